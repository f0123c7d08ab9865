package com.ruoyi.server.mapper.server;

import com.ruoyi.server.domain.RearServerMiddle;
import com.ruoyi.server.domain.po.server.ServerDisposeSqlPO;
import com.ruoyi.server.domain.po.server.ServerStateSetUpSqlPO;
import com.ruoyi.server.domain.vo.server.ServerDetailsVO;
import com.ruoyi.server.domain.vo.server.ServerRunStateVO;
import com.ruoyi.server.domain.vo.server.ServerStateSetUpVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 服务器Mapper接口
 *
 */
public interface ServerMapper {

    /**
     * 服务器数据组队
     *
     * @return 服务器数据组队信息VO
     */
    ServerStateSetUpVO queryServerStateSetUp();

    /**
     * 服务器状态查询
     *
     * @return 服务器状态
     */
    ServerRunStateVO queryServerState(@Param("serverId") String serverId);

    /**
     * 服务器状态新增
     *
     * @param serverStateSetUpSqlPO 服务器组队配置
     * @return mark
     */
    int insertRearServerState(@Param("serverStateSetUpSqlPO") ServerStateSetUpSqlPO serverStateSetUpSqlPO);

    /**
     * 服务器状态修改
     *
     * @param serverStateSetUpSqlPO 服务器组队配置
     * @return mark
     */
    int updateRearServerState(@Param("serverStateSetUpSqlPO") ServerStateSetUpSqlPO serverStateSetUpSqlPO);

    /**
     * 根据服务器serverId集合判断服务器是否存在
     *
     * @param serverIdList 服务器id集合
     * @return 已存在的服务器id集合
     */
    List<String> serverIdExistList(@Param("serverIdList") List<String> serverIdList);

    /**
     * 批量丰富服务器信息
     *
     * @param serverDisposeSqlPOList 服务器丰富信息集合
     * @return mark
     */
    int insertBatchServerDispose(@Param("serverDisposeSqlPOList") List<ServerDisposeSqlPO> serverDisposeSqlPOList);

    /**
     * 根据服务器id集合判断是否存在服务器丰富信息
     *
     * @param serverIdList 服务器id集合
     * @return 已存在丰富信息的服务器id集合
     */
    List<String> disposeServerIdExistList(@Param("serverIdList") List<String> serverIdList);

    /**
     * 根据区域id查询服务器id集合
     *
     * @param regionId 区域id
     * @return 服务器id集合
     */
    List<String> testingRegionalServers(@Param("regionId") String regionId);

    /**
     * 正式服集合
     *
     * @return 正式服集合
     */
    List<ServerDetailsVO> serverFormalList();

    /**
     * 查询渠道和包id集合
     *
     * @param serverId 服务器id
     * @return 集合
     */
    List<RearServerMiddle> serverPidGid(@Param("serverId") String serverId);

    /**
     * 查询最新版本号
     *
     * @return 版本
     */
    String queryUpToDateVersion();
}
