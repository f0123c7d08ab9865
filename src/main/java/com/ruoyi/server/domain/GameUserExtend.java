/*
 * Holds an aggregate profile of one game role: its identity fields, a recharge total, fight value,
 * grade, coin and diamond counts and total online time. It also keeps the latest login, exit and
 * recharge times and the role's creation time. The recharge total is a BigDecimal, so amounts keep
 * their exact decimal scale. Jackson formats all four dates as yyyy-MM-dd HH:mm:ss. No field
 * carries @Excel, unlike the other two entities in this package.
 */
package com.ruoyi.server.domain;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.ruoyi.common.core.web.domain.BaseEntity;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

@Data
public class GameUserExtend extends BaseEntity {

    private static final long serialVersionUID = 1L;
    private Long Id;
    /**
     * 服务器编码
     **/
    private String serverId;

    /**
     * 用户账号
     **/
    private String userAccount;

    /**
     * 用户角色id
     **/
    private String userRoleId;

    /**
     * 用户角色昵称
     **/
    private String userRoleName;

    /**
     * 充值金额
     **/
    private BigDecimal rechargeTotal;

    /**
     * 战力值
     **/
    private Long fightPrice;

    /**
     * 用户等级
     **/
    private Integer userGrade;

    /**
     * 用户金币
     **/
    private Long goldCoin;

    /**
     * 用户钻石
     **/
    private Long userDiamond;

    /**
     * '用户总在线时间'
     **/
    private Integer totalOnlineTime;

    /**
     * 最近登录时间
     **/
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date recentlyLoggedInTime;

    /**
     * 最近下线时间
     **/
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date recentlyExited;

    /**
     * 最近充值时间
     **/
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date recentlyRecharged;

    /**
     * 用户创建时间
     **/
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date createUserTime;

    private String delFlag;

}
