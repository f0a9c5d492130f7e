// Stand-in for the app's backend API server (none can be had here): HTTP on 127.0.0.1, the app's own protocol and interceptor scheme, state in memory seeded from api-data.json.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Requests are checked the way the app's interceptors sign them: form fields come AES-encrypted
 * in "data" with the key, token and signature as X-Key/X-Token/X-Sign headers, and the answer
 * goes back encrypted with that key; uploads carry X-Nonce/X-Sign/X-Key/X-Data instead and get a
 * plain answer. A bad signature is answered 401, an unknown path 404. Every answer is
 * {"status","code","message","result"}; a token that is not the user's latest gives 10002.
 * The file store also takes the OBS client's anonymous PUT /<bucket>/<key>. The IM server shares
 * this state: it marks who is online and who greeted whom, and carries what this server announces
 * (push). A Play purchase the app reports (createOrder) is credited once: a VIP product makes the
 * user VIP, a gems product adds its gems, and a pay notify is kept and pushed to the user; the
 * order is kept for the user's order list. Every move of a user's gems is kept as a bill (addGems),
 * every move of a host's coins as a coin bill (addCoins).
 * A host under audit (userType 6) whose update sends photos is under review (auditStatus 11).
 */
public class ApiServer {

    public interface Endpoint {
        Object answer(Call call) throws ApiError;
    }

    // A status other than 200, with an optional result.
    public static class ApiError extends Exception {
        final int status;
        final Object result;

        public ApiError(int status, String message) {
            this(status, message, null);
        }

        public ApiError(int status, String message, Object result) {
            super(message);
            this.status = status;
            this.result = result;
        }
    }

    public class Call {
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        String token;

        public String param(String name) {
            return params.get(name);
        }

        public JsonObject user() throws ApiError {
            JsonObject user = token == null ? null : usersByToken.get(token);
            if (user == null) {
                throw new ApiError(10002, "Your account has logged in on another device");
            }
            return user;
        }
    }

    private static final List<String> SERVER_ONLY = Arrays.asList("openId", "source", "sex", "banDays", "banContent",
            "online", "paid", "payNotifies");

    final Gson gson = new Gson();
    final JsonObject data;
    final List<JsonObject> users = new ArrayList<>();
    final Map<String, JsonObject> usersByToken = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    // "from>to" for each greeting the IM server relayed, with the day of the last one
    final Map<String, LocalDate> greetings = new HashMap<>();
    // "from>to" for each like (concern), in the order made
    final Set<String> likes = new LinkedHashSet<>();
    // {visitor, visited, time} for each profile visit the IM server relayed
    final List<long[]> visits = new ArrayList<>();
    // platformProductId -> product, of every list the app can buy from
    final Map<String, JsonObject> products = new HashMap<>();
    private final Set<String> creditedOrders = new HashSet<>();
    // {userId, orderId, productName, price, status, createTime} of each credited order, in order
    final List<JsonObject> orders = new ArrayList<>();
    // {userId, title, amount, time} of each move of a user's gems, in order
    final List<JsonObject> bills = new ArrayList<>();
    // the same of each move of a host's coins, the seeded ones first
    final List<JsonObject> coinBills = new ArrayList<>();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    // the path of every API call answered, in order
    private final List<String> calls = new ArrayList<>();
    private final HttpServer http;
    ImServer im;
    private long nextUserId;
    private long nextNotifyId = 1;

