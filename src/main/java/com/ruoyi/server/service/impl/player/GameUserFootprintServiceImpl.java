/*
 * Tracks player logins and exits reported by game servers. A login updates the per-day
 * online-duration records and runs server association. Unless the server is on the testing list,
 * it then stores the footprint JSON as a latest row and a history row and refreshes the player's
 * extended profile. An exit repairs or closes the same duration records and refreshes the profile
 * with an exit time. Duration records are looked up by role id and split per calendar day, so a
 * session still open across midnight is closed at 23:59:59 and padded with whole-day records up to
 * today. Trimming old latest-footprint rows runs on a shared static thread pool that nobody waits
 * on, and separate entry points read the stored footprint, bulk-update profiles and resolve an IP
 * address through an ip2region file.
 */
package com.ruoyi.server.service.impl.player;

import com.alibaba.fastjson.JSON;
import com.ruoyi.common.core.exception.ServiceException;
import com.ruoyi.common.core.utils.DateUtils;
import com.ruoyi.common.core.utils.StringUtils;
import com.ruoyi.server.domain.GameUserContent;
import com.ruoyi.server.domain.GameUserDuration;
import com.ruoyi.server.domain.GameUserExtend;
import com.ruoyi.server.domain.GameUserFootprint;
import com.ruoyi.server.domain.GameUserFootprintHistory;
import com.ruoyi.server.domain.po.player.GameUserFootprintAddPO;
import com.ruoyi.server.domain.po.player.GameUserFootprintQueryPO;
import com.ruoyi.server.domain.po.player.IpAnalysisPO;
import com.ruoyi.server.domain.po.player.UserExtendUpdateDataPO;
import com.ruoyi.server.domain.po.player.UserExtendUpdatePO;
import com.ruoyi.server.domain.vo.player.GameUserFootprintVO;
import com.ruoyi.server.domain.vo.player.IpAnalysisVO;
import com.ruoyi.server.enums.UserDurationMarkEnums;
import com.ruoyi.server.mapper.player.GameUserDurationMapper;
import com.ruoyi.server.mapper.player.GameUserFootprintMapper;
import com.ruoyi.server.service.impl.server.ServerServiceImpl;
import com.ruoyi.server.service.player.IGameUserFootprintService;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.lionsoul.ip2region.xdb.Searcher;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/** 玩家-用户足迹 */
@Service
public class GameUserFootprintServiceImpl implements IGameUserFootprintService {

    /**
     * Serves both the latest-footprint table and the history table, plus the list query and the
     * batch delete used by clearUserFootprint.
     */
    @Autowired
    private GameUserFootprintMapper gameUserFootprintMapper;

    /**
     * Receives a GameUserContent copied from the login parameters; it is called before the
     * testing-server check, so association runs for testing servers too.
     */
    @Autowired
    private GameUserCorrelationServiceImpl gameUserCorrelationServiceImpl;

    /**
     * Supplies the testing-server id list checked in insertGameUserFootprint.
     */
    @Autowired
    private ServerServiceImpl serverServiceImpl;

    /** 玩家-用户在线时长记录 */
    @Autowired
    private GameUserDurationMapper gameUserDurationMapper;

    /** 玩家管理-用户扩展 */
    @Autowired
    private GameUserExtendServiceImpl gameUserExtendServiceImpl;

    private static final Logger log = LoggerFactory.getLogger(GameUserFootprintServiceImpl.class);

    /** ip2region.xdb 文件路径 */
    @Value("${ip2region.db-path}")
    private String dbPath;

    /** 创建一个用于用户足迹的线程池 */
    private static ThreadPoolExecutor executorService = new ThreadPoolExecutor(10,12,1000, TimeUnit.MILLISECONDS,
            new LinkedBlockingDeque<>(1000), Executors.defaultThreadFactory(),
            new ThreadPoolExecutor.AbortPolicy());

