package com.brisaria.live;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start (README): starts the stub API and IM servers, points the app's settings at them,
 * binds the services the manifest declares as the system would (AndPermission's bridge),
 * launches the manifest's launcher under Robolectric, follows it to the screen it opens, prints
 * that screen's visible texts and writes a PNG of it to target/screen.png.
 * Run with {@code mvn test -Dtest=AppLauncher}; surefire's defaults do not pick it up.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        StubServers.api();
        StubServers.im();
        Activity activity = launch(RuntimeEnvironment.getApplication(), new ArrayList<>());
        System.out.println("Screen: " + activity.getClass().getName());
        printTexts(activity.getWindow().getDecorView());
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote " + png.getAbsolutePath());
    }

    /** Starts the launcher activity and each activity it hands on to, until one stays; opened gets their controllers. */
    static Activity launch(Context context, List<ActivityController<?>> opened) throws Exception {
        bindDeclaredServices(context);
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity;
        do {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<?> controller = Robolectric.buildActivity(type, intent).setup();
            opened.add(controller);
            activity = (Activity) controller.get();
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf(activity).getNextStartedActivity();
        } while (activity.isFinishing() && intent != null);
        return activity;
    }

    /** As the system would: a bind to an action of a service the manifest declares reaches that service. */
    private static void bindDeclaredServices(Context context) throws Exception {
        PackageManager manager = context.getPackageManager();
        for (ServiceInfo declared : manager.getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES).services) {
            ComponentName name = new ComponentName(declared.packageName, declared.name);
            Service service = Robolectric.setupService(Class.forName(declared.name).asSubclass(Service.class));
            for (IntentFilter filter : shadowOf(manager).getIntentFiltersForService(name)) {
                for (int i = 0; i < filter.countActions(); i++) {
                    Intent bind = new Intent(filter.getAction(i)).setPackage(context.getPackageName());
                    shadowOf((Application) context).setComponentNameAndServiceForBindServiceForIntent(bind, name, service.onBind(bind));
                }
            }
        }
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
