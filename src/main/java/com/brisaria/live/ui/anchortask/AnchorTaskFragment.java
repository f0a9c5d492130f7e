/*
 * Shows the same task list inside a fragment, acting as the view for AnchorTaskPresenter.
 * initViewsAndData builds the adapter, wires refresh and rules, then requests the list. Presenter
 * callbacks then fill the rows, switch the multi-state view and close the loading dialog. A row
 * tap opens a task link or claims a reward, and a successful claim reloads the list. The public
 * refresh method lets a host force a reload with the spinner shown.
 */
package com.brisaria.live.ui.anchortask;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisaria.live.R;
import com.brisaria.live.SocialApplication;
import com.brisaria.live.api.model.AnchorTask;
import com.brisaria.live.api.model.AnchorTaskListResponse;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.base.BaseMvpFragment;
import com.brisaria.live.databinding.FragmentAnchorTaskBinding;
import com.brisaria.live.utils.ResourceUtils;
import com.brisaria.live.utils.ToastUtils2;
import com.brisaria.live.widget.CommonLoadingDialog;
import com.brisaria.live.widget.CustomLinearLayoutManager;
import com.brisaria.live.widget.Navigator;

import java.util.ArrayList;
import java.util.List;

public class AnchorTaskFragment extends BaseMvpFragment<FragmentAnchorTaskBinding, AnchorTaskPresenterContract, AnchorTaskView> implements AnchorTaskView {

    /**
     * Holds header and task rows; loadRequestStarted reads it without a null check, so it is
     * created before the first request.
     */
    private AnchorTaskAdapter mAnchorTaskAdapter;
    /**
     * Created lazily on the first reward claim; null until then.
     */
    private CommonLoadingDialog mCommonLoadingDialog;

    /**
     * Status 1 opens the task link, status 2 shows the loading dialog and claims the reward by id,
     * any other status or a non-AnchorTask item does nothing.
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
                        Navigator.jump(SocialApplication.getContext(), link);
                    }
                    break;
                case 2:
                    // 领取奖励
                    showLoading();
                    // loadRequestCompleted closes the dialog on every outcome of this request.
                    mPresenter.requestReward(anchorTask.getId());
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * Pull-to-refresh reloads the whole list; loadRequestCompleted stops the spinner.
     */
    private void onRefresh() {
        mPresenter.requestAnchorTask();
    }

    @Override
    protected int getContentViewID() {
        return R.layout.fragment_anchor_task;
    }

    @Override
    protected AnchorTaskPresenterContract initPresenter() {
        return new AnchorTaskPresenter();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initViewsAndData(View rootView) {
        // The adapter must exist before requestAnchorTask triggers loadRequestStarted.
        initRv();
        mBinding.refresh.setOnRefreshListener(this::onRefresh);
        mBinding.tvRules.setOnClickListener(this::onRulesClick);
        mPresenter.requestAnchorTask();
    }

    private void onRulesClick(View view) {
        // start adds FLAG_ACTIVITY_NEW_TASK when the context is not an Activity.
        AnchorTaskRulesActivity.start(getContext());
    }

    private void initRv(){
        mAnchorTaskAdapter = new AnchorTaskAdapter(new ArrayList<>());
        mAnchorTaskAdapter.bindToRecyclerView(mBinding.recyclerView);
        mBinding.recyclerView.setLayoutManager(new CustomLinearLayoutManager(SocialApplication.getContext(),RecyclerView.VERTICAL,false));
        mAnchorTaskAdapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    private void showLoading(){
        if (mCommonLoadingDialog == null) {
            // Uses the child fragment manager, so the dialog belongs to this fragment.
            mCommonLoadingDialog = CommonLoadingDialog.create(getChildFragmentManager());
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
            mAnchorTaskAdapter.setNewData(anchorTasks);
            mBinding.tvCoins.setText(String.valueOf(result.getCoin()));
        }
    }

    @Override
    public void rewardAnchorTask(BaseResponse<String> response) {
        // Only a status of 200 reloads the list.
        if (response != null && response.getStatus() == 200) {
            mPresenter.requestAnchorTask();
        }
    }

    @Override
    public void loadRequestStarted() {
        // State 0 while refreshing or when rows exist; state 3 only when loading into an empty
        // list.
        if (mBinding.refresh.isRefreshing() || mAnchorTaskAdapter.getItemCount() > 0)
            mBinding.multiView.setViewState(0);
        else
            mBinding.multiView.setViewState(3);
    }

    @Override
    public void loadRequestCompleted() {
        // Stops the spinner, picks state 0 for rows or 2 for an empty list, and closes the loading
        // dialog if it is showing.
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
        ToastUtils2.showError(1000);
        // State 0 keeps existing rows visible after the toast; state 1 only when the list is
        // empty.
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
        // The presenter uses this context for its network check.
        return mActivity;
    }

    public void refresh(){
        // Turning the spinner on first makes loadRequestStarted keep state 0 instead of switching
        // to state 3.
        mBinding.refresh.setRefreshing(true);
        mPresenter.requestAnchorTask();
    }
}
