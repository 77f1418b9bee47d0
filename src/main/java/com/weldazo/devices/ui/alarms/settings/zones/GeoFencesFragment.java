/*
 * Lists geofences and lets the user delete or edit them. In onActivityCreated the fragment gets
 * GeoFencesViewModel from the injected factory, copies an optional entity id into it, and wires a
 * GeofenceListAdapter. It then observes the view model's geofence LiveData, and each update
 * refreshes the data binding and the adapter. The adapter's delete callback asks for confirmation
 * before deleting. Its edit callback stores the chosen geofence in the application and then
 * navigates to the editor. viewModelFactory must be injected, and binding set by initViews, before
 * onActivityCreated runs.
 */
package com.weldazo.devices.ui.alarms.settings.zones;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.appbar.AppBarLayout;
import com.galvivio.app.base.extensions.FragmentSnackbarKt;
import com.galvivio.module.telemetry.AnalyticsTracker;
import com.weldazo.devices.DeviceResourceIds;
import com.weldazo.devices.GeofenceController;
import com.weldazo.devices.LayoutIds;
import com.weldazo.devices.ViewIds;
import com.weldazo.devices.api.SimpleResponse;
import com.weldazo.devices.binding.FragmentBinderMapper;
import com.weldazo.devices.databinding.GeofenceListBinding;
import com.weldazo.devices.ui.base.BaseFragment;
import com.weldazo.devices.util.FragmentScopedValue;
import com.weldazo.devices.vo.Geofence;
import com.weldazo.devices.vo.Resource;
import com.weldazo.devices.vo.Status;

