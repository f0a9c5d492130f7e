/*
 * Shows two daily ranking boards in a two-page pager, each page a RecyclerView bound to one of two
 * adapters made once in initView. Both board requests start together when the view is built; each
 * fills only its own adapter on the main thread, and only when the answer has status 200 and data.
 * A failed or refused request leaves its page as it was, empty on first load, with the error only
 * printed. onDestroy clears the pending requests so a late answer never reaches a destroyed
 * screen.
 */
package com.brisaria.live.ui.rank;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisaria.live.R;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.base.BaseActivity;
import com.brisaria.live.databinding.RankActivityBinding;
import com.brisaria.live.ui.details.DetailsActivity;
import com.brisaria.live.ui.rank.bean.RankItem;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.UUID;

/**
 * Today's rankings: the charmers (anchors) and the heroes (users), one tab each. A row opens the
 * user's profile.
 */
public class RankActivity extends BaseActivity<RankActivityBinding> {

    /**
     * Only page 1 is ever requested, so each board shows just the rows that single request
     * returns.
     */
    private static final int PAGE_SIZE = 50;

    /**
     * Holds both board requests so onDestroy can drop them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static void start(Context context) {
        context.startActivity(new Intent(context, RankActivity.class));
    }

    @Override
    protected int getContentView() {
        return R.layout.rank_activity;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        systemBar();
        mBinding.imgBack.setOnClickListener(v -> finish());
        // titles and adapters share their index, charmers at 0 and heroes at 1; getCount reads
        // titles.length, so both arrays must keep the same length.
        final String[] titles = {getString(R.string.rank_charmers), getString(R.string.rank_heroes)};
        final RankAdapter[] adapters = {new RankAdapter(), new RankAdapter()};
        mBinding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // A new RecyclerView is built each time the pager creates a page, but it gets the
                // same adapter object, so rows loaded earlier are still there when a page is
                // rebuilt after being destroyed.
                RecyclerView recyclerView = new RecyclerView(container.getContext());
                recyclerView.setLayoutManager(new LinearLayoutManager(container.getContext()));
                recyclerView.setAdapter(adapters[position]);
                container.addView(recyclerView);
                return recyclerView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // The RecyclerView itself was returned as the page key, which is why
                // isViewFromObject can compare by identity and this cast is valid.
                container.removeView((View) object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // The tab labels come from getPageTitle, so tabs follow the titles array order.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        // The two requests run independently; adapters[0] gets the charmers board and adapters[1]
        // the heroes board, whichever answers first.
        load(ApiServiceFactory.getShortTimeoutService().getCharmersDaily(1, PAGE_SIZE, UUID.randomUUID().toString(), System.currentTimeMillis()), adapters[0]);
        load(ApiServiceFactory.getShortTimeoutService().getHerosDaily(1, PAGE_SIZE, UUID.randomUUID().toString(), System.currentTimeMillis()), adapters[1]);
    }

    private void load(Observable<BaseResponse<RankItem>> request, RankAdapter adapter) {
        disposables.add(request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // getList never returns null, so a 200 answer without a list clears the page
                    // instead of failing.
                    if (response.getStatus() == 200 && response.getData() != null) {
                        adapter.setNewData(response.getData().getList());
                    }
                }, Throwable::printStackTrace));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }

    /**
     * Rank number, avatar, name and score of each user on a board.
     */
    static class RankAdapter extends BaseQuickAdapter<RankItem.RankUser, BaseViewHolder> {
        /**
         * The layout is fixed here; the click handler looks up the row's user by position and
         * opens that profile, passing the other two arguments unchanged.
         */
        RankAdapter() {
            super(R.layout.item_rank_user);
            setOnItemClickListener((adapter, view, position) ->
                    DetailsActivity.start(view.getContext(), getItem(position).getUserId(), -1, 1010));
        }

        /**
         * The rank number is the row's place in the loaded list plus one, e.g. the third user
         * shows 3; indexOf uses equals, which RankUser does not override, so the match is by
         * object identity.
         */
        @Override
        protected void convert(BaseViewHolder helper, RankItem.RankUser item) {
            ((TextView) helper.itemView.findViewById(R.id.tv_rank_number)).setText(String.valueOf(getData().indexOf(item) + 1));
            ((TextView) helper.itemView.findViewById(R.id.tv_rank_name)).setText(item.getNickname());
            ((TextView) helper.itemView.findViewById(R.id.tv_rank_score)).setText(String.valueOf(item.getScore()));
            ImageView avatar = helper.itemView.findViewById(R.id.img_rank_avatar);
            // The default head is shown while the avatar image loads.
            Glide.with(avatar).load(item.getAvatar()).placeholder(R.drawable.default_head).into(avatar);
        }
    }
}
