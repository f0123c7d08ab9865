package com.ruoyi.server.mapper.exchange;

import com.ruoyi.server.domain.GameExchangeUse;
import com.ruoyi.server.domain.RearExchangeMiddle;
import com.ruoyi.server.domain.vo.exchange.ExchangeVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * exchangeIdUseNumber counts all uses of one code, and actorIdUseNumber narrows that count to one
 * role. exchangeMiddleNumber lists the channel and game package rows of one code.
 */
public interface GameExchangeUseMapper {

    /**
     *  使用、创建兑换码
     * @param gameExchangeUse
     * @return
     */
    int insertGameExchangeUse(GameExchangeUse gameExchangeUse);

    /**
     * 详情
     * @param exchangeId
     * @return
     */
    ExchangeVO exchangeDetails(@Param("exchangeId") String exchangeId);

    /**
     * 兑换码已使用次数
     * @param exchangeId
     * @return
     */
    Integer exchangeIdUseNumber(@Param("exchangeId") String exchangeId);

    /**
     * 对应角色是否已使用
     */
    Integer actorIdUseNumber(@Param("exchangeId") String exchangeId, @Param("actorId") String actorId);

    /**
     * 使用的编码数
     * @return
     */
    List<RearExchangeMiddle> exchangeMiddleNumber(@Param("exchangeId") String exchangeId);
}
