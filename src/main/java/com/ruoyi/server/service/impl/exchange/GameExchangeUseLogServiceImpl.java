/*
 * Persists usage-log rows for code redemptions. It stamps each row with the current time, hands it
 * to the mapper and returns the mapper's affected-row count.
 */
package com.ruoyi.server.service.impl.exchange;

import com.ruoyi.common.core.utils.DateUtils;
import com.ruoyi.server.domain.GameExchangeUseLog;
import com.ruoyi.server.mapper.exchange.GameExchangeUseLogMapper;
import com.ruoyi.server.service.exchange.IGameExchangeUseLogService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 兑换码使用记录
 */
@Service
public class GameExchangeUseLogServiceImpl implements IGameExchangeUseLogService{

    @Autowired
    private GameExchangeUseLogMapper gameExchangeUseLogMapper;

    @Override
    public int insertGameExchangeUseLog(GameExchangeUseLog gameExchangeUseLog) {
        // Any createTime the caller set is overwritten here.
        gameExchangeUseLog.setCreateTime(DateUtils.getNowDate());
        return gameExchangeUseLogMapper.insertGameExchangeUseLog(gameExchangeUseLog);
    }
}
