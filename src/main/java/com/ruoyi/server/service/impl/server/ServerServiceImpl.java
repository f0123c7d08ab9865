/*
 * Service over ServerMapper for game server records. Its main path rates a server's run state by
 * comparing its reported player count with a single configured threshold row, then inserts or
 * updates that state in one transaction, recording the caller's IP as creator or updater. The
 * other methods pass ids or lists straight to the mapper, turn the formal server list into an
 * id-to-name map, or wrap the latest package version in a one-entry map.
 */
package com.ruoyi.server.service.impl.server;

import com.ruoyi.server.domain.RearServerMiddle;
import com.ruoyi.server.domain.po.server.ServerDisposeSqlPO;
import com.ruoyi.server.domain.po.server.ServerRunStatePO;
import com.ruoyi.server.domain.po.server.ServerStateSetUpSqlPO;
import com.ruoyi.server.domain.vo.server.ServerDetailsVO;
import com.ruoyi.server.domain.vo.server.ServerRunStateVO;
import com.ruoyi.server.domain.vo.server.ServerStateSetUpVO;
import com.ruoyi.server.enums.ServerRunStateEnums;
import com.ruoyi.server.mapper.server.ServerMapper;
import com.ruoyi.server.service.server.IServerService;
import com.ruoyi.server.utils.IPUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ServerServiceImpl implements IServerService {

    @Autowired
    private ServerMapper serverMapper;

    private static final Logger log = LoggerFactory.getLogger(ServerServiceImpl.class);


    /**
     * 更新服务器状态
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public int renewServerRunState(ServerRunStatePO serverRunStatePO, HttpServletRequest request) {
        //获取ip
        String ipAddress = IPUtils.getIpAddr(request);
        //服务器状态设置查询
        ServerStateSetUpVO serverStateSetUpVO = serverMapper.queryServerStateSetUp();
        // With no threshold row configured, nothing is written and 1 is returned, as if one row
        // had changed.
        if (serverStateSetUpVO == null){
            log.info("无服务器状态配置,服务器:{},无需更新",serverRunStatePO.getServerId());
            return 1;
        }
        //默认流畅
        Integer serverRunState = ServerRunStateEnums.FLUENCY.getValue();
        //人数大于人爆时
        if (serverRunStatePO.getNumberOfPeople() > serverStateSetUpVO.getBurstBig()){
            // Both the above-burstBig branch and the burstSmall-to-burstBig range yield
            // OVERCROWDING, so any count at or above burstSmall counts as overcrowded. A count
            // outside every range keeps the FLUENCY default. Example: with burstSmall 500,
            // burstBig 800, normalSmall 0 and normalBig 499, a count of 900 or 600 gives
            // OVERCROWDING and 300 gives FLUENCY.
            serverRunState = ServerRunStateEnums.OVERCROWDING.getValue();
        } //人爆范围
        else if (serverRunStatePO.getNumberOfPeople() >= serverStateSetUpVO.getBurstSmall()
                && serverRunStatePO.getNumberOfPeople() <= serverStateSetUpVO.getBurstBig()){
            serverRunState = ServerRunStateEnums.OVERCROWDING.getValue();
        } //流畅
        else if (serverRunStatePO.getNumberOfPeople() >= serverStateSetUpVO.getNormalSmall()
                && serverRunStatePO.getNumberOfPeople() <= serverStateSetUpVO.getNormalBig()){
            serverRunState = ServerRunStateEnums.FLUENCY.getValue();
        }
        // Holds the mapper's affected-row count for the insert or update, which becomes the return
        // value.
        int state = 0;
        //查询服务器状态
        ServerRunStateVO serverRunStateVO = serverMapper.queryServerState(serverRunStatePO.getServerId());
        //封装数据
        ServerStateSetUpSqlPO serverStateSetUpSqlPO = new ServerStateSetUpSqlPO();
        serverStateSetUpSqlPO.setServerId(serverRunStatePO.getServerId());
        serverStateSetUpSqlPO.setServerRunState(serverRunState);
        // With no existing state row for this server, a new row is inserted with the IP as
        // creator. Otherwise the existing row is updated with the IP as updater.
        if (serverRunStateVO == null){
            serverStateSetUpSqlPO.setCreateBy(ipAddress);
            serverStateSetUpSqlPO.setCreateTime(new Date());
            state = serverMapper.insertRearServerState(serverStateSetUpSqlPO);
        } else {
            serverStateSetUpSqlPO.setUpdateBy(ipAddress);
            serverStateSetUpSqlPO.setUpdateTime(new Date());
            // Because of rollbackFor = Exception.class, an exception thrown by either write rolls
            // back the transaction, checked exceptions included.
            state = serverMapper.updateRearServerState(serverStateSetUpSqlPO);
        }
        return state;
    }

    /**
     * 查询传入服务器id是否在表中存在
     * @param serverIdList 服务器id集合
     * @return  存在服务器id集合
     */
    public List<String> serverIdExistList(List<String> serverIdList){
        // Returns only those ids from the input list that the mapper finds.
        return serverMapper.serverIdExistList(serverIdList);
    }

    /**
     * 批量插入需要合服的服务器id
     * @param serverDisposeSqlPOList 逗留主服id数据
     * @return  影响行数
     */
    public int insertBatchServerDispose(List<ServerDisposeSqlPO> serverDisposeSqlPOList){
        return serverMapper.insertBatchServerDispose(serverDisposeSqlPOList);
    }

    /**
     * 充值服务器在處理表中的存在情況
     * @param serverIdList 充值服务器集合
     * @return 处理表中存在的服务器id
     */
    public List<String> disposeServerIdExistList(List<String> serverIdList){
        // Returns the subset of the given ids that the mapper finds in the dispose table.
        return serverMapper.disposeServerIdExistList(serverIdList);
    }

    /**
     * 测试服
     * @return 不是测试服的充值服务器
     */
    public List<String> testingRegionalServers(){
        // Passes the fixed argument "99" to the mapper. The method takes no input of its own.
        return serverMapper.testingRegionalServers("99");
    }

    /**
     * 提供正式服列表
     * @return 正式服服务器id与服务器名称的映射
     */
    @Override
    public Map<String, String> serverFormalList() {
        Map<String,String> tableMap = new HashMap<>();
        List<ServerDetailsVO> serverDetailsVOList = serverMapper.serverFormalList();
        for (ServerDetailsVO serverDetailsVO : serverDetailsVOList){
            // If a server id appears twice, the later name overwrites the earlier one. An empty
            // list gives an empty map.
            tableMap.put(serverDetailsVO.getServerId(), serverDetailsVO.getServerName());
        }
        return tableMap;
    }

    public List<RearServerMiddle> serverPidGid(String serverId){
        return serverMapper.serverPidGid(serverId);
    }

    /**
     * 查询最新的包版本号
     */
    @Override
    public Map<String,String> upToDateVersion() {

        //包版本号
        String  version = serverMapper.queryUpToDateVersion();
        Map<String,String> map = new HashMap<>();
        // A null version from the mapper is still stored, so the map always has the version key.
        map.put("version", version);
        return map;
    }
}
