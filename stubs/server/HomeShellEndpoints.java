// Stand-in for the backend's endpoints behind the Home shell (none can be had here): pay-notify delete, the audit album, another user's profile.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * A reconciled pay notify leaves the user's list; the album lists the user's photos, under review
 * (status 1) while the user is a host under audit (userType 6), else passed (2); users/userInfo
 * answers another user's profile. register(server) adds them to a running ApiServer.
 */
public class HomeShellEndpoints {

    public static void register(ApiServer server) {
        server.add("/api/v1/log/pay_notify/del/order_id/", call -> {
            JsonObject me = call.user();
            JsonArray left = new JsonArray();
            if (me.has("payNotifies")) {
                for (JsonElement pay : me.getAsJsonArray("payNotifies")) {
                    if (!pay.getAsJsonObject().get("orderId").getAsString().equals(call.param("path"))) {
                        left.add(pay);
                    }
                }
                me.add("payNotifies", left);
            }
            return "success";
        });
        server.add("/api/v1/album/list", call -> {
            JsonObject me = call.user();
            JsonArray list = new JsonArray();
            for (JsonElement photo : me.has("photos") ? me.getAsJsonArray("photos") : new JsonArray()) {
                JsonObject image = new JsonObject();
                image.addProperty("status", me.get("userType").getAsInt() == 6 ? 1 : 2);
                image.add("url", photo);
                list.add(image);
            }
            return list;
        });
        server.add("/api/v1/users/userInfo", call -> {
            call.user();
            JsonObject user = server.user(Long.parseLong(call.param("userId")));
            if (user == null) {
                throw new ApiServer.ApiError(10003, "No such user");
            }
            return server.profile(user);
        });
    }
}
