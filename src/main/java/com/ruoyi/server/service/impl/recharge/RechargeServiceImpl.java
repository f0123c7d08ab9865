/*
 * Forwards recharge deliveries and iOS refunds to a single game server as JSON POSTs, building the
 * URL from the IP and port carried on each request object. Both methods take the same path: copy
 * the request fields into a map, post it with a new RestTemplate, copy the response's message into
 * its msg field, and log the result. Any exception in that sequence is logged together with the
 * request map and rethrown as a CustomServiceException built from the REQUEST_EXCEPTION
 * description and value, so a caller gets either a filled VO or that exception.
 */
package com.ruoyi.server.service.impl.recharge;

import com.ruoyi.common.core.exception.CustomServiceException;
import com.ruoyi.server.domain.po.IosRefundPO;
import com.ruoyi.server.domain.po.RechargePO;
import com.ruoyi.server.domain.vo.IosRefundVO;
import com.ruoyi.server.domain.vo.RechargeVO;
import com.ruoyi.server.enums.SendOutGoodsRequestEnums;
import com.ruoyi.server.service.recharge.IRechargeService;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

/**
 * 游戏服务端充值发放公共服务类
 */
@Service
public class RechargeServiceImpl implements IRechargeService {

    private static final Logger log = LoggerFactory.getLogger(RechargeServiceImpl.class);

    /**
     * Posts the recharge to the game server's /payReward over plain HTTP, using the IP and port
     * carried in the PO. Any failure becomes a CustomServiceException with REQUEST_EXCEPTION. That
     * includes a non-2xx status, which RestTemplate's default error handler throws, and a null
     * body, which throws NullPointerException at setMsg.
     */
    @Override
    public RechargeVO rechargeAdd(RechargePO rechargePO) {

        log.info("服务端发货接口: serverId={},orderId={},orderNo={},playerId={},ip={}",
                rechargePO.getServerId(),rechargePO.getOrderId(),rechargePO.getOrderNo(),rechargePO.getPlayerId(),rechargePO.getServerIp());

        // This empty VO is replaced by the deserialized response on success, and it is never
        // returned on failure because the catch always throws.
        RechargeVO rechargeVO = new RechargeVO();

        String serverIp = rechargePO.getServerIp();
        String serverPort = rechargePO.getServerPort();

        String visitUrl = "http://" + serverIp+ ":" + serverPort+ "/payReward";

        Map<String, Object> requestMap = new HashMap<>();
        // The server id goes out under the key serviceId, not serverId.
        requestMap.put("serviceId",rechargePO.getServerId());
        requestMap.put("orderId",rechargePO.getOrderId());
        requestMap.put("orderNo",rechargePO.getOrderNo());
        requestMap.put("playerId",rechargePO.getPlayerId());
        requestMap.put("time",rechargePO.getTime());
        requestMap.put("ext",rechargePO.getExt());
        requestMap.put("force",rechargePO.getForce());
        requestMap.put("money",rechargePO.getMoney());
        requestMap.put("account",rechargePO.getAccount());

        try {
            log.info("服务端发货接口: Map入参={}",requestMap);
            // Each call builds a new RestTemplate whose default converters serialize the map as
            // the JSON body.
            RestTemplate restTemplate = new RestTemplate();

            HttpHeaders headers = new HttpHeaders();
            MediaType type = MediaType.parseMediaType("application/json; charset=UTF-8");
            headers.setContentType(type);
            headers.add("Accept", MediaType.APPLICATION_JSON.toString());

            HttpEntity<Map<String,Object>> formEntity = new HttpEntity<Map<String,Object>>(requestMap, headers);
            // The response body is deserialized into RechargeVO, which replaces the empty VO
            // created above.
            rechargeVO = restTemplate.postForObject(visitUrl, formEntity, RechargeVO.class);
            log.info("服务端发货接口返回对象: {}",rechargeVO);

            // Copies the response's message into msg so both fields carry the same text.
            rechargeVO.setMsg(rechargeVO.getMessage());

            log.info("服务端发货接口返回结果: orderNo={},code={},msg={}",rechargePO.getOrderNo(),rechargeVO.getCode(),rechargeVO.getMessage());
        } catch (Exception e) {
            log.error("充值发货抛出异常: ",e);
            log.error("服务端发货接口异常: Map入参={}",requestMap);
            // The caught exception is not chained into the new one, so its stack trace appears
            // only in the error log above.
            throw new CustomServiceException(SendOutGoodsRequestEnums.REQUEST_EXCEPTION.getDesc(),
                    SendOutGoodsRequestEnums.REQUEST_EXCEPTION.getValue());
        }
        return rechargeVO;
    }

    /**
     * 通知游戏服务端ios退款
     */
    @Override
    public IosRefundVO iosRefund(IosRefundPO iosRefundPO) {

        log.info("服务端ios退款接口: iosRefundPO={}",iosRefundPO);

        // As in rechargeAdd, this placeholder is returned only if the post succeeds and overwrites
        // it.
        IosRefundVO iosRefundVO = new IosRefundVO();

        String serverIp = iosRefundPO.getServerIp();
        String serverPort = iosRefundPO.getServerPort();

        // Same host and port scheme as rechargeAdd, but posting to /payRefund.
        String visitUrl = "http://" + serverIp+ ":" + serverPort+ "/payRefund";

        // Only six fields are sent here, and refundTime is sent where the recharge map has time.
        // The recharge-only fields ext, force and account are not sent.
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("serviceId",iosRefundPO.getServerId());
        requestMap.put("orderId",iosRefundPO.getOrderId());
        requestMap.put("orderNo",iosRefundPO.getOrderNo());
        requestMap.put("playerId",iosRefundPO.getPlayerId());
        requestMap.put("money",iosRefundPO.getMoney());
        requestMap.put("refundTime",iosRefundPO.getRefundTime());

        try {
            log.info("服务端ios退款接口: Map入参={}",requestMap);
            RestTemplate restTemplate = new RestTemplate();

            HttpHeaders headers = new HttpHeaders();
            MediaType type = MediaType.parseMediaType("application/json; charset=UTF-8");
            headers.setContentType(type);
            headers.add("Accept", MediaType.APPLICATION_JSON.toString());

            HttpEntity<Map<String,Object>> formEntity = new HttpEntity<Map<String,Object>>(requestMap, headers);
            iosRefundVO = restTemplate.postForObject(visitUrl, formEntity, IosRefundVO.class);
            log.info("服务端ios退款接口返回对象: {}",iosRefundVO);

            // A null response body throws NullPointerException here, which the catch turns into
            // the same REQUEST_EXCEPTION error as an HTTP failure.
            iosRefundVO.setMsg(iosRefundVO.getMessage());

            log.info("服务端ios退款接口返回结果: iosRefundVO={}",iosRefundVO);
        } catch (Exception e) {
            log.error("服务端ios退款抛出异常: ",e);
            log.error("服务端ios退款接口异常: Map入参={}",requestMap);
            throw new CustomServiceException(SendOutGoodsRequestEnums.REQUEST_EXCEPTION.getDesc(),
                    SendOutGoodsRequestEnums.REQUEST_EXCEPTION.getValue());
        }
        // Reached only when the post and the msg copy both succeed.
        return iosRefundVO;
    }
}
