package com.ruoyi.server.service.exchange;

import com.ruoyi.server.domain.GameExchangeUseLog;

/**
 * 兑换码使用日志Service接口
 *
 */
public interface IGameExchangeUseLogService {
    /**
     * 兑换码使用日志新增
     *
     * @param gameExchangeUseLog 兑换码使用日志
     * @return mark
     */
    int insertGameExchangeUseLog(GameExchangeUseLog gameExchangeUseLog);
}
