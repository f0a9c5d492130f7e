/*
 * Shared helpers for voice-room screen tests: navigation from Home to the room list and on to a
 * new room, readers for texts, dialog views and list rows, and a Peer that plays a second user
 * over IM and the API. createRoom builds on openList, so the list's preconditions hold for it too.
 * A Peer stored in peer is closed after each test. as() swaps the token held in AppPreferences for
 * the length of one request and restores it afterwards.
 */
package com.brisaria.live.ui.audio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brisaria.live.R;
import com.brisaria.live.ImPeer;
import com.brisaria.live.ScreenTest;
import com.brisaria.live.StubServers;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.RoomInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisaria.live.config2.AppPreferences;
import com.brisaria.live.ui.home.activity.HomeActivity;
import com.brisaria.live.ui.register.bean.LoginResponseData;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Supplier;

import org.junit.After;

import server.ImServer;
import org.robolectric.shadows.ShadowToast;

/** Voice-room screens walked from the launcher, with a second user played over IM and the API. */
public abstract class RoomScreenTest extends ScreenTest {
    /**
     * Set by a test that needs a second user; left null otherwise, which closePeer skips.
     */
    protected Peer peer;

    @After
    public void closePeer() throws Exception {
        if (peer != null) {
            peer.close();
        }
    }

    /** Me's voice-room row opens the room list. */
    protected AudioListActivity openList(HomeActivity home) throws Exception {
        // Navigation starts only once the stored country list exists and the IM stub reports the
        // signed-in user online.
        waitFor(() -> AppPreferences.getInstance().getCountryList() != null, "the stored countries");
        ImServer im = StubServers.im();
        waitFor(() -> im.isOnline(AppPreferences.getInstance().getUserInfo().getUserId()), "the app on IM");
        ViewGroup navigation = home.findViewById(R.id.navigation);
        // The last navigation child is clicked as the Me tab.
        navigation.getChildAt(navigation.getChildCount() - 1).performClick();
        // The row must be both present and shown before it is clicked.
        waitFor(() -> home.findViewById(R.id.rl_audio) != null && home.findViewById(R.id.rl_audio).isShown(), "Me's voice rooms");
        home.findViewById(R.id.rl_audio).performClick();
        return next(home, AudioListActivity.class);
    }

    /** The user's own room, created from the list. */
    protected AudioRoomActivity createRoom(HomeActivity home, String name) throws Exception {
        AudioListActivity list = openList(home);
        list.findViewById(R.id.img_creat_home).performClick();
        // The dialog is filled in only after its price and topic lists hold three items each.
        // dialogView returns null until the dialog's view exists, which the first check covers.
        waitFor(() -> dialogView(list, R.id.rv_price) != null
                && ((RecyclerView) dialogView(list, R.id.rv_price)).getAdapter().getItemCount() == 3
                && ((RecyclerView) dialogView(list, R.id.rv_topic)).getAdapter().getItemCount() == 3, "the create dialog's topics and prices");
        ((EditText) dialogView(list, R.id.et_name)).setText(name);
        dialogView(list, R.id.tv_confirm).performClick();
        // Confirming opens the room from the list; the room counts as ready once its name shows
        // anywhere in its window.
        AudioRoomActivity room = next(list, AudioRoomActivity.class);
        waitForText(room, name);
        return room;
    }

    /** The names of the rooms the list's first tab holds. */
    protected static List<String> roomNames(Activity list) {
        List<String> names = new ArrayList<>();
        RecyclerView rooms = list.findViewById(R.id.recycler);
        // With no list or no adapter, an empty list is returned rather than failing.
        if (rooms == null || rooms.getAdapter() == null) {
            return names;
        }
        // The adapter is cast to BaseQuickAdapter and each data item to RoomInfo; any other type
        // fails with ClassCastException.
        for (Object room : ((BaseQuickAdapter<?, ?>) rooms.getAdapter()).getData()) {
            names.add(((RoomInfo) room).getName());
        }
        return names;
    }

