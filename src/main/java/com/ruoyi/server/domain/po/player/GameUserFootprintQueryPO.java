package com.ruoyi.server.domain.po.player;

import lombok.Data;
import org.hibernate.validator.constraints.NotBlank;

/**
 * 玩家足迹查询
 *
 */
@Data
public class GameUserFootprintQueryPO {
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

}
