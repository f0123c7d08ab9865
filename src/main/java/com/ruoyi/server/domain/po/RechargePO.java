package com.ruoyi.server.domain.po;

import lombok.Data;
import org.hibernate.validator.constraints.NotBlank;

/**
 * 充值发货
 */
@Data
public class RechargePO {
    /** 服务器编码 */
    private String serverId;

    /** 订单id */
    private String orderId;

    /** 订单号 */
    @NotBlank(message = "订单号不能为空")
    private String orderNo;

    /** 角色id */
    private String playerId;

    /** 时间毫秒数 */
    private Long time;

    /** 扩展信息 */
    private String ext;

    /** 是否强制发货 */
    private Boolean force;

    /** 金额 */
    private Integer money;

    /** 用户账号 */
    private String account;

    /** 游戏服务端ip */
    @NotBlank(message = "服务器ip不能为空")
    private String serverIp;

    /** 游戏服务端端口 */
    @NotBlank(message = "服务器端口不能为空")
    private String serverPort;
}
