/*
 * Carries only a server id, plus the base entity's fields, as the parameter of an SQL insert.
 */
package com.ruoyi.server.domain.po.server;

import com.ruoyi.common.core.web.domain.BaseEntity;
import lombok.Data;

/**
 * 服务器丰富信息 SQL新增
 */
@Data
public class ServerDisposeSqlPO extends BaseEntity {

    private static final long serialVersionUID = 1L;

    private String serverId;
}
