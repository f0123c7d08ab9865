/*
 * Holds a server's identity, region, server and game addresses and database location. Lombok @Data
 * generates the getters, setters, equals, hashCode and toString.
 */
package com.ruoyi.server.domain.vo;

import lombok.Data;

@Data
public class ServerContentQueryVO {

    private String serverId ;

    private String serverName ;

    private String regionId ;

    private String regionName ;

    private String serverIp ;

    private Integer serverPort ;

    private String gameIp ;

    private Integer gamePort ;

    private String databaseAddress ;

    private String databaseName ;
}
