/*
 * Holds the IM session for the process: the logged-in user, one registry for every handler and
 * listener object, and the dispatch of server frames by their "cmd" field. login sends the login
 * frame through IMClient's socket and keeps a callback for the reply. onFrame runs on the socket
 * thread. msg, ack, call and live frames go on to IMMessenger; the other frames are parsed on the
 * socket thread and delivered inside post, which runs them on the main looper. Handlers are looked
 * up by type inside each posted task, so a registration change takes effect from the next
 * delivery.
 */
package com.cloud.im;

import android.content.Context;

import com.cloud.im.cache.ConversationCache;
import com.cloud.im.cache.MessageCache;
import com.cloud.im.command.CommandHandler;
import com.cloud.im.core.IMMessenger;
import com.cloud.im.model.ChatTarget;
import com.cloud.im.model.live.LiveMessage;
import com.cloud.im.model.message.CmdType;
import com.cloud.im.model.newmsg.ImConversation;
import com.cloud.im.model.newmsg.VideoPreloadMessage;
import com.cloud.im.model.notify.NotifyGroup;
import com.cloud.im.model.notify.NotifyPayload;
import com.cloud.im.parser.NotifyParser;
import com.cloud.im.util.CollectionUtils;
import com.cloud.im.utils.IMLogger;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The IM session: who is logged in, the handlers the app registers, and the dispatch of every
 * frame the server sends. Frames arrive on the socket thread; handlers are called on the main
 * thread.
 */
public class IMManager {
    /**
     * Created eagerly, so getInstance needs no locking.
     */
    private static final IMManager instance = new IMManager();

    public interface UnreadCountListener {
        void onUnreadCountChanged(int unreadCount);
    }

    public interface ConversationCallback {
        void onConversationUpdated(ImConversation conversation);
    }

    // Every registered handler and listener; each signal goes to those of its type.
    private final List<Object> handlers = new CopyOnWriteArrayList<>();

    private final Gson gson = new Gson();
    /**
     * Application context from init; null until init runs.
     */
    private Context context;
    /**
     * The logged-in user: null before login and after logout, and getMyUin returns 0 while it is
     * null.
     */
    private ChatTarget me;
    /**
     * Kept for the server's login reply; only a reply with code 0 runs it.
     */
    private Runnable onLoggedIn;
    /**
     * -1 means no room; setCurrentRoomId sends a leave only when the previous id is positive.
     */
    private long currentRoomId = -1;
    private UnreadCountListener unreadCountListener;
    /**
     * Starts as a no-op so notifyConversation can call it without a null check.
     */
    private ConversationCallback conversationCallback = conversation -> {
    };

    public static IMManager getInstance() {
        return instance;
    }

    public void init(Context context) {
        // Keeps the application context rather than the caller's, so no activity is held by this
        // singleton.
        this.context = context.getApplicationContext();
        // The stores open on the context's database at their next use.
        ConversationCache.release();
        MessageCache.release();
    }

    public Context getContext() {
        return context;
    }

    /**
     * Connects to the client's host as me; onLoggedIn runs on the main thread once the server
     * has taken the login.
     */
    public void login(ChatTarget me, IMClient client, Runnable onLoggedIn) {
        // Stored before connecting so that the login reply, handled in onFrame, finds the
        // callback.
        this.me = me;
        this.onLoggedIn = onLoggedIn;
        IMClient.getInstance().putUser(me);
        JsonObject frame = new JsonObject();
        frame.addProperty("cmd", "login");
        frame.addProperty("uid", me.getUin());
        frame.addProperty("token", me.getToken());
        frame.add("user", gson.toJsonTree(me));
        IMClient.socketClient.connect(client.getHost(), frame);
    }

    public void logout() {
        // Call state and its timers are cleared as well, so a pending call timeout or heartbeat
        // does not fire after logout.
        IMClient.socketClient.close();
        IMMessenger.getInstance().clearCallState();
        me = null;
    }

    public ChatTarget getMyUserInfo() {
        return me;
    }

    public long getMyUin() {
        return me != null ? me.getUin() : 0;
    }

    public void updateUser(ChatTarget user) {
        if (me != null && user != null) {
            // Copies the current session token onto the new user object. With no one logged in,
            // the user is stored as it is.
            user.setToken(me.getToken());
        }
        me = user;
    }

