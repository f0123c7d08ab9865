/*
 * The answer a game server sends for an iOS refund: a code and two message fields.
 */
package com.ruoyi.server.domain.vo;

import lombok.Data;

/**
 * 游戏服务端ios退款结果
 */
@Data
public class IosRefundVO {
    private String code;
    private String message;
    private String msg;
}
