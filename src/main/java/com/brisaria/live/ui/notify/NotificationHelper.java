/*
 * Builds and posts the app's system notifications from IM events: incoming calls, message batches
 * and server notices. Every notification goes through builder, which makes sure the
 * high-importance channel exists, attaches a broadcast PendingIntent from clickIntent, and sets
 * auto-cancel so a tap also removes it. Each kind has its own tag, so equal numeric ids of a call,
 * a conversation and a notice never replace each other, while a later post with the same tag and
 * id replaces the earlier one. cancelNotification removes call and message entries but leaves
 * notices alone.
 */
package com.brisaria.live.ui.notify;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.brisaria.live.R;
import com.cloud.im.model.mediacall.IMMediaCallConnectInfo;
import com.cloud.im.model.newmsg.IMMessage;
import com.cloud.im.model.notify.SysNotify;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * System notifications for calls, messages and server notifies that arrive in the background.
 * Tapping one sends the app's "com.brisaria.live.CLICK_NOTIFICATION" broadcast with the "action"
 * (media_call, message, sys_message) and the item as "data"; HomeActivity opens it. A call and
 * the messages of a chat are one notification each, keyed by the user / conversation id.
 */
public class NotificationHelper {
    private static final String ACTION_CLICK = "com.brisaria.live.CLICK_NOTIFICATION";
    private static final String CHANNEL_ID = "brisaria_im";
    private static final String TAG_CALL = "call";
    private static final String TAG_MESSAGE = "message";
    private static final String TAG_SYS = "sys";
    /**
     * Counter giving each notice its own id. It lives only in static memory, so it restarts at 0
     * with the process, and new notices may then reuse old ids.
     */
    private static int sysNotices;

    private NotificationHelper() {
    }

    public static void showCallNotification(Context context, IMMediaCallConnectInfo info) {
        String title = context.getString(R.string.notify_incoming_call);
        String text = context.getString(R.string.notify_incoming_video, nameOf(info.fromNickname));
        // The caller id is cast to int, keeping its low 32 bits; cancelNotification uses the same
        // cast, so the ids match.
        NotificationCompat.Builder builder = builder(context, title, text, clickIntent(context, "media_call", info, (int) info.fromUin))
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setPriority(NotificationCompat.PRIORITY_HIGH);
        NotificationManagerCompat.from(context).notify(TAG_CALL, (int) info.fromUin, builder.build());
    }

    // each notice its own notification (the notices of a group share notifyId, the group's, for the read report)
    public static void showSysNotification(Context context, SysNotify notify) {
        // Pre-increment, so ids run 1, 2, 3…, and the same id serves as the notification id and
        // the PendingIntent request code.
        int id = ++sysNotices;
        // An empty or null title falls back to the app name.
        String title = TextUtils.isEmpty(notify.title) ? context.getString(R.string.app_name) : notify.title;
        NotificationCompat.Builder builder = builder(context, title, notify.content,
                clickIntent(context, "sys_message", notify, id));
        NotificationManagerCompat.from(context).notify(TAG_SYS, id, builder.build());
    }

    // one notification for the last message of the batch
    public static void showMessageNotification(Context context, List<IMMessage> messages) {
        if (messages.isEmpty()) {
            return;
        }
        IMMessage message = messages.get(messages.size() - 1);
        // Without a sender nickname the title is the generic new-message string.
        String title = TextUtils.isEmpty(message.fromNick) ? context.getString(R.string.notify_new_message) : message.fromNick;
        NotificationCompat.Builder builder = builder(context, title, message.getContent(),
                clickIntent(context, "message", message, (int) message.convId));
        // Keyed by conversation, so the next batch for that chat replaces this notification
        // instead of stacking.
        NotificationManagerCompat.from(context).notify(TAG_MESSAGE, (int) message.convId, builder.build());
    }

    // removes the call and message notifications of this user / conversation
    public static void cancelNotification(long id) {
        // Uses the application context, so callers need no Context of their own.
        Context context = com.brisaria.live.SocialApplication.getContext();
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        manager.cancel(TAG_CALL, (int) id);
        manager.cancel(TAG_MESSAGE, (int) id);
    }

    private static NotificationCompat.Builder builder(Context context, String title, String text, PendingIntent intent) {
        createChannel(context);
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true)
                .setContentIntent(intent);
    }

    /**
     * The request code is Objects.hash(action, requestCode), so a call and a message for the same
     * id get different PendingIntents. Android matches PendingIntents on request code and intent
     * but not on extras, so with FLAG_UPDATE_CURRENT a later one with the same code overwrites the
     * extras of the earlier one.
     */
    private static PendingIntent clickIntent(Context context, String action, Serializable data, int requestCode) {
        Intent intent = new Intent(ACTION_CLICK);
        // Limits the broadcast to receivers in this app's package.
        intent.setPackage(context.getPackageName());
        intent.putExtra("action", action);
        intent.putExtra("data", data);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // FLAG_IMMUTABLE exists from API 23; below that, only FLAG_UPDATE_CURRENT is passed.
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getBroadcast(context, Objects.hash(action, requestCode), intent, flags);
    }

    private static void createChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Called for every notification, but the channel is created only when it is missing;
            // before API 26 no channel is needed.
            if (manager != null && manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                        context.getString(R.string.notify_channel_name), NotificationManager.IMPORTANCE_HIGH));
            }
        }
    }

    private static String nameOf(String nick) {
        // Keeps the call text from showing the word null when the caller has no nickname.
        return nick == null ? "" : nick;
    }
}
