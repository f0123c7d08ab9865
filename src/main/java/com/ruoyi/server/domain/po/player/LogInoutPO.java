/*
 * Holds one user enter or exit report under short field names, serialized by fastjson in the order
 * no, si, bt, ot, ct, di, pi; Lombok generates chained setters, and the nested enum gives each
 * reported user type an integer code.
 */
package com.ruoyi.server.domain.po.player;

import com.alibaba.fastjson.annotation.JSONType;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * 上报用户进出日志(传输)类
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Accessors(chain = true)
@JSONType(orders = {"no", "si", "bt", "ot", "ct", "di", "pi"})
public class LogInoutPO {

    /**
     * 上报的用户类型
     */
    public enum ReportType {
        /**
         * 已认证用户
         */
        CERTIFIED_USER(0),
        /**
         * 游客用户
         */
        GUEST_USER(2);
        /**
         * Codes are not consecutive, so use getValue rather than ordinal(): GUEST_USER has ordinal
         * 1 but value 2.
         */
        private final int value;

        private ReportType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * 在线总数
     */
    private Integer no;

    /**
     * 服务器编号
     */
    private String si;

    /**
     * 行为类型
     */
    private Integer bt;

    /**
     * 当前时间毫秒数
     */
    private Long ot;

    /**
     * 用户总数
     */
    private Integer ct;

    /**
     * 设备id
     */
    private String di;

    /**
     * 用户id
     */
    private String pi;


}
