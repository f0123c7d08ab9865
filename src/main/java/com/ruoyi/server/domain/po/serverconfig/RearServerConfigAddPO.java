/*
 * Carries one configuration aimed at a list of servers along with endpoint, database and JSON
 * settings, inheriting BaseEntity fields and getting its accessors from Lombok.
 */
package com.ruoyi.server.domain.po.serverconfig;

import com.ruoyi.common.core.web.domain.BaseEntity;
import lombok.Data;

import java.util.List;

@Data
public class RearServerConfigAddPO extends BaseEntity {

    private static final long serialVersionUID = 1L;

    /**
     * Lombok turns the capitalised name Id into getId and setId.
     */
    private Long Id;
    private List<String> serverIdList;
    private String serverIp;
    private Integer serverPort;
    private String gameIp;
    private Integer gamePort;
    private String databaseAddress;
    private String databaseName;
    private String configJson;
}
