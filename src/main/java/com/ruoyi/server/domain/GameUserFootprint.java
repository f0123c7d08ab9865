/*
 * Holds one footprint record for a game role: server code, user account, role id and name, a JSON
 * string and a delete flag, on top of whatever BaseEntity adds. Only serverId, userAccount and
 * footprintJson carry an @Excel column name. The hand-written equals, hashCode and toString read
 * just the seven fields declared here through their getters, so two objects that differ only in
 * inherited BaseEntity state compare equal.
 */
package com.ruoyi.server.domain;

import com.ruoyi.common.core.annotation.Excel;
import com.ruoyi.common.core.web.domain.BaseEntity;

/**
 * 用户足迹对象
 */
public class GameUserFootprint extends BaseEntity
{
    /**
     * Fixed Java serialization version; changing it makes previously serialized instances
     * unreadable by this class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The field is spelled with a capital I, yet the accessors are getId and setId; the setter can
     * assign it without a this prefix because the parameter differs only in case.
     */
    private Long Id;

    @Excel(name = "服务器编码")
    private String serverId;

    @Excel(name = "用户账号")
    private String userAccount;

    private String userRoleId;

    private String userRoleName;

    /**
     * Kept as raw text and never parsed here, so equals compares it character by character: the
     * same JSON with different key order or spacing counts as unequal.
     */
    @Excel(name = "足迹JSON")
    private String footprintJson;

    private String delFlag;

    public Long getId() {
        return Id;
    }

    public String getServerId() {
        return serverId;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public String getUserRoleId() {
        return userRoleId;
    }

    public String getUserRoleName() {
        return userRoleName;
    }

    public String getFootprintJson() {
        return footprintJson;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setId(Long id) {
        Id = id;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public void setUserRoleId(String userRoleId) {
        this.userRoleId = userRoleId;
    }

    public void setUserRoleName(String userRoleName) {
        this.userRoleName = userRoleName;
    }

    public void setFootprintJson(String footprintJson) {
        this.footprintJson = footprintJson;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GameUserFootprint)) return false;
        final GameUserFootprint other = (GameUserFootprint) o;
        // Asking the other object's canEqual lets a subclass that overrides canEqual refuse
        // equality with a plain GameUserFootprint, which keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$Id = this.getId();
        final Object other$Id = other.getId();
        // Every field follows this rule: two nulls match, a null against a non-null does not,
        // otherwise the value's own equals decides, and the first mismatch returns false.
        if (this$Id == null ? other$Id != null : !this$Id.equals(other$Id)) return false;
        final Object this$serverId = this.getServerId();
        final Object other$serverId = other.getServerId();
        if (this$serverId == null ? other$serverId != null : !this$serverId.equals(other$serverId)) return false;
        final Object this$userAccount = this.getUserAccount();
        final Object other$userAccount = other.getUserAccount();
        if (this$userAccount == null ? other$userAccount != null : !this$userAccount.equals(other$userAccount))
            return false;
        final Object this$userRoleId = this.getUserRoleId();
        final Object other$userRoleId = other.getUserRoleId();
        if (this$userRoleId == null ? other$userRoleId != null : !this$userRoleId.equals(other$userRoleId))
            return false;
        final Object this$userRoleName = this.getUserRoleName();
        final Object other$userRoleName = other.getUserRoleName();
        if (this$userRoleName == null ? other$userRoleName != null : !this$userRoleName.equals(other$userRoleName))
            return false;
        final Object this$footprintJson = this.getFootprintJson();
        final Object other$footprintJson = other.getFootprintJson();
        if (this$footprintJson == null ? other$footprintJson != null : !this$footprintJson.equals(other$footprintJson))
            return false;
        final Object this$delFlag = this.getDelFlag();
        final Object other$delFlag = other.getDelFlag();
        if (this$delFlag == null ? other$delFlag != null : !this$delFlag.equals(other$delFlag)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof GameUserFootprint;
    }

    @Override
    public int hashCode() {
        // Folds the seven fields in declaration order as result * 59 + fieldHash, using 43 for a
        // null field; the int arithmetic silently wraps on overflow. A field added to equals must
        // be added here as well, or equal objects could hash differently.
        final int PRIME = 59;
        int result = 1;
        final Object $Id = this.getId();
        result = result * PRIME + ($Id == null ? 43 : $Id.hashCode());
        final Object $serverId = this.getServerId();
        result = result * PRIME + ($serverId == null ? 43 : $serverId.hashCode());
        final Object $userAccount = this.getUserAccount();
        result = result * PRIME + ($userAccount == null ? 43 : $userAccount.hashCode());
        final Object $userRoleId = this.getUserRoleId();
        result = result * PRIME + ($userRoleId == null ? 43 : $userRoleId.hashCode());
        final Object $userRoleName = this.getUserRoleName();
        result = result * PRIME + ($userRoleName == null ? 43 : $userRoleName.hashCode());
        final Object $footprintJson = this.getFootprintJson();
        result = result * PRIME + ($footprintJson == null ? 43 : $footprintJson.hashCode());
        final Object $delFlag = this.getDelFlag();
        result = result * PRIME + ($delFlag == null ? 43 : $delFlag.hashCode());
        return result;
    }

    /**
     * Prints every declared field, including the whole footprint JSON, so the text grows with that
     * string.
     */
    public String toString() {
        return "GameUserFootprint(Id=" + this.getId() + ", serverId=" + this.getServerId() + ", userAccount=" + this.getUserAccount() + ", userRoleId=" + this.getUserRoleId() + ", userRoleName=" + this.getUserRoleName() + ", footprintJson=" + this.getFootprintJson() + ", delFlag=" + this.getDelFlag() + ")";
    }
}
