/*
 * Stand-in for the app's shop server, which can't be had here: a small working server on
 * 127.0.0.1 (JDK HttpServer + Gson) with its state in memory, seeded from stubs/server/seed.json.
 * This file: start/stop/reset, HTTP plumbing, files under /uploads/. The API itself: Api.java.
 */
package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class ShopServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** tables by name; rows are the JSON objects the API hands out (plus a few server-side fields) */
    final Map<String, List<JsonObject>> db = new HashMap<>();
    /** token -> user id */
    final Map<String, String> tokens = new HashMap<>();
    /** mobile -> SMS code last sent */
    final Map<String, String> sms = new HashMap<>();
    /** "uploads/<name>" -> bytes: uploaded files and generated QR codes (seeded pictures are read from disk) */
    final Map<String, byte[]> files = new HashMap<>();
    /** table -> last id handed out */
    final Map<String, Integer> ids = new HashMap<>();

    private final HttpServer http;
    private final File seed;
    private final Api api = new Api(this);

    private ShopServer(int port) throws IOException {
        seed = new File(System.getProperty("shopserver.seed", "stubs/server/seed.json"));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "shopserver");
            t.setDaemon(true);
            return t;
        }));
    }

    /** Starts a server on 127.0.0.1:port (0 = a free port) with the seed loaded. */
    public static ShopServer start(int port) throws IOException {
        ShopServer s = new ShopServer(port);
        s.reset();
        s.http.start();
        return s;
    }

    /** "http://127.0.0.1:port/" */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Drops all state (tokens, SMS codes, uploads, changes) and reloads the seed. */
    public synchronized void reset() {
        String text;
        try {
            text = new String(read(new FileInputStream(seed)), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("seed " + seed.getAbsolutePath(), e);
        }
        // "{url}" = this server, "{today}" / "{today-3}" / "{today+30}" = dates relative to today
        text = text.replace("{url}", url());
        Matcher m = Pattern.compile("\\{today([+-]\\d+)?\\}").matcher(text);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DAY_OF_MONTH, m.group(1) == null ? 0 : Integer.parseInt(m.group(1).replace("+", "")));
            m.appendReplacement(sb, new SimpleDateFormat("yyyy-MM-dd").format(c.getTime()));
        }
        m.appendTail(sb);
        db.clear();
        tokens.clear();
        sms.clear();
        files.clear();
        ids.clear();
        for (Map.Entry<String, JsonElement> e : GSON.fromJson(sb.toString(), JsonObject.class).entrySet()) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement row : (JsonArray) e.getValue()) rows.add(row.getAsJsonObject());
            db.put(e.getKey(), rows);
        }
        for (JsonObject q : table("qrcodes")) {
            files.put(Api.str(q, "qrcode_url"), qrPng(url() + "page/" + Api.str(q, "qrcode_num")));
        }
    }

    /** The live rows of a table (users, stores, goods, goods_types, orders, coupons, qrcodes, evaluations,
     * funds, writeoffs, codes, prints, files, ...); empty if there is none. */
    public synchronized List<JsonObject> table(String name) {
        List<JsonObject> rows = db.get(name);
        if (rows == null) db.put(name, rows = new ArrayList<>());
        return rows;
    }

    /** The row of that table with that "id", or null. */
    public synchronized JsonObject find(String table, String id) {
        for (JsonObject o : table(table)) if (id.equals(Api.str(o, "id"))) return o;
        return null;
    }

    /** The SMS code last sent to that mobile, or null. */
    public synchronized String smsCode(String mobile) {
        return sms.get(mobile);
    }

    public static void main(String[] args) throws IOException {
        ShopServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("shop server: " + s.url());
        for (JsonObject u : s.table("users")) {
            System.out.println("  account " + Api.str(u, "username") + " (" + Api.str(u, "role") + ", role_id "
                    + Api.str(u, "role_id") + ", mobile " + Api.str(u, "mobile") + ")");
        }
    }

    /** A QR code of text as a PNG. */
    static byte[] qrPng(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_BYTE_GRAY);
            for (int x = 0; x < m.getWidth(); x++) {
                for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        in.close();
        return out.toByteArray();
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            Api.Req r = parse(ex);
            if (r.path.startsWith("/uploads/") && "GET".equals(r.method)) {
                out = file(r.path.substring(1));
                type = r.path.endsWith(".png") ? "image/png" : r.path.matches(".*\\.(jpe?g)$") ? "image/jpeg" : "application/octet-stream";
                if (out == null) {
                    status = 404;
                    out = new byte[0];
                }
            } else if (r.path.startsWith("/page/") || r.path.startsWith("/pay/")) {
                String text;
                synchronized (this) {
                    text = r.path.startsWith("/pay/") ? api.pay(r.path.substring(5)) : r.path.substring(6);
                }
                type = "text/html; charset=utf-8";
                text = text.replace("&", "&amp;").replace("<", "&lt;");
                out = ("<html><head><meta charset=\"utf-8\"><title>" + text + "</title></head><body><h3>" + text
                        + "</h3></body></html>").getBytes(StandardCharsets.UTF_8);
            } else {
                JsonObject res;
                synchronized (this) {
                    res = api.call(r);
                }
                int code = res.get("code").getAsInt();
                if (code == 401 || code == 404) status = code;
                out = GSON.toJson(res).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = "{\"code\":500,\"msg\":\"服务器错误\",\"data\":null}".getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        OutputStream os = ex.getResponseBody();
        os.write(out);
        os.close();
    }

    private synchronized byte[] file(String name) throws IOException {
        if (files.containsKey(name)) return files.get(name);
        File f = new File(seed.getParentFile(), name);
        return name.matches("uploads/[\\w.-]+") && f.isFile() ? read(new FileInputStream(f)) : null;
    }

    /** Method, path, query + form fields (url-encoded or multipart) and an uploaded file. */
    private static Api.Req parse(HttpExchange ex) throws IOException {
        Api.Req r = new Api.Req();
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getPath();
        r.auth = ex.getRequestHeaders().getFirst("Authorization");
        fields(ex.getRequestURI().getRawQuery(), r.p);
        byte[] body = read(ex.getRequestBody());
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        if (ct == null || body.length == 0) return r;
        if (ct.startsWith("application/x-www-form-urlencoded")) {
            fields(new String(body, StandardCharsets.ISO_8859_1), r.p);
        } else if (ct.startsWith("multipart/form-data") && ct.contains("boundary=")) {
            byte[] sep = ("--" + ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
            byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
            Pattern name = Pattern.compile("(?<!\\w)name=\"([^\"]*)\""), fileName = Pattern.compile("filename=\"([^\"]*)\"");
            for (int i = indexOf(body, sep, 0); i >= 0 && i + sep.length + 2 <= body.length && body[i + sep.length] != '-'; ) {
                int head = indexOf(body, blank, i), next = head < 0 ? -1 : indexOf(body, sep, head + 4);
                if (next < 0) break;
                String h = new String(body, i + sep.length, head - i - sep.length, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(body, head + 4, Math.max(head + 4, next - 2));
                Matcher n = name.matcher(h), f = fileName.matcher(h);
                if (f.find()) {
                    r.fileName = f.group(1);
                    r.file = content;
                } else if (n.find()) {
                    r.p.put(n.group(1), new String(content, StandardCharsets.UTF_8));
                }
                i = next;
            }
        }
        return r;
    }

    private static void fields(String s, Map<String, String> into) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int eq = kv.indexOf('=');
            String k = eq < 0 ? kv : kv.substring(0, eq), v = eq < 0 ? "" : kv.substring(eq + 1);
            into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }
}
