package com.weldazo.devices.ui.trails.filter;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.appbar.AppBarLayout;
import com.weldazo.devices.DeviceResourceIds;
import com.weldazo.devices.LayoutIds;
import com.weldazo.devices.ViewIds;
import com.weldazo.devices.databinding.TrailsFilterBinding;
import com.weldazo.devices.ui.base.BaseFragment;
import com.weldazo.devices.util.FragmentScopedValue;

import javax.inject.Inject;

/**
 * Filter screen for device trails. Switch and checkbox changes go straight into
 * viewModel.filterData, and nothing is stored until the apply button saves it through
 * filterPreferences.
 */
public class DeviceTrailsFilterFragment extends BaseFragment implements View.OnClickListener,
    CompoundButton.OnCheckedChangeListener {
  @Inject
  ViewModelProvider.Factory viewModelFactory;
  @Inject
  DeviceTrailsFilterPreferences filterPreferences;

  private FragmentScopedValue<TrailsFilterBinding> binding;

  private DeviceTrailsFilterViewModel viewModel;

  /**
   * These keys must match the ones read back in onActivityCreated. filterData is required there;
   * without it the screen binds no models.
   */
  public static DeviceTrailsFilterFragment newInstance(DeviceTrailsFilterModel filterData,
      DeviceFilterEnableDisableModel enableDisableModel, long type) {
    DeviceTrailsFilterFragment fragment = new DeviceTrailsFilterFragment();
    Bundle args = new Bundle();

    args.putParcelable("filter_data", filterData);
    args.putParcelable("filter_widget_data", enableDisableModel);
    args.putLong("filter_device_type", type);

    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Stub method when the user clicks on an option which does not have alarm generated
   * @param v view for which method is did
   */
  private void onUnavailableOption1Clicked(final View v) {
    showNotGeneratedMessage();
  }

  /**
   * Stub method when the user clicks on an option which does not have alarm generated
   * @param v view for which method is did
   */
  private void onUnavailableOption2Clicked(final View v) {
    showNotGeneratedMessage();
  }

  /**
   * Stub method when the user clicks on an option which does not have alarm generated
   * @param v view for which method is did
   */
  private void onUnavailableOption3Clicked(final View v) {
    showNotGeneratedMessage();
  }

  /**
   * Stub method when the user clicks on an option which does not have alarm generated
   * @param v view for which method is did
   */
  private void onUnavailableOption4Clicked(final View v) {
    showNotGeneratedMessage();
  }
  /**
   * Stub method when the user clicks on an option which does not have alarm generated
   * @param v view for which method is did
   */
  private void onUnavailableOption5Clicked(final View v) {
    showNotGeneratedMessage();
  }
  /**
   * Stub method when the user clicks on an option which does not have alarm generated
   * @param v view for which method is did
   */
  private void onUnavailableOption6Clicked(final View v) {
    showNotGeneratedMessage();
  }
  /**
   * Stub method when the user clicks on an option which does not have alarm generated
   * @param v view for which method is did
   */
  private void onUnavailableOption7Clicked(final View v) {
    showNotGeneratedMessage();
  }
  /**
   * Stub method when the user clicks on an option which does not have alarm generated
   * @param v view for which method is did
   */
  private void onUnavailableOption8Clicked(final View v) {
    showNotGeneratedMessage();
  }
  /**
   * Stub method when the user clicks on an option which does not have alarm generated
   * @param v view for which method is did
   */
  private void onUnavailableOption9Clicked(final View v) {
    showNotGeneratedMessage();
  }
  /**
   * Stub method when the user clicks on an option which does not have alarm generated
   * @param v view for which method is did
   */
  private void onUnavailableOption10Clicked(final View v) {
    showNotGeneratedMessage();
  }

  /**
   * Handler for back click
   */
  private void onBackClicked(final View v) {
    if (getActivity() != null) {
      getActivity().onBackPressed();
    }
  }


  /**
   * Shown for options with no generated alarm, and when a linked switch is disabled.
   */
  private void showNotGeneratedMessage() {
    Toast.makeText(
        getContext(),
        DeviceResourceIds.alarm_not_generated_message,
        Toast.LENGTH_SHORT
    ).show();
  }

  @Override
  protected View getTopViewForMarginFix(View rootView) {
    return null;
  }

  @Override
  protected View getTopViewForPaddingFix(View rootView) {
    return binding.getValue().appBar;
  }

  @Override protected int inflateLayout() {
    return LayoutIds.fragment_device_trails_filter;
  }

  @Override
  protected void initAppBar(View rootView, AppBarLayout appBar, Toolbar toolbar) {
  }

  @Override
  protected void initCompleted(View rootView, Bundle savedInstanceState) {
    // Apart from the reset and apply buttons, each of these views only shows the not-generated
    // toast.
    binding.getValue().resetButton.setOnClickListener(this);

    binding.getValue().dividerThree.setOnClickListener(this::onUnavailableOption3Clicked);
    binding.getValue().applyButton.setOnClickListener(this);
    binding.getValue().dividerOne.setOnClickListener(this::onUnavailableOption2Clicked);
    binding.getValue().dividerTwo.setOnClickListener(this::onUnavailableOption9Clicked);
    binding.getValue().dividerSix.setOnClickListener(this::onUnavailableOption6Clicked);
    binding.getValue().dividerFive.setOnClickListener(this::onUnavailableOption10Clicked);
    binding.getValue().dividerSeven.setOnClickListener(this::onUnavailableOption7Clicked);
    binding.getValue().dividerEight.setOnClickListener(this::onUnavailableOption8Clicked);
    binding.getValue().dividerNine.setOnClickListener(this::onUnavailableOption5Clicked);
  }

  @Override protected void initViews(FragmentScopedValue<ViewDataBinding> binding,
      View rootView) {
    // Every later binding access goes through this field. Until initViews assigns it,
    // binding.getValue() throws NullPointerException.
    this.binding = new FragmentScopedValue<>(this, (TrailsFilterBinding) binding.getValue());
    this.binding.getValue().setClickListener(this);
    this.binding.getValue().setCheckedChangeListener(this);
    this.binding.getValue().toolbar.setNavigationOnClickListener(this::onBackClicked);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    viewModel =
        new ViewModelProvider(this, viewModelFactory).get(DeviceTrailsFilterViewModel.class);

    final Bundle bundle = getArguments();
    // With no arguments or no filter_data, nothing is bound and the view model fields keep
    // whatever they held before.
    if (bundle == null || !bundle.containsKey("filter_data")) {
      return;
    }

    viewModel.filterData = bundle.getParcelable("filter_data");
    viewModel.widgetData = bundle.getParcelable("filter_widget_data");
    // deviceType keeps its previous value, which is 0 on a new view model, when this key is
    // absent.
    if (bundle.containsKey("filter_device_type")) {
      viewModel.deviceType = bundle.getLong("filter_device_type");
    }

    binding.getValue().setTrailsFilterModel(viewModel.filterData);
    binding.getValue().setEnableDisableModel(viewModel.widgetData);
    binding.getValue().setFilterId(viewModel.deviceType);
  }

  @Override
  public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
    // Checked changes are routed through onClick, so toggles and clicks share one code path.
    onClick(buttonView);
  }

  @Override public void onClick(final View v) {
    final int id = v.getId();

    if (v instanceof AppCompatCheckBox) {
      // Detaching the listener keeps the setChecked calls below from re-entering onClick through
      // onCheckedChanged. It is reattached at the end of this branch.
      binding.getValue().setCheckedChangeListener(null);
      final boolean isChecked = ((AppCompatCheckBox) v).isChecked();
      // Checking any behaviour box turns the behaviour switch and flag on. Unchecking a box is
      // handled by the all-cleared test after the id branch.
      if (isChecked) {
        binding.getValue().notifySwitch.setChecked(isChecked);
        viewModel.filterData.deviceBehaviourAlarm = isChecked;
      }
      if (id == ViewIds.harsh_acceleration_check_box) {
        binding.getValue().checkBoxOne.setChecked(isChecked);
        viewModel.filterData.deviceAccelerationAlarm = isChecked;
      } else if (id == ViewIds.harsh_breaking_check_box) {
        binding.getValue().checkBoxTwo.setChecked(isChecked);
        viewModel.filterData.deviceBreakingAlarm = isChecked;
      } else if (id == ViewIds.harsh_cornering_check_box) {
        binding.getValue().checkBoxThree.setChecked(isChecked);
        viewModel.filterData.deviceCorneringAlarm = isChecked;
      }

      // Once all three boxes are clear, for example after unchecking the last checked one, the
      // behaviour switch and flag go off.
      if (!binding.getValue().checkBoxThree.isChecked() &&
          !binding.getValue().checkBoxOne.isChecked() &&
          !binding.getValue().checkBoxTwo.isChecked()) {
        binding.getValue().notifySwitch.setChecked(false);
        viewModel.filterData.deviceBehaviourAlarm = false;
      }
      binding.getValue().setCheckedChangeListener(this);
    } else if (v instanceof SwitchCompat) {
      final boolean isChecked = ((SwitchCompat) v).isChecked();
      if (id == ViewIds.driving_behaviour_switch) {
        binding.getValue().notifySwitch.setChecked(isChecked);
        // widgetData only decides which boxes follow the switch. The four model flags below are
        // set either way.
        if (viewModel.widgetData.accelerationEnabled) {
          binding.getValue().checkBoxOne.setChecked(isChecked);
        }
        if (viewModel.widgetData.breakingEnabled) {
          binding.getValue().checkBoxTwo.setChecked(isChecked);
        }
        if (viewModel.widgetData.corneringEnabled) {
          binding.getValue().checkBoxThree.setChecked(isChecked);
        }

        viewModel.filterData.deviceBehaviourAlarm = isChecked;
        viewModel.filterData.deviceAccelerationAlarm = isChecked;
        viewModel.filterData.deviceBreakingAlarm = isChecked;
        viewModel.filterData.deviceCorneringAlarm = isChecked;
      } else if (id == ViewIds.geo_fence_alarm_switch) {
        viewModel.filterData.geoFenceAlarm = isChecked;
        binding.getValue().vibrateSwitch.setChecked(isChecked);
      } else if (id == ViewIds.device_unplugged_switch) {
        // A disabled switch leaves deviceUnpluggedAlarm unchanged and shows the not-generated
        // toast instead. Panic and stoppage below follow the same rule.
        if (binding.getValue().enableSwitch.isEnabled()) {
          binding.getValue().enableSwitch.setChecked(isChecked);
          viewModel.filterData.deviceUnpluggedAlarm = isChecked;
        } else {
          showNotGeneratedMessage();
        }
      } else if (id == ViewIds.idling_switch) {
        binding.getValue().soundSwitch.setChecked(isChecked);
        viewModel.filterData.deviceIdlingAlarm = isChecked;
      } else if (id == ViewIds.towing_alarm_switch) {
        binding.getValue().autoSwitch.setChecked(isChecked);
        viewModel.filterData.towingAlarm = isChecked;
      } else if (id == ViewIds.ignition_switch) {
        binding.getValue().lightSwitch.setChecked(isChecked);

        viewModel.filterData.deviceIgnitionAlarm = isChecked;
      } else if (id == ViewIds.over_speeding_switch) {
        binding.getValue().nightSwitch.setChecked(isChecked);
        viewModel.filterData.deviceOverSpeedingAlarm = isChecked;
      } else if (id == ViewIds.panic_alarm_switch) {
        if (binding.getValue().wifiSwitch.isEnabled()) {
          binding.getValue().wifiSwitch.setChecked(isChecked);
          viewModel.filterData.panicAlarm = isChecked;
        } else {
          showNotGeneratedMessage();
        }
      } else if (id == ViewIds.stoppage_alarm_switch) {
        if (binding.getValue().bluetoothSwitch.isEnabled()) {
          binding.getValue().bluetoothSwitch.setChecked(isChecked);
          viewModel.filterData.stoppageAlarm = isChecked;
        } else {
          showNotGeneratedMessage();
        }
      }
    } else if (id == ViewIds.device_trails_clear_filter_button) {
      // Reset only rewrites the stored preferences; viewModel.filterData keeps its current values.
      filterPreferences.resetAlarms();
      getActivity().onBackPressed();
    } else if (id == ViewIds.device_trails_apply_filter_button) {
      // This is the only place the edited filter is persisted. Leaving by back keeps the stored
      // filter as it was.
      filterPreferences.saveFilter(viewModel.filterData);
      getActivity().onBackPressed();
    } else {
      // Any other clicked id just closes the screen.
      if (getActivity() != null) {
        getActivity().onBackPressed();
      }
    }
  }

  @Override public String getScreenClassName() {
    return "DeviceTrailsFilterFragment";
  }

  @Override public String getScreenName() {
    return "Device Trails filter Screen";
  }
}
