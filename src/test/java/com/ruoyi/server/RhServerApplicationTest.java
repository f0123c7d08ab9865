/*
 * Runs smoke tests on the whole context that ServiceTest builds. They check the plain-text answer
 * of a health route and that the generated API docs list four routes. They also run a second,
 * standalone start through main and check what it prints to the console.
 */
package com.ruoyi.server;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;

@ExtendWith(OutputCaptureExtension.class)
class RhServerApplicationTest extends ServiceTest {

    @Test
    void healthCheckAnswersPlainString() throws Exception {
        assertThat(get("/exchangeUse/testAndVerify")).isEqualTo("管理后台模块正常");
    }

    @Test
    void apiDocsDescribeTheRoutes() throws Exception {
        assertThat(get("/v2/api-docs")).contains("/RearServerConfig/add", "/exchangeUse/consume", "/userFootprint/ipAnalysis", "/recharge/iosRefund");
    }

    @Test
    void mainStartsTheServiceAndLogsHotLoadAndBanner(CapturedOutput output) {
        // Port 0 makes the second instance take a free port, so it does not clash with the running
        // test context, and the datasource argument points it at the same test database.
        RhServerApplication.main(new String[] {"--server.port=0", "--spring.datasource.url=" + TEST_DB_URL});
        assertThat(output).contains("服务器模块:热加载功能,启动失败", "服务器模块启动成功");
    }
}
