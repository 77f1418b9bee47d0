/*
 * Binds a home-screen quick-access panel to its presenter and observable state, and routes its
 * clicks to that presenter. Setters store a value, set a bit in mDirtyFlags and request a rebind;
 * observable fields registered with updateRegistration set the same bits through onFieldChange
 * when they change. executeBindings then takes and clears the bits under the lock and updates only
 * the views whose inputs changed. Twelve ClickListener instances, each with its own id, all land
 * in onClick2, which picks the presenter method. An included layout is kept in step: invalidation,
 * lifecycle owner, presenter and execution are all passed on to it.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.weldazo.devices.binding.BindingAdapters;
import com.weldazo.maps.R;
import com.weldazo.maps.api.VisitUrlBuilder;
import com.weldazo.maps.extentions.ViewExtensionsKt;
import com.weldazo.maps.generated.callback.ClickListener;
import com.weldazo.maps.ui.home.HomeActionListener;
import com.weldazo.maps.utils.CommonUtils;
import com.weldazo.maps.utils.MapUtils2;

public class LayoutHomeQuickAccessMenuBinding extends HomeContentBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, includes one layout whose binding lands in slot 19 of the 42-slot
        // bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(42);
        sIncludes.setIncludes(0, new String[]{"layout_covid_safety_parent"}, new int[]{19},
                new int[]{R.layout.layout_covid_safety_parent});
        // Views that have an id but no binding expression map into slots 20 to 41; slots 0 to 18
        // are the tagged views bound below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_indicator_thumb, 20);
        sViewsWithIds.put(R.id.recycler_view_banner_top, 21);
        sViewsWithIds.put(R.id.bottom_sheet_my_iot_title, 22);
        sViewsWithIds.put(R.id.bottom_sheet_my_iot_list, 23);
        sViewsWithIds.put(R.id.weather_container, 24);
        sViewsWithIds.put(R.id.weather_img, 25);
        sViewsWithIds.put(R.id.weather_temp, 26);
        sViewsWithIds.put(R.id.eloc_txt, 27);
        sViewsWithIds.put(R.id.linear_layout_with_share_location_and_view_reported, 28);
        sViewsWithIds.put(R.id.bottom_sheet_quick_access_home_iv, 29);
        sViewsWithIds.put(R.id.bottom_sheet_quick_access_home_title, 30);
        sViewsWithIds.put(R.id.bottom_sheet_quick_access_work_iv, 31);
        sViewsWithIds.put(R.id.bottom_sheet_quick_access_work_title, 32);
        sViewsWithIds.put(R.id.recycler_view_banner, 33);
        sViewsWithIds.put(R.id.parent_view, 34);
        sViewsWithIds.put(R.id.text_view_navisor, 35);
        sViewsWithIds.put(R.id.view_pipe, 36);
        sViewsWithIds.put(R.id.text_view_navi_audio, 37);
        sViewsWithIds.put(R.id.text_view_learn_more, 38);
        sViewsWithIds.put(R.id.text_view_connect, 39);
        sViewsWithIds.put(R.id.bottom_sheet_quick_access_buy_txt, 40);
        sViewsWithIds.put(R.id.bottom_sheet_quick_access_visit_card, 41);
    }

    @NonNull
    private final LinearLayout rootLayout6;
    @NonNull
    private final ConstraintLayout homeLayout;
    @NonNull
    private final ConstraintLayout workLayout;
    @NonNull
    private final AppCompatButton visitCardButton;
    @NonNull
    private final AppCompatButton quickAccessButton;
    @NonNull
    private final ImageView quickAccessIcon;
    @NonNull
    private final AppCompatButton navisorButton;
    @NonNull
    private final LinearLayout buyLayout;
    @NonNull
    private final FrameLayout learnMoreLayout;
    @NonNull
    private final LinearLayout connectLayout;
    @NonNull
    private final LinearLayout audioLayout;
    @NonNull
    private final LinearLayout shareLayout;
    @Nullable
    private final View.OnClickListener homeClickListener;
    @Nullable
    private final View.OnClickListener visitCardClickListener;
    @Nullable
    private final View.OnClickListener homeLayoutClickListener;
    @Nullable
    private final View.OnClickListener navisorClickListener;
    @Nullable
    private final View.OnClickListener quickAccessClickListener;
    @Nullable
    private final View.OnClickListener audioClickListener;
    @Nullable
    private final View.OnClickListener shareClickListener;
    @Nullable
    private final View.OnClickListener learnMoreClickListener;
    @Nullable
    private final View.OnClickListener connectClickListener;
    @Nullable
    private final View.OnClickListener scrollClickListener;
    @Nullable
    private final View.OnClickListener workLayoutClickListener;
    @Nullable
    private final View.OnClickListener buyClickListener;
    /**
     * Bit set guarded by synchronized(this): 0x1, 0x4, 0x8 and 0x10 are the observable fields with
     * local ids 0, 2, 3 and 4. 0x2 is the included binding. 0x20 is position, 0x40 the presenter,
     * 0x100 isFavorite and 0x400 a full invalidation. Higher bits are set only inside
     * executeBindings to record which branch a derived value took.
     */
    private long mDirtyFlags;

    public LayoutHomeQuickAccessMenuBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills the 42-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    private LayoutHomeQuickAccessMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 tells the base class how many observable fields it tracks, matching local field
        // ids 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
                , (HomeFragmentBinding2) bindings[19]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[2]
                , (RecyclerView) bindings[23]
                , (TextView) bindings[22]
                , (TextView) bindings[3]
                , (TextView) bindings[40]
                , (TextView) bindings[12]
                , (ImageView) bindings[29]
                , (TextView) bindings[30]
                , (LinearLayout) bindings[41]
                , (TextView) bindings[14]
                , (ImageView) bindings[31]
                , (TextView) bindings[32]
                , (TextView) bindings[27]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[28]
                , (ConstraintLayout) bindings[34]
                , (RecyclerView) bindings[33]
                , (RecyclerView) bindings[21]
                , (View) bindings[20]
                , (TextView) bindings[39]
                , (TextView) bindings[38]
                , (TextView) bindings[37]
                , (TextView) bindings[35]
                , (View) bindings[36]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[24]
                , (ImageView) bindings[25]
                , (TextView) bindings[26]
        );
        // The value is replaced at once by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        // Registers the include as a child, so that its changes and pending state reach this
        // binding.
        this.setContainedBinding(this.contentInclude);
        // Clearing the tags that mapBindings used to find the views lets them hold other tags
        // later.
        this.mainLayout.setTag((Object) null);
        this.bodyText.setTag((Object) null);
        this.statusText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.labelText.setTag((Object) null);
        this.footerLayout.setTag((Object) null);
        this.rootLayout6 = (LinearLayout) bindings[0];
        this.rootLayout6.setTag((Object) null);
        this.homeLayout = (ConstraintLayout) bindings[11];
        this.homeLayout.setTag((Object) null);
        this.workLayout = (ConstraintLayout) bindings[13];
        this.workLayout.setTag((Object) null);
        this.visitCardButton = (AppCompatButton) bindings[15];
        this.visitCardButton.setTag((Object) null);
        this.quickAccessButton = (AppCompatButton) bindings[16];
        this.quickAccessButton.setTag((Object) null);
        this.quickAccessIcon = (ImageView) bindings[17];
        this.quickAccessIcon.setTag((Object) null);
        this.navisorButton = (AppCompatButton) bindings[18];
        this.navisorButton.setTag((Object) null);
        this.buyLayout = (LinearLayout) bindings[5];
        this.buyLayout.setTag((Object) null);
        this.learnMoreLayout = (FrameLayout) bindings[6];
        this.learnMoreLayout.setTag((Object) null);
        this.connectLayout = (LinearLayout) bindings[7];
        this.connectLayout.setTag((Object) null);
        this.audioLayout = (LinearLayout) bindings[8];
        this.audioLayout.setTag((Object) null);
        this.shareLayout = (LinearLayout) bindings[9];
        this.shareLayout.setTag((Object) null);
        this.nameText.setTag((Object) null);
        this.setRootTag(root);
        // The int given to each ClickListener is the case that onClick2 switches on, so ids must
        // stay unique and match the cases there.
        this.homeClickListener = new ClickListener(this, 7);
        this.visitCardClickListener = new ClickListener(this, 10);
        this.homeLayoutClickListener = new ClickListener(this, 8);
        this.navisorClickListener = new ClickListener(this, 12);
        this.quickAccessClickListener = new ClickListener(this, 11);
        this.audioClickListener = new ClickListener(this, 5);
        this.shareClickListener = new ClickListener(this, 6);
        this.learnMoreClickListener = new ClickListener(this, 3);
        this.connectClickListener = new ClickListener(this, 4);
        this.scrollClickListener = new ClickListener(this, 1);
        this.workLayoutClickListener = new ClickListener(this, 9);
        this.buyClickListener = new ClickListener(this, 2);
        // The first binding pass sets every view, including the click listeners that are only
        // wired under the 0x400 bit.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the include also counts, so a caller that flushes this binding also
        // flushes the include.
        if (contentInclude.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because every block in executeBindings also
            // tests 0x400.
            this.mDirtyFlags = 1024L;
        }

        // The include is invalidated as well, so both bindings redraw fully on the next frame.
        this.contentInclude.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so its LiveData-style bindings follow the same
        // lifecycle.
        this.contentInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int i) {
        // localFieldId is the index given to updateRegistration; each case maps it to its own
        // dirty bit.
        switch (localFieldId) {
            case 0:
                return this.onChangeFlagOne((ObservableBoolean) object, i);
            case 1:
                return this.onChangeIncludedBinding((HomeFragmentBinding) object, i);
            case 2:
                return this.onChangeFlagTwo((ObservableBoolean) object, i);
            case 3:
                return this.onChangeLongLiveDataA((ObservableField) object, i);
            case 4:
                return this.onChangeLongLiveDataB((ObservableField) object, i);
            default:
                return false;
        }
    }

    private boolean onChangeIncludedBinding(HomeFragmentBinding includedBinding, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a change to the whole object, marks the binding dirty; other
            // property ids return false and trigger no rebind.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    return true;
                }
            default:
                return false;
        }
    }

    private boolean onChangeFlagOne(ObservableBoolean flagOne, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            default:
                return false;
        }
    }

    private boolean onChangeFlagTwo(ObservableBoolean flagTwo, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                    return true;
                }
            default:
                return false;
        }
    }

    private boolean onChangeLongLiveDataA(ObservableField<Long> longLiveDataA, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                    return true;
                }
            default:
                return false;
        }
    }

    private boolean onChangeLongLiveDataB(ObservableField<Long> longLiveDataB, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 16L;
                    return true;
                }
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;

        synchronized (this) {
            // Taking and clearing the flags in one locked step means a setter that runs during
            // execution sets new bits for the next pass instead of losing them.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Integer position = this.mPosition;
        HomeActionListener viewModel = this.mViewModel;
        ObservableBoolean showProgress = this.mShowProgress;
        Boolean isFavorite = this.mIsFavorite;
        ObservableBoolean showEmpty = this.mShowEmpty;
        ObservableField<Long> placeIds = this.mPlaceIds;
        ObservableField<Long> selectedIds = this.mSelectedIds;

        boolean isPositionGreaterThanZero;
        boolean isPositionGreaterThanOne;
        String positionText;
        // 0x420 is position or a full invalidation. A null position unboxes to 0; for example
        // position 1 shows mainLayout but not bodyText, and position 2 shows both.
        if ((dirtyFlags & 0x420L) != 0L) {
            int pos = ViewDataBinding.safeUnbox(position);
            isPositionGreaterThanZero = pos > 0;
            positionText = CommonUtils.formatInt(pos);
            isPositionGreaterThanOne = pos > 1;
        } else {
            isPositionGreaterThanOne = false;
            isPositionGreaterThanZero = false;
            positionText = null;
        }

        boolean showProgressOff;
        int hintTextColor;
        // 0x409 covers the showProgress flag, the placeIds field and a full invalidation, because
        // the hint text depends on both values.
        if ((dirtyFlags & 0x409L) != 0L) {
            // A null ObservableBoolean counts as false, which makes showProgressOff true.
            showProgressOff = !(showProgress != null ? showProgress.get() : false);
            if ((dirtyFlags & 0x401L) != 0L) {
                dirtyFlags |= showProgressOff ? 0x10000L : 0x8000L;
            }
            // the place ids text is only needed while showProgress is off
            dirtyFlags |= showProgressOff ? 0x1000000L : 0x800000L;
            // The colour depends only on the flag, so it is recomputed for 0x401 and not when only
            // placeIds changed.
            if ((dirtyFlags & 0x401L) != 0L) {
                hintTextColor = showProgressOff
                        ? ViewDataBinding.getColorFromResource(this.subtitleText, R.color.colorButtonText)
                        : ViewDataBinding.getColorFromResource(this.subtitleText, R.color.colorTextSecondary2);
            } else {
                hintTextColor = 0;
            }
        } else {
            showProgressOff = false;
            hintTextColor = 0;
        }

        int badgeVisibility;
        // 0x500 is isFavorite or a full invalidation; a null Boolean unboxes to false, giving
        // INVISIBLE, which keeps the view's space in the layout.
        if ((dirtyFlags & 0x500L) != 0L) {
            boolean isFavoriteValue = ViewDataBinding.safeUnbox(isFavorite);
            dirtyFlags |= isFavoriteValue ? 0x400000L : 0x200000L;
            badgeVisibility = isFavoriteValue ? View.VISIBLE : View.INVISIBLE;
        } else {
            badgeVisibility = 0;
        }

        boolean showEmptyOff;
        int countTextColor;
        // Same pattern as the hint block: 0x414 covers the showEmpty flag, the selectedIds field
        // and a full invalidation, and only 0x404 recomputes the colour.
        if ((dirtyFlags & 0x414L) != 0L) {
            showEmptyOff = !(showEmpty != null ? showEmpty.get() : false);
            if ((dirtyFlags & 0x404L) != 0L) {
                dirtyFlags |= showEmptyOff ? 0x4000L : 0x2000L;
            }
            // the selected ids text is only needed while showEmpty is off
            dirtyFlags |= showEmptyOff ? 0x4000000L : 0x2000000L;
            if ((dirtyFlags & 0x404L) != 0L) {
                countTextColor = showEmptyOff
                        ? ViewDataBinding.getColorFromResource(this.labelText, R.color.colorButtonText)
                        : ViewDataBinding.getColorFromResource(this.labelText, R.color.colorTextSecondary2);
            } else {
                countTextColor = 0;
            }
        } else {
            showEmptyOff = false;
            countTextColor = 0;
        }

        Long placeIdsValue = null;
        boolean placeIdsIsNull = false;
        // The field is read only on the showProgress-true branch; a null holder and a null value
        // both take the 0x1000 path.
        if ((dirtyFlags & 0x800000L) != 0L) {
            placeIdsValue = placeIds != null ? placeIds.get() : null;
            placeIdsIsNull = placeIdsValue == null;
            dirtyFlags |= placeIdsIsNull ? 0x1000L : 0x800L;
        }

        Long selectedIdsValue = null;
        boolean selectedIdsIsNull = false;
        if ((dirtyFlags & 0x2000000L) != 0L) {
            selectedIdsValue = selectedIds != null ? selectedIds.get() : null;
            selectedIdsIsNull = selectedIdsValue == null;
            dirtyFlags |= selectedIdsIsNull ? 0x100000L : 0x80000L;
        }

        // On the branches below each flag ends up true exactly when its value is null, and that
        // picks the placeholder bit (0x40000 or 0x10000000) over the formatted bit (0x20000 or
        // 0x8000000).
        boolean placeIdsEmpty = (dirtyFlags & 0x800L) != 0L && placeIdsValue == null;
        boolean selectedIdsEmpty = (dirtyFlags & 0x80000L) != 0L && selectedIdsValue == null;
        if ((dirtyFlags & 0x800000L) != 0L) {
            if (placeIdsIsNull) {
                placeIdsEmpty = true;
            }
            dirtyFlags |= placeIdsEmpty ? 0x40000L : 0x20000L;
        } else {
            placeIdsEmpty = false;
        }
        if ((dirtyFlags & 0x2000000L) != 0L) {
            if (selectedIdsIsNull) {
                selectedIdsEmpty = true;
            }
            dirtyFlags |= selectedIdsEmpty ? 0x10000000L : 0x8000000L;
        } else {
            selectedIdsEmpty = false;
        }

        // Formatting runs only for a non-null value, so safeUnbox never has to supply a default
        // here.
        String selectedIdsText = (dirtyFlags & 0x8000000L) != 0L
                ? MapUtils2.formatDuration(ViewDataBinding.safeUnbox(selectedIdsValue)) : null;
        String placeIdsText = (dirtyFlags & 0x20000L) != 0L
                ? MapUtils2.formatDuration(ViewDataBinding.safeUnbox(placeIdsValue)) : null;
        // For example, with showProgress true and a null placeIds value the hint becomes "--";
        // with a non-null value it is the MapUtils2.formatDuration result.
        if ((dirtyFlags & 0x800000L) != 0L) {
            if (placeIdsEmpty) {
                placeIdsText = "--";
            }
        } else {
            placeIdsText = null;
        }
        if ((dirtyFlags & 0x2000000L) != 0L) {
            if (selectedIdsEmpty) {
                selectedIdsText = "--";
            }
        } else {
            selectedIdsText = null;
        }

        long hintDirty = dirtyFlags & 0x409L;
        String hintText = null;
        if (hintDirty != 0L) {
            // With showProgress off or null the hint is the set_address string, whatever placeIds
            // holds.
            hintText = showProgressOff ? this.subtitleText.getResources().getString(R.string.set_address) : placeIdsText;
        }
        long countDirty = dirtyFlags & 0x414L;
        // The label follows the same rule with showEmpty and the selectedIds text.
        String countText = countDirty != 0L
                ? (showEmptyOff ? this.labelText.getResources().getString(R.string.set_address) : selectedIdsText)
                : null;

        // Passes the presenter to the include when it changes, so both layouts call the same
        // instance.
        if ((dirtyFlags & 0x440L) != 0L) {
            this.contentInclude.setHomePresenter(viewModel);
        }
        if ((dirtyFlags & 0x420L) != 0L) {
            BindingAdapters.setVisibleState(this.mainLayout, isPositionGreaterThanZero);
            TextViewBindingAdapter.setText(this.bodyText, positionText);
            BindingAdapters.setVisibleState(this.bodyText, isPositionGreaterThanOne);
        }
        // Runs only on a full invalidation, because the listeners are final fields and the image
        // URI depends on no variable.
        if ((dirtyFlags & 1024L) != 0L) {

            this.statusText.setOnClickListener(this.scrollClickListener);

            this.footerLayout.setOnClickListener(this.homeClickListener);

            this.homeLayout.setOnClickListener(this.homeLayoutClickListener);
            this.workLayout.setOnClickListener(this.workLayoutClickListener);
            this.visitCardButton.setOnClickListener(this.visitCardClickListener);

            this.quickAccessButton.setOnClickListener(this.quickAccessClickListener);
            // The quick-access image comes from a URI built by VisitUrlBuilder for the QUICK
            // banner type, not from a bound variable.
            ViewExtensionsKt.loadImageUri(this.quickAccessIcon,
                    VisitUrlBuilder.getInstance().buildCdnUri(VisitUrlBuilder.BannerType.QUICK));
            this.navisorButton.setOnClickListener(this.navisorClickListener);

            this.buyLayout.setOnClickListener(this.buyClickListener);
            this.learnMoreLayout.setOnClickListener(this.learnMoreClickListener);
            this.connectLayout.setOnClickListener(this.connectClickListener);

            this.audioLayout.setOnClickListener(this.audioClickListener);
            this.shareLayout.setOnClickListener(this.shareClickListener);

        }
        // The text and the colour of each label are set under separate masks, so a value change
        // alone leaves the colour untouched.
        if (hintDirty != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, hintText);
        }
        if ((dirtyFlags & 0x401L) != 0L) {
            this.subtitleText.setTextColor(hintTextColor);
        }
        if (countDirty != 0L) {
            TextViewBindingAdapter.setText(this.labelText, countText);
        }
        if ((dirtyFlags & 0x404L) != 0L) {
            this.labelText.setTextColor(countTextColor);
        }
        if ((dirtyFlags & 0x500L) != 0L) {
            this.nameText.setVisibility(badgeVisibility);
        }
        // The include runs its own pending bindings after this one, in the same pass.
        ViewDataBinding.executeBindingsOn(this.contentInclude);
    }

    @Override
    public void setSelectedIds(@Nullable ObservableField<Long> selectedIds) {
        updateRegistration(3, selectedIds);
        this.mPlaceIds = selectedIds;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        // The id matches the one setVariable accepts for this variable, so observers of that
        // property are told.
        this.notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        // Position is a plain Integer with no observer, so only this setter marks it dirty.
        this.mPosition = position;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        this.notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    public void setShowEmpty(@Nullable ObservableBoolean showEmpty) {
        updateRegistration(0, showEmpty);
        this.mShowProgress = showEmpty;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public void setShowProgress(@Nullable ObservableBoolean showProgress) {
        updateRegistration(2, showProgress);
        this.mShowEmpty = showProgress;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable HomeActionListener viewModel) {
        // Stored without observation; onClick2 reads the field at click time, so the new presenter
        // handles clicks at once, while the include gets it on the next pass.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        this.notifyPropertyChanged(160);
        super.requestRebind();
    }

    public void setIsFavorite(@Nullable Boolean isFavorite) {
        // Marks 0x100; the next pass then sets nameText's visibility.
        this.mIsFavorite = isFavorite;
        synchronized (this) {
            this.mDirtyFlags |= 256L;
        }
        this.notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Override
    public void setPlaceIds(@Nullable ObservableField<Long> placeIds) {
        updateRegistration(4, placeIds);
        this.mSelectedIds = placeIds;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(219);
        super.requestRebind();
    }

    @Override
    public void setIsEnabled(@Nullable Boolean mode) {
        this.mIsEnabled = mode;
    }

    public void setTitle(@Nullable String title) {
        this.mSearchQuery = title;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches by variable id to the matching setter; an unknown id returns false so that
        // the caller can tell the variable was not set.
        boolean variableSet = true;
        if (102 == variableId) {
            this.setPosition((Integer) variable);
        } else if (160 == variableId) {
            this.setViewModel((HomeActionListener) variable);
        } else if (109 == variableId) {
            this.setShowEmpty((ObservableBoolean) variable);
        } else if (103 == variableId) {
            this.setIsEnabled((Boolean) variable);
        } else if (217 == variableId) {
            this.setIsFavorite((Boolean) variable);
        } else if (120 == variableId) {
            this.setShowProgress((ObservableBoolean) variable);
        } else if (94 == variableId) {
            this.setSelectedIds((ObservableField) variable);
        } else if (154 == variableId) {
            this.setTitle((String) variable);
        } else if (219 == variableId) {
            this.setPlaceIds((ObservableField) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick2(int i, View view) {
        // Read once per click; with no presenter every click is ignored.
        HomeActionListener viewModel = this.mViewModel;
        boolean hasViewModel;
        // Click ids route as follows: 1 statusText, 2 buyLayout, 3 learnMoreLayout, 4
        // connectLayout, 5 audioLayout, 6 shareLayout, 7 footerLayout, 8 homeLayout, 9 workLayout,
        // 10 visitCardButton, 11 quickAccessButton, 12 navisorButton.
        switch (i) {
            case 1:
                hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.onDismissed();
                }
                break;
            case 2:
                hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.onPoiClicked(view);
                }
                break;
            case 3:
                hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.onRouteClicked(view);
                }
                break;
            case 4:
                hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.onLayersClicked(view);
                }
                break;
            case 5:
                hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.onReportClicked(view);
                }
                break;
            case 6:
                hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.onHelpClicked(view);
                }
                break;
            case 7:
                hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.onLayersClicked(view);
                }
                break;
            case 8:
                hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.onSaveClicked(view);
                }
                break;
            case 9:
                hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.onProfileClicked(view);
                }
                break;
            case 10:
                hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.onShareClicked(view);
                }
                break;
            case 11:
                hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.onNearbyClicked(view);
                }
                break;
            case 12:
                hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.onLogoutClicked(view);
                }
                break;
            // Ids other than 1 to 12 do nothing.
            default:
        }
    }
}
