/*
 * Holds one game role's server code, account, role id and nickname as a Lombok @Data bean that
 * extends BaseEntity. Only the first three fields carry @Excel, so spreadsheet exports driven by
 * that annotation leave out delFlag and userRoleName.
 */
package com.ruoyi.server.domain;

import com.ruoyi.common.core.annotation.Excel;
import com.ruoyi.common.core.web.domain.BaseEntity;
import lombok.Data;

@Data
public class GameUserContent extends BaseEntity {

    private static final long serialVersionUID = 1L;
    private Long Id;
    /**
     * 服务器编码
     **/
    @Excel(name = "服务器编码")
    private String serverId;

    /**
     * 用户账号
     **/
    @Excel(name = "用户账号")
    private String userAccount;

    /**
     * 用户角色Id
     **/
    @Excel(name = "用户角色id")
    private String userRoleId;

    private String delFlag;

    /**
     * 用户角色昵称
     **/
    private String userRoleName;

}
