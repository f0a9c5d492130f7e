// Stand-in for the backend's home-screen endpoints (none can be had here): anchors, invites, call prepare, check-in, offers, gifts, notify reports; seeded from home-data.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The endpoints HomeActivity and its managers and tabs call. Hosts (anchors) are the users of
 * userType 5. A call is allowed while the caller's gems cover a minute at the host's price (a host
 * who calls a viewer pays nothing). The live feed lists the hosts who are live: online, or in a
 * live session. A recommended host offers a call while online, else a chat once greeted, else a
 * greeting.
 * A check-in adds its reward to the user's gems once a day; a streak that skips a day starts over.
 * register(server) adds them to a running ApiServer.
 */
public class HomeEndpoints {

    private final ApiServer server;
    private final JsonObject data;
    // userId -> {day of the streak (1..7), date of the last check-in}
    private final Map<Long, Object[]> checkins = new HashMap<>();
    // the Zego room of each prepared call
    private long nextRoomId = 700001;

    private HomeEndpoints(ApiServer server, JsonObject data) {
        this.server = server;
        this.data = data;
    }

    // Seeded from the file named by -Dstubs.home.data, by default stubs/server/home-data.json.
    public static void register(ApiServer server) throws IOException {
        File file = new File(System.getProperty("stubs.home.data", "stubs/server/home-data.json"));
        String json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        new HomeEndpoints(server, JsonParser.parseString(json).getAsJsonObject()).add();
    }

