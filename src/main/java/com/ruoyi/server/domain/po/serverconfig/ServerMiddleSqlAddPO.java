/*
 * Parameter of an SQL insert that adds one server-to-channel-and-game-package link, with the same
 * three fields as RearServerMiddle.
 */
package com.ruoyi.server.domain.po.serverconfig;

import com.ruoyi.common.core.web.domain.BaseEntity;
import lombok.Data;

/**
 * 区服-游戏渠道关联 SQL新增
 */
@Data
public class ServerMiddleSqlAddPO extends BaseEntity {

    private static final long serialVersionUID = 1L;

    private String serverId;

    private String channelId;

    private String gameWrapId;
}
