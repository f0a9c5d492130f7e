// Stand-in for the backend's feed, profile, heartbeat, Me-tab and host plaza/task endpoints (none can be had here); seeded from feed-data.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * The hot feed lists the hosts (userType 5) of the chosen country (countryId 0: all), marking
 * whom this user liked and greeted. A heartbeat draw deals up to three hosts; a user who is not
 * VIP gets heartbeatSpins draws a day, after which remainCount is -1 and no cards come. The host
 * plaza lists the viewers (userType 1) by country and the richest by gems (busy while in a call).
 * A host task counts its measure (photos, a recorded voice, greetings sent: a daily task that day's); once done its coins
 * are claimed once (daily tasks once a day) and added to the host's coins. A notice is read once it
 * was listed to the user; the unread ones are counted. A host picks her call price among the
 * seeded callPrices. The lucky panel gives lottery.drawsPerDay draws a day, each paying a prize
 * picked at random in gems. register(server) adds them to a running ApiServer.
 */
public class FeedEndpoints {

    private final ApiServer server;
    private final JsonObject data;
    // "from>to" for each like
    // "userId@date" -> heartbeat draws that day
    private final Map<String, Integer> draws = new HashMap<>();
    // "userId:taskId" (daily tasks "userId:taskId@date") of each claimed reward
    private final Set<String> rewards = new HashSet<>();
    // "userId:noticeId" of each notice listed to the user
    private final Set<String> readNotices = new HashSet<>();
    // "userId@date" -> lucky panel draws that day
    private final Map<String, Integer> lotteryDraws = new HashMap<>();
    private final Random random = new Random();

    private FeedEndpoints(ApiServer server, JsonObject data) {
        this.server = server;
        this.data = data;
        // the hosts and the rich viewer these screens need, with ids above those of new users
        for (JsonElement user : data.getAsJsonArray("users")) {
            server.users.add(user.getAsJsonObject().deepCopy());
        }
    }

    // Seeded from the file named by -Dstubs.feed.data, by default stubs/server/feed-data.json.
    public static void register(ApiServer server) throws IOException {
        File file = new File(System.getProperty("stubs.feed.data", "stubs/server/feed-data.json"));
        String json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        new FeedEndpoints(server, JsonParser.parseString(json).getAsJsonObject()).add();
    }

    private void add() {
        server.add("/api/v1/feed/hotList", call -> {
            JsonObject me = call.user();
            int countryId = Integer.parseInt(call.param("countryId"));
            JsonObject country = null;
            for (JsonElement item : server.data.getAsJsonArray("countries")) {
                country = item.getAsJsonObject().get("id").getAsInt() == countryId ? item.getAsJsonObject() : country;
            }
            List<JsonObject> hosts = new ArrayList<>();
            for (JsonObject user : users(me, 5)) {
                if (country == null || country.get("countryId").getAsString().equals(user.get("countryCode").getAsString())) {
                    hosts.add(user);
                }
            }
            JsonArray list = new JsonArray();
            for (JsonObject host : page(hosts, call)) {
                JsonObject item = new JsonObject();
                item.add("userId", host.get("userId"));
                item.add("userName", host.get("nickname"));
                item.add("age", host.get("age"));
                item.add("realPic", host.get("avatar"));
                item.add("album", photos(host));
                item.add("country", host.get("country"));
                item.add("countryCode", host.get("countryCode"));
                item.addProperty("nationalFlag", flag(host));
                item.addProperty("isOnLine", server.isOnline(host));
                item.addProperty("isLiked", server.likes.contains(key(me, host)));
                item.addProperty("isSayHi", server.greeted(me, host) ? 1 : 0);
                item.addProperty("supportBoost", number(host, "boostStatus"));
                item.add("videoUrl", host.get("videoUrl"));
                item.add("voiceUrl", host.get("voiceUrl"));
                item.add("type", host.get("userType"));
                list.add(item);
            }
            JsonObject result = new JsonObject();
            result.add("country", country == null ? null : server.gson.toJsonTree(country));
            result.add("feedUserInfoVos", list);
            return result;
        });
        server.add("/api/v1/users/me/updateBoost", call -> {
            call.user().addProperty("boostStatus", Integer.parseInt(call.param("supportBoost")) == 1 ? 1 : 0);
            return "success";
        });
        server.add("/api/v1/concern/createConcerns", call -> {
            server.likes.add(key(call.user(), other(call.param("concernUserId"))));
            return "success";
        });
        server.add("/api/v1/concern/removeConcerns", call -> {
            server.likes.remove(key(call.user(), other(call.param("concernUserId"))));
            return "success";
        });
        server.add("/api/v1/users/userInfo", call -> {
            JsonObject me = call.user();
            JsonObject user = other(call.param("userId"));
            JsonObject profile = data.getAsJsonObject("profiles").getAsJsonObject(user.get("userId").getAsString());
            JsonObject details = new JsonObject();
            details.add("userId", user.get("userId"));
            details.add("nickname", user.get("nickname"));
            details.add("avatar", user.get("avatar"));
            details.add("age", user.get("age"));
            details.add("country", user.get("country"));
            details.add("intro", user.has("intro") ? user.get("intro") : profile == null ? null : profile.get("intro"));
            details.add("photos", photos(user).size() > 0 || profile == null ? photos(user) : profile.get("photos"));
            details.addProperty("isOnline", server.isOnline(user));
            details.addProperty("isLiked", server.likes.contains(key(me, user)));
            details.addProperty("hiStatus", server.greeted(me, user) ? 1 : 0);
            details.add("gifts", profile == null ? new JsonArray() : profile.get("gifts"));
            details.add("scores", profile == null ? new JsonArray() : profile.get("scores"));
            details.add("tagGroups", profile == null ? new JsonArray() : profile.get("tagGroups"));
            return details;
        });
        server.add("/api/v1/beckoning/start", call -> {
            JsonObject me = call.user();
            boolean vip = number(me, "vipStatus") == 1;
            String day = me.get("userId").getAsString() + "@" + LocalDate.now();
            int drawn = draws.merge(day, 1, Integer::sum);
            int allowed = data.get("heartbeatSpins").getAsInt();
            JsonObject result = new JsonObject();
            result.addProperty("isInvalid", false);
            result.addProperty("remainCount", vip ? allowed : drawn <= allowed ? allowed - drawn : -1);
            JsonArray list = new JsonArray();
            List<JsonObject> online = new ArrayList<>();
            for (JsonObject host : users(me, 5)) {
                if (server.isOnline(host)) {
                    online.add(host);
                }
            }
            // each draw starts one host further on
            for (int i = 0; (vip || drawn <= allowed) && i < Math.min(3, online.size()); i++) {
                JsonObject host = online.get((drawn + i) % online.size());
                JsonObject card = new JsonObject();
                card.add("userId", host.get("userId"));
                card.add("userName", host.get("nickname"));
                card.add("headPic", host.get("avatar"));
                card.add("realPic", host.get("avatar"));
                card.add("videoUrl", host.get("videoUrl"));
                card.add("age", host.get("age"));
                card.add("country", host.get("country"));
                card.add("countryCode", host.get("countryCode"));
                card.addProperty("nationalFlag", flag(host));
                card.add("type", host.get("userType"));
                list.add(card);
            }
            result.add("list", list);
            return result;
        });
        server.add("/api/v1/message/status", call -> {
            String me = call.user().get("userId").getAsString();
            int unread = 0;
            for (JsonElement item : data.getAsJsonArray("announcements")) {
                unread += readNotices.contains(me + ":" + item.getAsJsonObject().get("id").getAsString()) ? 0 : 1;
            }
            JsonObject result = new JsonObject();
            result.addProperty("unreadCount", unread);
            return result;
        });
        server.add("/api/v1/message/list", call -> {
            String me = call.user().get("userId").getAsString();
            List<JsonObject> notices = new ArrayList<>();
            for (JsonElement item : data.getAsJsonArray("announcements")) {
                notices.add(0, item.getAsJsonObject());
            }
            JsonArray list = new JsonArray();
            for (JsonObject notice : page(notices, call)) {
                readNotices.add(me + ":" + notice.get("id").getAsString());
                list.add(notice);
            }
            return list;
        });
        server.add("/api/v1/users/me/profile", call -> {
            call.user().addProperty("intro", call.param("description"));
            return "success";
        });
        server.add("/api/v1/anchor/chatPrice/list", call -> {
            JsonObject result = new JsonObject();
            result.addProperty("price", number(host(call), "price"));
            result.add("prices", data.get("callPrices"));
            return result;
        });
        server.add("/api/v1/anchor/chatPrice/update", call -> {
            JsonObject me = host(call);
            int price = Integer.parseInt(call.param("price"));
            if (!data.getAsJsonArray("callPrices").contains(new JsonPrimitive(price))) {
                throw new ApiServer.ApiError(10017, "No such price");
            }
            me.addProperty("price", price);
            return "success";
        });
        server.add("/api/v1/lottery/info", call -> {
            JsonObject me = call.user();
            JsonArray prizes = new JsonArray();
            for (JsonElement prize : data.getAsJsonObject("lottery").getAsJsonArray("prizes")) {
                prizes.add(prize.getAsJsonObject().get("name"));
            }
            JsonObject result = new JsonObject();
            result.add("prizes", prizes);
            result.addProperty("remainCount", drawsLeft(me));
            return result;
        });
        server.add("/api/v1/lottery/draw", call -> {
            JsonObject me = call.user();
            if (drawsLeft(me) <= 0) {
                throw new ApiServer.ApiError(10018, "No draws left today");
            }
            lotteryDraws.merge(me.get("userId").getAsString() + "@" + LocalDate.now(), 1, Integer::sum);
            JsonArray prizes = data.getAsJsonObject("lottery").getAsJsonArray("prizes");
            int index = random.nextInt(prizes.size());
            server.addGems(me, prizes.get(index).getAsJsonObject().get("gems").getAsInt(), "Lucky panel");
            JsonObject result = new JsonObject();
            result.addProperty("index", index);
            result.add("name", prizes.get(index).getAsJsonObject().get("name"));
            result.addProperty("remainCount", drawsLeft(me));
            return result;
        });
        server.add("/api/v1/banner/list", call -> {
            JsonArray list = new JsonArray();
            for (JsonElement banner : data.getAsJsonArray("banners")) {
                if (banner.getAsJsonObject().get("position").getAsString().equals(call.param("position"))) {
                    list.add(banner);
                }
            }
            return list;
        });
        server.add("/api/v1/users/me/bindEmail", call -> {
            String email = call.param("email");
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new ApiServer.ApiError(10012, "Invalid email");
            }
            call.user().addProperty("email", email);
            return "success";
        });
        server.add("/api/v1/square/country/list", call -> {
            Map<String, JsonObject> countries = new LinkedHashMap<>();
            for (JsonObject user : users(call.user(), 1)) {
                JsonObject country = new JsonObject();
                country.add("countryCode", user.get("countryCode"));
                country.add("countryName", user.get("country"));
                countries.putIfAbsent(user.get("countryCode").getAsString(), country);
            }
            JsonArray list = new JsonArray();
            countries.values().forEach(list::add);
            return list;
        });
        server.add("/api/v1/square/anchorList", call -> {
            JsonObject me = call.user();
            String code = call.param("countryCode");
            List<JsonObject> viewers = new ArrayList<>();
            for (JsonObject user : users(me, 1)) {
                if (code == null || code.isEmpty() || code.equals(user.get("countryCode").getAsString())) {
                    viewers.add(user);
                }
            }
            // online users first
            viewers.sort((a, b) -> Boolean.compare(server.isOnline(b), server.isOnline(a)));
            JsonArray list = new JsonArray();
            for (JsonObject user : page(viewers, call)) {
                JsonObject item = new JsonObject();
                item.add("userId", user.get("userId"));
                item.add("userName", user.get("nickname"));
                item.add("avatarUrl", user.get("avatar"));
                item.add("age", user.get("age"));
                item.addProperty("isOnline", server.isOnline(user));
                item.add("country", user.get("country"));
                item.addProperty("locationUrl", flag(user));
                item.addProperty("hiType", server.greeted(me, user) ? 1 : 0);
                list.add(item);
            }
            return list;
        });
        server.add("/api/v1/square/richList", call -> {
            JsonObject me = call.user();
            List<JsonObject> rich = users(me, 1);
            rich.sort((a, b) -> Integer.compare(number(b, "gems"), number(a, "gems")));
            JsonArray list = new JsonArray();
            for (JsonObject user : page(rich, call)) {
                JsonObject item = new JsonObject();
                item.add("userId", user.get("userId"));
                item.add("nickname", user.get("nickname"));
                item.add("avatar", user.get("avatar"));
                item.add("age", user.get("age"));
                item.addProperty("isBusy", server.im != null && server.im.inCall(user.get("userId").getAsLong()));
                item.add("nation", user.get("country"));
                item.addProperty("nationIcon", flag(user));
                item.addProperty("hiStatus", server.greeted(me, user) ? 1 : 0);
                item.addProperty("diamondLevel", number(user, "level"));
                item.addProperty("userMoney", number(user, "gems"));
                list.add(item);
            }
            return list;
        });
        server.add("/api/v1/anchorTask/list", call -> {
            JsonObject me = call.user();
            JsonArray basic = new JsonArray();
            JsonArray everyday = new JsonArray();
            for (JsonElement element : data.getAsJsonArray("anchorTasks")) {
                JsonObject task = element.getAsJsonObject().deepCopy();
                int finished = Math.min(progress(me, task), task.get("quantity").getAsInt());
                task.remove("measure");
                task.addProperty("finished", finished);
                // 1 to do, 2 to claim, 3 claimed
                task.addProperty("status", rewards.contains(rewardKey(me, task)) ? 3 : finished >= task.get("quantity").getAsInt() ? 2 : 1);
                (task.get("type").getAsInt() == 2 ? everyday : basic).add(task);
            }
            JsonObject result = new JsonObject();
            result.addProperty("coin", number(me, "coins"));
            result.add("basicTask", basic);
            result.add("everydayTask", everyday);
            return result;
        });
        server.add("/api/v1/anchorTask/reward", call -> {
            JsonObject me = call.user();
            for (JsonElement element : data.getAsJsonArray("anchorTasks")) {
                JsonObject task = element.getAsJsonObject();
                if (task.get("id").getAsString().equals(call.param("taskId"))) {
                    if (progress(me, task) < task.get("quantity").getAsInt()) {
                        throw new ApiServer.ApiError(10013, "Task not finished");
                    }
                    if (!rewards.add(rewardKey(me, task))) {
                        throw new ApiServer.ApiError(10014, "Reward already claimed");
                    }
                    server.addCoins(me, task.get("coin").getAsInt(), task.get("title").getAsString());
                    return "success";
                }
            }
            throw new ApiServer.ApiError(10015, "No such task");
        });
    }

    private int progress(JsonObject me, JsonObject task) {
        switch (task.get("measure").getAsString()) {
            case "photos":
                return photos(me).size();
            case "voice":
                return me.has("voiceUrl") && !me.get("voiceUrl").getAsString().isEmpty() ? 1 : 0;
            default:
                // a daily task counts the day's greetings
                boolean daily = task.get("type").getAsInt() == 2;
                int sent = 0;
                for (Map.Entry<String, LocalDate> greeting : server.greetings.entrySet()) {
                    sent += greeting.getKey().startsWith(me.get("userId").getAsString() + ">")
                            && (!daily || greeting.getValue().equals(LocalDate.now())) ? 1 : 0;
                }
                return sent;
        }
    }

    private int drawsLeft(JsonObject me) {
        return data.getAsJsonObject("lottery").get("drawsPerDay").getAsInt()
                - lotteryDraws.getOrDefault(me.get("userId").getAsString() + "@" + LocalDate.now(), 0);
    }

    private static JsonObject host(ApiServer.Call call) throws ApiServer.ApiError {
        if (call.user().get("userType").getAsInt() != 5) {
            throw new ApiServer.ApiError(10019, "Only hosts have a call price");
        }
        return call.user();
    }

    private String rewardKey(JsonObject me, JsonObject task) {
        String key = me.get("userId").getAsString() + ":" + task.get("id").getAsString();
        return task.get("type").getAsInt() == 2 ? key + "@" + LocalDate.now() : key;
    }

    private JsonObject other(String userId) throws ApiServer.ApiError {
        JsonObject user = userId == null ? null : server.user(Long.parseLong(userId));
        if (user == null) {
            throw new ApiServer.ApiError(10016, "No such user");
        }
        return user;
    }

    // the other users of this userType, not banned or closed
    private List<JsonObject> users(JsonObject me, int userType) {
        List<JsonObject> users = new ArrayList<>();
        for (JsonObject user : server.users) {
            if (user.get("userType").getAsInt() == userType && !user.get("userId").equals(me.get("userId")) && !user.has("banDays")
                    && !user.has("closed")) {
                users.add(user);
            }
        }
        return users;
    }

    private static JsonArray photos(JsonObject user) {
        return user.has("photos") ? user.getAsJsonArray("photos") : new JsonArray();
    }

    private static int number(JsonObject user, String field) {
        return user.has(field) ? user.get(field).getAsInt() : 0;
    }

    private static String key(JsonObject from, JsonObject to) {
        return from.get("userId").getAsLong() + ">" + to.get("userId").getAsLong();
    }

    private String flag(JsonObject user) {
        for (JsonElement country : server.data.getAsJsonArray("countries")) {
            if (country.getAsJsonObject().get("countryId").getAsString().equals(user.get("countryCode").getAsString())) {
                return country.getAsJsonObject().get("flagUrl").getAsString();
            }
        }
        return "";
    }

    // pageIndex from 1, pageSize 20 unless sent
    private static List<JsonObject> page(List<JsonObject> all, ApiServer.Call call) {
        int index = call.param("pageIndex") == null ? 1 : Integer.parseInt(call.param("pageIndex"));
        int size = call.param("pageSize") == null ? 20 : Integer.parseInt(call.param("pageSize"));
        int from = Math.max(0, (index - 1) * size);
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + size));
    }
}
