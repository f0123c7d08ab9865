/*
 * Registers and maintains game server records for the back office. Reported configs are split into
 * an insert for server ids not yet in the config table and one bulk update for ids already there,
 * then enrichment rows are created through ServerServiceImpl for ids that have neither a server
 * row nor enrichment. Test-server reports pass an id range check and then follow the same path.
 * serverOperate dispatches a manual add or update; an add writes the server row, a
 * channel-by-package middle grid and two version rows, then reuses insertRearServerConfig for the
 * config and enrichment steps. Paged queries turn a 1-based page number into a row offset.
 */
package com.ruoyi.server.service.impl;

import com.ruoyi.common.core.exception.ServiceException;
import com.ruoyi.common.core.utils.DateUtils;
import com.ruoyi.common.core.utils.StringUtils;
import com.ruoyi.server.domain.po.server.ServerDisposeSqlPO;
import com.ruoyi.server.domain.po.serverconfig.RearServerConfigAddPO;
import com.ruoyi.server.domain.po.serverconfig.ServerAddPO;
import com.ruoyi.server.domain.po.serverconfig.ServerConfigSqlPO;
import com.ruoyi.server.domain.po.serverconfig.ServerMiddleSqlAddPO;
import com.ruoyi.server.domain.po.serverconfig.ServerQueryPO;
import com.ruoyi.server.domain.po.serverconfig.ServerSqlAddPO;
import com.ruoyi.server.domain.po.serverconfig.ServerVersionSqlAddPO;
import com.ruoyi.server.domain.vo.ServerContentQueryVO;
import com.ruoyi.server.domain.vo.ServerRegionVO;
import com.ruoyi.server.enums.BaseOperateEnums;
import com.ruoyi.server.enums.ServerTestIdEnums;
import com.ruoyi.server.mapper.RearServerConfigMapper;
import com.ruoyi.server.service.IRearServerConfigService;
import com.ruoyi.server.service.impl.server.ServerServiceImpl;
import com.ruoyi.server.utils.IPUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 后台服务器配置Service业务层处理
 *
 */
@Service
public class RearServerConfigServiceImpl implements IRearServerConfigService {
    /**
     * Used for the config, server, middle and version tables and for the region, channel and game
     * package lists.
     */
    @Autowired
    private RearServerConfigMapper rearServerConfigMapper;

    /**
     * Supplies the existence checks and the batch insert for enrichment rows that
     * serverConfigHandle relies on.
     */
    @Autowired
    private ServerServiceImpl serverServiceImpl;

    private static final Logger log = LoggerFactory.getLogger(RearServerConfigServiceImpl.class);

