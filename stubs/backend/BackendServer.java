// Stand-in for the app's backend (JDK only): answers the invite-poster request from invite_poster.json
// beside this file and serves the poster images under posters/. "{base}" in the data becomes this
// server's address. Start: java stubs/backend/BackendServer.java [port] (default 8090).
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class BackendServer {

    private final HttpServer server;
    private final File dir;

    public BackendServer(int port, File dir) throws IOException {
        this.dir = dir;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/invite/poster", exchange -> {
            String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
            String json = new String(Files.readAllBytes(new File(dir, "invite_poster.json").toPath()), StandardCharsets.UTF_8);
            send(exchange, 200, "application/json", json.replace("{base}", base).getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/posters/", exchange -> {
            File file = new File(dir, "posters/" + new File(exchange.getRequestURI().getPath()).getName());
            if (file.isFile()) {
                send(exchange, 200, "image/png", Files.readAllBytes(file.toPath()));
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        });
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public BackendServer start() {
        server.start();
        return this;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        new BackendServer(port, new File("stubs/backend")).start();
        System.out.println("backend stand-in on http://127.0.0.1:" + port);
    }
}
