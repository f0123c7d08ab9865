/*
 * Adds one exchange code use log row per call and returns the int count MyBatis reports.
 */
package com.ruoyi.server.mapper.exchange;

import com.ruoyi.server.domain.GameExchangeUseLog;

public interface GameExchangeUseLogMapper {

    /**
     *  使用、创建兑换码
     * @param gameExchangeUseLog
     * @return
     */
    int insertGameExchangeUseLog(GameExchangeUseLog gameExchangeUseLog);

}
