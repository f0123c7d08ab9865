package com.ruoyi.server.service;

import com.ruoyi.server.domain.po.serverconfig.RearServerConfigAddPO;
import com.ruoyi.server.domain.po.serverconfig.ServerAddPO;
import com.ruoyi.server.domain.po.serverconfig.ServerQueryPO;
import com.ruoyi.server.domain.vo.ServerRegionVO;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * 后台服务器配置Service接口
 *
 */
public interface IRearServerConfigService {
    /**
     * 服务器配置新增
     *
     * @param rearServerConfigAddPO 后台服务器配置入参信息PO
     * @param request               请求对象
     * @return mark
     */
    int insertRearServerConfig(RearServerConfigAddPO rearServerConfigAddPO, HttpServletRequest request);

    /**
     * 服务器测试配置新增
     *
     * @param rearServerConfigAddPO 后台服务器配置入参信息PO
     * @param request               请求对象
     * @return mark
     */
    int insertRearServerTestConfig(RearServerConfigAddPO rearServerConfigAddPO, HttpServletRequest request);

    /**
     * 服务器管理查询
     *
     * @param serverQueryPO 服务器查询请求入参信息PO
     * @return data
     */
    Map<String, Object> serverContentQuery(ServerQueryPO serverQueryPO);

    /**
     * 后台服务器配置 - 区域信息查询
     *
     * @return 区域信息
     */
    List<ServerRegionVO> serverRegionQuery();

    /**
     * 服务器操作
     *
     * @param serverAddPO 服务器新增入参信息PO
     * @param request     请求对象
     * @return mark
     */
    int serverOperate(ServerAddPO serverAddPO, HttpServletRequest request);
}
