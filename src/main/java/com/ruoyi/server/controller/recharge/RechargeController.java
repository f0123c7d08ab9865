/*
 * Handles recharge delivery and iOS refund requests. Each body is validated, and the service's own
 * view object is returned directly instead of an AjaxResult wrapper, so the response shape is
 * whatever RechargeVO and IosRefundVO define. This class does not extend BaseController.
 */
package com.ruoyi.server.controller.recharge;

import com.ruoyi.common.log.annotation.Log;
import com.ruoyi.common.log.enums.BusinessType;
import com.ruoyi.server.domain.po.IosRefundPO;
import com.ruoyi.server.domain.po.RechargePO;
import com.ruoyi.server.domain.vo.IosRefundVO;
import com.ruoyi.server.domain.vo.RechargeVO;
import com.ruoyi.server.service.recharge.IRechargeService;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 充值发货Controller
 */
@RestController
@RequestMapping("/recharge")
public class RechargeController {

    @Autowired
    private IRechargeService iRechargeService;

    /**
     *  充值发货
     */
    @Log(title = "充值发货", businessType = BusinessType.INSERT)
    @PostMapping("/add")
    public RechargeVO rechargeAdd(@Valid @RequestBody RechargePO rechargePO) {
        // Nothing here catches exceptions, so a service failure goes to Spring's error handling
        // instead of a RechargeVO.
        return iRechargeService.rechargeAdd(rechargePO);
    }

    /**
     * IOS退款
     */
    @Log(title = "ios退款", businessType = BusinessType.INSERT)
    @PostMapping("/iosRefund")
    public IosRefundVO iosRefund(@Valid @RequestBody IosRefundPO iosRefundPO) {
        // @Log records the refund as an INSERT, the same business type as a recharge.
        return iRechargeService.iosRefund(iosRefundPO);
    }


}
