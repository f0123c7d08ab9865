/*
 * Stores user footprints, with a separate insert for the history table, and looks them up one at a
 * time or as a list.
 */
package com.ruoyi.server.mapper.player;

import com.ruoyi.server.domain.GameUserFootprint;
import com.ruoyi.server.domain.GameUserFootprintHistory;
import com.ruoyi.server.domain.po.player.GameUserFootprintAddPO;
import com.ruoyi.server.domain.po.player.GameUserFootprintQueryPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface GameUserFootprintMapper {

    int insertGameUserFootprint(GameUserFootprint gameUserFootprint);

    int insertGameUserFootprintHistory(GameUserFootprintHistory gameUserFootprintHistory);

    /**
     * A single-object result, so MyBatis throws if the filter matches more than one row.
     */
    GameUserFootprint queryGameUserFootprint(@Param("gameUserFootprintQueryPO") GameUserFootprintQueryPO gameUserFootprintQueryPO);

    /**
     * Filters by the add object's fields rather than the query object.
     */
    List<GameUserFootprint> queryGameUserFootprintList(@Param("gameUserFootprintAddPO") GameUserFootprintAddPO gameUserFootprintAddPO);

    Integer idListDelete(@Param("idList") List<Long> idList);
}