    /**
     * 用户新增足迹
     *
     * @param gameUserFootprintAddPO 用户足迹参数实体
     * @return 结果
     */
    @Override
    public int insertGameUserFootprint(GameUserFootprintAddPO gameUserFootprintAddPO) {
        // Duration tracking and association run before the testing-server check, so a
        // testing-server login still writes duration records but stores no footprint and leaves
        // the extended profile untouched. userLogOn swallows its own failures, so a duration error
        // never stops the rest of this method.
        log.info("用户新增足迹: serverId={},userAccount={},userRoleId={}",gameUserFootprintAddPO.getServerId(),gameUserFootprintAddPO.getUserAccount(),gameUserFootprintAddPO.getUserRoleId());
        /** 用户登录 */
        userLogOn(gameUserFootprintAddPO);
        /** 用户关联区服逻辑处理 */
        GameUserContent gameUserContent = new GameUserContent();
        // BeanUtils copies only properties whose names and types match, so GameUserContent fields
        // without a counterpart in the login parameters stay null.
        BeanUtils.copyProperties(gameUserFootprintAddPO,gameUserContent);
        gameUserCorrelationServiceImpl.userContentHandle(gameUserContent);
        /** 查询区服是否为测试服,如果是测试服,则统计历史登录用户,但不对登录人做其他事 */
        List<String> serverIdList = serverServiceImpl.testingRegionalServers();
        // List.contains compares with equals, so the reported server id must match a testing id
        // exactly, including case.
        if(serverIdList.contains(gameUserFootprintAddPO.getServerId())){
            log.info("此大区为测试大区,所以该用户不记录足迹: serverId={},userAccount={},userRoleId={}",gameUserFootprintAddPO.getServerId(),gameUserFootprintAddPO.getUserAccount(),gameUserFootprintAddPO.getUserRoleId());
            // Returns 1 just as the storing path does, so a caller cannot tell a skipped login
            // from a stored one by the result.
            return 1;
        }
        /** 绑定用户操作以及操作时间,并将最近三条以外的足迹删除 */
        clearUserFootprint(gameUserFootprintAddPO);
        /** 用户最新足迹表 */
        GameUserFootprint gameUserFootprint = new GameUserFootprint();
        // The delete queued just before is not awaited, so it may run before or after this insert.
        // A failure inside it is logged with its cause; the returned Future is ignored.
        gameUserFootprint.setServerId(gameUserFootprintAddPO.getServerId());
        gameUserFootprint.setUserAccount(gameUserFootprintAddPO.getUserAccount());
        gameUserFootprint.setUserRoleId(gameUserFootprintAddPO.getUserRoleId());
        gameUserFootprint.setFootprintJson(gameUserFootprintAddPO.getFootprintJson());
        // The timestamp comes from the server clock, not from the report, and the history row
        // below inherits it through the property copy.
        gameUserFootprint.setCreateTime(DateUtils.getNowDate());
        gameUserFootprint.setUserRoleName(gameUserFootprintAddPO.getUserRoleName());
        gameUserFootprintMapper.insertGameUserFootprint(gameUserFootprint);
        /** 用户历史足迹表 */
        GameUserFootprintHistory gameUserFootprintHistory = new GameUserFootprintHistory();
        BeanUtils.copyProperties(gameUserFootprint,gameUserFootprintHistory);
        // The property copy would carry over any id the latest row holds, so the id is cleared
        // before the history insert.
        gameUserFootprintHistory.setId(null);
        gameUserFootprintMapper.insertGameUserFootprintHistory(gameUserFootprintHistory);
        /** 用户关联扩展表逻辑处理 */
        userExtendHandle(gameUserFootprintAddPO,true);
        // Returns 1 without looking at mapper row counts. A failure in userExtendHandle, such as a
        // footprint JSON that is not a JSON object or a non-numeric level, propagates to the
        // caller rather than being swallowed.
        return 1;
    }

    /**
     * 查询用户足迹
     * @param gameUserFootprintQueryPO 用户足迹查询参数实体
     * @return 结果
     */
    @Override
    public GameUserFootprintVO queryGameUserFootprint(GameUserFootprintQueryPO gameUserFootprintQueryPO) {
        GameUserFootprintVO gameUserFootprintVO = new GameUserFootprintVO();
        // When no row matches, the result still echoes serverId and userAccount with footprintJson
        // left null, so callers must test that field rather than the result itself.
        GameUserFootprint gameUserFootprint = gameUserFootprintMapper.queryGameUserFootprint(gameUserFootprintQueryPO);
        gameUserFootprintVO.setServerId(gameUserFootprintQueryPO.getServerId());
        gameUserFootprintVO.setUserAccount(gameUserFootprintQueryPO.getUserAccount());
        if(gameUserFootprint != null){
            gameUserFootprintVO.setFootprintJson(gameUserFootprint.getFootprintJson());
        }
        return gameUserFootprintVO;
    }

