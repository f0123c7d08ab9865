/*
 * Holds the connection details of a game server record as a data carrier: the connection IP and
 * port, the game address and port, a database address and name, a deletion flag and a JSON
 * configuration string, plus a list of server ids that sits alongside the single id. It extends
 * BaseEntity, so it takes on whatever common fields that class declares. The equals, hashCode and
 * toString written here read only the ten fields declared in this class, through their getters.
 * Because equals and hashCode walk the same ten fields, two objects that compare equal always
 * yield the same hash code.
 */
package com.ruoyi.server.domain.po.serverconfig;

import com.ruoyi.common.core.web.domain.BaseEntity;

import java.util.List;

/**
 * SQL相关
 */
public class ServerConfigSqlPO extends BaseEntity {

    /** 服务器id */
    private String serverId;

    /** 服务器id列表 */
    private List<String> serverIdList ;

    /** 连接ip */
    private String serverIp;

    /** 连接端口 */
    private Integer serverPort;

    /** 游戏地址 */
    private String gameIp;

    /** 游戏端口号 */
    private Integer gamePort ;

    /** 数据库地址 */
    private String databaseAddress;

    /** 数据库名 */
    private String databaseName;

    // 删除标志
    private String delFlag ;

    /**
     * Kept as plain text and never parsed here. It counts in equals and hashCode like any other
     * field, so two records whose JSON differs only in whitespace or key order are not equal.
     */
    private String configJson;

    public String getServerId() {
        return serverId;
    }

    /**
     * Hands back the stored list reference rather than a copy, so adding to or removing from it
     * afterwards changes this object's equality and hash code.
     */
    public List<String> getServerIdList() {
        return serverIdList;
    }

    public String getServerIp() {
        return serverIp;
    }

    public Integer getServerPort() {
        return serverPort;
    }

    public String getGameIp() {
        return gameIp;
    }

    public Integer getGamePort() {
        return gamePort;
    }

    public String getDatabaseAddress() {
        return databaseAddress;
    }

