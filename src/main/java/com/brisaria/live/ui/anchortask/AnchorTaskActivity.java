/*
 * Shows the anchor task list and coin balance as a full-screen page, acting as the view for
 * AnchorTaskPresenter. initView wires the back, rules and pull-to-refresh controls, builds the
 * adapter and then asks the presenter for the list. The presenter answers through getAnchorTask,
 * loadRequestStarted, loadRequestCompleted and showErrorNetwork. Tapping a task row either opens
 * its link or claims its reward, and a successful claim reloads the list.
 */
package com.brisaria.live.ui.anchortask;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisaria.live.R;
import com.brisaria.live.SocialApplication;
import com.brisaria.live.api.model.AnchorTask;
import com.brisaria.live.api.model.AnchorTaskListResponse;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.base.BaseMvpActivity;
import com.brisaria.live.databinding.ActivityAnchorTaskBinding;
import com.brisaria.live.utils.ResourceUtils;
import com.brisaria.live.utils.ToastUtils2;
import com.brisaria.live.widget.CommonLoadingDialog;
import com.brisaria.live.widget.CustomLinearLayoutManager;
import com.brisaria.live.widget.Navigator;

import java.util.ArrayList;
import java.util.List;

public class AnchorTaskActivity extends BaseMvpActivity<ActivityAnchorTaskBinding, AnchorTaskPresenterContract, AnchorTaskView> implements AnchorTaskView {

    /**
     * Holds the flattened rows, header rows included; created in initRv and read by the load-state
     * callbacks, so it must exist before the first request.
     */
    private AnchorTaskAdapter mAnchorTaskAdapter;
    /**
     * Created lazily by showLoading on the first reward claim and stays null until then; closed in
     * loadRequestCompleted.
     */
    private CommonLoadingDialog mCommonLoadingDialog;

    /**
     * Handles taps on a row's child views: status 1 opens the task link, status 2 shows the
     * loading dialog and claims the reward by task id, and any other status does nothing. Items
     * that are not AnchorTask are ignored.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        List dataList = adapter.getData();
        if (dataList.size() == 0) return;
        Object object = dataList.get(position);
        if (object instanceof AnchorTask) {
            AnchorTask anchorTask = (AnchorTask) object;
            int status = anchorTask.getStatus();
            switch (status) {
                case 1:
                    // 完成任务
                    String link = anchorTask.getLink();
                    if (!TextUtils.isEmpty(link)) {
                        // Skipped when the link is null or empty, so such a row does nothing on
                        // tap.
                        Navigator.jump(SocialApplication.getContext(), link);
                    }
                    break;
                case 2:
                    // 领取奖励
                    showLoading();
                    // The dialog shown above is closed by loadRequestCompleted, which the
                    // presenter calls after a reply, an error or a missing network.
                    mPresenter.requestReward(anchorTask.getId());
                    break;
                default:
                    break;
            }

        }
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Reloads the whole list; the spinner is stopped in loadRequestCompleted.
     */
    private void onRefresh() {
        mPresenter.requestAnchorTask();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_anchor_task;
    }

