/*
 * Redeems a code for a player. The determine service validates the request and throws on any
 * failure; a success consumption row is then inserted, and a success usage-log row follows when
 * that insert reports one row. The transaction rolls back on other exceptions but not on
 * ServiceException, so a rejection does not undo the failure-log row written just before it. Only
 * the code id and its reward JSON are returned.
 */
package com.ruoyi.server.service.impl.exchange;

import com.ruoyi.common.core.exception.ServiceException;
import com.ruoyi.common.core.utils.DateUtils;
import com.ruoyi.server.domain.GameExchangeUse;
import com.ruoyi.server.domain.GameExchangeUseLog;
import com.ruoyi.server.domain.po.exchange.ExchangeUseConsumePO;
import com.ruoyi.server.domain.vo.exchange.ExchangeUseConsumeVO;
import com.ruoyi.server.domain.vo.exchange.ExchangeVO;
import com.ruoyi.server.enums.BaseSuccessFailEnums;
import com.ruoyi.server.mapper.exchange.GameExchangeUseMapper;
import com.ruoyi.server.service.exchange.IGameExchangeUseService;
import com.ruoyi.server.utils.IPUtils;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class GameExchangeUseServiceImpl implements IGameExchangeUseService {

    @Autowired
    private GameExchangeUseMapper gameExchangeUseMapper;
    /**
     * Must run before the consumption insert, since it is what rejects invalid requests.
     */
    @Autowired
    private ExchangeUseDetermineServiceImpl exchangeUseDetermineServiceImpl;
    @Autowired
    private GameExchangeUseLogServiceImpl gameExchangeUseLogServiceImpl;

    private static final Logger log = LoggerFactory.getLogger(GameExchangeUseServiceImpl.class);

    /**
     * 新增游戏兑换码使用
     *
     * @param exchangeUseConsumePO 玩家兑换码消费记录
     * @return vo
     */
    @Override
    @Transactional(rollbackFor = Exception.class, noRollbackFor = ServiceException.class)
    public ExchangeUseConsumeVO insertGameExchangeUse(ExchangeUseConsumePO exchangeUseConsumePO, HttpServletRequest request) {
        log.info("用户使用兑换码: actorId={},exchangeId={}", exchangeUseConsumePO.getActorId(), exchangeUseConsumePO.getExchangeId());
        //精简参数返回
        ExchangeUseConsumeVO exchangeUseConsumeVO = new ExchangeUseConsumeVO();
        // The id is set before validation, but a failed validation throws, so the VO is returned
        // only on success.
        exchangeUseConsumeVO.setExchangeId(exchangeUseConsumePO.getExchangeId());
        //判断此兑换码是否可以使用, 不可使用时抛出异常
        ExchangeVO exchangeVO = exchangeUseDetermineServiceImpl.exchangeDetermine(exchangeUseConsumePO, request);
        // exchangeDetermine either returns a non-null VO or throws, so no null check is needed
        // here.
        exchangeUseConsumeVO.setExchangeJson(exchangeVO.getExchangeJson());
        // 判断可以使用 向兑换码消费记录表中插一条数据
        GameExchangeUse gameExchangeUse = new GameExchangeUse();
        // Only same-named properties are copied; the sets below fill in the IP, creator, state and
        // time.
        BeanUtils.copyProperties(exchangeUseConsumePO, gameExchangeUse);
        String ipAddress = IPUtils.getIpAddr(request);
        gameExchangeUse.setCallerIp(ipAddress);
        gameExchangeUse.setCreateBy(ipAddress);
        //向兑换码兑换记录表添加成功数据
        gameExchangeUse.setExchangeState(BaseSuccessFailEnums.SUCCESS.getValue().toString());
        gameExchangeUse.setCreateTime(DateUtils.getNowDate());
        // state is the mapper's affected-row count. Only a count of 1 writes the success log, yet
        // the success message is logged and the VO returned either way.
        Integer state = gameExchangeUseMapper.insertGameExchangeUse(gameExchangeUse);
        if (state == 1)
            //兑换码使用记录 使用成功 向记录表中插入 一条成功的使用记录
            exchangeUseLog(exchangeUseConsumePO, request, BaseSuccessFailEnums.SUCCESS.getValue().toString(), BaseSuccessFailEnums.SUCCESS.getDesc());
        log.info("玩家使用兑换码成功: 兑换码={},角色id={},服务器id={}", exchangeUseConsumePO.getExchangeId(),
                exchangeUseConsumePO.getActorId(), exchangeUseConsumePO.getServerId());
        return exchangeUseConsumeVO;
    }

    /**
     * Builds the log row the same way as ExchangeUseDetermineServiceImpl.exchangeUseLog; here it
     * records the successful redemption.
     */
    public void exchangeUseLog(ExchangeUseConsumePO exchangeUseConsumePO, HttpServletRequest request, String state, String stateDescribe) {
        String ipAddress = IPUtils.getIpAddr(request);
        // 兑换码使用记录 向记录表中插入 一条使用记录
        GameExchangeUseLog gameExchangeUseLog = new GameExchangeUseLog();
        BeanUtils.copyProperties(exchangeUseConsumePO, gameExchangeUseLog);
        gameExchangeUseLog.setCallerIp(ipAddress);
        gameExchangeUseLog.setCreateBy(ipAddress);
        gameExchangeUseLog.setExchangeState(state);
        gameExchangeUseLog.setExchangeStateDescribe(stateDescribe);
        gameExchangeUseLogServiceImpl.insertGameExchangeUseLog(gameExchangeUseLog);
    }
}