    /**
     * 服务器配置新增
     *
     * @param rearServerConfigAddPO 后台服务器配置入参信息PO
     * @param request               请求对象
     * @return mark
     */
    @Override
    @Transactional(rollbackFor = {Exception.class})
    public int insertRearServerConfig(RearServerConfigAddPO rearServerConfigAddPO, HttpServletRequest request) {
        // The caller IP is the audit value written as createBy or updateBy on every row this call
        // writes.
        String ipAddress = IPUtils.getIpAddr(request);
        log.info("服务器申报: 调用方ip={},serverIdList={}", ipAddress, rearServerConfigAddPO.getServerIdList());

        // 服务器配置入参校验
        insertRearServerConfigHandle(rearServerConfigAddPO);

        // Read only after validation, which rejects a null or empty list, so the loop below always
        // has at least one id.
        List<String> serverIdList = rearServerConfigAddPO.getServerIdList();
        // 服务器配置表信息服务器ID集合是否存在判断
        List<String> serverIdExist = rearServerConfigMapper.serverIdExist(serverIdList);

        // 批量新增集合
        List<String> serverIdAddList = new ArrayList<>();
        // 修改集合
        List<String> serverIdUpdateList = new ArrayList<>();

        // Each requested id goes to exactly one list; for a request of [1001, 1002] where only
        // 1001 is stored, add gets [1002] and update gets [1001].
        for (String element : serverIdList) {
            if (!serverIdExist.contains(element)) {
                serverIdAddList.add(element);
            } else {
                serverIdUpdateList.add(element);
            }
        }

        // 之前没有添加过该服务器id的添加到服务器表中
        if (serverIdAddList.size() > 0) {
            List<ServerConfigSqlPO> serverConfigSqlPOList = new ArrayList<>();
            for (int i = 0; i < serverIdAddList.size(); i++) {
                ServerConfigSqlPO serverConfigSqlPO = new ServerConfigSqlPO();
                // Shared properties such as IP and ports come from the request; serverIdList is
                // cleared so each inserted row carries only its own serverId.
                BeanUtils.copyProperties(rearServerConfigAddPO, serverConfigSqlPO);
                serverConfigSqlPO.setServerId(serverIdAddList.get(i));
                serverConfigSqlPO.setServerIdList(null);
                serverConfigSqlPO.setCreateBy(ipAddress);
                serverConfigSqlPO.setCreateTime(DateUtils.getNowDate());
                serverConfigSqlPOList.add(serverConfigSqlPO);
            }

            // 服务器配置服务器ID不存在新增
            rearServerConfigMapper.insertBatchServerConfig(serverConfigSqlPOList);
        }

        // 创建修改修改后的函数返回值
        int state = 1;
        // 之前添加过此服务器id的修改之前的数据
        if (serverIdUpdateList.size() > 0) {
            // One update object carries every known id in serverIdList, so all of them receive
            // identical IP and port values.
            ServerConfigSqlPO serverConfigSqlPO = new ServerConfigSqlPO();
            BeanUtils.copyProperties(rearServerConfigAddPO, serverConfigSqlPO);
            serverConfigSqlPO.setServerIdList(serverIdUpdateList);
            serverConfigSqlPO.setUpdateBy(ipAddress);
            serverConfigSqlPO.setUpdateTime(DateUtils.getNowDate());
            // 服务器配置服務器ID存在修改
            state = rearServerConfigMapper.updateServerConfig(serverConfigSqlPO);
        }

        // 服务器丰富信息配置
        serverConfigHandle(serverIdList, ipAddress);

        // Returns 1 when every id was new, whatever the batch insert count; otherwise the row
        // count from updateServerConfig.
        return state;
    }

    /**
     * 服务器測試配置新增
     *
     * @param rearServerConfigAddPO 后台服务器配置入参信息PO
     * @param request               请求对象
     * @return mark
     */
    @Override
    @Transactional(rollbackFor = {Exception.class})
    public int insertRearServerTestConfig(RearServerConfigAddPO rearServerConfigAddPO, HttpServletRequest request) {
        // 测试服id判断
        List<String> serverIdList = rearServerConfigAddPO.getServerIdList();
        // Ids must parse as integers; a non-numeric id makes Integer.valueOf throw, which also
        // aborts the report.
        for (int i = 0; i < serverIdList.size(); i++) {
            Integer serverId = Integer.valueOf(serverIdList.get(i));
            // Both enum bounds are inclusive; one id outside the range rejects the whole list, so
            // nothing is written.
            if (serverId < ServerTestIdEnums.TEST_SERVER_ID_START.getValue() || serverId > ServerTestIdEnums.TEST_SERVER_ID_END.getValue()) {
                log.error("服务器测试服上报接口非法: rearServerConfigAddPO={}", rearServerConfigAddPO);
                throw new ServiceException("上报服务器非法: 测试服务器ID只能为90000-99999!");
            }
        }

        // Test servers then get the same validation, insert/update split and enrichment as
        // ordinary reports, within this transaction.
        return insertRearServerConfig(rearServerConfigAddPO, request);
    }

