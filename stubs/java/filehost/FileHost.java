// Replacement for the audio host and the promote server, which can't be had here: a small HTTP
// server that answers GET with the file under its folder at the request's path (the query is not
// part of the path). The app's URLs stay; runs point their host names at this server through
// Ion's proxy setting.
package filehost;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class FileHost {
    private final HttpServer server;

    public FileHost(final File folder, int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", (HttpExchange exchange) -> {
            File file = new File(folder, exchange.getRequestURI().getPath());
            boolean found = file.isFile();
            byte[] body = found ? Files.readAllBytes(file.toPath()) : new byte[0];
            exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** java -cp target/classes filehost.FileHost stubs/host 8080 */
    public static void main(String[] args) throws IOException {
        FileHost host = new FileHost(new File(args[0]), Integer.parseInt(args[1]));
        System.out.println("Serving " + args[0] + " on 127.0.0.1:" + host.getPort());
    }
}
