/*
 * Holds one saved footprint of a player role on a server: the account, the role id and name, and
 * the footprint JSON. It also carries the base entity's shared fields, and each login adds one row
 * of it.
 */
package com.ruoyi.server.domain;

import com.ruoyi.common.core.web.domain.BaseEntity;
import lombok.Data;

/**
 * 用户历史足迹对象
 */
@Data
public class GameUserFootprintHistory extends BaseEntity
{
    private static final long serialVersionUID = 1L;

    private Long Id;

    private String serverId;

    private String userAccount;

    private String userRoleId;

    private String userRoleName;

    private String footprintJson;
}
