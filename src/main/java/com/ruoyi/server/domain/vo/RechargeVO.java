/*
 * The delivery answer read back from a game server: a code and two message fields.
 */
package com.ruoyi.server.domain.vo;

import lombok.Data;

/**
 * 游戏服务端发货结果
 */
@Data
public class RechargeVO {
    /** SendOutGoodsRequestEnums 的值 */
    private String code;
    private String message;
    private String msg;
}
