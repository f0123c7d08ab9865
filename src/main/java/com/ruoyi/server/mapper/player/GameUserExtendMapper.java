package com.ruoyi.server.mapper.player;

import com.ruoyi.server.domain.GameUserExtend;

import java.util.Date;

import org.apache.ibatis.annotations.Param;

/**
 * queryUserExtendExist returns a primitive int, so its SQL must always yield a value; MyBatis
 * throws on null. Insert and update read the record's properties without a prefix.
 */
public interface GameUserExtendMapper {

    /**
     * 保存用户拓展表
     *
     * @param gameUserExtend
     * @return
     */
    int insertGameUserExtend(GameUserExtend gameUserExtend);

    /**
     * 更新用户拓展表
     *
     * @param gameUserExtend
     * @return
     */
    int updateGameUserExtend(GameUserExtend gameUserExtend);
    /**
     * 查询玩家是否存在
     *
     * @param userRoleId
     * @return
     */
    int queryUserExtendExist(@Param("userRoleId") String userRoleId);
    /**
     * 查询玩家第一次创建角色时间
     *
     * @param userRoleId
     * @return
     */
    Date queryCreateUserTime(@Param("userRoleId") String userRoleId);
}
