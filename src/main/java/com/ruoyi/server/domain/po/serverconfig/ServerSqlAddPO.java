/*
 * Carries the values for inserting a new server record: its id, name, region id, status text,
 * numeric run state, mark and suggestion text, opening time, share and test-server markers, and
 * who created it and when. Unlike ServerConfigSqlPO it extends no base class, so the creator and
 * creation time are declared here directly. Jackson formats and parses the opening time with the
 * pattern yyyy-MM-dd HH:mm:ss, through the annotations on the field and its setter. The equals,
 * hashCode and toString methods read all twelve fields through their getters, so equal objects
 * always share a hash code.
 */
package com.ruoyi.server.domain.po.serverconfig;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Date;

/**
 * SQL 新增相关
 */
public class ServerSqlAddPO {

    /** 服务器id */
    private String serverId;

    /** 服务器名称 */
    private String serverName;

    /** 大区id */
    private String regionId;

    /** 服务器状态 */
    private String serverStatus;

    /** 服务器运行状态 */
    private Integer serverRunState;

    /** 服务器标签 */
    private String serverMark;

    /** 服务器建议 */
    private String serverSuggest;

    /** 开服时间 */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date openServerTime;

    /** 共享标记 */
    private Integer shareMark ;

    /** 测试服标记 */
    private Integer serverTestMark ;

    /** 创建人 */
    private String createBy  ;

    /** 创建时间 */
    private Date createTime ;

