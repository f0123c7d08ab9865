package com.ruoyi.server.enums;

/**
 * State of a record such as an exchange code.
 */
public enum BaseStateEnums {

    NORMAL (0, "正常"),

    DEACTIVATE (1, "停用"),
    ;

    private Integer value;
    private String desc;

    private BaseStateEnums(Integer value, String desc) {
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