    public String getDatabaseName() {
        return databaseName;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public String getConfigJson() {
        return configJson;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setServerIdList(List<String> serverIdList) {
        this.serverIdList = serverIdList;
    }

    public void setServerIp(String serverIp) {
        this.serverIp = serverIp;
    }

    public void setServerPort(Integer serverPort) {
        this.serverPort = serverPort;
    }

    public void setGameIp(String gameIp) {
        this.gameIp = gameIp;
    }

    public void setGamePort(Integer gamePort) {
        this.gamePort = gamePort;
    }

    public void setDatabaseAddress(String databaseAddress) {
        this.databaseAddress = databaseAddress;
    }

    public void setDatabaseName(String databaseName) {
        this.databaseName = databaseName;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public void setConfigJson(String configJson) {
        this.configJson = configJson;
    }

    /**
     * Returns true only when every one of the ten fields declared here matches, with two nulls
     * counting as a match and a null against a non-null as a mismatch. Fields inherited from
     * BaseEntity are not consulted, since super.equals is never called. The check stops at the
     * first differing field, so the order of the comparisons affects only how soon a mismatch
     * returns, not the result.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ServerConfigSqlPO)) return false;
        final ServerConfigSqlPO other = (ServerConfigSqlPO) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual to
        // demand its own type then makes equality fail in both directions instead of holding only
        // one way.
        if (!other.canEqual(this)) return false;
        final Object this$serverPort = this.getServerPort();
        final Object other$serverPort = other.getServerPort();
        if (this$serverPort == null ? other$serverPort != null : !this$serverPort.equals(other$serverPort))
            return false;
        final Object this$gamePort = this.getGamePort();
        final Object other$gamePort = other.getGamePort();
        if (this$gamePort == null ? other$gamePort != null : !this$gamePort.equals(other$gamePort)) return false;
        final Object this$serverId = this.getServerId();
        final Object other$serverId = other.getServerId();
        if (this$serverId == null ? other$serverId != null : !this$serverId.equals(other$serverId)) return false;
        final Object this$serverIdList = this.getServerIdList();
        final Object other$serverIdList = other.getServerIdList();
        // List equality requires the same elements in the same order, so ["1","2"] against
        // ["2","1"] makes two otherwise identical objects unequal.
        if (this$serverIdList == null ? other$serverIdList != null : !this$serverIdList.equals(other$serverIdList))
            return false;
        final Object this$serverIp = this.getServerIp();
        final Object other$serverIp = other.getServerIp();
        if (this$serverIp == null ? other$serverIp != null : !this$serverIp.equals(other$serverIp)) return false;
        final Object this$gameIp = this.getGameIp();
        final Object other$gameIp = other.getGameIp();
        if (this$gameIp == null ? other$gameIp != null : !this$gameIp.equals(other$gameIp)) return false;
        final Object this$databaseAddress = this.getDatabaseAddress();
        final Object other$databaseAddress = other.getDatabaseAddress();
        if (this$databaseAddress == null ? other$databaseAddress != null : !this$databaseAddress.equals(other$databaseAddress))
            return false;
        final Object this$databaseName = this.getDatabaseName();
        final Object other$databaseName = other.getDatabaseName();
        if (this$databaseName == null ? other$databaseName != null : !this$databaseName.equals(other$databaseName))
            return false;
        final Object this$delFlag = this.getDelFlag();
        final Object other$delFlag = other.getDelFlag();
        if (this$delFlag == null ? other$delFlag != null : !this$delFlag.equals(other$delFlag)) return false;
        final Object this$configJson = this.getConfigJson();
        final Object other$configJson = other.getConfigJson();
        if (this$configJson == null ? other$configJson != null : !this$configJson.equals(other$configJson))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof ServerConfigSqlPO;
    }

    /**
     * Folds the same ten fields as equals, in the same order, as result = result * 59 + fieldHash,
     * using 43 for a null field; int overflow simply wraps around. With every field null, the
     * first step gives 1 * 59 + 43 = 102 and the second gives 102 * 59 + 43 = 6061, continuing
     * through all ten fields.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $serverPort = this.getServerPort();
        result = result * PRIME + ($serverPort == null ? 43 : $serverPort.hashCode());
        final Object $gamePort = this.getGamePort();
        result = result * PRIME + ($gamePort == null ? 43 : $gamePort.hashCode());
        final Object $serverId = this.getServerId();
        result = result * PRIME + ($serverId == null ? 43 : $serverId.hashCode());
        final Object $serverIdList = this.getServerIdList();
        result = result * PRIME + ($serverIdList == null ? 43 : $serverIdList.hashCode());
        final Object $serverIp = this.getServerIp();
        result = result * PRIME + ($serverIp == null ? 43 : $serverIp.hashCode());
        final Object $gameIp = this.getGameIp();
        result = result * PRIME + ($gameIp == null ? 43 : $gameIp.hashCode());
        final Object $databaseAddress = this.getDatabaseAddress();
        result = result * PRIME + ($databaseAddress == null ? 43 : $databaseAddress.hashCode());
        final Object $databaseName = this.getDatabaseName();
        result = result * PRIME + ($databaseName == null ? 43 : $databaseName.hashCode());
        final Object $delFlag = this.getDelFlag();
        result = result * PRIME + ($delFlag == null ? 43 : $delFlag.hashCode());
        final Object $configJson = this.getConfigJson();
        result = result * PRIME + ($configJson == null ? 43 : $configJson.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints every field, showing the list through its own toString and null fields as the
        // text null. The database address and the full configuration JSON therefore appear
        // wherever this object is logged.
        return "ServerConfigSqlPO(serverId=" + this.getServerId() + ", serverIdList=" + this.getServerIdList() + ", serverIp=" + this.getServerIp() + ", serverPort=" + this.getServerPort() + ", gameIp=" + this.getGameIp() + ", gamePort=" + this.getGamePort() + ", databaseAddress=" + this.getDatabaseAddress() + ", databaseName=" + this.getDatabaseName() + ", delFlag=" + this.getDelFlag() + ", configJson=" + this.getConfigJson() + ")";
    }
}
