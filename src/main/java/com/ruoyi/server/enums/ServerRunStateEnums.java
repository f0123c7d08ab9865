package com.ruoyi.server.enums;

/**
 * Run state of a server, from its number of people against the configured thresholds.
 */
public enum ServerRunStateEnums {

    FLUENCY (0, "流畅"),

    OVERCROWDING (1, "爆满"),
    ;

    private Integer value;
    private String desc;

    private ServerRunStateEnums(Integer value, String desc) {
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
