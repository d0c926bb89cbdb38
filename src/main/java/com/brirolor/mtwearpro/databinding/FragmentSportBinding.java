/*
 * Gives typed access to the views of the fragment_sport layout: four groups of views, each a radio
 * button, a relative layout and a marquee text view, plus a title text, a ViewPager2 and a status
 * bar view, under a LinearLayout root. Both inflate methods route through bind, which resolves
 * every view by id in a fixed order and returns an instance only if all are found. Otherwise it
 * throws a NullPointerException naming the first missing id. The root is held twice, as the
 * private rootView and as the public sportRootLl, because the layout root carries the
 * sport_root_ll id.
 */
package com.brirolor.mtwearpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brirolor.mtwearpro.R;
import com.ys.module.view.MarqueeTextView;

public final class FragmentSportBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioButton fragmentSportCyclingTitleRbtn;

    @NonNull
    public final RelativeLayout fragmentSportCyclingTitleRl;

    /**
     * Declared as MarqueeTextView from com.ys.module.view, so the view with this id in the layout
     * must be that class or a subclass, or bind fails with a ClassCastException.
     */
    @NonNull
    public final MarqueeTextView fragmentSportCyclingTitleTv;

    @NonNull
    public final RadioButton fragmentSportIndoorTitleRbtn;

    @NonNull
    public final RelativeLayout fragmentSportIndoorTitleRl;

    @NonNull
    public final MarqueeTextView fragmentSportIndoorTitleTv;

    @NonNull
    public final RadioButton fragmentSportRunTitleRbtn;

    @NonNull
    public final RelativeLayout fragmentSportRunTitleRl;

    @NonNull
    public final MarqueeTextView fragmentSportRunTitleTv;

    @NonNull
    public final TextView fragmentSportTitleTv;

    /**
     * A ViewPager2 from androidx, resolved like the other views; the binding only holds the
     * reference.
     */
    @NonNull
    public final ViewPager2 fragmentSportViewPager;

    @NonNull
    public final RadioButton fragmentSportWalkingTitleRbtn;

    @NonNull
    public final RelativeLayout fragmentSportWalkingTitleRl;

    @NonNull
    public final MarqueeTextView fragmentSportWalkingTitleTv;

    @NonNull
    public final LinearLayout sportRootLl;

    @NonNull
    public final View viewStatusBar;

    /**
     * Sixteen of the arguments after the root share a handful of view types, so swapping two
     * RadioButtons or two RelativeLayouts in bind would still compile but bind the wrong views.
     * The order here must match the call at the end of bind.
     */
    private FragmentSportBinding(@NonNull LinearLayout rootView,
            @NonNull RadioButton fragmentSportCyclingTitleRbtn,
            @NonNull RelativeLayout fragmentSportCyclingTitleRl,
            @NonNull MarqueeTextView fragmentSportCyclingTitleTv,
            @NonNull RadioButton fragmentSportIndoorTitleRbtn,
            @NonNull RelativeLayout fragmentSportIndoorTitleRl,
            @NonNull MarqueeTextView fragmentSportIndoorTitleTv,
            @NonNull RadioButton fragmentSportRunTitleRbtn,
            @NonNull RelativeLayout fragmentSportRunTitleRl,
            @NonNull MarqueeTextView fragmentSportRunTitleTv,
            @NonNull TextView fragmentSportTitleTv, @NonNull ViewPager2 fragmentSportViewPager,
            @NonNull RadioButton fragmentSportWalkingTitleRbtn,
            @NonNull RelativeLayout fragmentSportWalkingTitleRl,
            @NonNull MarqueeTextView fragmentSportWalkingTitleTv,
            @NonNull LinearLayout sportRootLl, @NonNull View viewStatusBar) {
        this.rootView = rootView;
        this.fragmentSportCyclingTitleRbtn = fragmentSportCyclingTitleRbtn;
        this.fragmentSportCyclingTitleRl = fragmentSportCyclingTitleRl;
        this.fragmentSportCyclingTitleTv = fragmentSportCyclingTitleTv;
        this.fragmentSportIndoorTitleRbtn = fragmentSportIndoorTitleRbtn;
        this.fragmentSportIndoorTitleRl = fragmentSportIndoorTitleRl;
        this.fragmentSportIndoorTitleTv = fragmentSportIndoorTitleTv;
        this.fragmentSportRunTitleRbtn = fragmentSportRunTitleRbtn;
        this.fragmentSportRunTitleRl = fragmentSportRunTitleRl;
        this.fragmentSportRunTitleTv = fragmentSportRunTitleTv;
        this.fragmentSportTitleTv = fragmentSportTitleTv;
        this.fragmentSportViewPager = fragmentSportViewPager;
        this.fragmentSportWalkingTitleRbtn = fragmentSportWalkingTitleRbtn;
        this.fragmentSportWalkingTitleRl = fragmentSportWalkingTitleRl;
        this.fragmentSportWalkingTitleTv = fragmentSportWalkingTitleTv;
        this.sportRootLl = sportRootLl;
        this.viewStatusBar = viewStatusBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSportBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, leaving the caller to place the returned
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false to the inflater makes it return the layout's root rather than the parent.
        // The parent only shapes the root's layout parameters, and attaching happens on the next
        // lines.
        View root = inflater.inflate(R.layout.fragment_sport, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws a NullPointerException at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSportBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step sets id first, then searches, then breaks on null, so after a break id is the
        // id that was not found. The order below therefore decides which id the error names when
        // several are missing.
        missingId: {
            id = R.id.fragment_sport_cycling_title_rbtn;
            // findChildViewById searches only the descendants of rootView and returns null if
            // rootView has no children to search, which sends control to the error below.
            RadioButton fragmentSportCyclingTitleRbtn = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSportCyclingTitleRbtn == null) {
                break missingId;
            }

            id = R.id.fragment_sport_cycling_title_rl;
            RelativeLayout fragmentSportCyclingTitleRl = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSportCyclingTitleRl == null) {
                break missingId;
            }

            id = R.id.fragment_sport_cycling_title_tv;
            MarqueeTextView fragmentSportCyclingTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSportCyclingTitleTv == null) {
                break missingId;
            }

            id = R.id.fragment_sport_indoor_title_rbtn;
            RadioButton fragmentSportIndoorTitleRbtn = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSportIndoorTitleRbtn == null) {
                break missingId;
            }

            id = R.id.fragment_sport_indoor_title_rl;
            RelativeLayout fragmentSportIndoorTitleRl = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSportIndoorTitleRl == null) {
                break missingId;
            }

            id = R.id.fragment_sport_indoor_title_tv;
            MarqueeTextView fragmentSportIndoorTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSportIndoorTitleTv == null) {
                break missingId;
            }

            id = R.id.fragment_sport_run_title_rbtn;
            RadioButton fragmentSportRunTitleRbtn = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSportRunTitleRbtn == null) {
                break missingId;
            }

            id = R.id.fragment_sport_run_title_rl;
            RelativeLayout fragmentSportRunTitleRl = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSportRunTitleRl == null) {
                break missingId;
            }

            id = R.id.fragment_sport_run_title_tv;
            MarqueeTextView fragmentSportRunTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSportRunTitleTv == null) {
                break missingId;
            }

            id = R.id.fragment_sport_title_tv;
            TextView fragmentSportTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSportTitleTv == null) {
                break missingId;
            }

            id = R.id.fragment_sport_view_pager;
            ViewPager2 fragmentSportViewPager = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSportViewPager == null) {
                break missingId;
            }

            id = R.id.fragment_sport_walking_title_rbtn;
            RadioButton fragmentSportWalkingTitleRbtn = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSportWalkingTitleRbtn == null) {
                break missingId;
            }

            id = R.id.fragment_sport_walking_title_rl;
            RelativeLayout fragmentSportWalkingTitleRl = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSportWalkingTitleRl == null) {
                break missingId;
            }

            id = R.id.fragment_sport_walking_title_tv;
            MarqueeTextView fragmentSportWalkingTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSportWalkingTitleTv == null) {
                break missingId;
            }

            // The root cannot be found with findChildViewById, which never checks rootView itself,
            // so it is cast directly. Because this cast comes before the view_status_bar lookup, a
            // root that is not a LinearLayout throws a ClassCastException before that id is
            // searched.
            LinearLayout sportRootLl = (LinearLayout) rootView;

            id = R.id.view_status_bar;
            View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (viewStatusBar == null) {
                break missingId;
            }

            // The first argument and sportRootLl are the same rootView; the cast repeats the one
            // done for sportRootLl.
            return new FragmentSportBinding((LinearLayout) rootView, fragmentSportCyclingTitleRbtn,
                    fragmentSportCyclingTitleRl, fragmentSportCyclingTitleTv,
                    fragmentSportIndoorTitleRbtn, fragmentSportIndoorTitleRl,
                    fragmentSportIndoorTitleTv, fragmentSportRunTitleRbtn, fragmentSportRunTitleRl,
                    fragmentSportRunTitleTv, fragmentSportTitleTv, fragmentSportViewPager,
                    fragmentSportWalkingTitleRbtn, fragmentSportWalkingTitleRl,
                    fragmentSportWalkingTitleTv, sportRootLl, viewStatusBar);
        }
        // Only reached through a break; getResourceName turns id into its full resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