    /**
     * 服务器配置入参校验
     *
     * @param rearServerConfigAddPO rearServerConfigAddPO 后台服务器配置入参信息PO
     */
    public void insertRearServerConfigHandle(RearServerConfigAddPO rearServerConfigAddPO) {
        // 申报服务器配置入参校验信息
        if (StringUtils.isEmpty(rearServerConfigAddPO.getServerIp())) {
            // Checks run in order and the first failure throws ServiceException, so a request
            // missing several fields reports only the first.
            log.error("申报服务器ip地址为空: rearServerConfigAddPO={}", rearServerConfigAddPO);
            throw new ServiceException("服务器ip地址为空");
        }
        log.info("申报服务器配置: serverIp={}", rearServerConfigAddPO.getServerIp());

        // Null and empty lists are both rejected, which lets callers iterate the list without
        // further checks.
        if (rearServerConfigAddPO.getServerIdList() == null || rearServerConfigAddPO.getServerIdList().size() <= 0) {
            log.error("申报服务器id集合为空: rearServerConfigAddPO={}", rearServerConfigAddPO);
            throw new ServiceException("服务器id集合为空");
        }

        if (rearServerConfigAddPO.getServerPort() == null) {
            log.error("申报服务器端口为空: rearServerConfigAddPO={}", rearServerConfigAddPO);
            throw new ServiceException("服务器端口为空");
        }

        if (StringUtils.isEmpty(rearServerConfigAddPO.getGameIp())) {
            log.error("申报游戏端ip地址为空: rearServerConfigAddPO={}", rearServerConfigAddPO);
            throw new ServiceException("游戏端ip地址为空");
        }

        if (rearServerConfigAddPO.getGamePort() == null) {
            log.error("申报游戏端端口为空: rearServerConfigAddPO={}", rearServerConfigAddPO);
            throw new ServiceException("游戏端端口为空");
        }
    }

    /**
     * 形参服务器ID集合信息
     * 判断游戏服务器ID集合中是否存在已经丰富的服务器信息数据
     *
     * @param serverIdList 服务器ID集合
     * @param ipAddress    ip地址
     */
    @Transactional(rollbackFor = {Exception.class})
    public void serverConfigHandle(List<String> serverIdList, String ipAddress) {
        // 先查询形参数据中serverId是否已存在服务器配置表中
        List<String> serverIdExistList = serverServiceImpl.serverIdExistList(serverIdList);
        // 查询形参数据中serverId是否已存在服务器丰富信息
        List<String> disposeServerIdList = serverServiceImpl.disposeServerIdExistList(serverIdList);
        // Merging the two lookups excludes an id found in either; for [1, 2, 3] where 1 has a
        // server row and 2 is already enriched, only 3 gets an enrichment row.
        disposeServerIdList.addAll(serverIdExistList);

        // 排除掉以上集合，取出不在id集合中需要新增的数据
        List<String> excludeList = new ArrayList<>();
        for (String element : serverIdList) {
            if (!disposeServerIdList.contains(element)) {
                excludeList.add(element);
            }
        }

        // 添加服务器丰富信息
        List<ServerDisposeSqlPO> serverDisposeSqlPOList = new ArrayList<>();
        for (int i = 0; i < excludeList.size(); i++) {
            ServerDisposeSqlPO serverDisposeSqlPO = new ServerDisposeSqlPO();
            serverDisposeSqlPO.setServerId(excludeList.get(i));
            serverDisposeSqlPO.setCreateBy(ipAddress);
            serverDisposeSqlPO.setCreateTime(new Date());
            serverDisposeSqlPOList.add(serverDisposeSqlPO);
        }
        // The batch insert is skipped when every id was excluded.
        if (serverDisposeSqlPOList.size() > 0) {
            serverServiceImpl.insertBatchServerDispose(serverDisposeSqlPOList);
        }
    }

