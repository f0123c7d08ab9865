/*
 * Integration tests for the server-config module. They drive the reporting, run-state, formal-list
 * and client-version endpoints through the inherited post and get helpers. They also call the
 * config service and ServerServiceImpl directly to add, update and page servers. Each test seeds
 * rows with plain SQL through jdbc, makes its calls, then checks the JSON reply (read by a path
 * such as $.code) and the rows left in the tables. reset hands the eleven tables these tests touch
 * to clear before each test.
 */
package com.ruoyi.server.controller;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.ruoyi.common.core.exception.ServiceException;
import com.ruoyi.server.ServiceTest;
import com.ruoyi.server.domain.RearServerMiddle;
import com.ruoyi.server.domain.po.serverconfig.ServerAddPO;
import com.ruoyi.server.domain.po.serverconfig.ServerQueryPO;
import com.ruoyi.server.enums.BaseOperateEnums;
import com.ruoyi.server.service.IRearServerConfigService;
import com.ruoyi.server.service.impl.server.ServerServiceImpl;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockHttpServletRequest;

class ServerConfigTest extends ServiceTest {

    private static final String CONFIG = "\"serverIp\":\"10.0.0.1\",\"serverPort\":8080,\"gameIp\":\"10.0.0.2\",\"gamePort\":9090,\"configJson\":\"{}\"";

    @Autowired
    private IRearServerConfigService rearServerConfigService;

    @Autowired
    private ServerServiceImpl serverServiceImpl;

    @BeforeEach
    void reset() {
        clear("rear_server", "rear_server_config", "rear_server_dispose", "rear_server_state", "rear_server_state_set_up",
                "rear_region", "rear_channel", "rear_game_wrap", "rear_server_middle", "rear_server_version", "rear_client_version");
    }

    /**
     * A testMark of 1 makes the row a test server, which serverFormalList leaves out.
     */
    private void server(String serverId, String name, String regionId, int testMark) {
        jdbc.update("insert into rear_server (server_id, server_name, region_id, server_test_mark) values (?,?,?,?)", serverId, name, regionId, testMark);
    }

    /**
     * ids is the inside of the JSON array, e.g. "\"1001\",\"2001\"" gives
     * {"serverIdList":["1001","2001"],"serverIp":...}; an empty string gives an empty list.
     */
    private String report(String url, String ids, String serverIp) throws Exception {
        return post(url, "{\"serverIdList\":[" + ids + "]," + CONFIG.replace("10.0.0.1", serverIp) + "}");
    }

    @Test
    void addInsertsNewIdsUpdatesKnownOnesAndDisposesUnknownServers() throws Exception {
        server("1001", "S1", "1", 0);
        jdbc.update("insert into rear_server_dispose (server_id) values ('3001')");
        assertThat(read(report("/RearServerConfig/add", "\"1001\",\"2001\"", "10.0.0.1"), "$.code").toString()).isEqualTo("200");
        assertThat(read(report("/RearServerConfig/add", "\"2001\",\"3001\"", "10.0.0.9"), "$.code").toString()).isEqualTo("200");

        assertThat(jdbc.queryForList("select concat(server_id, ' ', server_ip, ' ', create_by, ' ', ifnull(update_by, '-')) from rear_server_config order by server_id", String.class))
                .containsExactly("1001 10.0.0.1 127.0.0.1 -", "2001 10.0.0.9 127.0.0.1 127.0.0.1", "3001 10.0.0.9 127.0.0.1 -");
        // 1001 is a known server and 3001 already pending: only 2001 gets a dispose row, once
        assertThat(jdbc.queryForList("select server_id from rear_server_dispose order by server_id", String.class)).containsExactly("2001", "3001");
    }

    @Test
    void addReportsAnEmptyOrMissingIdListAndOtherMissingFields() throws Exception {
        // An empty array and an absent serverIdList fail with the same message; with only the id
        // list sent, the server-ip message comes back ahead of the other missing fields.
        assertThat(read(report("/RearServerConfig/add", "", "10.0.0.1"), "$.msg").toString()).isEqualTo("服务器id集合为空");
        assertThat(read(post("/RearServerConfig/add", "{" + CONFIG + "}"), "$.msg").toString()).isEqualTo("服务器id集合为空");
        assertThat(read(post("/RearServerConfig/add", "{\"serverIdList\":[\"1\"]}"), "$.msg").toString()).isEqualTo("服务器ip地址为空");
        assertThat(read(post("/RearServerConfig/add", "{\"serverIdList\":[\"1\"],\"serverIp\":\"a\",\"serverPort\":1,\"gameIp\":\"b\"}"), "$.msg").toString())
                .isEqualTo("游戏端端口为空");
        // None of the rejected requests left a config row.
        assertThat(jdbc.queryForObject("select count(*) from rear_server_config", Integer.class)).isZero();
    }

    @Test
    void testAddTakesOnlyIdsInsideTheTestRange() throws Exception {
        // Both ends of 90000-99999 are accepted.
        assertThat(read(report("/RearServerConfig/testAdd", "\"90000\",\"99999\"", "10.0.0.1"), "$.code").toString()).isEqualTo("200");
        for (String outside : new String[] {"89999", "100000"}) {
            // Each rejected body also carries 90001, which is in range, yet the final query shows
            // it never stored: one bad id rejects the whole report.
            assertThat(read(report("/RearServerConfig/testAdd", "\"90001\",\"" + outside + "\"", "10.0.0.1"), "$.msg").toString())
                    .isEqualTo("上报服务器非法: 测试服务器ID只能为90000-99999!");
        }
        assertThat(jdbc.queryForList("select server_id from rear_server_config order by server_id", String.class)).containsExactly("90000", "99999");
    }

