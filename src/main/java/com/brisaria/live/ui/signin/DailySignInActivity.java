/*
 * Check-in screen. On open it requests the reward list and today's status at the same time,
 * keeping the check-in button disabled until the status answer decides whether it may be pressed.
 * Pressing the button disables it and calls the finish endpoint. On status 200 it shows the reward
 * in a toast, posts "EVENT_ME_UPDATE_USER_INFO" on EventBus, shows the done label and reloads the
 * list. All requests share one CompositeDisposable, which is disposed in onDestroy.
 */
package com.brisaria.live.ui.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisaria.live.R;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.api.model.checkin.CheckInConfig;
import com.brisaria.live.api.model.checkin.CheckInFinish;
import com.brisaria.live.api.model.checkin.CheckInStatus;
import com.brisaria.live.base.BaseActivity;
import com.brisaria.live.base.recyclerview.BaseQuickViewHolder;
import com.brisaria.live.databinding.ActivityDailySigninBinding;
import com.brisaria.live.databinding.AdapterItemSigninBinding;
import com.brisaria.live.utils.ResourceUtils;
import com.brisaria.live.utils.RxUtils;
import com.brisaria.live.utils.ToastUtils2;

import org.greenrobot.eventbus.EventBus;

import java.util.UUID;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Daily check-in: the week's rewards (/api/v1/checkin/config), whether today is done
 * (/api/v1/checkin/status) and the check-in itself (/api/v1/checkin/finish), after which the gems
 * are shown and the user info reloads.
 */
public class DailySignInActivity extends BaseActivity<ActivityDailySigninBinding> {

    /**
     * Collects the config, status and finish subscriptions so onDestroy can dispose any that are
     * still in flight.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final DayAdapter adapter = new DayAdapter();

    public static void start(Context context) {
        Intent intent = new Intent(context, DailySignInActivity.class);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK; an
        // Activity context opens the screen in its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_daily_signin;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter.bindToRecyclerView(mBinding.recycler);
        mBinding.ivClose.setOnClickListener(v -> finish());
        mBinding.tvCheckIn.setOnClickListener(this::onCheckIn);
        // The button starts disabled so it cannot be pressed before loadStatus has said whether
        // today is already done.
        mBinding.tvCheckIn.setEnabled(false);
        loadConfig();
        loadStatus();
    }

    private void loadConfig() {
        disposables.add(ApiServiceFactory.getShortTimeoutService()
                .requestCheckInConfig(UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onConfig, Throwable::printStackTrace));
    }

    private void loadStatus() {
        disposables.add(ApiServiceFactory.getShortTimeoutService()
                .requestCheckInStatus(UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onStatus, error -> {
                    // If the status request fails, the button is enabled anyway so the user can
                    // still try, and the error toast gets the fixed code 1000.
                    mBinding.tvCheckIn.setEnabled(true);
                    ToastUtils2.showError(1000);
                }));
    }

    private void onConfig(BaseResponse<CheckInConfig> response) {
        // Any status other than 200 leaves the adapter's current rows as they were.
        if (response.getStatus() == 200) {
            adapter.setNewData(response.getData().getDays());
        }
    }

    private void onStatus(BaseResponse<CheckInStatus> response) {
        // Example: status 200 with isCheckedIn true makes done true, so the button is disabled and
        // reads daily_signin_done. Status 500 makes ok false, so the button is disabled but keeps
        // the normal label.
        boolean ok = response.getStatus() == 200;
        boolean done = ok && response.getData().getCheckIn().isCheckedIn();
        mBinding.tvCheckIn.setEnabled(ok && !done);
        mBinding.tvCheckIn.setText(done ? R.string.daily_signin_done : R.string.daily_signin_button);
    }

    private void onCheckIn(View view) {
        // Disabling first stops a double tap from sending two finish requests while the first is
        // in flight.
        mBinding.tvCheckIn.setEnabled(false);
        disposables.add(ApiServiceFactory.getShortTimeoutService()
                .requestCheckInFinish(UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onFinished, error -> {
                    mBinding.tvCheckIn.setEnabled(true);
                    ToastUtils2.showError(1000);
                }));
    }

    private void onFinished(BaseResponse<CheckInFinish> response) {
        if (response.getStatus() == 200) {
            ToastUtils2.show(false, ResourceUtils.getString(R.string.daily_signin_reward, response.getData().getReward()), R.drawable.ic_toast_success);
            EventBus.getDefault().post("EVENT_ME_UPDATE_USER_INFO");
            // After success the button stays disabled; only its text changes.
            mBinding.tvCheckIn.setText(R.string.daily_signin_done);
            // The list is fetched again so the days' checked state comes from the server after
            // this check-in.
            loadConfig();
        } else {
            // A non-200 answer re-enables the button for a retry and shows that status code in the
            // error toast.
            mBinding.tvCheckIn.setEnabled(true);
            ToastUtils2.showError(response.getStatus());
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy keeps late answers from reaching this screen's
        // callbacks once it is going away.
        RxUtils.dispose(disposables);
        super.onDestroy();
    }

    /**
     * Adapter that starts with no data; onConfig fills it through setNewData, and each row is
     * bound by its DayHolder.
     */
    static class DayAdapter extends BaseQuickAdapter<CheckInConfig.Day, DayHolder> {
        DayAdapter() {
            super(null);
        }

        @Override
        protected void convert(DayHolder holder, CheckInConfig.Day item) {
            holder.convert(item);
        }

        @Override
        protected DayHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            // Rows are inflated through view binding with attachToParent false, so the
            // RecyclerView attaches them itself.
            return new DayHolder(AdapterItemSigninBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    static class DayHolder extends BaseQuickViewHolder<CheckInConfig.Day, AdapterItemSigninBinding> {
        DayHolder(AdapterItemSigninBinding binding) {
            super(binding);
        }

        @Override
        public void convert(CheckInConfig.Day item) {
            mBinding.tvDay.setText(ResourceUtils.getString(R.string.daily_signin_day, item.getDay()));
            mBinding.tvReward.setText(ResourceUtils.getString(R.string.limited_gems_diamond, item.getReward()));
            // INVISIBLE rather than GONE keeps the space of the state view, so checked and
            // unchecked rows lay out alike.
            mBinding.tvState.setVisibility(item.isChecked() ? View.VISIBLE : View.INVISIBLE);
            super.convert(item);
        }
    }
}
