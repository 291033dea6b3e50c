/*
 * Serves fixed responses over HTTP on loopback and records each requested path, so tests can point
 * Settings URLs at it and wait for traffic.
 */
package com.velnerex.wallpapernezukohd;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/** A content server on this machine for a test, and a wait that runs the main looper meanwhile. */
public class LocalServer {

    /**
     * Written from the server's thread and read from the test thread, hence a thread-safe list. A
     * path appears once per request.
     */
    public final List<String> requested = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public LocalServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.start();
    }

    public String serve(String path, int status, String body) {
        server.createContext(path, exchange -> {
            requested.add(path);
            byte[] bytes = body.getBytes();
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Runs at most 300 rounds. Each sleeps 10 ms of real time for network threads, then
        // advances the paused looper 10 ms, so an unmet condition returns after about three
        // seconds without failing.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }
}
