/*
 * Defines two outcomes with Integer codes and labels. ExchangeUseTest expects a log row with state
 * 0 and the label 成功 after a success, and state 1 after each refusal.
 */
package com.ruoyi.server.enums;

/**
 * Outcome of an attempt, stored as 0=成功,1=失败.
 */
public enum BaseSuccessFailEnums {

    SUCCESS (0, "成功"),

    FAIL (1, "失败"),
    ;

    private Integer value;
    private String desc;

    private BaseSuccessFailEnums(Integer value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public Integer getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

}
