package com.ruoyi.server.domain.po.guild;

import lombok.Data;

/**
 * 全服联盟查询
 *
 */
@Data
public class GuildQueryPO {
    /**
     * 区服编码
     */
    private long serverId;


    /**
     * 服务器IP
     */
    private String serverIp;

    /**
     * 服务器端口
     */
    private String serverPort;

    /**
     * 联盟id
     */
    private String leagueId;
}
