/*
 * Gives typed, non-null access to the views of the activity_step_rank layout, whose root is a
 * LinearLayout. Both inflate overloads inflate that layout and pass its root to bind, and bind can
 * also be called directly on a root that is already inflated. bind resolves the eight child views
 * by resource id before it calls the private constructor, so a binding is created only after every
 * lookup has succeeded. If any id is absent, bind throws and no partial binding exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirolor.mtwearpro.R;

import me.panpf.sketch.SketchImageView;

public final class ActivityStepRankBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot, which narrows the ViewBinding return type from View to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SketchImageView stepRankAvatarImg;

    @NonNull
    public final ImageView stepRankLikeImg;

    @NonNull
    public final LinearLayout stepRankLikeLl;

    @NonNull
    public final TextView stepRankLikeNumTv;

    @NonNull
    public final TextView stepRankRankingTv;

    @NonNull
    public final RecyclerView stepRankRecycler;

    @NonNull
    public final TextView stepRankStepNumTv;

    @NonNull
    public final TextView stepRankUsernameTv;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument.
     */
    private ActivityStepRankBinding(@NonNull LinearLayout rootView,
            @NonNull SketchImageView stepRankAvatarImg, @NonNull ImageView stepRankLikeImg,
            @NonNull LinearLayout stepRankLikeLl, @NonNull TextView stepRankLikeNumTv,
            @NonNull TextView stepRankRankingTv, @NonNull RecyclerView stepRankRecycler,
            @NonNull TextView stepRankStepNumTv, @NonNull TextView stepRankUsernameTv) {
        this.rootView = rootView;
        this.stepRankAvatarImg = stepRankAvatarImg;
        this.stepRankLikeImg = stepRankLikeImg;
        this.stepRankLikeLl = stepRankLikeLl;
        this.stepRankLikeNumTv = stepRankLikeNumTv;
        this.stepRankRankingTv = stepRankRankingTv;
        this.stepRankRecycler = stepRankRecycler;
        this.stepRankStepNumTv = stepRankStepNumTv;
        this.stepRankUsernameTv = stepRankUsernameTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStepRankBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false: the root receives no layout params from a parent and stays
        // detached, so attaching it is up to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStepRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here: a non-null parent is still used to build the root's
        // layout params, and inflate then returns the layout's own root instead of the parent,
        // which is the view bind needs.
        View root = inflater.inflate(R.layout.activity_step_rank, parent, false);
        // With attachToParent true the parent must not be null, or addView is called on null and
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStepRankBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its id.
        int id;
        // Labeled block: a failed lookup breaks out past the return, with id still holding the id
        // just tried; the lines after the block turn that id into the error.
        missingId: {
            id = R.id.step_rank_avatar_img;
            SketchImageView stepRankAvatarImg = ViewBindings.findChildViewById(rootView, id);
            if (stepRankAvatarImg == null) {
                break missingId;
            }

            id = R.id.step_rank_like_img;
            ImageView stepRankLikeImg = ViewBindings.findChildViewById(rootView, id);
            if (stepRankLikeImg == null) {
                break missingId;
            }

            id = R.id.step_rank_like_ll;
            LinearLayout stepRankLikeLl = ViewBindings.findChildViewById(rootView, id);
            if (stepRankLikeLl == null) {
                break missingId;
            }

            id = R.id.step_rank_like_num_tv;
            TextView stepRankLikeNumTv = ViewBindings.findChildViewById(rootView, id);
            if (stepRankLikeNumTv == null) {
                break missingId;
            }

            id = R.id.step_rank_ranking_tv;
            TextView stepRankRankingTv = ViewBindings.findChildViewById(rootView, id);
            if (stepRankRankingTv == null) {
                break missingId;
            }

            id = R.id.step_rank_recycler;
            RecyclerView stepRankRecycler = ViewBindings.findChildViewById(rootView, id);
            if (stepRankRecycler == null) {
                break missingId;
            }

            id = R.id.step_rank_step_num_tv;
            TextView stepRankStepNumTv = ViewBindings.findChildViewById(rootView, id);
            if (stepRankStepNumTv == null) {
                break missingId;
            }

            id = R.id.step_rank_username_tv;
            TextView stepRankUsernameTv = ViewBindings.findChildViewById(rootView, id);
            if (stepRankUsernameTv == null) {
                break missingId;
            }

            // Casts the root to LinearLayout, so a root of any other type throws
            // ClassCastException here even when all children were found.
            return new ActivityStepRankBinding((LinearLayout) rootView, stepRankAvatarImg,
                    stepRankLikeImg, stepRankLikeLl, stepRankLikeNumTv, stepRankRankingTv,
                    stepRankRecycler, stepRankStepNumTv, stepRankUsernameTv);
        }
        // The name reads like "com.brirolor.mtwearpro:id/step_rank_recycler", which is more useful in
        // the message than the raw int.
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if step_rank_like_ll were absent, the avatar and like image lookups succeed,
        // the third breaks out, and the message names step_rank_like_ll; the five later ids are
        // never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