    private Integer runState(int people) throws Exception {
        // Reports the player count for 1001 and returns the state stored for it afterwards.
        post("/server/renewServerRunState", "{\"serverId\":\"1001\",\"numberOfPeople\":" + people + "}");
        return jdbc.queryForObject("select server_run_state from rear_server_state where server_id = '1001'", Integer.class);
    }

    @Test
    void renewServerRunStateFollowsTheThresholdBands() throws Exception {
        // With no rear_server_state_set_up row the call still answers 200 but stores no state.
        assertThat(read(post("/server/renewServerRunState", "{\"serverId\":\"1001\",\"numberOfPeople\":900}"), "$.code").toString()).isEqualTo("200");
        assertThat(jdbc.queryForObject("select count(*) from rear_server_state", Integer.class)).as("no threshold row").isZero();

        jdbc.update("insert into rear_server_state_set_up (normal_small, normal_big, burst_small, burst_big) values (0, 400, 500, 800)");
        // With normal 0-400 and burst 500-800, the counts 900 and 650 give state 1 while 100 and
        // 450 give 0, so a count in the gap between the bands is treated as normal.
        assertThat(runState(900)).as("above burstBig").isEqualTo(1);
        assertThat(runState(100)).as("normal band").isEqualTo(0);
        assertThat(runState(650)).as("burst band").isEqualTo(1);
        assertThat(runState(450)).as("between the bands").isEqualTo(0);
        // Four reports leave a single row for 1001, so later reports update it rather than insert.
        assertThat(jdbc.queryForList("select concat(create_by, ' ', update_by) from rear_server_state", String.class)).containsExactly("127.0.0.1 127.0.0.1");
    }

    @Test
    void serverFormalListMapsFormalServersOnly() throws Exception {
        server("1001", "S1", "1", 0);
        server("90001", "T1", "99", 1);
        // data is a map from server id to name, holding 1001 but not the test server 90001.
        assertThat(read(get("/server/serverFormalList"), "$.data").toString()).isEqualTo("{1001=S1}");
    }

    @Test
    void getClientVersionAnswersTheNewestVersion() throws Exception {
        // Before any version row exists the reply holds no version string.
        assertThat(get("/server/getClientVersion")).doesNotContain("1.0");
        jdbc.update("insert into rear_client_version (version, create_time) values ('1.0.1', now() - interval 1 day), ('1.0.3', now()), ('1.0.2', now() - interval 2 day)");
        // 1.0.3 has both the latest create_time and the highest version, so this does not show
        // which of the two the lookup orders by.
        assertThat(read(get("/server/getClientVersion"), "$.data.version").toString()).isEqualTo("1.0.3");
    }

    /**
     * Same id, region and addresses every time, so a second ADD collides with the first and UPDATE
     * hits the same server; operateState picks the operation.
     */
    private ServerAddPO serverAddPO(String operateState, String name) {
        ServerAddPO po = new ServerAddPO();
        po.setOperateState(operateState);
        po.setServerId("1001");
        po.setServerName(name);
        po.setRegionId("1");
        po.setServerIp("10.0.0.1");
        po.setServerPort(8080);
        po.setGameIp("10.0.0.2");
        po.setGamePort(9090);
        return po;
    }

    @Test
    void serverOperateAddsAndUpdatesServersThatContentQueryPages() {
        jdbc.update("insert into rear_region (region_id, region_name) values ('1', '一区'), ('99', '测试区')");
        jdbc.update("insert into rear_channel (channel_id) values ('c1'), ('c2')");
        jdbc.update("insert into rear_game_wrap (game_wrap_id) values ('g1'), ('g2'), ('g3')");
        MockHttpServletRequest request = new MockHttpServletRequest();

        rearServerConfigService.serverOperate(serverAddPO(BaseOperateEnums.ADD.getValue(), "S1"), request);
        // Reusing id 1001 with ADD fails with a ServiceException instead of adding a second
        // server.
        assertThatThrownBy(() -> rearServerConfigService.serverOperate(serverAddPO(BaseOperateEnums.ADD.getValue(), "S1"), request))
                .isInstanceOf(ServiceException.class).hasMessage("此服务器id已经存在!");
        ServerAddPO update = serverAddPO(BaseOperateEnums.UPDATE.getValue(), "S1-new");
        update.setServerIp("10.0.0.7");
        rearServerConfigService.serverOperate(update, request);

        List<RearServerMiddle> middles = serverServiceImpl.serverPidGid("1001");
        // Two channels times three game wraps gives six channel/wrap rows for 1001.
        assertThat(middles).hasSize(6).extracting(m -> m.getChannelId() + m.getGameWrapId()).contains("c1g1", "c2g3");
        // After the add, the failed add and the update, the version table holds two rows, 0 and 1.
        assertThat(jdbc.queryForList("select server_version from rear_server_version", Integer.class)).containsExactlyInAnyOrder(0, 1);
        assertThat(rearServerConfigService.serverRegionQuery()).extracting(r -> r.getRegionName()).containsExactly("一区", "测试区");

        server("1002", "S2", "99", 0);
        ServerQueryPO query = new ServerQueryPO();
        query.setPageNum(1);
        query.setPageSize(1);
        Map<String, Object> page = rearServerConfigService.serverContentQuery(query);
        // Page size 1 leaves S2 off page 1; 1002 has no config row, yet it counts toward total.
        assertThat(page).containsEntry("total", 2).containsEntry("currentPage", 1);
        // Page 1 shows the updated name and ip, joins the region name and keeps gamePort 9090 from
        // the add.
        assertThat(page.get("data").toString()).contains("serverName=S1-new", "regionName=一区", "serverIp=10.0.0.7", "gamePort=9090").doesNotContain("S2");
    }
}
