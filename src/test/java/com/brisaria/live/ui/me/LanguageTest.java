/*
 * Walks from settings through the language hub to pick a translation language and then an app
 * language. It checks what LanguageUtils and LanguageStore stored and the locale the restarted
 * Home uses. pick finds a row by its model's name and clicks it. finally sets the app language
 * back to index 0, so later tests run in the default language.
 */
package com.brisaria.live.ui.me;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brisaria.live.R;
import com.brisaria.live.StubServers;
import com.brisaria.live.ui.home.activity.HomeActivity;
import com.brisaria.live.ui.me.activity.LanguageClickActivity;
import com.brisaria.live.ui.me.activity.LanguageSettingActivity;
import com.brisaria.live.ui.me.activity.LanguageTranslateActivity;
import com.brisaria.live.ui.me.activity.SettingActivity;
import com.brisaria.live.ui.me.bean.LanguageModel;
import com.brisaria.live.ui.message.MessagesScreenTest;
import com.brisaria.live.utils.LanguageStore;
import com.brisaria.live.utils.LanguageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

/** M5: the app language is stored and Home restarts in it; the translation language is stored for the chat. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest extends MessagesScreenTest {

    // Taps the row of the language named name in a picker's list.
    private static void pick(Activity picker, String name) throws Exception {
        RecyclerView list = picker.findViewById(R.id.recycler_view);
        int position = 0;
        // Scans the adapter's data, not the views, so rows not laid out yet are found too. A name
        // that no row has ends in an IndexOutOfBoundsException from get, which fails the test.
        while (!((LanguageModel) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(position)).name.equals(name)) {
            position++;
        }
        // The row may be off screen, so the list scrolls first and the wait holds until its view
        // holder is bound.
        list.scrollToPosition(position);
        // Copied into an effectively final variable so the lambdas can use it.
        int at = position;
        waitFor(() -> list.findViewHolderForAdapterPosition(at) != null, name);
        list.findViewHolderForAdapterPosition(at).itemView.performClick();
    }

    @Test
    public void theChosenLanguagesAreStoredAndUsed() throws Exception {
        StubServers.im();
        try {
            SettingActivity settings = openSettings(register("Lia"));
            settings.findViewById(R.id.cost_language).performClick();
            LanguageSettingActivity hub = next(settings, LanguageSettingActivity.class);
            hub.findViewById(R.id.translate_layout).performClick();
            LanguageTranslateActivity translate = next(hub, LanguageTranslateActivity.class);
            // getDisplayName uses the JVM's default locale, the same one the list's names are
            // expected in, so the two match.
            pick(translate, new Locale("es").getDisplayName());
            // Pauses the translate picker, the last controller opened, before the stored code is
            // read.
            opened.get(opened.size() - 1).pause();
            assertEquals("es", LanguageUtils.getTranslateLanguageCode(app));
            // The hub is second to last. Pausing and resuming it makes it show the new translation
            // language.
            opened.get(opened.size() - 2).pause().resume();
            assertEquals(new Locale("es").getDisplayName(), ((TextView) hub.findViewById(R.id.translate_language)).getText().toString());

            hub.findViewById(R.id.app_layout).performClick();
            LanguageClickActivity appLanguage = next(hub, LanguageClickActivity.class);
            pick(appLanguage, "Español");
            // Confirming the dialog applies the app language and restarts Home.
            clickInDialog(appLanguage, R.id.tv_ok);
            HomeActivity home = next(appLanguage, HomeActivity.class);
            // The picked row is stored as index 9.
            assertEquals(9, LanguageStore.getInstance(app).getSavedIndex());
            assertEquals("es", home.getResources().getConfiguration().getLocales().get(0).getLanguage());
            assertEquals("Español", LanguageUtils.getAppLanguageName(home));
        } finally {
            // Index 0 restores the default app language even if an assertion failed.
            LanguageUtils.setLanguage(app, 0);
        }
    }
}
