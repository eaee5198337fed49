/*
 * Holds typed references to the views of the activity_testui_lp layout so callers can reach them
 * without their own lookups. Both inflate overloads inflate that layout and pass its top view to
 * bind, and bind is the only caller of the private constructor. bind looks up each child by ID and
 * throws on the first required view it cannot find. It lets six views whose IDs end in _tablet,
 * plus tempTime, come back null. All fields are final and set once at bind time, and they are not
 * refreshed if the view tree changes later.
 */
package kaplan.usurp.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kaplan.usurp.medical.R;
import kaplan.usurp.medical.utils.SingleViewPager;

/**
 * Implements ViewBinding so code that only knows that interface can still reach the root through
 * getRoot; the class is final and its constructor private, so bind is the single point where
 * instances are created.
 */
public final class ActivityTestuiLpBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and exposed only through getRoot; its static type is
     * RelativeLayout because bind casts the view it receives to that class.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each field marked NonNull is guaranteed non-null on any existing binding, because bind
     * throws before construction if a required view is missing; callers need no null checks for
     * these.
     */
    @NonNull
    public final RelativeLayout bottonBar;

    @NonNull
    public final ImageView exitquizMob;

    @NonNull
    public final FrameLayout fullScreen;

    @NonNull
    public final ImageView imageViewCalculator;

    @NonNull
    public final ImageView imageViewLabValue;

    @NonNull
    public final ImageView imageViewNotes;

    @NonNull
    public final ImageView imageViewReverseColor;

    /**
     * Nullable: bind stores whatever the _tablet lookup returns without testing it, so on a layout
     * lacking this ID the field is null and callers must check before use.
     */
    @Nullable
    public final ImageView imageViewReverseColorTablet;

    @NonNull
    public final ImageView imageViewTextZoom;

    /**
     * Same nullable rule as imageViewReverseColorTablet; imageViewTextZoom is the required
     * counterpart.
     */
    @Nullable
    public final ImageView imageViewTextZoomTablet;

    @NonNull
    public final ImageView imgFlagged;

    @NonNull
    public final ImageView ivThreeDots;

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
    public final ImageView periodicTableImg;

    @NonNull
    public final RelativeLayout periodicTableView;

    @NonNull
    public final LinearLayout previous;

    @NonNull
    public final LinearLayout previousDisabled;

    @NonNull
    public final LinearLayout quizEnd;

    @NonNull
    public final LinearLayout quizLock;

    @NonNull
    public final TextView quizRunningTimer;

    @NonNull
    public final RelativeLayout rlCalculator;

    @NonNull
    public final RelativeLayout rlLabValues;

    @NonNull
    public final RelativeLayout rlNotes;

    @NonNull
    public final RelativeLayout rlReverseColor;

    /**
     * May be null when the layout has no rl_reverseColor_tablet; rlReverseColor is the one
     * guaranteed to be present.
     */
    @Nullable
    public final RelativeLayout rlReverseColorTablet;

    @NonNull
    public final RelativeLayout rlTextZoom;

    /**
     * May be null when rl_textZoom_tablet is absent; rlTextZoom is the required counterpart.
     */
    @Nullable
    public final RelativeLayout rlTextZoomTablet;

    /**
     * Nullable even though its ID has no _tablet suffix; it is looked up the same optional way, so
     * its absence never makes bind fail.
     */
    @Nullable
    public final TextView tempTime;

    @NonNull
    public final LinearLayout testUiMenuItems;

    @NonNull
    public final RecyclerView testUiSpinner;

    /**
     * Typed as the project's SingleViewPager, so the view carrying this ID must be an instance of
     * that class or bind fails at the assignment.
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
    public final TextView tvNext;

    @NonNull
    public final TextView tvQuestionCountSpinnerText;

    @NonNull
    public final TextView tvReverseColor;

    /**
     * Null whenever tv_reverseColor_tablet is absent; tvReverseColor is always set.
     */
    @Nullable
    public final TextView tvReverseColorTablet;

    @NonNull
    public final TextView tvTextZoom;

    /**
     * Null whenever tv_textZoom_tablet is absent; tvTextZoom is always set.
     */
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
     * Reached only from bind, after every required view has been found; it copies references and
     * performs no checks of its own, so the NonNull annotations here describe what bind already
     * guarantees.
     */
    private ActivityTestuiLpBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bottonBar,
            @NonNull ImageView exitquizMob, @NonNull FrameLayout fullScreen,
            @NonNull ImageView imageViewCalculator, @NonNull ImageView imageViewLabValue,
            @NonNull ImageView imageViewNotes, @NonNull ImageView imageViewReverseColor,
            @Nullable ImageView imageViewReverseColorTablet, @NonNull ImageView imageViewTextZoom,
            @Nullable ImageView imageViewTextZoomTablet, @NonNull ImageView imgFlagged,
            @NonNull ImageView ivThreeDots, @NonNull View line, @NonNull LinearLayout next,
            @NonNull LinearLayout nextDisabled, @NonNull LinearLayout noNetworkView,
            @NonNull LinearLayout parentView, @NonNull ImageView periodicTableImg,
            @NonNull RelativeLayout periodicTableView, @NonNull LinearLayout previous,
            @NonNull LinearLayout previousDisabled, @NonNull LinearLayout quizEnd,
            @NonNull LinearLayout quizLock, @NonNull TextView quizRunningTimer,
            @NonNull RelativeLayout rlCalculator, @NonNull RelativeLayout rlLabValues,
            @NonNull RelativeLayout rlNotes, @NonNull RelativeLayout rlReverseColor,
            @Nullable RelativeLayout rlReverseColorTablet, @NonNull RelativeLayout rlTextZoom,
            @Nullable RelativeLayout rlTextZoomTablet, @Nullable TextView tempTime,
            @NonNull LinearLayout testUiMenuItems, @NonNull RecyclerView testUiSpinner,
            @NonNull SingleViewPager testUiViewpagerContainer, @NonNull TextView textZoomLabel,
            @NonNull LinearLayout textZoomLayout, @NonNull TextView timeRemainingLabel,
            @NonNull LinearLayout timerBar, @NonNull RelativeLayout topBar, @NonNull TextView tvNext,
            @NonNull TextView tvQuestionCountSpinnerText, @NonNull TextView tvReverseColor,
            @Nullable TextView tvReverseColorTablet, @NonNull TextView tvTextZoom,
            @Nullable TextView tvTextZoomTablet, @NonNull TextView zoom1xBtn,
            @NonNull TextView zoom2xBtn, @NonNull TextView zoom3xBtn,
            @NonNull LinearLayout zoomLevelLayout) {
        // Assignments mirror the parameter list one to one; adding a view means adding a field, a
        // parameter, an assignment and a matching argument at the same position in the constructor
        // call inside bind.
        this.rootView = rootView;
        this.bottonBar = bottonBar;
        this.exitquizMob = exitquizMob;
        this.fullScreen = fullScreen;
        this.imageViewCalculator = imageViewCalculator;
        this.imageViewLabValue = imageViewLabValue;
        this.imageViewNotes = imageViewNotes;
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
        this.periodicTableImg = periodicTableImg;
        this.periodicTableView = periodicTableView;
        this.previous = previous;
        this.previousDisabled = previousDisabled;
        this.quizEnd = quizEnd;
        this.quizLock = quizLock;
        this.quizRunningTimer = quizRunningTimer;
        this.rlCalculator = rlCalculator;
        this.rlLabValues = rlLabValues;
        this.rlNotes = rlNotes;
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
        this.tvNext = tvNext;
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
     * Fulfils ViewBinding by returning the exact view handed to bind, already typed as
     * RelativeLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no LayoutParams from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ActivityTestuiLpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null because addView is called
     * on it.
     */
    @NonNull
    public static ActivityTestuiLpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater build LayoutParams suited to
        // parent while returning the layout's own top view, not parent; bind needs that top view,
        // and attaching is left to the explicit addView below.
        View root = inflater.inflate(R.layout.activity_testui_lp, parent, false);
        // Attaching happens before bind, so if a required view is missing the exception is thrown
        // after root has already been added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Besides the missing-view exception, a ClassCastException results if a found view or rootView
     * itself is not of the declared type.
     */
    @NonNull
    public static ActivityTestuiLpBinding bind(@NonNull View rootView) {
        // Tablet-only views and tempTime may be absent from the layout; all others are required.
        int id;
        // Each required lookup stores its ID in id before searching, and a miss breaks out of this
        // labeled block to the throw below, skipping the return. Every break follows an
        // assignment, so id is definitely assigned there and holds the ID that failed. Example: if
        // bottonBar is found but exitquiz_mob is not, id equals R.id.exitquiz_mob when control
        // reaches the message.
        missingId: {
            id = R.id.bottonBar;
            // ViewBindings.findChildViewById searches the children of rootView, not rootView
            // itself, and returns null when nothing matches; the result is cast to the variable's
            // type on assignment.
            RelativeLayout bottonBar = ViewBindings.findChildViewById(rootView, id);
            if (bottonBar == null) {
                break missingId;
            }

            id = R.id.exitquiz_mob;
            ImageView exitquizMob = ViewBindings.findChildViewById(rootView, id);
            if (exitquizMob == null) {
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

            id = R.id.imageView_labValue;
            ImageView imageViewLabValue = ViewBindings.findChildViewById(rootView, id);
            if (imageViewLabValue == null) {
                break missingId;
            }

            id = R.id.imageView_notes;
            ImageView imageViewNotes = ViewBindings.findChildViewById(rootView, id);
            if (imageViewNotes == null) {
                break missingId;
            }

            id = R.id.imageView_reverseColor;
            ImageView imageViewReverseColor = ViewBindings.findChildViewById(rootView, id);
            if (imageViewReverseColor == null) {
                break missingId;
            }

            // Optional lookups pass the ID directly instead of through id, so a miss here leaves
            // id unchanged and is never reported; the possibly null result goes straight to the
            // constructor.
            ImageView imageViewReverseColorTablet = ViewBindings.findChildViewById(rootView,
                    R.id.imageView_reverseColor_tablet);

            id = R.id.imageView_textZoom;
            ImageView imageViewTextZoom = ViewBindings.findChildViewById(rootView, id);
            if (imageViewTextZoom == null) {
                break missingId;
            }

            // Same optional pattern; a null result is accepted.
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
            // Declared as plain View, so a view of any class carrying this ID satisfies the
            // lookup.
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

            id = R.id.periodic_table_img;
            ImageView periodicTableImg = ViewBindings.findChildViewById(rootView, id);
            if (periodicTableImg == null) {
                break missingId;
            }

            id = R.id.periodic_table_view;
            RelativeLayout periodicTableView = ViewBindings.findChildViewById(rootView, id);
            if (periodicTableView == null) {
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

            id = R.id.rl_calculator;
            RelativeLayout rlCalculator = ViewBindings.findChildViewById(rootView, id);
            if (rlCalculator == null) {
                break missingId;
            }

            id = R.id.rl_labValues;
            RelativeLayout rlLabValues = ViewBindings.findChildViewById(rootView, id);
            if (rlLabValues == null) {
                break missingId;
            }

            id = R.id.rl_notes;
            RelativeLayout rlNotes = ViewBindings.findChildViewById(rootView, id);
            if (rlNotes == null) {
                break missingId;
            }

            id = R.id.rl_reverseColor;
            RelativeLayout rlReverseColor = ViewBindings.findChildViewById(rootView, id);
            if (rlReverseColor == null) {
                break missingId;
            }

            // Optional lookup; a null result is passed on unchanged.
            RelativeLayout rlReverseColorTablet = ViewBindings.findChildViewById(rootView,
                    R.id.rl_reverseColor_tablet);

            id = R.id.rl_textZoom;
            RelativeLayout rlTextZoom = ViewBindings.findChildViewById(rootView, id);
            if (rlTextZoom == null) {
                break missingId;
            }

            // Optional lookup; a null result is passed on unchanged.
            RelativeLayout rlTextZoomTablet = ViewBindings.findChildViewById(rootView,
                    R.id.rl_textZoom_tablet);

            TextView tempTime = ViewBindings.findChildViewById(rootView, R.id.tempTime);

            // Lookups run in field order, so when several required views are missing only the
            // first in this sequence is named in the exception.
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
            // A view of another class under this ID fails the cast here instead of yielding null,
            // so it surfaces as a ClassCastException rather than the missing-view message.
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

            id = R.id.tv_next;
            TextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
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

            // Optional lookup; tvReverseColorTablet may end up null.
            TextView tvReverseColorTablet = ViewBindings.findChildViewById(rootView,
                    R.id.tv_reverseColor_tablet);

            id = R.id.tv_textZoom;
            TextView tvTextZoom = ViewBindings.findChildViewById(rootView, id);
            if (tvTextZoom == null) {
                break missingId;
            }

            // Optional lookup; tvTextZoomTablet may end up null.
            TextView tvTextZoomTablet = ViewBindings.findChildViewById(rootView,
                    R.id.tv_textZoom_tablet);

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

            id = R.id.zoomLevelLayout;
            // Last required check; getting past it means all required references are non-null.
            LinearLayout zoomLevelLayout = ViewBindings.findChildViewById(rootView, id);
            if (zoomLevelLayout == null) {
                break missingId;
            }

            // rootView is cast to RelativeLayout only after all lookups succeed, so a root of
            // another type passes every check and fails only here.
            return new ActivityTestuiLpBinding((RelativeLayout) rootView, bottonBar, exitquizMob,
                    fullScreen, imageViewCalculator, imageViewLabValue, imageViewNotes,
                    imageViewReverseColor, imageViewReverseColorTablet, imageViewTextZoom,
                    imageViewTextZoomTablet, imgFlagged, ivThreeDots, line, next, nextDisabled,
                    noNetworkView, parentView, periodicTableImg, periodicTableView, previous,
                    previousDisabled, quizEnd, quizLock, quizRunningTimer, rlCalculator, rlLabValues,
                    rlNotes, rlReverseColor, rlReverseColorTablet, rlTextZoom, rlTextZoomTablet,
                    tempTime, testUiMenuItems, testUiSpinner, testUiViewpagerContainer,
                    textZoomLabel, textZoomLayout, timeRemainingLabel, timerBar, topBar, tvNext,
                    tvQuestionCountSpinnerText, tvReverseColor, tvReverseColorTablet, tvTextZoom,
                    tvTextZoomTablet, zoom1xBtn, zoom2xBtn, zoom3xBtn, zoomLevelLayout);
        }
        // getResourceName turns the numeric ID into its package:type/entry name; for the earlier
        // example the name ends in id/exitquiz_mob.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers of bind and inflate never receive a
        // partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