    /**
     * Runs on the static pool: 10 core threads, at most 12, extra threads released after 1000 ms
     * idle, and up to 1000 queued tasks. With AbortPolicy, a full pool makes submit throw
     * RejectedExecutionException in the calling thread, which then leaves insertGameUserFootprint
     * before the new rows are inserted.
     */
    public Future<Integer> clearUserFootprint(GameUserFootprintAddPO gameUserFootprintAddPO) {
        return executorService.submit(() -> {
            Integer state = 0;
            try {
                List<GameUserFootprint> gameUserFootprintList = gameUserFootprintMapper.queryGameUserFootprintList(gameUserFootprintAddPO);
                // Up to three rows are kept, so a null list or one with fewer than four rows
                // finishes with 1 and deletes nothing.
                if(gameUserFootprintList == null || gameUserFootprintList.size() < 4){
                    return 1;
                }
                List<Long> idList = new ArrayList();
                //用户最近三条以前的足迹id
                for (int i = 0; i < gameUserFootprintList.size(); i++) {
                    // Indexes 0 to 2, in the order the mapper returns them, are kept. With six
                    // rows, the ids at indexes 3, 4 and 5 go to idListDelete.
                    if(i > 2){
                        idList.add(gameUserFootprintList.get(i).getId());
                    }
                }
                //批量删除用户历史足迹
                state = gameUserFootprintMapper.idListDelete(idList);
            }catch (Exception e){
                log.error("用户足迹删除历史足迹失败: 入参={}",gameUserFootprintAddPO,e);
                // Thrown inside the pool task, so it reaches a caller only through Future.get, as
                // the cause of an ExecutionException.
                throw new ServiceException("用户足迹异常线程池: 删除历史足迹异常");
            }
            // Holds the value idListDelete returned; it stays 0 only if that call returned 0.
            return state;
        });
    }


