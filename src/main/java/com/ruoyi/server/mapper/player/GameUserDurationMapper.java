/*
 * Reads, inserts and updates duration rows keyed by user role id; single and batch inserts both
 * exist, and the SQL reads arguments by their @Param names.
 */
package com.ruoyi.server.mapper.player;

import com.ruoyi.server.domain.GameUserDuration;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * queryUserDuration returns one record, so its SQL must match at most one row per role id, or
 * MyBatis throws.
 */
public interface GameUserDurationMapper {

    /**
     * 查询游戏用户游戏时长记录表
     * @param userRoleId
     * @return
     */
    GameUserDuration queryUserDuration(@Param("userRoleId") String userRoleId);

    /**
     * 批量新增游戏用户游戏时长记录表
     *
     * @param gameUserDurationList
     * @return
     */
    Integer insertBatchUserDuration(@Param("gameUserDurationList") List<GameUserDuration> gameUserDurationList);

    /**
     * 新增游戏用户游戏时长记录表
     * @param gameUserDuration
     * @return
     */
    Integer insertUserDuration(@Param("gameUserDuration") GameUserDuration gameUserDuration);

    /**
     * 更新游戏用户游戏时长记录表
     * @param gameUserDuration
     * @return
     */
    Integer updateUserDuration(@Param("gameUserDuration") GameUserDuration gameUserDuration);

}
