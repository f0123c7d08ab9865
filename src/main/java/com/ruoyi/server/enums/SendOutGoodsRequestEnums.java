/*
 * Result codes of a goods delivery request, each a string code with a description; "1" is success
 * and negative codes are failures, with "-98" and "-99" set apart for a request exception and a
 * duplicate order.
 */
package com.ruoyi.server.enums;

public enum SendOutGoodsRequestEnums {

    SUCCESS ("1", "发货成功"),

    ERROR ("-1", "发货失败"),

    USER_ABSENT ("-2", "用户不存在"),

    IP_LIMITATION ("-3", "IP 限制"),

    MD5_CHECK_ERROR ("-4", "md5 校验错误"),

    ROLE_ABSENT ("-5", "角色不存在"),

    TIME_EXPIRE ("-6", "time时间已过期 时间差在前后15分钟内"),

    SERVER_BUSY ("-7", "游戏服务器繁忙"),

    PARAMETER_ERROR ("-8", "参数错误"),

    SERVER_ABSENT ("-9", "游戏服不存在"),

    RECHARGE_ERROR  ("-10", "充值失败"),

    REQUEST_EXCEPTION  ("-98", "请求发货接口,出现异常"),

    ORDER_EXIST  ("-99", "此订单已存在,请勿重复提交")

    ;

    private String value;

    private String desc;

    SendOutGoodsRequestEnums(String value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public String getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Scans the constants in declaration order; an unknown or null code yields "" rather than
     * null, so "-4" gives the md5 check message and "5" gives "".
     */
    public static String getDescByValue(String value) {
        SendOutGoodsRequestEnums[] values = SendOutGoodsRequestEnums.values();
        for (SendOutGoodsRequestEnums requestEnum : values) {
            if (requestEnum.getValue().equals(value)) {
                return requestEnum.getDesc();
            }
        }
        return "";
    }

}
