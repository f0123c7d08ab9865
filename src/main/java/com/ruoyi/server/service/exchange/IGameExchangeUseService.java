package com.ruoyi.server.service.exchange;

import com.ruoyi.server.domain.po.exchange.ExchangeUseConsumePO;
import com.ruoyi.server.domain.vo.exchange.ExchangeUseConsumeVO;

import javax.servlet.http.HttpServletRequest;

/**
 * 兑换码使用记录Service接口
 *
 */
public interface IGameExchangeUseService {
    /**
     * 兑换码使用记录新增
     *
     * @param exchangeUseConsumePO 兑换码消耗PO
     * @param request              请求对象
     * @return exchangeUseConsumeVO 兑换码消耗VO
     */
    ExchangeUseConsumeVO insertGameExchangeUse(ExchangeUseConsumePO exchangeUseConsumePO, HttpServletRequest request);
}
