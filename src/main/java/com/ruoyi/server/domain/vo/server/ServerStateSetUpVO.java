/*
 * Holds four nullable Integer settings, a small and a big value each for the normal and burst
 * states.
 */
package com.ruoyi.server.domain.vo.server;

import lombok.Data;

/**
 * 服务器状态设定VO
 */
@Data
public class ServerStateSetUpVO {
    private Integer normalSmall;
    private Integer normalBig;
    private Integer burstSmall;
    private Integer burstBig;
}
