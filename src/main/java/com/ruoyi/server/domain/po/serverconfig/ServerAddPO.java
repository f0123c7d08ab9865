/*
 * Carries one server's identity, region, network endpoints and database location, with
 * Lombok-generated accessors.
 */
package com.ruoyi.server.domain.po.serverconfig;

import lombok.Data;

@Data
public class ServerAddPO {

    private String operateState;
    private String serverId;
    private String serverName;
    private String regionId;
    private String serverIp;
    /**
     * Ports are Integer, so an unset port stays null rather than 0.
     */
    private Integer serverPort;
    private String gameIp;
    private Integer gamePort;
    private String databaseAddress;
    private String databaseName;
}