import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class GeoFencesFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Written by GeoFencesFragment_MembersInjector and read once in onActivityCreated.
     */
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Given to the adapter so each row binding is inflated with this fragment's binding component.
     */
    DataBindingComponent rebindCallback = new FragmentBinderMapper(this);
    /**
     * Assigned in initViews. onActivityCreated and onGeofencesChanged read it through getValue().
     */
    FragmentScopedValue<GeofenceListBinding> binding;
    FragmentScopedValue<GeofenceListAdapter> adapter;
    private GeoFencesViewModel viewModel;

    public static GeoFencesFragment newInstance() {
        Bundle args = new Bundle();
        GeoFencesFragment fragment = new GeoFencesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The id is stored under entity_id and copied into the view model in onActivityCreated.
     * Without it, the view model's entityId keeps its current value, which is 0 for a newly built
     * view model.
     */
    public static GeoFencesFragment newInstanceForEntity(long entityId) {
        GeoFencesFragment fragment = new GeoFencesFragment();
        Bundle args = new Bundle();
        args.putLong("entity_id", entityId);
        fragment.setArguments(args);
        return fragment;
    }

    private void observeGeofences(GeoFencesViewModel viewModel) {
        // Observing with the view lifecycle owner stops updates when the view is destroyed.
        viewModel.getGeofences().observe(getViewLifecycleOwner(), res -> onGeofencesChanged(res));
    }

    private void onGeofencesChanged(Resource<List<Geofence>> geoFenceResource) {
        if (geoFenceResource == null) {
            return;
        }
        Timber.d(geoFenceResource.status.name());
        // The binding gets the whole resource first, so views that depend on status update even
        // when data is missing.
        binding.getValue().setResource(geoFenceResource);
        binding.getValue().setGeofences(geoFenceResource.data);
        binding.getValue().executePendingBindings();
        // A load with no data yet leaves the adapter untouched, so the previous list stays on
        // screen until data arrives.
        if (geoFenceResource.data == null && geoFenceResource.status == Status.LOADING) {
            return;
        }
        // Non-empty data is shown, and null or empty data in any other state clears the list.
        // Example: SUCCESS with an empty list and ERROR with null data both submit an empty list
        // and scroll to the top.
        if (geoFenceResource.data != null && geoFenceResource.data.size() > 0) {
            adapter.getValue().submitList(geoFenceResource.data);
            binding.getValue().geofenceList.scrollToPosition(0);
        } else {
            adapter.getValue().submitList(Collections.emptyList());
            binding.getValue().geofenceList.scrollToPosition(0);
        }
    }

    private void openCreateGeofence() {
        openGeofenceEditor(null);
    }

    /**
     * A null geofence means a new one is being created. The value is handed to the application,
     * which must implement GeofenceController or the cast throws, before navigating with the view
     * model's entity id.
     */
    private void openGeofenceEditor(Geofence geofence) {
        // Returns without navigating when detached, since the application is reached through the
        // activity.
        if (getActivity() == null) {
            return;
        }
        ((GeofenceController) (getActivity().getApplication())).addGeofence(geofence);
        baseNavigationController.showGeoFenceEdit(viewModel.entityId);
    }

    @Override
    protected int inflateLayout() {
        return LayoutIds.fragment_geo_fence;
    }

    @Override
    protected void initViews(FragmentScopedValue<ViewDataBinding> binding, View view) {
        // Rewraps the base class's binding as the concrete GeofenceListBinding. The cast throws if
        // inflateLayout returns a layout whose binding has another type.
        this.binding = new FragmentScopedValue<>(this, (GeofenceListBinding) binding.getValue());
        // The picker helper starts the create flow, which passes null to openGeofenceEditor.
        this.binding.getValue().setPickerHelper(() -> {
            openCreateGeofence();
        });

        this.binding.getValue().setClickListener(this);
    }

    @Override
    protected void initAppBar(View view, AppBarLayout appBar, Toolbar toolbar) {

    }

    @Override
    protected void initCompleted(View view, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so the same view model, and its single geofence LiveData,
        // survives configuration changes.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(GeoFencesViewModel.class);
        if (getArguments() != null) {
            if (getArguments().containsKey("entity_id")) {
                viewModel.entityId = getArguments().getLong("entity_id");
            }
        }
        GeofenceListAdapter adapterTmp = new GeofenceListAdapter(rebindCallback, new GeofenceListAdapter.GeofenceClickListener() {
            @Override
            public void onItemClick(Geofence geofence) {

            }

            @Override
            public void onDeleteClick(Geofence geofence) {

                AlertDialog.Builder builder = new AlertDialog.Builder(GeoFencesFragment.this.getActivity());
                builder.setTitle(DeviceResourceIds.geo_fence_delete_title);
                builder.setMessage(DeviceResourceIds.geo_fence_delete_message);

                builder.setPositiveButton(DeviceResourceIds.geo_fence_delete_button_text, (dialog, which) -> {
                    confirmDelete(geofence, dialog, which);
                });
                builder.setNegativeButton(DeviceResourceIds.geo_fence_cancel_button_text, (dialog, which) -> {
                    cancelDelete(dialog, which);
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
                // AlertDialog.getButton returns the buttons only after show has created the
                // dialog, so the caps setting must follow show.
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setAllCaps(false);
                alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setAllCaps(false);
            }

            private void cancelDelete(DialogInterface dialog, int which) {

            }

            private void confirmDelete(Geofence geofence, DialogInterface dialog, int which) {
                // Each confirmation starts a new delete request and adds a new observer on its
                // LiveData, tied to the view lifecycle.
                viewModel.deleteGeofence(geofence.id).observe(getViewLifecycleOwner(), res -> handleDeleteResponse(res));
            }

            private void handleDeleteResponse(Resource<SimpleResponse> res) {
                // The response can arrive after the view is gone, and all UI calls are skipped
                // then.
                if (GeoFencesFragment.this.getView() == null) {
                    return;
                }
                // Only LOADING shows the progress dialog. Any other state, including a null
                // resource, hides it, and only SUCCESS and ERROR also show a snackbar.
                if (res != null && res.status == Status.LOADING) {
                    // show loader
                    GeoFencesFragment.this.showProgressDialog("Deleting zone...");
                } else {
                    // hide loader
                    GeoFencesFragment.this.hideProgressDialog();
                }

                if (res != null && res.status == Status.SUCCESS) {

                    // show success snackbar
                    FragmentSnackbarKt.showSnackbarMessage(GeoFencesFragment.this, "Zone Deleted!");
                } else if (res != null && res.status == Status.ERROR) {
                    // show fetch failed snackbar
                    FragmentSnackbarKt.showSnackbar(GeoFencesFragment.this, DeviceResourceIds.something_went_wrong);
                }
            }

            @Override
            public void onEditClick(Geofence geofence) {

                GeoFencesFragment.this.openGeofenceEditor(geofence);
            }
        });
        // Wrapped like the binding so the adapter reference is tied to this fragment's scope.
        this.adapter = new FragmentScopedValue(this, adapterTmp);
        binding.getValue().geofenceList.setAdapter(adapterTmp);
        observeGeofences(viewModel);
    }

    @Override
    public void onClick(View v) {
        // The create-zone text navigates directly, without first storing a geofence in the
        // application as openGeofenceEditor does.
        if (v.getId() == ViewIds.text_view_create_new_zone) {
            baseNavigationController.showGeoFenceEdit(viewModel.entityId);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewModel.getGeofences().removeObservers(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The screen is tracked only when it becomes visible and the tracker singleton exists.
        if (isVisibleToUser) {
            AnalyticsTracker tracker = AnalyticsTracker.getInstance();
            if (tracker != null) {
                tracker.trackScreen(this.getClass().getSimpleName());
            }
        }
    }

    /**
     * Returning null gives the base class no view for its padding adjustment.
     */
    @Nullable
    @Override
    protected View getTopViewForPaddingFix(View view) {
        return null;
    }

    /**
     * Returning null gives the base class no view for its margin adjustment.
     */
    @Nullable
    @Override
    protected View getTopViewForMarginFix(View view) {
        return null;
    }

    /**
     * Constant identifiers for this screen. They do not vary with the entity id.
     */
    @Override
    public String getScreenClassName() {
        return "GeoFencesFragment";
    }

    @Override
    public String getScreenName() {
        return "Device geofence list Screen";
    }
}
