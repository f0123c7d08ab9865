package com.ruoyi.server.domain.vo.guild;

import lombok.Data;

/**
 *
 * 工会信息查询VO类
 */
@Data
public class GuildQueryVO {

    /**
     * 联盟ID
     */
    private String leagueId;

    /**
     * 联盟名称
     */
    private String leagueName;

    /**
     * 公告
     */
    private String announcement ;

    /**
     * 宣言
     */
    private String manifesto ;

    /**
     * 公告可编辑状态
     */
    private String announcementEditable ;

    /**
     * 宣言是否可编辑
     */
    private Boolean manifestoEditable ;
}
