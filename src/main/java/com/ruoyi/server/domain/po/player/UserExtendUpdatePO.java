package com.ruoyi.server.domain.po.player;

import lombok.Data;

/**
 * 玩家扩展信息更新
 */
@Data
public class UserExtendUpdatePO {
    /**
     * 游戏角色唯一编码
     */
    private String userRoleId;

    /**
     * 累充金额
     */
    private Long moneyTotal;

    /**
     * 历史最高战力
     */
    private Long topFightForce = 0L;

    /**
     * 玩家等级
     */
    private Integer level = 0;

    /**
     * 金币
     */
    private Long gold = 0L;

    /**
     * 钻石
     */
    private Long diamond = 0L;

    /**
     * 最近充值时间
     */
    private Long lastPayTimeMillis;

    /**
     * 累计在线时长
     */
    private Integer totalOnlineTime = 0;

}
