/*
 * MyBatis mapper for server configuration and region servers; each @Param name is the key under
 * which the mapped SQL reads that argument, so renaming one means changing the SQL too.
 * serverConfig and serverConfigTotal take the same query object, so a page of rows and its total
 * count share one filter. Batch inserts take whole lists, and the version and channel link rows
 * are written by their own batch methods.
 */
package com.ruoyi.server.mapper;

import com.ruoyi.server.domain.po.serverconfig.RearServerConfigAddPO;
import com.ruoyi.server.domain.po.serverconfig.ServerConfigSqlPO;
import com.ruoyi.server.domain.po.serverconfig.ServerMiddleSqlAddPO;
import com.ruoyi.server.domain.po.serverconfig.ServerQueryPO;
import com.ruoyi.server.domain.po.serverconfig.ServerSqlAddPO;
import com.ruoyi.server.domain.po.serverconfig.ServerVersionSqlAddPO;
import com.ruoyi.server.domain.vo.ServerContentQueryVO;
import com.ruoyi.server.domain.vo.ServerRegionVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * Insert and update methods return an int, which MyBatis fills with the affected row count.
 */
public interface RearServerConfigMapper {

    /**
     * 创建数据库数据
     * @param rearServerConfigAddPO
     * @return
     */
    int insertRearServerConfig(@Param("rearServerConfigAddPO") RearServerConfigAddPO rearServerConfigAddPO);

    /**
     * 获取服务ID是否存在
     * @param serverIdList
     * @return
     */
    List<String> serverIdExist(@Param("serverIdList") List<String> serverIdList);

    /**
     * 创建服务器配置查看是否重复
     * @param serverId
     * @return
     */
    int serverIdCount(@Param("serverId") String serverId);

    /**
     * 批量新增服务器
     * @param serverConfigSqlPOList
     * @return
     */
    int insertBatchServerConfig(@Param("serverConfigSqlPOList") List<ServerConfigSqlPO> serverConfigSqlPOList);

    /**
     * 更新服务器配置
     * @param serverConfigSqlPO
     * @return
     */
    int updateServerConfig(@Param("serverConfigSqlPO") ServerConfigSqlPO serverConfigSqlPO);

    /**
     * 服务器列表
     * @param serverQueryPO
     * @return
     */
    List<ServerContentQueryVO> serverConfig(@Param("serverQueryPO") ServerQueryPO serverQueryPO);

    /**
     * 服务器列表总数
     * @param serverQueryPO
     * @return
     */
    int serverConfigTotal(@Param("serverQueryPO") ServerQueryPO serverQueryPO);

    /**
     * 服务区域列表
     * @return
     */
    List<ServerRegionVO> serverRegionList();


    /**
     * 新增区服
     * @param serverSqlAddPO
     * @return
     */
    int insertServer(@Param("serverSqlAddPO") ServerSqlAddPO serverSqlAddPO);

    /**
     * 更新区服
     * @param serverSqlAddPO
     * @return
     */
    int updateServer(@Param("serverSqlAddPO") ServerSqlAddPO serverSqlAddPO);


    /**
     * 新增批量 区服版本关联记录表
     */
    int insertBatchServerVersion(@Param("serverVersionSqlAddPOList") List<ServerVersionSqlAddPO> serverVersionSqlAddPOList);

    /**
     * 新增批量 区服-游戏渠道关联记录表
     */
    int insertBatchServerMiddle(@Param("serverMiddleSqlAddPOList") List<ServerMiddleSqlAddPO> serverMiddleSqlAddPOList);


    /**
     * Takes no filter and returns one string per row; the list may be empty.
     */
    List<String> channelAllList();

    /**
     * Same shape as channelAllList: no argument and a plain list of strings.
     */
    List<String> gameWrapAllList();

}
