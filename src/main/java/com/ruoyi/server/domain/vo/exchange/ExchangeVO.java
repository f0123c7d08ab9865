/*
 * Carries an exchange code's settings: its validity window, frequency, count, state, condition and
 * JSON content. Lombok @Data generates the accessors, and Jackson reads and writes both dates as
 * yyyy-MM-dd HH:mm:ss text.
 */
package com.ruoyi.server.domain.vo.exchange;

import com.fasterxml.jackson.annotation.JsonFormat;
import lombok.Data;

import java.util.Date;

@Data
public class ExchangeVO {

    /**
     * Lombok names the accessors getId and setId, so Jackson exposes this field as id.
     */
    private Long Id ;

//    兑换码
    private String exchangeId ;

    /**
     * 兑换码名称
     */
    private String exchangeName;

    /**
     * 生效时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date takeEffectTime;

    /**
     * 失效时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date expireTime;

    /**
     * 申请频率
     */
    private Integer applyFrequency;

    /**
     * 兑换码数量
     */
    private Integer exchangeNumber;

    /**
     * 兑换码状态
     */
    private Integer exchangeState;

    /**
     * 申请条件
     */
    private Integer applyCondition;

    /**
     * 兑换码内容
     */
    private String exchangeJson;
}