    public String getServerId() {
        return serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public String getRegionId() {
        return regionId;
    }

    public String getServerStatus() {
        return serverStatus;
    }

    public Integer getServerRunState() {
        return serverRunState;
    }

    public String getServerMark() {
        return serverMark;
    }

    public String getServerSuggest() {
        return serverSuggest;
    }

    /**
     * Returns the stored Date object itself. Because Date is mutable, calling setTime on the
     * returned value changes this object's equals result and hash code in place.
     */
    public Date getOpenServerTime() {
        return openServerTime;
    }

    public Integer getShareMark() {
        return shareMark;
    }

    public Integer getServerTestMark() {
        return serverTestMark;
    }

    public String getCreateBy() {
        return createBy;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public void setServerStatus(String serverStatus) {
        this.serverStatus = serverStatus;
    }

    public void setServerRunState(Integer serverRunState) {
        this.serverRunState = serverRunState;
    }

    public void setServerMark(String serverMark) {
        this.serverMark = serverMark;
    }

    public void setServerSuggest(String serverSuggest) {
        this.serverSuggest = serverSuggest;
    }

    /**
     * The pattern is repeated on the setter so that Jackson applies the same yyyy-MM-dd HH:mm:ss
     * layout when it deserializes through this method; incoming text has to match that layout. No
     * timezone is given, so Jackson's default zone applies.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    public void setOpenServerTime(Date openServerTime) {
        this.openServerTime = openServerTime;
    }

    public void setShareMark(Integer shareMark) {
        this.shareMark = shareMark;
    }

    public void setServerTestMark(Integer serverTestMark) {
        this.serverTestMark = serverTestMark;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    /**
     * Returns true only when all twelve fields match, with two nulls counting as equal. The
     * Integer fields are compared by value through Integer.equals, so two boxed values of 1000
     * match even though == on them would compare references.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ServerSqlAddPO)) return false;
        final ServerSqlAddPO other = (ServerSqlAddPO) o;
        // Lets a subclass that overrides canEqual refuse comparison with a plain ServerSqlAddPO,
        // which keeps equality symmetric.
        if (!other.canEqual(this)) return false;
        // The numeric fields are checked before the strings and dates. This order changes only how
        // soon a mismatch returns, never the result.
        final Object this$serverRunState = this.getServerRunState();
        final Object other$serverRunState = other.getServerRunState();
        if (this$serverRunState == null ? other$serverRunState != null : !this$serverRunState.equals(other$serverRunState))
            return false;
        final Object this$shareMark = this.getShareMark();
        final Object other$shareMark = other.getShareMark();
        if (this$shareMark == null ? other$shareMark != null : !this$shareMark.equals(other$shareMark))
            return false;
        final Object this$serverTestMark = this.getServerTestMark();
        final Object other$serverTestMark = other.getServerTestMark();
        if (this$serverTestMark == null ? other$serverTestMark != null : !this$serverTestMark.equals(other$serverTestMark))
            return false;
        final Object this$serverId = this.getServerId();
        final Object other$serverId = other.getServerId();
        if (this$serverId == null ? other$serverId != null : !this$serverId.equals(other$serverId)) return false;
        final Object this$serverName = this.getServerName();
        final Object other$serverName = other.getServerName();
        if (this$serverName == null ? other$serverName != null : !this$serverName.equals(other$serverName))
            return false;
        final Object this$regionId = this.getRegionId();
        final Object other$regionId = other.getRegionId();
        if (this$regionId == null ? other$regionId != null : !this$regionId.equals(other$regionId)) return false;
        final Object this$serverStatus = this.getServerStatus();
        final Object other$serverStatus = other.getServerStatus();
        if (this$serverStatus == null ? other$serverStatus != null : !this$serverStatus.equals(other$serverStatus))
            return false;
        final Object this$serverMark = this.getServerMark();
        final Object other$serverMark = other.getServerMark();
        if (this$serverMark == null ? other$serverMark != null : !this$serverMark.equals(other$serverMark))
            return false;
        final Object this$serverSuggest = this.getServerSuggest();
        final Object other$serverSuggest = other.getServerSuggest();
        if (this$serverSuggest == null ? other$serverSuggest != null : !this$serverSuggest.equals(other$serverSuggest))
            return false;
        final Object this$openServerTime = this.getOpenServerTime();
        final Object other$openServerTime = other.getOpenServerTime();
        // Date equality compares the millisecond instant. Two times that look the same at second
        // precision can still differ by milliseconds and make the objects unequal.
        if (this$openServerTime == null ? other$openServerTime != null : !this$openServerTime.equals(other$openServerTime))
            return false;
        final Object this$createBy = this.getCreateBy();
        final Object other$createBy = other.getCreateBy();
        if (this$createBy == null ? other$createBy != null : !this$createBy.equals(other$createBy)) return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof ServerSqlAddPO;
    }

    /**
     * Combines the same twelve fields in the same order as equals. The result starts at 1, and
     * each step computes result * 59 plus the field's hash, or plus 43 when the field is null; int
     * overflow wraps around.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $serverRunState = this.getServerRunState();
        // An Integer hashes to its own value, so with serverRunState = 1 the first step gives 1 *
        // 59 + 1 = 60. If shareMark is then null, the next step gives 60 * 59 + 43 = 3583.
        result = result * PRIME + ($serverRunState == null ? 43 : $serverRunState.hashCode());
        final Object $shareMark = this.getShareMark();
        result = result * PRIME + ($shareMark == null ? 43 : $shareMark.hashCode());
        final Object $serverTestMark = this.getServerTestMark();
        result = result * PRIME + ($serverTestMark == null ? 43 : $serverTestMark.hashCode());
        final Object $serverId = this.getServerId();
        result = result * PRIME + ($serverId == null ? 43 : $serverId.hashCode());
        final Object $serverName = this.getServerName();
        result = result * PRIME + ($serverName == null ? 43 : $serverName.hashCode());
        final Object $regionId = this.getRegionId();
        result = result * PRIME + ($regionId == null ? 43 : $regionId.hashCode());
        final Object $serverStatus = this.getServerStatus();
        result = result * PRIME + ($serverStatus == null ? 43 : $serverStatus.hashCode());
        final Object $serverMark = this.getServerMark();
        result = result * PRIME + ($serverMark == null ? 43 : $serverMark.hashCode());
        final Object $serverSuggest = this.getServerSuggest();
        result = result * PRIME + ($serverSuggest == null ? 43 : $serverSuggest.hashCode());
        final Object $openServerTime = this.getOpenServerTime();
        result = result * PRIME + ($openServerTime == null ? 43 : $openServerTime.hashCode());
        final Object $createBy = this.getCreateBy();
        result = result * PRIME + ($createBy == null ? 43 : $createBy.hashCode());
        final Object $createTime = this.getCreateTime();
        // A Date hashes from its millisecond value, so separately created Date objects holding the
        // same instant contribute the same amount.
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists all twelve fields in declaration order, which differs from the order used by
        // equals and hashCode. Dates print through Date.toString in the JVM's default zone, not
        // through the JsonFormat pattern.
        return "ServerSqlAddPO(serverId=" + this.getServerId() + ", serverName=" + this.getServerName() + ", regionId=" + this.getRegionId() + ", serverStatus=" + this.getServerStatus() + ", serverRunState=" + this.getServerRunState() + ", serverMark=" + this.getServerMark() + ", serverSuggest=" + this.getServerSuggest() + ", openServerTime=" + this.getOpenServerTime() + ", shareMark=" + this.getShareMark() + ", serverTestMark=" + this.getServerTestMark() + ", createBy=" + this.getCreateBy() + ", createTime=" + this.getCreateTime() + ")";
    }
}
