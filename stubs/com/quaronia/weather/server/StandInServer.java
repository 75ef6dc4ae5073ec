/*
 * Stand-in for the app's server (its weather/city/almanac API), for tests and local runs.
 * Own code written from the requests the app sends: a JDK HTTP server on 127.0.0.1 that keeps its
 * own store (cities and the reminder city, weather records per city and day read from
 * weather-data.json beside this file, reminder times, feedback, comments and uploaded images, version
 * information, holidays, the news feed's items per channel; almanac days are computed with the lunar library the app uses) and
 * computes each answer from the request and that store, as HttpResult {data, code, costTime, msg}.
 *
 * The app hides its paths, so every request comes to one address: the kind of request is told
 * from the fields its JSON body carries (see handle()).
 */
package com.quaronia.weather.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StandInServer {

    /** System property the app reads its server address from (com.quaronia.base.net.NetHelper). */
    public static final String BASE_URL_PROPERTY = "weather.server.url";
    private static final String DATA_FILE = "weather-data.json";
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter HOUR = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private static StandInServer running;

    private final Gson gson = new Gson();
    private final HttpServer server;

    // the store
    private final Map<String, JsonObject> cities = new LinkedHashMap<>();
    private final List<JsonObject> days = new ArrayList<>();
    private final List<JsonObject> warnings = new ArrayList<>();
    private final List<JsonObject> holidays = new ArrayList<>();
    private JsonObject version = new JsonObject();
    private JsonObject reminderCity;
    private JsonObject reminderTimes;
    private final List<JsonObject> feedback = Collections.synchronizedList(new ArrayList<>());
    private final List<JsonObject> comments = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, byte[]> images = Collections.synchronizedMap(new LinkedHashMap<>());
    /** The news feed: items per channel (the content platform's answer). */
    private final Map<String, List<JsonObject>> contentItems = new LinkedHashMap<>();
    /** The update package the version answer offers (served at /update.apk; its md5 goes in the answer). */
    private byte[] apk = "stand-in update package".getBytes(StandardCharsets.UTF_8);

    private StandInServer(int port, JsonObject data) throws IOException {
        load(data);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
    }

    // ---- start / stop -------------------------------------------------------------------------

    /**
     * Starts with the data file beside this class and points the app at it, on the port of the address the app takes
     * (it builds its HTTP client once per process, with the address it finds first): the one set before, else the
     * app's default (NetHelper.DEFAULT_PORT).
     */
    public static synchronized StandInServer start() throws IOException {
        String url = System.getProperty(BASE_URL_PROPERTY);
        return start(url == null || url.isEmpty() ? com.quaronia.base.net.NetHelper.DEFAULT_PORT : java.net.URI.create(url).getPort(), null);
    }

    /** Starts on [port] (0 = a free one) with [dataFile] (null = the shipped one). */
    public static synchronized StandInServer start(int port, Path dataFile) throws IOException {
        stop();
        StandInServer s = new StandInServer(port, readData(dataFile));
        s.server.start();
        running = s;
        System.setProperty(BASE_URL_PROPERTY, s.baseUrl());
        return s;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running = null;
        }
    }

    public static synchronized StandInServer current() {
        return running;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Start command: java ... StandInServer [port] [data file]; prints the address, runs until killed. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Path data = args.length > 1 ? Paths.get(args[1]) : null;
        StandInServer s = start(port, data);
        System.out.println(s.baseUrl());
    }

    // ---- store --------------------------------------------------------------------------------

    private static JsonObject readData(Path dataFile) throws IOException {
        if (dataFile != null) {
            try (Reader r = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(r).getAsJsonObject();
            }
        }
        InputStream in = StandInServer.class.getResourceAsStream(DATA_FILE);
        if (in == null) {
            Path beside = Paths.get("stubs/com/quaronia/weather/server", DATA_FILE);
            if (!Files.exists(beside)) {
                return new JsonObject();
            }
            in = Files.newInputStream(beside);
        }
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    private void load(JsonObject data) {
        for (JsonElement e : array(data, "cities")) {
            JsonObject c = e.getAsJsonObject();
            cities.put(str(c, "cityCode"), c);
        }
        for (JsonElement e : array(data, "days")) days.add(e.getAsJsonObject());
        for (JsonElement e : array(data, "warnings")) warnings.add(e.getAsJsonObject());
        for (JsonElement e : array(data, "holidays")) holidays.add(e.getAsJsonObject());
        if (data.has("version")) version = data.getAsJsonObject("version");
        if (data.has("content")) {
            for (Map.Entry<String, JsonElement> c : data.getAsJsonObject("content").entrySet()) {
                for (JsonElement e : c.getValue().getAsJsonArray()) addContentItem(c.getKey(), e.getAsJsonObject());
            }
        }
    }

    /** The version answer from now on ({updateFlag, versionCode, versionName, downUrl, size, apkMd5, forceUpdate,
     *  description}; blank downUrl/size/apkMd5 are filled from the kept package) and the package itself. */
    public synchronized void setVersion(JsonObject version, byte[] apk) {
        this.version = version;
        if (apk != null) this.apk = apk;
    }

    static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(bytes)) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Adds a news item (title, author, time, type INFO/VIDEO/AD, images, coverUrl, url) to a channel. */
    public synchronized void addContentItem(String channel, JsonObject item) {
        contentItems.computeIfAbsent(channel, k -> new ArrayList<>()).add(item);
    }

    public synchronized void clearContent() {
        contentItems.clear();
    }

    public synchronized JsonObject reminderCity() {
        return reminderCity;
    }

    public synchronized JsonObject reminderTimes() {
        return reminderTimes;
    }

    public List<JsonObject> feedback() {
        return new ArrayList<>(feedback);
    }

    public List<JsonObject> comments() {
        return new ArrayList<>(comments);
    }

    // ---- http ---------------------------------------------------------------------------------

    private void serve(HttpExchange ex) throws IOException {
        long start = System.currentTimeMillis();
        try {
            String path = ex.getRequestURI().getPath();
            if ("GET".equals(ex.getRequestMethod()) && path.equals("/update.apk")) {
                send(ex, 200, apk, "application/vnd.android.package-archive");
                return;
            }
            if ("GET".equals(ex.getRequestMethod()) && path.startsWith("/images/")) {
                byte[] img = images.get(path.substring("/images/".length()));
                send(ex, img == null ? 404 : 200, img == null ? new byte[0] : img, "image/jpeg");
                return;
            }
            String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
            JsonObject req;
            try {
                JsonElement el = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body);
                req = el.isJsonObject() ? el.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException notJson) {
                reply(ex, 500, JsonNull.INSTANCE, "request body is not JSON", start);
                return;
            }
            JsonElement data = handle(req);
            if (data == null) {
                reply(ex, 10001, JsonNull.INSTANCE, "unknown city", start);
            } else {
                reply(ex, 0, data, "success", start);
            }
        } catch (RuntimeException e) {
            reply(ex, 500, JsonNull.INSTANCE, String.valueOf(e.getMessage()), start);
        }
    }

    /**
     * Tells the request apart by its body and computes the answer's data (null: unknown city).
     * Bodies that carry only the common part (phead, timestamp, sign) cannot be told apart:
     * they get one object that holds the fields of every such object-typed answer.
     */
    synchronized JsonElement handle(JsonObject req) {
        if (req.has("base64")) return uploadImage(str(req, "base64"));
        if (req.has("contentPlacement")) return content(req);
        for (String k : req.keySet()) {
            if (k.toLowerCase().contains("img") || k.toLowerCase().contains("comment")) {
                comments.add(req);
                return JsonNull.INSTANCE;
            }
        }
        if (req.has("reportTemperature")) {
            feedback.add(req);
            return JsonNull.INSTANCE;
        }
        if (req.has("morningStr")) {
            reminderTimes = req;
            return JsonNull.INSTANCE;
        }
        if (req.has("setWarn")) return saveCity(req);
        if (req.has("yearsStr")) return holidaysOf(req.get("yearsStr").getAsInt());
        if (req.has("resourceType")) return new JsonArray();
        if (req.has("date") && !req.has("cityCode")) return almanac(str(req, "date"));
        if (req.has("cityCode")) {
            String code = str(req, "cityCode");
            if (req.has("radarType")) return customizeWeather(code);
            if (req.has("dayTime")) return hourlyOfDay(code, str(req, "dayTime"));
            if (req.has("latV2")) return forty(code);
            JsonObject calc = new JsonObject();
            calc.addProperty("showCalculateStatus", cities.containsKey(code) ? 1 : 0);
            return calc;
        }
        return common();
    }

    // ---- answers ------------------------------------------------------------------------------

    private JsonElement uploadImage(String base64) {
        byte[] bytes = Base64.getMimeDecoder().decode(base64);
        String id = "img" + (images.size() + 1) + ".jpg";
        images.put(id, bytes);
        return new com.google.gson.JsonPrimitive(baseUrl() + "images/" + id);
    }

    private JsonElement saveCity(JsonObject req) {
        JsonObject c = new JsonObject();
        for (String k : new String[]{"cityCode", "cityName", "province", "areaName", "lat", "lng", "addressDetail"}) {
            if (req.has(k) && !req.get(k).isJsonNull()) c.add(k, req.get(k));
        }
        String code = str(c, "cityCode");
        if (!code.isEmpty() && !cities.containsKey(code)) cities.put(code, c);
        if (req.get("setWarn").getAsInt() == 1) reminderCity = c;
        return JsonNull.INSTANCE;
    }

    private JsonArray holidaysOf(int year) {
        JsonArray out = new JsonArray();
        for (JsonObject h : holidays) {
            LocalDate d = LocalDate.parse(str(h, "dayTime"), DAY);
            if (year != 0 && d.getYear() != year) continue;
            JsonObject o = new JsonObject();
            o.addProperty("cornerMark", str(h, "cornerMark"));
            o.addProperty("dayTime", str(h, "dayTime"));
            o.addProperty("holidayName", str(h, "holidayName"));
            o.addProperty("monthStr", d.getMonthValue());
            o.addProperty("solarTerms", 0);
            o.addProperty("yearsStr", d.getYear());
            out.add(o);
        }
        return out;
    }

    private JsonObject almanac(String date) {
        String digits = date.replaceAll("[^0-9]", "");
        LocalDate d = digits.length() >= 8
                ? LocalDate.of(Integer.parseInt(digits.substring(0, 4)), Integer.parseInt(digits.substring(4, 6)),
                Integer.parseInt(digits.substring(6, 8)))
                : LocalDate.now();
        Lunar lunar = Solar.fromYmd(d.getYear(), d.getMonthValue(), d.getDayOfMonth()).getLunar();
        JsonObject cal = new JsonObject();
        cal.addProperty("lunarYmdStr", lunar.getYearInGanZhi() + lunar.getMonthInChinese() + lunar.getDayInChinese());
        cal.addProperty("yiliDay", lunar.getMonthInChinese() + lunar.getDayInChinese());
        cal.addProperty("dayyi", String.join(" ", lunar.getDayYi()));
        cal.addProperty("dayji", String.join(" ", lunar.getDayJi()));
        JsonObject out = new JsonObject();
        out.add("lunarCalendar", cal);
        return out;
    }

    /** The city's record of day [n] from today; days past the file's last one repeat its days. */
    private JsonObject day(String code, int n) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject d : days) if (code.equals(str(d, "cityCode"))) mine.add(d);
        if (mine.isEmpty()) return null;
        mine.sort((a, b) -> Integer.compare(a.get("day").getAsInt(), b.get("day").getAsInt()));
        for (JsonObject d : mine) if (d.get("day").getAsInt() == n) return d;
        return mine.get(n % mine.size());
    }

    private JsonElement customizeWeather(String code) {
        JsonObject today = day(code, 0);
        if (today == null) return null;
        long now = System.currentTimeMillis();
        LocalDate date = LocalDate.now();
        double max = num(today, "tempMax"), min = num(today, "tempMin");
        LocalDateTime hourNow = LocalDateTime.now().withMinute(0).withSecond(0).withNano(0);

        JsonObject rt = new JsonObject();
        double temp = temperatureAt(max, min, hourNow.getHour());
        rt.addProperty("apparentTemperature", String.valueOf(Math.round(temp - num(today, "windLevel") / 2)));
        rt.addProperty("aqi", String.valueOf((int) num(today, "aqi")));
        rt.addProperty("aqiDesc", aqiDesc(num(today, "aqi")));
        rt.addProperty("comfortDesc", temp < 5 ? "Cold" : temp < 26 ? "Comfortable" : "Hot");
        rt.addProperty("comfortIndex", String.valueOf(temp < 5 ? 2 : temp < 26 ? 4 : 6));
        rt.addProperty("humidity", String.valueOf((int) num(today, "humidity")));
        rt.addProperty("maxTemperature", max);
        rt.addProperty("minTemperature", min);
        rt.addProperty("pressure", "1013");
        rt.addProperty("publicTime", now);
        rt.addProperty("sunriseTime", "07:00");
        rt.addProperty("sunsetTime", "17:30");
        rt.addProperty("temperature", temp);
        rt.addProperty("ultravioletDesc", max > 20 ? "Strong" : "Weak");
        rt.addProperty("ultravioletIndex", String.valueOf(max > 20 ? 4 : 1));
        rt.addProperty("visibility", String.valueOf(num(today, "aqi") > 100 ? 5 : 20));
        rt.addProperty("weatherCustomDesc", str(today, "weather"));
        rt.addProperty("weatherType", str(today, "weather"));
        rt.addProperty("windDirection", str(today, "windDirection"));
        rt.addProperty("windLevel", String.valueOf((int) num(today, "windLevel")));
        rt.addProperty("daytimeWeather", str(today, "weather"));
        rt.addProperty("nightWeather", str(today, "weather"));

        JsonArray fifteen = new JsonArray();
        for (int i = 0; i < 15; i++) fifteen.add(dayForecast(code, i, date.plusDays(i)));
        JsonObject f15 = new JsonObject();
        f15.add("forecast15DayWeathers", fifteen);

        JsonObject aq = new JsonObject();
        double aqi = num(today, "aqi");
        aq.addProperty("aqi", aqi);
        aq.addProperty("aqiDesc", aqiDesc(aqi));
        aq.addProperty("aqiSuggestMeasures", aqi > 100 ? "Reduce outdoor activity" : "Fine for outdoor activity");
        aq.addProperty("co", 0.5);
        aq.addProperty("forecastKeypoint", aqiDesc(aqi));
        aq.addProperty("no2", Math.round(aqi * 0.4));
        aq.addProperty("o3", Math.round(aqi * 0.8));
        aq.addProperty("pm10", Math.round(aqi * 1.1));
        aq.addProperty("pm25", Math.round(aqi * 0.7));
        aq.addProperty("rankTotal", (double) cities.size());
        aq.addProperty("ranking", (double) rankOf(code));
        aq.addProperty("so2", Math.round(aqi * 0.1));

        double rain = num(today, "rain");
        JsonArray minutes = new JsonArray();
        for (int i = 0; i < 120; i++) minutes.add(rain / 60.0);
        JsonObject minutely = new JsonObject();
        minutely.add("precipitation2h", minutes);

        JsonArray life = new JsonArray();
        life.add(lifeIndex(1, "Dressing", temp < 5 ? "Wear a coat" : temp < 20 ? "Wear a jacket" : "Wear light clothes", date));
        life.add(lifeIndex(2, "Umbrella", rain > 0 ? "Take an umbrella" : "No umbrella needed", date));
        life.add(lifeIndex(3, "Car washing", rain > 0 ? "Not suitable" : "Suitable", date));

        JsonArray alerts = new JsonArray();
        for (JsonObject w : warnings) {
            if (!code.equals(str(w, "cityCode"))) continue;
            JsonObject a = new JsonObject();
            JsonObject city = cities.get(code);
            for (String k : new String[]{"adcode", "alertId", "alertLevel", "alertType", "city", "code", "county",
                    "description", "iconUrl", "location", "preventData", "province", "pubtime", "pubtimestamp",
                    "source", "standard", "status", "title"}) {
                a.addProperty(k, str(w, k));
            }
            a.addProperty("adcode", code);
            a.addProperty("city", city == null ? "" : str(city, "cityName"));
            a.addProperty("pubtime", hourNow.format(HOUR));
            a.addProperty("pubtimestamp", String.valueOf(now));
            a.add("latlon", new JsonArray());
            alerts.add(a);
        }

        JsonObject out = new JsonObject();
        out.add("airQuality", aq);
        out.add("forecast15DayWeathers", f15);
        out.add("forecast24HourWeather", hourly(code, hourNow, 24, rain));
        out.add("forecast48HourWeather", hourly(code, hourNow, 48, rain));
        out.add("minutelyRainForecast", minutely);
        out.add("mojiLifeIndex", life);
        out.addProperty("publicTime", now);
        out.add("radarForecastResponses", new JsonArray());
        out.add("realTimeWeather", rt);
        out.add("earlyWarningWeathers", alerts);
        return out;
    }

    private JsonObject dayForecast(String code, int n, LocalDate date) {
        JsonObject d = day(code, n);
        double max = num(d, "tempMax"), min = num(d, "tempMin"), aqi = num(d, "aqi");
        JsonObject f = new JsonObject();
        JsonObject a = new JsonObject();
        a.addProperty("aqiSuggestMeasures", aqi > 100 ? "Reduce outdoor activity" : "Fine for outdoor activity");
        a.addProperty("avgDesc", aqiDesc(aqi));
        a.addProperty("avgValue", (int) aqi);
        a.addProperty("maxDesc", aqiDesc(aqi * 1.2));
        a.addProperty("maxValue", (int) (aqi * 1.2));
        a.addProperty("minDesc", aqiDesc(aqi * 0.8));
        a.addProperty("minValue", (int) (aqi * 0.8));
        f.add("aqi", a);
        f.add("carWashing", descIndex(num(d, "rain") > 0 ? "Not suitable" : "Suitable"));
        f.add("coldRisk", descIndex(min < 0 ? "High" : "Low"));
        f.add("dressing", descIndex(max < 10 ? "Coat" : "Light"));
        f.addProperty("date", date.format(DAY));
        f.addProperty("dayProbability", num(d, "rain") > 0 ? "80" : "0");
        f.add("dayTemperature", temperature(max, min));
        f.addProperty("dayTimeWindDirection", str(d, "windDirection"));
        f.addProperty("dayWeatherCustomDesc", str(d, "weather"));
        f.addProperty("dayWeatherType", str(d, "weather"));
        f.add("dswrf", avgMaxMin(0, 0, 0));
        f.add("humidity", avgMaxMin(num(d, "humidity"), num(d, "humidity") + 10, num(d, "humidity") - 10));
        f.addProperty("nightProbability", num(d, "rain") > 0 ? "60" : "0");
        f.add("nightTemperature", temperature(min + 2, min));
        f.addProperty("nightWeatherCustomDesc", str(d, "weather"));
        f.addProperty("nightWeatherType", str(d, "weather"));
        f.addProperty("nightWindDirection", str(d, "windDirection"));
        f.add("pressure", avgMaxMin(1013, 1018, 1008));
        f.addProperty("probability", num(d, "rain") > 0 ? 0.8 : 0.0);
        f.addProperty("sunriseTime", "07:00");
        f.addProperty("sunsetTime", "17:30");
        f.add("temperature", temperature(max, min));
        f.add("ultraviolet", descIndex(max > 20 ? "Strong" : "Weak"));
        f.add("visibility", avgMaxMin(20, 25, 15));
        f.addProperty("windDirection", str(d, "windDirection"));
        f.add("windLevel", avgMaxMin(num(d, "windLevel"), num(d, "windLevel") + 1, Math.max(0, num(d, "windLevel") - 1)));
        f.addProperty("weatherChangeDesc", str(d, "weather"));
        JsonArray hours = new JsonArray();
        for (int h = 0; h < 24; h++) {
            JsonObject o = new JsonObject();
            o.addProperty("date", date.atTime(h, 0).format(HOUR));
            o.addProperty("weatherCustomDesc", str(d, "weather"));
            o.addProperty("windLevel", String.valueOf((int) num(d, "windLevel")));
            o.addProperty("temperature", (float) temperatureAt(max, min, h));
            o.addProperty("skyconValue", str(d, "weather"));
            hours.add(o);
        }
        f.add("hourWeatherResponses", hours);
        return f;
    }

    private JsonObject hourly(String code, LocalDateTime from, int count, double rain) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < count; i++) {
            LocalDateTime t = from.plusHours(i);
            JsonObject d = day(code, (int) (t.toLocalDate().toEpochDay() - LocalDate.now().toEpochDay()));
            double max = num(d, "tempMax"), min = num(d, "tempMin");
            JsonObject o = new JsonObject();
            o.addProperty("apparentTemperature", String.valueOf(Math.round(temperatureAt(max, min, t.getHour()) - 1)));
            o.addProperty("aqiDesc", aqiDesc(num(d, "aqi")));
            o.addProperty("aqiValue", (int) num(d, "aqi"));
            o.addProperty("cloudrate", "0.5");
            o.addProperty("date", t.format(HOUR));
            o.addProperty("dswrf", "0");
            o.addProperty("humidity", String.valueOf((int) num(d, "humidity")));
            o.addProperty("precipitation", String.valueOf(num(d, "rain") / 24.0));
            o.addProperty("precipitationProbability", num(d, "rain") > 0 ? "80" : "0");
            o.addProperty("pressure", "1013");
            o.addProperty("temperature", (float) temperatureAt(max, min, t.getHour()));
            o.addProperty("visibility", "20");
            o.addProperty("weatherCustomDesc", str(d, "weather"));
            o.addProperty("weatherType", str(d, "weather"));
            o.addProperty("windDirection", str(d, "windDirection"));
            o.addProperty("windLevel", String.valueOf((int) num(d, "windLevel")));
            list.add(o);
        }
        JsonObject out = new JsonObject();
        out.addProperty("description", rain > 0 ? "Rain expected" : "No rain expected");
        out.add("forecast24HourWeathers", list);
        out.addProperty("forecastKeypoint", rain > 0 ? "Rain expected in the next hours" : "No rain in the next two hours");
        return out;
    }

    private JsonArray hourlyOfDay(String code, String dayTime) {
        if (day(code, 0) == null) return null;
        LocalDate d = LocalDate.parse(dayTime.substring(0, 10), DAY);
        JsonObject f = dayForecast(code, (int) (d.toEpochDay() - LocalDate.now().toEpochDay()), d);
        return f.getAsJsonArray("hourWeatherResponses");
    }

    private JsonElement forty(String code) {
        if (day(code, 0) == null) return null;
        LocalDate date = LocalDate.now();
        JsonArray list = new JsonArray();
        for (int i = 0; i < 40; i++) {
            JsonObject d = day(code, i);
            double max = num(d, "tempMax"), min = num(d, "tempMin");
            boolean rainy = num(d, "rain") > 0;
            JsonObject o = new JsonObject();
            o.addProperty("cityCode", code);
            o.addProperty("date", date.plusDays(i).format(DAY));
            o.addProperty("rainIndexDesc", rainy ? "Rain" : "Dry");
            o.addProperty("tempIndexDesc", max < 10 ? "Cold" : "Mild");
            o.addProperty("aqiSuggestMeasures", "");
            o.addProperty("aqiAvgDesc", aqiDesc(num(d, "aqi")));
            o.addProperty("aqiAvgValue", (int) num(d, "aqi"));
            o.addProperty("dayAvgTemperature", (max + min) / 2);
            o.addProperty("dayMaxTemperature", max);
            o.addProperty("dayMinTemperature", min);
            o.addProperty("dayWeatherCustomDesc", str(d, "weather"));
            o.addProperty("avgHumidity", String.valueOf((int) num(d, "humidity")));
            o.addProperty("avgPressure", "1013");
            o.addProperty("probability", rainy ? "80" : "0");
            o.addProperty("avgTemperature", (max + min) / 2);
            o.addProperty("maxTemperature", max);
            o.addProperty("minTemperature", min);
            o.addProperty("ultravioletDesc", max > 20 ? "Strong" : "Weak");
            o.addProperty("avgVisibility", "20");
            o.addProperty("avgWindLevel", String.valueOf((int) num(d, "windLevel")));
            o.addProperty("weatherChangeDesc", str(d, "weather"));
            o.addProperty("trendRainDetails", "");
            o.addProperty("trendRainTitle", "");
            o.addProperty("trendTemperatureDetails", "");
            o.addProperty("trendTemperatureTitle", "");
            o.addProperty("inRainList", rainy);
            o.addProperty("inTempList", true);
            list.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("forecast40DayWeathers", list);
        return out;
    }

    /** Answer to the bodies that carry only the common part (version, A/B values, city JSON, broadcast...). */
    /** News feed: {channels} for a placement; {items} of one channel (contentChannel), at most listCount. */
    private JsonObject content(JsonObject req) {
        JsonObject out = new JsonObject();
        if (!req.has("contentChannel")) {
            JsonArray channels = new JsonArray();
            contentItems.keySet().forEach(channels::add);
            out.add("channels", channels);
            return out;
        }
        int count = req.has("listCount") ? req.get("listCount").getAsInt() : 10;
        JsonArray items = new JsonArray();
        for (JsonObject item : contentItems.getOrDefault(str(req, "contentChannel"), Collections.emptyList())) {
            if (items.size() >= count) break;
            items.add(item.deepCopy());
        }
        out.add("items", items);
        return out;
    }

    private JsonObject common() {
        JsonObject out = new JsonObject();
        out.addProperty("updateFlag", version.has("updateFlag") && version.get("updateFlag").getAsBoolean());
        JsonObject config = version.deepCopy();
        config.remove("updateFlag");
        if (str(config, "downUrl").isEmpty()) config.addProperty("downUrl", baseUrl() + "update.apk");
        if (str(config, "size").isEmpty()) config.addProperty("size", String.valueOf(apk.length));
        if (str(config, "apkMd5").isEmpty()) config.addProperty("apkMd5", md5(apk));
        out.add("config", config);
        for (String k : new String[]{"textSizeAbValue", "indexInforFlowStyle", "qiutAdAbValue", "qiutUserDealAbValue",
                "widgetAddAbValue", "widgetStyleAbValue", "weatherAbnormalAbValue", "screenAbValue",
                "doublePanelAbValue", "priceRelationsAbValue", "msgListAbValue", "warmReminderAbValue",
                "qiutPopupScreenAbValue"}) {
            out.addProperty(k, 0);
        }
        out.add("jsonUrl", JsonNull.INSTANCE);
        out.addProperty("version", 0);
        out.add("broadcastUrl", JsonNull.INSTANCE);
        out.addProperty("showCalculateStatus", 0);
        return out;
    }

    // ---- helpers ------------------------------------------------------------------------------

    private int rankOf(String code) {
        List<String> codes = new ArrayList<>(cities.keySet());
        codes.sort((a, b) -> {
            JsonObject da = day(a, 0), db = day(b, 0);
            return Double.compare(da == null ? 999 : num(da, "aqi"), db == null ? 999 : num(db, "aqi"));
        });
        return codes.indexOf(code) + 1;
    }

    private static double temperatureAt(double max, double min, int hour) {
        // lowest near 5:00, highest near 14:00
        double phase = Math.cos((hour - 14) / 24.0 * 2 * Math.PI);
        return Math.round((min + (max - min) * (phase + 1) / 2) * 10) / 10.0;
    }

    private static String aqiDesc(double aqi) {
        return aqi <= 50 ? "Excellent" : aqi <= 100 ? "Good" : aqi <= 150 ? "Light pollution" : "Pollution";
    }

    private static JsonObject lifeIndex(int id, String type, String desc, LocalDate date) {
        JsonObject o = new JsonObject();
        o.addProperty("indexDesc", desc);
        o.addProperty("indexLevel", 1.0);
        o.addProperty("indexLevelDesc", desc);
        o.addProperty("indexType", type);
        o.addProperty("indexTypeId", id);
        o.addProperty("predictDate", date.format(DAY));
        return o;
    }

    private static JsonObject descIndex(String desc) {
        JsonObject o = new JsonObject();
        o.addProperty("desc", desc);
        o.addProperty("index", desc);
        return o;
    }

    private static JsonObject temperature(double max, double min) {
        JsonObject o = new JsonObject();
        o.addProperty("avg", (max + min) / 2);
        o.addProperty("max", max);
        o.addProperty("min", min);
        return o;
    }

    private static JsonObject avgMaxMin(double avg, double max, double min) {
        JsonObject o = new JsonObject();
        o.addProperty("avg", String.valueOf(avg));
        o.addProperty("max", String.valueOf(max));
        o.addProperty("min", String.valueOf(min));
        return o;
    }

    private static JsonArray array(JsonObject o, String k) {
        return o.has(k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray();
    }

    private static String str(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    private static double num(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsDouble() : 0.0;
    }

    private void reply(HttpExchange ex, int code, JsonElement data, String msg, long start) throws IOException {
        JsonObject out = new JsonObject();
        out.add("data", data);
        out.addProperty("code", code);
        out.addProperty("costTime", (int) (System.currentTimeMillis() - start));
        out.addProperty("msg", msg);
        send(ex, 200, gson.toJson(out).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private static void send(HttpExchange ex, int status, byte[] bytes, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            if (bytes.length > 0) os.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
