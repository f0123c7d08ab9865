package com.ruoyi.server.domain.po.player;

import lombok.Data;

import java.util.List;

/**
 * 游戏服务器上传的玩家扩展信息
 */
@Data
public class UserExtendUpdateDataPO {
    /**
     * 服务器编码
     */
    private String serverId;

    /**
     * 玩家扩展信息集合
     */
    private List<UserExtendUpdatePO> data;
}
