/*
 * Checks whether a player may redeem a code before it is consumed. It loads the code's details,
 * the code's total use count and this actor's use count from the mapper, then runs checks in a
 * fixed order: existence, deactivated state, prior use by this actor, total-use cap, start time,
 * expiry and the channel/package whitelist. The first check that fails writes a failure row
 * through the usage-log service and throws a ServiceException with a player-facing message. When
 * every check passes, the loaded ExchangeVO is returned to the caller, which records the actual
 * consumption.
 */
package com.ruoyi.server.service.impl.exchange;

import com.ruoyi.common.core.exception.ServiceException;
import com.ruoyi.server.domain.GameExchangeUseLog;
import com.ruoyi.server.domain.RearExchangeMiddle;
import com.ruoyi.server.domain.po.exchange.ExchangeUseConsumePO;
import com.ruoyi.server.domain.vo.exchange.ExchangeVO;
import com.ruoyi.server.enums.BaseStateEnums;
import com.ruoyi.server.enums.BaseSuccessFailEnums;
import com.ruoyi.server.mapper.exchange.GameExchangeUseMapper;
import com.ruoyi.server.service.impl.server.ServerServiceImpl;
import com.ruoyi.server.utils.IPUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ExchangeUseDetermineServiceImpl {

    private static final Logger log = LoggerFactory.getLogger(ExchangeUseDetermineServiceImpl.class);

    @Autowired
    private GameExchangeUseMapper gameExchangeUseMapper;

    @Autowired
    private GameExchangeUseLogServiceImpl gameExchangeUseLogServiceImpl;

    @Autowired
    private ServerServiceImpl serverServiceImpl;

    /**
     * Returns the code details only when every check passes; each failing branch logs and throws
     * instead. Both counts are queried before the null check, so they run even for an unknown
     * code.
     */
    public ExchangeVO exchangeDetermine(ExchangeUseConsumePO exchangeUseConsumePO, HttpServletRequest request) {
        //获取当前时间
        Date newDate = new Date();
        // The formatter is used only to render the start time in the not-yet-valid message.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        //根据兑换id查询所有信息
        ExchangeVO exchangeVO = gameExchangeUseMapper.exchangeDetails(exchangeUseConsumePO.getExchangeId());
        //用该兑换码总共使用总数
        Integer exchangeIdUseNumber = gameExchangeUseMapper.exchangeIdUseNumber(exchangeUseConsumePO.getExchangeId());
        //该角色已经兑换过此兑换码次数
        Integer actorIdUseNumber = gameExchangeUseMapper.actorIdUseNumber(exchangeUseConsumePO.getExchangeId(), exchangeUseConsumePO.getActorId());
        //判断此兑换码是否存在
        if (exchangeVO == null) {
            // The existence check has to come first because every later check reads fields of
            // exchangeVO.
            log.error("玩家使用兑换码失败:兑换码输入有误; 兑换码={},角色id={},服务器id={}", exchangeUseConsumePO.getExchangeId(),
                    exchangeUseConsumePO.getActorId(), exchangeUseConsumePO.getServerId());
            exchangeUseLog(exchangeUseConsumePO, request, BaseSuccessFailEnums.FAIL.getValue().toString(), "兑换失败: 兑换码输入有误");
            throw new ServiceException("兑换失败: 兑换码输入有误");
        }
        //判断此兑换码是否停用
        if (exchangeVO.getExchangeState() == BaseStateEnums.DEACTIVATE.getValue()) {
            log.error("玩家使用兑换码失败:此兑换码已停用; 兑换码={},角色id={},服务器id={}", exchangeUseConsumePO.getExchangeId(),
                    exchangeUseConsumePO.getActorId(), exchangeUseConsumePO.getServerId());
            exchangeUseLog(exchangeUseConsumePO, request, BaseSuccessFailEnums.FAIL.getValue().toString(), "兑换失败: 此兑换码已停用");
            throw new ServiceException("兑换失败: 此兑换码已停用");
        }
        //判断用户是否使用过此兑换码
        if (actorIdUseNumber != null && actorIdUseNumber > 0) {
            log.error("玩家使用兑换码失败:该玩家已经使用过该兑换码; 兑换码={},角色id={},服务器id={}",
                    exchangeUseConsumePO.getExchangeId(), exchangeUseConsumePO.getActorId(), exchangeUseConsumePO.getServerId());
            exchangeUseLog(exchangeUseConsumePO, request, BaseSuccessFailEnums.FAIL.getValue().toString(), "兑换失败: 你已经使用过啦");
            throw new ServiceException("兑换失败: 你已经使用过啦");
        }
        //判断此兑换码是否可使用
        if (exchangeVO.getApplyFrequency() != 0 && exchangeIdUseNumber >= exchangeVO.getApplyFrequency()) {
            log.error("玩家使用兑换码失败:此兑换码已经被兑换完了; 兑换码={},角色id={},服务器id={}",
                    exchangeUseConsumePO.getExchangeId(), exchangeUseConsumePO.getActorId(), exchangeUseConsumePO.getServerId());
            exchangeUseLog(exchangeUseConsumePO, request, BaseSuccessFailEnums.FAIL.getValue().toString(), "兑换失败: 此兑换码已经被兑换完了");
            throw new ServiceException("兑换失败: 此兑换码已经被兑换完了");
        }
        //判断时间是否有效
        if (exchangeVO.getTakeEffectTime() != null) {
            Date takeEffectTime = exchangeVO.getTakeEffectTime();
            // Date.compareTo gives -1 only when now is strictly before the start, so the code
            // becomes usable at exactly takeEffectTime; a null start time means no lower bound.
            int compare = newDate.compareTo(takeEffectTime);
            if (compare == -1) {
                log.error("玩家使用兑换码失败:此兑换码未到兑换时间; 兑换码={},角色id={},服务器id={}",
                        exchangeUseConsumePO.getExchangeId(), exchangeUseConsumePO.getActorId(), exchangeUseConsumePO.getServerId());
                exchangeUseLog(exchangeUseConsumePO, request, BaseSuccessFailEnums.FAIL.getValue().toString(), "兑换失败: 当前时间未到兑换时间");
                // The player sees the formatted start time, while the stored log description stays
                // generic.
                throw new ServiceException("兑换失败: 此兑换码兑换时间为: " + sdf.format(takeEffectTime));
            }
        }
        if (exchangeVO.getExpireTime() != null) {
            Date expireTime = exchangeVO.getExpireTime();
            // The operands are reversed here, so the code is rejected only once expireTime is
            // strictly before now; at the exact expiry instant it still passes.
            int compare = expireTime.compareTo(newDate);
            if (compare == -1) {
                log.error("玩家使用兑换码失败:此兑换码已过期; 兑换码={},角色id={},服务器id={}",
                        exchangeUseConsumePO.getExchangeId(), exchangeUseConsumePO.getActorId(), exchangeUseConsumePO.getServerId());
                exchangeUseLog(exchangeUseConsumePO, request, BaseSuccessFailEnums.FAIL.getValue().toString(), "兑换失败: 此兑换码已过期");
                throw new ServiceException("兑换失败: 此兑换码已过期");
            }
        }
        //判断渠道和游戏包是否允许兑换, "*" 表示全部
        List<RearExchangeMiddle> exchangeMiddleNumberList = gameExchangeUseMapper.exchangeMiddleNumber(exchangeUseConsumePO.getExchangeId());
        // true means "not allowed"; any matching row clears it and stops the loop, so with no rows
        // at all the code is rejected.
        Boolean state = true;
        for (RearExchangeMiddle rearExchangeMiddle : exchangeMiddleNumberList) {
            if (rearExchangeMiddle.getChannelId().equals("*") && rearExchangeMiddle.getGameWrapId().equals("*")) {
                state = false;
                break;
            } else if (rearExchangeMiddle.getChannelId().equals("*") && !rearExchangeMiddle.getGameWrapId().equals("*")) {
                if (rearExchangeMiddle.getGameWrapId().equals(exchangeUseConsumePO.getGameWrapId())) {
                    state = false;
                    break;
                }
            } else if (!rearExchangeMiddle.getChannelId().equals("*") && rearExchangeMiddle.getGameWrapId().equals("*")) {
                if (rearExchangeMiddle.getChannelId().equals(exchangeUseConsumePO.getChannelId())) {
                    state = false;
                    break;
                }
            } else if (!rearExchangeMiddle.getChannelId().equals("*") && !rearExchangeMiddle.getGameWrapId().equals("*")) {
                if (rearExchangeMiddle.getChannelId().equals(exchangeUseConsumePO.getChannelId()) && rearExchangeMiddle.getGameWrapId().equals(exchangeUseConsumePO.getGameWrapId())) {
                    state = false;
                    break;
                }
            }

        }
        // Reached when no row matched, which includes an empty row list.
        if (state) {
            log.info("玩家使用兑换码失败:此服无法兑换该奖励; 兑换码={},角色id={},服务器id={},pid={},gid={}",
                    exchangeUseConsumePO.getExchangeId(), exchangeUseConsumePO.getActorId(), exchangeUseConsumePO.getServerId(),
                    exchangeUseConsumePO.getChannelId(), exchangeUseConsumePO.getGameWrapId());
            exchangeUseLog(exchangeUseConsumePO, request, BaseSuccessFailEnums.FAIL.getValue().toString(), "兑换失败: 此服无法兑换该奖励");
            throw new ServiceException("兑换失败: 此服无法兑换该奖励");
        }
        return exchangeVO;
    }

    /**
     * Builds a usage-log row from the request's same-named properties and stamps the caller IP as
     * both callerIp and createBy. It is called before each throw above, so every rejected attempt
     * leaves a record; the log service sets the creation time.
     */
    public void exchangeUseLog(ExchangeUseConsumePO exchangeUseConsumePO, HttpServletRequest request, String state, String stateDescribe) {
        String ipAddress = IPUtils.getIpAddr(request);
        // 兑换码使用记录 没有使用成功 向记录表中插入 一条使用记录
        GameExchangeUseLog gameExchangeUseLog = new GameExchangeUseLog();
        BeanUtils.copyProperties(exchangeUseConsumePO, gameExchangeUseLog);
        gameExchangeUseLog.setCallerIp(ipAddress);
        gameExchangeUseLog.setCreateBy(ipAddress);
        gameExchangeUseLog.setExchangeState(state);
        gameExchangeUseLog.setExchangeStateDescribe(stateDescribe);
        gameExchangeUseLogServiceImpl.insertGameExchangeUseLog(gameExchangeUseLog);
    }

}
