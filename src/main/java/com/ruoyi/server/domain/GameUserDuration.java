/*
 * Records one login session of a game role: the role's server, account, id and nickname, the login
 * and exit times, a duration kept as text and an integer operation mark. Lombok @Data generates
 * the accessors. Jackson serializes both dates with the yyyy-MM-dd HH:mm:ss pattern, and Excel
 * writes them in the same pattern in 30-wide columns. durationTime, operateMark and delFlag have
 * no @Excel annotation, so exports based on it leave them out.
 */
package com.ruoyi.server.domain;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.ruoyi.common.core.annotation.Excel;
import com.ruoyi.common.core.web.domain.BaseEntity;
import lombok.Data;

import java.util.Date;

@Data
public class GameUserDuration extends BaseEntity {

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
     * 用户角色id
     **/
    @Excel(name = "用户角色id")
    private String userRoleId;

    /**
     * 用户角色昵称
     **/
    @Excel(name = "用户角色昵称")
    private String userRoleName;

    /**
     * 时长
     **/
    private String durationTime;

    /**
     * 登录时间
     **/
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @Excel(name = "登录时间", width = 30, dateFormat = "yyyy-MM-dd HH:mm:ss")
    private Date logOnTime;

    /**
     * 退出时间
     **/
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @Excel(name = "退出时间", width = 30, dateFormat = "yyyy-MM-dd HH:mm:ss")
    private Date exitTime;

    /**
     * 操作标识
     **/
    private Integer operateMark;

    private String delFlag;

}
