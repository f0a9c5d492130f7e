package com.brisaria.live.widget;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.brisaria.live.base.common.web.WebViewActivity;
import com.brisaria.live.ui.adsgetcoin.ADGetCoinActivity;
import com.brisaria.live.ui.anchortask.AnchorTaskActivity;
import com.brisaria.live.ui.location.LocationActivity;
import com.brisaria.live.ui.me.record.RecordActivity;
import com.brisaria.live.ui.order.OrderRecordsActivity;
import com.brisaria.live.ui.pay.PayActivity;
import com.brisaria.live.ui.register.activity.RegisterPhotosActivity;
import com.brisaria.live.ui.subscription.SubscriptionActivity;
import com.brisaria.live.utils.LogUtils;

/**
 * Opens the target of a link from a banner, a task or a system notice. Web links open in the
 * app's web view; "app://<page>" links open a screen of the app (vip, pay, coins, orders, the
 * host's tasks, the location permission page, the voice recorder, the profile photos); any
 * other scheme goes to whichever app handles it.
 */
public final class Navigator {

    private static final String TAG = "Navigator";
    private static final String APP_SCHEME = "app";

    private Navigator() {
    }

    /** Opens link, whatever kind it is. */
    public static void jump(Context context, String link) {
        if (TextUtils.isEmpty(link)) {
            return;
        }
        Uri uri = Uri.parse(link.trim());
        String scheme = uri.getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            openUrl(context, link);
        } else if (APP_SCHEME.equalsIgnoreCase(scheme)) {
            openPage(context, uri.getHost());
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                LogUtils.i(TAG, "no app for " + link);
            }
        }
    }

    /** Shows url in the app's web view. */
    public static void openUrl(Context context, String url) {
        WebViewActivity.start(context, url, "");
    }

    private static void openPage(Context context, String page) {
        if (page == null) {
            return;
        }
        switch (page) {
            case "vip":
                SubscriptionActivity.start(context);
                break;
            case "pay":
                PayActivity.start(context);
                break;
            case "coins":
                ADGetCoinActivity.start(context);
                break;
            case "orders":
                OrderRecordsActivity.start(context);
                break;
            case "tasks":
                AnchorTaskActivity.start(context);
                break;
            case "location":
                LocationActivity.start(context);
                break;
            case "record":
                Intent record = new Intent(context, RecordActivity.class);
                if (!(context instanceof Activity)) {
                    record.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(record);
                break;
            case "photos":
                RegisterPhotosActivity.start(context, 1);
                break;
            default:
                LogUtils.i(TAG, "unknown page " + page);
                break;
        }
    }
}
