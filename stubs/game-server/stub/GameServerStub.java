// Plain stand-in for the game server's delivery endpoints (/payReward, /payRefund), not the game server.
// It listens on loopback only and answers from the request it gets, with the codes of
// SendOutGoodsRequestEnums. Start: java stubs/game-server/stub/GameServerStub.java PORT
package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GameServerStub {

    /** one flat JSON member: "key": "text" | number | true | false | null */
    private static final Pattern MEMBER = Pattern.compile("\"(\\w+)\"\\s*:\\s*(\"((?:[^\"\\\\]|\\\\.)*)\"|[^,}\\s]+)");

    private static final String[] REQUIRED = {"serviceId", "orderNo", "playerId", "money"};

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]));
        System.out.println("game server stand-in on 127.0.0.1:" + server.getAddress().getPort());
    }

    /** Port 0 takes a free port. */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        Set<String> delivered = ConcurrentHashMap.newKeySet();
        Set<String> refunded = ConcurrentHashMap.newKeySet();
        server.createContext("/payReward", exchange -> answer(exchange, delivered, "发货成功"));
        server.createContext("/payRefund", exchange -> answer(exchange, refunded, "退款成功"));
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, Set<String> done, String successMessage) throws IOException {
        Map<String, String> body = new HashMap<>();
        Matcher matcher = MEMBER.matcher(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        while (matcher.find()) {
            String value = matcher.group(3) != null ? matcher.group(3) : matcher.group(2);
            if (!"null".equals(value)) {
                body.put(matcher.group(1), value);
            }
        }
        String code = "1";
        String message = successMessage;
        for (String field : REQUIRED) {
            if (body.get(field) == null || body.get(field).isEmpty()) {
                code = "-8";
                message = "参数错误: " + field;
            }
        }
        if ("1".equals(code) && !done.add(body.get("orderNo"))) {
            code = "-99";
            message = "此订单已存在,请勿重复提交";
        }
        byte[] reply = ("{\"code\":\"" + code + "\",\"message\":\"" + message + "\"}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }
}