    private ApiServer(JsonObject data) throws IOException {
        this.data = data;
        for (JsonElement user : data.getAsJsonArray("users")) {
            users.add(user.getAsJsonObject().deepCopy());
            nextUserId = Math.max(nextUserId, user.getAsJsonObject().get("userId").getAsLong() + 1);
        }
        registerEntryEndpoints();
        registerPaymentEndpoints();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", exchange -> {
            try {
                handle(exchange);
            } finally {
                exchange.close();
            }
        });
        http.start();
    }

    // Seeded from the file named by -Dstubs.api.data, by default stubs/server/api-data.json.
    public static ApiServer start() throws IOException {
        File file = new File(System.getProperty("stubs.api.data", "stubs/server/api-data.json"));
        String json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        ApiServer server = new ApiServer(JsonParser.parseString(json).getAsJsonObject());
        HomeEndpoints.register(server);
        EntryEndpoints.register(server);
        FeedEndpoints.register(server);
        MessageEndpoints.register(server);
        HomeShellEndpoints.register(server);
        RoomEndpoints.register(server);
        CallEndpoints.register(server);
        return server;
    }

    public String getUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public void add(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    // Every user, seeded or registered, in that order.
    public synchronized List<JsonObject> users() {
        return new ArrayList<>(users);
    }

    // How many calls of path this server has answered.
    public synchronized int calls(String path) {
        int count = 0;
        for (String call : calls) {
            count += call.equals(path) ? 1 : 0;
        }
        return count;
    }

    private void registerEntryEndpoints() {
        // openId and source (1 Facebook, 2 Google, 3 the device) name the account; no sign-in sends
        // source 0, the seeded paying users'
        add("/api/v1/users/socialmedia/login", call -> {
            JsonObject user = findUser(call.param("openId"), call.param("source"));
            if (user == null) {
                throw new ApiError(2000, "Not registered");
            }
            if (user.has("closed")) {
                throw new ApiError(2002, "This account is closed");
            }
            return login(user);
        });
        add("/api/v1/users/socialmedia/new/register", call -> {
            if (findUser(call.param("openId"), call.param("source")) != null) {
                throw new ApiError(2001, "This account is already registered");
            }
            JsonObject user = data.getAsJsonObject("newUser").deepCopy();
            user.addProperty("userId", nextUserId++);
            user.addProperty("openId", call.param("openId"));
            user.addProperty("source", Integer.parseInt(call.param("source")));
            user.addProperty("sex", call.param("sex"));
            update(user, call);
            users.add(user);
            return login(user);
        });
        add("/api/v1/users/me/userInfo", call -> profile(call.user()));
        add("/api/v1/users/me/updateInfo", call -> {
            update(call.user(), call);
            // a host under audit who sends her photos (again) is under review
            if (call.param("imgList") != null && call.user().get("userType").getAsInt() == 6) {
                call.user().addProperty("auditStatus", 11);
            }
            return "success";
        });
        add("/api/v1/config/info", call -> {
            // userStatus 2 marks a user who has paid
            JsonObject config = data.getAsJsonObject("config").deepCopy();
            config.addProperty("userStatus", call.user().has("paid") ? 2 : 1);
            // the game is for paying users; the others get the rewarded videos instead
            if (!call.user().has("paid")) {
                config.addProperty("gameUrl", "");
            }
            // a call starts at the lowest price a host asks
            config.addProperty("moneyStart", users.stream().filter(user -> user.get("userType").getAsInt() == 5 && user.has("price")
                    && user.get("price").getAsInt() > 0).mapToInt(user -> user.get("price").getAsInt()).min().orElse(0));
            return config;
        });
        add("/api/v1/country/list", call -> data.get("countries"));
        add("/api/v1/system/version/info", call -> {
            // The latest release; an app below minVersionCode must update.
            JsonObject version = data.getAsJsonObject("version");
            JsonObject updateInfo = new JsonObject();
            updateInfo.addProperty("version", version.get("version").getAsString());
            updateInfo.addProperty("content", version.get("content").getAsString());
            updateInfo.addProperty("url", version.get("url").getAsString());
            updateInfo.addProperty("forceUpdate", Integer.parseInt(call.param("versionCode")) < version.get("minVersionCode").getAsInt() ? 1 : 0);
            JsonObject result = new JsonObject();
            result.add("updateInfo", updateInfo);
            result.add("tags", version.get("tags"));
            return result;
        });
        add("/api/v1/system/config/openApp", call -> {
            JsonObject user = call.user();
            if (user.has("banDays")) {
                JsonObject ban = new JsonObject();
                ban.add("banDays", user.get("banDays"));
                ban.add("banContent", user.get("banContent"));
                throw new ApiError(10007, "Account banned", ban);
            }
            return new JsonObject();
        });
        // Registration uploads its photos before the account exists, so these need no login.
        add("/api/v1/file/info", call -> {
            // OBS puts go to this server, which serves them back under the bucket
            JsonObject info = data.getAsJsonObject("fileInfo").deepCopy();
            info.addProperty("endpoint", getUrl());
            info.addProperty("urlPrefix", getUrl() + info.get("bucketName").getAsString() + "/");
            return info;
        });
        for (String path : Arrays.asList("uploadImg", "uploadLog", "image", "uploadVideo", "uploadAudio")) {
            add("/api/v1/file/" + path, call -> {
                // Stored under a new name and served back from /files/<name>.
                byte[] file = call.files.get("file");
                if (file == null) {
                    throw new ApiError(400, "No file");
                }
                String name = UUID.randomUUID() + "_" + call.param("file").replaceAll("[^A-Za-z0-9._-]", "_");
                files.put(name, file);
                return getUrl() + "files/" + name;
            });
        }
    }

    private void registerPaymentEndpoints() {
        for (String list : Arrays.asList("subscription", "inBuy")) {
            for (JsonElement product : data.getAsJsonObject("products").getAsJsonArray(list)) {
                addProduct(product.getAsJsonObject(), list.equals("subscription") ? "VIP" : "GEM");
            }
        }
        add("/api/v1/product/subscription/list", call -> data.getAsJsonObject("products").get("subscription"));
        add("/api/v1/product/inBuy/list", call -> data.getAsJsonObject("products").get("inBuy"));
        add("/api/v1/payment/android/createOrder", call -> {
            JsonObject me = call.user();
            JsonObject purchase;
            try {
                purchase = JsonParser.parseString(call.param("signtureData")).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new ApiError(3001, "Unreadable purchase");
            }
            String productId = purchase.has("productId") ? purchase.get("productId").getAsString()
                    : purchase.has("productIds") ? purchase.getAsJsonArray("productIds").get(0).getAsString() : "";
            JsonObject product = products.get(productId);
            String orderId = purchase.has("orderId") ? purchase.get("orderId").getAsString() : "";
            if (product == null || orderId.isEmpty() || purchase.has("purchaseState") && purchase.get("purchaseState").getAsInt() == 4) {
                throw new ApiError(3001, "Purchase not valid");
            }
            if (!creditedOrders.add(orderId)) {
                throw new ApiError(3002, "Order already credited");
            }
            String type = product.get("payType").getAsString();
            if (type.equals("VIP")) {
                me.addProperty("vipStatus", 1);
            } else {
                addGems(me, product.get("diamond").getAsInt()
                        + (product.has("giveAwayDiamond") ? product.get("giveAwayDiamond").getAsInt() : 0), "Gems purchase");
            }
            me.addProperty("paid", true);
            JsonObject order = new JsonObject();
            order.add("userId", me.get("userId"));
            order.addProperty("orderId", orderId);
            order.addProperty("productName", productName(product));
            order.add("price", product.get("price"));
            order.addProperty("status", 1);
            order.addProperty("createTime", System.currentTimeMillis());
            orders.add(order);
            JsonObject pay = new JsonObject();
            pay.addProperty("orderId", orderId);
            pay.addProperty("productId", productId);
            pay.addProperty("amount", Double.parseDouble(product.get("price").getAsString().replaceAll("[^0-9.]", "")));
            pay.addProperty("productCurrency", "USD");
            pay.addProperty("timeLimit", product.has("timeLimit") ? 1 : 0);
            pay.addProperty("type", type);
            pay.addProperty("channel", "google");
            if (!me.has("payNotifies")) {
                me.add("payNotifies", new JsonArray());
            }
            me.getAsJsonArray("payNotifies").add(pay);
            JsonObject content = new JsonObject();
            content.addProperty("notifyId", nextNotifyId++);
            content.add("pays", new JsonArray());
            content.getAsJsonArray("pays").add(pay);
            JsonObject notify = new JsonObject();
            notify.addProperty("cmd", "notify");
            notify.addProperty("content", content.toString());
            push(me.get("userId").getAsLong(), notify);
            return "success";
        });
    }

    // A product the app can buy; payType is "VIP" or "GEM".
    void addProduct(JsonObject product, String payType) {
        JsonObject copy = product.deepCopy();
        copy.addProperty("payType", payType);
        products.put(product.get("platformProductId").getAsString(), copy);
    }

    // The product as the order list names it: "VIP <name>" or "<n> gems".
    static String productName(JsonObject product) {
        return product.get("payType").getAsString().equals("VIP") ? "VIP " + product.get("name").getAsString()
                : product.get("diamond").getAsString() + " gems";
    }

    // Moves the user's gems by amount (negative: spent) and keeps the move as a bill.
    void addGems(JsonObject user, int amount, String title) {
        move(user, "gems", amount, title, bills);
    }

    // Moves the host's coins by amount and keeps the move as a coin bill.
    void addCoins(JsonObject user, int amount, String title) {
        move(user, "coins", amount, title, coinBills);
    }

    private void move(JsonObject user, String field, int amount, String title, List<JsonObject> list) {
        user.addProperty(field, (user.has(field) ? user.get(field).getAsInt() : 0) + amount);
        JsonObject bill = new JsonObject();
        bill.add("userId", user.get("userId"));
        bill.addProperty("title", title);
        bill.addProperty("amount", amount);
        bill.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        list.add(bill);
    }

    // Hands a frame to the user over IM (kept while they are offline when it is a msg or notify).
    void push(long userId, JsonObject frame) {
        if (im != null) {
            im.push(userId, frame);
        }
    }

    // Online while the user's IM client is connected; seeded hosts start online.
    boolean isOnline(JsonObject user) {
        return user.has("online") && user.get("online").getAsBoolean();
    }

    boolean greeted(JsonObject from, JsonObject to) {
        return greetings.containsKey(from.get("userId").getAsLong() + ">" + to.get("userId").getAsLong());
    }

    JsonObject user(long userId) {
        for (JsonObject user : users) {
            if (user.get("userId").getAsLong() == userId) {
                return user;
            }
        }
        return null;
    }

    JsonObject findUser(String openId, String source) {
        for (JsonObject user : users) {
            if (user.get("openId").getAsString().equals(openId) && user.get("source").getAsString().equals(source)) {
                return user;
            }
        }
        return null;
    }

    // A new token; the user's earlier one stops working.
    JsonObject login(JsonObject user) {
        usersByToken.values().remove(user);
        String token = UUID.randomUUID().toString().replace("-", "");
        usersByToken.put(token, user);
        JsonObject result = new JsonObject();
        result.addProperty("token", token);
        result.add("userInfo", profile(user));
        return result;
    }

    JsonObject profile(JsonObject user) {
        JsonObject profile = user.deepCopy();
        for (String field : SERVER_ONLY) {
            profile.remove(field);
        }
        return profile;
    }

    // Profile fields the register and update forms carry; photos come comma-separated and the
    // first one is the avatar; age may come as a number or as a yyyy-MM-dd birthday.
    private void update(JsonObject user, Call call) {
        if (call.param("userName") != null) {
            user.addProperty("nickname", call.param("userName"));
        }
        if (call.param("email") != null) {
            user.addProperty("email", call.param("email"));
        }
        if (call.param("voiceUrl") != null) {
            user.addProperty("voiceUrl", call.param("voiceUrl"));
        }
        String age = call.param("age");
        if (age != null && age.matches("\\d+")) {
            user.addProperty("age", Integer.parseInt(age));
        } else if (age != null && age.matches("\\d{4}-\\d{2}-\\d{2}")) {
            user.addProperty("age", Period.between(LocalDate.parse(age), LocalDate.now()).getYears());
        }
        if (call.param("imgList") != null) {
            List<String> photos = new ArrayList<>();
            for (String photo : call.param("imgList").split(",")) {
                if (!photo.trim().isEmpty()) {
                    photos.add(photo.trim());
                }
            }
            user.add("photos", gson.toJsonTree(photos));
            user.addProperty("avatar", photos.isEmpty() ? "" : photos.get(0));
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Headers headers = exchange.getRequestHeaders();
        String path = exchange.getRequestURI().getPath();
        byte[] body = readAll(exchange.getRequestBody());
        if (path.startsWith("/files/") && files.containsKey(path.substring(7))) {
            send(exchange, 200, files.get(path.substring(7)), "application/octet-stream");
            return;
        }
        String bucket = "/" + data.getAsJsonObject("fileInfo").get("bucketName").getAsString() + "/";
        if (path.startsWith(bucket) && exchange.getRequestMethod().equals("PUT")) {
            files.put(path.substring(1), body);
            exchange.getResponseHeaders().set("ETag", "\"" + UUID.nameUUIDFromBytes(body) + "\"");
            send(exchange, 200, new byte[0], "application/octet-stream");
            return;
        }
        if (path.startsWith(bucket) && files.containsKey(path.substring(1))) {
            send(exchange, 200, files.get(path.substring(1)), "application/octet-stream");
            return;
        }
        // a web order's page (paypal/createOrder): a plain stand-in that names the product and pays nothing
        JsonObject ordered = path.startsWith("/pay/order/") ? products.get(form(exchange.getRequestURI().getRawQuery()).get("productId")) : null;
        if (ordered != null) {
            String page = "<html><body><h1>" + productName(ordered) + "</h1><p>" + ordered.get("price").getAsString()
                    + "</p><p>Stand-in order page: nothing is paid here.</p></body></html>";
            send(exchange, 200, page.getBytes(StandardCharsets.UTF_8), "text/html");
            return;
        }
        Call call = new Call();
        String key = headers.getFirst("X-Key");
        String contentType = headers.getFirst("Content-Type") == null ? "" : headers.getFirst("Content-Type");
        boolean encrypted = !headers.containsKey("X-Data");
        try {
            if (!encrypted) {
                call.token = decrypt(key, headers.getFirst("X-Data"));
                check(sha256(headers.getFirst("X-Nonce") + call.token), headers.getFirst("X-Sign"));
            } else {
                call.token = headers.getFirst("X-Token");
                String fields = "";
                if (contentType.startsWith("application/x-www-form-urlencoded")) {
                    fields = decrypt(key, form(new String(body, StandardCharsets.UTF_8)).get("data"));
                }
                check(sha256(key + call.token + fields), headers.getFirst("X-Sign"));
                call.params.putAll(form(fields));
            }
        } catch (GeneralSecurityException | RuntimeException e) {
            send(exchange, 401, "Bad signature".getBytes(StandardCharsets.UTF_8), "text/plain");
            return;
        }
        call.params.putAll(form(exchange.getRequestURI().getRawQuery()));
        if (contentType.startsWith("multipart/form-data")) {
            multipart(contentType, body, call);
        }
        Endpoint endpoint = endpoints.get(path);
        // a path registered with a trailing "/" takes what follows it as the "path" parameter
        for (int cut = path.lastIndexOf('/'); endpoint == null && cut > 0; cut = path.lastIndexOf('/', cut - 1)) {
            endpoint = endpoints.get(path.substring(0, cut + 1));
            call.params.put("path", path.substring(cut + 1));
        }
        if (endpoint == null) {
            send(exchange, 404, "Not found".getBytes(StandardCharsets.UTF_8), "text/plain");
            return;
        }
        String json;
        // the IM server's threads change the same state
        synchronized (this) {
            calls.add(path);
            JsonObject answer = new JsonObject();
            try {
                Object result = endpoint.answer(call);
                answer.addProperty("status", 200);
                answer.addProperty("code", "200");
                answer.addProperty("message", "success");
                answer.add("result", gson.toJsonTree(result));
            } catch (ApiError e) {
                answer.addProperty("status", e.status);
                answer.addProperty("code", String.valueOf(e.status));
                answer.addProperty("message", e.getMessage());
                answer.add("result", gson.toJsonTree(e.result));
            }
            json = gson.toJson(answer);
        }
        send(exchange, 200, (encrypted ? encrypt(key, json) : json).getBytes(StandardCharsets.UTF_8),
                encrypted ? "text/plain" : "application/json");
    }

    private static void check(String expected, String signature) throws GeneralSecurityException {
        if (!expected.equals(signature)) {
            throw new GeneralSecurityException("signature mismatch");
        }
    }

    static Map<String, String> form(String text) {
        Map<String, String> fields = new HashMap<>();
        if (text == null || text.isEmpty()) {
            return fields;
        }
        for (String pair : text.split("&")) {
            int at = pair.indexOf('=');
            try {
                fields.put(URLDecoder.decode(at < 0 ? pair : pair.substring(0, at), "UTF-8"),
                        at < 0 ? "" : URLDecoder.decode(pair.substring(at + 1), "UTF-8"));
            } catch (IOException e) {
                throw new IllegalArgumentException(e);
            }
        }
        return fields;
    }

    // Text parts go to params; file parts to files, with their file name as the param.
    private static void multipart(String contentType, byte[] body, Call call) {
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9);
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4, part.length() - 2);
            String name = attribute(head, "name");
            String fileName = attribute(head, "filename");
            if (fileName != null) {
                call.files.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
                call.params.put(name, fileName);
            } else if (name != null) {
                call.params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String head, String name) {
        int at = head.indexOf(" " + name + "=\"");
        if (at < 0) {
            return null;
        }
        int start = at + name.length() + 3;
        return head.substring(start, head.indexOf('"', start));
    }

    static String sha256(String text) throws GeneralSecurityException {
        StringBuilder builder = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
            builder.append(String.format("%02x", b));
        }
        return builder.toString();
    }

    static String encrypt(String key, String text) {
        try {
            return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE, key).doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static String decrypt(String key, String text) throws GeneralSecurityException {
        return new String(cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int mode, String key) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return cipher;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int code, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
