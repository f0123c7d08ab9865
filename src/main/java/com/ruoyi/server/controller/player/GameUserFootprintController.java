/*
 * Exposes POST endpoints under /userFootprint that record a player login footprint, query
 * footprints, record an exit, update extended user data and analyse an IP. Each endpoint passes a
 * @Valid body straight to one service. Only add maps its service result through toAjax. The other
 * four wrap whatever the service returns as the data of a success response.
 */
package com.ruoyi.server.controller.player;

import com.ruoyi.common.core.web.controller.BaseController;
import com.ruoyi.common.core.web.domain.AjaxResult;
import com.ruoyi.server.domain.po.player.GameUserFootprintAddPO;
import com.ruoyi.server.domain.po.player.GameUserFootprintQueryPO;
import com.ruoyi.server.domain.po.player.IpAnalysisPO;
import com.ruoyi.server.domain.po.player.UserExtendUpdateDataPO;
import com.ruoyi.server.service.player.IGameUserFootprintService;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 记录用户登入，退出信息Controller
 *
 */
@RestController
@RequestMapping("/userFootprint")
public class GameUserFootprintController extends BaseController{
    @Autowired
    private IGameUserFootprintService gameUserFootprintService ;


    @PostMapping("/add")
    public AjaxResult add(@Valid @RequestBody GameUserFootprintAddPO gameUserFootprintAddPO){
        return toAjax(gameUserFootprintService.insertGameUserFootprint(gameUserFootprintAddPO)) ;
    }

    /**
     * The query result goes back unchanged as the response data. This method applies no paging.
     */
    @PostMapping("/query")
    public AjaxResult query(@Valid @RequestBody GameUserFootprintQueryPO gameUserFootprintQueryPO){
        return  AjaxResult.success(gameUserFootprintService.queryGameUserFootprint(gameUserFootprintQueryPO)) ;
    }

    @PostMapping("/exit")
    public AjaxResult userExit(@Valid @RequestBody GameUserFootprintAddPO gameUserFootprintAddPO){
        // The exit call reuses the add body type, so it must pass the same validation rules as a
        // login record.
        // The response is success even when the service returns false. Callers must read the
        // boolean inside the body.
        return AjaxResult.success(gameUserFootprintService.userExit(gameUserFootprintAddPO)) ;
    }

    /**
     * As with exit, the response is success whatever the update result is, so callers must check
     * the returned data.
     */
    @PostMapping("/userExtendUpdate")
    public AjaxResult userExtendUpdate(@Valid @RequestBody UserExtendUpdateDataPO userExtendUpdateDataPO){
        return AjaxResult.success(gameUserFootprintService.userExtendUpdate(userExtendUpdateDataPO)) ;
    }


    /**
     * The analysis result is passed back as data without any change in this layer.
     */
    @PostMapping("/ipAnalysis")
    public AjaxResult ipAnalysis(@Valid @RequestBody IpAnalysisPO ipAnalysisPO){
        return AjaxResult.success(gameUserFootprintService.ipAnalysis(ipAnalysisPO)) ;
    }

}
