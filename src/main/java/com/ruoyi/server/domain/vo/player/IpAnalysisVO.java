package com.ruoyi.server.domain.vo.player;

import lombok.Data;

/**
 * IP解析情况
 */
@Data
public class IpAnalysisVO {
    //ip 地址描述
    String ipDescribe;
    //ip 省
    String province;
    //市场
    String market;
}
