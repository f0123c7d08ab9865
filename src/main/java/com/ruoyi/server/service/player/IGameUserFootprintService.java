/*
 * Declares the player footprint operations: recording a footprint, querying one, handling a user
 * exit, updating extended user data and analysing an IP address. Each takes a request object and
 * returns a count, a view object or a Boolean flag.
 */
package com.ruoyi.server.service.player;

import com.ruoyi.server.domain.po.player.GameUserFootprintAddPO;
import com.ruoyi.server.domain.po.player.GameUserFootprintQueryPO;
import com.ruoyi.server.domain.po.player.IpAnalysisPO;
import com.ruoyi.server.domain.po.player.UserExtendUpdateDataPO;
import com.ruoyi.server.domain.vo.player.GameUserFootprintVO;
import com.ruoyi.server.domain.vo.player.IpAnalysisVO;

/**
 * <p>
 *   服务类
 * </p>
 *
 */
public interface IGameUserFootprintService {

    int insertGameUserFootprint(GameUserFootprintAddPO gameUserFootprintAddPO);

    GameUserFootprintVO queryGameUserFootprint(GameUserFootprintQueryPO gameUserFootprintQueryPO);

    Boolean userExit(GameUserFootprintAddPO gameUserFootprintAddPO);

    Boolean userExtendUpdate(UserExtendUpdateDataPO userExtendUpdateDataPO);

    IpAnalysisVO ipAnalysis(IpAnalysisPO ipAnalysisPO);
}
