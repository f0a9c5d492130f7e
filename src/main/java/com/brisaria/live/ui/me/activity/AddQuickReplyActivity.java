/*
 * Lists the user's quick-reply messages and lets the user open the editor to add one while fewer
 * than ten exist. Selected messages are deleted after a confirmation dialog. The list is fetched
 * on every resume. A delete sends the selected ids as one comma-separated string and then fetches
 * the list again. A static id list, exposed through getSelectCheck, holds the selection; row taps
 * in delete mode or a row's own delete button fill it. Every finish posts a ChatRefreshEvent on
 * EventBus.
 */
package com.brisaria.live.ui.me.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisaria.live.R;
import com.brisaria.live.SocialApplication;
import com.brisaria.live.api.ApiServiceFactory;
import com.brisaria.live.api.model.BaseResponse;
import com.brisaria.live.api.model.QuickMessage;
import com.brisaria.live.base.BaseActivity;
import com.brisaria.live.databinding.AddQuickReplyActivtyBinding;
import com.brisaria.live.ui.audio.fragment.ChatRefreshEvent;
import com.brisaria.live.ui.dialog.PublicDialog;
import com.brisaria.live.ui.me.adapter.AddQuickReplyAdapter;
import com.brisaria.live.utils.RxUtils;
import com.brisaria.live.widget.CommonLoadingDialog;
import com.brisaria.live.widget.CustomLinearLayoutManager;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class AddQuickReplyActivity extends BaseActivity<AddQuickReplyActivtyBinding> {

    private AddQuickReplyAdapter addQuickReplyAdapter;
    /**
     * disposable tracks the list fetch and disposableDelete tracks the delete call; each is
     * disposed when its call ends and again in onDestroy.
     */
    private Disposable disposable, disposableDelete;
    /**
     * Reused buffer for the comma-joined ids; it is emptied before each build.
     */
    private StringBuffer stringBuffer = new StringBuffer();
    /**
     * Last loaded list, which setTextCount reads to apply the ten-item cap; it starts empty, so
     * the count shows zero before the first response.
     */
    private List<QuickMessage> mQuickReplyList = new ArrayList<>();
    private CommonLoadingDialog mCommonLoadingDialog;
    private PublicDialog publicDialog;
    /**
     * True while the screen is in delete mode, where row taps select rows and the edit button
     * deletes instead of entering the mode.
     */
    private boolean isShowDelete;
    /**
     * Id that a row's own delete button added, kept so that cancelling or closing the dialog takes
     * it out of the selection again; null when nothing needs undoing.
     */
    private Long rowDeleteId;

    /**
     * Static, so it outlives any one activity instance and is readable through getSelectCheck;
     * initView clears it, so a new screen starts with nothing selected.
     */
    public static List<Long> mListCheck = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.add_quick_reply_activty;
    }

    @Override
    protected void initView() {
        mCommonLoadingDialog = CommonLoadingDialog.create(getSupportFragmentManager());
        mListCheck.clear();
        systemBar();
        initClick();
        initRv();
        // Applies the starting non-delete state to the edit button and the adapter before any data
        // arrives.
        isShowDelete();
        setTextCount();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxUtils.dispose(disposable);
        RxUtils.dispose(disposableDelete);
        if (publicDialog != null && publicDialog.isShow()){
            publicDialog.dismiss();
        }
    }

    public static List<Long> getSelectCheck(){
        return mListCheck;
    }

    /**
     * Back first leaves delete mode and drops the selection; it closes the screen only when delete
     * mode is already off.
     */
    private void onBackClick(View view) {
        if (isShowDelete) {
            isShowDelete = false;
            mListCheck.clear();
            isShowDelete();
        } else {
            finish();
        }
    }

    private void initClick() {
        mBinding.imgBack.setOnClickListener(this::onBackClick);
        mBinding.edit.setOnClickListener(this::onEditClick);
        mBinding.clAdd.setOnClickListener(this::onAddClick);
    }

    private void onAddClick(View view) {
        MobclickAgent.onEvent(SocialApplication.getContext(),"qucik_reply_add_button_click");
        // Ten replies is the cap. setTextCount also disables the add row at that size, and this
        // check applies the same cap to the adapter's current count.
        if (addQuickReplyAdapter.getItemCount() < 10) {
            EditorQuickReplyActivity.start(this);
        }
    }

    private void initRv() {
        addQuickReplyAdapter = new AddQuickReplyAdapter();
        mBinding.recycler.setLayoutManager(new CustomLinearLayoutManager(getApplicationContext()));
        mBinding.recycler.setAdapter(addQuickReplyAdapter);
        addQuickReplyAdapter.setOnItemClickListener(this::onItemClick);
        addQuickReplyAdapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    private void isShowDelete() {
        if (addQuickReplyAdapter != null) {
            addQuickReplyAdapter.setShowBoolean(isShowDelete);
            addQuickReplyAdapter.notifyDataSetChanged();
        }
        if (!isShowDelete) {
            mBinding.edit.setText(getString(R.string.edit));
            mBinding.edit.setTextColor(Color.parseColor("#FF333333"));
        } else {
            mBinding.edit.setText(getString(R.string.delete));
            mBinding.edit.setTextColor(Color.parseColor("#FFFD5068"));
        }
    }

    /**
     * The first tap enters delete mode; a second tap asks to delete whatever is selected.
     */
    private void onEditClick(View view) {
        if (!isShowDelete) {
            isShowDelete = true;
            isShowDelete();
        } else {
            handleDelete();
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        // Outside delete mode, row taps do nothing. Otherwise each tap toggles the row's id in the
        // selection, and notifyItemChanged redraws just that row.
        if (!isShowDelete) return;
        QuickMessage quickMessage = ((QuickMessage) adapter.getData().get(i));
        if (mListCheck.contains(quickMessage.getId())) {
            mListCheck.remove(quickMessage.getId());
        } else {
            mListCheck.add(quickMessage.getId());
        }
        addQuickReplyAdapter.notifyItemChanged(i);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        if (adapter instanceof AddQuickReplyAdapter) {
            AddQuickReplyAdapter replyAdapter = (AddQuickReplyAdapter) adapter;
            switch (view.getId()) {
                case R.id.quickly_delete:
                    QuickMessage messageBean = replyAdapter.getItem(i);
                    if (messageBean != null) {
                        // An id that is already selected is not stored in rowDeleteId, so
                        // cancelling keeps it selected; a newly added id is remembered so that a
                        // cancel can undo it.
                        if (!mListCheck.contains(messageBean.id)) {
                            mListCheck.add(messageBean.id);
                            rowDeleteId = messageBean.id;
                        }
                        handleDelete();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void handleDelete() {
        // The dialog opens only when at least one id is selected; with an empty selection the tap
        // has no effect.
        if (mListCheck != null && mListCheck.size() > 0) {
            publicDialog = PublicDialog.create(getSupportFragmentManager(), true,true,getString(R.string.delete_quick_reply_title), "", getString(R.string.ok), getString(R.string.str_cancel), true, true);
            publicDialog.show();
            publicDialog.setOKOnclickListener(this::onDeleteConfirm);
            publicDialog.setCancelOnclickListener(this::onDeleteCancel);
            publicDialog.setImgClickListener(this::onDeleteDialogClose);
        }
    }

    private void onDeleteConfirm(View view) {
        // Build a comma-separated list of the selected ids
        stringBuffer.setLength(0);
        // Example: selected ids 12, 7 and 30 become "12,7,30"; a comma is added only once the
        // buffer already holds an id.
        for (int i = 0; i < mListCheck.size(); i++) {
            if (stringBuffer.length() > 0) {
                stringBuffer
                        .append(",")
                        .append("" + String.valueOf(mListCheck.get(i)));
            } else {
                stringBuffer.append("" + String.valueOf(mListCheck.get(i)));
            }
        }
        // The whole selection is now being sent, so there is no single row id left to undo.
        rowDeleteId = null;
        requestQuickReplyDelete(stringBuffer);
        publicDialog.dismiss();
    }

    private void onDeleteCancel(View view) {
        dropRowDeleteId();
        publicDialog.dismiss();
    }

    private void onDeleteDialogClose(View view) {
        dropRowDeleteId();
        publicDialog.dismiss();
    }

    /**
     * Undoes only the one id that a row's delete button added, leaving ids chosen by row taps
     * selected.
     */
    private void dropRowDeleteId() {
        if (rowDeleteId != null) {
            mListCheck.remove(rowDeleteId);
            rowDeleteId = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching on each resume picks up changes made while the screen was hidden, such as in
        // the editor that onAddClick opens.
        requestQuickReply();
    }

    private void requestQuickReply() {
        mCommonLoadingDialog.show();
        disposable = ApiServiceFactory.getShortTimeoutService()
                .QuickReplyList(UUID.randomUUID().toString(), System.currentTimeMillis(), 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onQuickReplyListLoaded(response), e -> onQuickReplyListError(e));
    }

    private void onQuickReplyListLoaded(BaseResponse<List<QuickMessage>> response) throws Exception {
        mCommonLoadingDialog.dismissAllowingStateLoss();
        // Replaces the local list so that setTextCount counts the new data.
        mQuickReplyList = response.getData();
        addQuickReplyAdapter.setNewData(response.getData());
        setTextCount();
        RxUtils.dispose(disposable);
    }

    private void onQuickReplyListError(Throwable throwable) throws Exception {
        // On failure only the loading dialog closes, and the previously shown list stays.
        mCommonLoadingDialog.dismissAllowingStateLoss();
        RxUtils.dispose(disposable);
    }

    private void setTextCount() {
        // At ten or more replies the add row is disabled and greyed out. Below ten it is enabled
        // again, because a delete can bring the count back under the cap.
        if (mQuickReplyList.size() >= 10) {
            mBinding.clAdd.setEnabled(false);
            mBinding.addQuickText.setTextColor(Color.parseColor("#FFE1E5EB"));
            mBinding.imgAddIcon.setBackground(getResources().getDrawable(R.drawable.ic_add_quick_reply_disabled));
        } else {
            mBinding.clAdd.setEnabled(true);
            mBinding.addQuickText.setTextColor(Color.parseColor("#FF40AA"));
            mBinding.imgAddIcon.setBackground(getResources().getDrawable(R.drawable.ic_add_quick_reply));
        }
        // quick_reply_count is a format string that takes the current number of replies.
        mBinding.addQuickText.setText(String.format(getString(R.string.quick_reply_count), mQuickReplyList.size()));
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, AddQuickReplyActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void finish() {
        super.finish();
        // Posted on every finish, including the one from the back button, so ChatRefreshEvent
        // subscribers learn that the reply list may have changed.
        EventBus.getDefault().post(new ChatRefreshEvent());
    }

    private void requestQuickReplyDelete(StringBuffer buffer) {
        mCommonLoadingDialog.show();
        disposableDelete = ApiServiceFactory.getShortTimeoutService()
                .QuickReplyDelete(UUID.randomUUID().toString(), System.currentTimeMillis(), buffer.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onQuickReplyDeleted(response), e -> onQuickReplyDeleteError(e));
    }

    /**
     * On success the selection is cleared and the list is fetched again; delete mode itself stays
     * on.
     */
    private void onQuickReplyDeleted(BaseResponse response) throws Exception {
        mCommonLoadingDialog.dismissAllowingStateLoss();
        mListCheck.clear();
        requestQuickReply();
        RxUtils.dispose(disposableDelete);
    }

    private void onQuickReplyDeleteError(Throwable throwable) throws Exception {
        // On failure the selection is kept, so the same ids can be deleted again.
        mCommonLoadingDialog.dismissAllowingStateLoss();
        RxUtils.dispose(disposableDelete);
    }
}
