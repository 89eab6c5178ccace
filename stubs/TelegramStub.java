// A stand-in for Telegram's Bot API server: prints each method called and its JSON.
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

public class TelegramStub {

    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 8081), 0);
        server.createContext("/", exchange -> {
            System.out.println(exchange.getRequestURI().getPath().replaceAll(".*/", ""));
            System.out.println(new String(exchange.getRequestBody().readAllBytes()));
            // Always answers true, unlike Telegram, whose sendMessage returns the sent Message.
            byte[] answer = "{\"ok\":true,\"result\":true}".getBytes();
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
    }
}
