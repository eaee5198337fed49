/*
 * Holds typed references to the views of the activity_testui layout, so callers reach them through
 * fields instead of repeated id lookups. A caller either uses inflate, which builds the layout
 * from R.layout.activity_testui and hands its root to bind, or calls bind directly on a view tree
 * that already exists. bind looks up each id under the root and throws a NullPointerException
 * naming the first required id it cannot find. Otherwise it passes every result to the private
 * constructor, which stores them in final fields. Fields marked @Nullable come from lookups that
 * bind does not check and may be null on some layouts; the other fields are set only after bind
 * has checked them.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kaplan.usurp.medical.R;
import kaplan.usurp.medical.utils.SingleViewPager;

public final class ActivityTestuiBinding implements ViewBinding {
    /**
     * The view that bind was called with, cast to RelativeLayout; it is private and exposed
     * through getRoot, so it is the same object the caller passed in or the one inflate produced.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Required views such as this one are stored only after bind has found them, so code using
     * them needs no null check; a layout variant that lacks one makes bind throw instead of
     * returning a binding.
     */
    @NonNull
    public final RelativeLayout bottonBar;

    @NonNull
    public final ImageView exitquizMob;

    @NonNull
    public final LinearLayout flagLayout;

    @NonNull
    public final FrameLayout fullScreen;

    @NonNull
    public final ImageView imageViewCalculator;

    @Nullable
    public final ImageView imageViewCalculatorTablet;

    @NonNull
    public final ImageView imageViewLabValue;

    @Nullable
    public final ImageView imageViewLabValueTablet;

    @NonNull
    public final ImageView imageViewNotes;

    @Nullable
    public final ImageView imageViewNotesTablet;

    @NonNull
    public final ImageView imageViewReverseColor;

    @Nullable
    public final ImageView imageViewReverseColorTablet;

    @NonNull
    public final ImageView imageViewTextZoom;

    @Nullable
    public final ImageView imageViewTextZoomTablet;

    @NonNull
    public final ImageView imgFlagged;

    @NonNull
    public final ImageView ivThreeDots;

    /**
     * Declared as plain View, so any view class carrying R.id.line satisfies bind.
     */
    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout next;

    @NonNull
    public final LinearLayout nextDisabled;

    @NonNull
    public final LinearLayout noNetworkView;

    @NonNull
    public final LinearLayout parentView;

    @NonNull
    public final LinearLayout previous;

    @NonNull
    public final LinearLayout previousDisabled;

    /**
     * Null when the layout has no R.id.progressLoading, because bind keeps the lookup result as it
     * is.
     */
    @Nullable
    public final LinearLayout progressLoading;

    @NonNull
    public final LinearLayout quizEnd;

    @NonNull
    public final LinearLayout quizLock;

    @NonNull
    public final TextView quizRunningTimer;

    /**
     * Holds a ProgressBar only when the layout contains R.id.review_progressbar; otherwise null.
     */
    @Nullable
    public final ProgressBar reviewProgressbar;

    @NonNull
    public final RelativeLayout rlCalculator;

    @Nullable
    public final RelativeLayout rlCalculatorTablet;

    @NonNull
    public final RelativeLayout rlLabValues;

    @Nullable
    public final RelativeLayout rlLabValuesTablet;

    @NonNull
    public final RelativeLayout rlNotes;

    @Nullable
    public final RelativeLayout rlNotesTablet;

    @NonNull
    public final RelativeLayout rlReverseColor;

    @Nullable
    public final RelativeLayout rlReverseColorTablet;

    @NonNull
    public final RelativeLayout rlTextZoom;

    @Nullable
    public final RelativeLayout rlTextZoomTablet;

    @NonNull
    public final TextView tempTime;

    @NonNull
    public final LinearLayout testUiMenuItems;

    /**
     * Filled from R.id.test_ui_spinner and required, so a layout without that id cannot produce a
     * binding at all.
     */
    @NonNull
    public final RecyclerView testUiSpinner;

    /**
     * Typed as the project's SingleViewPager, so the layout must declare that class or a subclass
     * under test_ui_viewpager_container for the assignment in bind to succeed.
     */
    @NonNull
    public final SingleViewPager testUiViewpagerContainer;

    @NonNull
    public final TextView textZoomLabel;

    @NonNull
    public final LinearLayout textZoomLayout;

    @NonNull
    public final TextView timeRemainingLabel;

    @NonNull
    public final LinearLayout timerBar;

    @NonNull
    public final RelativeLayout topBar;

    @NonNull
    public final TextView tvQuestionCountSpinnerText;

    @NonNull
    public final TextView tvReverseColor;

    @Nullable
    public final TextView tvReverseColorTablet;

    @NonNull
    public final TextView tvTextZoom;

    @Nullable
    public final TextView tvTextZoomTablet;

    @NonNull
    public final TextView zoom1xBtn;

    @NonNull
    public final TextView zoom2xBtn;

    @NonNull
    public final TextView zoom3xBtn;

    @NonNull
    public final LinearLayout zoomLevelLayout;

    /**
     * Private, so every instance is built by bind from views it has looked up. Arguments are
     * positional and many share a type, so swapping two arguments of the same type still compiles
     * and silently wires the wrong view; the parameter list, the assignments below and the call in
     * bind must keep the same order.
     */
    private ActivityTestuiBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bottonBar,
            @NonNull ImageView exitquizMob, @NonNull LinearLayout flagLayout,
            @NonNull FrameLayout fullScreen, @NonNull ImageView imageViewCalculator,
            @Nullable ImageView imageViewCalculatorTablet, @NonNull ImageView imageViewLabValue,
            @Nullable ImageView imageViewLabValueTablet, @NonNull ImageView imageViewNotes,
            @Nullable ImageView imageViewNotesTablet, @NonNull ImageView imageViewReverseColor,
            @Nullable ImageView imageViewReverseColorTablet, @NonNull ImageView imageViewTextZoom,
            @Nullable ImageView imageViewTextZoomTablet, @NonNull ImageView imgFlagged,
            @NonNull ImageView ivThreeDots, @NonNull View line, @NonNull LinearLayout next,
            @NonNull LinearLayout nextDisabled, @NonNull LinearLayout noNetworkView,
            @NonNull LinearLayout parentView, @NonNull LinearLayout previous,
            @NonNull LinearLayout previousDisabled, @Nullable LinearLayout progressLoading,
            @NonNull LinearLayout quizEnd, @NonNull LinearLayout quizLock, @NonNull TextView quizRunningTimer,
            @Nullable ProgressBar reviewProgressbar, @NonNull RelativeLayout rlCalculator,
            @Nullable RelativeLayout rlCalculatorTablet, @NonNull RelativeLayout rlLabValues,
            @Nullable RelativeLayout rlLabValuesTablet, @NonNull RelativeLayout rlNotes,
            @Nullable RelativeLayout rlNotesTablet, @NonNull RelativeLayout rlReverseColor,
            @Nullable RelativeLayout rlReverseColorTablet, @NonNull RelativeLayout rlTextZoom,
            @Nullable RelativeLayout rlTextZoomTablet, @NonNull TextView tempTime, @NonNull LinearLayout testUiMenuItems,
            @NonNull RecyclerView testUiSpinner, @NonNull SingleViewPager testUiViewpagerContainer,
            @NonNull TextView textZoomLabel, @NonNull LinearLayout textZoomLayout,
            @NonNull TextView timeRemainingLabel, @NonNull LinearLayout timerBar, @NonNull RelativeLayout topBar,
            @NonNull TextView tvQuestionCountSpinnerText, @NonNull TextView tvReverseColor,
            @Nullable TextView tvReverseColorTablet, @NonNull TextView tvTextZoom,
            @Nullable TextView tvTextZoomTablet, @NonNull TextView zoom1xBtn, @NonNull TextView zoom2xBtn,
            @NonNull TextView zoom3xBtn, @NonNull LinearLayout zoomLevelLayout) {
        // Each argument is stored once in its final field; nothing here checks for null, because
        // bind has already rejected missing required views.
        this.rootView = rootView;
        this.bottonBar = bottonBar;
        this.exitquizMob = exitquizMob;
        this.flagLayout = flagLayout;
        this.fullScreen = fullScreen;
        this.imageViewCalculator = imageViewCalculator;
        this.imageViewCalculatorTablet = imageViewCalculatorTablet;
        this.imageViewLabValue = imageViewLabValue;
        this.imageViewLabValueTablet = imageViewLabValueTablet;
        this.imageViewNotes = imageViewNotes;
        this.imageViewNotesTablet = imageViewNotesTablet;
        this.imageViewReverseColor = imageViewReverseColor;
        this.imageViewReverseColorTablet = imageViewReverseColorTablet;
        this.imageViewTextZoom = imageViewTextZoom;
        this.imageViewTextZoomTablet = imageViewTextZoomTablet;
        this.imgFlagged = imgFlagged;
        this.ivThreeDots = ivThreeDots;
        this.line = line;
        this.next = next;
        this.nextDisabled = nextDisabled;
        this.noNetworkView = noNetworkView;
        this.parentView = parentView;
        this.previous = previous;
        this.previousDisabled = previousDisabled;
        this.progressLoading = progressLoading;
        this.quizEnd = quizEnd;
        this.quizLock = quizLock;
        this.quizRunningTimer = quizRunningTimer;
        this.reviewProgressbar = reviewProgressbar;
        this.rlCalculator = rlCalculator;
        this.rlCalculatorTablet = rlCalculatorTablet;
        this.rlLabValues = rlLabValues;
        this.rlLabValuesTablet = rlLabValuesTablet;
        this.rlNotes = rlNotes;
        this.rlNotesTablet = rlNotesTablet;
        this.rlReverseColor = rlReverseColor;
        this.rlReverseColorTablet = rlReverseColorTablet;
        this.rlTextZoom = rlTextZoom;
        this.rlTextZoomTablet = rlTextZoomTablet;
        this.tempTime = tempTime;
        this.testUiMenuItems = testUiMenuItems;
        this.testUiSpinner = testUiSpinner;
        this.testUiViewpagerContainer = testUiViewpagerContainer;
        this.textZoomLabel = textZoomLabel;
        this.textZoomLayout = textZoomLayout;
        this.timeRemainingLabel = timeRemainingLabel;
        this.timerBar = timerBar;
        this.topBar = topBar;
        this.tvQuestionCountSpinnerText = tvQuestionCountSpinnerText;
        this.tvReverseColor = tvReverseColor;
        this.tvReverseColorTablet = tvReverseColorTablet;
        this.tvTextZoom = tvTextZoom;
        this.tvTextZoomTablet = tvTextZoomTablet;
        this.zoom1xBtn = zoom1xBtn;
        this.zoom2xBtn = zoom2xBtn;
        this.zoom3xBtn = zoom3xBtn;
        this.zoomLevelLayout = zoomLevelLayout;
    }

    /**
     * Returns the root passed to bind, typed as RelativeLayout so callers can use it without
     * casting, for example when handing it to setContentView.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument inflate with no parent and no attachment; with no parent,
     * the inflater builds no LayoutParams from the root's layout_ attributes.
     */
    @NonNull
    public static ActivityTestuiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null whenever attachToParent is true, since it is
     * dereferenced to add the view.
     */
    @NonNull
    public static ActivityTestuiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false for attachToRoot, so the call returns the layout's own root rather
        // than parent; a given parent still lets the inflater build matching LayoutParams for that
        // root.
        View root = inflater.inflate(R.layout.activity_testui, parent, false);
        // Adding the view by hand after inflating keeps root pointing at the layout's root, which
        // bind needs, while giving the same tree as attaching during inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing required view surfaces here as the exception thrown by bind, which happens
        // after the view may already have been added to parent.
        return bind(root);
    }

    /**
     * Accepts any view tree whose root is a RelativeLayout and whose descendants carry the
     * required ids; the root's class is checked only by the cast at the end, so a different root
     * class fails with ClassCastException after all lookups succeed.
     */
    @NonNull
    public static ActivityTestuiBinding bind(@NonNull View rootView) {
        // Views only present in some layout variants (the tablet ones etc.) are looked up without a null check.
        int id;
        // Labeled block: any required lookup that returns null breaks out of it, skipping the
        // constructor call and reaching the throw below with id still holding the failed id. For
        // example, if bottonBar is found but exitquiz_mob is not, id holds R.id.exitquiz_mob when
        // the block exits, and the message names that resource.
        missingId: {
            // id is assigned before each required lookup, not after, so that a break reports this
            // id rather than the previous one.
            id = R.id.bottonBar;
            // findChildViewById is generic, so the result is cast to the declared type at this
            // assignment; a view of another class under the id throws ClassCastException instead
            // of the missing-view message.
            RelativeLayout bottonBar = ViewBindings.findChildViewById(rootView, id);
            if (bottonBar == null) {
                break missingId;
            }

            id = R.id.exitquiz_mob;
            ImageView exitquizMob = ViewBindings.findChildViewById(rootView, id);
            if (exitquizMob == null) {
                break missingId;
            }

            id = R.id.flag_layout;
            LinearLayout flagLayout = ViewBindings.findChildViewById(rootView, id);
            if (flagLayout == null) {
                break missingId;
            }

            id = R.id.fullScreen;
            FrameLayout fullScreen = ViewBindings.findChildViewById(rootView, id);
            if (fullScreen == null) {
                break missingId;
            }

            id = R.id.imageView_calculator;
            ImageView imageViewCalculator = ViewBindings.findChildViewById(rootView, id);
            if (imageViewCalculator == null) {
                break missingId;
            }

            // Optional lookups pass the id straight in and leave id untouched; they never break,
            // and id is reassigned before the next required lookup, so the error message stays
            // correct.
            ImageView imageViewCalculatorTablet = ViewBindings.findChildViewById(rootView,
                    R.id.imageView_calculator_tablet);

            id = R.id.imageView_labValue;
            ImageView imageViewLabValue = ViewBindings.findChildViewById(rootView, id);
            if (imageViewLabValue == null) {
                break missingId;
            }

            ImageView imageViewLabValueTablet = ViewBindings.findChildViewById(rootView,
                    R.id.imageView_labValue_tablet);

            id = R.id.imageView_notes;
            ImageView imageViewNotes = ViewBindings.findChildViewById(rootView, id);
            if (imageViewNotes == null) {
                break missingId;
            }

            ImageView imageViewNotesTablet = ViewBindings.findChildViewById(rootView, R.id.imageView_notes_tablet);

            id = R.id.imageView_reverseColor;
            ImageView imageViewReverseColor = ViewBindings.findChildViewById(rootView, id);
            if (imageViewReverseColor == null) {
                break missingId;
            }

            ImageView imageViewReverseColorTablet = ViewBindings.findChildViewById(rootView,
                    R.id.imageView_reverseColor_tablet);

            id = R.id.imageView_textZoom;
            ImageView imageViewTextZoom = ViewBindings.findChildViewById(rootView, id);
            if (imageViewTextZoom == null) {
                break missingId;
            }

            ImageView imageViewTextZoomTablet = ViewBindings.findChildViewById(rootView,
                    R.id.imageView_textZoom_tablet);

            id = R.id.img_flagged;
            ImageView imgFlagged = ViewBindings.findChildViewById(rootView, id);
            if (imgFlagged == null) {
                break missingId;
            }

            id = R.id.iv_three_dots;
            ImageView ivThreeDots = ViewBindings.findChildViewById(rootView, id);
            if (ivThreeDots == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.next;
            LinearLayout next = ViewBindings.findChildViewById(rootView, id);
            if (next == null) {
                break missingId;
            }

            id = R.id.next_disabled;
            LinearLayout nextDisabled = ViewBindings.findChildViewById(rootView, id);
            if (nextDisabled == null) {
                break missingId;
            }

            id = R.id.noNetworkView;
            LinearLayout noNetworkView = ViewBindings.findChildViewById(rootView, id);
            if (noNetworkView == null) {
                break missingId;
            }

            id = R.id.parentView;
            LinearLayout parentView = ViewBindings.findChildViewById(rootView, id);
            if (parentView == null) {
                break missingId;
            }

            id = R.id.previous;
            LinearLayout previous = ViewBindings.findChildViewById(rootView, id);
            if (previous == null) {
                break missingId;
            }

            id = R.id.previous_disabled;
            LinearLayout previousDisabled = ViewBindings.findChildViewById(rootView, id);
            if (previousDisabled == null) {
                break missingId;
            }

            // progressLoading is optional, so a null result is kept and passed on to the
            // constructor instead of ending the block.
            LinearLayout progressLoading = ViewBindings.findChildViewById(rootView, R.id.progressLoading);

            id = R.id.quiz_end;
            LinearLayout quizEnd = ViewBindings.findChildViewById(rootView, id);
            if (quizEnd == null) {
                break missingId;
            }

            id = R.id.quiz_lock;
            LinearLayout quizLock = ViewBindings.findChildViewById(rootView, id);
            if (quizLock == null) {
                break missingId;
            }

            id = R.id.quiz_runningTimer;
            TextView quizRunningTimer = ViewBindings.findChildViewById(rootView, id);
            if (quizRunningTimer == null) {
                break missingId;
            }

            ProgressBar reviewProgressbar = ViewBindings.findChildViewById(rootView, R.id.review_progressbar);

            id = R.id.rl_calculator;
            RelativeLayout rlCalculator = ViewBindings.findChildViewById(rootView, id);
            if (rlCalculator == null) {
                break missingId;
            }

            // Lookup order matters only for which missing id is reported, since the first null
            // required lookup stops the scan and later ids are never tried.
            RelativeLayout rlCalculatorTablet = ViewBindings.findChildViewById(rootView, R.id.rl_calculator_tablet);

            id = R.id.rl_labValues;
            RelativeLayout rlLabValues = ViewBindings.findChildViewById(rootView, id);
            if (rlLabValues == null) {
                break missingId;
            }

            RelativeLayout rlLabValuesTablet = ViewBindings.findChildViewById(rootView, R.id.rl_labValues_tablet);

            id = R.id.rl_notes;
            RelativeLayout rlNotes = ViewBindings.findChildViewById(rootView, id);
            if (rlNotes == null) {
                break missingId;
            }

            RelativeLayout rlNotesTablet = ViewBindings.findChildViewById(rootView, R.id.rl_notes_tablet);

            id = R.id.rl_reverseColor;
            RelativeLayout rlReverseColor = ViewBindings.findChildViewById(rootView, id);
            if (rlReverseColor == null) {
                break missingId;
            }

            RelativeLayout rlReverseColorTablet = ViewBindings.findChildViewById(rootView,
                    R.id.rl_reverseColor_tablet);

            id = R.id.rl_textZoom;
            RelativeLayout rlTextZoom = ViewBindings.findChildViewById(rootView, id);
            if (rlTextZoom == null) {
                break missingId;
            }

            RelativeLayout rlTextZoomTablet = ViewBindings.findChildViewById(rootView, R.id.rl_textZoom_tablet);

            id = R.id.tempTime;
            TextView tempTime = ViewBindings.findChildViewById(rootView, id);
            if (tempTime == null) {
                break missingId;
            }

            id = R.id.test_ui_menu_items;
            LinearLayout testUiMenuItems = ViewBindings.findChildViewById(rootView, id);
            if (testUiMenuItems == null) {
                break missingId;
            }

            id = R.id.test_ui_spinner;
            RecyclerView testUiSpinner = ViewBindings.findChildViewById(rootView, id);
            if (testUiSpinner == null) {
                break missingId;
            }

            id = R.id.test_ui_viewpager_container;
            SingleViewPager testUiViewpagerContainer = ViewBindings.findChildViewById(rootView, id);
            if (testUiViewpagerContainer == null) {
                break missingId;
            }

            id = R.id.textZoomLabel;
            TextView textZoomLabel = ViewBindings.findChildViewById(rootView, id);
            if (textZoomLabel == null) {
                break missingId;
            }

            id = R.id.textZoomLayout;
            LinearLayout textZoomLayout = ViewBindings.findChildViewById(rootView, id);
            if (textZoomLayout == null) {
                break missingId;
            }

            id = R.id.timeRemainingLabel;
            TextView timeRemainingLabel = ViewBindings.findChildViewById(rootView, id);
            if (timeRemainingLabel == null) {
                break missingId;
            }

            id = R.id.timerBar;
            LinearLayout timerBar = ViewBindings.findChildViewById(rootView, id);
            if (timerBar == null) {
                break missingId;
            }

            id = R.id.topBar;
            RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.tvQuestionCountSpinnerText;
            TextView tvQuestionCountSpinnerText = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestionCountSpinnerText == null) {
                break missingId;
            }

            id = R.id.tv_reverseColor;
            TextView tvReverseColor = ViewBindings.findChildViewById(rootView, id);
            if (tvReverseColor == null) {
                break missingId;
            }

            TextView tvReverseColorTablet = ViewBindings.findChildViewById(rootView, R.id.tv_reverseColor_tablet);

            id = R.id.tv_textZoom;
            TextView tvTextZoom = ViewBindings.findChildViewById(rootView, id);
            if (tvTextZoom == null) {
                break missingId;
            }

            TextView tvTextZoomTablet = ViewBindings.findChildViewById(rootView, R.id.tv_textZoom_tablet);

            // The three zoom buttons are required one by one; a layout missing any single one
            // fails bind even if the other two are present.
            id = R.id.zoom1xBtn;
            TextView zoom1xBtn = ViewBindings.findChildViewById(rootView, id);
            if (zoom1xBtn == null) {
                break missingId;
            }

            id = R.id.zoom2xBtn;
            TextView zoom2xBtn = ViewBindings.findChildViewById(rootView, id);
            if (zoom2xBtn == null) {
                break missingId;
            }

            id = R.id.zoom3xBtn;
            TextView zoom3xBtn = ViewBindings.findChildViewById(rootView, id);
            if (zoom3xBtn == null) {
                break missingId;
            }

            // Last required lookup; reaching the return below means every required id was found
            // under rootView.
            id = R.id.zoomLevelLayout;
            LinearLayout zoomLevelLayout = ViewBindings.findChildViewById(rootView, id);
            if (zoomLevelLayout == null) {
                break missingId;
            }

            // The argument order here must match the constructor's parameter order exactly, and
            // the cast of rootView is the only check on the root's own class.
            return new ActivityTestuiBinding((RelativeLayout) rootView, bottonBar, exitquizMob, flagLayout,
                    fullScreen, imageViewCalculator, imageViewCalculatorTablet, imageViewLabValue,
                    imageViewLabValueTablet, imageViewNotes, imageViewNotesTablet, imageViewReverseColor,
                    imageViewReverseColorTablet, imageViewTextZoom, imageViewTextZoomTablet, imgFlagged,
                    ivThreeDots, line, next, nextDisabled, noNetworkView, parentView, previous,
                    previousDisabled, progressLoading, quizEnd, quizLock, quizRunningTimer, reviewProgressbar,
                    rlCalculator, rlCalculatorTablet, rlLabValues, rlLabValuesTablet, rlNotes,
                    rlNotesTablet, rlReverseColor, rlReverseColorTablet, rlTextZoom, rlTextZoomTablet, tempTime,
                    testUiMenuItems, testUiSpinner, testUiViewpagerContainer, textZoomLabel, textZoomLayout,
                    timeRemainingLabel, timerBar, topBar, tvQuestionCountSpinnerText, tvReverseColor,
                    tvReverseColorTablet, tvTextZoom, tvTextZoomTablet, zoom1xBtn, zoom2xBtn, zoom3xBtn,
                    zoomLevelLayout);
        }
        // Reached only through a break, so id is the first required id that was not found;
        // getResourceName turns it into its full name of the form package:id/entry for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers of bind and inflate get either a
        // complete binding or an exception, never a partly filled one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