    @Override
    protected AnchorTaskPresenterContract initPresenter() {
        return new AnchorTaskPresenter();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * Builds the launch intent without starting it; FLAG_ACTIVITY_NEW_TASK is added for
     * non-Activity contexts, which Android requires when starting an activity from outside an
     * activity.
     */
    public static Intent getStartIntent(Context context){
        Intent intent = new Intent(context,AnchorTaskActivity.class);
        if (!(context instanceof Activity)){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * Same intent as getStartIntent, started at once.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AnchorTaskActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        systemBar(true);
        mBinding.imgBack.setOnClickListener(this::onBackClick);
        // initRv must run before requestAnchorTask, because loadRequestStarted reads
        // mAnchorTaskAdapter without a null check.
        initRv();
        mBinding.refresh.setOnRefreshListener(this::onRefresh);
        mBinding.tvRules.setOnClickListener(this::onRulesClick);
        mPresenter.requestAnchorTask();
    }

    private void onRulesClick(View view) {
        AnchorTaskRulesActivity.start(this);
    }

    private void initRv(){
        mAnchorTaskAdapter = new AnchorTaskAdapter(new ArrayList<>());
        mAnchorTaskAdapter.bindToRecyclerView(mBinding.recyclerView);
        mBinding.recyclerView.setLayoutManager(new CustomLinearLayoutManager(SocialApplication.getContext(),RecyclerView.VERTICAL,false));
        mAnchorTaskAdapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    /**
     * Creates the dialog once and reuses it, returning early when it is already showing so
     * repeated taps do not show it twice.
     */
    private void showLoading(){
        if (mCommonLoadingDialog == null) {
            mCommonLoadingDialog = CommonLoadingDialog.create(getSupportFragmentManager());
        }
        if (mCommonLoadingDialog.isShow()) return;
        mCommonLoadingDialog.show();
    }

    @Override
    public void getAnchorTask(BaseResponse<AnchorTaskListResponse> response) {
        AnchorTaskListResponse result = response.getData();
        if (result != null) {
            ArrayList<AnchorTask> everyDay = result.getEveryDayTasks();
            ArrayList<AnchorTask> novice = result.getNoviceTasks();
            ArrayList<AnchorTask> anchorTasks = new ArrayList<>();
            if (novice != null && novice.size() >0 ){
                AnchorTask anchorTask = new AnchorTask();
                anchorTask.setItemType(1);
                anchorTask.setBackgroundColor("#ffffff");
                anchorTask.setTitle(ResourceUtils.getString(R.string.anchor_task_novice));
                anchorTasks.add(anchorTask);
                anchorTasks.addAll(novice);
            }

            if (everyDay != null && everyDay.size() > 0){
                AnchorTask anchorTask = new AnchorTask();
                anchorTask.setItemType(1);
                anchorTask.setBackgroundColor("#F3F3F3");
                anchorTask.setTitle(ResourceUtils.getString(R.string.anchor_task_daliy));
                anchorTasks.add(anchorTask);
                anchorTasks.addAll(everyDay);
            }
            // Replaces every row, so a reload after a claim shows the updated statuses.
            mAnchorTaskAdapter.setNewData(anchorTasks);
            mBinding.tvCoins.setText(String.valueOf(result.getCoin()));
        }
    }

    @Override
    public void rewardAnchorTask(BaseResponse<String> response) {
        // Only a status of 200 reloads the list; any other reply leaves the rows as they are.
        if (response != null && response.getStatus() == 200) {
            mPresenter.requestAnchorTask();
        }
    }

    @Override
    public void loadRequestStarted() {
        // Keeps content visible with state 0 while refreshing or when rows exist; state 3 is used
        // only for a first load into an empty list.
        if (mBinding.refresh.isRefreshing() || mAnchorTaskAdapter.getItemCount() > 0)
            mBinding.multiView.setViewState(0);
        else
            mBinding.multiView.setViewState(3);
    }

    @Override
    public void loadRequestCompleted() {
        // Called after success, error and no-network alike: stops the refresh spinner, picks state
        // 0 for rows or 2 for an empty list, and closes the loading dialog if it is showing.
        mBinding.refresh.setRefreshing(false);
        if (mAnchorTaskAdapter != null){
            mAnchorTaskAdapter.loadMoreComplete();
            if (mAnchorTaskAdapter.getItemCount() > 0)
                mBinding.multiView.setViewState(0);
            else
                mBinding.multiView.setViewState(2);
        }
        if (mCommonLoadingDialog != null && mCommonLoadingDialog.isShow()) mCommonLoadingDialog.dismissAllowingStateLoss();
    }


    @Override
    public void showErrorNetwork() {
        // Toast first; state 0 keeps the existing rows on screen, and state 1 is used only when
        // there is nothing to show.
        ToastUtils2.showError(1000);
        if (mAnchorTaskAdapter.getItemCount() > 0) mBinding.multiView.setViewState(0);
        else mBinding.multiView.setViewState(1);
    }

    /**
     * Same state choice as showErrorNetwork, without the toast.
     */
    public void showLoadingError() {
        if (mAnchorTaskAdapter.getItemCount() > 0) mBinding.multiView.setViewState(0);
        else mBinding.multiView.setViewState(1);
    }

    @Override
    public Context getViewContext() {
        return mContext;
    }
}
