/*
 * Offers a POST that updates a server's running state from the body and the request. It also
 * offers two GETs that return the formal server list and the latest client version as success
 * data.
 */
package com.ruoyi.server.controller.server;

import com.ruoyi.common.core.web.controller.BaseController;
import com.ruoyi.common.core.web.domain.AjaxResult;
import com.ruoyi.common.log.annotation.Log;
import com.ruoyi.common.log.enums.BusinessType;
import com.ruoyi.server.domain.po.server.ServerRunStatePO;
import com.ruoyi.server.service.server.IServerService;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * ClassName: ServerController.
 * @description 服务器
 */
@RestController
@RequestMapping("/server")
public class ServerController extends BaseController {
    
    @Autowired
    private IServerService iServerService ;

    @Log(title = "更新服务器运行状态", businessType = BusinessType.UPDATE)
    @PostMapping("/renewServerRunState")
    public AjaxResult renewServerRunState(@RequestBody ServerRunStatePO serverRunStatePO,HttpServletRequest request){

        // toAjax maps the service result to the response. The body has no @Valid, so any field
        // checks must happen in the service.
        return toAjax(iServerService.renewServerRunState(serverRunStatePO,request)) ;

    }


    @GetMapping("/serverFormalList")
    public AjaxResult serverFormalList(){
        // This takes no parameters, so the list is whatever the service selects as formal.
        return AjaxResult.success(iServerService.serverFormalList()) ;
    }


    /**
     * Clients call the path /getClientVersion. The Java method name upToDateVersion does not
     * appear in the URL.
     */
    @GetMapping("/getClientVersion")
    public AjaxResult upToDateVersion(){
        return AjaxResult.success(iServerService.upToDateVersion()) ;
    }

}
