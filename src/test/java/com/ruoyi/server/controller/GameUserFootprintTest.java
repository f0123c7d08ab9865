/*
 * Tests the player footprint routes end to end: login add, exit, query, batch update of extended
 * info, and IP lookup, plus a direct call to the service's trim of old footprints. Each test first
 * empties the server, footprint, history, duration, correlation and extend tables. The login and
 * exit cases seed duration rows and render each row as a short "day login exit mark" string. The
 * expected splitting of sessions across days can then be read as plain lists.
 */
package com.ruoyi.server.controller;

import static org.assertj.core.api.Assertions.assertThat;

import com.ruoyi.server.ServiceTest;
import com.ruoyi.server.domain.po.player.GameUserFootprintAddPO;
import com.ruoyi.server.service.impl.player.GameUserFootprintServiceImpl;

import java.sql.Timestamp;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class GameUserFootprintTest extends ServiceTest {

    /**
     * The quotes are already escaped so that the text can sit inside the JSON string built by
     * player. moneyTotal, level, gold and lastPayTimeMillis appear in the extend row as the
     * recharge total, the grade, the gold coin count and the last recharge time.
     */
    private static final String JSON = "{\\\"moneyTotal\\\":100,\\\"level\\\":5,\\\"gold\\\":7,\\\"lastPayTimeMillis\\\":1700000000000}";

    @Autowired
    private GameUserFootprintServiceImpl gameUserFootprintServiceImpl;

    @BeforeEach
    void reset() {
        clear("rear_server", "game_user_footprint", "game_user_footprint_history", "game_user_duration", "game_user_content", "game_user_extend");
    }

    /**
     * The account is "acc-" plus the role id; a null footprint leaves the field out, for cases
     * that only exercise durations.
     */
    private String player(String serverId, String roleId, String roleName, String footprintJson) {
        return "{\"serverId\":\"" + serverId + "\",\"userAccount\":\"acc-" + roleId + "\",\"userRoleId\":\"" + roleId
                + "\",\"userRoleName\":\"" + roleName + "\"" + (footprintJson == null ? "" : ",\"footprintJson\":\"" + footprintJson + "\"") + "}";
    }

    private Map<String, Object> row(String sql, Object... args) {
        return jdbc.queryForMap(sql, args);
    }

    @Test
    void addRecordsTheLoginAndQueryAnswersTheNewestFootprint() throws Exception {
        assertThat(read(post("/userFootprint/add", player("1001", "r1", "甲", JSON)), "$.code").toString()).isEqualTo("200");
        // r1 logs in a second time with the new name 乙, and replace raises moneyTotal to 300; no
        // other part of the JSON contains "100".
        assertThat(read(post("/userFootprint/add", player("1001", "r1", "乙", JSON.replace("100", "300"))), "$.code").toString()).isEqualTo("200");

        // History keeps one row for every login, so two logins give two rows.
        assertThat(jdbc.queryForList("select footprint_json from game_user_footprint_history order by id", String.class)).hasSize(2);
        // The correlation table keeps one row per role and is updated to the latest role name
        // rather than gaining a second row.
        assertThat(row("select user_account, user_role_name from game_user_content where user_role_id = 'r1'"))
                .containsEntry("user_account", "acc-r1").containsEntry("user_role_name", "乙");
        assertThat(jdbc.queryForObject("select count(*) from game_user_content", Integer.class)).isEqualTo(1);
        Map<String, Object> extend = row("select * from game_user_extend where user_role_id = 'r1'");
        // The extend row reflects the second login: the recharge total is stored with two decimals
        // as 300.00, and grade, gold and server come from the JSON.
        assertThat(extend.get("recharge_total").toString()).isEqualTo("300.00");
        assertThat(extend).containsEntry("user_grade", 5).containsEntry("gold_coin", 7L).containsEntry("server_id", "1001");
        assertThat(extend.get("recently_logged_in_time")).isNotNull();
        assertThat(extend.get("recently_recharged")).isEqualTo(new Timestamp(1700000000000L).toLocalDateTime());
        // The creation time equals the earliest login time recorded for the role in the duration
        // table.
        assertThat(extend.get("create_user_time"))
                .isEqualTo(jdbc.queryForObject("select min(log_on_time) from game_user_duration where user_role_id = 'r1'", Timestamp.class).toLocalDateTime());

        // The query returns the account's newest footprint, so it shows moneyTotal 300 rather than
        // 100.
        String answer = post("/userFootprint/query", "{\"serverId\":\"1001\",\"userAccount\":\"acc-r1\"}");
        assertThat(read(answer, "$.data.footprintJson").toString()).contains("\"moneyTotal\":300");
        // A blank account and a missing server id are refused with their validation messages as
        // the msg field.
        assertThat(read(post("/userFootprint/query", "{\"serverId\":\"1001\",\"userAccount\":\"\"}"), "$.msg").toString()).isEqualTo("用户账号不能为空");
        assertThat(read(post("/userFootprint/add", "{\"userAccount\":\"a\"}"), "$.msg").toString()).isEqualTo("服务器编码不能为空");
    }

    @Test
    void aTestRegionServerRecordsDurationAndCorrelationOnly() throws Exception {
        // The server row with id 90001 and region 99 marks a test-region server, as the test name
        // says. A login there writes duration and correlation rows but no footprint, history or
        // extend row.
        jdbc.update("insert into rear_server (server_id, region_id) values ('90001', '99')");
        post("/userFootprint/add", player("90001", "r1", "甲", JSON));
        assertThat(jdbc.queryForObject("select count(*) from game_user_duration", Integer.class)).isEqualTo(1);
        assertThat(jdbc.queryForObject("select count(*) from game_user_content", Integer.class)).isEqualTo(1);
        assertThat(jdbc.queryForObject("select (select count(*) from game_user_footprint) + (select count(*) from game_user_footprint_history)"
                + " + (select count(*) from game_user_extend)", Integer.class)).isZero();
    }

    @Test
    void theTrimKeepsThePlayersThreeNewestFootprints() throws Exception {
        // Five footprints for acc-r1 with ids 1 to 5, and one for acc-r2 with id 6, which the trim
        // must leave alone.
        for (int i = 1; i <= 5; i++) {
            jdbc.update("insert into game_user_footprint (id, server_id, user_account, footprint_json) values (?, '1001', 'acc-r1', '{}')", i);
        }
        jdbc.update("insert into game_user_footprint (id, server_id, user_account, footprint_json) values (6, '1001', 'acc-r2', '{}')");
        GameUserFootprintAddPO po = new GameUserFootprintAddPO();
        po.setServerId("1001");
        po.setUserAccount("acc-r1");
        // The future's value is the number of rows deleted: five rows less the three kept makes 2,
        // and the lowest ids 1 and 2 go.
        assertThat(gameUserFootprintServiceImpl.clearUserFootprint(po).get()).isEqualTo(2);
        assertThat(jdbc.queryForList("select id from game_user_footprint order by id", Long.class)).containsExactly(3L, 4L, 5L, 6L);
    }

    /** "day time time mark" per duration row; a day as d0 (today) or d-N, a time near now as "now" */
    private List<String> durations(String roleId) {
        LocalDateTime now = LocalDateTime.now();
        // Negating the day difference turns a row dated two days before today into d-2 and a row
        // of today into d0.
        return jdbc.query("select duration_time, log_on_time, exit_time, operate_mark from game_user_duration where user_role_id = ? order by id",
                (rs, i) -> "d" + -ChronoUnit.DAYS.between(LocalDate.parse(rs.getString(1)), now.toLocalDate()) + " "
                        + time(rs.getTimestamp(2), now) + " " + time(rs.getTimestamp(3), now) + " " + rs.getInt(4), roleId);
    }

    private static String time(Timestamp timestamp, LocalDateTime now) {
        if (timestamp == null) {
            return "-";
        }
        LocalDateTime time = timestamp.toLocalDateTime();
        // A time within 10 seconds of now prints as "now", so assertions do not depend on when the
        // test runs; otherwise it prints as HH:mm:ss.
        return Math.abs(ChronoUnit.SECONDS.between(time, now)) < 10 ? "now" : time.format(DateTimeFormatter.ofPattern("HH:mm:ss"));
    }

    /** r1 no row, r2 an open row of today, r3 an open row of two days before, r4 a row of yesterday with only an exit time */
    private void durationRows() {
        LocalDate today = LocalDate.now();
        // Every seeded row starts with operate_mark 0, so any other mark was set by the route
        // under test.
        String insert = "insert into game_user_duration (server_id, user_account, user_role_id, duration_time, log_on_time, exit_time, operate_mark) values ('1001', ?, ?, ?, ?, ?, 0)";
        jdbc.update(insert, "acc-r2", "r2", today.toString(), Timestamp.valueOf(today.atStartOfDay()), null);
        jdbc.update(insert, "acc-r3", "r3", today.minusDays(2).toString(), Timestamp.valueOf(today.minusDays(2).atTime(10, 0)), null);
        jdbc.update(insert, "acc-r4", "r4", today.minusDays(1).toString(), null, Timestamp.valueOf(today.minusDays(1).atTime(20, 0)));
    }

    @Test
    void loginDurationBranches() throws Exception {
        durationRows();
        for (String roleId : new String[] {"r1", "r2", "r3", "r4"}) {
            post("/userFootprint/add", player("1001", roleId, "甲", null));
        }
        // With no earlier row, login opens a row for today with the login at now, no exit and mark
        // 0.
        assertThat(durations("r1")).containsExactly("d0 now - 0");
        // Today's open row is closed at now with mark 2, and a new open row starts.
        assertThat(durations("r2")).containsExactly("d0 00:00:00 now 2", "d0 now - 0");
        // The open row from two days back is closed at 23:59:59 that day with mark 2. The day in
        // between gets a full-day row with mark 3, and today's login opens a new row.
        assertThat(durations("r3")).containsExactly("d-2 10:00:00 23:59:59 2", "d-1 00:00:00 23:59:59 3", "d0 now - 0");
        // Yesterday's exit-only row gains a midnight login and mark 1. Today's row starts at
        // midnight with mark 3 and stays open, and no row starting at now is added.
        assertThat(durations("r4")).containsExactly("d-1 00:00:00 20:00:00 1", "d0 00:00:00 - 3");
    }

    @Test
    void exitDurationBranchesAndExtendExitTime() throws Exception {
        durationRows();
        for (String roleId : new String[] {"r1", "r2", "r3", "r4"}) {
            assertThat(read(post("/userFootprint/exit", player("1001", roleId, "甲", null)), "$.data").toString()).isEqualTo("true");
        }
        // Exit with no earlier row writes a row for today from midnight to now with mark 1.
        assertThat(durations("r1")).containsExactly("d0 00:00:00 now 1");
        // Today's open row is closed at now, and its mark stays 0.
        assertThat(durations("r2")).containsExactly("d0 00:00:00 now 0");
        // The old open row is split as on login, and today's part runs from midnight to now with
        // mark 1.
        assertThat(durations("r3")).containsExactly("d-2 10:00:00 23:59:59 2", "d-1 00:00:00 23:59:59 3", "d0 00:00:00 now 1");
        // Yesterday's row changes as on login, and today's row runs from midnight to now with mark
        // 3.
        assertThat(durations("r4")).containsExactly("d-1 00:00:00 20:00:00 1", "d0 00:00:00 now 3");

        // r5 logs in with footprint JSON so that an extend row exists, and exit then stamps
        // recently_exited on it.
        post("/userFootprint/add", player("1001", "r5", "甲", JSON));
        post("/userFootprint/exit", player("1001", "r5", "甲", JSON));
        assertThat(row("select recently_exited from game_user_extend where user_role_id = 'r5'").get("recently_exited")).isNotNull();
    }

    @Test
    void userExtendUpdateInsertsThenUpdatesOnlyTheFieldsSet() throws Exception {
        // This seeded login time becomes create_user_time when the first update inserts the extend
        // row.
        jdbc.update("insert into game_user_duration (user_role_id, duration_time, log_on_time) values ('r1', '2026-01-02', '2026-01-02 08:00:00')");
        post("/userFootprint/userExtendUpdate", "{\"serverId\":\"1001\",\"data\":[{\"userRoleId\":\"r1\",\"moneyTotal\":50,\"level\":3,\"lastPayTimeMillis\":1700000000000}]}");
        Map<String, Object> extend = row("select * from game_user_extend where user_role_id = 'r1'");
        assertThat(extend.get("recharge_total").toString()).isEqualTo("50.00");
        assertThat(extend).containsEntry("user_grade", 3).containsEntry("create_user_time", LocalDateTime.parse("2026-01-02T08:00:00"));

        // The second update sets only level 4. The grade changes, while the recharge total and the
        // last recharge time keep their earlier values, and no second row appears.
        String answer = post("/userFootprint/userExtendUpdate", "{\"serverId\":\"1001\",\"data\":[{\"userRoleId\":\"r1\",\"level\":4}]}");
        assertThat(read(answer, "$.data").toString()).isEqualTo("true");
        extend = row("select * from game_user_extend where user_role_id = 'r1'");
        assertThat(jdbc.queryForObject("select count(*) from game_user_extend", Integer.class)).isEqualTo(1);
        assertThat(extend.get("recharge_total").toString()).isEqualTo("50.00");
        assertThat(extend).containsEntry("user_grade", 4).containsEntry("recently_recharged", new Timestamp(1700000000000L).toLocalDateTime());
    }

    @Test
    void ipAnalysisResolvesRegionAndRefusesWhatItCannotRead() throws Exception {
        String answer = post("/userFootprint/ipAnalysis", "{\"ipAddress\":\"114.114.114.114\"}");
        assertThat(read(answer, "$.data.province").toString()).isEqualTo("江苏省");
        assertThat(read(answer, "$.data.market").toString()).isEqualTo("南京市");
        assertThat(read(answer, "$.data.ipDescribe").toString()).startsWith("中国|");
        // Text that is not an address gets the message ip解析异常 in the answer instead of a failed
        // request.
        assertThat(read(post("/userFootprint/ipAnalysis", "{\"ipAddress\":\"not-an-ip\"}"), "$.msg").toString()).isEqualTo("ip解析异常");
    }
}
