/*
 * Upserts a player's content record keyed by role id. A count query on that id decides whether the
 * mapper inserts a new row or updates the existing one, and the entity's timestamps are set before
 * either write.
 */
package com.ruoyi.server.service.impl.player;

import com.ruoyi.server.domain.GameUserContent;
import com.ruoyi.server.mapper.player.GameUserCorrelationMapper;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class GameUserCorrelationServiceImpl {

    @Autowired
    private GameUserCorrelationMapper gameUserCorrelationMapper;

    /**
     * 记录玩家相关内容，不存在则新增，存在则更新
     */
    public Boolean userContentHandle(GameUserContent gameUserContent){
        // The create time is set on both paths, before the count decides between insert and
        // update.
        gameUserContent.setCreateTime(new Date());
        //查询更新
        int userContentCount = gameUserCorrelationMapper.queryUserContent(gameUserContent.getUserRoleId());
        if (userContentCount == 0){
            gameUserCorrelationMapper.insertUserContent(gameUserContent);
        } else {
            // Only the update path also gets an update time.
            gameUserContent.setUpdateTime(new Date());
            gameUserCorrelationMapper.updateUserContent(gameUserContent);
        }

        // Returns true whatever row count the mapper's write produces.
        return true;
    }


}
