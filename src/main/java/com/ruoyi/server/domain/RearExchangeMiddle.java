/*
 * Ties an exchange id to a channel id and a game wrap id, all held as strings, with a Long key and
 * a delete flag. No field carries an @Excel annotation. The hand-written equals, hashCode and
 * toString read only the five fields declared here, leaving out whatever BaseEntity holds.
 */
package com.ruoyi.server.domain;

import com.ruoyi.common.core.web.domain.BaseEntity;

/**
 * 兑换码通道中间表对象
 */
public class RearExchangeMiddle extends BaseEntity
{
    private static final long serialVersionUID = 1L;

    private Long Id;

    /**
     * The three link ids are Strings while Id is a Long; equals matches them exactly, so an id
     * with spaces or leading zeros never equals its trimmed form.
     */
    private String exchangeId;

    private String channelId;

    private String gameWrapId;

    private String delFlag;

    public Long getId() {
        return Id;
    }

    public String getExchangeId() {
        return exchangeId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getGameWrapId() {
        return gameWrapId;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setId(Long id) {
        Id = id;
    }

    public void setExchangeId(String exchangeId) {
        this.exchangeId = exchangeId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setGameWrapId(String gameWrapId) {
        this.gameWrapId = gameWrapId;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof RearExchangeMiddle)) return false;
        final RearExchangeMiddle other = (RearExchangeMiddle) o;
        // Calling canEqual on the other object keeps equals symmetric if a subclass overrides
        // canEqual to reject base-class instances.
        if (!other.canEqual(this)) return false;
        final Object this$Id = this.getId();
        final Object other$Id = other.getId();
        // Each comparison treats two nulls as equal and a null against a value as unequal; the
        // first differing field ends the check with false.
        if (this$Id == null ? other$Id != null : !this$Id.equals(other$Id)) return false;
        final Object this$exchangeId = this.getExchangeId();
        final Object other$exchangeId = other.getExchangeId();
        if (this$exchangeId == null ? other$exchangeId != null : !this$exchangeId.equals(other$exchangeId))
            return false;
        final Object this$channelId = this.getChannelId();
        final Object other$channelId = other.getChannelId();
        if (this$channelId == null ? other$channelId != null : !this$channelId.equals(other$channelId)) return false;
        final Object this$gameWrapId = this.getGameWrapId();
        final Object other$gameWrapId = other.getGameWrapId();
        if (this$gameWrapId == null ? other$gameWrapId != null : !this$gameWrapId.equals(other$gameWrapId))
            return false;
        final Object this$delFlag = this.getDelFlag();
        final Object other$delFlag = other.getDelFlag();
        if (this$delFlag == null ? other$delFlag != null : !this$delFlag.equals(other$delFlag)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof RearExchangeMiddle;
    }

    @Override
    public int hashCode() {
        // Combines the five fields as result * 59 + fieldHash, using 43 for a null field; with
        // every field null the chain runs 1, 102, 6061, 357642, 21100921 and ends at 1244954382.
        final int PRIME = 59;
        int result = 1;
        final Object $Id = this.getId();
        result = result * PRIME + ($Id == null ? 43 : $Id.hashCode());
        final Object $exchangeId = this.getExchangeId();
        result = result * PRIME + ($exchangeId == null ? 43 : $exchangeId.hashCode());
        final Object $channelId = this.getChannelId();
        result = result * PRIME + ($channelId == null ? 43 : $channelId.hashCode());
        final Object $gameWrapId = this.getGameWrapId();
        result = result * PRIME + ($gameWrapId == null ? 43 : $gameWrapId.hashCode());
        final Object $delFlag = this.getDelFlag();
        result = result * PRIME + ($delFlag == null ? 43 : $delFlag.hashCode());
        return result;
    }

    /**
     * Lists the fields in declaration order; inherited BaseEntity fields are not printed.
     */
    public String toString() {
        return "RearExchangeMiddle(Id=" + this.getId() + ", exchangeId=" + this.getExchangeId() + ", channelId=" + this.getChannelId() + ", gameWrapId=" + this.getGameWrapId() + ", delFlag=" + this.getDelFlag() + ")";
    }
}
