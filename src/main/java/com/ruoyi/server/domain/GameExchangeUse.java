/*
 * Holds one exchange-code use record: the code, server, actor, channel and game-package ids, a
 * state, the caller IP and a delete flag. @Excel marks the columns that export. equals and
 * hashCode both cover exactly the nine fields declared here and ignore fields inherited from
 * BaseEntity. canEqual lets a subclass refuse equality with a plain instance.
 */
package com.ruoyi.server.domain;

import com.ruoyi.common.core.annotation.Excel;
import com.ruoyi.common.core.web.domain.BaseEntity;

/**
 * 兑换码使用记录对象
 *
 */
public class GameExchangeUse extends BaseEntity {
    /**
     * Fixing the serial version keeps serialized instances readable across compatible changes to
     * the class.
     */
    private static final long serialVersionUID = 1L;

    /** id */
    private Long Id;

    /** 兑换码编号id(编号) */
    @Excel(name = "兑换码编号id(编号)")
    private String exchangeId;

    /** 服务器编码 */
    @Excel(name = "服务器编码")
    private String serverId;

    /** 角色ID */
    @Excel(name = "角色ID")
    private String actorId;

    /** 渠道组编码 */
    @Excel(name = "渠道组编码")
    private String channelId;

    /** 游戏包编号 */
    @Excel(name = "游戏包编号")
    private String gameWrapId;

    /** 状态 */
    @Excel(name = "状态", readConverterExp = "0=成功,1=失败")
    private String exchangeState;

    /** 调用方ip地址 */
    @Excel(name = "调用方ip地址")
    private String callerIp;

    /** 删除标志 */
    private String delFlag;

    /**
     * The field is spelled Id with a capital letter, but bean tools and mappers see it through
     * getId and setId.
     */
    public Long getId() {
        return Id;
    }

    public String getExchangeId() {
        return exchangeId;
    }

    public String getServerId() {
        return serverId;
    }

    public String getActorId() {
        return actorId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getGameWrapId() {
        return gameWrapId;
    }

    /**
     * Excel export shows 0 as 成功 and 1 as 失败 through the converter on the field.
     */
    public String getExchangeState() {
        return exchangeState;
    }

    public String getCallerIp() {
        return callerIp;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setId(Long Id) {
        this.Id = Id;
    }

    public void setExchangeId(String exchangeId) {
        this.exchangeId = exchangeId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setActorId(String actorId) {
        this.actorId = actorId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setGameWrapId(String gameWrapId) {
        this.gameWrapId = gameWrapId;
    }

    public void setExchangeState(String exchangeState) {
        this.exchangeState = exchangeState;
    }

    public void setCallerIp(String callerIp) {
        this.callerIp = callerIp;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference is equal at once, before any field is read.
        if (o == this) return true;
        // instanceof also returns false for null, so a null argument never reaches the casts
        // below.
        if (!(o instanceof GameExchangeUse)) return false;
        final GameExchangeUse other = (GameExchangeUse) o;
        // Checking canEqual on the other object stops a subclass that overrides it from equalling
        // a plain instance, which keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$Id = this.getId();
        final Object other$Id = other.getId();
        // Each field pair matches when both are null or when equals holds on them. The first
        // mismatch returns false.
        if (this$Id == null ? other$Id != null : !this$Id.equals(other$Id)) return false;
        final Object this$exchangeId = this.getExchangeId();
        final Object other$exchangeId = other.getExchangeId();
        if (this$exchangeId == null ? other$exchangeId != null : !this$exchangeId.equals(other$exchangeId))
            return false;
        final Object this$serverId = this.getServerId();
        final Object other$serverId = other.getServerId();
        if (this$serverId == null ? other$serverId != null : !this$serverId.equals(other$serverId)) return false;
        final Object this$actorId = this.getActorId();
        final Object other$actorId = other.getActorId();
        if (this$actorId == null ? other$actorId != null : !this$actorId.equals(other$actorId)) return false;
        final Object this$channelId = this.getChannelId();
        final Object other$channelId = other.getChannelId();
        if (this$channelId == null ? other$channelId != null : !this$channelId.equals(other$channelId)) return false;
        final Object this$gameWrapId = this.getGameWrapId();
        final Object other$gameWrapId = other.getGameWrapId();
        if (this$gameWrapId == null ? other$gameWrapId != null : !this$gameWrapId.equals(other$gameWrapId))
            return false;
        final Object this$exchangeState = this.getExchangeState();
        final Object other$exchangeState = other.getExchangeState();
        if (this$exchangeState == null ? other$exchangeState != null : !this$exchangeState.equals(other$exchangeState))
            return false;
        final Object this$callerIp = this.getCallerIp();
        final Object other$callerIp = other.getCallerIp();
        if (this$callerIp == null ? other$callerIp != null : !this$callerIp.equals(other$callerIp)) return false;
        final Object this$delFlag = this.getDelFlag();
        final Object other$delFlag = other.getDelFlag();
        if (this$delFlag == null ? other$delFlag != null : !this$delFlag.equals(other$delFlag)) return false;
        // Inherited fields such as createTime are not compared, so two records that differ only
        // there count as equal.
        return true;
    }

    /**
     * A subclass that adds fields can override this to return false for plain GameExchangeUse
     * objects.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof GameExchangeUse;
    }

    @Override
    public int hashCode() {
        // The same nine fields feed both hashCode and equals, so equal objects always get equal
        // hashes.
        final int PRIME = 59;
        int result = 1;
        final Object $Id = this.getId();
        // A null field adds 43. With every field null, the first two steps give 1*59+43=102 and
        // then 102*59+43=6061. Later steps overflow int and wrap around, which Java arithmetic
        // allows without error.
        result = result * PRIME + ($Id == null ? 43 : $Id.hashCode());
        final Object $exchangeId = this.getExchangeId();
        result = result * PRIME + ($exchangeId == null ? 43 : $exchangeId.hashCode());
        final Object $serverId = this.getServerId();
        result = result * PRIME + ($serverId == null ? 43 : $serverId.hashCode());
        final Object $actorId = this.getActorId();
        result = result * PRIME + ($actorId == null ? 43 : $actorId.hashCode());
        final Object $channelId = this.getChannelId();
        result = result * PRIME + ($channelId == null ? 43 : $channelId.hashCode());
        final Object $gameWrapId = this.getGameWrapId();
        result = result * PRIME + ($gameWrapId == null ? 43 : $gameWrapId.hashCode());
        final Object $exchangeState = this.getExchangeState();
        result = result * PRIME + ($exchangeState == null ? 43 : $exchangeState.hashCode());
        final Object $callerIp = this.getCallerIp();
        result = result * PRIME + ($callerIp == null ? 43 : $callerIp.hashCode());
        final Object $delFlag = this.getDelFlag();
        result = result * PRIME + ($delFlag == null ? 43 : $delFlag.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // This prints only the nine fields declared here. Unlike the log class, it leaves out
        // inherited audit fields.
        return "GameExchangeUse(Id=" + this.getId() + ", exchangeId=" + this.getExchangeId() + ", serverId=" + this.getServerId() + ", actorId=" + this.getActorId() + ", channelId=" + this.getChannelId() + ", gameWrapId=" + this.getGameWrapId() + ", exchangeState=" + this.getExchangeState() + ", callerIp=" + this.getCallerIp() + ", delFlag=" + this.getDelFlag() + ")";
    }


}
