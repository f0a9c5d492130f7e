/*
 * Walks the inflated "me" fragment layout once and hands its ninety-four id'd views, in slot
 * order, to the typed base class. The static table maps each view id to a slot from 1 to 94, and
 * mapBindings fills a 95-element array with the FrameLayout root in slot 0. The private
 * constructor then casts each slot to the type the base constructor expects. Most slots are
 * ImageView, TextView, RelativeLayout or ConstraintLayout, and a few use the app's own widgets or
 * the SVGA player view. Because the casts happen here, a type change in the layout must be
 * mirrored in the matching cast, or construction throws ClassCastException.
 */
package com.brisaria.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brisaria.live.R;

public class FragmentMeBindingImpl extends FragmentMeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 94 in the order listed, and the base constructor takes its view
        // arguments in that same order. bindings[n] is passed as the n-th view argument with no
        // reordering.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is the first non-root view. Slot 0 is kept for the root, which has no entry in
        // this table.
        sViewsWithIds.put(R.id.cons_vip, 1);
        sViewsWithIds.put(R.id.const_header_icon, 2);
        sViewsWithIds.put(R.id.dot_layout, 3);
        sViewsWithIds.put(R.id.img_add_email, 4);
        sViewsWithIds.put(R.id.img_audio, 5);
        sViewsWithIds.put(R.id.img_audio_go, 6);
        sViewsWithIds.put(R.id.img_beauty_setting, 7);
        sViewsWithIds.put(R.id.img_beauty_setting_go, 8);
        sViewsWithIds.put(R.id.img_coin, 9);
        sViewsWithIds.put(R.id.img_coin_go, 10);
        sViewsWithIds.put(R.id.img_diamond, 11);
        sViewsWithIds.put(R.id.img_dot, 12);
        sViewsWithIds.put(R.id.img_edt, 13);
        sViewsWithIds.put(R.id.img_free, 14);
        sViewsWithIds.put(R.id.img_free_go, 15);
        sViewsWithIds.put(R.id.img_game, 16);
        sViewsWithIds.put(R.id.img_game_go, 17);
        // Slot 18 is cast to the app's CircleImageView, the only image slot here with that type.
        sViewsWithIds.put(R.id.img_header_icon, 18);
        sViewsWithIds.put(R.id.img_help, 19);
        sViewsWithIds.put(R.id.img_help_go, 20);
        sViewsWithIds.put(R.id.img_king_icon, 21);
        sViewsWithIds.put(R.id.img_lucky, 22);
        sViewsWithIds.put(R.id.img_lucky_go, 23);
        sViewsWithIds.put(R.id.img_notify, 24);
        sViewsWithIds.put(R.id.img_notify_add_email, 25);
        sViewsWithIds.put(R.id.img_notify_go, 26);
        sViewsWithIds.put(R.id.img_order, 27);
        sViewsWithIds.put(R.id.img_order_go, 28);
        sViewsWithIds.put(R.id.img_photo_icon, 29);
        sViewsWithIds.put(R.id.img_price, 30);
        sViewsWithIds.put(R.id.img_price_go, 31);
        sViewsWithIds.put(R.id.img_record_icon, 32);
        sViewsWithIds.put(R.id.img_setting, 33);
        sViewsWithIds.put(R.id.img_signin, 34);
        sViewsWithIds.put(R.id.img_signin_go, 35);
        sViewsWithIds.put(R.id.img_svg_voice, 36);
        sViewsWithIds.put(R.id.img_video, 37);
        sViewsWithIds.put(R.id.img_video_status, 38);
        sViewsWithIds.put(R.id.img_vip_go, 39);
        sViewsWithIds.put(R.id.img_vip_icon, 40);
        sViewsWithIds.put(R.id.img_wallet_go, 41);
        // Slots 42 and 44 are cast to ConstraintLayout and slot 43 to LinearLayout. The element
        // declared for each id in the layout must have that type.
        sViewsWithIds.put(R.id.layout_vip_item, 42);
        sViewsWithIds.put(R.id.ll_record_item, 43);
        sViewsWithIds.put(R.id.ll_voice, 44);
        // Slot 45 is cast to ProgressBar.
        sViewsWithIds.put(R.id.progress_bar, 45);
        // Slots 46 to 62 are cast to RelativeLayout, except slot 50, rl_diamond, which is cast to
        // ConstraintLayout.
        sViewsWithIds.put(R.id.rl_add_email, 46);
        sViewsWithIds.put(R.id.rl_audio, 47);
        sViewsWithIds.put(R.id.rl_beauty_setting, 48);
        sViewsWithIds.put(R.id.rl_coin, 49);
        sViewsWithIds.put(R.id.rl_diamond, 50);
        sViewsWithIds.put(R.id.rl_free, 51);
        sViewsWithIds.put(R.id.rl_game, 52);
        sViewsWithIds.put(R.id.rl_icon, 53);
        sViewsWithIds.put(R.id.rl_icon_line_bg, 54);
        sViewsWithIds.put(R.id.rl_lucky, 55);
        sViewsWithIds.put(R.id.rl_notify, 56);
        sViewsWithIds.put(R.id.rlOrder, 57);
        sViewsWithIds.put(R.id.rl_price, 58);
        sViewsWithIds.put(R.id.rl_signin, 59);
        sViewsWithIds.put(R.id.rl_vip, 60);
        sViewsWithIds.put(R.id.rl_voice, 61);
        sViewsWithIds.put(R.id.rlll, 62);
        // Slot 63 is cast to the app's ReboundScrollView and slot 64 to SVGAImageView. Slot 65 is
        // a plain ImageView again.
        sViewsWithIds.put(R.id.scroll_view, 63);
        sViewsWithIds.put(R.id.svg_voice, 64);
        sViewsWithIds.put(R.id.task_level_iv, 65);
        // Slots 66 to 90 are cast to TextView, except slot 76.
        sViewsWithIds.put(R.id.tv_age, 66);
        sViewsWithIds.put(R.id.tv_audio_name, 67);
        sViewsWithIds.put(R.id.tv_beauty_setting_name, 68);
        sViewsWithIds.put(R.id.tv_coin_cont, 69);
        sViewsWithIds.put(R.id.tv_coin_name, 70);
        sViewsWithIds.put(R.id.tv_diamond_cont, 71);
        sViewsWithIds.put(R.id.tv_diamond_name, 72);
        sViewsWithIds.put(R.id.tv_free_name, 73);
        sViewsWithIds.put(R.id.tv_game_name, 74);
        sViewsWithIds.put(R.id.tv_gems_cont, 75);
        // The id tvHelp is cast to RelativeLayout, not TextView, so the layout must declare a
        // RelativeLayout under this id.
        sViewsWithIds.put(R.id.tvHelp, 76);
        sViewsWithIds.put(R.id.tv_help1, 77);
        sViewsWithIds.put(R.id.tv_lucky_name, 78);
        sViewsWithIds.put(R.id.tv_name, 79);
        sViewsWithIds.put(R.id.tv_notify_add_email, 80);
        sViewsWithIds.put(R.id.tv_notify_name, 81);
        sViewsWithIds.put(R.id.tv_order_name, 82);
        sViewsWithIds.put(R.id.tv_price_cont, 83);
        sViewsWithIds.put(R.id.tv_price_min, 84);
        sViewsWithIds.put(R.id.tv_price_name, 85);
        sViewsWithIds.put(R.id.tv_reward, 86);
        sViewsWithIds.put(R.id.tv_signin_name, 87);
        sViewsWithIds.put(R.id.tv_vip_name, 88);
        sViewsWithIds.put(R.id.tv_vip_type, 89);
        sViewsWithIds.put(R.id.tv_voice_time, 90);
        // Slot 91 is a RelativeLayout, while slots 92 and 93 are cast only to View, so only View
        // methods are available on them without a further cast.
        sViewsWithIds.put(R.id.video_layout, 91);
        sViewsWithIds.put(R.id.view, 92);
        sViewsWithIds.put(R.id.view_line1, 93);
        // Slot 94, the last, is cast to the app's NoScrollViewPager. A new view would take slot
        // 95, raise the array size to 96 and need a matching argument in the base constructor.
        sViewsWithIds.put(R.id.viewpager_banner, 94);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 95 covers slots 0 to 94. This count must stay one above the highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 95, sIncludes, sViewsWithIds));
    }
    private FragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing zero local fields means the base class tracks no observable fields for this
        // binding. The remaining arguments are the 94 cast views.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (com.brisaria.live.widget.CircleImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.widget.ProgressBar) bindings[45]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[55]
            , (android.widget.RelativeLayout) bindings[56]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.RelativeLayout) bindings[58]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.RelativeLayout) bindings[60]
            , (android.widget.RelativeLayout) bindings[61]
            , (android.widget.RelativeLayout) bindings[62]
            , (com.brisaria.live.widget.ReboundScrollView) bindings[63]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[64]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[75]
            , (android.widget.RelativeLayout) bindings[76]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[90]
            , (android.widget.RelativeLayout) bindings[91]
            , (android.view.View) bindings[92]
            , (android.view.View) bindings[93]
            , (com.brisaria.live.widget.NoScrollViewPager) bindings[94]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's mapping tag, then setRootTag stores this binding on the root so it can
        // be found again from the view. invalidateAll runs last, after every field is assigned.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
