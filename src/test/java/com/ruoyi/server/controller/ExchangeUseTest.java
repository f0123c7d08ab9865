/*
 * Tests the exchange-code redemption route end to end. Each test starts with empty code, link, use
 * and log tables, then seeds codes and their channel and game-package links directly through JDBC.
 * It posts consume requests and checks the JSON answer, the use rows, and the newest log row with
 * its state, message and caller IP. The cases cover a successful redemption, each kind of refusal,
 * matching by channel and game package, and limits under concurrent attempts.
 */
package com.ruoyi.server.controller;

import static org.assertj.core.api.Assertions.assertThat;

import com.ruoyi.server.ServiceTest;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ExchangeUseTest extends ServiceTest {

    /**
     * One day in milliseconds, 86,400,000, used as an offset from the current clock for start and
     * expiry times.
     */
    private static final long DAY = 24 * 3600 * 1000L;

    @BeforeEach
    void reset() {
        clear("rear_exchange", "rear_exchange_middle", "game_exchange_use", "game_exchange_use_log");
    }

    /**
     * In these tests state 0 is usable and state 1 is stopped. With applyFrequency 1 the code can
     * be redeemed once in total; with 0 each actor can redeem it once. A null offset leaves that
     * time column null, and the code is then not bounded on that side. For example, -DAY and DAY
     * give a window from yesterday to tomorrow.
     */
    private void code(String exchangeId, int state, int applyFrequency, Long takeEffectOffset, Long expireOffset) {
        long now = System.currentTimeMillis();
        jdbc.update("insert into rear_exchange (exchange_id, exchange_state, apply_frequency, take_effect_time, expire_time, exchange_json) values (?,?,?,?,?,?)",
                exchangeId, state, applyFrequency, takeEffectOffset == null ? null : new Timestamp(now + takeEffectOffset),
                expireOffset == null ? null : new Timestamp(now + expireOffset), "{\"gold\":100}");
    }

    /**
     * In a link row, "*" matches any channel or any game package, as
     * channelAndGamePackageRowsDecideWhereACodeApplies shows.
     */
    private void middle(String exchangeId, String channelId, String gameWrapId) {
        jdbc.update("insert into rear_exchange_middle (exchange_id, channel_id, game_wrap_id) values (?, ?, ?)", exchangeId, channelId, gameWrapId);
    }

    /**
     * The server id is fixed at 1001, and the values are spliced into the JSON without escaping,
     * so they must stay plain identifiers.
     */
    private String consume(String exchangeId, String actorId, String channelId, String gameWrapId) throws Exception {
        return post("/exchangeUse/consume", "{\"exchangeId\":\"" + exchangeId + "\",\"serverId\":\"1001\",\"actorId\":\"" + actorId
                + "\",\"channelId\":\"" + channelId + "\",\"gameWrapId\":\"" + gameWrapId + "\"}");
    }

    private String lastLog() {
        return jdbc.queryForObject("select concat(exchange_state, ' ', exchange_state_describe, ' ', caller_ip) from game_exchange_use_log order by id desc limit 1", String.class);
    }

    private int uses() {
        return jdbc.queryForObject("select count(*) from game_exchange_use", Integer.class);
    }

    @Test
    void consumeRedeemsACode() throws Exception {
        code("CODE1", 0, 0, -DAY, DAY);
        middle("CODE1", "*", "*");
        String answer = consume("CODE1", "a1", "c1", "g1");
        assertThat(read(answer, "$.data.exchangeId").toString()).isEqualTo("CODE1");
        assertThat(read(answer, "$.data.exchangeJson").toString()).isEqualTo("{\"gold\":100}");
        assertThat(jdbc.queryForObject("select concat(exchange_id, ' ', actor_id, ' ', exchange_state, ' ', caller_ip) from game_exchange_use", String.class))
                .isEqualTo("CODE1 a1 0 127.0.0.1");
        assertThat(lastLog()).isEqualTo("0 成功 127.0.0.1");
    }

    /**
     * Checks both the message returned to the caller and that the same refusal was logged with
     * state 1; the two texts differ only for the not-yet-valid code, which is checked inline.
     */
    private void refused(String answer, String message, String logged) {
        assertThat(read(answer, "$.msg").toString()).isEqualTo(message);
        assertThat(lastLog()).isEqualTo("1 " + logged + " 127.0.0.1");
    }

    @Test
    void refusalsAnswerTheirMessageAndKeepTheirFailLogRow() throws Exception {
        // Links are added first so that each code under test passes the channel check and reaches
        // its own refusal.
        for (String exchangeId : new String[] {"OFF", "TWICE", "ONCE", "LATER", "OLD"}) {
            middle(exchangeId, "*", "*");
        }
        // NONE has no code row and no link, yet it is refused as a wrong code, which shows that
        // the code lookup comes before the channel check.
        refused(consume("NONE", "a1", "c1", "g1"), "兑换失败: 兑换码输入有误", "兑换失败: 兑换码输入有误");

        code("OFF", 1, 0, null, null);
        refused(consume("OFF", "a1", "c1", "g1"), "兑换失败: 此兑换码已停用", "兑换失败: 此兑换码已停用");

        // TWICE has frequency 0 and no time bounds: the first attempt by a1 succeeds, and a second
        // attempt by the same actor is refused.
        code("TWICE", 0, 0, null, null);
        consume("TWICE", "a1", "c1", "g1");
        refused(consume("TWICE", "a1", "c1", "g1"), "兑换失败: 你已经使用过啦", "兑换失败: 你已经使用过啦");

        // ONCE has frequency 1: after a1 redeems it, a different actor, a2, is refused because the
        // single redemption is used up.
        code("ONCE", 0, 1, null, null);
        consume("ONCE", "a1", "c1", "g1");
        refused(consume("ONCE", "a2", "c1", "g1"), "兑换失败: 此兑换码已经被兑换完了", "兑换失败: 此兑换码已经被兑换完了");

        // The code starts one day from now; the answer includes the start time, while the log
        // keeps a fixed message, so only the prefix of the answer is compared.
        code("LATER", 0, 0, DAY, null);
        String answer = consume("LATER", "a1", "c1", "g1");
        assertThat(read(answer, "$.msg").toString()).startsWith("兑换失败: 此兑换码兑换时间为: ");
        assertThat(lastLog()).isEqualTo("1 兑换失败: 当前时间未到兑换时间 127.0.0.1");

        code("OLD", 0, 0, -2 * DAY, -DAY);
        refused(consume("OLD", "a1", "c1", "g1"), "兑换失败: 此兑换码已过期", "兑换失败: 此兑换码已过期");

        assertThat(uses()).as("only the two redeemed attempts leave use rows").isEqualTo(2);
        // Six refusals each leave a log row with state 1: NONE, OFF, the second TWICE, the second
        // ONCE, LATER and OLD.
        assertThat(jdbc.queryForObject("select count(*) from game_exchange_use_log where exchange_state = '1'", Integer.class)).isEqualTo(6);
    }

    @Test
    void channelAndGamePackageRowsDecideWhereACodeApplies() throws Exception {
        // CH has no link row yet; the link row for another code must not let CH through.
        code("CH", 0, 0, null, null);
        middle("OTHER", "*", "*");
        refused(consume("CH", "a1", "c1", "g1"), "兑换失败: 此服无法兑换该奖励", "兑换失败: 此服无法兑换该奖励");

        // Three rules for CH: any channel with package g2, channel c3 with any package, and
        // channel c4 only with g4. A request with c1 and g1 matches none of them, and c4 with g1
        // fails because the c4 rule also needs g4.
        middle("CH", "*", "g2");
        middle("CH", "c3", "*");
        middle("CH", "c4", "g4");
        refused(consume("CH", "a1", "c1", "g1"), "兑换失败: 此服无法兑换该奖励", "兑换失败: 此服无法兑换该奖励");
        refused(consume("CH", "a1", "c4", "g1"), "兑换失败: 此服无法兑换该奖励", "兑换失败: 此服无法兑换该奖励");
        // Actors a1, a2 and a3 differ, so the once-per-actor rule does not refuse the later
        // successes; the earlier refusals of a1 left no use row.
        assertThat(read(consume("CH", "a1", "c9", "g2"), "$.code").toString()).as("any channel, game package g2").isEqualTo("200");
        assertThat(read(consume("CH", "a2", "c3", "g9"), "$.code").toString()).as("channel c3, any game package").isEqualTo("200");
        assertThat(read(consume("CH", "a3", "c4", "g4"), "$.code").toString()).as("channel c4 with game package g4").isEqualTo("200");
        // Three successes give three use rows, and the three refusals add none.
        assertThat(uses()).isEqualTo(3);
    }

    @Test
    void concurrentAttemptsRedeemACodeNoMoreThanItsLimitAllows() throws Exception {
        code("ONCE", 0, 1, null, null);
        code("EACH", 0, 0, null, null);
        middle("ONCE", "*", "*");
        middle("EACH", "*", "*");
        // Sixteen tasks run on eight threads: eight different actors race for the single-use ONCE,
        // and eight attempts by the actor "same" race for EACH. Tasks are submitted alternately,
        // so the first eight to run are four of each.
        ExecutorService pool = Executors.newFixedThreadPool(8);
        // Every task waits on this latch so that the first eight start together; the rest start as
        // threads free up.
        CountDownLatch start = new CountDownLatch(1);
        List<Future<String>> answers = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            String actorId = "a" + i;
            answers.add(pool.submit(() -> { start.await(); return consume("ONCE", actorId, "c1", "g1"); }));
            answers.add(pool.submit(() -> { start.await(); return consume("EACH", "same", "c1", "g1"); }));
        }
        start.countDown();
        // get waits for each task and rethrows any task failure before the counts are read.
        for (Future<String> answer : answers) {
            answer.get();
        }
        pool.shutdown();
        // Exactly one use row for each code: ONCE allows one redemption in total, and EACH allows
        // one per actor even under the race.
        assertThat(jdbc.queryForObject("select count(*) from game_exchange_use where exchange_id = 'ONCE'", Integer.class)).isEqualTo(1);
        assertThat(jdbc.queryForObject("select count(*) from game_exchange_use where exchange_id = 'EACH'", Integer.class)).isEqualTo(1);
    }
}