    /**
     * 用户记录登录时长
     *
     */
    public Boolean userLogOn(final GameUserFootprintAddPO gameUserFootprintAddPO) {
        // The formatters are local to each call, so SimpleDateFormat, which is not thread-safe, is
        // never shared between concurrent requests.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        DateTimeFormatter formatterSpecific = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        SimpleDateFormat sdfTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        try {
            //查询用户时长记录
            GameUserDuration gameUserDuration = gameUserDurationMapper.queryUserDuration(gameUserFootprintAddPO.getUserRoleId());
            // The role's latest duration record picks the branch. No record, or a closed one,
            // starts a fresh record; an open one is closed first; one with an exit but no login
            // time is repaired. A record with both times null matches no branch, and nothing is
            // written.
            if(gameUserDuration == null || (gameUserDuration.getLogOnTime() != null && gameUserDuration.getExitTime() != null)){
                /** 为空或者登录退出时间都不为空直接新增 */
                GameUserDuration gameUserDurationAdd = new GameUserDuration();
                BeanUtils.copyProperties(gameUserFootprintAddPO,gameUserDurationAdd);
                // durationTime holds the calendar day as yyyy-MM-dd text; the repair branches
                // later parse it back with a time of day appended.
                gameUserDurationAdd.setDurationTime(sdf.format(new Date()));
                gameUserDurationAdd.setLogOnTime(new Date());
                gameUserDurationAdd.setOperateMark(UserDurationMarkEnums.NORMAL.getValue());
                gameUserDurationAdd.setCreateTime(new Date());
                gameUserDurationMapper.insertUserDuration(gameUserDurationAdd);
            }else if(gameUserDuration.getLogOnTime() != null && gameUserDuration.getExitTime() == null){
                /** 登录不为空退出时间为空, 判断登录时间一致 和 登录时间不一致 */
                if(sdf.format(gameUserDuration.getLogOnTime()).equals(sdf.format(new Date()))){
                    /** 登录时间一致,以防上传数据中,登录退出时间都一致的情况,所以退出时间减一后再上传 */
                    LocalDateTime currentTime = LocalDateTime.now();
                    // 获取一秒前的时间
                    LocalDateTime previousTime = currentTime.minusSeconds(1);
                    GameUserDuration gameUserDurationUpdate = new GameUserDuration();
                    BeanUtils.copyProperties(gameUserDuration,gameUserDurationUpdate);
                    // Closes the stale session one second before now. For a new login at 10:00:00,
                    // the old record exits at 09:59:59, so its exit never equals the login time of
                    // the record inserted next.
                    gameUserDurationUpdate.setExitTime(Date.from(previousTime.atZone(ZoneId.systemDefault()).toInstant()));
                    gameUserDurationUpdate.setOperateMark(UserDurationMarkEnums.SYSTEM_REPAIR_EXIT_TIME.getValue());
                    gameUserDurationUpdate.setUpdateTime(new Date());
                    /** 退出时间为空,更新数据并标记上传数据不正常 */
                    gameUserDurationMapper.updateUserDuration(gameUserDurationUpdate);

                    /** 新增本次登录的时长记录 */
                    GameUserDuration gameUserDurationAdd = new GameUserDuration();
                    // Server, account and role come from the login parameters here, not from the
                    // stale record.
                    BeanUtils.copyProperties(gameUserFootprintAddPO,gameUserDurationAdd);
                    gameUserDurationAdd.setDurationTime(sdf.format(new Date()));
                    gameUserDurationAdd.setLogOnTime(new Date());
                    gameUserDurationAdd.setOperateMark(UserDurationMarkEnums.NORMAL.getValue());
                    gameUserDurationAdd.setCreateTime(new Date());
                    gameUserDurationMapper.insertUserDuration(gameUserDurationAdd);

                }else{
                    /** 登录时间不一致 */
                    LocalDateTime currentTime = LocalDateTime.now();
                    // The stored login is formatted with its time and parsed through a date-time
                    // pattern that keeps only the date, in the system default zone.
                    LocalDate startDate = LocalDate.parse(sdfTime.format(gameUserDuration.getLogOnTime()), formatter);
                    LocalDate endDate = currentTime.toLocalDate();
                    List<String> timeSlotList = new ArrayList();
                    // Collects every day from the login day through today inclusive. A session
                    // opened two days ago yields three entries: the login day, one whole day and
                    // today.
                    while (startDate.isBefore(endDate) || startDate.isEqual(endDate)) {
                        timeSlotList.add(startDate.format(formatterSpecific));
                        startDate = startDate.plusDays(1);
                    }
                    List<GameUserDuration> gameUserDurationList = new ArrayList<>();
                    for (int i = 0; i < timeSlotList.size(); i++) {
                        GameUserDuration gameUserDurationAdd = new GameUserDuration();
                        // Each candidate starts as a copy of the open record, so its server,
                        // account and role carry over; the day, times and mark are then set per
                        // entry.
                        BeanUtils.copyProperties(gameUserDuration,gameUserDurationAdd);
                        gameUserDurationAdd.setDurationTime(timeSlotList.get(i));
                        gameUserDurationAdd.setCreateTime(new Date());
                        // The login day is not added to the batch. The existing record is updated
                        // instead and closed at 23:59:59 of that day.
                        if(sdf.format(gameUserDuration.getLogOnTime()).equals(timeSlotList.get(i))){
                            /** 登录时间为查询的一条时长记录数据的时间,则更新该条数据 */
                            GameUserDuration gameUserDurationUpdate = new GameUserDuration();
                            BeanUtils.copyProperties(gameUserDuration,gameUserDurationUpdate);
                            gameUserDurationUpdate.setExitTime(sdfTime.parse(timeSlotList.get(i) + " 23:59:59"));
                            gameUserDurationUpdate.setOperateMark(UserDurationMarkEnums.SYSTEM_REPAIR_EXIT_TIME.getValue());
                            gameUserDurationMapper.updateUserDuration(gameUserDurationUpdate);
                        }else{
                            // Today's entry becomes a new open session that logs in now with no
                            // exit, just as a fresh login would.
                            if(sdf.format(new Date()).equals(timeSlotList.get(i))){
                                gameUserDurationAdd.setLogOnTime(new Date());
                                gameUserDurationAdd.setExitTime(null);
                                gameUserDurationAdd.setOperateMark(UserDurationMarkEnums.NORMAL.getValue());
                            }else{
                                // Every day in between gets a whole-day record, from 00:00:00 to
                                // 23:59:59, marked as repaired on both ends.
                                gameUserDurationAdd.setLogOnTime(sdfTime.parse(timeSlotList.get(i) + " 00:00:00"));
                                gameUserDurationAdd.setExitTime(sdfTime.parse(timeSlotList.get(i) + " 23:59:59"));
                                gameUserDurationAdd.setOperateMark(UserDurationMarkEnums.SYSTEM_REPAIR_LOG_ON_AND_EXIT_TIME.getValue());
                            }
                            gameUserDurationList.add(gameUserDurationAdd);
                        }
                    }
                    /** 批量插入登录退出都不存在的时间段 */
                    if(gameUserDurationList != null && gameUserDurationList.size() > 0){
                        gameUserDurationMapper.insertBatchUserDuration(gameUserDurationList);
                    }
                }
            }else if(gameUserDuration.getLogOnTime() == null && gameUserDuration.getExitTime() != null){
                /** 登录时间为空并且退出时间不为空 */
                GameUserDuration gameUserDurationUpdate = new GameUserDuration();
                BeanUtils.copyProperties(gameUserDuration,gameUserDurationUpdate);
                // Rebuilds the missing login time from the record's own day: a durationTime of day
                // D becomes D 00:00:00. Text not in yyyy-MM-dd form makes parse throw into the
                // catch below, and the new record is then not inserted.
                gameUserDurationUpdate.setLogOnTime(sdfTime.parse(gameUserDuration.getDurationTime() + " 00:00:00"));
                gameUserDurationUpdate.setOperateMark(UserDurationMarkEnums.SYSTEM_REPAIR_LOG_ON_TIME.getValue());
                gameUserDurationUpdate.setUpdateTime(new Date());
                gameUserDurationMapper.updateUserDuration(gameUserDurationUpdate);
                GameUserDuration gameUserDurationAdd = new GameUserDuration();
                BeanUtils.copyProperties(gameUserFootprintAddPO,gameUserDurationAdd);
                gameUserDurationAdd.setDurationTime(sdf.format(new Date()));
                // Today's record logs in at today's midnight rather than now and stays open,
                // marked as repaired on both ends.
                gameUserDurationAdd.setLogOnTime(sdfTime.parse(sdf.format(new Date()) + " 00:00:00"));
                gameUserDurationAdd.setExitTime(null);
                gameUserDurationAdd.setOperateMark(UserDurationMarkEnums.SYSTEM_REPAIR_LOG_ON_AND_EXIT_TIME.getValue());
                gameUserDurationAdd.setCreateTime(new Date());
                gameUserDurationMapper.insertUserDuration(gameUserDurationAdd);
            }
        }catch (Exception e){
            // Every failure here, including ParseException and mapper errors, is logged and
            // swallowed, so the login goes on to footprint storage. Writes already made before the
            // failure are not undone by this method.
            log.error("用户退出记录异常={}",e);
        }
        // Always true, even after a swallowed failure.
        return true;
    }

    /** 用户退出操作记录 */
    @Override
    public Boolean userExit(GameUserFootprintAddPO gameUserFootprintAddPO) {
        // Uses the same branches as userLogOn but writes exit times. A record with both times set
        // matches no branch, so an exit after an already closed session writes no duration row,
        // although the profile still gets an exit time.
        log.info("用户退出: serverId={},userAccount={},userRoleId={}",gameUserFootprintAddPO.getServerId(),gameUserFootprintAddPO.getUserAccount(),gameUserFootprintAddPO.getUserRoleId());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        DateTimeFormatter formatterSpecific = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        SimpleDateFormat sdfTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        try {
            //查询用户时长记录
            GameUserDuration gameUserDuration = gameUserDurationMapper.queryUserDuration(gameUserFootprintAddPO.getUserRoleId());
            // With no record, inserts a same-day row from midnight to now, marked as a repaired
            // login time.
            if(gameUserDuration == null){
                /** 不存在数据,则新增一条该时间的数据并标记上传数据不正常 */
                GameUserDuration gameUserDurationAdd = new GameUserDuration();
                BeanUtils.copyProperties(gameUserFootprintAddPO,gameUserDurationAdd);
                gameUserDurationAdd.setDurationTime(sdf.format(new Date()));
                gameUserDurationAdd.setLogOnTime(sdfTime.parse(sdf.format(new Date()) + " 00:00:00"));
                gameUserDurationAdd.setExitTime(new Date());
                gameUserDurationAdd.setOperateMark(UserDurationMarkEnums.SYSTEM_REPAIR_LOG_ON_TIME.getValue());
                gameUserDurationAdd.setCreateTime(new Date());
                gameUserDurationMapper.insertUserDuration(gameUserDurationAdd);
            }else if(gameUserDuration.getLogOnTime() != null && gameUserDuration.getExitTime() == null){
                /** 登录不为空退出时间为空, 判断登录时间一致 和 登录时间不一致 */
                if(sdf.format(gameUserDuration.getLogOnTime()).equals(sdf.format(new Date()))){
                    /** 登录时间一致 */
                    GameUserDuration gameUserDurationUpdate = new GameUserDuration();
                    // Same day: the open record is closed at now and keeps the normal mark.
                    BeanUtils.copyProperties(gameUserDuration,gameUserDurationUpdate);
                    gameUserDurationUpdate.setExitTime(new Date());
                    gameUserDurationUpdate.setOperateMark(UserDurationMarkEnums.NORMAL.getValue());
                    gameUserDurationUpdate.setUpdateTime(new Date());
                    /** 更新退出时间 */
                    gameUserDurationMapper.updateUserDuration(gameUserDurationUpdate);
                }else{
                    /** 登录时间不一致 */
                    LocalDateTime currentTime = LocalDateTime.now();
                    // Same day split as in userLogOn: the login day is closed at 23:59:59 and each
                    // later day up to today gets its own row.
                    LocalDate startDate = LocalDate.parse(sdfTime.format(gameUserDuration.getLogOnTime()), formatter);
                    LocalDate endDate = currentTime.toLocalDate();
                    List<String> timeSlotList = new ArrayList();
                    while (startDate.isBefore(endDate) || startDate.isEqual(endDate)) {
                        timeSlotList.add(startDate.format(formatterSpecific));
                        startDate = startDate.plusDays(1);
                    }
                    List<GameUserDuration> gameUserDurationList = new ArrayList<>();
                    for (int i = 0; i < timeSlotList.size(); i++) {
                        GameUserDuration gameUserDurationAdd = new GameUserDuration();
                        BeanUtils.copyProperties(gameUserDuration,gameUserDurationAdd);
                        gameUserDurationAdd.setDurationTime(timeSlotList.get(i));
                        gameUserDurationAdd.setCreateTime(new Date());
                        if(sdf.format(gameUserDuration.getLogOnTime()).equals(timeSlotList.get(i))){
                            /** 登录时间为查询的一条时长记录数据的时间,则更新该条数据 */
                            GameUserDuration gameUserDurationUpdate = new GameUserDuration();
                            BeanUtils.copyProperties(gameUserDuration,gameUserDurationUpdate);
                            gameUserDurationUpdate.setExitTime(sdfTime.parse(timeSlotList.get(i) + " 23:59:59"));
                            gameUserDurationUpdate.setOperateMark(UserDurationMarkEnums.SYSTEM_REPAIR_EXIT_TIME.getValue());
                            gameUserDurationMapper.updateUserDuration(gameUserDurationUpdate);
                        }else{
                            // Today's row here runs from midnight to now with a repaired-login
                            // mark, where userLogOn instead opens it at now.
                            if(sdf.format(new Date()).equals(timeSlotList.get(i))){
                                gameUserDurationAdd.setLogOnTime(sdfTime.parse(timeSlotList.get(i) + " 00:00:00"));
                                gameUserDurationAdd.setExitTime(new Date());
                                gameUserDurationAdd.setOperateMark(UserDurationMarkEnums.SYSTEM_REPAIR_LOG_ON_TIME.getValue());
                            }else{
                                gameUserDurationAdd.setLogOnTime(sdfTime.parse(timeSlotList.get(i) + " 00:00:00"));
                                gameUserDurationAdd.setExitTime(sdfTime.parse(timeSlotList.get(i) + " 23:59:59"));
                                gameUserDurationAdd.setOperateMark(UserDurationMarkEnums.SYSTEM_REPAIR_LOG_ON_AND_EXIT_TIME.getValue());
                            }
                            // The batch insert below runs without the empty check used in
                            // userLogOn. The list is still empty when the stored login day lies
                            // after today.
                            gameUserDurationList.add(gameUserDurationAdd);
                        }
                    }
                    /** 批量插入登录退出都不存在的时间段 */
                    gameUserDurationMapper.insertBatchUserDuration(gameUserDurationList);
                }
            }else if(gameUserDuration.getLogOnTime() == null && gameUserDuration.getExitTime() != null){
                /** 登录时间为空并且退出时间不为空 */
                GameUserDuration gameUserDurationUpdate = new GameUserDuration();
                BeanUtils.copyProperties(gameUserDuration,gameUserDurationUpdate);
                // Repairs the old record's login to midnight of its own durationTime, as in
                // userLogOn.
                gameUserDurationUpdate.setLogOnTime(sdfTime.parse(gameUserDuration.getDurationTime() + " 00:00:00"));
                gameUserDurationUpdate.setOperateMark(UserDurationMarkEnums.SYSTEM_REPAIR_LOG_ON_TIME.getValue());
                gameUserDurationUpdate.setUpdateTime(new Date());
                gameUserDurationMapper.updateUserDuration(gameUserDurationUpdate);

                GameUserDuration gameUserDurationAdd = new GameUserDuration();
                BeanUtils.copyProperties(gameUserFootprintAddPO,gameUserDurationAdd);
                gameUserDurationAdd.setDurationTime(sdf.format(new Date()));
                // Today's row spans midnight to now and is marked as repaired on both ends,
                // because neither end came from a login report.
                gameUserDurationAdd.setLogOnTime(sdfTime.parse(sdf.format(new Date()) + " 00:00:00"));
                gameUserDurationAdd.setExitTime(new Date());
                gameUserDurationAdd.setOperateMark(UserDurationMarkEnums.SYSTEM_REPAIR_LOG_ON_AND_EXIT_TIME.getValue());
                gameUserDurationAdd.setCreateTime(new Date());
                gameUserDurationMapper.insertUserDuration(gameUserDurationAdd);
            }
        }catch (Exception e){
            // Swallowed like the login path, so the profile update below runs even when the
            // duration writes failed part way.
            log.error("用户退出记录异常={}",e);
        }
        /** 用户关联扩展表逻辑处理 */
        userExtendHandle(gameUserFootprintAddPO,false);
        return true;
    }

    /** 用户关联扩展表逻辑处理 */
    public void userExtendHandle(final GameUserFootprintAddPO gameUserFootprintAddPO,final Boolean state){
        // Only the footprint JSON feeds the profile. When StringUtils.isEmpty reports it empty,
        // the method returns before any lookup, so neither the login nor the exit time is
        // recorded.
        String footprintJson = gameUserFootprintAddPO.getFootprintJson();
        if(StringUtils.isEmpty(footprintJson)){
            return;
        }
        // The text must be a JSON object; fastjson then returns a JSONObject, which implements
        // Map. A missing key reads as null and is skipped below, and malformed JSON throws to the
        // caller.
        Map<String, Object> dataMap = (Map<String, Object>)JSON.parse(footprintJson);
        // The existence count is read before the entity is built; it only decides between insert
        // and update at the end.
        int count = gameUserExtendServiceImpl.queryUserExtendExist(gameUserFootprintAddPO.getUserRoleId());
        GameUserExtend gameUserExtend = new GameUserExtend();
        gameUserExtend.setServerId(gameUserFootprintAddPO.getServerId());
        gameUserExtend.setUserAccount(gameUserFootprintAddPO.getUserAccount());
        gameUserExtend.setUserRoleId(gameUserFootprintAddPO.getUserRoleId());
        gameUserExtend.setUserRoleName(gameUserFootprintAddPO.getUserRoleName());
        if(dataMap.get("moneyTotal") != null){
            // The recharge total keeps a fraction such as 12.5. The other numeric keys go through
            // Long.parseLong or Integer.valueOf, so a fraction there throws NumberFormatException.
            BigDecimal bigDecimal = new BigDecimal(dataMap.get("moneyTotal").toString());
            gameUserExtend.setRechargeTotal(bigDecimal);
        }
        if(dataMap.get("topFightForce") != null){
            // Values go through toString, so JSON numbers and numeric strings both work: 35 and
            // "35" give the same result.
            gameUserExtend.setFightPrice(Long.parseLong(dataMap.get("topFightForce").toString()));
        }
        if(dataMap.get("level") != null){
            gameUserExtend.setUserGrade(Integer.valueOf(dataMap.get("level").toString()));
        }
        if(dataMap.get("gold") != null){
            gameUserExtend.setGoldCoin(Long.parseLong(dataMap.get("gold").toString()));
        }
        if(dataMap.get("diamond") != null){
            gameUserExtend.setUserDiamond(Long.parseLong(dataMap.get("diamond").toString()));
        }
        if(dataMap.get("lastPayTimeMillis") != null){
            //格式化数字时间
            long lastPayTimeMillis = Long.parseLong(dataMap.get("lastPayTimeMillis").toString());
            // Read as epoch milliseconds: 0 gives the Unix epoch, and 1000 gives one second after
            // it.
            gameUserExtend.setRecentlyRecharged(new Date(lastPayTimeMillis));
        }
        if(dataMap.get("totalOnlineTime") != null){
            gameUserExtend.setTotalOnlineTime(Integer.valueOf(dataMap.get("totalOnlineTime").toString()));
        }
        // True comes from a login and false from an exit; only the matching timestamp is set, and
        // the other stays null on the entity.
        if(state){
            gameUserExtend.setRecentlyLoggedInTime(new Date());
        }else{
            gameUserExtend.setRecentlyExited(new Date());
        }
        // A new profile gets the role's creation time from the extend service; an existing one is
        // updated without it.
        if(count == 0){
            /** 查询角色创建时间 */
            Date time = gameUserExtendServiceImpl.queryCreateUserTime(gameUserFootprintAddPO.getUserRoleId());
            gameUserExtend.setCreateUserTime(time);
            gameUserExtendServiceImpl.insertGameUserExtend(gameUserExtend);
        }else{
            gameUserExtendServiceImpl.updateGameUserExtend(gameUserExtend);
        }
    }
    /** 游戏服务器接口-用户扩展信息数据上传 */
    @Override
    public Boolean userExtendUpdate(UserExtendUpdateDataPO userExtendUpdateDataPO) {
        // Batch variant with typed fields instead of JSON. Each entry is looked up and inserted or
        // updated on its own, all under the outer serverId. A null or empty data list writes
        // nothing and still returns true.
        List<UserExtendUpdatePO> userExtendUpdatePOList = userExtendUpdateDataPO.getData();
        if(userExtendUpdatePOList != null && userExtendUpdatePOList.size() > 0){
            for (UserExtendUpdatePO userExtendUpdatePO : userExtendUpdatePOList) {
                int count = gameUserExtendServiceImpl.queryUserExtendExist(userExtendUpdatePO.getUserRoleId());
                GameUserExtend gameUserExtend = new GameUserExtend();
                // Account, role name and login or exit times are not set here, unlike in
                // userExtendHandle.
                gameUserExtend.setServerId(userExtendUpdateDataPO.getServerId());
                gameUserExtend.setUserRoleId(userExtendUpdatePO.getUserRoleId());
                if(userExtendUpdatePO.getMoneyTotal() != null){
                    // Goes through longValue, so the stored recharge total is a whole number.
                    BigDecimal bigDecimal = new BigDecimal(userExtendUpdatePO.getMoneyTotal().longValue());
                    gameUserExtend.setRechargeTotal(bigDecimal);
                }
                // These fields are assigned directly, so a null in the entry becomes a null on the
                // entity.
                gameUserExtend.setFightPrice(userExtendUpdatePO.getTopFightForce());
                gameUserExtend.setUserGrade(userExtendUpdatePO.getLevel());
                gameUserExtend.setGoldCoin(userExtendUpdatePO.getGold());
                gameUserExtend.setUserDiamond(userExtendUpdatePO.getDiamond());
                if(userExtendUpdatePO.getLastPayTimeMillis() != null){
                    //格式化数字时间
                    long lastPayTimeMillis = userExtendUpdatePO.getLastPayTimeMillis();
                    // Epoch milliseconds, converted the same way as in userExtendHandle.
                    gameUserExtend.setRecentlyRecharged(new Date(lastPayTimeMillis));
                }
                gameUserExtend.setTotalOnlineTime(userExtendUpdatePO.getTotalOnlineTime());
                if(count == 0){
                    /** 查询角色创建时间 */
                    Date time = gameUserExtendServiceImpl.queryCreateUserTime(userExtendUpdatePO.getUserRoleId());
                    gameUserExtend.setCreateUserTime(time);
                    // As in userExtendHandle, only a new row gets the role's creation time.
                    gameUserExtendServiceImpl.insertGameUserExtend(gameUserExtend);
                }else{
                    gameUserExtendServiceImpl.updateGameUserExtend(gameUserExtend);
                }
            }
            // Both exits return true; per-entry failures propagate as exceptions instead.
            return true;
        }
        return true;
    }

    /**
     * 功能描述: ip解析
     */
    @Override
    public IpAnalysisVO ipAnalysis(IpAnalysisPO ipAnalysisPO) {
        // Each call opens its own file-only searcher on dbPath and closes it in finally, so every
        // lookup reads the xdb file from disk and no searcher is shared between threads.
        IpAnalysisVO ipAnalysisVO = new IpAnalysisVO();
        // 1、基于 dbPath 文件创建查询对象
        Searcher searcher = null;
        try {
            // An IOException here becomes a ServiceException, and the underlying cause is not
            // logged.
            searcher = Searcher.newWithFileOnly(dbPath);
        }catch (IOException e){
            log.error("ip.xdb异常,入参={}",ipAnalysisPO);
            throw new ServiceException("ip.xdb异常");
        }
        // 2、查询
        try {
            String ip = ipAnalysisPO.getIpAddress();
            String region = searcher.search(ip);
            if(StringUtils.isEmpty(region)){
                log.error("无法找到该ip归属地,入参={}",ipAnalysisPO);
                // Thrown inside the try, so the catch below replaces it with the generic
                // parse-failure message; callers only ever see that one.
                throw new ServiceException("无法找到该ip归属地");
            }
            ipAnalysisVO.setIpDescribe(region);
            // ip2region returns country|region|province|city|ISP, so index 2 is the province and
            // index 3 the city. "X|0|P|C|I" gives province P and market C, and fewer than four
            // fields throws IndexOutOfBoundsException into the generic catch.
            List<String> list = Arrays.asList(region.split("\\|"));
            ipAnalysisVO.setProvince(list.get(2));
            ipAnalysisVO.setMarket(list.get(3));
        } catch (Exception e) {
            log.error("ip解析异常,入参={}",ipAnalysisPO);
            throw new ServiceException("ip解析异常");
        } finally {
            try {
                // The searcher is non-null here, because a failed open already threw before this
                // try; errors from close are ignored.
                searcher.close();
            }catch (Exception e){
            }
        }
        // Reached only when the region text has at least four fields, so all three result fields
        // are filled.
        return ipAnalysisVO;
    }


}
