/*
 * Tests the recharge delivery and iOS refund routes against a local stub game server. The stub
 * starts once for the class on a free port. Each request names the stub in serverIp and
 * serverPort, and the service sends the delivery or refund to that address. The tests check the
 * answer's code and message and the operation log line printed to the console.
 */
package com.ruoyi.server.controller;

import static org.assertj.core.api.Assertions.assertThat;

import com.ruoyi.server.ServiceTest;
import com.sun.net.httpserver.HttpServer;

import java.net.ServerSocket;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;

import stub.GameServerStub;

@ExtendWith(OutputCaptureExtension.class)
class RechargeTest extends ServiceTest {

    /**
     * The stub is shared by all tests in the class: it starts before the first test and stops
     * after the last.
     */
    private static HttpServer gameServer;

    @BeforeAll
    static void startGameServer() throws Exception {
        gameServer = GameServerStub.start(0);
    }

    @AfterAll
    static void stopGameServer() {
        gameServer.stop(0);
    }

    /**
     * money is a raw JSON fragment that carries its own trailing comma, so passing an empty string
     * leaves the amount out of the request.
     */
    private static String recharge(String orderNo, int port, String money) {
        return "{\"serverId\":\"1001\",\"orderId\":\"item-6\",\"orderNo\":\"" + orderNo + "\",\"playerId\":\"p1\",\"time\":1700000000000,"
                + "\"ext\":\"x\",\"force\":false," + money + "\"account\":\"acc\",\"serverIp\":\"127.0.0.1\",\"serverPort\":\"" + port + "\"}";
    }

    /**
     * The default request: the stub's port and an amount of 6.
     */
    private static String recharge(String orderNo) {
        return recharge(orderNo, gameServer.getAddress().getPort(), "\"money\":6,");
    }

    @Test
    void addDeliversThroughTheGameServer(CapturedOutput output) throws Exception {
        String answer = post("/recharge/add", recharge("NO-1"));
        assertThat(read(answer, "$.code").toString()).isEqualTo("1");
        assertThat(read(answer, "$.msg").toString()).isEqualTo("发货成功");
        // The operation log records the title, business type, route and status of the call.
        assertThat(output).contains("title=充值发货,businessType=INSERT,route=POST /recharge/add,status=成功");
    }

    @Test
    void iosRefundNotifiesTheGameServer() throws Exception {
        String answer = post("/recharge/iosRefund", "{\"serverId\":\"1001\",\"orderId\":\"item-6\",\"orderNo\":\"NO-2\",\"playerId\":\"p1\",\"money\":6,"
                + "\"refundTime\":1700000000000,\"serverIp\":\"127.0.0.1\",\"serverPort\":\"" + gameServer.getAddress().getPort() + "\"}");
        assertThat(read(answer, "$.code").toString()).isEqualTo("1");
        assertThat(read(answer, "$.msg").toString()).isEqualTo("退款成功");
    }

    @Test
    void errorPaths(CapturedOutput output) throws Exception {
        // Renaming the serverPort key leaves the port blank, so validation refuses the request
        // with the port message.
        assertThat(read(post("/recharge/add", recharge("NO-3").replace("\"serverPort\"", "\"port\"")), "$.msg").toString()).isEqualTo("服务器端口不能为空");
        assertThat(read(post("/recharge/iosRefund", "{\"serverIp\":\"127.0.0.1\",\"serverPort\":\"1\"}"), "$.msg").toString()).isEqualTo("订单号不能为空");

        int closedPort;
        // The port is bound and then released, so nothing listens on it and a request sent there
        // cannot connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        String answer = post("/recharge/add", recharge("NO-4", closedPort, "\"money\":6,"));
        // A failed connection to the game server is reported as code -98 with its own message and
        // a failed log line.
        assertThat(read(answer, "$.code").toString()).isEqualTo("-98");
        assertThat(read(answer, "$.msg").toString()).isEqualTo("请求发货接口,出现异常");
        assertThat(output).contains("title=充值发货,businessType=INSERT,route=POST /recharge/add,status=失败,error=请求发货接口,出现异常");

        // The same order number sent twice: the second request is refused with code -99.
        post("/recharge/add", recharge("NO-5"));
        answer = post("/recharge/add", recharge("NO-5"));
        assertThat(read(answer, "$.code").toString()).isEqualTo("-99");
        assertThat(read(answer, "$.msg").toString()).isEqualTo("此订单已存在,请勿重复提交");
        // With the money field left out, the answer code is -8.
        answer = post("/recharge/add", recharge("NO-6", gameServer.getAddress().getPort(), ""));
        assertThat(read(answer, "$.code").toString()).isEqualTo("-8");
    }
}
