/*
 * Lists one vehicle's alarms for a chosen day. newInstance stores the entity id and device type in
 * the arguments. initViews wraps the binding and wires retry, date and settings clicks.
 * onActivityCreated then gets the AlarmsViewModel, starts today's query or repeats the kept one,
 * attaches a new adapter and observes results. It relies on initViews having set bindingHolder
 * first. onAlarmsChanged pushes each Resource into the binding and, once loading ends, fills the
 * adapter. Device types 5 and 96 get the full list; others get a type-filtered list sorted newest
 * first. Picking a date queries that whole day.
 */
package com.weldazo.devices.ui.alarms;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.appbar.AppBarLayout;
import com.galvivio.module.telemetry.AnalyticsTracker;
import com.weldazo.devices.LayoutIds;
import com.weldazo.devices.StyleResources;
import com.weldazo.devices.ViewIds;
import com.weldazo.devices.api.AlarmResponse;
import com.weldazo.devices.binding.FragmentBinderMapper;
import com.weldazo.devices.databinding.AlarmListItemBinding;
import com.weldazo.devices.ui.base.BaseFragment;
import com.weldazo.devices.util.DateRangeUtils;
import com.weldazo.devices.util.FragmentScopedValue;
import com.weldazo.devices.vo.AlarmLog;
import com.weldazo.devices.vo.Resource;
import com.weldazo.devices.vo.Status;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class DeviceAlarmsListFragment extends BaseFragment implements DatePickerDialog.OnDateSetListener, View.OnClickListener, AlarmsAdapter.Listener {

    private AlarmsViewModel viewModel;

    FragmentScopedValue<AlarmsAdapter> adapterHolder;
    FragmentScopedValue<AlarmListItemBinding> bindingHolder;

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private long deviceType;
    DataBindingComponent bindingCallback;

    public DeviceAlarmsListFragment() {
        bindingCallback = new FragmentBinderMapper(this);
    }


    /**
     * The keys entity_id and device_type are the ones onActivityCreated reads back.
     */
    public static DeviceAlarmsListFragment newInstance(long vehicleId, long deviceType) {

        DeviceAlarmsListFragment deviceAlarmsListFragment = new DeviceAlarmsListFragment();

        Bundle bundle = new Bundle();
        bundle.putLong("entity_id", vehicleId);

        bundle.putLong("device_type", deviceType);

        deviceAlarmsListFragment.setArguments(bundle);

        return deviceAlarmsListFragment;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        //create ViewModel
        if (viewModel == null) {
            // The first pass has no view model yet. It creates one through the injected factory
            // and starts today's query from the arguments.
            viewModel = new ViewModelProvider(this, viewModelFactory)
                    .get(AlarmsViewModel.class);

            Bundle bundle = getArguments();

            if (bundle != null) {

                // deviceType is read only when an entity id is present, otherwise it stays 0.
                if (bundle.containsKey("entity_id")) {
                    deviceType = bundle.getLong("device_type");

                    viewModel.entityId = bundle.getLong("entity_id");
                    viewModel.selectedDate = Calendar.getInstance().getTime();
                    bindingHolder.getValue().setTimestamp(viewModel.selectedDate);

                    // The initial range runs from the start of today to now, with the end given as
                    // current milliseconds divided by 1000.
                    viewModel.loadAlarms(bundle.getLong("entity_id"), DateRangeUtils.getStartOfDay(Calendar.getInstance().getTime()), System.currentTimeMillis() / 1000L);
                }
            }
        } else {
            // Reached when the fragment instance keeps its view model while its view is rebuilt.
            // The kept date is copied into the new binding. Because loadAlarms drops an equal
            // query, this doesn't refetch, and the new observer gets the latest value. This path
            // relies on a query having been set in the first pass.
            bindingHolder.getValue().setTimestamp(viewModel.selectedDate);
            viewModel.loadAlarms(viewModel.entityId, viewModel.driveIdSource.getValue().startTime, viewModel.driveIdSource.getValue().endTime);
            bindingHolder.getValue().executePendingBindings();

        }

        //create adapter and observe alarms
        AlarmsAdapter adapter = new AlarmsAdapter(this);
        // A new adapter is made each time, because the recycler view belongs to the current view.
        adapterHolder = new FragmentScopedValue<>(this, adapter);
        bindingHolder.getValue().recyclerView.setAdapter(adapter);
        observeViewModel(viewModel);

    }

    private void observeViewModel(AlarmsViewModel viewModel) {
        viewModel.getAlarmsResult().observe(this, this::onAlarmsChanged);
    }

    private void onAlarmsChanged(Resource resource) {

        // A null resource clears the bound response. Otherwise its data is cast to AlarmResponse.
        bindingHolder.getValue().setAlarmResponse(resource == null ? null : (AlarmResponse) resource.data);

        bindingHolder.getValue().setResource(resource);
        bindingHolder.getValue().executePendingBindings();
        // While loading, the adapter keeps its current rows.
        if (resource != null && resource.status == Status.LOADING) {
            //do nothing
            return;
        }

        if (resource != null && resource.data != null && ((AlarmResponse) resource.data).alarmLog != null && ((AlarmResponse) resource.data).alarmLog.size() > 0) {

            List<AlarmLog> list = (((AlarmResponse) resource.data).alarmLog);

            // For device types 5 and 96, the list is shown exactly as returned. All other types
            // get a filtered and sorted copy.
            adapterHolder.getValue().setItems(deviceType == 5 || deviceType == 96 ? list : filterAlarms(new ArrayList<>(list)));
            LinearLayoutManager layoutManager = (LinearLayoutManager) bindingHolder.getValue().recyclerView.getLayoutManager();
            // Jumps back to the first row after a new list is shown.
            layoutManager.scrollToPositionWithOffset(0, 0);
        } else {
            // No data, an empty alarmLog or a null resource empties the adapter, which also hides
            // the footer.
            adapterHolder.getValue().setItems(Collections.emptyList());
        }

    }

    private void onRetry() {
        // Re-issues the current query. Nothing happens if none is set or it is incomplete.
        viewModel.refresh();

    }

    private void onDateButtonClick() {

        showDatePicker();
    }

    @Override
    protected int inflateLayout() {
        return LayoutIds.fragment_device_alarms_list;
    }

    @Override
    public String getScreenClassName() {
        return "DeviceAlarmsListFragment";
    }

    @Override
    public String getScreenName() {
        return "Device alarm list Screen";
    }

    @Override
    protected View getTopViewForMarginFix(View view) {
        return null;
    }

    @Override
    protected View getTopViewForPaddingFix(View view) {
        return null;
    }

    @Override
    protected void initAppBar(View view, AppBarLayout appBar, Toolbar toolbar) {

    }

    @Override
    protected void initViews(FragmentScopedValue<ViewDataBinding> viewDataBindingHolder, View view) {
        //set all listeners
        bindingHolder = new FragmentScopedValue<>(this, (AlarmListItemBinding) viewDataBindingHolder.getValue());
        bindingHolder.getValue().setUiState(this::onRetry);

        bindingHolder.getValue().includedLayout.getRoot().setOnClickListener(v -> onDateButtonClick());

        bindingHolder.getValue().setClickListener(this);

    }

    @Override
    protected void initCompleted(View view, Bundle savedInstanceState) {


    }

    @Override
    public void onItemClick(AlarmLog alarmLog) {
        openAlarmDetail(alarmLog);
    }

    @Override
    public void onVideoClick(AlarmLog alarmLog) {
        baseNavigationController.showDashcamViolations(alarmLog, viewModel.entityId);
    }


    void openAlarmDetail(AlarmLog alarmLog) {

        //open alarm detail page
        baseNavigationController.showAlarmDetails(alarmLog);
    }

    /**
     * Keeps only alarms whose type is in the fixed set below, then sorts them by timestamp, newest
     * first. For example, type 21 at time 10, type 99 at time 20 and type 45 at time 30 give [45
     * at 30, 21 at 10].
     */
    ArrayList<AlarmLog> filterAlarms(ArrayList<AlarmLog> list) {

        int counter = 0;
        ArrayList<AlarmLog> vehicleAlarms = new ArrayList<>();

        while (counter < list.size()) {

            if (list.get(counter).type == 33 || list.get(counter).type == 29 || list.get(counter).type == 28
                    || list.get(counter).type == 27 || list.get(counter).type == 26 || list.get(counter).type == 24
                    || list.get(counter).type == 23 || list.get(counter).type == 22 || list.get(counter).type == 21 || list.get(counter).type == 380
                    || list.get(counter).type == 45 || list.get(counter).type == 43 || list.get(counter).type == 127
                    || list.get(counter).type == 145 || list.get(counter).type == 185 || list.get(counter).type == 186 || list.get(counter).type == 187) {
                vehicleAlarms.add(list.get(counter));
            }

            counter++;
        }

        Collections.sort(vehicleAlarms, new Comparator<AlarmLog>() {
            @Override
            public int compare(AlarmLog alarmOne, AlarmLog alarmTwo) {
                // The arguments are swapped to get descending order. This needs getTimestamp() to
                // be non-null for every kept alarm.
                return alarmTwo.getTimestamp().compareTo(alarmOne.getTimestamp());
            }
        });

        return vehicleAlarms;

    }

    public void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        // The picker opens on the last chosen date. The max date is now, so future days can't be
        // picked.
        calendar.setTime(viewModel.selectedDate);
        DatePickerDialog dialog = new DatePickerDialog(getActivity(),
                StyleResources.datePickerStyle,
                this,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar
                        .get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        // Only the alarm settings button is handled here. It forwards the entity id and device
        // type.
        if (v.getId() == ViewIds.alarm_settings_button) {
            baseNavigationController.showAlarmSettings(viewModel.entityId, deviceType);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The observer was registered with the fragment itself as owner. Removing it here stops a
        // second observer from piling up when onActivityCreated runs again for a new view.
        viewModel.getAlarmsResult().removeObservers(this);

    }

    /**
     * month is 0-based, as the picker gives it.
     */
    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {

        // Starts from the current moment, then overwrites the date with the picked one and zeroes
        // hour, minute and second.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        calendar.set(Calendar.HOUR_OF_DAY, 0); //set hours to zero
        calendar.set(Calendar.MINUTE, 0); // set minutes to zero
        calendar.set(Calendar.SECOND, 0); //set seconds to zero


        bindingHolder.getValue().setTimestamp(calendar.getTime());

        viewModel.selectedDate = calendar.getTime();
        // The query covers the whole picked day, unlike the first load, which ends at the current
        // time.
        viewModel.loadAlarms(viewModel.entityId, DateRangeUtils.getStartOfDay(calendar.getTime()), DateRangeUtils.getEndOfDay(calendar.getTime()));

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The screen is tracked only when it becomes visible and a tracker instance exists.
        if (isVisibleToUser && AnalyticsTracker.getInstance() != null) {
            AnalyticsTracker.getInstance().trackScreen("Alarm Screen");
        }

    }
}