    private void add() {
        for (JsonElement product : data.getAsJsonObject("limitedGems").getAsJsonArray("productList")) {
            JsonObject offer = product.getAsJsonObject().deepCopy();
            offer.addProperty("timeLimit", 1);
            server.addProduct(offer, "GEM");
        }
        server.add("/api/v1/users/recommend", call -> {
            JsonObject me = call.user();
            JsonArray list = new JsonArray();
            for (JsonObject anchor : anchors(me)) {
                JsonObject item = new JsonObject();
                item.add("userId", anchor.get("userId"));
                item.add("userName", anchor.get("nickname"));
                item.add("headPic", anchor.get("avatar"));
                item.add("realPic", anchor.get("avatar"));
                item.add("age", anchor.get("age"));
                item.add("country", anchor.get("country"));
                item.add("countryCode", anchor.get("countryCode"));
                item.addProperty("isOnLine", server.isOnline(anchor) ? 1 : 0);
                item.addProperty("showFunc", server.isOnline(anchor) ? 3 : server.greeted(me, anchor) ? 2 : 1);
                list.add(item);
            }
            return list;
        });
        server.add("/api/v1/streaming/recommend", call -> {
            for (JsonObject anchor : anchors(call.user())) {
                if (server.isOnline(anchor)) {
                    JsonObject result = new JsonObject();
                    result.add("anchorId", anchor.get("userId"));
                    return result;
                }
            }
            throw new ApiServer.ApiError(10010, "No anchor online");
        });
        server.add("/api/v1/streaming/prepare", call -> {
            JsonObject me = call.user();
            // anchorId is the one called: a host, or a viewer a host calls (the viewer pays)
            JsonObject anchor = server.user(Long.parseLong(call.param("anchorId")));
            if (anchor == null || anchor.get("userType").getAsInt() != 5 && me.get("userType").getAsInt() != 5) {
                throw new ApiServer.ApiError(10003, "This anchor is not available");
            }
            JsonObject host = anchor.get("userType").getAsInt() == 5 ? anchor : me;
            int hostPrice = host.has("price") ? host.get("price").getAsInt() : 0;
            int price = host == me ? 0 : hostPrice;
            JsonObject account = new JsonObject();
            account.add("userId", me.get("userId"));
            int gems = me.has("gems") ? me.get("gems").getAsInt() : 0;
            account.addProperty("balance", gems);
            JsonObject result = new JsonObject();
            result.add("account", account);
            result.addProperty("price", price);
            result.addProperty("isShowPrice", price > 0 ? 1 : 0);
            result.addProperty("hostPrice", hostPrice);
            result.add("userType", anchor.get("userType"));
            result.addProperty("roomId", String.valueOf(nextRoomId++));
            result.addProperty("streamId", "stream_" + anchor.get("userId").getAsLong() + "_" + me.get("userId").getAsLong());
            result.addProperty("isEnableCall", gems >= price);
            return result;
        });
        server.add("/api/v1/users/anchor/goddessWall", call -> {
            JsonArray list = new JsonArray();
            JsonObject me = call.user();
            for (JsonObject anchor : page(anchors(me), call)) {
                JsonObject item = card(anchor);
                item.addProperty("hiStatus", server.greeted(me, anchor) ? 1 : 0);
                list.add(item);
            }
            return list;
        });
        server.add("/api/v1/streaming/feed", call -> feed(call));
        server.add("/api/v1/feed/nearList", call -> {
            // the other users, nearest first, by the distance between their countries' centres
            JsonObject me = call.user();
            List<JsonObject> near = new ArrayList<>();
            for (JsonObject user : server.users) {
                if (!user.get("userId").equals(me.get("userId")) && !user.has("banDays")) {
                    near.add(user);
                }
            }
            near.sort(Comparator.comparingDouble(user -> distance(me, user)));
            JsonArray list = new JsonArray();
            for (JsonObject user : page(near, call)) {
                JsonObject item = new JsonObject();
                item.add("userId", user.get("userId"));
                item.add("nickname", user.get("nickname"));
                item.add("avatar", user.get("avatar"));
                item.add("photos", user.get("photos"));
                item.add("age", user.get("age"));
                item.addProperty("distance", String.valueOf(Math.max(1, Math.round(distance(me, user)))));
                item.addProperty("isVip", user.get("vipStatus").getAsInt() == 1);
                item.addProperty("boostStatus", user.has("boostStatus") ? user.get("boostStatus").getAsInt() : 0);
                item.addProperty("hiStatus", server.greeted(me, user) ? 1 : 0);
                item.add("voiceUrl", user.get("voiceUrl"));
                list.add(item);
            }
            return list;
        });
        server.add("/api/v1/checkin/config", call -> {
            long userId = call.user().get("userId").getAsLong();
            int streak = streak(userId);
            JsonArray days = new JsonArray();
            JsonArray rewards = data.getAsJsonArray("checkinRewards");
            for (int i = 0; i < rewards.size(); i++) {
                JsonObject day = new JsonObject();
                day.addProperty("day", i + 1);
                day.add("reward", rewards.get(i));
                day.addProperty("checked", i < streak);
                days.add(day);
            }
            JsonObject result = new JsonObject();
            result.add("days", days);
            return result;
        });
        server.add("/api/v1/checkin/status", call -> {
            Object[] state = checkins.get(call.user().get("userId").getAsLong());
            JsonObject checkIn = new JsonObject();
            checkIn.addProperty("checkedIn", state != null && LocalDate.now().equals(state[1]));
            JsonObject result = new JsonObject();
            result.add("checkIn", checkIn);
            return result;
        });
        server.add("/api/v1/checkin/finish", call -> {
            JsonObject me = call.user();
            long userId = me.get("userId").getAsLong();
            Object[] state = checkins.get(userId);
            LocalDate today = LocalDate.now();
            if (state != null && today.equals(state[1])) {
                throw new ApiServer.ApiError(10011, "Already checked in today");
            }
            JsonArray rewards = data.getAsJsonArray("checkinRewards");
            int day = state != null && today.minusDays(1).equals(state[1]) ? (int) state[0] % rewards.size() + 1 : 1;
            checkins.put(userId, new Object[]{day, today});
            int reward = rewards.get(day - 1).getAsInt();
            server.addGems(me, reward, "Check-in");
            JsonObject result = new JsonObject();
            result.addProperty("reward", reward);
            return result;
        });
        server.add("/api/v1/product/timeLimit/inBuy/list2", call -> {
            call.user();
            return data.get("limitedGems");
        });
        server.add("/api/v1/gift/dynamic", call -> data.get("gifts"));
        server.add("/api/v1/push/report", call -> {
            call.user();
            return "success";
        });
        server.add("/api/v1/log/pay_notify", call -> {
            JsonObject me = call.user();
            return me.has("payNotifies") ? me.get("payNotifies") : new JsonArray();
        });
    }

