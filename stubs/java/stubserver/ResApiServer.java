// Stand-in for the maker's resource API server: tag resource lists, item pages and thumbnails from a data file.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

public class ResApiServer {

    private static final String LIST_PATH = "/api/tag/getTagResourceList/";

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8099);
        System.out.println("ResApiServer on http://127.0.0.1:" + server.getAddress().getPort());
    }

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", ResApiServer::handle);
        server.start();
        return server;
    }

    // Rows of the data file: hashId, id, name, createAt, colour. Read on each request so edits show at once.
    private static List<String[]> readRows() throws IOException {
        List<String[]> rows = new ArrayList<>();
        String file = System.getProperty("stk.res.data", "stubs/server-data/tag_resources.tsv");
        for (String line : Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8)) {
            if (!line.isEmpty() && !line.startsWith("#")) {
                rows.add(line.split("\t"));
            }
        }
        return rows;
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith(LIST_PATH)) {
                list(ex, path.substring(LIST_PATH.length()));
                return;
            }
            // Strips the fixed prefix and suffix, so /page/a7.html and /img/a7.png both look up id
            // a7 in column 1.
            String[] row = path.startsWith("/page/") && path.endsWith(".html") ? find(path.substring(6, path.length() - 5))
                    : path.startsWith("/img/") && path.endsWith(".png") ? find(path.substring(5, path.length() - 4)) : null;
            if (row == null) {
                send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/page/")) {
                String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + row[2] + "</title></head>"
                        + "<body><h1>" + row[2] + "</h1><p>" + row[3] + "</p><img src=\"/img/" + row[1] + ".png\"></body></html>";
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            } else {
                BufferedImage img = new BufferedImage(120, 90, BufferedImage.TYPE_INT_RGB);
                int rgb = new Color(Integer.parseInt(row[4], 16)).getRGB();
                for (int y = 0; y < img.getHeight(); y++) {
                    for (int x = 0; x < img.getWidth(); x++) {
                        img.setRGB(x, y, rgb);
                    }
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                ImageIO.write(img, "png", out);
                send(ex, 200, "image/png", out.toByteArray());
            }
        } finally {
            ex.close();
        }
    }

    private static String[] find(String id) throws IOException {
        for (String[] row : readRows()) {
            if (row[1].equals(id)) {
                return row;
            }
        }
        return null;
    }

    private static void list(HttpExchange ex, String hashId) throws IOException {
        int page = 1;
        int pageSize = 10;
        String query = ex.getRequestURI().getRawQuery();
        // POST may carry the same parameters as a form body.
        if ("POST".equals(ex.getRequestMethod())) {
            query = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        }
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2 && kv[0].equals("page")) {
                    page = Integer.parseInt(URLDecoder.decode(kv[1], "UTF-8"));
                } else if (kv.length == 2 && kv[0].equals("pageSize")) {
                    pageSize = Integer.parseInt(URLDecoder.decode(kv[1], "UTF-8"));
                }
            }
        }
        List<String[]> items = new ArrayList<>();
        for (String[] row : readRows()) {
            if (row[0].equals(hashId)) {
                items.add(row);
            }
        }
        if (items.isEmpty()) {
            String json = "{\"code\":404,\"message\":\"unknown hash id: " + esc(hashId) + "\",\"data\":null}";
            send(ex, 404, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
            return;
        }
        String origin = "http://" + ex.getRequestHeaders().getFirst("Host");
        StringBuilder json = new StringBuilder("{\"code\":0,\"message\":\"ok\",\"data\":[");
        // Pages count from 1: page 2 with pageSize 10 gives rows 10 to 19; page 0 or below clamps
        // to row 0, and a start past the end yields an empty data array with the full total.
        int from = Math.max(0, (page - 1) * pageSize);
        for (int i = from; i < Math.min(items.size(), from + pageSize); i++) {
            String[] row = items.get(i);
            json.append(i > from ? "," : "")
                    .append("{\"name\":\"").append(esc(row[2]))
                    .append("\",\"url\":\"").append(esc(origin + "/page/" + row[1] + ".html"))
                    .append("\",\"thumbUrl\":\"").append(esc(origin + "/img/" + row[1] + ".png"))
                    .append("\",\"createAt\":\"").append(esc(row[3])).append("\"}");
        }
        json.append("],\"total\":").append(items.size()).append('}');
        send(ex, 200, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String esc(String s) {
        return s.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
