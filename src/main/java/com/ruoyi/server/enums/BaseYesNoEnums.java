/*
 * Yes/no flag that maps a string code to a boolean and a label; YES uses code "0" and NO uses "1",
 * so callers must not read "1" as yes.
 */
package com.ruoyi.server.enums;

public enum BaseYesNoEnums {

    NO (false, "1", "否"),

    YES (true, "0", "是")
    ;

    private boolean value;

    private String type;

    private String desc;

    BaseYesNoEnums(boolean value, String type, String desc) {
        this.value = value;
        this.type = type;
        this.desc = desc;
    }

    public boolean getValue() {
        return value;
    }

    public String getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Despite its name this returns the boolean: "0" gives true, "1" gives false, and any other
     * code or null also gives false.
     */
    public static boolean getDescByType(String type) {
        BaseYesNoEnums[] values = BaseYesNoEnums.values();
        for (BaseYesNoEnums yesNoEnum : values) {
            if (yesNoEnum.getType().equals(type)) {
                return yesNoEnum.getValue();
            }
        }
        return false;
    }

    /**
     * Returns the label for the code, or "" when nothing matches.
     */
    public static String getDescBy(String type) {
        BaseYesNoEnums[] values = BaseYesNoEnums.values();
        for (BaseYesNoEnums yesNoEnum : values) {
            if (yesNoEnum.getType().equals(type)) {
                return yesNoEnum.getDesc();
            }
        }
        return "";
    }

}
