// Stand-in for the remote resource server that the code's API URLs name (not reachable here): a local HTTP server.
package resserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import stark.common.api.StkResApi;

/**
 * Serves from resserver/ on the class path: /api/tag/{getChildTagList|getTagResourceList}/{hashid}?page=&pageSize=
 * (JSON array of that page; 404 with a message for an unknown tag) and /img/{name}.png.
 */
public final class ResServer {
    private static HttpServer sServer;

    private ResServer() {
    }

    /** Starts on a free loopback port, sets system property stk.api.host to it and returns it. */
    public static synchronized String start() throws IOException {
        stop();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        String base = "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
        String json = new String(read("resserver/data.json"), StandardCharsets.UTF_8).replace("${host}", base);
        JsonObject data = new Gson().fromJson(json, JsonObject.class);
        server.createContext("/", ex -> handle(ex, data));
        server.start();
        sServer = server;
        System.setProperty(StkResApi.HOST_PROPERTY, base);
        return base;
    }

    /** Stops the server and clears the setting. */
    public static synchronized void stop() {
        if (sServer != null) sServer.stop(0);
        sServer = null;
        System.clearProperty(StkResApi.HOST_PROPERTY);
    }

    private static void handle(HttpExchange ex, JsonObject data) throws IOException {
        String[] p = ex.getRequestURI().getPath().split("/");
        int code = 200;
        byte[] body;
        try {
            if (p.length == 3 && p[1].equals("img")) {
                body = read("resserver/img/" + p[2]);
            } else if (p.length == 5 && p[1].equals("api") && p[2].equals("tag") && data.has(p[3])) {
                JsonArray all = data.getAsJsonObject(p[3]).getAsJsonArray(p[4]);
                if (all == null) throw new IOException("Unknown tag: " + p[4]);
                int page = 1, size = 20;
                String query = ex.getRequestURI().getQuery();
                for (String kv : query == null ? new String[0] : query.split("&")) {
                    if (kv.startsWith("page=")) page = Integer.parseInt(kv.substring(5));
                    if (kv.startsWith("pageSize=")) size = Integer.parseInt(kv.substring(9));
                }
                if (page < 1 || size < 1) throw new IllegalArgumentException("Bad page " + page + " or pageSize " + size);
                JsonArray out = new JsonArray();
                for (long i = (long) (page - 1) * size; i < Math.min(all.size(), (long) page * size); i++) out.add(all.get((int) i));
                body = out.toString().getBytes(StandardCharsets.UTF_8);
            } else {
                throw new IOException("Not found: " + ex.getRequestURI().getPath());
            }
        } catch (IOException | IllegalArgumentException e) {
            code = e instanceof IOException ? 404 : 400;
            body = e.getMessage().getBytes(StandardCharsets.UTF_8);
        }
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] read(String name) throws IOException {
        try (InputStream in = ResServer.class.getClassLoader().getResourceAsStream(name)) {
            if (in == null) throw new IOException("Not found: " + name);
            return in.readAllBytes();
        }
    }
}
