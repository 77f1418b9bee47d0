/*
 * Fills the event details layout from an EventDetailsViewModel. The start and end dates are
 * formatted by the view model, while location, name, description, genre and organization come from
 * its selected EventOnPlace. One included content_poi_nearby_places layout is bound as an
 * ActionButtonsBinding. setEventDetails marks its bit and schedules executeBindings, which
 * recomputes every string in one pass and writes them to eight text views. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach the include.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivio.app.module.http.model.events.EventOnPlace;
import com.weldazo.maps.R;
import com.weldazo.maps.ui.events.eventdetails.EventDetailsViewModel;

/**
 * Binds an EventDetailsViewModel into the event details layout. Dirty bits: 1 is a change reported
 * by the includedHeader include, 2 is a new view model, and 4 is a full invalidate.
 */
public class EventDetailsBindingImpl extends EventDetailsBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include is declared on the root slot 0 and placed at slot 9. The size 28 counts the
        // root, slots 1 to 8 (not in the id table), the include, and the 18 ids at slots 10 to 27.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, new String[]{"content_poi_nearby_places"}, new int[]{9}, new int[]{R.layout.content_poi_nearby_places});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view3, 10);
        sViewsWithIds.put(R.id.text_view_event_status, 11);
        sViewsWithIds.put(R.id.view4, 12);
        sViewsWithIds.put(R.id.imageView3, 13);
        sViewsWithIds.put(R.id.textView20, 14);
        sViewsWithIds.put(R.id.image_connection, 15);
        sViewsWithIds.put(R.id.view5, 16);
        sViewsWithIds.put(R.id.imageView8, 17);
        sViewsWithIds.put(R.id.text_view_place_name, 18);
        sViewsWithIds.put(R.id.image_view_map, 19);
        sViewsWithIds.put(R.id.view6, 20);
        sViewsWithIds.put(R.id.imageViewContactDetails, 21);
        sViewsWithIds.put(R.id.text_view_contact_details, 22);
        sViewsWithIds.put(R.id.recycler_view_contacts, 23);
        sViewsWithIds.put(R.id.view7, 24);
        sViewsWithIds.put(R.id.imageViewDesc, 25);
        sViewsWithIds.put(R.id.text_view_desc, 26);
        sViewsWithIds.put(R.id.view8, 27);
    }

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    public EventDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private EventDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. includedHeader is field 0 and is routed by
        // onFieldChange.
        super(bindingComponent, root, 1
                , (ActionButtonsBinding) bindings[9]
                , (ImageView) bindings[15]
                , (ImageView) bindings[13]
                , (ImageView) bindings[17]
                , (ImageView) bindings[21]
                , (ImageView) bindings[25]
                , (ImageView) bindings[19]
                , (RecyclerView) bindings[23]
                , (TextView) bindings[14]
                , (TextView) bindings[7]
                , (TextView) bindings[22]
                , (TextView) bindings[1]
                , (TextView) bindings[26]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[11]
                , (TextView) bindings[18]
                , (TextView) bindings[5]
                , (View) bindings[10]
                , (View) bindings[12]
                , (View) bindings[16]
                , (View) bindings[20]
                , (View) bindings[24]
                , (View) bindings[27]
        );
        mDirtyFlags = -1L;
        // Registering the include as contained routes its rebind requests through this binding.
        setContainedBinding(this.includedHeader);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The eight text views that executeBindings writes have their tags cleared here, alongside
        // the root.
        this.textViewFour.setTag(null);
        this.textViewNine.setTag(null);
        this.textViewEight.setTag(null);
        this.textViewTen.setTag(null);
        this.textViewThirteen.setTag(null);
        this.textViewSeven.setTag(null);
        this.textViewTwo.setTag(null);
        this.textViewSix.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock leaves any bit set during the pass for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EventDetailsViewModel eventDetails = mEventDetails;
        // 6 = 2|4, meaning a new view model or a full invalidate. A change reported only by
        // includedHeader (bit 1) skips the text updates and just rebinds the include.
        long eventDetailsDirty = dirtyFlags & 6;
        // 0 is View.VISIBLE, the value kept when the event has an organization.
        int organizationVisibility = 0;
        String location = null;
        String startMonthDay;
        String endDate;
        String startDate;
        String eventName;
        String description;
        String organization;
        String genre;

        if (eventDetailsDirty != 0) {
            EventOnPlace selectedEvent;
            // With a null view model or a null selected event, the strings stay null and are still
            // written below, so the text views end up empty.
            if (eventDetails != null) {
                startMonthDay = eventDetails.formatStartMonthDay();
                endDate = eventDetails.formatEndDate();
                startDate = eventDetails.formatStartDate();
                selectedEvent = eventDetails.getSelectedEvent();
            } else {
                selectedEvent = null;
                startMonthDay = null;
                endDate = null;
                startDate = null;
            }
            String organizationName = null;
            // location is already null from its declaration, which is why the else branch nulls
            // only the other three.
            if (selectedEvent != null) {
                location = selectedEvent.getLocation();
                eventName = selectedEvent.getEventName();
                description = selectedEvent.getDescription();
                genre = selectedEvent.getGenre();
                organizationName = selectedEvent.getOrganization();
            } else {
                eventName = null;
                description = null;
                genre = null;
            }
            // Example: with organization null, hasOrganization is false, so the row is set to GONE
            // with null text. With any non-null name it stays VISIBLE and shows that name.
            boolean hasOrganization = organizationName != null;
            if (eventDetailsDirty != 0) {
                dirtyFlags |= hasOrganization ? 16L : 8L;
            }
            // the organization row is hidden when the event has none
            if (!hasOrganization) {
                organizationVisibility = View.GONE;
            }
            organization = organizationName;
        } else {
            // This branch runs when only include bit 1 is set. These nulls are never written,
            // because the mask test below fails for the same flags.
            genre = null;
            organization = null;
            startMonthDay = null;
            endDate = null;
            startDate = null;
            eventName = null;
            description = null;
        }

        // Example: flags 1 give 1&6 = 0, so the texts are skipped. Flags 2 or 4 give a non-zero
        // result, so all eight views are rewritten.
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.textViewFour, location);
            TextViewBindingAdapter.setText(this.textViewNine, startMonthDay);
            TextViewBindingAdapter.setText(this.textViewEight, description);
            TextViewBindingAdapter.setText(this.textViewTen, endDate);
            TextViewBindingAdapter.setText(this.textViewThirteen, genre);
            TextViewBindingAdapter.setText(this.textViewSeven, eventName);
            TextViewBindingAdapter.setText(this.textViewTwo, organization);
            this.textViewTwo.setVisibility(organizationVisibility);
            TextViewBindingAdapter.setText(this.textViewSix, startDate);
        }
        // The include executes on every pass, including passes caused only by its own change bit.
        executeBindingsOn(includedHeader);
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        // Invalidating the include too makes it rebind fully on the next pass.
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the include counts as pending here.
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 216 is the id that setEventDetails passes to notifyPropertyChanged. Any other id returns
        // false.
        if (216 == variableId) {
            setEventDetails((EventDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEventDetails(EventDetailsViewModel EventDetails) {
        this.mEventDetails = EventDetails;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(216);
        super.requestRebind();
    }


    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as this binding.
        this.includedHeader.setLifecycleOwner(lifecycleOwner);
    }
    private boolean onNearbyPlacesChanged(ActionButtonsBinding NearbyPlaces, int fieldId) {
        // Only fieldId 0 marks bit 1 and returns true. Other field ids return false, so no rebind
        // is requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is includedHeader, the single observer counted by the 1 in the
        // constructor.
        switch (localFieldId) {
            case 0:
                return onNearbyPlacesChanged((ActionButtonsBinding) object, fieldId);
            default:
                return false;
        }
    }
}
