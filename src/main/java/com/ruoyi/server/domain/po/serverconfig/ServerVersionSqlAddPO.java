/*
 * Parameter of an SQL insert that links a server id to a numeric version, with the base entity's
 * fields.
 */
package com.ruoyi.server.domain.po.serverconfig;

import com.ruoyi.common.core.web.domain.BaseEntity;
import lombok.Data;

/**
 * 区服版本关联 SQL新增
 */
@Data
public class ServerVersionSqlAddPO extends BaseEntity {

    private static final long serialVersionUID = 1L;

    private String serverId;

    private Integer serverVersion;
}
