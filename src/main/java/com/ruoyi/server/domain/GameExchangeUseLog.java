/*
 * Holds one exchange-code use log entry. It has the same ids, state, caller IP and delete flag as
 * the use record, plus a text that describes the state, all reached through plain getters and
 * setters. It defines no equals or hashCode of its own, so it takes whatever BaseEntity provides.
 * Its toString also prints the create and update audit fields inherited from BaseEntity.
 */
package com.ruoyi.server.domain;

import com.ruoyi.common.core.annotation.Excel;
import com.ruoyi.common.core.web.domain.BaseEntity;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 兑换码使用记录日志对象
 * 
 */
public class GameExchangeUseLog extends BaseEntity
{
    /**
     * Fixing the serial version keeps serialized entries readable across compatible changes.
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

    /** 状态描述 */
    @Excel(name = "状态描述")
    private String exchangeStateDescribe;

    /** 调用方ip地址 */
    @Excel(name = "调用方ip地址")
    private String callerIp;

    /** 删除标志 */
    private String delFlag;

    public void setId(Long Id) 
    {
        this.Id = Id;
    }

    /**
     * The field is spelled Id with a capital letter, but getId and setId are what bean tools and
     * mappers see.
     */
    public Long getId() 
    {
        return Id;
    }
    public void setExchangeId(String exchangeId) 
    {
        this.exchangeId = exchangeId;
    }

    public String getExchangeId() 
    {
        return exchangeId;
    }
    public void setServerId(String serverId) 
    {
        this.serverId = serverId;
    }

    public String getServerId() 
    {
        return serverId;
    }
    public void setActorId(String actorId) 
    {
        this.actorId = actorId;
    }

    public String getActorId() 
    {
        return actorId;
    }
    public void setChannelId(String channelId) 
    {
        this.channelId = channelId;
    }

    public String getChannelId() 
    {
        return channelId;
    }
    public void setGameWrapId(String gameWrapId) 
    {
        this.gameWrapId = gameWrapId;
    }

    public String getGameWrapId() 
    {
        return gameWrapId;
    }
    /**
     * Excel export shows 0 as 成功 and 1 as 失败 through the converter on the field.
     */
    public void setExchangeState(String exchangeState) 
    {
        this.exchangeState = exchangeState;
    }

    public String getExchangeState() 
    {
        return exchangeState;
    }
    /**
     * This is free text that goes with exchangeState. Nothing in this class ties its content to
     * the 0 or 1 code.
     */
    public void setExchangeStateDescribe(String exchangeStateDescribe)
    {
        this.exchangeStateDescribe = exchangeStateDescribe;
    }

    public String getExchangeStateDescribe()
    {
        return exchangeStateDescribe;
    }
    public void setCallerIp(String callerIp) 
    {
        this.callerIp = callerIp;
    }

    public String getCallerIp() 
    {
        return callerIp;
    }
    public void setDelFlag(String delFlag) 
    {
        this.delFlag = delFlag;
    }

    public String getDelFlag() 
    {
        return delFlag;
    }

    @Override
    public String toString() {
        // MULTI_LINE_STYLE puts each field on its own line, so one entry spans several log lines.
        // createBy, createTime, updateBy and updateTime come from BaseEntity getters.
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
            .append("Id", getId())
            .append("exchangeId", getExchangeId())
            .append("serverId", getServerId())
            .append("actorId", getActorId())
            .append("channelId", getChannelId())
            .append("gameWrapId", getGameWrapId())
            .append("exchangeState", getExchangeState())
            .append("exchangeStateDescribe", getExchangeStateDescribe())
            .append("callerIp", getCallerIp())
            .append("delFlag", getDelFlag())
            .append("createBy", getCreateBy())
            .append("createTime", getCreateTime())
            .append("updateBy", getUpdateBy())
            .append("updateTime", getUpdateTime())
            .toString();
    }
}
