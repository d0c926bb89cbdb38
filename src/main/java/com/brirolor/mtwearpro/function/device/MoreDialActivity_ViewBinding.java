/*
 * Binds four views of MoreDialActivity into its fields: a title LinearLayout, a
 * SwipeRefreshLayout, the title bar and a RecyclerView. No listeners are attached, so unbind only
 * nulls those fields. It can run once, and a second call throws IllegalStateException.
 */
package com.brirolor.mtwearpro.function.device;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirolor.mtwearpro.R;
import com.brirolor.mtwearpro.base.title.TitleBar;

public class MoreDialActivity_ViewBinding implements Unbinder {
    private MoreDialActivity target;

    public MoreDialActivity_ViewBinding(MoreDialActivity target) {
        // Looks views up under the window's decor view, so the content view must be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    public MoreDialActivity_ViewBinding(MoreDialActivity target, View source) {
        this.target = target;

        // The titleLl field is bound to the online_dial_title id, and swipeRefreshLayout to
        // my_dial_refresh_view. A missing id or a type mismatch throws IllegalStateException at
        // bind time.
        target.titleLl = Utils.findRequiredViewAsType(source, R.id.online_dial_title, "field 'titleLl'", LinearLayout.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_dial_refresh_view, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.dial_more_rv, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MoreDialActivity moreDialActivity = this.target;
        if (moreDialActivity != null) {
            // Cleared first so that target == null marks the binding as finished.
            this.target = null;
            moreDialActivity.titleLl = null;
            moreDialActivity.swipeRefreshLayout = null;
            moreDialActivity.titleBar = null;
            moreDialActivity.recyclerView = null;
            return;
        }
        // Reached only on a second unbind call.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
