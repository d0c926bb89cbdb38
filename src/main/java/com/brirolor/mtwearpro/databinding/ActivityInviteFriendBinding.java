/*
 * Binds the activity_invite_friend layout: a LinearLayout root and two RelativeLayout children
 * found by id. The inflate overloads build the layout and pass its root to bind, which checks
 * invite_friend_account_follow_rl before invite_friend_scan_code_rl and throws on the first one
 * absent, so a returned binding has both fields set.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;

public final class ActivityInviteFriendBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout inviteFriendAccountFollowRl;

    @NonNull
    public final RelativeLayout inviteFriendScanCodeRl;

    /**
     * Both parameters are RelativeLayout, so the argument order in bind is all that keeps each
     * field tied to its own id.
     */
    private ActivityInviteFriendBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout inviteFriendAccountFollowRl,
            @NonNull RelativeLayout inviteFriendScanCodeRl) {
        this.rootView = rootView;
        this.inviteFriendAccountFollowRl = inviteFriendAccountFollowRl;
        this.inviteFriendScanCodeRl = inviteFriendScanCodeRl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not applied; use the
        // three-argument overload to supply one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater returning the new root; attachment happens below only when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_invite_friend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInviteFriendBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.invite_friend_account_follow_rl;
            RelativeLayout inviteFriendAccountFollowRl = ViewBindings.findChildViewById(rootView, id);
            if (inviteFriendAccountFollowRl == null) {
                break missingId;
            }

            // Reached only if the first container was found; if both are absent, the error names
            // invite_friend_account_follow_rl.
            id = R.id.invite_friend_scan_code_rl;
            RelativeLayout inviteFriendScanCodeRl = ViewBindings.findChildViewById(rootView, id);
            if (inviteFriendScanCodeRl == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast throws ClassCastException after both
            // lookups have passed.
            return new ActivityInviteFriendBinding((LinearLayout) rootView,
                    inviteFriendAccountFollowRl, inviteFriendScanCodeRl);
        }
        // Yields a name of the form package:id/entry, for example
        // com.brirolor.mtwearpro:id/invite_friend_scan_code_rl.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