    private JsonArray feed(ApiServer.Call call) throws ApiServer.ApiError {
        JsonArray list = new JsonArray();
        String country = call.param("countryCode");
        List<JsonObject> anchors = new ArrayList<>();
        for (JsonObject anchor : anchors(call.user())) {
            boolean live = server.isOnline(anchor) || CallEndpoints.isLive(server, anchor.get("userId").getAsLong());
            if (live && (country == null || country.isEmpty() || country.equals(anchor.get("countryCode").getAsString()))) {
                anchors.add(anchor);
            }
        }
        for (JsonObject anchor : page(anchors, call)) {
            JsonObject item = card(anchor);
            item.addProperty("gender", Integer.parseInt(anchor.get("sex").getAsString()));
            item.add("coins", anchor.has("price") ? anchor.get("price") : null);
            list.add(item);
        }
        return list;
    }

    private JsonObject card(JsonObject anchor) {
        JsonObject item = new JsonObject();
        item.add("userId", anchor.get("userId"));
        item.add("nickname", anchor.get("nickname"));
        item.add("avatar", anchor.get("avatar"));
        item.add("age", anchor.get("age"));
        item.add("country", anchor.get("country"));
        item.addProperty("countryIcon", flag(anchor.get("countryCode").getAsString()));
        return item;
    }

    private String flag(String countryCode) {
        JsonObject country = country(countryCode);
        return country == null ? "" : country.get("flagUrl").getAsString();
    }

    private JsonObject country(String countryCode) {
        for (JsonElement country : server.data.getAsJsonArray("countries")) {
            if (country.getAsJsonObject().get("countryId").getAsString().equals(countryCode)) {
                return country.getAsJsonObject();
            }
        }
        return null;
    }

    // km between the centres of the two users' countries (great circle)
    private double distance(JsonObject a, JsonObject b) {
        JsonObject from = country(a.get("countryCode").getAsString());
        JsonObject to = country(b.get("countryCode").getAsString());
        if (from == null || to == null) {
            return 20000;
        }
        double lat1 = Math.toRadians(from.get("lat").getAsDouble());
        double lat2 = Math.toRadians(to.get("lat").getAsDouble());
        double dLng = Math.toRadians(to.get("lng").getAsDouble() - from.get("lng").getAsDouble());
        double cos = Math.sin(lat1) * Math.sin(lat2) + Math.cos(lat1) * Math.cos(lat2) * Math.cos(dLng);
        return 6371 * Math.acos(Math.max(-1, Math.min(1, cos)));
    }

    // the other users who are hosts
    private List<JsonObject> anchors(JsonObject me) {
        List<JsonObject> anchors = new ArrayList<>();
        for (JsonObject user : server.users) {
            if (user.get("userType").getAsInt() == 5 && !user.get("userId").equals(me.get("userId"))) {
                anchors.add(user);
            }
        }
        return anchors;
    }

    // pageIndex from 1, pageSize 20 unless sent
    private static List<JsonObject> page(List<JsonObject> all, ApiServer.Call call) {
        int index = call.param("pageIndex") == null ? 1 : Integer.parseInt(call.param("pageIndex"));
        int size = call.param("pageSize") == null ? 20 : Integer.parseInt(call.param("pageSize"));
        int from = Math.max(0, (index - 1) * size);
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + size));
    }

    private int streak(long userId) {
        Object[] state = checkins.get(userId);
        if (state == null) {
            return 0;
        }
        LocalDate last = (LocalDate) state[1];
        LocalDate today = LocalDate.now();
        return today.equals(last) || today.minusDays(1).equals(last) ? (int) state[0] : 0;
    }
}
