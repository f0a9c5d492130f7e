// Stand-in for the backend's entry endpoints (none can be had here): account deletion, audit album, pay config, coin exchange, web orders, fast match, the host's video; seeded from entry-data.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The endpoints of login, registration, pay and the host's video. A deleted account is gone: its
 * token stops working and its login registers anew. An audit photo is under review while the
 * account is (auditStatus 11), rejected while it must be redone (12), else passed. VIP costs the
 * product's gems by exchange (1003 when short). A web order is an URL on this server. Fast match
 * finds the first online user of the other side (a host for a viewer, a viewer for a host), or
 * none yet; the users' one is for VIP members. A reported video is under review.
 * register(server) adds them to a running ApiServer.
 */
public class EntryEndpoints {

    private final ApiServer server;
    private final JsonObject data;
    private long nextOrderId = 1;

    private EntryEndpoints(ApiServer server, JsonObject data) {
        this.server = server;
        this.data = data;
    }

    // Seeded from the file named by -Dstubs.entry.data, by default stubs/server/entry-data.json.
    public static void register(ApiServer server) throws IOException {
        File file = new File(System.getProperty("stubs.entry.data", "stubs/server/entry-data.json"));
        String json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        new EntryEndpoints(server, JsonParser.parseString(json).getAsJsonObject()).add();
    }

    private void add() {
        // seeded photos are paths on this server
        for (JsonElement seed : data.getAsJsonArray("users")) {
            JsonObject user = seed.getAsJsonObject().deepCopy();
            JsonArray photos = new JsonArray();
            for (JsonElement photo : user.getAsJsonArray("photos")) {
                photos.add(server.getUrl() + photo.getAsString());
            }
            user.add("photos", photos);
            server.users.add(user);
        }
        // the path the app calls, with its double slash
        server.add("/api/v1//users/me/revoke", call -> {
            JsonObject me = call.user();
            server.users.remove(me);
            server.usersByToken.values().remove(me);
            return "success";
        });
        server.add("/api/v1/album/list", call -> {
            JsonObject me = call.user();
            int audit = me.has("auditStatus") ? me.get("auditStatus").getAsInt() : 0;
            JsonArray album = new JsonArray();
            for (JsonElement photo : me.getAsJsonArray("photos")) {
                JsonObject image = new JsonObject();
                image.add("url", photo);
                image.addProperty("status", audit == 11 ? 1 : audit == 12 ? 3 : 2);
                album.add(image);
            }
            return album;
        });
        server.add("/api/v1/payment/config", call -> {
            call.user();
            JsonObject result = new JsonObject();
            JsonElement configs = data.getAsJsonObject("payConfigs").get(call.param("payType"));
            result.add("payConfigs", configs == null ? new JsonArray() : configs);
            return result;
        });
        server.add("/api/v1/account/exchange/vip", call -> {
            JsonObject me = call.user();
            JsonElement cost = data.getAsJsonObject("vipExchangeGems").get(call.param("productId"));
            if (cost == null) {
                throw new ApiServer.ApiError(3001, "No such product");
            }
            int gems = me.has("gems") ? me.get("gems").getAsInt() : 0;
            if (gems < cost.getAsInt()) {
                throw new ApiServer.ApiError(1003, "Not enough gems");
            }
            server.addGems(me, -cost.getAsInt(), "VIP");
            me.addProperty("vipStatus", 1);
            return "success";
        });
        server.add("/api/v1/payment/paypal/createOrder", call -> {
            call.user();
            if (!server.products.containsKey(call.param("productId"))) {
                throw new ApiServer.ApiError(3001, "No such product");
            }
            JsonObject order = new JsonObject();
            order.addProperty("url", server.getUrl() + "pay/order/" + nextOrderId++ + "?productId=" + call.param("productId"));
            order.addProperty("openType", 1);
            return order;
        });
        server.add("/api/v1/feed/fastmatch", call -> {
            JsonObject host = onlineMatch(call.user());
            return host == null ? null : server.profile(host);
        });
        server.add("/api/v1/users/fastmatch", call -> {
            JsonObject me = call.user();
            if (me.get("vipStatus").getAsInt() != 1) {
                throw new ApiServer.ApiError(1004, "Fast match is for VIP members");
            }
            JsonObject host = onlineMatch(me);
            return host == null ? null : server.profile(host);
        });
        server.add("/api/v1/users/video/info", call -> {
            call.user();
            JsonObject user = server.user(Long.parseLong(call.param("userId")));
            JsonObject result = new JsonObject();
            result.add("videoInfo", user == null ? null : user.get("video"));
            return result;
        });
        server.add("/api/v1/users/video/recording", call -> {
            JsonObject me = call.user();
            JsonObject video = new JsonObject();
            video.addProperty("videoUrl", call.param("videoUrl"));
            video.addProperty("status", 1);
            me.add("video", video);
            return "success";
        });
    }

    private JsonObject onlineMatch(JsonObject me) {
        boolean host = me.get("userType").getAsInt() == 5;
        for (JsonObject user : server.users) {
            int type = user.get("userType").getAsInt();
            if ((host ? type == 1 || type == 3 : type == 5) && server.isOnline(user)) {
                return user;
            }
        }
        return null;
    }
}
