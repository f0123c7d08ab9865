/*
 * Holds a server ID, user account and footprint text as strings; Lombok @Data generates the
 * accessors.
 */
package com.ruoyi.server.domain.vo.player;

import lombok.Data;

/**
 * 玩家部分足迹信息
 */
@Data
public class GameUserFootprintVO {
    private String serverId;
    private String userAccount;
    private String footprintJson;
}
