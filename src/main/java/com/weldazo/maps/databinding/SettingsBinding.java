/*
 * Declares the views of a settings screen as 93 public final fields, among them twelve switches,
 * forty labels, fifteen dividers, three lists, and a toolbar with an app bar. It extends
 * LayoutSettingFragmentV2Binding rather than ViewDataBinding directly. Its constructor first hands
 * 26 of those views to that parent in the parent's own argument order, then assigns all 93 to its
 * own fields. Two abstract setters take a SettingsViewModel and a ViewClickListener, and no field
 * in this class holds either value.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.weldazo.maps.ui.activities.ViewClickListener;
import com.weldazo.maps.ui.setting.SettingsViewModel;

/**
 * Views passed to the parent are also stored here, so changing how a view is wired means checking
 * both the super call and the matching assignment below.
 */
public abstract class SettingsBinding extends LayoutSettingFragmentV2Binding {
    /**
     * rootLayout is not among the views handed to the parent; only this class keeps it as a field.
     */
    public final ConstraintLayout rootLayout;
    public final AppBarLayout appBar;
    /**
     * contentLayout, footerLayout, headerLayout and bottomLayout reach the parent in this same
     * order, right after appBar and iconOne.
     */
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout bottomLayout;
    /**
     * frameOne and frameTwo stay in this class only, while frameThree and frameFour are also
     * passed up, in that order, after bottomLayout.
     */
    public final FrameLayout frameOne;
    public final FrameLayout frameTwo;
    public final LinearLayout optionsLayout;
    /**
     * iconOne is the only icon passed to the parent, second in its list; iconTwo to iconFour and
     * imageFive stay here.
     */
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final ImageView iconFour;
    public final FrameLayout frameThree;
    public final TextView titleText;
    /**
     * panelTwo goes to the parent as well, whereas panelOne, sectionOne, sectionTwo,
     * optionsLayout, titleText and subtitleText do not.
     */
    public final ConstraintLayout panelOne;
    public final ConstraintLayout panelTwo;
    public final LinearLayout sectionOne;
    public final LinearLayout sectionTwo;
    public final FrameLayout frameFour;
    public final TextView subtitleText;
    /**
     * All three lists are passed to the parent in the same order as here, right after divider02.
     */
    public final RecyclerView listOne;
    public final RecyclerView listTwo;
    public final RecyclerView listThree;
    /**
     * Eleven of the twelve switches go to the parent, starting with switchTwo and then switchOne;
     * switchThree is kept only here.
     */
    public final SwitchCompat switchOne;
    public final SwitchCompat switchTwo;
    /**
     * imageFive sits among the switches here but is not passed to the parent.
     */
    public final ImageView imageFive;
    public final SwitchCompat switchThree;
    public final SwitchCompat switchFour;
    public final SwitchCompat switchFive;
    public final SwitchCompat switchSix;
    public final SwitchCompat switchSeven;
    public final SwitchCompat switchEight;
    public final SwitchCompat switchNine;
    public final SwitchCompat switchTen;
    public final SwitchCompat switchEleven;
    public final SwitchCompat switchTwelve;
    /**
     * Of the forty labels, only labelTwentySix and labelNine reach the parent, in that order and
     * last in its argument list.
     */
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;
    public final TextView labelSix;
    public final TextView labelSeven;
    public final TextView labelEight;
    public final TextView labelNine;
    public final TextView labelTen;
    public final TextView labelEleven;
    public final TextView labelTwelve;
    public final TextView labelThirteen;
    public final TextView labelFourteen;
    public final TextView labelFifteen;
    public final TextView labelSixteen;
    public final TextView labelSeventeen;
    public final TextView labelEighteen;
    public final TextView labelNineteen;
    public final TextView labelTwenty;
    public final TextView labelTwentyOne;
    public final TextView labelTwentyTwo;
    public final TextView labelTwentyThree;
    public final TextView labelTwentyFour;
    public final TextView labelTwentyFive;
    public final TextView labelTwentySix;
    public final TextView labelTwentySeven;
    public final TextView labelTwentyEight;
    public final TextView labelTwentyNine;
    public final TextView labelThirty;
    public final TextView labelThirtyOne;
    public final TextView labelThirtyTwo;
    public final TextView labelThirtyThree;
    public final TextView labelThirtyFour;
    public final TextView labelThirtyFive;
    public final TextView labelThirtySix;
    public final TextView labelThirtySeven;
    public final TextView labelThirtyEight;
    public final TextView labelThirtyNine;
    public final TextView labelForty;
    /**
     * toolbar is kept only here, unlike appBar, which leads the parent's argument list.
     */
    public final Toolbar toolbar;
    /**
     * Of the fifteen dividers, only divider02 is passed up, placed between panelTwo and listOne.
     */
    public final View divider01;
    public final View divider02;
    public final View divider03;
    public final View divider04;
    public final View divider05;
    public final View divider06;
    public final View divider07;
    public final View divider08;
    public final View divider09;
    public final View divider10;
    public final View divider11;
    public final View divider12;
    public final View divider13;
    public final View divider14;
    public final View divider15;

