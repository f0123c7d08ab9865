/*
 * Pairs a server ID with its run-state string; Lombok @Data generates the accessors.
 */
package com.ruoyi.server.domain.vo.server;

import lombok.Data;

/**
 * 服务器运行状态
 */
@Data
public class ServerRunStateVO {
    private String serverId;
    private String serverRunState;
}