    public void setCurrentRoomId(long roomId) {
        // In room 5, setCurrentRoomId(7) sends a leave for 5. Setting 5 again, or starting from -1
        // or 0, sends nothing.
        if (currentRoomId > 0 && currentRoomId != roomId) {
            JsonObject frame = new JsonObject();
            frame.addProperty("cmd", "leave");
            frame.addProperty("room", currentRoomId);
            send(frame);
        }
        currentRoomId = roomId;
    }

    public long getCurrentRoomId() {
        return currentRoomId;
    }

    public int getUnreadCount() {
        // Read from the conversation store on each call.
        return ConversationCache.getInstance().getTotalUnreadCount();
    }

    public void setUnreadCountListener(UnreadCountListener listener) {
        unreadCountListener = listener;
    }

    public void removeUnreadCountListener(UnreadCountListener listener) {
        // Removes the listener only if it is the same object, so removing a stale listener leaves
        // a newer one in place.
        if (unreadCountListener == listener) {
            unreadCountListener = null;
        }
    }

    public ConversationCallback getConversationCallback() {
        return conversationCallback;
    }

    /**
     * Who is told when a conversation changes (the conversation list); null tells no one.
     */
    public void setConversationCallback(ConversationCallback callback) {
        // Replaces null with a no-op lambda, keeping the field non-null for notifyConversation.
        conversationCallback = callback != null ? callback : conversation -> {
        };
    }

    public boolean send(JsonObject frame) {
        // Returns the socket's result; IMMessenger treats false as a failed message send.
        return IMClient.socketClient.send(frame);
    }

    public void addMediaCallHandler(MediaCallHandler handler) {
        // Each add appends, so a handler added twice is stored twice; getHandlers returns it once,
        // and each remove takes out only the first copy.
        handlers.add(handler);
    }

    public void removeMediaCallHandler(MediaCallHandler handler) {
        handlers.remove(handler);
    }

    public void addLiveVideoHandler(LiveVideoHandler handler) {
        handlers.add(handler);
    }

    public void removeLiveVideoHandler(LiveVideoHandler handler) {
        handlers.remove(handler);
    }

    public void addListener(IMCallbackListener listener) {
        handlers.add(listener);
    }

    public void removeListener(IMCallbackListener listener) {
        handlers.remove(listener);
    }

    public void addSysNotifyHandler(SysNotifyHandler handler) {
        handlers.add(handler);
    }

    public void removeSysNotifyHandler(SysNotifyHandler handler) {
        handlers.remove(handler);
    }

    public void addMessageHandler(MessageHandler handler) {
        handlers.add(handler);
    }

    public void removeMessageHandler(MessageHandler handler) {
        handlers.remove(handler);
    }

    public void addCommandHandler(CommandHandler handler) {
        handlers.add(handler);
    }

    public void removeCommandHandler(CommandHandler handler) {
        handlers.remove(handler);
    }

    public void addLiveMessageHandler(LiveMessageHandler handler) {
        handlers.add(handler);
    }

    public void removeLiveMessageHandler(LiveMessageHandler handler) {
        handlers.remove(handler);
    }

    public void addLiveCommandHandler(LiveCommandHandler handler) {
        handlers.add(handler);
    }

    public void removeLiveCommandHandler(LiveCommandHandler handler) {
        handlers.remove(handler);
    }

    /**
     * The registered handlers and listeners of that type.
     */
    public <T> List<T> getHandlers(Class<T> type) {
        // isInstance matches subtypes, so one object that implements several handler types is
        // returned for each of them. The contains check drops a duplicate registration; an object
        // added twice is called once.
        List<T> ret = new ArrayList<>();
        for (Object handler : handlers) {
            if (type.isInstance(handler) && !ret.contains(handler)) {
                ret.add(type.cast(handler));
            }
        }
        return ret;
    }

    /**
     * Runs on the main thread.
     */
    public void post(Runnable runnable) {
        // Runnables run on the main looper in the order they were posted.
        IMSApplication.getInstance().mainHandler().post(runnable);
    }

