// Stand-in for the backend's message, settings and wallet endpoints (none can be had here): quick replies, auto reply, wallet bills, orders and gems bills, online hosts, rewarded videos and ad coins, ranks, likes, visitors; seeded from messages-data.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Quick replies are kept per user; auto reply is the user's autoReplyState, and while it is on
 * the IM server answers a message to the host with her first quick reply. A host's wallet is
 * her coin bills (server.coinBills, the seeded ones first), summed per day. Likes are "from>to"
 * pairs; visits are those the IM server relayed (server.visits). A rewarded video (in the
 * conversations or as the Me tab's ad coins)
 * pays its gems up to the daily limit. The order list and the gems bills are the server's
 * credited orders and gem moves of the user (server.orders, server.bills). Translation
 * replaces each word the seeded dictionary of the target language knows. Removing the account
 * drops the user and the token. The seeded users join the server's. register(server) adds them to a running ApiServer.
 */
public class MessageEndpoints {
    private static final Map<ApiServer, MessageEndpoints> running = new HashMap<>();

    private final ApiServer server;
    private final JsonObject data;
    private final Map<Long, List<JsonObject>> quickReplies = new HashMap<>();
    private long nextReplyId = 1;
    // userId -> {date, videos watched that day}
    private final Map<Long, Object[]> videos = new HashMap<>();

    private MessageEndpoints(ApiServer server, JsonObject data) {
        this.server = server;
        this.data = data;
    }

    // Seeded from the file named by -Dstubs.messages.data, by default stubs/server/messages-data.json.
    public static void register(ApiServer server) throws IOException {
        File file = new File(System.getProperty("stubs.messages.data", "stubs/server/messages-data.json"));
        String json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        MessageEndpoints endpoints = new MessageEndpoints(server, JsonParser.parseString(json).getAsJsonObject());
        running.put(server, endpoints);
        endpoints.add();
    }

    /**
     * What a host answers on her own to a message (IM thread): while her auto reply is on
     * (autoReplyState 0, as the app's switch reads it) the first of her own quick replies, else null.
     */
    static String autoReply(ApiServer api, long to) {
        MessageEndpoints endpoints = running.get(api);
        synchronized (api) {
            JsonObject host = api.user(to);
            if (endpoints == null || host == null || host.get("userType").getAsInt() != 5 || number(host, "autoReplyState") != 0
                    || endpoints.replies(host).isEmpty()) {
                return null;
            }
            return endpoints.replies(host).get(0).get("content").getAsString();
        }
    }

    private void add() {
        for (JsonElement user : data.getAsJsonArray("users")) {
            server.users.add(user.getAsJsonObject().deepCopy());
        }
        for (JsonElement bill : data.getAsJsonArray("bills")) {
            server.coinBills.add(bill.getAsJsonObject());
        }
        // the config tells what a rewarded video pays
        server.data.getAsJsonObject("config").add("videoRewardAmount", data.getAsJsonObject("videoReward").get("diamond"));
        server.add("/api/v1/config/autoMessage", call -> {
            call.user().addProperty("autoReplyState", Integer.parseInt(call.param("status")));
            return "success";
        });
        server.add("/api/v1/quickReply/tab/list", call -> data.get("quickReplyTabs"));
        server.add("/api/v1/quickReply/list", call -> {
            // tab 0 holds the user's own replies, the others the server's
            int tabId = Integer.parseInt(call.param("tabId"));
            if (tabId == 0) {
                return replies(call.user());
            }
            JsonArray list = new JsonArray();
            for (JsonElement tab : data.getAsJsonArray("quickReplyTabs")) {
                JsonArray texts = tab.getAsJsonObject().getAsJsonArray("replies");
                for (int i = 0; tab.getAsJsonObject().get("tabId").getAsInt() == tabId && texts != null && i < texts.size(); i++) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", tabId * 1000 + i + 1);
                    item.add("content", texts.get(i));
                    list.add(item);
                }
            }
            return list;
        });
        server.add("/api/v1/quickReply/custom/add", call -> {
            if (call.param("content") == null || call.param("content").trim().isEmpty()) {
                throw new ApiServer.ApiError(400, "Empty reply");
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("id", nextReplyId++);
            reply.addProperty("content", call.param("content"));
            replies(call.user()).add(reply);
            return "success";
        });
        server.add("/api/v1/quickReply/custom/delete", call -> {
            List<String> ids = java.util.Arrays.asList(call.param("ids").split(","));
            replies(call.user()).removeIf(reply -> ids.contains(reply.get("id").getAsString()));
            return "success";
        });
        server.add("/api/v1/users/anchor/wallet/info", call -> {
            JsonObject me = call.user();
            Map<String, Long> days = new TreeMap<>(java.util.Collections.reverseOrder());
            for (JsonObject bill : bills(me, null)) {
                days.merge(bill.get("time").getAsString().substring(0, 10), bill.get("amount").getAsLong(), Long::sum);
            }
            JsonArray list = new JsonArray();
            for (Map.Entry<String, Long> day : days.entrySet()) {
                JsonObject item = new JsonObject();
                item.addProperty("day", day.getKey());
                item.addProperty("amount", day.getValue());
                list.add(item);
            }
            JsonObject info = new JsonObject();
            info.addProperty("balance", me.has("coins") ? me.get("coins").getAsLong() : 0);
            info.add("days", list);
            return info;
        });
        server.add("/api/v1/users/anchor/wallet/bill", call -> page(bills(call.user(), call.param("day")), call));
        server.add("/api/v1/users/anchor/onLine/list", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject user : server.users) {
                if (user.get("userType").getAsInt() == 5 && server.isOnline(user)) {
                    JsonObject item = new JsonObject();
                    item.add("userId", user.get("userId"));
                    item.add("userName", user.get("nickname"));
                    item.add("headPic", user.get("avatar"));
                    item.add("age", user.get("age"));
                    item.add("country", user.get("country"));
                    item.add("nationalFlag", user.get("countryCode"));
                    item.addProperty("isOnLine", true);
                    list.add(item);
                }
            }
            return list;
        });
        server.add("/api/v1/ad/incentive/video/status", call -> {
            int watched = watched(call.user());
            int limit = data.getAsJsonObject("videoReward").get("limitCount").getAsInt();
            JsonObject status = new JsonObject();
            status.addProperty("status", watched < limit ? 1 : 0);
            status.addProperty("watchedCount", watched);
            status.addProperty("limitCount", limit);
            return status;
        });
        server.add("/api/v1/ad/incentive/video/reward", call -> {
            JsonObject reward = new JsonObject();
            reward.addProperty("count", reward(call.user()));
            reward.add("diamond", data.getAsJsonObject("videoReward").get("diamond"));
            reward.addProperty("status", 1);
            return reward;
        });
        // the Me tab's ad coins: the same videos, counted and paid the same way
        server.add("/api/v1/ad/video/status", call -> {
            int watched = watched(call.user());
            JsonObject videoReward = data.getAsJsonObject("videoReward");
            JsonObject status = new JsonObject();
            status.addProperty("status", watched < videoReward.get("limitCount").getAsInt() ? 1 : 0);
            status.addProperty("watchedCount", watched);
            status.add("limitCount", videoReward.get("limitCount"));
            status.add("coins", videoReward.get("diamond"));
            return status;
        });
        server.add("/api/v1/ad/video/reward", call -> {
            JsonObject me = call.user();
            JsonObject reward = new JsonObject();
            reward.addProperty("watchedCount", reward(me));
            reward.add("limitCount", data.getAsJsonObject("videoReward").get("limitCount"));
            reward.add("coins", data.getAsJsonObject("videoReward").get("diamond"));
            reward.add("balance", me.get("gems"));
            return reward;
        });
        server.add("/api/v1/order/list", call -> page(mine(server.orders, call.user()), call));
        server.add("/api/v1/account/bill", call -> page(mine(server.bills, call.user()), call));
        for (String rank : new String[]{"anchor/daily", "anchor/weekly", "minor/daily", "minor/weekly"}) {
            // hosts by the coins they earned, the others by their level
            boolean anchors = rank.startsWith("anchor");
            server.add("/api/v1/rank/" + rank, call -> {
                List<JsonObject> ranked = new ArrayList<>();
                for (JsonObject user : server.users) {
                    if ((user.get("userType").getAsInt() == 5) == anchors && !user.has("banDays")) {
                        ranked.add(user);
                    }
                }
                String score = anchors ? "coins" : "level";
                ranked.sort((a, b) -> Long.compare(number(b, score), number(a, score)));
                JsonArray list = new JsonArray();
                for (JsonObject user : page(ranked, call)) {
                    JsonObject item = new JsonObject();
                    item.add("userId", user.get("userId"));
                    item.add("nickname", user.get("nickname"));
                    item.add("avatar", user.get("avatar"));
                    item.addProperty("score", number(user, score));
                    list.add(item);
                }
                JsonObject result = new JsonObject();
                result.add("list", list);
                return result;
            });
        }
        server.add("/api/v1/concern/likedList", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject user : page(liked(call.user(), false), call)) {
                JsonObject item = new JsonObject();
                item.add("userId", user.get("userId"));
                item.add("nickname", user.get("nickname"));
                item.add("avatar", user.get("avatar"));
                item.addProperty("online", server.isOnline(user));
                list.add(item);
            }
            return list;
        });
        server.add("/api/v1/concern/likedMeList", call -> {
            List<JsonObject> all = liked(call.user(), true);
            JsonArray list = new JsonArray();
            for (JsonObject user : page(all, call)) {
                JsonObject item = new JsonObject();
                item.add("userId", user.get("userId"));
                item.add("name", user.get("nickname"));
                item.add("avatar", user.get("avatar"));
                list.add(item);
            }
            return counted(list, all.size());
        });
        server.add("/api/v1/concern/seeYouList", call -> {
            long me = call.user().get("userId").getAsLong();
            List<JsonObject> all = new ArrayList<>();
            for (int i = server.visits.size() - 1; i >= 0; i--) {
                long[] visit = server.visits.get(i);
                JsonObject user = server.user(visit[0]);
                if (visit[1] == me && user != null && all.stream().noneMatch(v -> v.get("userId").getAsLong() == visit[0])) {
                    JsonObject item = new JsonObject();
                    item.add("userId", user.get("userId"));
                    item.add("nickname", user.get("nickname"));
                    item.add("avatar", user.get("avatar"));
                    item.addProperty("visitTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(visit[2])));
                    item.addProperty("normalStatus", !user.has("banDays"));
                    all.add(item);
                }
            }
            JsonArray list = new JsonArray();
            page(all, call).forEach(list::add);
            return counted(list, all.size());
        });
    }

    private List<JsonObject> replies(JsonObject user) {
        return quickReplies.computeIfAbsent(user.get("userId").getAsLong(), k -> new ArrayList<>());
    }

    // The user's bills, newest first, of one yyyy-MM-dd day or all.
    private List<JsonObject> bills(JsonObject user, String day) {
        List<JsonObject> bills = mine(server.coinBills, user);
        bills.removeIf(item -> day != null && !item.get("time").getAsString().startsWith(day));
        return bills;
    }

    // The users I like, or those who like me.
    private List<JsonObject> liked(JsonObject me, boolean likingMe) {
        List<JsonObject> users = new ArrayList<>();
        for (String like : server.likes) {
            String[] pair = like.split(">");
            JsonObject user = server.user(Long.parseLong(pair[likingMe ? 0 : 1]));
            if (pair[likingMe ? 1 : 0].equals(me.get("userId").getAsString()) && user != null) {
                users.add(0, user);
            }
        }
        return users;
    }

    // Pays one watched video up to the daily limit; the count of today's videos after it.
    private int reward(JsonObject me) throws ApiServer.ApiError {
        int watched = watched(me);
        if (watched >= data.getAsJsonObject("videoReward").get("limitCount").getAsInt()) {
            throw new ApiServer.ApiError(4001, "No more rewards today");
        }
        videos.put(me.get("userId").getAsLong(), new Object[]{LocalDate.now(), watched + 1});
        server.addGems(me, data.getAsJsonObject("videoReward").get("diamond").getAsInt(), "Rewarded video");
        return watched + 1;
    }

    // The user's entries of a server list (orders, bills), newest first.
    private static List<JsonObject> mine(List<JsonObject> all, JsonObject user) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject item : all) {
            if (item.get("userId").equals(user.get("userId"))) {
                mine.add(0, item);
            }
        }
        return mine;
    }

    private int watched(JsonObject user) {
        Object[] state = videos.get(user.get("userId").getAsLong());
        return state != null && LocalDate.now().equals(state[0]) ? (int) state[1] : 0;
    }

    private static long number(JsonObject user, String field) {
        return user.has(field) ? user.get(field).getAsLong() : 0;
    }

    private static JsonObject counted(JsonArray list, int total) {
        JsonObject result = new JsonObject();
        result.add("list", list);
        result.addProperty("newCount", total);
        result.addProperty("totalCount", total);
        return result;
    }

    private static <T> List<T> page(List<T> all, ApiServer.Call call) {
        int index = call.param("pageIndex") == null ? 1 : Integer.parseInt(call.param("pageIndex"));
        int size = call.param("pageSize") == null ? 20 : Integer.parseInt(call.param("pageSize"));
        int from = Math.max(0, (index - 1) * size);
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + size));
    }
}
