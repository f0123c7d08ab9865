/*
 * Defines two operations, add and update, each with a string code and a Chinese label. Because
 * getValue returns a String, a caller matches "0" or "1" by text equality, not by the constant's
 * ordinal.
 */
package com.ruoyi.server.enums;

/**
 * Operation requested on a server; compared with ServerAddPO.operateState.
 */
public enum BaseOperateEnums {

    ADD ("0", "新增"),

    UPDATE ("1", "修改"),
    ;

    private String value;
    private String desc;

    private BaseOperateEnums(String value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public String getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

}
