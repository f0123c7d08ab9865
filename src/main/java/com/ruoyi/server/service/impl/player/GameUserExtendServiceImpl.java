/*
 * Thin service over the user-extend mapper. Insert and update set the create or update time to the
 * current date, then pass the entity to the mapper. The two query methods pass a role id straight
 * to the mapper. A caller can check existence with the count query first, then choose insert or
 * update.
 */
package com.ruoyi.server.service.impl.player;

import com.ruoyi.common.core.utils.DateUtils;
import com.ruoyi.server.domain.GameUserExtend;
import com.ruoyi.server.mapper.player.GameUserExtendMapper;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class GameUserExtendServiceImpl {

    @Autowired
    private GameUserExtendMapper gameUserExtendMapper;

    public int insertGameUserExtend(GameUserExtend gameUserExtend){
        gameUserExtend.setCreateTime(DateUtils.getNowDate());
        // Returns the mapper's int result for the insert unchanged.
        return gameUserExtendMapper.insertGameUserExtend(gameUserExtend);
    }

    /**
     * 更新用户信息
     */
    public int updateGameUserExtend(GameUserExtend gameUserExtend){
        gameUserExtend.setUpdateTime(DateUtils.getNowDate());
        // The update time is set on the caller's object itself, so the caller sees the new
        // timestamp afterwards.
        return gameUserExtendMapper.updateGameUserExtend(gameUserExtend);
    }

    /**
     * 查询角色是否存在
     */
    public int queryUserExtendExist(String userRoleId){
        return gameUserExtendMapper.queryUserExtendExist(userRoleId);
    }

    /**
     * 根据用户角色id查询用户创建时间
     */
    public Date queryCreateUserTime(String userRoleId){
        return gameUserExtendMapper.queryCreateUserTime(userRoleId);
    }

}
