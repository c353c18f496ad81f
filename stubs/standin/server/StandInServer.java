/*
 * Stand-in for the app's remote APIs (news list, weather, addiction/key-event report, speed-test
 * download and upload), which can't be reached from a build or a test. A plain JDK HTTP server
 * bound to 127.0.0.1 on an ephemeral port: it parses the request the app sends and computes its
 * answer from it and from the data files beside it (news.tsv, weather.tsv). Routes are the URL
 * paths the app uses; HttpClient.setServer(baseUrl()) points the app's hosts at it.
 */
package standin.server;

import com.google.protobuf.nano.MessageNano;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import nano.News$GetNewsListRequest;
import nano.News$GetNewsListResponse;
import nano.News$newsObj;
import nano.Weather$GetWeatherRequest;
import nano.Weather$GetWeatherResponse;
import nano.Weather$Location;
import nano.Weather$Realtime;
import nano.Weather$RealtimeAqi;
import nano.Weather$Suggestion;
import policy.nano.ReportE$AddictionReportRequest;
import policy.nano.ReportE$AddictionReportResponse;

public final class StandInServer {

    public static final String NEWS_PATH = "/weather/news/get_news_list";
    public static final String WEATHER_PATH = "/weather/get_weather";
    public static final String REPORT_PATH = "/cm/addiction-report";
    public static final String DOWNLOAD_PATH = "/app/wifispeedtest";
    public static final String UPLOAD_PATH = "/wifi/upload";

    /** Size of a download when the request asks none (?size=N bytes). */
    static final long DEFAULT_DOWNLOAD_BYTES = 5L * 1024 * 1024;
    /** Page size of a news request that gives none. */
    static final int DEFAULT_PAGE_SIZE = 10;

    private static final String PROTOBUF = "application/x-protobuf";

    private final List<ReportE$AddictionReportRequest> reports = Collections.synchronizedList(new ArrayList<>());
    private List<Map<String, String>> news;
    private List<Map<String, String>> cities;
    private HttpServer server;
    private ExecutorService executor;