    /**
     * Parameters match the fields one to one in name and order, so the assignments below are a
     * plain copy. The long runs of same-typed parameters mean a swapped argument at a call site
     * compiles without error and binds the wrong view.
     */
    protected SettingsBinding(Object _bindingComponent, View _root,
                              int _localFieldCount, ConstraintLayout rootLayout,
                              AppBarLayout appBar, ConstraintLayout contentLayout,
                              ConstraintLayout footerLayout, ConstraintLayout headerLayout,
                              ConstraintLayout bottomLayout, FrameLayout frameOne,
                              FrameLayout frameTwo, LinearLayout optionsLayout, ImageView iconOne,
                              ImageView iconTwo, ImageView iconThree, ImageView iconFour,
                              FrameLayout frameThree, TextView titleText, ConstraintLayout panelOne,
                              ConstraintLayout panelTwo, LinearLayout sectionOne,
                              LinearLayout sectionTwo, FrameLayout frameFour, TextView subtitleText,
                              RecyclerView listOne, RecyclerView listTwo, RecyclerView listThree,
                              SwitchCompat switchOne, SwitchCompat switchTwo, ImageView imageFive,
                              SwitchCompat switchThree, SwitchCompat switchFour,
                              SwitchCompat switchFive, SwitchCompat switchSix,
                              SwitchCompat switchSeven, SwitchCompat switchEight,
                              SwitchCompat switchNine, SwitchCompat switchTen,
                              SwitchCompat switchEleven, SwitchCompat switchTwelve, TextView labelOne,
                              TextView labelTwo, TextView labelThree, TextView labelFour,
                              TextView labelFive, TextView labelSix, TextView labelSeven,
                              TextView labelEight, TextView labelNine, TextView labelTen,
                              TextView labelEleven, TextView labelTwelve, TextView labelThirteen,
                              TextView labelFourteen, TextView labelFifteen, TextView labelSixteen,
                              TextView labelSeventeen, TextView labelEighteen, TextView labelNineteen,
                              TextView labelTwenty, TextView labelTwentyOne, TextView labelTwentyTwo,
                              TextView labelTwentyThree, TextView labelTwentyFour,
                              TextView labelTwentyFive, TextView labelTwentySix,
                              TextView labelTwentySeven, TextView labelTwentyEight,
                              TextView labelTwentyNine, TextView labelThirty, TextView labelThirtyOne,
                              TextView labelThirtyTwo, TextView labelThirtyThree,
                              TextView labelThirtyFour, TextView labelThirtyFive,
                              TextView labelThirtySix, TextView labelThirtySeven,
                              TextView labelThirtyEight, TextView labelThirtyNine, TextView labelForty,
                              Toolbar toolbar, View divider01, View divider02, View divider03,
                              View divider04, View divider05, View divider06, View divider07,
                              View divider08, View divider09, View divider10, View divider11,
                              View divider12, View divider13, View divider14, View divider15) {
        // Argument order follows the parent constructor, not the field order here. For example,
        // the parent's fourteenth and fifteenth views are switchTwo then switchOne, and its last
        // two are labelTwentySix then labelNine. Since many neighbouring arguments share a type,
        // moving one can still compile while handing the parent the wrong view.
        super(_bindingComponent, _root, _localFieldCount, appBar, iconOne, contentLayout, footerLayout,
                headerLayout, bottomLayout, frameThree, frameFour, panelTwo, divider02, listOne, listTwo,
                listThree, switchTwo, switchOne, switchSeven, switchNine, switchTen, switchTwelve,
                switchFive, switchFour, switchEleven, switchSix, switchEight, labelTwentySix, labelNine);
        // Java requires the super call first, so these assignments run only after the parent has
        // received its 26 views.
        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.bottomLayout = bottomLayout;
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.optionsLayout = optionsLayout;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.frameThree = frameThree;
        this.titleText = titleText;
        this.panelOne = panelOne;
        this.panelTwo = panelTwo;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.frameFour = frameFour;
        this.subtitleText = subtitleText;
        this.listOne = listOne;
        this.listTwo = listTwo;
        this.listThree = listThree;
        this.switchOne = switchOne;
        this.switchTwo = switchTwo;
        this.imageFive = imageFive;
        this.switchThree = switchThree;
        this.switchFour = switchFour;
        this.switchFive = switchFive;
        this.switchSix = switchSix;
        this.switchSeven = switchSeven;
        this.switchEight = switchEight;
        this.switchNine = switchNine;
        this.switchTen = switchTen;
        this.switchEleven = switchEleven;
        this.switchTwelve = switchTwelve;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
        this.labelTen = labelTen;
        this.labelEleven = labelEleven;
        this.labelTwelve = labelTwelve;
        this.labelThirteen = labelThirteen;
        this.labelFourteen = labelFourteen;
        this.labelFifteen = labelFifteen;
        this.labelSixteen = labelSixteen;
        this.labelSeventeen = labelSeventeen;
        this.labelEighteen = labelEighteen;
        this.labelNineteen = labelNineteen;
        this.labelTwenty = labelTwenty;
        this.labelTwentyOne = labelTwentyOne;
        this.labelTwentyTwo = labelTwentyTwo;
        this.labelTwentyThree = labelTwentyThree;
        this.labelTwentyFour = labelTwentyFour;
        this.labelTwentyFive = labelTwentyFive;
        this.labelTwentySix = labelTwentySix;
        this.labelTwentySeven = labelTwentySeven;
        this.labelTwentyEight = labelTwentyEight;
        this.labelTwentyNine = labelTwentyNine;
        this.labelThirty = labelThirty;
        this.labelThirtyOne = labelThirtyOne;
        this.labelThirtyTwo = labelThirtyTwo;
        this.labelThirtyThree = labelThirtyThree;
        this.labelThirtyFour = labelThirtyFour;
        this.labelThirtyFive = labelThirtyFive;
        this.labelThirtySix = labelThirtySix;
        this.labelThirtySeven = labelThirtySeven;
        this.labelThirtyEight = labelThirtyEight;
        this.labelThirtyNine = labelThirtyNine;
        this.labelForty = labelForty;
        this.toolbar = toolbar;
        this.divider01 = divider01;
        this.divider02 = divider02;
        this.divider03 = divider03;
        this.divider04 = divider04;
        this.divider05 = divider05;
        this.divider06 = divider06;
        this.divider07 = divider07;
        this.divider08 = divider08;
        this.divider09 = divider09;
        this.divider10 = divider10;
        this.divider11 = divider11;
        this.divider12 = divider12;
        this.divider13 = divider13;
        this.divider14 = divider14;
        this.divider15 = divider15;
    }

    /**
     * Abstract: a subclass implements how the SettingsViewModel reaches the layout, and nothing in
     * this class stores it or schedules a rebind.
     */
    public abstract void setSettingsPresenter(SettingsViewModel settingsPresenter);

    /**
     * Same for the ViewClickListener: this class keeps no field for it and leaves all handling to
     * the subclass.
     */
    public abstract void setActivityPresenter(ViewClickListener activityPresenter);
}
