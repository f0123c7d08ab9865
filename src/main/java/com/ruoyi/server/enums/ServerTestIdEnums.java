package com.ruoyi.server.enums;

/**
 * Test server ids lie in this range, both bounds inclusive.
 */
public enum ServerTestIdEnums {

    TEST_SERVER_ID_START (90000, "测试服务器ID起始"),

    TEST_SERVER_ID_END (99999, "测试服务器ID结束"),
    ;

    private Integer value;
    private String desc;

    private ServerTestIdEnums(Integer value, String desc) {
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
