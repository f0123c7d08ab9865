/*
 * Exposes two POST endpoints under /RearServerConfig that take the same server-configuration body
 * plus the servlet request and hand both to the service: one for the normal insert and one for the
 * test insert. @Log records each call as an INSERT, and toAjax turns the service result into the
 * response. @CrossOrigin lets browsers on other origins call these endpoints.
 */
package com.ruoyi.server.controller;

import com.ruoyi.common.core.web.controller.BaseController;
import com.ruoyi.common.core.web.domain.AjaxResult;
import com.ruoyi.common.log.annotation.Log;
import com.ruoyi.common.log.enums.BusinessType;
import com.ruoyi.server.domain.po.serverconfig.RearServerConfigAddPO;
import com.ruoyi.server.service.IRearServerConfigService;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 服务器配置Controller
 */
@CrossOrigin
@RestController
@RequestMapping("/RearServerConfig")
public class RearServerConfigController extends BaseController  {
    @Autowired
    private IRearServerConfigService rearServerConfigService;

    /**
     *  服务器配置插入方法
     */
    @Log(title = "服务器配置", businessType = BusinessType.INSERT)
    @PostMapping("/add")
    public AjaxResult add(@RequestBody RearServerConfigAddPO rearServerConfigAddPO, HttpServletRequest request) {
        // The body carries no @Valid, so no bean validation runs before the service gets it.
        return toAjax(rearServerConfigService.insertRearServerConfig(rearServerConfigAddPO,request));
    }
    /**
     *  测试服务器配置插入方法
     */
    @Log(title = "测试服务器配置", businessType = BusinessType.INSERT)
    @PostMapping("/testAdd")
    public AjaxResult testAdd(@RequestBody RearServerConfigAddPO rearServerConfigAddPO, HttpServletRequest request) {
        // This has the same body type and request hand-off as add, but it goes to the test insert
        // method of the service.
        return toAjax(rearServerConfigService.insertRearServerTestConfig(rearServerConfigAddPO,request));
    }

}
