// Stand-in for the backend's voice-room endpoints (none can be had here): topics, rooms, seats, gifts, ranking, renewals, reports; seeded from room-data.json.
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
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Rooms are kept by id with their 8 seats (index = seatId - 1; status 0 free, 1 locked, 2 taken)
 * and end at expireAt; an ended room answers 30002. Room time, seats and gifts are paid in gems
 * (1003 when short). A room's members are those who joined it over IM. After a seat action, a
 * gift, a renewal or an exit, the room hears it over IM as the app's LiveMessage ("room" frame).
 * Ranking and gift records are computed from the gifts sent (daily: today, weekly: 7 days).
 * A user is in one room at a time: entering a room (joining it over IM) exits the one entered
 * before. register(server) adds them to a running ApiServer; ImServer hands joins to entered().
 */
public class RoomEndpoints {
    private static final String V = "/api/v1/voiceroom/";
    private static final long DAY = 24L * 3600 * 1000;

    private final ApiServer server;
    private final JsonObject data;
    private final Map<Long, JsonObject> rooms = new LinkedHashMap<>();
    // each gift sent: {roomId, from, to, giftId, num, gems, time}
    private final List<JsonObject> gifts = new ArrayList<>();
    // userId -> the room the user entered last and has not exited
    private final Map<Long, Long> entered = new HashMap<>();
    private static final Map<ApiServer, RoomEndpoints> running = new HashMap<>();
    private long nextRoomId = 600001;

    private RoomEndpoints(ApiServer server, JsonObject data) {
        this.server = server;
        this.data = data;
        for (JsonElement seed : data.getAsJsonArray("rooms")) {
            JsonObject room = seed.getAsJsonObject().deepCopy();
            room.addProperty("expireAt", System.currentTimeMillis() + room.get("days").getAsLong() * DAY);
            room.add("seats", seats(room.get("roomType").getAsInt()));
            rooms.put(room.get("id").getAsLong(), room);
        }
        // a big gift's effect is a placeholder SVGA file (3 s of its colour) served by this server
        for (JsonElement seed : data.getAsJsonArray("gifts")) {
            JsonObject gift = seed.getAsJsonObject();
            if (gift.has("effectColor")) {
                server.files.put(gift.get("effect").getAsString(), ("fps=20\nframes=60\ncolor=" + gift.get("effectColor").getAsString()).getBytes(StandardCharsets.UTF_8));
                gift.addProperty("effect", server.getUrl() + "files/" + gift.get("effect").getAsString());
            }
        }
    }

    // Seeded from the file named by -Dstubs.room.data, by default stubs/server/room-data.json.
    public static void register(ApiServer server) throws IOException {
        File file = new File(System.getProperty("stubs.room.data", "stubs/server/room-data.json"));
        String json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        RoomEndpoints endpoints = new RoomEndpoints(server, JsonParser.parseString(json).getAsJsonObject());
        running.put(server, endpoints);
        endpoints.add();
    }

    /** The user joined the room over IM (IM thread): the room entered before is exited. */
    static void entered(ApiServer api, long userId, long roomId) {
        RoomEndpoints endpoints = running.get(api);
        if (endpoints != null) {
            synchronized (api) {
                Long before = endpoints.entered.put(userId, roomId);
                JsonObject user = api.user(userId);
                if (before != null && before != roomId && endpoints.rooms.containsKey(before) && user != null) {
                    endpoints.exit(endpoints.rooms.get(before), user);
                }
            }
        }
    }

