/*
 * Stand-in for the app's config page host (not part of the app): a small HTTP server that serves
 * the files of one folder for any host name. Runs and tests point the JVM's http.proxyHost /
 * http.proxyPort at it, so the fixed URLs in the app's code reach these files unchanged.
 */
package confighost;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class ConfigHost {

    /** Serves folder on 127.0.0.1:port (0 picks a free port); read the port from the result. */
    public static HttpServer start(final File folder, int port) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            // A proxy request names the whole URL; only its path picks the file.
            File file = new File(folder, exchange.getRequestURI().getPath());
            boolean found = file.isFile() && file.getCanonicalPath().startsWith(folder.getCanonicalPath());
            byte[] body = found ? Files.readAllBytes(file.toPath()) : "not found".getBytes("UTF-8");
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(found ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    /** Points this JVM's HTTP proxy settings at the server. */
    public static void useAsProxy(HttpServer server) {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    public static void main(String[] args) throws Exception {
        HttpServer server = start(new File(args.length > 0 ? args[0] : "stubs/www"),
                args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("config host on 127.0.0.1:" + server.getAddress().getPort());
    }
}