    /**
     * Tells the app that the unread count or a conversation changed.
     */
    public void notifyConversation(ImConversation conversation) {
        // The count is read on the calling thread before posting, so the listener gets the value
        // as of this change.
        int unread = getUnreadCount();
        post(() -> {
            // A null conversation only refreshes the unread count.
            if (conversation != null) {
                conversationCallback.onConversationUpdated(conversation);
            }
            if (unreadCountListener != null) {
                unreadCountListener.onUnreadCountChanged(unread);
            }
        });
    }

    /**
     * One frame from the server (socket thread).
     */
    public void onFrame(JsonObject frame) {
        // A frame without "cmd" becomes "" and reaches the default branch, which only logs it.
        String cmd = frame.has("cmd") ? frame.get("cmd").getAsString() : "";
        IMLogger.debug("im frame", frame.toString());
        switch (cmd) {
            case "login":
                // Only a successful reply (code 0) runs the login callback, on the main thread;
                // other replies run nothing here.
                if (frame.get("code").getAsInt() == 0 && onLoggedIn != null) {
                    post(onLoggedIn);
                }
                break;
            case "user":
                // Server-pushed user info refreshes the IMClient cache that getUser reads.
                IMClient.getInstance().putUser(gson.fromJson(frame.get("user"), ChatTarget.class));
                break;
            case "msg":
            case "ack":
            case "call":
            case "live":
                // These frames are passed on from the socket thread; IMMessenger itself moves the
                // call and live frames to the main thread.
                IMMessenger.getInstance().onFrame(cmd, frame);
                break;
            case "room":
            case "live_msg":
                // Parsed on the socket thread, with only the handler calls posted; room pushes and
                // direct live messages reach the same LiveMessageHandler list.
                LiveMessage message = LiveMessage.fromJson(frame.get("msg").getAsString());
                post(() -> {
                    for (LiveMessageHandler handler : getHandlers(LiveMessageHandler.class)) {
                        handler.onLiveMessage(message);
                    }
                });
                break;
            case "command":
                onCommand(frame);
                break;
            case "preload":
                // The whole frame is mapped onto the preload message, not a nested field.
                VideoPreloadMessage preload = gson.fromJson(frame, VideoPreloadMessage.class);
                post(() -> {
                    for (CommandHandler handler : getHandlers(CommandHandler.class)) {
                        handler.onVideoPreload(preload);
                    }
                });
                break;
            case "notify":
                // "content" is a string that NotifyParser decodes; onNotify drops a null result.
                onNotify(NotifyParser.parse(frame.get("content").getAsString()));
                break;
            default:
                IMLogger.info("im frame", "ignored: " + cmd);
        }
    }

    private void onCommand(JsonObject frame) {
        // "data" is passed on as raw JSON text, or as null when it is absent.
        CmdType type = CmdType.fromValue(frame.get("type").getAsInt());
        String data = frame.has("data") ? frame.get("data").toString() : null;
        long roomId = frame.has("room") ? frame.get("room").getAsLong() : 0;
        post(() -> {
            // A positive "room" marks a room command: for room 12, each LiveCommandHandler gets
            // onCommand(12, type, data). A zero or absent room goes to CommandHandler instead.
            if (roomId > 0) {
                for (LiveCommandHandler handler : getHandlers(LiveCommandHandler.class)) {
                    handler.onCommand(roomId, type, data);
                }
            } else {
                for (CommandHandler handler : getHandlers(CommandHandler.class)) {
                    handler.onCommand(type, data);
                }
            }
        });
    }

    private void onNotify(NotifyPayload payload) {
        if (payload == null) {
            return;
        }
        // One group per push that carries only its notifyId and is shared by every callback of
        // that push.
        NotifyGroup group = new NotifyGroup();
        group.notifyId = payload.notifyId;
        post(() -> {
            for (SysNotifyHandler handler : getHandlers(SysNotifyHandler.class)) {
                // Each handler gets one call per non-empty list, in this order; empty lists are
                // skipped.
                if (CollectionUtils.isNotEmpty(payload.notifies)) {
                    handler.onSysNotifyDismissed(group, payload.notifies);
                }
                if (CollectionUtils.isNotEmpty(payload.pays)) {
                    handler.onPayNotify(group, payload.pays);
                }
                if (CollectionUtils.isNotEmpty(payload.callInfos)) {
                    handler.onCallNotify(group, payload.callInfos);
                }
                if (CollectionUtils.isNotEmpty(payload.messages)) {
                    handler.onMessages(group, payload.messages);
                }
            }
        });
    }
}
