package com.ruoyi.server.mapper.player;

import com.ruoyi.server.domain.GameUserContent;

import org.apache.ibatis.annotations.Param;

/**
 * queryUserContent and delUserContent both key on userRoleId. Insert and update pass the record as
 * "gameUserContent", so the mapping must use that prefix.
 */
public interface GameUserCorrelationMapper {

    /**
     * 查询用户设备关联是否已经存在
     * @param userRoleId
     * @return
     */
    Integer queryUserContent(@Param("userRoleId") String userRoleId);

    /**
     * 记录用户设备关联
     * @param gameUserContent
     * @return
     */
    int insertUserContent(@Param("gameUserContent") GameUserContent gameUserContent);

    /**
     * 更新用户设备关联
     * @param gameUserContent
     * @return
     */
    int updateUserContent(@Param("gameUserContent") GameUserContent gameUserContent);

    /**
     * 删除用户角色关联
     * @param userRoleId
     * @return
     */
    int delUserContent(@Param("userRoleId") String userRoleId);

}
