package com.ruoyi.server.domain.po.player;

import lombok.Data;
import org.hibernate.validator.constraints.NotBlank;

/**
 * 用户上报行为(传输)信息类
 **/
@Data
public class UserBehaviorReportPO {

    /**
     * 行为类型
     */
    private Integer bt;

    /**
     * 当前时间毫秒数
     */
    private Long ot;

    /**
     * 服务器编号
     */
    @NotBlank(message = "服务器编码不能为空")
    private String serverId;

    /**
     * 用户账号
     */
    @NotBlank(message = "用户账号不能为空")
    private String userAccount;

    /**
     * 角色编号
     */
    private String userRoleId;

    /**
     * 角色名称
     */
    private String userRoleName;

    /**
     * 用户token信息
     */
    private String userToken;

}
