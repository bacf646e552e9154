/*
 * Stand-in for the app's API server, which cannot be had here: a small server on the JDK's
 * com.sun.net.httpserver. A GET with "Authorization: Bearer <token>" and branchId and currencyId in
 * its query answers 200 with an HTML page naming them; another token or none answers 401; a missing
 * parameter answers 400. Start it with: java stubs/apiserver/ApiServer.java <port> <token>
 */
package apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class ApiServer {
    private ApiServer() {
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), args[1]);
        System.out.println("API stub listening on http://localhost:" + server.getAddress().getPort() + "/");
    }

    /** Starts the server on port (0 for a free one) of 127.0.0.1, accepting only token. */
    public static HttpServer start(int port, String token) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> answer(exchange, token));
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, String token) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] parts = pair.split("=", 2);
                query.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                        parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
            }
        }
        String branch = query.get("branchId");
        String currency = query.get("currencyId");
        if (!("Bearer " + token).equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            send(exchange, 401, "Unauthorized");
        } else if (branch == null || currency == null) {
            send(exchange, 400, "branchId and currencyId are required");
        } else {
            send(exchange, 200, "<html><body><h1>Branch " + branch + "</h1><p>Currency " + currency + "</p></body></html>");
        }
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
