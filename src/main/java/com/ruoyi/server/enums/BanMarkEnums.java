/*
 * Ban states keyed by a string code, each with a Boolean that is true only for BAN and a display
 * text; both unbanned states carry false.
 */
package com.ruoyi.server.enums;

public enum BanMarkEnums {

    BAN ("0", true, "封禁"),

    LIFTING_BAN ("1", false,"解禁"),

    EXPIRED_LIFTING_BAN ("2", false,"已到封禁时间,自动解禁")

    ;

    private String value;

    private Boolean type;

    private String desc;

    private BanMarkEnums(String value, Boolean type, String desc) {
        this.value = value;
        this.type = type;
        this.desc = desc;
    }

    public String getValue() {
        return value;
    }

    public Boolean getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

}
