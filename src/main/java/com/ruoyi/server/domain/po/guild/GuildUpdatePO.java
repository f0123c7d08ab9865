package com.ruoyi.server.domain.po.guild;

import lombok.Data;

/**
 * 全服联盟修改
 *
 */
@Data
public class GuildUpdatePO {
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
     * 联盟编码
     */
    private long leagueId;

    /**
     * 操作类型
     */
    private int type;

    /**
     * 强制可编辑：true-可编辑,false-不可编辑
     */
    private Boolean editable;
}
