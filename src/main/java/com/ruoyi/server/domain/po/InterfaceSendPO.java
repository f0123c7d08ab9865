/*
 * Carries one outgoing interface call: a description, the URL to call, the parameter map to send
 * and a separate map for printing. The setters and getters pass maps by reference, so a caller
 * editing a map after setting it changes what this object holds. equals, hashCode and toString all
 * use the four fields through their getters.
 */
package com.ruoyi.server.domain.po;

import java.util.Map;

/**
 * 接口发送实体类
 */
public class InterfaceSendPO {

    /**
     * 接口功能介绍
     */
    private String interfaceDescribe;

    /**
     * 接口访问地址
     */
    private String visitUrl;

    /**
     * 发送接口的Map参数
     */
    private Map<String,Object> suppliedMap;

    /**
     * 打印用的Map信息
     */
    private Map<String,Object> printMap;

    public String getInterfaceDescribe() {
        return interfaceDescribe;
    }

    public String getVisitUrl() {
        return visitUrl;
    }

    /**
     * Returns the stored map itself, not a copy; edits made through it show up in later equals,
     * hashCode and toString results.
     */
    public Map<String, Object> getSuppliedMap() {
        return suppliedMap;
    }

    public Map<String, Object> getPrintMap() {
        return printMap;
    }

    public void setInterfaceDescribe(String interfaceDescribe) {
        this.interfaceDescribe = interfaceDescribe;
    }

    public void setVisitUrl(String visitUrl) {
        this.visitUrl = visitUrl;
    }

    public void setSuppliedMap(Map<String, Object> suppliedMap) {
        this.suppliedMap = suppliedMap;
    }

    public void setPrintMap(Map<String, Object> printMap) {
        this.printMap = printMap;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof InterfaceSendPO)) return false;
        final InterfaceSendPO other = (InterfaceSendPO) o;
        if (!other.canEqual(this)) return false;
        final Object this$interfaceDescribe = this.getInterfaceDescribe();
        final Object other$interfaceDescribe = other.getInterfaceDescribe();
        if (this$interfaceDescribe == null ? other$interfaceDescribe != null : !this$interfaceDescribe.equals(other$interfaceDescribe))
            return false;
        final Object this$visitUrl = this.getVisitUrl();
        final Object other$visitUrl = other.getVisitUrl();
        if (this$visitUrl == null ? other$visitUrl != null : !this$visitUrl.equals(other$visitUrl)) return false;
        final Object this$suppliedMap = this.getSuppliedMap();
        final Object other$suppliedMap = other.getSuppliedMap();
        // Maps compare by content through Map.equals, so two objects built from different map
        // instances with the same entries are equal.
        if (this$suppliedMap == null ? other$suppliedMap != null : !this$suppliedMap.equals(other$suppliedMap))
            return false;
        final Object this$printMap = this.getPrintMap();
        final Object other$printMap = other.getPrintMap();
        if (this$printMap == null ? other$printMap != null : !this$printMap.equals(other$printMap)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof InterfaceSendPO;
    }

    @Override
    public int hashCode() {
        // Folds the four fields as result * 59 + fieldHash, using 43 for null; with all four null
        // it runs 1, 102, 6061, 357642 and returns 21100921. Since the maps are mutable, editing
        // one after this object is placed in a HashSet or used as a HashMap key leaves it under a
        // stale hash.
        final int PRIME = 59;
        int result = 1;
        final Object $interfaceDescribe = this.getInterfaceDescribe();
        result = result * PRIME + ($interfaceDescribe == null ? 43 : $interfaceDescribe.hashCode());
        final Object $visitUrl = this.getVisitUrl();
        result = result * PRIME + ($visitUrl == null ? 43 : $visitUrl.hashCode());
        final Object $suppliedMap = this.getSuppliedMap();
        result = result * PRIME + ($suppliedMap == null ? 43 : $suppliedMap.hashCode());
        final Object $printMap = this.getPrintMap();
        result = result * PRIME + ($printMap == null ? 43 : $printMap.hashCode());
        return result;
    }

    /**
     * Prints both maps in full, so every entry of suppliedMap appears in the text alongside
     * printMap.
     */
    public String toString() {
        return "InterfaceSendPO(interfaceDescribe=" + this.getInterfaceDescribe() + ", visitUrl=" + this.getVisitUrl() + ", suppliedMap=" + this.getSuppliedMap() + ", printMap=" + this.getPrintMap() + ")";
    }
}
