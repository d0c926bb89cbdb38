package com.brirolor.mtwearpro.base.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ys.module.utils.StatusBarUtil;

/**
 * A fragment whose page starts below the status bar even when the host shows no status-bar spacer.
 */
public abstract class BaseStatusBarFragment extends BaseFragment {
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mActivity.isDisableStatusBar()) {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + StatusBarUtil.getStatusBarHeight(mActivity),
                    view.getPaddingRight(), view.getPaddingBottom());
        }
    }
}
