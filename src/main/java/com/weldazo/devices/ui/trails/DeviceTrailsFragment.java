/*
 * Shows one device's drives for a chosen day: a date header opens a picker, and each list row
 * opens a trail replay. Arguments from newInstance give the device id and type, and
 * onActivityCreated copies them into the view model and sets a filter for today, which makes the
 * view model load drives. Results reach updateDrives through an observer. It binds them, totals
 * distance and duration into the view model and hands the list to the adapter. initViews must have
 * stored the binding before onActivityCreated runs, since that method reads it at once.
 */
package com.weldazo.devices.ui.trails;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.appbar.AppBarLayout;
import com.galvivio.module.telemetry.AnalyticsTracker;
import com.weldazo.devices.api.DrivesResponse;
import com.weldazo.devices.DeviceResourceIds;
import com.weldazo.devices.binding.FragmentBinderMapper;
import com.weldazo.devices.StyleResources;
import com.weldazo.devices.databinding.DeviceDrivesBinding;
import com.weldazo.devices.ui.base.BaseFragment;
import com.weldazo.devices.util.DateRangeUtils;
import com.weldazo.devices.util.DriveID;
import com.weldazo.devices.util.FragmentScopedValue;
import com.weldazo.devices.vo.Drive;
import com.weldazo.devices.vo.Resource;
import com.weldazo.devices.vo.Status;
import com.weldazo.devices.ViewIds;
import com.weldazo.devices.LayoutIds;

import java.util.Calendar;
import java.util.Collections;

public class DeviceTrailsFragment extends BaseFragment implements DatePickerDialog.OnDateSetListener, View.OnClickListener {
    DataBindingComponent dataBindingComponent = new FragmentBinderMapper(this);
    /**
     * Set by DeviceTrailsFragment_MembersInjector and must be assigned before onActivityCreated
     * passes it to ViewModelProvider.
     */
    ViewModelProvider.Factory viewModelFactory;
    FragmentScopedValue<DeviceDrivesBinding> binding;
    FragmentScopedValue<DriveTrailsAdapter> driveAdapter;
    private DeviceTrailsViewModel viewModel;

    /**
     * The keys written here are the ones onActivityCreated checks; the device type is later given
     * to the adapter and to replay navigation.
     */
    public static DeviceTrailsFragment newInstance(long deviceId, long deviceType) {
        DeviceTrailsFragment fragment = new DeviceTrailsFragment();

        Bundle args = new Bundle();
        args.putLong("entity_id", deviceId);
        args.putLong("device_type", deviceType);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A null view model means the first run for this instance. When only the view is
        // re-created, the view model is kept and the new view is rebound from its stored date and
        // filter.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this, viewModelFactory).get(DeviceTrailsViewModel.class);
            Bundle arguments = getArguments();
            if (arguments != null && arguments.containsKey("entity_id")) {
                viewModel.deviceId=arguments.getLong("entity_id");
                viewModel.date=Calendar.getInstance().getTime();
                binding.getValue().setDate(viewModel.date);
                // The filter runs from the start of today to now, the end being the current time
                // in whole seconds; setting it starts the load through the view model's switchMap.
                viewModel.setDriveId(arguments.getLong("entity_id"), DateRangeUtils.getStartOfDay(Calendar.getInstance().getTime()), System.currentTimeMillis()/1000);
            }
            if (arguments!= null && arguments.containsKey("device_type")) {
                viewModel.deviceType = arguments.getLong("device_type");
                binding.getValue().setTimestamp(viewModel.deviceType);
            }
        } else {
            binding.getValue().setDate(viewModel.date);
            // Passing the current filter's own times back makes setDriveId find an equal DriveID
            // and return, so this rebind does not fetch again.
            viewModel.setDriveId(viewModel.deviceId, viewModel.driveIdLiveData.getValue().startTime,viewModel.driveIdLiveData.getValue().endTime);
            binding.getValue().executePendingBindings();
        }
        // A new adapter is made on every call because the list view is new each time the view is
        // created.
        DriveTrailsAdapter adapter = new DriveTrailsAdapter(this::onDriveClick, viewModel.deviceType);
        driveAdapter = new FragmentScopedValue<>(this, adapter);
        binding.getValue().drivesList.setAdapter(adapter);