    private void add() {
        server.add(V + "topic/list", call -> data.get("topics"));
        server.add(V + "price", call -> object("prices", data.get("prices")));
        server.add(V + "feed", call -> {
            // topic 0 is every topic; newest room first
            call.user();
            int topic = Integer.parseInt(call.param("topicType"));
            String country = call.param("countryCode");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject room : rooms.values()) {
                JsonObject info = info(room);
                if ((topic == 0 || room.get("topicType").getAsInt() == topic) && info.get("expire").getAsLong() > 0
                        && (country == null || country.isEmpty() || country.equals(info.get("countryCode").getAsString()))) {
                    list.add(0, info);
                }
            }
            int size = Integer.parseInt(call.param("pageSize"));
            int from = Math.min(list.size(), (Integer.parseInt(call.param("pageIndex")) - 1) * size);
            return object("rooms", server.gson.toJsonTree(list.subList(from, Math.min(list.size(), from + size))));
        });
        server.add(V + "create", call -> {
            JsonObject me = call.user();
            if (me.has("roomId") && rooms.containsKey(me.get("roomId").getAsLong())) {
                throw new ApiServer.ApiError(1001, "You already have a room");
            }
            JsonObject price = price(call);
            pay(me, price.get("price").getAsInt());
            JsonObject room = new JsonObject();
            long id = nextRoomId++;
            room.addProperty("id", id);
            room.add("userId", me.get("userId"));
            room.addProperty("roomType", Integer.parseInt(call.param("roomType")));
            room.addProperty("expireAt", System.currentTimeMillis() + price.get("days").getAsLong() * DAY);
            room.add("seats", seats(room.get("roomType").getAsInt()));
            edit(room, call);
            rooms.put(id, room);
            me.addProperty("roomId", id);
            JsonObject result = new JsonObject();
            result.addProperty("roomId", id);
            result.add("roomType", room.get("roomType"));
            return result;
        });
        server.add(V + "room/update", call -> {
            JsonObject room = room(call);
            if (room.get("userId").getAsLong() != call.user().get("userId").getAsLong()) {
                throw new ApiServer.ApiError(1005, "Not your room");
            }
            edit(room, call);
            return room.get("expireAt").getAsLong() - System.currentTimeMillis();
        });
        server.add(V + "room/info", call -> {
            JsonObject room = room(call);
            JsonObject me = call.user();
            JsonObject info = info(room);
            info.addProperty("liked", server.likes.contains(me.get("userId").getAsLong() + ">" + room.get("userId").getAsLong()));
            return object("roomInfo", info);
        });
        server.add(V + "room/renew", call -> {
            JsonObject room = room(call);
            JsonObject price = price(call);
            pay(call.user(), price.get("price").getAsInt());
            long expireAt = room.get("expireAt").getAsLong() + price.get("days").getAsLong() * DAY;
            room.addProperty("expireAt", expireAt);
            JsonObject ext = new JsonObject();
            ext.addProperty("expireTime", expireAt);
            announce(room, 7, ext, call.user());
            return expireAt - System.currentTimeMillis();
        });
        server.add(V + "seat/info", call -> {
            JsonArray seats = room(call).getAsJsonArray("seats");
            for (JsonElement seat : seats) {
                timed(seat.getAsJsonObject());
            }
            return object("seats", seats);
        });
        server.add(V + "seat/operation", call -> seatOperation(room(call), call.user(),
                Integer.parseInt(call.param("seatId")), Integer.parseInt(call.param("actionType"))));
        server.add(V + "online/users", call -> {
            JsonObject room = room(call);
            JsonArray users = new JsonArray();
            List<Long> members = server.im == null ? new ArrayList<>() : new ArrayList<>(server.im.members(room.get("id").getAsLong()));
            int size = Integer.parseInt(call.param("pageSize"));
            int from = (Integer.parseInt(call.param("pageIndex")) - 1) * size;
            for (int i = Math.max(0, from); i < Math.min(members.size(), from + size); i++) {
                JsonObject user = server.user(members.get(i));
                if (user == null) {
                    continue;
                }
                JsonObject item = new JsonObject();
                item.add("userId", user.get("userId"));
                item.add("userName", user.get("nickname"));
                item.add("headPic", user.get("avatar"));
                item.addProperty("onSeat", seatOf(room, user.get("userId").getAsLong()) > 0);
                users.add(item);
            }
            JsonObject result = object("users", users);
            result.addProperty("total", members.size());
            return result;
        });
        server.add(V + "user/info", call -> {
            JsonObject room = room(call);
            JsonObject user = server.user(Long.parseLong(call.param("userId")));
            if (user == null) {
                throw new ApiServer.ApiError(1004, "No such user");
            }
            long userId = user.get("userId").getAsLong();
            int seatId = seatOf(room, userId);
            JsonObject info = new JsonObject();
            info.addProperty("userId", userId);
            info.add("userName", user.get("nickname"));
            info.add("headPic", user.get("avatar"));
            info.add("userType", user.get("userType"));
            info.addProperty("countryIcon", flag(user));
            info.addProperty("contribute", contribution(room, userId, 7));
            info.addProperty("sit", seatId > 0);
            info.addProperty("seatId", seatId);
            info.addProperty("host", room.get("userId").getAsLong() == userId);
            info.add("roomType", room.get("roomType"));
            return info;
        });
        server.add(V + "gift/list", call -> object("giftList", data.get("gifts")));
        server.add(V + "gift/send", call -> {
            JsonObject room = room(call);
            JsonObject me = call.user();
            JsonObject gift = null;
            for (JsonElement g : data.getAsJsonArray("gifts")) {
                if (g.getAsJsonObject().get("id").getAsString().equals(call.param("giftId"))) {
                    gift = g.getAsJsonObject();
                }
            }
            List<Long> receivers = new ArrayList<>();
            for (String uid : call.param("receiver").split(",")) {
                if (!uid.trim().isEmpty() && server.user(Long.parseLong(uid.trim())) != null) {
                    receivers.add(Long.parseLong(uid.trim()));
                }
            }
            if (gift == null || receivers.isEmpty()) {
                throw new ApiServer.ApiError(1004, "No such gift or receiver");
            }
            int num = Integer.parseInt(call.param("num"));
            int each = gift.get("price").getAsInt() * num;
            pay(me, each * receivers.size());
            for (long to : receivers) {
                JsonObject record = new JsonObject();
                record.add("roomId", room.get("id"));
                record.add("from", me.get("userId"));
                record.addProperty("to", to);
                record.add("gift", gift);
                record.addProperty("num", num);
                record.addProperty("gems", each);
                record.addProperty("time", System.currentTimeMillis());
                gifts.add(record);
                JsonObject info = new JsonObject();
                info.add("giftType", gift.get("giftType"));
                info.addProperty("isGlobal", gift.has("isGlobal") && gift.get("isGlobal").getAsBoolean());
                info.add("effect", gift.get("effect"));
                info.add("image", gift.get("image"));
                info.addProperty("num", num);
                JsonObject ext = new JsonObject();
                ext.add("giftInfo", info);
                announce(room, 5, ext, me);
            }
            return "success";
        });
        server.add(V + "gift/record", call -> {
            JsonObject room = room(call);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject gift : gifts) {
                if (gift.get("roomId").equals(room.get("id"))) {
                    JsonObject from = server.user(gift.get("from").getAsLong());
                    JsonObject record = new JsonObject();
                    record.add("userId", from.get("userId"));
                    record.add("fromUserName", from.get("nickname"));
                    record.add("headPic", from.get("avatar"));
                    record.add("toUserName", server.user(gift.get("to").getAsLong()).get("nickname"));
                    record.add("giftIcon", gift.getAsJsonObject("gift").get("image"));
                    record.add("giftNum", gift.get("num"));
                    list.add(0, record);
                }
            }
            int size = Integer.parseInt(call.param("pageSize"));
            int from = Math.min(list.size(), (Integer.parseInt(call.param("pageIndex")) - 1) * size);
            return object("record", server.gson.toJsonTree(list.subList(from, Math.min(list.size(), from + size))));
        });
        server.add(V + "rank/daily", call -> rank(room(call), 1, call));
        server.add(V + "rank/weekly", call -> rank(room(call), 7, call));
        server.add(V + "exitRoom", call -> {
            JsonObject room = room(call);
            JsonObject me = call.user();
            entered.remove(me.get("userId").getAsLong(), room.get("id").getAsLong());
            exit(room, me);
            return "success";
        });
        server.add("/api/v1/report/add", call -> {
            JsonObject me = call.user();
            if (server.user(Long.parseLong(call.param("userId"))) == null) {
                throw new ApiServer.ApiError(1004, "No such user");
            }
            if (!me.has("reports")) {
                me.add("reports", new JsonArray());
            }
            me.getAsJsonArray("reports").add(Long.parseLong(call.param("userId")));
            return "success";
        });
    }

    /**
     * Actions: 1 lock, 2 unlock, 3 remove, 4 close mic, 5 open mic (the owner's); 6 sit, 7 stand,
     * 8 grab, 9 add time (a member's). Sitting, grabbing and adding time cost the seat's price
     * outside a free room (type 1) and run for seatMinutes. 1006: taken (with the seat), 1008:
     * already seated, 1010: locked, 1007: the seat is not as the action needs, 1005: not allowed.
     */
    private Object seatOperation(JsonObject room, JsonObject me, int seatId, int action) throws ApiServer.ApiError {
        JsonObject seat = seat(room, seatId);
        long myId = me.get("userId").getAsLong();
        boolean owner = room.get("userId").getAsLong() == myId;
        int status = seat.get("status").getAsInt();
        boolean mine = status == 2 && seat.getAsJsonObject("seatUser").get("userId").getAsLong() == myId;
        if (action <= 5 && !owner) {
            throw new ApiServer.ApiError(1005, "Only the owner can do this");
        }
        JsonObject target = status == 2 ? server.user(seat.getAsJsonObject("seatUser").get("userId").getAsLong()) : null;
        String push = null;
        switch (action) {
            case 1:
            case 2:
                if (status == 2 || status == (action == 1 ? 1 : 0)) {
                    throw new ApiServer.ApiError(1007, "The seat has changed");
                }
                seat.addProperty("status", action == 1 ? 1 : 0);
                break;
            case 3:
            case 7:
                if (status != 2 || action == 7 && !mine) {
                    throw new ApiServer.ApiError(1007, "The seat has changed");
                }
                seat.addProperty("status", 0);
                seat.addProperty("endAt", 0);
                seat.addProperty("micState", 1);
                seat.remove("seatUser");
                push = action == 3 ? "REMOVE" : "";
                break;
            case 4:
            case 5:
                if (status != 2) {
                    throw new ApiServer.ApiError(1007, "The seat has changed");
                }
                seat.addProperty("micState", action == 4 ? 0 : 1);
                push = action == 4 ? "CLOSE_MIC" : "OPEN_MIC";
                break;
            case 6:
            case 8:
                if (status == 1) {
                    throw new ApiServer.ApiError(1010, "This seat is locked");
                }
                if (owner || seatOf(room, myId) > 0) {
                    throw new ApiServer.ApiError(1008, "You are already on a seat");
                }
                if (action == 6 && status == 2) {
                    JsonObject result = new JsonObject();
                    result.addProperty("action", action);
                    result.add("seatItem", timed(seat));
                    throw new ApiServer.ApiError(1006, "This seat is taken", result);
                }
                if (action == 8 && status != 2) {
                    throw new ApiServer.ApiError(1007, "The seat has changed");
                }
                pay(me, seat.get("price").getAsInt());
                seat.addProperty("status", 2);
                seat.addProperty("micState", 1);
                seat.addProperty("endAt", seatTime(seat) == 0 ? 0 : System.currentTimeMillis() + seatTime(seat));
                JsonObject user = new JsonObject();
                user.add("userId", me.get("userId"));
                user.add("nickname", me.get("nickname"));
                user.add("avatar", me.get("avatar"));
                user.add("age", me.get("age"));
                user.add("country", me.get("countryCode"));
                seat.add("seatUser", user);
                target = me;
                push = action == 8 ? "GRAB" : "";
                break;
            case 9:
                if (!mine) {
                    throw new ApiServer.ApiError(1007, "The seat has changed");
                }
                pay(me, seat.get("price").getAsInt());
                seat.addProperty("endAt", Math.max(System.currentTimeMillis(), seat.get("endAt").getAsLong()) + seatTime(seat));
                break;
            default:
                throw new ApiServer.ApiError(400, "Unknown action");
        }
        if (push != null) {
            JsonObject ext = new JsonObject();
            ext.addProperty("seatId", seatId);
            if (!push.isEmpty()) {
                ext.addProperty("seatAction", push);
            }
            if (target != null && action != 7) {
                JsonObject seatInfo = new JsonObject();
                seatInfo.add("target", target(target));
                ext.add("seatInfo", seatInfo);
            }
            announce(room, 3, ext, me);
        }
        JsonObject result = new JsonObject();
        result.addProperty("action", action);
        result.add("seatItem", timed(seat));
        return result;
    }

    // The user leaves the room: the seat is freed and the room hears the exit.
    private void exit(JsonObject room, JsonObject me) {
        int seatId = seatOf(room, me.get("userId").getAsLong());
        if (seatId > 0) {
            JsonObject seat = room.getAsJsonArray("seats").get(seatId - 1).getAsJsonObject();
            seat.addProperty("status", 0);
            seat.addProperty("endAt", 0);
            seat.remove("seatUser");
        }
        JsonObject ext = new JsonObject();
        ext.addProperty("roomActionType", "EXIT");
        announce(room, 2, ext, me);
    }

    private long seatTime(JsonObject seat) {
        return seat.get("price").getAsInt() == 0 ? 0 : data.get("seatMinutes").getAsLong() * 60000;
    }

    // expire is the time left on the seat in ms, 0 when it has no end
    private static JsonObject timed(JsonObject seat) {
        long endAt = seat.get("endAt").getAsLong();
        seat.addProperty("expire", endAt == 0 ? 0 : Math.max(1, endAt - System.currentTimeMillis()));
        return seat;
    }

    private JsonArray seats(int roomType) {
        JsonArray seats = new JsonArray();
        for (int i = 1; i <= 8; i++) {
            JsonObject seat = new JsonObject();
            seat.addProperty("seatId", i);
            seat.addProperty("status", 0);
            seat.addProperty("micState", 1);
            seat.addProperty("price", roomType == 1 ? 0 : data.get("seatPrice").getAsInt());
            seat.addProperty("endAt", 0);
            seats.add(seat);
        }
        return seats;
    }

    private JsonObject seat(JsonObject room, int seatId) throws ApiServer.ApiError {
        if (seatId < 1 || seatId > 8) {
            throw new ApiServer.ApiError(1007, "No such seat");
        }
        return room.getAsJsonArray("seats").get(seatId - 1).getAsJsonObject();
    }

    // The seat the user holds, 0 when none.
    private int seatOf(JsonObject room, long userId) {
        for (JsonElement seat : room.getAsJsonArray("seats")) {
            JsonObject s = seat.getAsJsonObject();
            if (s.get("status").getAsInt() == 2 && s.getAsJsonObject("seatUser").get("userId").getAsLong() == userId) {
                return s.get("seatId").getAsInt();
            }
        }
        return 0;
    }

    // The room of the call's roomId; 30002 once its time has run out.
    private JsonObject room(ApiServer.Call call) throws ApiServer.ApiError {
        call.user();
        JsonObject room = rooms.get(Long.parseLong(call.param("roomId")));
        if (room == null || room.get("expireAt").getAsLong() <= System.currentTimeMillis()) {
            throw new ApiServer.ApiError(30002, "This room has ended");
        }
        return room;
    }

    private JsonObject price(ApiServer.Call call) throws ApiServer.ApiError {
        for (JsonElement price : data.getAsJsonArray("prices")) {
            if (price.getAsJsonObject().get("priceId").getAsString().equals(call.param("priceId"))) {
                return price.getAsJsonObject();
            }
        }
        throw new ApiServer.ApiError(400, "No such price");
    }

    private void pay(JsonObject user, int gems) throws ApiServer.ApiError {
        int balance = user.has("gems") ? user.get("gems").getAsInt() : 0;
        if (balance < gems) {
            throw new ApiServer.ApiError(1003, "Not enough gems");
        }
        server.addGems(user, -gems, "Voice room");
    }

    private void edit(JsonObject room, ApiServer.Call call) throws ApiServer.ApiError {
        String name = call.param("name");
        if (name == null || name.trim().isEmpty()) {
            throw new ApiServer.ApiError(400, "Empty name");
        }
        room.addProperty("name", name);
        room.addProperty("topicType", Integer.parseInt(call.param("topicType")));
        room.addProperty("gameType", Integer.parseInt(call.param("gameType")));
        room.addProperty("priceId", Integer.parseInt(call.param("priceId")));
    }

    // The room as the app reads it: expire is the time left in ms, isOnline whether the owner is in it.
    private JsonObject info(JsonObject room) {
        JsonObject owner = server.user(room.get("userId").getAsLong());
        JsonObject info = new JsonObject();
        for (String field : new String[]{"id", "userId", "name", "topicType", "gameType", "roomType", "priceId"}) {
            info.add(field, room.get(field));
        }
        info.add("headPic", owner.get("avatar"));
        info.add("countryCode", owner.get("countryCode"));
        info.addProperty("countryIcon", flag(owner));
        info.addProperty("expire", Math.max(0, room.get("expireAt").getAsLong() - System.currentTimeMillis()));
        List<Long> members = server.im == null ? new ArrayList<>() : new ArrayList<>(server.im.members(room.get("id").getAsLong()));
        info.addProperty("onlineNum", members.size());
        info.addProperty("isOnline", members.contains(room.get("userId").getAsLong()) ? 1 : 0);
        for (JsonElement topic : data.getAsJsonArray("topics")) {
            if (topic.getAsJsonObject().get("topicType").equals(room.get("topicType"))) {
                info.add("topicName", topic.getAsJsonObject().get("name"));
            }
        }
        return info;
    }

    private String flag(JsonObject user) {
        for (JsonElement country : server.data.getAsJsonArray("countries")) {
            if (country.getAsJsonObject().get("countryId").equals(user.get("countryCode"))) {
                return country.getAsJsonObject().get("flagUrl").getAsString();
            }
        }
        return "";
    }

    private int contribution(JsonObject room, long userId, int days) {
        long since = LocalDate.now(ZoneOffset.UTC).minusDays(days - 1).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli();
        int gems = 0;
        for (JsonObject gift : gifts) {
            if (gift.get("roomId").equals(room.get("id")) && gift.get("from").getAsLong() == userId && gift.get("time").getAsLong() >= since) {
                gems += gift.get("gems").getAsInt();
            }
        }
        return gems;
    }

    // Senders by the gems they gave in the room over the last days, most first.
    private JsonArray rank(JsonObject room, int days, ApiServer.Call call) {
        List<Long> senders = new ArrayList<>();
        for (JsonObject gift : gifts) {
            long from = gift.get("from").getAsLong();
            if (!senders.contains(from) && contribution(room, from, days) > 0) {
                senders.add(from);
            }
        }
        senders.sort((a, b) -> contribution(room, b, days) - contribution(room, a, days));
        int size = Integer.parseInt(call.param("pageSize"));
        int from = (Integer.parseInt(call.param("pageIndex")) - 1) * size;
        JsonArray list = new JsonArray();
        for (int i = Math.max(0, from); i < Math.min(senders.size(), from + size); i++) {
            JsonObject user = server.user(senders.get(i));
            JsonObject item = new JsonObject();
            item.addProperty("rank", i + 1);
            item.add("userId", user.get("userId"));
            item.add("userName", user.get("nickname"));
            item.add("headPic", user.get("avatar"));
            item.addProperty("contribute", contribution(room, senders.get(i), days));
            list.add(item);
        }
        return list;
    }

    // A user as the IM client's ChatTarget.
    private static JsonObject target(JsonObject user) {
        JsonObject target = new JsonObject();
        target.add("userId", user.get("userId"));
        target.add("userName", user.get("nickname"));
        target.add("headPic", user.get("avatar"));
        target.add("countryCode", user.get("countryCode"));
        target.addProperty("age", String.valueOf(user.get("age")));
        target.add("type", user.get("userType"));
        return target;
    }

    // What the room hears: a LiveMessage of msgType with its extData, from the user.
    private void announce(JsonObject room, int msgType, JsonObject ext, JsonObject from) {
        if (server.im == null) {
            return;
        }
        JsonObject message = new JsonObject();
        message.add("roomId", room.get("id"));
        message.addProperty("msgType", msgType);
        message.add("extData", ext);
        message.add("fromUin", from.get("userId"));
        message.addProperty("fromUserType", room.get("userId").equals(from.get("userId")) ? 1 : 0);
        message.add("user", target(from));
        JsonObject frame = new JsonObject();
        frame.addProperty("cmd", "room");
        frame.add("room", room.get("id"));
        frame.addProperty("msg", message.toString());
        for (long member : server.im.members(room.get("id").getAsLong())) {
            // a seat change reaches the other clients; the one who made it has it from the answer
            if (msgType == 3 && member == from.get("userId").getAsLong()) {
                continue;
            }
            server.push(member, frame.deepCopy());
        }
    }

    private static JsonObject object(String name, JsonElement value) {
        JsonObject object = new JsonObject();
        object.add(name, value);
        return object;
    }
}
