package com.ruoyi.server.utils;

import javax.servlet.http.HttpServletRequest;

/**
 * 获取调用方IP地址
 */
public class IPUtils {

    private static final String[] PROXY_HEADERS = {"X-Forwarded-For", "Proxy-Client-IP", "WL-Proxy-Client-IP", "X-Real-IP"};

    /**
     * Proxy headers first (the first address of a list), then the remote address.
     */
    public static String getIpAddr(HttpServletRequest request) {
        for (String header : PROXY_HEADERS) {
            String ip = request.getHeader(header);
            if (ip != null && !ip.isEmpty() && !"unknown".equalsIgnoreCase(ip)) {
                return ip.split(",")[0].trim();
            }
        }
        return request.getRemoteAddr();
    }
}
