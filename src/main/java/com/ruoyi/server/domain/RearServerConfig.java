/*
 * Holds connection settings for one game server: its code, server-side and game-side IP and port,
 * and a database name and address. Lombok's @Data generates accessors, equals, hashCode and
 * toString over these declared fields, not calling BaseEntity's by default.
 */
package com.ruoyi.server.domain;

import com.ruoyi.common.core.annotation.Excel;
import com.ruoyi.common.core.web.domain.BaseEntity;
import lombok.Data;

/**
 * 服务器配置对象
 */
@Data
public class RearServerConfig extends BaseEntity
{
    private static final long serialVersionUID = 1L;

    private Long Id;

    @Excel(name = "服务器编码")
    private String serverId;

    @Excel(name = "服务端ip地址")
    private String serverIp;

    @Excel(name = "服务端端口")
    private Integer serverPort;

    @Excel(name = "游戏端ip地址")
    private String gameIp;

    @Excel(name = "游戏端端口")
    private Integer gamePort;

    @Excel(name = "数据库名称")
    private String databaseName;

    @Excel(name = "数据库地址.")
    private String databaseAddress;

    private String delFlag;

}
