package com.ruoyi.server.domain.po.player;

import lombok.Data;

/**
 * IP解析
 */
@Data
public class IpAnalysisPO {
    /**
     * ip地址
     */
    private String ipAddress;
}
