/*
 * Binds the activity_third_party_bind layout, whose root is a ConstraintLayout, to eighteen final
 * public view fields. The two inflate overloads inflate that layout and pass the root to bind,
 * which can also take a root inflated by other code. bind searches for each id in alphabetical
 * order of id name, from account_bind_empty_view to user_info_icon_ll, and constructs the binding
 * only after all eighteen lookups succeed. The first id that cannot be found ends the search and
 * is reported in a NullPointerException, so a binding with missing views is never returned.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;
import com.qmuiteam.qmui.widget.QMUIEmptyView;

import me.panpf.sketch.SketchImageView;

public final class ActivityThirdPartyBindBinding implements ViewBinding {
    /**
     * getRoot returns this with its ConstraintLayout type, so callers can use ConstraintLayout
     * methods on it without casting.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as QMUIEmptyView, so bind needs a view of that class or a subclass under
     * account_bind_empty_view.
     */
    @NonNull
    public final QMUIEmptyView accountBindEmptyView;

    @NonNull
    public final ImageView backImg;

    @NonNull
    public final Button bindBtn;

    @NonNull
    public final LinearLayout bindLineLl;

    @NonNull
    public final TextView bindText;

    @NonNull
    public final RelativeLayout bindTextRl;

    @NonNull
    public final ImageView bindTrueImg;

    @NonNull
    public final ImageView boundStatusImg;

    @NonNull
    public final TextView boundStatusTv;

    /**
     * Like thirdPartyHeadImg, typed as SketchImageView rather than ImageView, so callers reach
     * that subclass's API without a cast.
     */
    @NonNull
    public final SketchImageView myHeadImg;

    @NonNull
    public final TextView myNicknameTv;

    @NonNull
    public final RelativeLayout thirdPartyAccountBindRl;

    @NonNull
    public final TextView thirdPartyAccountTv;

    @NonNull
    public final LinearLayout thirdPartyBindLl;

    @NonNull
    public final SketchImageView thirdPartyHeadImg;

    @NonNull
    public final TextView titleName;

    @NonNull
    public final RelativeLayout titleRl;

    @NonNull
    public final LinearLayout userInfoIconLl;

    /**
     * Takes the root first, then the eighteen views in the same alphabetical order bind looks them
     * up; the views include five TextViews and three each of ImageView, RelativeLayout and
     * LinearLayout, so two swapped arguments of the same type still compile and bind the wrong
     * views.
     */
    private ActivityThirdPartyBindBinding(@NonNull ConstraintLayout rootView,
            @NonNull QMUIEmptyView accountBindEmptyView, @NonNull ImageView backImg,
            @NonNull Button bindBtn, @NonNull LinearLayout bindLineLl, @NonNull TextView bindText,
            @NonNull RelativeLayout bindTextRl, @NonNull ImageView bindTrueImg,
            @NonNull ImageView boundStatusImg, @NonNull TextView boundStatusTv,
            @NonNull SketchImageView myHeadImg, @NonNull TextView myNicknameTv,
            @NonNull RelativeLayout thirdPartyAccountBindRl, @NonNull TextView thirdPartyAccountTv,
            @NonNull LinearLayout thirdPartyBindLl, @NonNull SketchImageView thirdPartyHeadImg,
            @NonNull TextView titleName, @NonNull RelativeLayout titleRl,
            @NonNull LinearLayout userInfoIconLl) {
        this.rootView = rootView;
        this.accountBindEmptyView = accountBindEmptyView;
        this.backImg = backImg;
        this.bindBtn = bindBtn;
        this.bindLineLl = bindLineLl;
        this.bindText = bindText;
        this.bindTextRl = bindTextRl;
        this.bindTrueImg = bindTrueImg;
        this.boundStatusImg = boundStatusImg;
        this.boundStatusTv = boundStatusTv;
        this.myHeadImg = myHeadImg;
        this.myNicknameTv = myNicknameTv;
        this.thirdPartyAccountBindRl = thirdPartyAccountBindRl;
        this.thirdPartyAccountTv = thirdPartyAccountTv;
        this.thirdPartyBindLl = thirdPartyBindLl;
        this.thirdPartyHeadImg = thirdPartyHeadImg;
        this.titleName = titleName;
        this.titleRl = titleRl;
        this.userInfoIconLl = userInfoIconLl;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityThirdPartyBindBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent: the root comes back unattached and without parent layout
        // params, leaving attachment to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityThirdPartyBindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeps attachToRoot false so inflate returns the layout's ConstraintLayout root, which
        // bind casts, rather than the parent; the parent still supplies layout params.
        View root = inflater.inflate(R.layout.activity_third_party_bind, parent, false);
        // Requires a non-null parent, as addView on null would throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityThirdPartyBindBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its id.
        int id;
        // Eighteen sequential checks; any null result breaks to the code after the block with id
        // set to the failing id, so adding a view means adding both a lookup here and a
        // constructor argument in the matching position.
        missingId: {
            id = R.id.account_bind_empty_view;
            // findChildViewById is generic, so assigning its result casts it; a view of a
            // different class under this id throws ClassCastException instead of reaching the
            // missing-id report.
            QMUIEmptyView accountBindEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (accountBindEmptyView == null) {
                break missingId;
            }

            id = R.id.back_img;
            ImageView backImg = ViewBindings.findChildViewById(rootView, id);
            if (backImg == null) {
                break missingId;
            }

            id = R.id.bind_btn;
            Button bindBtn = ViewBindings.findChildViewById(rootView, id);
            if (bindBtn == null) {
                break missingId;
            }

            id = R.id.bind_line_ll;
            LinearLayout bindLineLl = ViewBindings.findChildViewById(rootView, id);
            if (bindLineLl == null) {
                break missingId;
            }

            id = R.id.bind_text;
            TextView bindText = ViewBindings.findChildViewById(rootView, id);
            if (bindText == null) {
                break missingId;
            }

            id = R.id.bind_text_rl;
            RelativeLayout bindTextRl = ViewBindings.findChildViewById(rootView, id);
            if (bindTextRl == null) {
                break missingId;
            }

            id = R.id.bind_true_img;
            ImageView bindTrueImg = ViewBindings.findChildViewById(rootView, id);
            if (bindTrueImg == null) {
                break missingId;
            }

            id = R.id.bound_status_img;
            ImageView boundStatusImg = ViewBindings.findChildViewById(rootView, id);
            if (boundStatusImg == null) {
                break missingId;
            }

            id = R.id.bound_status_tv;
            TextView boundStatusTv = ViewBindings.findChildViewById(rootView, id);
            if (boundStatusTv == null) {
                break missingId;
            }

            id = R.id.my_head_img;
            SketchImageView myHeadImg = ViewBindings.findChildViewById(rootView, id);
            if (myHeadImg == null) {
                break missingId;
            }

            id = R.id.my_nickname_tv;
            TextView myNicknameTv = ViewBindings.findChildViewById(rootView, id);
            if (myNicknameTv == null) {
                break missingId;
            }

            id = R.id.third_party_account_bind_rl;
            RelativeLayout thirdPartyAccountBindRl = ViewBindings.findChildViewById(rootView, id);
            if (thirdPartyAccountBindRl == null) {
                break missingId;
            }

            id = R.id.third_party_account_tv;
            TextView thirdPartyAccountTv = ViewBindings.findChildViewById(rootView, id);
            if (thirdPartyAccountTv == null) {
                break missingId;
            }

            id = R.id.third_party_bind_ll;
            LinearLayout thirdPartyBindLl = ViewBindings.findChildViewById(rootView, id);
            if (thirdPartyBindLl == null) {
                break missingId;
            }

            id = R.id.third_party_head_img;
            SketchImageView thirdPartyHeadImg = ViewBindings.findChildViewById(rootView, id);
            if (thirdPartyHeadImg == null) {
                break missingId;
            }

            id = R.id.title_name;
            TextView titleName = ViewBindings.findChildViewById(rootView, id);
            if (titleName == null) {
                break missingId;
            }

            id = R.id.title_rl;
            RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
            if (titleRl == null) {
                break missingId;
            }

            id = R.id.user_info_icon_ll;
            LinearLayout userInfoIconLl = ViewBindings.findChildViewById(rootView, id);
            if (userInfoIconLl == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a ConstraintLayout; the eighteen child
            // lookups do not check the root's own type.
            return new ActivityThirdPartyBindBinding((ConstraintLayout) rootView,
                    accountBindEmptyView, backImg, bindBtn, bindLineLl, bindText, bindTextRl,
                    bindTrueImg, boundStatusImg, boundStatusTv, myHeadImg, myNicknameTv,
                    thirdPartyAccountBindRl, thirdPartyAccountTv, thirdPartyBindLl,
                    thirdPartyHeadImg, titleName, titleRl, userInfoIconLl);
        }
        // For example, a missing title bar container reports "com.brirolor.mtwearpro:id/title_rl".
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id is named: if back_img and title_rl were both absent, the
        // message names back_img because it is looked up earlier.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
