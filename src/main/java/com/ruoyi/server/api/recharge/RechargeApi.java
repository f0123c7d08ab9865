package com.ruoyi.server.api.recharge;

/**
 * 充值发货相关
 */
public interface RechargeApi {

}
