/*
 * Links one server id to one channel id and one game package id, so a server has one row for each
 * pairing.
 */
package com.ruoyi.server.domain;

import com.ruoyi.common.core.web.domain.BaseEntity;
import lombok.Data;

/**
 * 区服-游戏渠道关联对象
 */
@Data
public class RearServerMiddle extends BaseEntity
{
    private static final long serialVersionUID = 1L;

    private String serverId;

    private String channelId;

    private String gameWrapId;
}
