// Stand-in for the backend's endpoints behind the Home shell (none can be had here): pay-notify delete, the splash banner.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * A reconciled pay notify leaves the user's list; the splash banner is an image in the file store.
 * register(server) adds them to a running ApiServer.
 */
public class HomeShellEndpoints {

    public static void register(ApiServer server) throws IOException {
        // the splash banner: a plain image in the file store that opens the VIP page
        BufferedImage banner = new BufferedImage(36, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = banner.createGraphics();
        graphics.setColor(new Color(0xE0457B));
        graphics.fillRect(0, 0, 36, 64);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(banner, "png", png);
        server.files.put("splash_banner.png", png.toByteArray());
        server.add("/api/v1/splash/list", call -> {
            JsonObject splash = new JsonObject();
            splash.addProperty("image", server.getUrl() + "files/splash_banner.png");
            splash.addProperty("link", "app://vip");
            return splash;
        });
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
    }
}
