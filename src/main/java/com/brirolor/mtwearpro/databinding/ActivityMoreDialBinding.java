/*
 * Binds the more-dial layout to typed fields. inflate builds R.layout.activity_more_dial and hands
 * the tree to bind, which looks up four required children by id, in order, and wraps them together
 * with the LinearLayout root. A missing child ends the lookups and raises a NullPointerException
 * naming the first absent id. Otherwise every field of the returned binding is non-null and fixed.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;

/**
 * Only bind creates instances. The root must be a LinearLayout, because bind casts it to one.
 */
public final class ActivityMoreDialBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout dialDetailTitleLl;

    @NonNull
    public final RecyclerView dialMoreRv;

    @NonNull
    public final SwipeRefreshLayout myDialRefreshView;

    @NonNull
    public final View onlineDialTitle;

    private ActivityMoreDialBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dialDetailTitleLl,
            @NonNull RecyclerView dialMoreRv, @NonNull SwipeRefreshLayout myDialRefreshView,
            @NonNull View onlineDialTitle) {
        this.rootView = rootView;
        this.dialDetailTitleLl = dialDetailTitleLl;
        this.dialMoreRv = dialMoreRv;
        this.myDialRefreshView = myDialRefreshView;
        this.onlineDialTitle = onlineDialTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMoreDialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMoreDialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params for the root, but attachment is left to the next step
        // so that the returned view is the root itself.
        View root = inflater.inflate(R.layout.activity_more_dial, parent, false);
        // Needs a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMoreDialBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so on a break it names the child that was not found.
        // Example: if dial_more_rv is absent, the lookup of my_dial_refresh_view never runs and
        // dial_more_rv is the one reported.
        missingId: {
            id = R.id.dial_detail_title_ll;
            LinearLayout dialDetailTitleLl = ViewBindings.findChildViewById(rootView, id);
            if (dialDetailTitleLl == null) {
                break missingId;
            }

            id = R.id.dial_more_rv;
            RecyclerView dialMoreRv = ViewBindings.findChildViewById(rootView, id);
            if (dialMoreRv == null) {
                break missingId;
            }

            id = R.id.my_dial_refresh_view;
            SwipeRefreshLayout myDialRefreshView = ViewBindings.findChildViewById(rootView, id);
            if (myDialRefreshView == null) {
                break missingId;
            }

            id = R.id.online_dial_title;
            View onlineDialTitle = ViewBindings.findChildViewById(rootView, id);
            if (onlineDialTitle == null) {
                break missingId;
            }

            // Reached only when all four lookups returned a view; the root is cast to LinearLayout
            // here.
            return new ActivityMoreDialBinding((LinearLayout) rootView, dialDetailTitleLl, dialMoreRv,
                    myDialRefreshView, onlineDialTitle);
        }
        // Resolved to a resource name only on the failure path, then thrown as a
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
