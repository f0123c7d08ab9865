/*
 * Pairs a region id with its display name, as a plain data holder.
 */
package com.ruoyi.server.domain.vo;

import lombok.Data;

/**
 * 服务器区域信息
 */
@Data
public class ServerRegionVO {

    private String regionId ;

    private String regionName ;
}
