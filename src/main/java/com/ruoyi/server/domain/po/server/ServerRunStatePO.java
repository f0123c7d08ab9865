/*
 * Holds one server's head count, load and sample time, with Lombok-generated accessors.
 */
package com.ruoyi.server.domain.po.server;

import lombok.Data;

import java.util.Date;

@Data
public class ServerRunStatePO {

    private String serverId;
    private Integer numberOfPeople;
    private Integer serverNuclearLoad;
    private Date currentTime;
}
