/*
 * Carries the ban details for one server as plain fields, with getters, setters, equals, hashCode
 * and toString generated by Lombok.
 */
package com.ruoyi.server.domain.po.prohibit;

import lombok.Data;

@Data
public class UserBanPO {
    private String serverId;
    private String serverIp;
    private String serverPort;
    private String banType;
    private String banRangeType;
    private String banName;
    private Long banTime;
    private String banReason;
}
