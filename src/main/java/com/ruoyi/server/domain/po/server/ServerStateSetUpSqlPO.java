/*
 * Parameter of an SQL insert or update that sets one server's numeric run state, keyed by the
 * server id.
 */
package com.ruoyi.server.domain.po.server;

import com.ruoyi.common.core.web.domain.BaseEntity;
import lombok.Data;

/**
 * 服务器运行状态 SQL新增修改
 */
@Data
public class ServerStateSetUpSqlPO extends BaseEntity {

    private static final long serialVersionUID = 1L;

    private String serverId;

    private Integer serverRunState;
}
