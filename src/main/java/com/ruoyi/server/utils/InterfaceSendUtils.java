/*
 * Posts a JSON body to an external URL through RestTemplate and turns the reply into an
 * InterfaceSendVO whose state and msg tell callers whether the call succeeded. The request object
 * supplies the URL, the body map that is sent and a separate map that is only logged. A thrown
 * exception, an empty reply or a code other than the success value all end with state NO and a
 * failure msg.
 */
package com.ruoyi.server.utils;

import com.ruoyi.server.domain.po.InterfaceSendPO;
import com.ruoyi.server.domain.vo.InterfaceSendVO;
import com.ruoyi.server.enums.BaseYesNoEnums;
import com.ruoyi.server.enums.ServerSuccessEnums;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

/**
 * 接口调用工具类
 *
 */
@Service
public class InterfaceSendUtils {

    private static final Logger log = LoggerFactory.getLogger(InterfaceSendUtils.class);
    
    /**
     * 调用接口请求并返回响应结果
     * @param interfaceSendPO 请求入参
     * @return 返回响应信息
     */
    public InterfaceSendVO interfaceSend(InterfaceSendPO interfaceSendPO){
        InterfaceSendVO interfaceSendVO=new InterfaceSendVO();
        //接口描述
        String logDescribe = "调用" + interfaceSendPO.getInterfaceDescribe() + "接口";
        try{
            //接口调用日志
            log.info(logDescribe + ": 入参={}",interfaceSendPO.getPrintMap());
            // A new RestTemplate with default settings is built on every call.
            RestTemplate restTemplate = new RestTemplate();
            HttpHeaders headers = new HttpHeaders();
            MediaType type = MediaType.parseMediaType("application/json; charset=UTF-8");
            headers.setContentType(type);
            headers.add("Accept", MediaType.APPLICATION_JSON.toString());
            // The body sent is getSuppliedMap; getPrintMap only goes to the logs, so what is
            // logged need not match what is sent.
            HttpEntity<Map<String, Object>> formEntity = new HttpEntity<>(interfaceSendPO.getSuppliedMap(), headers);
            // If the reply body is empty this yields null, and the getCode call on the next line
            // then throws, so the catch block handles that case too.
            interfaceSendVO = restTemplate.postForObject(interfaceSendPO.getVisitUrl(), formEntity, InterfaceSendVO.class);
            //日志记录
            log.info(logDescribe + ": Api出参 code={},msg={}",interfaceSendVO.getCode(),interfaceSendVO.getMessage());
        }catch (Exception e){
            log.error(logDescribe + "异常: e异常={}", e);
            log.error(logDescribe + "异常: 入参={}", interfaceSendPO.getPrintMap());
            // 响应体为空时无返回对象
            if (interfaceSendVO == null) {
                interfaceSendVO = new InterfaceSendVO();
            }
            interfaceSendVO.setState(BaseYesNoEnums.NO.getValue());
            interfaceSendVO.setMsg(logDescribe + "失败");
            return interfaceSendVO;
        }
        // A reply counts as success only when its code equals the success enum value; the remote
        // code and message stay on the object, while state and msg are set here for callers.
        if(interfaceSendVO!=null&&interfaceSendVO.getCode()== ServerSuccessEnums.SUCCESS.getValue()){
            interfaceSendVO.setState(BaseYesNoEnums.YES.getValue());
            interfaceSendVO.setMsg(logDescribe + "成功");
            return interfaceSendVO;
        }else{
            // Any other code keeps the remote fields but overwrites state and msg with the failure
            // values.
            log.error(logDescribe + "失败: 入参={},出参={}",interfaceSendPO.getPrintMap(),interfaceSendVO);
            interfaceSendVO.setState(BaseYesNoEnums.NO.getValue());
            interfaceSendVO.setMsg(logDescribe + "失败");
            return interfaceSendVO;
        }
    }
    
}
