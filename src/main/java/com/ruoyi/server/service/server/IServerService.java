/*
 * Declares server operations: renewing a server's run state with access to the HTTP request,
 * listing formal servers as string pairs, and reading the newest version.
 */
package com.ruoyi.server.service.server;

import com.ruoyi.server.domain.po.server.ServerRunStatePO;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * <p>
 *  服务类
 * </p>
 *
 */
public interface IServerService {

    int renewServerRunState(ServerRunStatePO serverRunStatePO, HttpServletRequest request);

    Map<String, String> serverFormalList();

    /**
     * 获取最新版本号
     */
    Map<String,String> upToDateVersion();
}
