/*
 * Holds a player's exit report: server, account and role, with the behaviour data as JSON text;
 * serverId and userAccount fail bean validation when blank.
 */
package com.ruoyi.server.domain.po.player;

import lombok.Data;
import org.hibernate.validator.constraints.NotBlank;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for every field.
 */
@Data
public class UserExitPO {
    /**
     * 游戏大区编号
     */
    @NotBlank(message = "服务器编码不能为空")
    private String serverId;

    /**
     * 玩家用户id
     */
    @NotBlank(message = "用户账号不能为空")
    private String userAccount;

    /**
     * 游戏角色id
     */
    private String userRoleId;

    /**
     * 游戏角色名称
     */
    private String userRoleName;

    /**
     * 用户行为的json数据
     */
    private String footprintJson;

}