        observeDrives(viewModel);
    }

    private void observeDrives(DeviceTrailsViewModel viewModel) {
        // Observes with the fragment as owner, so each call adds another observer on the same
        // LiveData until onDestroyView removes them.
        viewModel.getDrivesResult().observe(this, this::updateDrives);
    }

    private void updateDrives(Resource<DrivesResponse> drivesResult) {
        binding.getValue().setDrivesResponse(drivesResult == null ? null : drivesResult.data);
        binding.getValue().setResource(drivesResult);
        binding.getValue().executePendingBindings();
        // Totals are reset before the loading check, so while a load is running they read zero and
        // the adapter keeps its old list.
        viewModel.distance = 0;
        viewModel.duration = 0;
        if (drivesResult != null && drivesResult.status == Status.LOADING) {
            return;
        }
        // Null, missing or empty data clears the list, and an empty list makes the adapter report
        // zero rows, footer included.
        if (drivesResult == null || drivesResult.data == null || drivesResult.data.drives == null || drivesResult.data.drives.size() <= 0) {
            driveAdapter.getValue().setDrives(Collections.emptyList());
            return;
        }

        // Example: drives with distances 3.5 and 2.0 and durations 600 and 900 leave distance 5.5
        // and duration 1500.
        for (Drive drive : drivesResult.data.drives) {
            viewModel.distance += drive.distance;
            viewModel.duration += drive.duration;
        }

        // Scroll back to the top when the list had no drives before this update
        boolean wasEmpty = driveAdapter.getValue().getItemCount() <= 1;
        driveAdapter.getValue().setDrives(drivesResult.data.drives);
        if (wasEmpty) {
            binding.getValue().drivesList.scrollToPosition(0);
        }
    }

    private void retryLoad() {
        viewModel.refresh();
    }

    private void onDateClick() {
        showDatePicker();
    }

    private void onDriveClick(Drive drive) {
        openDriveTrail(drive);
    }

    void openDriveTrail(Drive drive) {
        DriveID driveId = new DriveID(viewModel.deviceId,drive.startTimestamp,drive.endTimestamp);
        // A single drive passes true here, and the full-day button passes false to the same call.
        baseNavigationController.showTrailsReplay(driveId, true, viewModel.deviceType);
    }

    public void showDatePicker() {
        Calendar cal = Calendar.getInstance();
        cal.setTime(viewModel.date);
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                StyleResources.datePickerStyle, this, cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
        // Limits picking to today or earlier.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.full_day_overview_button) {
            // Builds a DriveID over the whole filtered day rather than one drive.
            DriveID driveId = new DriveID(viewModel.deviceId,viewModel.driveIdLiveData.getValue().startTime,viewModel.driveIdLiveData.getValue().endTime);
            baseNavigationController.showTrailsReplay(driveId, false, viewModel.deviceType);
        }
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {

        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        // DatePicker's month is zero-based like Calendar.MONTH, so March arrives as 2 and is set
        // unchanged.
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        if (binding.getValue() != null) {
            binding.getValue().setDate(cal.getTime());
        }
        // The view model is updated even when no binding value is present, so a later rebind shows
        // the picked day.
        viewModel.date = cal.getTime();
        // Unlike the first filter, this one ends at the end of the picked day rather than at the
        // current time.
        viewModel.setDriveId(viewModel.deviceId, DateRangeUtils.getStartOfDay(cal.getTime()), DateRangeUtils.getEndOfDay(cal.getTime()));
    }

    @Override
    protected View getTopViewForPaddingFix(View inflate) {
        return null;
    }

    @Override
    protected View getTopViewForMarginFix(View inflate) {
        return null;
    }

    @Override
    protected void initAppBar(View root, AppBarLayout appBarLayout, Toolbar toolbar) {

    }

    @Override
    protected void initViews(FragmentScopedValue<ViewDataBinding> binding, View root) {
        // Casts the base class binding to this layout's type; onActivityCreated relies on this
        // value already being set.
        this.binding = new FragmentScopedValue<>(this, (DeviceDrivesBinding) binding.getValue());

        // Retry re-posts the current filter through the view model, which fetches the same range
        // again.
        this.binding.getValue().setCommonHandler(this::retryLoad);
        this.binding.getValue().header.getRoot().setOnClickListener(v -> onDateClick());
        this.binding.getValue().setClickHandler(this);
        this.binding.getValue().trailsFooter.setTitle(getString(DeviceResourceIds.no_device_trail_info_msg));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The observers' owner is the fragment, not its view, so without this call they would stay
        // attached after the view is re-created.
        viewModel.getDrivesResult().removeObservers(this);
    }

    @Override
    protected void initCompleted(View root, Bundle savedInstanceState) {
    }

    @Override
    protected int inflateLayout() {
        return LayoutIds.fragment_device_trails;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Screen tracking runs only when the tracker instance exists.
        if (isVisibleToUser) {
            if (AnalyticsTracker.getInstance() != null) {
                AnalyticsTracker.getInstance().trackScreen("Trails Screen");
            }
        }
    }

    @Override
    public String getScreenClassName() {
        return "DeviceTrailsFragment";
    }

    @Override
    public String getScreenName() {
        return "Device Trails Screen";
    }

}