    /**
     * 服务器管理查询
     *
     * @param serverQueryPO 服务器查询请求入参信息PO
     * @return data
     */
    @Override
    public Map<String, Object> serverContentQuery(ServerQueryPO serverQueryPO) {
        Map<String, Object> tableMap = new HashMap<>();

        // The original 1-based page is kept for currentPage; for pageNum 3 and pageSize 10 the
        // offset is (3 - 1) * 10 = 20.
        int pageNumPast = serverQueryPO.getPageNum();
        int pageNum = (serverQueryPO.getPageNum() - 1) * serverQueryPO.getPageSize();
        // The offset overwrites pageNum on the caller's object, so both the list and the total
        // query receive the offset rather than the page.
        serverQueryPO.setPageNum(pageNum);
        List<ServerContentQueryVO> serverContentQueryVOList = rearServerConfigMapper.serverConfig(serverQueryPO);
        int total = rearServerConfigMapper.serverConfigTotal(serverQueryPO);

        // The response map always has exactly the keys data, total and currentPage.
        tableMap.put("data", serverContentQueryVOList);
        tableMap.put("total", total);
        tableMap.put("currentPage", pageNumPast);
        return tableMap;
    }

    /**
     * 后台服务器配置 - 区域信息查询
     *
     * @return 区域信息
     */
    @Override
    public List<ServerRegionVO> serverRegionQuery() {
        return rearServerConfigMapper.serverRegionList();
    }

    /**
     * 服务器操作
     *
     * @param serverAddPO 服务器新增入参信息PO
     * @param request     请求对象
     * @return mark
     */
    @Override
    @Transactional(rollbackFor = {Exception.class})
    public int serverOperate(ServerAddPO serverAddPO, HttpServletRequest request) {
        // Any operateState matching neither ADD nor UPDATE changes nothing, yet the method still
        // returns 1.
        if (BaseOperateEnums.ADD.getValue().equals(serverAddPO.getOperateState())) {
            // 服务器新增操作
            serverAdd(serverAddPO, request);
        } else if (BaseOperateEnums.UPDATE.getValue().equals(serverAddPO.getOperateState())) {
            // 服务器修改操作
            serverUpdate(serverAddPO, request);
        }
        return 1;
    }

