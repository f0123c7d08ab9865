/*
 * Serves a GET health probe that logs the current time and returns fixed text. It also serves a
 * POST that records an exchange-code use by passing the body and the raw request to the service.
 */
package com.ruoyi.server.controller.exchange;

import com.ruoyi.common.core.web.controller.BaseController;
import com.ruoyi.common.core.web.domain.AjaxResult;
import com.ruoyi.common.log.annotation.Log;
import com.ruoyi.common.log.enums.BusinessType;
import com.ruoyi.server.domain.po.exchange.ExchangeUseConsumePO;
import com.ruoyi.server.service.exchange.IGameExchangeUseService;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 兑换码使用记录Controller
 *
 */
@RestController
@RequestMapping("/exchangeUse")
public class GameExchangeUseController  extends BaseController {
    @Autowired
    private IGameExchangeUseService gameExchangeUseService;
    private static final Logger log = LoggerFactory.getLogger(GameExchangeUseController.class);

    /**
     * 检测服务是否正常
     */
    @GetMapping("/testAndVerify")
    public String testAndVerify() {
        // This logs one info line on every probe call, so frequent probing grows the log.
        log.info("管理后台模块服务正常,date={}", new Date());
        return "管理后台模块正常"  ;
    }

    @Log(title = "兑换码使用", businessType = BusinessType.INSERT)
    @PostMapping("/consume")
    public AjaxResult consume(@RequestBody ExchangeUseConsumePO exchangeUseConsumePO, HttpServletRequest request) {
        // Whatever the service returns goes inside a success response, so callers must read the
        // data to learn the outcome.
        return AjaxResult.success(gameExchangeUseService.insertGameExchangeUse(exchangeUseConsumePO,request)) ;
    }

}
