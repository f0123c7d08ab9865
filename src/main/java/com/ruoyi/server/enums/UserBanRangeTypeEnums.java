/*
 * What a ban applies to: integer code 0, 1 or 2 for account, role or IP, each paired with a key
 * string and a display text. Both lookups scan the constants the same way and return "" when no
 * constant matches.
 */
package com.ruoyi.server.enums;

public enum UserBanRangeTypeEnums {

    BAN_ACCOUNT (0, "account","账号"),

    BAN_ROLE (1, "playerId","角色"),

    BAN_IP (2, "ip","ip")

    ;

    private Integer value;

    private String type;

    private String desc;

    private UserBanRangeTypeEnums(Integer value, String type, String desc) {
        this.value = value;
        this.type = type;
        this.desc = desc;
    }

    public Integer getValue() {
        return value;
    }

    public String getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    //根据value得到desc
    public static String getDescByValue(Integer value) {
        UserBanRangeTypeEnums[] values = UserBanRangeTypeEnums.values();
        for (UserBanRangeTypeEnums rangeTypeEnum : values) {
            if (rangeTypeEnum.getValue() == value) {
                return rangeTypeEnum.getDesc();
            }
        }
        return "";
    }

    //根据value得到type
    public static String getDescByType(Integer value) {
        UserBanRangeTypeEnums[] values = UserBanRangeTypeEnums.values();
        for (UserBanRangeTypeEnums rangeTypeEnum : values) {
            if (rangeTypeEnum.getValue() == value) {
                return rangeTypeEnum.getType();
            }
        }
        return "";
    }

}
