package com.ruoyi.server.domain.po.exchange;

import lombok.Data;

/**
 * 兑换码礼包领取记录新增
 *
 */
@Data
public class ExchangeUseConsumePO {
    /**
     * 兑换码id
     */
    private String exchangeId;

    /**
     * 服务器id
     */
    private String serverId;

    /**
     * 角色id
     */
    private String actorId;

    /**
     * 渠道商id
     */
    private String channelId;

    /**
     * 礼包id
     */
    private String gameWrapId;
}