    /**
     * 服务器新增操作
     *
     * @param serverAddPO 服务器新增入参信息PO
     * @param request     请求对象
     * @return mark
     */
    @Transactional(rollbackFor = {Exception.class})
    public int serverAdd(ServerAddPO serverAddPO, HttpServletRequest request) {
        String ipAddress = IPUtils.getIpAddr(request);

        // 入参校验
        int serverIdCount = rearServerConfigMapper.serverIdCount(serverAddPO.getServerId());
        // A duplicate id is rejected before any insert, so no partial server, middle or version
        // rows are created.
        if (serverIdCount > 0) {
            throw new ServiceException("此服务器id已经存在!");
        }

        // 服务器信息新增
        ServerSqlAddPO serverSqlAddPO = new ServerSqlAddPO();
        BeanUtils.copyProperties(serverAddPO, serverSqlAddPO);
        // New servers start with status, suggest and mark set to "0", test mark 0, and the open
        // time set to now.
        serverSqlAddPO.setServerStatus("0");
        serverSqlAddPO.setOpenServerTime(new Date());
        serverSqlAddPO.setServerSuggest("0");
        serverSqlAddPO.setServerMark("0");
        serverSqlAddPO.setServerTestMark(0);
        serverSqlAddPO.setCreateBy(ipAddress);
        serverSqlAddPO.setCreateTime(new Date());
        rearServerConfigMapper.insertServer(serverSqlAddPO);

        // 服务器中间表信息新增
        List<ServerMiddleSqlAddPO> serverMiddleSqlAddPOList = new ArrayList<>();
        List<String> channelAllList = rearServerConfigMapper.channelAllList();
        List<String> gameWrapAllList = rearServerConfigMapper.gameWrapAllList();
        // Builds one middle row per channel and game package pair; 3 channels and 4 packages give
        // 12 rows for the new server.
        for (int i = 0; i < channelAllList.size(); i++) {
            for (int j = 0; j < gameWrapAllList.size(); j++) {
                ServerMiddleSqlAddPO serverMiddleSqlAddPO = new ServerMiddleSqlAddPO();
                serverMiddleSqlAddPO.setServerId(serverAddPO.getServerId());
                serverMiddleSqlAddPO.setChannelId(channelAllList.get(i));
                serverMiddleSqlAddPO.setGameWrapId(gameWrapAllList.get(j));
                serverMiddleSqlAddPO.setCreateBy(ipAddress);
                serverMiddleSqlAddPO.setCreateTime(new Date());
                serverMiddleSqlAddPOList.add(serverMiddleSqlAddPO);
            }
        }
        rearServerConfigMapper.insertBatchServerMiddle(serverMiddleSqlAddPOList);

        // 服务器中间版本表信息新增
        List<ServerVersionSqlAddPO> serverVersionSqlAddPOList = new ArrayList<>();
        // Each new server gets exactly two version rows, numbered 0 and 1.
        for (int i = 0; i < 2; i++) {
            ServerVersionSqlAddPO serverVersionSqlAddPO = new ServerVersionSqlAddPO();
            serverVersionSqlAddPO.setServerId(serverAddPO.getServerId());
            serverVersionSqlAddPO.setServerVersion(i);
            serverVersionSqlAddPO.setCreateBy(ipAddress);
            serverVersionSqlAddPO.setCreateTime(new Date());
            serverVersionSqlAddPOList.add(serverVersionSqlAddPO);
        }
        rearServerConfigMapper.insertBatchServerVersion(serverVersionSqlAddPOList);

        // 服务器配置信息配置
        RearServerConfigAddPO rearServerConfigAddPO = new RearServerConfigAddPO();
        // Properties with matching names are copied, so the report path validates the IP and port
        // fields of serverAddPO; a missing one throws and rolls back the inserts above.
        BeanUtils.copyProperties(serverAddPO, rearServerConfigAddPO);
        List<String> serverIdList = new ArrayList<>();
        serverIdList.add(serverAddPO.getServerId());
        rearServerConfigAddPO.setServerIdList(serverIdList);
        // If the config table already holds this id from an earlier report, the report path
        // updates that row instead of inserting.
        insertRearServerConfig(rearServerConfigAddPO, request);

        return 1;
    }

    /**
     * 服务器修改操作
     *
     * @param serverAddPO 服务器新增入参信息PO
     * @param request     请求对象
     * @return mark
     */
    @Transactional(rollbackFor = {Exception.class})
    public int serverUpdate(ServerAddPO serverAddPO, HttpServletRequest request) {
        String ipAddress = IPUtils.getIpAddr(request);

        // 服务器信息修改
        ServerSqlAddPO serverSqlAddPO = new ServerSqlAddPO();
        // Every property with a matching name is copied from the request onto the server row used
        // by updateServerConfig's sibling updateServer.
        BeanUtils.copyProperties(serverAddPO, serverSqlAddPO);
        serverSqlAddPO.setCreateBy(ipAddress);
        serverSqlAddPO.setCreateTime(new Date());
        rearServerConfigMapper.updateServer(serverSqlAddPO);

        // 服务器配置修改
        ServerConfigSqlPO serverConfigSqlPO = new ServerConfigSqlPO();
        BeanUtils.copyProperties(serverAddPO, serverConfigSqlPO);
        List<String> serverIdUpdateList = new ArrayList<>();
        serverIdUpdateList.add(serverAddPO.getServerId());
        // 服务器配置供上報服务器配置使用以下字段
        serverConfigSqlPO.setServerIdList(serverIdUpdateList);
        serverConfigSqlPO.setUpdateBy(ipAddress);
        serverConfigSqlPO.setUpdateTime(DateUtils.getNowDate());
        rearServerConfigMapper.updateServerConfig(serverConfigSqlPO);

        // Returns 1 without checking how many rows either update touched.
        return 1;
    }
}
