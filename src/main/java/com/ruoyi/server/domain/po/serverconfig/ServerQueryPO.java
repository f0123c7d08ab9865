package com.ruoyi.server.domain.po.serverconfig;

import lombok.Data;

/**
 * 服务器管理查询
 */
@Data
public class ServerQueryPO {

    /** 页码, 从1开始 */
    private int pageNum;

    /** 每页条数 */
    private int pageSize;
}
