package com.brisaria.live.ui.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisaria.live.R;
import com.brisaria.live.api.model.FeedUserInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;

/** Finding a Home tab's page and a row by the name it shows. */
public final class FeedScreens {

    private FeedScreens() {
    }

    /** The view of the added tab (or page within a tab) of that type, which the user sees if one does. */
    public static View page(FragmentActivity home, Class<? extends Fragment> type) {
        return find(home.getSupportFragmentManager(), type, true) != null
                ? find(home.getSupportFragmentManager(), type, true) : find(home.getSupportFragmentManager(), type, false);
    }

    private static View find(FragmentManager manager, Class<? extends Fragment> type, boolean shown) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded() && fragment.getView() != null
                    && (!shown || fragment.getUserVisibleHint())) {
                return fragment.getView();
            }
            View child = fragment.isAdded() ? find(fragment.getChildFragmentManager(), type, shown) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** The bound row whose view of id textId shows a text starting with name; null while none does. */
    public static View row(RecyclerView list, int textId, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(textId);
            if (text != null && text.getText().toString().startsWith(name)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The names of the hot feed's users, in the order of its list. */
    public static String names(RecyclerView list) {
        StringBuilder names = new StringBuilder();
        for (Object user : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            names.append(((FeedUserInfo) user).getUserName()).append(';');
        }
        return names.toString();
    }

    public static RecyclerView hotList(View page) {
        return ((ViewGroup) page.findViewById(R.id.include_default)).findViewById(R.id.recycler);
    }
}
