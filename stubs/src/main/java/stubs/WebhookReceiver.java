// Stand-in for Discord's webhook endpoint, which can't be reached here: an HTTP server on
// 127.0.0.1 that prints each post's JSON body on one line and answers 204.
package stubs;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Scanner;
import java.util.function.Consumer;

public class WebhookReceiver {
    // Hands each body to bodies; port 0 takes a free port.
    public static HttpServer start(int port, Consumer<String> bodies) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            bodies.accept(new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A").next());
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), System.out::println);
        System.out.println("Webhook receiver on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }
}
