/*
 * Gives typed access to the views of the fragment_vip_dial layout: a status bar view, a
 * QMUIEmptyView, a RecyclerView and a SwipeRefreshLayout, under a RelativeLayout root. The inflate
 * methods create the layout and hand its root to bind, and bind can also be called directly on an
 * existing view. bind resolves the four views in a fixed order and builds an instance only when
 * all are present. Otherwise it throws with the resource name of the first missing id.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;
import com.qmuiteam.qmui.widget.QMUIEmptyView;

public final class FragmentVipDialBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View viewStatusBar;

    @NonNull
    public final QMUIEmptyView vipDialEmptyView;

    @NonNull
    public final RecyclerView vipDialRecycler;

    @NonNull
    public final SwipeRefreshLayout vipDialRefreshView;

    /**
     * Private, so every instance comes from bind with all four views already found.
     */
    private FragmentVipDialBinding(@NonNull RelativeLayout rootView, @NonNull View viewStatusBar,
            @NonNull QMUIEmptyView vipDialEmptyView, @NonNull RecyclerView vipDialRecycler,
            @NonNull SwipeRefreshLayout vipDialRefreshView) {
        this.rootView = rootView;
        this.viewStatusBar = viewStatusBar;
        this.vipDialEmptyView = vipDialEmptyView;
        this.vipDialRecycler = vipDialRecycler;
        this.vipDialRefreshView = vipDialRefreshView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVipDialBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-based layout parameters and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVipDialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the layout's own root, which bind
        // needs. When attachToParent is true, the root is added to the parent below, and the
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_vip_dial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVipDialBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is written before each search, so a null result breaks out with id naming the missing
        // view. view_status_bar is checked first, so it is the one reported if it is missing along
        // with others.
        missingId: {
            id = R.id.view_status_bar;
            View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (viewStatusBar == null) {
                break missingId;
            }

            id = R.id.vip_dial_empty_view;
            QMUIEmptyView vipDialEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (vipDialEmptyView == null) {
                break missingId;
            }

            id = R.id.vip_dial_recycler;
            RecyclerView vipDialRecycler = ViewBindings.findChildViewById(rootView, id);
            if (vipDialRecycler == null) {
                break missingId;
            }

            id = R.id.vip_dial_refresh_view;
            SwipeRefreshLayout vipDialRefreshView = ViewBindings.findChildViewById(rootView, id);
            if (vipDialRefreshView == null) {
                break missingId;
            }

            // The layout root must be a RelativeLayout; another root class throws a
            // ClassCastException here.
            return new FragmentVipDialBinding((RelativeLayout) rootView, viewStatusBar,
                    vipDialEmptyView, vipDialRecycler, vipDialRefreshView);
        }
        // getResourceName turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