    /** The row at position as the list's own adapter creates and binds it. */
    protected static View bound(RecyclerView list, int position) {
        // Builds a new holder of the row's view type and binds it, so a row can be read even when
        // the RecyclerView has not laid it out; the holder is not attached to the list.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** A view of the activity's top dialog fragment. */
    protected static View dialogView(Activity activity, int id) {
        // Fragments are checked in the manager's order, and the first dialog fragment whose view
        // holds id wins; the result is null when none does.
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof androidx.fragment.app.DialogFragment && f.getView() != null && f.getView().findViewById(id) != null) {
                return f.getView().findViewById(id);
            }
        }
        return null;
    }

    /** All texts shown under view, one per line. */
    protected static String texts(View view) {
        if (view instanceof TextView) {
            // isShown also requires every ancestor to be visible, so texts under a hidden
            // container are left out. An EditText counts as a TextView, and each shown text ends
            // with a newline.
            return view.isShown() ? ((TextView) view).getText() + "\n" : "";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    protected static void waitForText(Activity activity, String text) throws InterruptedException {
        // The failure message names both the text and the activity's class.
        waitFor(() -> texts(activity.getWindow().getDecorView()).contains(text), "\"" + text + "\" on " + activity.getClass().getSimpleName());
    }

    /** Runs a request of the app's API as another user (the app's scheme, that user's token). */
    protected static <T> T as(String token, Supplier<T> request) {
        // The token is restored in finally, even when the request throws. The request must finish
        // inside get() for the other token to apply.
        String mine = AppPreferences.getInstance().getToken();
        AppPreferences.getInstance().setToken(token);
        try {
            return request.get();
        } finally {
            AppPreferences.getInstance().setToken(mine);
        }
    }

    protected static String lastToast() {
        // Returns an empty string when no toast has been shown yet; otherwise reads the tv_content
        // view of the latest toast's custom layout.
        return ShadowToast.getLatestToast() == null ? ""
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_content)).getText().toString();
    }

    protected static String nonce() {
        // A fresh random UUID on each call.
        return UUID.randomUUID().toString();
    }

    /** A seeded user signed in to the API (token) and connected to the IM server. */
    protected static class Peer extends ImPeer {
        final String token;

        Peer(String openId) throws Exception {
            // Logs in with openId, blocks on the first response and passes its data on, so the
            // user id and the token come from the same login.
            this(ApiServiceFactory.getShortTimeoutService().requestLogin(openId, 3, nonce(), System.currentTimeMillis()).blockingFirst().getData());
        }

        private Peer(LoginResponseData login) throws Exception {
            super(login.getUserInfo().getUserId(), "peer");
            token = login.getToken();
        }

        void join(long roomId) {
            // Builds the join frame by string concatenation, with roomId written as a bare number.
            send("{\"cmd\":\"join\",\"room\":" + roomId + "}");
        }

        /** A LiveMessage (JSON) to the room ("room") or to a user ("live_msg"). */
        void send(String cmd, long to, String message) {
            JsonObject frame = new JsonObject();
            frame.addProperty("cmd", cmd);
            // Example: send("live_msg", 42, m) gives {"cmd":"live_msg","to":42,"msg":m}, while cmd
            // "room" puts the id under "room" instead.
            frame.addProperty(cmd.equals("room") ? "room" : "to", to);
            frame.addProperty("msg", message);
            send(frame);
        }

        /** The next room or live message of msgType (others on the way are skipped), as its LiveMessage JSON. */
        JsonObject next(int msgType) throws Exception {
            // A one-element array lets the lambda hand its result out.
            JsonObject[] found = {null};
            waitFor(() -> {
                // Each poll drains queued frames until one matches. Frames without a string msg,
                // and messages of other types, are consumed and lost.
                for (JsonObject frame; found[0] == null && (frame = frames.poll()) != null; ) {
                    if (frame.has("msg") && frame.get("msg").isJsonPrimitive()) {
                        // The msg field holds JSON as a string and is parsed here. A non-matching
                        // msgType resets found to null, so the loop keeps going.
                        JsonObject msg = JsonParser.parseString(frame.get("msg").getAsString()).getAsJsonObject();
                        found[0] = msg.get("msgType").getAsInt() == msgType ? msg : null;
                    }
                }
                return found[0] != null;
            }, "message type " + msgType + " at the peer");
            return found[0];
        }
    }
}
