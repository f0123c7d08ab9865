/*
 * Marks how a play-duration record's times were filled: 0 is normal data, 1 to 3 were filled by
 * the system and 4 to 6 by hand, for login, exit or both.
 */
package com.ruoyi.server.enums;

public enum UserDurationMarkEnums {

    NORMAL (0, "正常数据"),

    SYSTEM_REPAIR_LOG_ON_TIME (1, "系统补登录时间"),

    SYSTEM_REPAIR_EXIT_TIME (2, "系统补退出时间"),

    SYSTEM_REPAIR_LOG_ON_AND_EXIT_TIME (3, "系统补登录退出时间"),

    ARTIFICIAL_REPAIR_LOG_ON_TIME (4, "人工补登录时间"),

    ARTIFICIAL_REPAIR_EXIT_TIME (5, "人工补退出时间"),

    ARTIFICIAL_LOG_ON_AND_EXIT_TIME (6, "人工补登录退出时间"),
    ;

    private Integer value;
    private String desc;

    private UserDurationMarkEnums(Integer value, String desc) {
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
