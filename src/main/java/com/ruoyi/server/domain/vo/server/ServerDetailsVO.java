/*
 * Pairs a server id with its server name, as a plain data holder.
 */
package com.ruoyi.server.domain.vo.server;

import lombok.Data;

/**
 * 服务器信息
 */
@Data
public class ServerDetailsVO {
    private String serverId;
    private String serverName;
}
