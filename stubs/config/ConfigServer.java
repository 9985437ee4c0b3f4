// Replacement for the app's remote config server, which can't be reached here: serves one page for any path.
// The app asks for its config over https; the tests' ConfigPages hands those requests to it over plain http.
// Run: java stubs/config/ConfigServer.java [port] [page], by default 8080 and stubs/config/csdnurl.html.
package config;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

public class ConfigServer {

    /** Serves page on 127.0.0.1:port (0 takes a free port) until the server is stopped. */
    public static HttpServer start(int port, byte[] page) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(200, page.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(page);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        String page = args.length > 1 ? args[1] : "stubs/config/csdnurl.html";
        HttpServer server = start(port, Files.readAllBytes(Paths.get(page)));
        System.out.println("config page " + page + " on 127.0.0.1:" + server.getAddress().getPort());
    }
}