    public synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        news = readTable("news.tsv");
        cities = readTable("weather.tsv");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.start();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** http://127.0.0.1:port, the value for HttpClient.setServer. */
    public String baseUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + port();
    }

    /** The report requests received so far, in arrival order. */
    public List<ReportE$AddictionReportRequest> reports() {
        synchronized (reports) {
            return new ArrayList<>(reports);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            switch (path) {
                case NEWS_PATH:
                    if (requirePost(exchange)) {
                        News$GetNewsListRequest request = MessageNano.mergeFrom(new News$GetNewsListRequest(), readAll(exchange));
                        sendProto(exchange, newsList(request));
                    }
                    break;
                case WEATHER_PATH:
                    if (requirePost(exchange)) {
                        Weather$GetWeatherRequest request = MessageNano.mergeFrom(new Weather$GetWeatherRequest(), readAll(exchange));
                        sendProto(exchange, weather(request));
                    }
                    break;
                case REPORT_PATH:
                    if (requirePost(exchange)) {
                        reports.add(MessageNano.mergeFrom(new ReportE$AddictionReportRequest(), readAll(exchange)));
                        sendProto(exchange, new ReportE$AddictionReportResponse());
                    }
                    break;
                case DOWNLOAD_PATH:
                    if ("GET".equals(method)) {
                        download(exchange);
                    } else {
                        sendText(exchange, 405, "GET only");
                    }
                    break;
                case UPLOAD_PATH:
                    if ("POST".equals(method)) {
                        upload(exchange);
                    } else {
                        sendText(exchange, 405, "POST only");
                    }
                    break;
                default:
                    sendText(exchange, 404, "no route for " + path);
            }
        } catch (IOException e) {
            // unparsable request or a client that went away
            try {
                sendText(exchange, 400, String.valueOf(e.getMessage()));
            } catch (IOException | RuntimeException ignored) {
                // the exchange is already answered or closed
            }
        } finally {
            exchange.close();
        }
    }

    // ---------------------------------------------------------------- news

    /** Page p (1-based, 0 counts as 1) of size n is rows (p-1)*n .. p*n-1; nextPage is 0 after the last row. */
    News$GetNewsListResponse newsList(News$GetNewsListRequest request) {
        int page = Math.max(1, request.page);
        int size = request.pageSize > 0 ? request.pageSize : DEFAULT_PAGE_SIZE;
        long from = (long) (page - 1) * size;
        int end = (int) Math.min(news.size(), from + size);
        List<News$newsObj> items = new ArrayList<>();
        for (int i = (int) Math.min(from, news.size()); i < end; i++) {
            items.add(newsItem(news.get(i)));
        }
        News$GetNewsListResponse response = new News$GetNewsListResponse();
        response.newsList = items.toArray(new News$newsObj[0]);
        response.nextPage = end < news.size() ? page + 1 : 0;
        return response;
    }

    private News$newsObj newsItem(Map<String, String> row) {
        News$newsObj item = new News$newsObj();
        item.artTitle = row.get("title");
        item.artBrief = row.get("brief");
        item.createTime = OffsetDateTime.parse(row.get("published")).toInstant().toEpochMilli();
        item.readCount = row.get("readCount");
        item.styleId = Integer.parseInt(row.get("styleId"));
        List<String> images = new ArrayList<>();
        for (String image : row.get("images").split(",")) {
            if (!image.isEmpty()) {
                images.add(baseUrl() + image);
            }
        }
        item.imageUrl = images.toArray(new String[0]);
        item.openurl = baseUrl() + row.get("article");
        return item;
    }

    // ---------------------------------------------------------------- weather

    /** The city nearest to the request's lat/lon; the first row when the request gives none (0, 0). */
    Weather$GetWeatherResponse weather(Weather$GetWeatherRequest request) {
        Map<String, String> city = cities.get(0);
        if (request.lat != 0f || request.lon != 0f) {
            double best = Double.MAX_VALUE;
            for (Map<String, String> row : cities) {
                double dLat = num(row, "lat") - request.lat;
                double dLon = (num(row, "lon") - request.lon) * Math.cos(Math.toRadians(request.lat));
                double d = dLat * dLat + dLon * dLon;
                if (d < best) {
                    best = d;
                    city = row;
                }
            }
        }

        Weather$Location location = new Weather$Location();
        location.name = city.get("name");
        location.country = city.get("country");
        location.path = city.get("path");
        location.areaCode = city.get("areaCode");

        Weather$Realtime realtime = new Weather$Realtime();
        realtime.temp = (float) num(city, "temp");
        realtime.feelsLike = (float) num(city, "feelsLike");
        realtime.code = city.get("code");
        realtime.text = city.get("text");
        realtime.rh = (int) num(city, "rh");
        realtime.windDir = city.get("windDir");
        realtime.windSpeed = (float) num(city, "windSpeed");
        realtime.windClass = beaufort(realtime.windSpeed) + "级";
        realtime.prec = (float) num(city, "prec");
        realtime.pressure = (int) num(city, "pressure");
        realtime.uv = (int) num(city, "uv");
        realtime.brief = realtime.text;
        realtime.detail = realtime.text + "，" + realtime.windDir + realtime.windClass + "，湿度" + realtime.rh + "%";

        Weather$RealtimeAqi aqi = new Weather$RealtimeAqi();
        aqi.aqi = (int) num(city, "aqi");
        aqi.pm25 = (int) num(city, "pm25");
        aqi.pm10 = (int) num(city, "pm10");
        aqi.aqiLevel = aqiLevel(aqi.aqi);

        Weather$GetWeatherResponse response = new Weather$GetWeatherResponse();
        response.location = location;
        response.realtime = realtime;
        response.realtimeAqi = aqi;
        // the floating view shows index 0 as health, 1 as umbrella, 2 as comfort
        response.suggestion = new Weather$Suggestion[]{
                suggestion("健康", healthBrief(aqi.aqi)),
                suggestion("雨伞", realtime.prec > 0f ? "有降水，出门记得带伞" : "无降水，不用带伞"),
                suggestion("舒适度", comfortBrief(realtime.feelsLike)),
        };
        return response;
    }

    /** China's AQI bands. */
    static String aqiLevel(int aqi) {
        if (aqi <= 50) return "优";
        if (aqi <= 100) return "良";
        if (aqi <= 150) return "轻度污染";
        if (aqi <= 200) return "中度污染";
        if (aqi <= 300) return "重度污染";
        return "严重污染";
    }

    private static String healthBrief(int aqi) {
        if (aqi <= 50) return "空气很好，适合户外活动";
        if (aqi <= 100) return "空气尚可，可正常户外活动";
        if (aqi <= 150) return "敏感人群减少户外活动";
        return "减少户外活动，外出佩戴口罩";
    }

    private static String comfortBrief(float feelsLike) {
        if (feelsLike < 5f) return "寒冷，注意保暖";
        if (feelsLike < 15f) return "较冷，适当添衣";
        if (feelsLike < 24f) return "舒适";
        if (feelsLike < 30f) return "较热";
        return "炎热，注意防暑";
    }

    /** Beaufort force of a wind speed in m/s. */
    static int beaufort(float speed) {
        float[] upper = {0.3f, 1.6f, 3.4f, 5.5f, 8.0f, 10.8f, 13.9f, 17.2f, 20.8f, 24.5f, 28.5f, 32.7f};
        for (int force = 0; force < upper.length; force++) {
            if (speed < upper[force]) {
                return force;
            }
        }
        return 12;
    }

    private static Weather$Suggestion suggestion(String name, String brief) {
        Weather$Suggestion s = new Weather$Suggestion();
        s.name = name;
        s.brief = brief;
        return s;
    }

    // ---------------------------------------------------------------- speed test

    /** Streams ?size=N bytes (default DEFAULT_DOWNLOAD_BYTES). */
    private static void download(HttpExchange exchange) throws IOException {
        long size = DEFAULT_DOWNLOAD_BYTES;
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith("size=")) {
                    size = Long.parseLong(pair.substring(5));
                }
            }
        }
        exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        exchange.sendResponseHeaders(200, size == 0 ? -1 : size);
        byte[] chunk = new byte[8192];
        try (OutputStream out = exchange.getResponseBody()) {
            for (long left = size; left > 0; left -= chunk.length) {
                out.write(chunk, 0, (int) Math.min(chunk.length, left));
            }
        } catch (IOException e) {
            // the client stopped reading (the app reads for at most 10 s)
        }
    }

    /** Reads what arrives and answers the number of bytes, as text. */
    private static void upload(HttpExchange exchange) throws IOException {
        long count = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = exchange.getRequestBody()) {
            for (int n; (n = in.read(buffer)) > 0; ) {
                count += n;
            }
        } catch (IOException e) {
            // the app stops writing after 10 s, short of the length it declared
        }
        sendText(exchange, 200, Long.toString(count));
    }

    // ---------------------------------------------------------------- plumbing

    private static boolean requirePost(HttpExchange exchange) throws IOException {
        if ("POST".equals(exchange.getRequestMethod())) {
            return true;
        }
        sendText(exchange, 405, "POST only");
        return false;
    }

    private static byte[] readAll(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return in.readAllBytes();
        }
    }

    private static void sendProto(HttpExchange exchange, MessageNano message) throws IOException {
        byte[] bytes = MessageNano.toByteArray(message);
        exchange.getResponseHeaders().set("Content-Type", PROTOBUF);
        exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void sendText(HttpExchange exchange, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static double num(Map<String, String> row, String column) {
        return Double.parseDouble(row.get(column));
    }

    /** Rows of a tab-separated data file: '#' lines are comments, the first other line names the columns. */
    private static List<Map<String, String>> readTable(String name) throws IOException {
        List<Map<String, String>> rows = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(open(name), StandardCharsets.UTF_8))) {
            String[] columns = null;
            for (String line; (line = reader.readLine()) != null; ) {
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] cells = line.split("\t", -1);
                if (columns == null) {
                    columns = cells;
                    continue;
                }
                Map<String, String> row = new HashMap<>();
                for (int i = 0; i < columns.length; i++) {
                    row.put(columns[i], i < cells.length ? cells[i] : "");
                }
                rows.add(row);
            }
        }
        return rows;
    }

    /**
     * A data file as a class-path resource beside this class or, since the build copies stubs/ to
     * target/included-src but puts only classes on the class path, from that copy (found from where
     * this class was loaded, or from the project directory).
     */
    private static InputStream open(String name) throws IOException {
        InputStream in = StandInServer.class.getResourceAsStream(name);
        if (in != null) {
            return in;
        }
        List<File> candidates = new ArrayList<>();
        try {
            URL classes = StandInServer.class.getProtectionDomain().getCodeSource().getLocation();
            candidates.add(new File(new File(classes.toURI()).getParentFile(), "included-src/standin/server/" + name));
        } catch (Exception ignored) {
            // no usable code source; the project-relative paths below remain
        }
        candidates.add(new File("target/included-src/standin/server/" + name));
        candidates.add(new File("stubs/standin/server/" + name));
        for (File file : candidates) {
            if (file.isFile()) {
                return new FileInputStream(file);
            }
        }
        throw new IOException("data file " + name + " not found in " + candidates);
    }
}
