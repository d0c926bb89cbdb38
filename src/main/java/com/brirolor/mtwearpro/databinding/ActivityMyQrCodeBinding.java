/*
 * Gives typed access to the my-QR-code layout. inflate builds R.layout.activity_my_qr_code and
 * passes it to bind, which looks up eleven required children by id beneath the LinearLayout root.
 * The lookups stop at the first missing child, whose resource name is thrown in a
 * NullPointerException. Otherwise the binding is built with all eleven views, and it never changes
 * afterwards.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;

import me.panpf.sketch.SketchImageView;

/**
 * Built only through bind. The root must be a LinearLayout, because bind casts it without a check.
 */
public final class ActivityMyQrCodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView codeDistanceTv;

    /**
     * The layout must declare a view of this type at this id, or bind's assignment throws
     * ClassCastException.
     */
    @NonNull
    public final SketchImageView myQrCodeAvatarImg;

    @NonNull
    public final ImageView myQrCodeImg;

    @NonNull
    public final TextView myQrCodeNicknameTv;

    @NonNull
    public final LinearLayout myQrCodeShareContainerLl;

    @NonNull
    public final TextView myQrCodeShareTv;

    @NonNull
    public final TextView myQrCodeUidTv;

    @NonNull
    public final LinearLayout personalBestTermLl;

    @NonNull
    public final TextView sportCalorieTv;

    @NonNull
    public final TextView sportDistanceTv;

    @NonNull
    public final TextView sportStepsTv;

    /**
     * Several parameters share the TextView type, so a swapped argument in bind's call would
     * compile and silently bind the wrong views. Keep the argument order aligned with the field
     * list.
     */
    private ActivityMyQrCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView codeDistanceTv,
            @NonNull SketchImageView myQrCodeAvatarImg, @NonNull ImageView myQrCodeImg,
            @NonNull TextView myQrCodeNicknameTv, @NonNull LinearLayout myQrCodeShareContainerLl,
            @NonNull TextView myQrCodeShareTv, @NonNull TextView myQrCodeUidTv,
            @NonNull LinearLayout personalBestTermLl, @NonNull TextView sportCalorieTv,
            @NonNull TextView sportDistanceTv, @NonNull TextView sportStepsTv) {
        this.rootView = rootView;
        this.codeDistanceTv = codeDistanceTv;
        this.myQrCodeAvatarImg = myQrCodeAvatarImg;
        this.myQrCodeImg = myQrCodeImg;
        this.myQrCodeNicknameTv = myQrCodeNicknameTv;
        this.myQrCodeShareContainerLl = myQrCodeShareContainerLl;
        this.myQrCodeShareTv = myQrCodeShareTv;
        this.myQrCodeUidTv = myQrCodeUidTv;
        this.personalBestTermLl = personalBestTermLl;
        this.sportCalorieTv = sportCalorieTv;
        this.sportDistanceTv = sportDistanceTv;
        this.sportStepsTv = sportStepsTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no parent-derived layout params and the caller
     * must attach it.
     */
    @NonNull
    public static ActivityMyQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for the
        // root while keeping the returned view the root rather than the parent.
        View root = inflater.inflate(R.layout.activity_my_qr_code, parent, false);
        // With attachToParent true, parent must not be null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyQrCodeBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup, so a break leaves the first missing id behind and
        // the later lookups are skipped.
        missingId: {
            id = R.id.code_distance_tv;
            TextView codeDistanceTv = ViewBindings.findChildViewById(rootView, id);
            if (codeDistanceTv == null) {
                break missingId;
            }

            id = R.id.my_qr_code_avatar_img;
            SketchImageView myQrCodeAvatarImg = ViewBindings.findChildViewById(rootView, id);
            if (myQrCodeAvatarImg == null) {
                break missingId;
            }

            id = R.id.my_qr_code_img;
            ImageView myQrCodeImg = ViewBindings.findChildViewById(rootView, id);
            if (myQrCodeImg == null) {
                break missingId;
            }

            id = R.id.my_qr_code_nickname_tv;
            TextView myQrCodeNicknameTv = ViewBindings.findChildViewById(rootView, id);
            if (myQrCodeNicknameTv == null) {
                break missingId;
            }

            id = R.id.my_qr_code_share_container_ll;
            LinearLayout myQrCodeShareContainerLl = ViewBindings.findChildViewById(rootView, id);
            if (myQrCodeShareContainerLl == null) {
                break missingId;
            }

            id = R.id.my_qr_code_share_tv;
            TextView myQrCodeShareTv = ViewBindings.findChildViewById(rootView, id);
            if (myQrCodeShareTv == null) {
                break missingId;
            }

            id = R.id.my_qr_code_uid_tv;
            TextView myQrCodeUidTv = ViewBindings.findChildViewById(rootView, id);
            if (myQrCodeUidTv == null) {
                break missingId;
            }

            id = R.id.personal_best_term_ll;
            LinearLayout personalBestTermLl = ViewBindings.findChildViewById(rootView, id);
            if (personalBestTermLl == null) {
                break missingId;
            }

            id = R.id.sport_calorie_tv;
            TextView sportCalorieTv = ViewBindings.findChildViewById(rootView, id);
            if (sportCalorieTv == null) {
                break missingId;
            }

            id = R.id.sport_distance_tv;
            TextView sportDistanceTv = ViewBindings.findChildViewById(rootView, id);
            if (sportDistanceTv == null) {
                break missingId;
            }

            // Last lookup. Example: if everything above exists but sport_steps_tv does not, id is
            // R.id.sport_steps_tv at the break and that name appears in the exception.
            id = R.id.sport_steps_tv;
            TextView sportStepsTv = ViewBindings.findChildViewById(rootView, id);
            if (sportStepsTv == null) {
                break missingId;
            }

            // Reached only after all eleven lookups returned non-null views.
            return new ActivityMyQrCodeBinding((LinearLayout) rootView, codeDistanceTv, myQrCodeAvatarImg,
                    myQrCodeImg, myQrCodeNicknameTv, myQrCodeShareContainerLl, myQrCodeShareTv, myQrCodeUidTv,
                    personalBestTermLl, sportCalorieTv, sportDistanceTv, sportStepsTv);
        }
        // Builds a readable name from the numeric id only on failure. The local variable shares
        // the label's name, which Java permits because labels are a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        // Missing views are reported as NullPointerException rather than as a resource exception,
        // so handlers must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
