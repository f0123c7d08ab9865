/*
 * Pairs an exchange identifier with its JSON content. Lombok generates the accessors.
 */
package com.ruoyi.server.domain.vo.exchange;

import lombok.Data;

@Data
public class ExchangeUseConsumeVO {

    private String exchangeId ;

    private String exchangeJson ;
}
