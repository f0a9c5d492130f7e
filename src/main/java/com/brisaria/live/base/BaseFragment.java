package com.brisaria.live.base;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Inflates getContentViewID() as a binding, registers with EventBus for the subclass' @Subscribe
 * methods, and runs initData() then initViewsAndData() once the view exists. onVisible() and
 * onInVisible() follow the user-visible hint a pager sets, starting once the view exists.
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment {

    // Camera and microphone, as the live preview needs them.
    private static final String[] PREVIEW_PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    protected B mBinding;
    protected FragmentActivity mActivity;
    protected boolean isViewDestroyed;

    private boolean isViewCreated;
    private boolean isShownToUser;

    protected abstract int getContentViewID();

    protected abstract void initViewsAndData(View rootView);

    /**
     * Runs before initViewsAndData, e.g. to read the arguments.
     */
    protected void initData() {
    }

    /**
     * Pages that reload their data on their own triggers put the request here.
     */
    protected void loadData() {
    }

    protected void onVisible() {
    }

    protected void onInVisible() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, getContentViewID(), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewDestroyed = false;
        initData();
        initViewsAndData(view);
        isViewCreated = true;
        if (getUserVisibleHint()) {
            dispatchVisible(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isViewCreated) {
            dispatchVisible(isVisibleToUser);
        }
    }

    private void dispatchVisible(boolean visible) {
        if (isShownToUser == visible) {
            return;
        }
        isShownToUser = visible;
        if (visible) {
            onVisible();
        } else {
            onInVisible();
        }
    }

    @Override
    public void onDestroyView() {
        if (isShownToUser) {
            dispatchVisible(false);
        }
        isViewCreated = false;
        isViewDestroyed = true;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * String events posted app-wide; pages that react to one override this.
     */
    @Subscribe
    public void onMessageEvent(String event) {
    }

    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }

    public Context getApplicationContext() {
        return requireContext().getApplicationContext();
    }

    /**
     * Only checks: true when the camera and microphone are both held. requestPermissions asks.
     */
    protected boolean checkOrRequestPermission() {
        Context context = getContext();
        if (context == null) {
            return false;
        }
        for (String permission : PREVIEW_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks for the camera and microphone; the answer comes to onRequestPermissionsResult.
     */
    protected void requestPermissions(int requestCode) {
        requestPermissions(PREVIEW_PERMISSIONS, requestCode);
    }
}
