/*
 * Declares recharge operations: adding a recharge and handling an iOS refund, each mapping a
 * request object to a response object.
 */
package com.ruoyi.server.service.recharge;

import com.ruoyi.server.domain.po.IosRefundPO;
import com.ruoyi.server.domain.po.RechargePO;
import com.ruoyi.server.domain.vo.IosRefundVO;
import com.ruoyi.server.domain.vo.RechargeVO;

/**
 * <p>
 *  服务类
 * </p>
 *
 */
public interface IRechargeService {

    RechargeVO rechargeAdd(RechargePO rechargePO);

    IosRefundVO iosRefund(IosRefundPO iosRefundPO);
}
