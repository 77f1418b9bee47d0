/*
 * Turns layout resource ids into binding objects for this package's views, and turns
 * binding-variable ids into their names. getDataBinder looks the resource id up in a static table
 * that gives each of 126 layouts an index from 1 to 126. It checks that the root view carries a
 * tag, then passes the index to one of three factory methods, each covering a block of up to 50
 * indices, which checks the tag and builds the matching binding type. getLayoutId goes the other
 * way, from a tag string such as layout/demo_layout_0 back to the resource id, through a map in a
 * nested holder class; convertBrIdToString reads a second nested table of variable names, and
 * collectDependencies lists four other mappers. The index table, the factory case labels and the
 * tag map must stay in step, because a layout changed in one place only ends in a thrown exception
 * or a null binding.
 */
package com.weldazo.devices;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.databinding.ImageClickBinding;
import com.weldazo.devices.databinding.ResourceProgressBinding;
import com.weldazo.devices.databinding.AddFilesBinding;
import com.weldazo.devices.databinding.RemarkEditTextBinding;
import com.weldazo.devices.databinding.AlarmSummaryBindingImpl;
import com.weldazo.devices.databinding.CarCareDetailsBinding2;
import com.weldazo.devices.databinding.ConfirmDialogBindingImpl;
import com.weldazo.devices.databinding.CarCareBinding;
import com.weldazo.devices.databinding.VehicleDetailBinding;
import com.weldazo.devices.databinding.CarCareDetailsBindingImpl;
import com.weldazo.devices.databinding.DeviceCarDocsFragmentBindingImpl;
import com.weldazo.devices.databinding.AddFilesBindingImpl;
import com.weldazo.devices.databinding.CarCareDriverDetailsBinding;
import com.weldazo.devices.databinding.CameraLayoutBindingImpl;
import com.weldazo.devices.databinding.DocumentImageBinding;
import com.weldazo.devices.databinding.DeviceTrailsFooterBinding;
import com.weldazo.devices.databinding.DriveSummaryViewBinding;
import com.weldazo.devices.databinding.DriverContactBindingImpl;
import com.weldazo.devices.databinding.AppBarToolbarBinding2;
import com.weldazo.devices.databinding.ContactsBottomSheetBindingImpl;
import com.weldazo.devices.databinding.AlarmConfigBinding6;
import com.weldazo.devices.databinding.FragmentAlarmDetailsBindingImpl;
import com.weldazo.devices.databinding.AlarmSettingsBindingImpl;
import com.weldazo.devices.databinding.HeaderRecyclerBinding;
import com.weldazo.devices.databinding.CareChooserBindingImpl;
import com.weldazo.devices.databinding.LiveErrorBinding;
import com.weldazo.devices.databinding.NaviGuideBindingImpl;
import com.weldazo.devices.databinding.GeoZoneCreateBinding;
import com.weldazo.devices.databinding.GeoZoneCreateBinding2;
import com.weldazo.devices.databinding.HeaderGeoFenceBinding;
import com.weldazo.devices.databinding.DashCamVideoBindingImpl;
import com.weldazo.devices.databinding.DeviceAlarmsBinding;
import com.weldazo.devices.databinding.FragmentDeviceAlarmsListBinding;
import com.weldazo.devices.databinding.CameraPreviewBinding;
import com.weldazo.devices.databinding.MainTabsBinding;
import com.weldazo.devices.databinding.FragmentDeviceListBindingImpl;
import com.weldazo.devices.databinding.FilterSheetBinding;
import com.weldazo.devices.databinding.FragmentDeviceListParentBindingImpl;
import com.weldazo.devices.databinding.PhotoProfileBinding;
import com.weldazo.devices.databinding.SubscriptionListBindingImpl;
import com.weldazo.devices.databinding.AppBarTabsBinding;
import com.weldazo.devices.databinding.UserProfileItemBinding;
import com.weldazo.devices.databinding.FragmentDeviceTimelineBindingImpl;
import com.weldazo.devices.databinding.DeviceTrailsBinding2;
import com.weldazo.devices.databinding.DeviceActivityFilterBinding;
import com.weldazo.devices.databinding.DeviceTrailsBinding3;
import com.weldazo.devices.databinding.DeviceAlarmItemBindingImpl;
import com.weldazo.devices.databinding.EditCarCareBindingImpl;
import com.weldazo.devices.databinding.CarCareEditBindingImpl;
import com.weldazo.devices.databinding.UserDetailBinding2;
import com.weldazo.devices.databinding.ChargingInstructionsBindingImpl;
import com.weldazo.devices.databinding.PairingStepOneBinding;
import com.weldazo.devices.databinding.PairingStepsBindingImpl;
import com.weldazo.devices.databinding.FaultDetailBinding;
import com.weldazo.devices.databinding.FaultListBinding;
import com.weldazo.devices.databinding.AlarmSettingsManageZonesBindingImpl;
import com.weldazo.devices.databinding.DeviceButtonsBinding;
import com.weldazo.devices.databinding.IdlingAlarmConfigBindingImpl;
import com.weldazo.devices.databinding.FragmentIgnitionAlarmBindingImpl;
import com.weldazo.devices.databinding.ImmobilizeFirstFragmentBinding;
import com.weldazo.devices.databinding.ImmobilizeBinding;
import com.weldazo.devices.databinding.DeviceLiveBinding;
import com.weldazo.devices.databinding.AddDeviceBinding;
import com.weldazo.devices.databinding.OverSpeedingAlarmBindingImpl;
import com.weldazo.devices.databinding.ContainerHeaderBinding;
import com.weldazo.devices.databinding.DeviceListBindingImpl;
import com.weldazo.devices.databinding.TimelineDetailsBinding;
import com.weldazo.devices.databinding.UserDetailBinding;
import com.weldazo.devices.databinding.DeviceUserDetailBindingImpl;
import com.weldazo.devices.databinding.DeviceUserDetailBinding2;
import com.weldazo.devices.databinding.AlarmDetailsFragmentBinding;
import com.weldazo.devices.databinding.ZoneAlarmBinding;
import com.weldazo.devices.databinding.ToolbarTabsBinding;
import com.weldazo.devices.databinding.DeviceImageBindingImpl;
import com.weldazo.devices.databinding.ContactInputBindingImpl;
import com.weldazo.devices.databinding.CellLayoutBindingImpl;
import com.weldazo.devices.databinding.VideoButtonBindingImpl;
import com.weldazo.devices.databinding.DocImageItemBinding;
import com.weldazo.devices.databinding.DriverContactDialogBindingImpl;
import com.weldazo.devices.databinding.AlarmConfigItemBinding;
import com.weldazo.devices.databinding.AlarmLogItemBindingImpl;
import com.weldazo.devices.databinding.AlarmConfigItemBindingImpl;
import com.weldazo.devices.databinding.AlarmSettingsBinding;
import com.weldazo.devices.databinding.DriverInfoBinding;
import com.weldazo.devices.databinding.DataStatusBinding;
import com.weldazo.devices.databinding.ItemDeviceFaultBindingImpl;
import com.weldazo.devices.databinding.DeviceListItemBindingImpl;
import com.weldazo.devices.databinding.CanDataStatusBindingImpl;
import com.weldazo.devices.databinding.DeviceStatusBindingImpl;
import com.weldazo.devices.databinding.MovementBadgeBindingImpl;
import com.weldazo.devices.databinding.DeviceListItemBinding2;
import com.weldazo.devices.databinding.DeviceTrailsBinding;
import com.weldazo.devices.databinding.DeviceValueItemBinding;
import com.weldazo.devices.databinding.FaultFooterBinding;
import com.weldazo.devices.databinding.ConstraintRootBindingImpl;
import com.weldazo.devices.databinding.ItemNameBinding;
import com.weldazo.devices.databinding.ItemNameBinding2;
import com.weldazo.devices.databinding.GeofenceItemBindingImpl;
import com.weldazo.devices.databinding.GeofenceZoneItemBinding;
import com.weldazo.devices.databinding.IotBoxBindingImpl;
import com.weldazo.devices.databinding.AlarmConfigBindingImpl;
import com.weldazo.devices.databinding.AlarmConfigFragmentBindingImpl;
import com.weldazo.devices.databinding.LayoutAlarmDetailsBinding;
import com.weldazo.devices.databinding.ProgressPageBinding;
import com.weldazo.devices.databinding.GeofenceEditBinding;
import com.weldazo.devices.databinding.AlarmTimeItemBinding;
import com.weldazo.devices.databinding.PlaceholderDeviceListBinding;
import com.weldazo.devices.databinding.DeviceLiveCarEngineStatusBindingImpl;
import com.weldazo.devices.databinding.DeviceLiveStatusBinding;
import com.weldazo.devices.databinding.FaultDetailsBinding2;
import com.weldazo.devices.databinding.LiveDeviceDetailsBinding;
import com.weldazo.devices.databinding.DeviceListErrorBinding;
import com.weldazo.devices.databinding.ErrorDeviceListBindingImpl;
import com.weldazo.devices.databinding.PlaceholderCardsBindingImpl;
import com.weldazo.devices.databinding.OdometerBindingImpl;
import com.weldazo.devices.databinding.LastAlarmCardBindingImpl;
import com.weldazo.devices.databinding.DeviceDetailsBinding3;
import com.weldazo.devices.databinding.DeviceTrailsLayoutBindingImpl;
import com.weldazo.devices.databinding.CommonProgressPageBinding;
import com.weldazo.devices.databinding.AlarmSummaryBinding;
import com.weldazo.devices.databinding.LayoutNoDataTrailsBinding;
import com.weldazo.devices.databinding.ClickableImageItemBinding;
import com.weldazo.devices.databinding.AlarmDetailsBindingImpl;
import com.weldazo.devices.databinding.CameraPlayerBinding;
import com.weldazo.devices.databinding.RetryStatusBinding;
import com.weldazo.devices.databinding.PercentageSliderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Declares no instance fields: every table is static and filled in a static initialiser, so
 * separate instances give the same answer to every lookup. The three private factory methods are
 * reached only through the single-view getDataBinder, which first turns the resource id into an
 * index; the overload that takes a view array never calls them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are layout resource ids from LayoutIds and values are the indices 1 to 126 used as case
   * labels in the factory methods. SparseIntArray.get returns 0 for a missing key, so 0 is never
   * used as an index and getDataBinder reads 0 as a layout that does not belong to this package.
   * The constructor argument is only an initial capacity, equal to the 126 entries put below.
   */
  private static final SparseIntArray layoutIndexByResId = new SparseIntArray(126);

  static {
    // Indices follow the layout names in ascending character-code order, so
    // fragment_user_detail_edit gets 69 before fragment_userdetails_save at 70, because an
    // underscore sorts below a lowercase d. Inserting a layout in the middle shifts every later
    // index by one. If a shifted index is not matched by its case label, the case that receives it
    // expects another layout's tag and throws IllegalArgumentException.
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.demo_layout, 1);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.demo_layout_new, 2);
    // device_add_files takes index 3, and case 3 builds AddFilesBinding, the same type that case
    // 12 builds for device_care_add_files. A change to that type's constructor or fields therefore
    // affects both layouts.
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.device_add_files, 3);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.device_add_remark_fragment, 4);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.device_alarm_header_layout, 5);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.device_car_care_edit, 6);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.device_car_care_footer, 7);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.device_car_care_fragment, 8);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.device_car_care_fragment_new, 9);
    // device_car_detail_fragment at 10 builds CarCareDetailsBindingImpl, while
    // device_car_care_edit at 6 builds CarCareDetailsBinding2: two distinct types with similar
    // names.
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.device_car_detail_fragment, 10);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.device_car_docs_fragment, 11);
    // Index 12 is its own entry even though it builds the same binding type as index 3. The tags
    // checked for the two differ, layout/device_care_add_files_0 here and
    // layout/device_add_files_0 there, so a view from one layout cannot pass the other layout's
    // check.
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.device_care_add_files, 12);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.device_driver_doc_fragment, 13);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.device_no_image, 14);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.device_show_image, 15);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.device_trails_footer_layout, 16);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.device_trails_header_layout, 17);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.devices_car_care_driver_contact, 18);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.devices_header_common_app_bar, 19);
    // dialog_call_driver_layout at 20 builds ContactsBottomSheetBindingImpl. The other
    // driver-contact layouts get their own indices and types: 18, 49, 79 and 84.
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.dialog_call_driver_layout, 20);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.fragment_alarm_config_parent, 21);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.fragment_alarm_details, 22);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.fragment_alarm_settings, 23);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.fragment_bms_common, 24);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.fragment_common_care_color_model, 25);
    // fragment_common_error at 26 builds LiveErrorBinding, and fragment_create_zone_alarm_error at
    // 30 builds HeaderGeoFenceBinding. The error layouts do not share one binding type.
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.fragment_common_error, 26);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.fragment_connect_navisor, 27);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.fragment_create_edit_geo_fence, 28);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.fragment_create_edit_geo_fence_v2, 29);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.fragment_create_zone_alarm_error, 30);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.fragment_dash_com_violation, 31);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.fragment_device_alarms, 32);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.fragment_device_alarms_list, 33);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.fragment_device_camera, 34);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.fragment_device_details_parent, 35);
    // fragment_device_list at 36 builds FragmentDeviceListBindingImpl. fragment_search_device_list
    // at 66 builds DeviceListBindingImpl and item_device_list at 87 builds
    // DeviceListItemBindingImpl, so three device-list layouts map to three separate types.
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.fragment_device_list, 36);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.fragment_device_list_filter, 37);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.fragment_device_list_parent, 38);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.fragment_device_photo_view, 39);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.fragment_device_subscription_list, 40);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.fragment_device_subscription_support_parent, 41);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.fragment_device_support, 42);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.fragment_device_timeline, 43);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.fragment_device_trails, 44);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.fragment_device_trails_filter, 45);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.fragment_device_trails_replay, 46);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.fragment_dialog_device_alarm_edit, 47);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.fragment_edit_certificate, 48);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.fragment_edit_driver_contact, 49);
    // Index 50 is the last in the first block. In getDataBinder, (50 - 1) / 50 = 0, so this layout
    // is built by createBindingGroupOne.
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.fragment_educate_navisor, 50);
    // Index 51 opens the second block: (51 - 1) / 50 = 1 selects createBindingGroupTwo, whose
    // switch starts at case 51.
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.fragment_educate_one, 51);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.fragment_educate_three, 52);
    // fragment_educate_three is put before fragment_educate_two because "three" sorts below "two",
    // which gives them indices 52 and 53 against reading order.
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.fragment_educate_two, 53);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.fragment_fault_detail, 54);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.fragment_fault_list, 55);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.fragment_geo_fence, 56);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.fragment_home_screen_test, 57);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.fragment_idling_alarm, 58);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.fragment_ignition_alarm, 59);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.fragment_immobilize_first, 60);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.fragment_immobilize_second, 61);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.fragment_live_data, 62);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.fragment_new_device, 63);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.fragment_over_speeding_alarm, 64);
    // fragment_parent_immobilize lands at 65 rather than next to the immobilize layouts at 60 and
    // 61, because the parent_ prefix sorts after over_speeding.
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.fragment_parent_immobilize, 65);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.fragment_search_device_list, 66);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.fragment_timeline_details_new, 67);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.fragment_user_care, 68);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.fragment_user_detail_edit, 69);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.fragment_userdetails_save, 70);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.fragment_vehicle_details, 71);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.fragment_zone_alarm, 72);
    // header_device_list_parent at 73 builds ToolbarTabsBinding. It is the first name outside the
    // fragment_ prefix after the block of fragment layouts from 21 to 72.
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.header_device_list_parent, 73);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.item_add_edit_car_image, 74);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.item_alarm_config_email_phone_field, 75);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.item_bms_cell_temperature, 76);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.item_button_video, 77);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.item_care_common_checkpoint, 78);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.item_contact_list_dialog_driver, 79);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.item_device_alarm, 80);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.item_device_alarm_add_new, 81);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.item_device_alarm_body, 82);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.item_device_alarms, 83);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.item_device_driver_contact, 84);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.item_device_ev_data, 85);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.item_device_fault, 86);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.item_device_list, 87);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.item_device_live_can_data, 88);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.item_device_live_status, 89);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.item_device_movement_status, 90);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.item_device_subscription_list, 91);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.item_device_trails, 92);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.item_fault_description, 93);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.item_fault_footer, 94);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.item_filter_footer, 95);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.item_filter_option, 96);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.item_filter_parent, 97);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.item_geo_fence, 98);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.item_zone_alarm, 99);
    // Index 100 is the last in the second block: with integer division, (100 - 1) / 50 = 99 / 50 =
    // 1, so it still lands in createBindingGroupTwo.
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.layout_add_device, 100);
    // Index 101 is the first in the third block: (101 - 1) / 50 = 2 selects
    // createBindingGroupThree.
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.layout_alarm_config_ivr, 101);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.layout_alarm_config_notification, 102);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.layout_alarm_details, 103);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.layout_card_progress_error, 104);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.layout_create_zone_card_view, 105);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.layout_device_date_selector_bar, 106);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.layout_device_list_placeholder, 107);
    // Indices 108 and 109 build DeviceLiveCarEngineStatusBindingImpl and DeviceLiveStatusBinding,
    // one for each variant of the live car status card.
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.layout_device_live_car_and_engine_status, 108);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.layout_device_live_car_and_ev_status, 109);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.layout_device_live_car_health, 110);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.layout_device_live_current_card, 111);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.layout_device_live_error_connectivity, 112);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.layout_device_live_error_inactive, 113);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.layout_device_live_loading_placeholder, 114);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.layout_device_live_odometer, 115);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.layout_device_live_recent_alarm, 116);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.layout_device_live_status_footer, 117);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.layout_device_live_status_header, 118);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.layout_full_screen_progress_error, 119);
    // layout_no_alarm at 120 builds AlarmSummaryBinding, not the AlarmSummaryBindingImpl that
    // index 5 builds.
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.layout_no_alarm, 120);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.layout_no_data_trails, 121);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.layout_no_geo_fence, 122);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.layout_vehicle_details, 123);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.layout_video_stream, 124);
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.loading_state, 125);
    // The highest index, 126, equals both the entry count and the capacity passed above. (126 - 1)
    // / 50 = 2 routes it to createBindingGroupThree.
    layoutIndexByResId.put(com.weldazo.devices.LayoutIds.percentage_alarm_config_fragment, 126);
  }

  /**
   * Builds the binding for indices 1 to 50. Each case accepts the view only when its tag equals
   * the exact string layout/<layout name>_0, and otherwise throws IllegalArgumentException naming
   * the layout and the tag received. equals is called on the string literal, so a tag of a
   * non-String type fails the check and throws the same exception instead of a ClassCastException.
   * The component and view pass unchanged into the binding's constructor.
   */
  private final ViewDataBinding createBindingGroupOne(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // internalId is already the index from layoutIndexByResId, not a resource id. A raw resource
    // id matches none of the cases 1 to 50 and falls through to the null return at the end.
    switch(internalId) {
      // Index 1, demo_layout, builds ImageClickBinding. The tag text tested here is the same text
      // LayoutIdMap stores as the key for this layout, so getLayoutId and this check agree on one
      // string.
      case  1: {
        if ("layout/demo_layout_0".equals(tag)) {
          return new ImageClickBinding(component, view);
        }
        // A wrong tag at this index means the resource id and the inflated view disagree. The
        // message shows both, for example "The tag for demo_layout is invalid. Received:
        // layout/demo_layout_new_0" when the view came from demo_layout_new.
        throw new IllegalArgumentException("The tag for demo_layout is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/demo_layout_new_0".equals(tag)) {
          return new ResourceProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for demo_layout_new is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/device_add_files_0".equals(tag)) {
          return new AddFilesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for device_add_files is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/device_add_remark_fragment_0".equals(tag)) {
          return new RemarkEditTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for device_add_remark_fragment is invalid. Received: " + tag);
      }
      // Index 5 builds AlarmSummaryBindingImpl; index 120 (layout_no_alarm) builds the separate
      // type AlarmSummaryBinding. The two types are never swapped between these layouts here.
      case  5: {
        if ("layout/device_alarm_header_layout_0".equals(tag)) {
          return new AlarmSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_alarm_header_layout is invalid. Received: " + tag);
      }
      // device_car_care_edit builds CarCareDetailsBinding2. The similarly named
      // CarCareDetailsBindingImpl belongs to index 10, and the edit-certificate layout at 48 uses
      // EditCarCareBindingImpl.
      case  6: {
        if ("layout/device_car_care_edit_0".equals(tag)) {
          return new CarCareDetailsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for device_car_care_edit is invalid. Received: " + tag);
      }
      // The footer at index 7 builds ConfirmDialogBindingImpl. Its tag,
      // layout/device_car_care_footer_0, differs from the car care fragment tags at 8 and 9 only
      // in the last word.
      case  7: {
        if ("layout/device_car_care_footer_0".equals(tag)) {
          return new ConfirmDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_car_care_footer is invalid. Received: " + tag);
      }
      // device_car_care_fragment (8) builds CarCareBinding, and its _new variant at 9 builds
      // VehicleDetailBinding. The _new_0 suffix in the tag is what separates them.
      case  8: {
        if ("layout/device_car_care_fragment_0".equals(tag)) {
          return new CarCareBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for device_car_care_fragment is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/device_car_care_fragment_new_0".equals(tag)) {
          return new VehicleDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for device_car_care_fragment_new is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/device_car_detail_fragment_0".equals(tag)) {
          return new CarCareDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_car_detail_fragment is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/device_car_docs_fragment_0".equals(tag)) {
          return new DeviceCarDocsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_car_docs_fragment is invalid. Received: " + tag);
      }
      // This is the second case that builds AddFilesBinding. The only difference from case 3 is
      // the tag it accepts.
      case  12: {
        if ("layout/device_care_add_files_0".equals(tag)) {
          return new AddFilesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for device_care_add_files is invalid. Received: " + tag);
      }
      // device_driver_doc_fragment at 13 builds CarCareDriverDetailsBinding. Indices 14 and 15
      // next to it build CameraLayoutBindingImpl and DocumentImageBinding for the no-image and
      // show-image layouts.
      case  13: {
        if ("layout/device_driver_doc_fragment_0".equals(tag)) {
          return new CarCareDriverDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for device_driver_doc_fragment is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/device_no_image_0".equals(tag)) {
          return new CameraLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_no_image is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/device_show_image_0".equals(tag)) {
          return new DocumentImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for device_show_image is invalid. Received: " + tag);
      }
      // Indices 16 and 17 build DeviceTrailsFooterBinding and DriveSummaryViewBinding for the
      // trails footer and header layouts. The list row for trails is index 92, in
      // createBindingGroupTwo.
      case  16: {
        if ("layout/device_trails_footer_layout_0".equals(tag)) {
          return new DeviceTrailsFooterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for device_trails_footer_layout is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/device_trails_header_layout_0".equals(tag)) {
          return new DriveSummaryViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for device_trails_header_layout is invalid. Received: " + tag);
      }
      // devices_car_care_driver_contact at 18 builds DriverContactBindingImpl. The contact row
      // inside the call dialog is index 79, DriverContactDialogBindingImpl, and the driver contact
      // item is index 84, DriverInfoBinding.
      case  18: {
        if ("layout/devices_car_care_driver_contact_0".equals(tag)) {
          return new DriverContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for devices_car_care_driver_contact is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/devices_header_common_app_bar_0".equals(tag)) {
          return new AppBarToolbarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for devices_header_common_app_bar is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/dialog_call_driver_layout_0".equals(tag)) {
          return new ContactsBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_call_driver_layout is invalid. Received: " + tag);
      }
      // Index 21 builds AlarmConfigBinding6. The config layouts at 101 and 102 build
      // AlarmConfigBindingImpl and AlarmConfigFragmentBindingImpl, which are different types.
      case  21: {
        if ("layout/fragment_alarm_config_parent_0".equals(tag)) {
          return new AlarmConfigBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_alarm_config_parent is invalid. Received: " + tag);
      }
      // fragment_alarm_details at 22 builds FragmentAlarmDetailsBindingImpl. The other details
      // layouts are separate: layout_alarm_details at 103 (LayoutAlarmDetailsBinding),
      // fragment_vehicle_details at 71 (AlarmDetailsFragmentBinding) and layout_vehicle_details at
      // 123 (AlarmDetailsBindingImpl).
      case  22: {
        if ("layout/fragment_alarm_details_0".equals(tag)) {
          return new FragmentAlarmDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_alarm_details is invalid. Received: " + tag);
      }
      // Index 23 builds AlarmSettingsBindingImpl. item_device_alarms at 83 builds the distinct
      // type AlarmSettingsBinding.
      case  23: {
        if ("layout/fragment_alarm_settings_0".equals(tag)) {
          return new AlarmSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_alarm_settings is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/fragment_bms_common_0".equals(tag)) {
          return new HeaderRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bms_common is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/fragment_common_care_color_model_0".equals(tag)) {
          return new CareChooserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_care_color_model is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/fragment_common_error_0".equals(tag)) {
          return new LiveErrorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_error is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/fragment_connect_navisor_0".equals(tag)) {
          return new NaviGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_connect_navisor is invalid. Received: " + tag);
      }
      // Indices 28 and 29 pair fragment_create_edit_geo_fence with GeoZoneCreateBinding, and its
      // _v2 variant with GeoZoneCreateBinding2. The tag suffix _v2_0 against plain _0 is the only
      // thing that keeps the two apart.
      case  28: {
        if ("layout/fragment_create_edit_geo_fence_0".equals(tag)) {
          return new GeoZoneCreateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_edit_geo_fence is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/fragment_create_edit_geo_fence_v2_0".equals(tag)) {
          return new GeoZoneCreateBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_edit_geo_fence_v2 is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/fragment_create_zone_alarm_error_0".equals(tag)) {
          return new HeaderGeoFenceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_zone_alarm_error is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/fragment_dash_com_violation_0".equals(tag)) {
          return new DashCamVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dash_com_violation is invalid. Received: " + tag);
      }
      // Index 32 builds DeviceAlarmsBinding and index 33 builds FragmentDeviceAlarmsListBinding.
      // Their tags share the prefix layout/fragment_device_alarms, and the exact-equality check
      // keeps one from matching the other.
      case  32: {
        if ("layout/fragment_device_alarms_0".equals(tag)) {
          return new DeviceAlarmsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_alarms is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/fragment_device_alarms_list_0".equals(tag)) {
          return new FragmentDeviceAlarmsListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_alarms_list is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/fragment_device_camera_0".equals(tag)) {
          return new CameraPreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_camera is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/fragment_device_details_parent_0".equals(tag)) {
          return new MainTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_details_parent is invalid. Received: " + tag);
      }
      // Index 36 builds FragmentDeviceListBindingImpl. Its filter sheet at 37 and parent at 38
      // build FilterSheetBinding and FragmentDeviceListParentBindingImpl.
      case  36: {
        if ("layout/fragment_device_list_0".equals(tag)) {
          return new FragmentDeviceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_list is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/fragment_device_list_filter_0".equals(tag)) {
          return new FilterSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_list_filter is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/fragment_device_list_parent_0".equals(tag)) {
          return new FragmentDeviceListParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_list_parent is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/fragment_device_photo_view_0".equals(tag)) {
          return new PhotoProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_photo_view is invalid. Received: " + tag);
      }
      // Indices 40 and 41 build SubscriptionListBindingImpl for the subscription list and
      // AppBarTabsBinding for the subscription-support parent. The subscription row is index 91,
      // DeviceListItemBinding2.
      case  40: {
        if ("layout/fragment_device_subscription_list_0".equals(tag)) {
          return new SubscriptionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_subscription_list is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/fragment_device_subscription_support_parent_0".equals(tag)) {
          return new AppBarTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_subscription_support_parent is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/fragment_device_support_0".equals(tag)) {
          return new UserProfileItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_support is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/fragment_device_timeline_0".equals(tag)) {
          return new FragmentDeviceTimelineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_timeline is invalid. Received: " + tag);
      }
      // Three trail binding types are spread over two methods: DeviceTrailsBinding2 here at 44,
      // DeviceTrailsBinding3 at 46 for the replay layout, and plain DeviceTrailsBinding at 92 in
      // createBindingGroupTwo.
      case  44: {
        if ("layout/fragment_device_trails_0".equals(tag)) {
          return new DeviceTrailsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_trails is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/fragment_device_trails_filter_0".equals(tag)) {
          return new DeviceActivityFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_trails_filter is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/fragment_device_trails_replay_0".equals(tag)) {
          return new DeviceTrailsBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_trails_replay is invalid. Received: " + tag);
      }
      // The alarm edit dialog at 47 builds DeviceAlarmItemBindingImpl. Alarm list rows use
      // AlarmLogItemBindingImpl at 80.
      case  47: {
        if ("layout/fragment_dialog_device_alarm_edit_0".equals(tag)) {
          return new DeviceAlarmItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_device_alarm_edit is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/fragment_edit_certificate_0".equals(tag)) {
          return new EditCarCareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_certificate is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/fragment_edit_driver_contact_0".equals(tag)) {
          return new CarCareEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_driver_contact is invalid. Received: " + tag);
      }
      // Index 50 closes this method's range. It builds UserDetailBinding2; the type without the 2
      // suffix, UserDetailBinding, is built at index 68 in createBindingGroupTwo.
      case  50: {
        if ("layout/fragment_educate_navisor_0".equals(tag)) {
          return new UserDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_educate_navisor is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 1 to 50. getDataBinder calls this method only for
    // indices 1 to 50, and every one of them has a case, so on that path this method returns a
    // binding or throws.
    return null;
  }

  /**
   * Follows the same contract as createBindingGroupOne for indices 51 to 100: an exact tag match
   * constructs the binding, any other tag throws IllegalArgumentException, and an index outside
   * the range returns null. Case labels keep the file-wide index rather than restarting at 1, so a
   * layout's table entry, case label and tag can be matched by a single number.
   */
  private final ViewDataBinding createBindingGroupTwo(DataBindingComponent component, View view, int internalId,
      Object tag) {
    switch(internalId) {
      // Index 51 builds ChargingInstructionsBindingImpl. The next two educate layouts build
      // PairingStepOneBinding at 52 and PairingStepsBindingImpl at 53.
      case  51: {
        if ("layout/fragment_educate_one_0".equals(tag)) {
          return new ChargingInstructionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_educate_one is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/fragment_educate_three_0".equals(tag)) {
          return new PairingStepOneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_educate_three is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/fragment_educate_two_0".equals(tag)) {
          return new PairingStepsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_educate_two is invalid. Received: " + tag);
      }
      // Index 54 builds FaultDetailBinding and index 55 builds FaultListBinding. The live
      // car-health card at 110 uses a third type, FaultDetailsBinding2.
      case  54: {
        if ("layout/fragment_fault_detail_0".equals(tag)) {
          return new FaultDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fault_detail is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/fragment_fault_list_0".equals(tag)) {
          return new FaultListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fault_list is invalid. Received: " + tag);
      }
      // fragment_geo_fence at 56 builds AlarmSettingsManageZonesBindingImpl. The geofence list
      // rows are 98 (GeofenceItemBindingImpl) and 99 (GeofenceZoneItemBinding).
      case  56: {
        if ("layout/fragment_geo_fence_0".equals(tag)) {
          return new AlarmSettingsManageZonesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_geo_fence is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/fragment_home_screen_test_0".equals(tag)) {
          return new DeviceButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_screen_test is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/fragment_idling_alarm_0".equals(tag)) {
          return new IdlingAlarmConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_idling_alarm is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/fragment_ignition_alarm_0".equals(tag)) {
          return new FragmentIgnitionAlarmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ignition_alarm is invalid. Received: " + tag);
      }
      // Indices 60, 61 and 65 cover the immobilize layouts with ImmobilizeFirstFragmentBinding,
      // ImmobilizeBinding and ContainerHeaderBinding. They are not contiguous because of the name
      // ordering used for indices.
      case  60: {
        if ("layout/fragment_immobilize_first_0".equals(tag)) {
          return new ImmobilizeFirstFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_immobilize_first is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/fragment_immobilize_second_0".equals(tag)) {
          return new ImmobilizeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_immobilize_second is invalid. Received: " + tag);
      }
      // fragment_live_data at 62 builds DeviceLiveBinding. The live cards it may hold have their
      // own indices from 108 to 118 in createBindingGroupThree.
      case  62: {
        if ("layout/fragment_live_data_0".equals(tag)) {
          return new DeviceLiveBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_data is invalid. Received: " + tag);
      }
      // Index 63 builds AddDeviceBinding for fragment_new_device. layout_add_device is a separate
      // layout at 100, built as IotBoxBindingImpl.
      case  63: {
        if ("layout/fragment_new_device_0".equals(tag)) {
          return new AddDeviceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_device is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/fragment_over_speeding_alarm_0".equals(tag)) {
          return new OverSpeedingAlarmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_over_speeding_alarm is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/fragment_parent_immobilize_0".equals(tag)) {
          return new ContainerHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parent_immobilize is invalid. Received: " + tag);
      }
      // The search list at 66 builds DeviceListBindingImpl, a type distinct from the
      // FragmentDeviceListBindingImpl built at 36.
      case  66: {
        if ("layout/fragment_search_device_list_0".equals(tag)) {
          return new DeviceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_device_list is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/fragment_timeline_details_new_0".equals(tag)) {
          return new TimelineDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_timeline_details_new is invalid. Received: " + tag);
      }
      // Index 68 builds UserDetailBinding; its variant UserDetailBinding2 belongs to index 50 in
      // the first block.
      case  68: {
        if ("layout/fragment_user_care_0".equals(tag)) {
          return new UserDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_care is invalid. Received: " + tag);
      }
      // Indices 69 and 70 pair fragment_user_detail_edit with DeviceUserDetailBindingImpl and
      // fragment_userdetails_save with DeviceUserDetailBinding2. The names differ only around
      // "userdetails", so each tag must be copied character for character.
      case  69: {
        if ("layout/fragment_user_detail_edit_0".equals(tag)) {
          return new DeviceUserDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_detail_edit is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/fragment_userdetails_save_0".equals(tag)) {
          return new DeviceUserDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_userdetails_save is invalid. Received: " + tag);
      }
      // fragment_vehicle_details builds AlarmDetailsFragmentBinding. The layout_vehicle_details
      // card at 123 builds AlarmDetailsBindingImpl instead.
      case  71: {
        if ("layout/fragment_vehicle_details_0".equals(tag)) {
          return new AlarmDetailsFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_details is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/fragment_zone_alarm_0".equals(tag)) {
          return new ZoneAlarmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zone_alarm is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/header_device_list_parent_0".equals(tag)) {
          return new ToolbarTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for header_device_list_parent is invalid. Received: " + tag);
      }
      // Indices 74 to 79 are the first item_ layouts: car image, email/phone field, battery cell
      // temperature, video button, checkpoint and driver-contact row. Each builds its own binding
      // type.
      case  74: {
        if ("layout/item_add_edit_car_image_0".equals(tag)) {
          return new DeviceImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_edit_car_image is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/item_alarm_config_email_phone_field_0".equals(tag)) {
          return new ContactInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_alarm_config_email_phone_field is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/item_bms_cell_temperature_0".equals(tag)) {
          return new CellLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bms_cell_temperature is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/item_button_video_0".equals(tag)) {
          return new VideoButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_button_video is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/item_care_common_checkpoint_0".equals(tag)) {
          return new DocImageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_care_common_checkpoint is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/item_contact_list_dialog_driver_0".equals(tag)) {
          return new DriverContactDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact_list_dialog_driver is invalid. Received: " + tag);
      }
      // item_device_alarm at 80 builds AlarmLogItemBindingImpl. The next three indices, 81 to 83,
      // are other item_device_alarm* layouts with different types.
      case  80: {
        if ("layout/item_device_alarm_0".equals(tag)) {
          return new AlarmLogItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_alarm is invalid. Received: " + tag);
      }
      // Index 81 builds AlarmConfigItemBinding and index 82 builds AlarmConfigItemBindingImpl. The
      // two types are distinct, and each is tied to its own item layout.
      case  81: {
        if ("layout/item_device_alarm_add_new_0".equals(tag)) {
          return new AlarmConfigItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_alarm_add_new is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/item_device_alarm_body_0".equals(tag)) {
          return new AlarmConfigItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_alarm_body is invalid. Received: " + tag);
      }
      // Index 83 builds AlarmSettingsBinding, distinct from the AlarmSettingsBindingImpl built at
      // 23. Its tag, layout/item_device_alarms_0, differs from index 80's only by the trailing s.
      case  83: {
        if ("layout/item_device_alarms_0".equals(tag)) {
          return new AlarmSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_alarms is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/item_device_driver_contact_0".equals(tag)) {
          return new DriverInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_driver_contact is invalid. Received: " + tag);
      }
      // Index 85 builds DataStatusBinding for the EV data row, and index 88 builds
      // CanDataStatusBindingImpl for the live CAN data row.
      case  85: {
        if ("layout/item_device_ev_data_0".equals(tag)) {
          return new DataStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_ev_data is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/item_device_fault_0".equals(tag)) {
          return new ItemDeviceFaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_fault is invalid. Received: " + tag);
      }
      // Index 87 builds DeviceListItemBindingImpl; the subscription list row at 91 uses
      // DeviceListItemBinding2.
      case  87: {
        if ("layout/item_device_list_0".equals(tag)) {
          return new DeviceListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_list is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/item_device_live_can_data_0".equals(tag)) {
          return new CanDataStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_live_can_data is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/item_device_live_status_0".equals(tag)) {
          return new DeviceStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_live_status is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/item_device_movement_status_0".equals(tag)) {
          return new MovementBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_movement_status is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/item_device_subscription_list_0".equals(tag)) {
          return new DeviceListItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_subscription_list is invalid. Received: " + tag);
      }
      // Index 92 builds the plain DeviceTrailsBinding, the third trail type next to the 2 and 3
      // variants at 44 and 46.
      case  92: {
        if ("layout/item_device_trails_0".equals(tag)) {
          return new DeviceTrailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_trails is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/item_fault_description_0".equals(tag)) {
          return new DeviceValueItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fault_description is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/item_fault_footer_0".equals(tag)) {
          return new FaultFooterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fault_footer is invalid. Received: " + tag);
      }
      // Indices 95 to 97 cover the filter rows: ConstraintRootBindingImpl for the footer,
      // ItemNameBinding for an option and ItemNameBinding2 for a parent.
      case  95: {
        if ("layout/item_filter_footer_0".equals(tag)) {
          return new ConstraintRootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_footer is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/item_filter_option_0".equals(tag)) {
          return new ItemNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_option is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/item_filter_parent_0".equals(tag)) {
          return new ItemNameBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_parent is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/item_geo_fence_0".equals(tag)) {
          return new GeofenceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_geo_fence is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/item_zone_alarm_0".equals(tag)) {
          return new GeofenceZoneItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_zone_alarm is invalid. Received: " + tag);
      }
      // Index 100 is the top of this method's range. (100 - 1) / 50 is 1, so it is built here and
      // not in createBindingGroupThree.
      case  100: {
        if ("layout/layout_add_device_0".equals(tag)) {
          return new IotBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_add_device is invalid. Received: " + tag);
      }
    }
    // Reached only for an index outside 51 to 100. getDataBinder sends only that range here, and
    // each value in it has a case.
    return null;
  }

  /**
   * Covers indices 101 to 126. This last block holds only 26 layouts because 126 is the highest
   * index in layoutIndexByResId. It uses the same check-tag-then-construct rule as the other two
   * methods.
   */
  private final ViewDataBinding createBindingGroupThree(DataBindingComponent component, View view, int internalId,
      Object tag) {
    switch(internalId) {
      // Index 101 builds AlarmConfigBindingImpl and index 102 builds
      // AlarmConfigFragmentBindingImpl, for the IVR and notification config layouts.
      case  101: {
        if ("layout/layout_alarm_config_ivr_0".equals(tag)) {
          return new AlarmConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_alarm_config_ivr is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/layout_alarm_config_notification_0".equals(tag)) {
          return new AlarmConfigFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_alarm_config_notification is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/layout_alarm_details_0".equals(tag)) {
          return new LayoutAlarmDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_alarm_details is invalid. Received: " + tag);
      }
      // Two progress-error layouts map to different types: ProgressPageBinding at 104 for the card
      // and CommonProgressPageBinding at 119 for the full screen. demo_layout_new at 2 uses a
      // third type, ResourceProgressBinding.
      case  104: {
        if ("layout/layout_card_progress_error_0".equals(tag)) {
          return new ProgressPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_card_progress_error is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/layout_create_zone_card_view_0".equals(tag)) {
          return new GeofenceEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_create_zone_card_view is invalid. Received: " + tag);
      }
      // The date selector bar at 106 builds AlarmTimeItemBinding. Placeholders at 107 and 114
      // build PlaceholderDeviceListBinding and PlaceholderCardsBindingImpl.
      case  106: {
        if ("layout/layout_device_date_selector_bar_0".equals(tag)) {
          return new AlarmTimeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_device_date_selector_bar is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/layout_device_list_placeholder_0".equals(tag)) {
          return new PlaceholderDeviceListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_device_list_placeholder is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/layout_device_live_car_and_engine_status_0".equals(tag)) {
          return new DeviceLiveCarEngineStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_device_live_car_and_engine_status is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/layout_device_live_car_and_ev_status_0".equals(tag)) {
          return new DeviceLiveStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_device_live_car_and_ev_status is invalid. Received: " + tag);
      }
      // Index 110 builds FaultDetailsBinding2; the fault detail fragment at 54 uses
      // FaultDetailBinding.
      case  110: {
        if ("layout/layout_device_live_car_health_0".equals(tag)) {
          return new FaultDetailsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_device_live_car_health is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/layout_device_live_current_card_0".equals(tag)) {
          return new LiveDeviceDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_device_live_current_card is invalid. Received: " + tag);
      }
      // Indices 112 and 113 build DeviceListErrorBinding and ErrorDeviceListBindingImpl for the
      // two live error layouts. A view must carry the _connectivity_0 tag to reach the first and
      // the _inactive_0 tag to reach the second.
      case  112: {
        if ("layout/layout_device_live_error_connectivity_0".equals(tag)) {
          return new DeviceListErrorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_device_live_error_connectivity is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/layout_device_live_error_inactive_0".equals(tag)) {
          return new ErrorDeviceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_device_live_error_inactive is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/layout_device_live_loading_placeholder_0".equals(tag)) {
          return new PlaceholderCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_device_live_loading_placeholder is invalid. Received: " + tag);
      }
      // Index 115 builds OdometerBindingImpl for the live odometer card. Indices 116 to 118 follow
      // with the recent alarm, status footer and status header cards.
      case  115: {
        if ("layout/layout_device_live_odometer_0".equals(tag)) {
          return new OdometerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_device_live_odometer is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/layout_device_live_recent_alarm_0".equals(tag)) {
          return new LastAlarmCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_device_live_recent_alarm is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/layout_device_live_status_footer_0".equals(tag)) {
          return new DeviceDetailsBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_device_live_status_footer is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/layout_device_live_status_header_0".equals(tag)) {
          return new DeviceTrailsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_device_live_status_header is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/layout_full_screen_progress_error_0".equals(tag)) {
          return new CommonProgressPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_full_screen_progress_error is invalid. Received: " + tag);
      }
      // Index 120 builds AlarmSummaryBinding, not the AlarmSummaryBindingImpl of index 5.
      case  120: {
        if ("layout/layout_no_alarm_0".equals(tag)) {
          return new AlarmSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_alarm is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/layout_no_data_trails_0".equals(tag)) {
          return new LayoutNoDataTrailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_data_trails is invalid. Received: " + tag);
      }
      // layout_no_geo_fence at 122 builds ClickableImageItemBinding. The no-data trails layout at
      // 121 has its own LayoutNoDataTrailsBinding.
      case  122: {
        if ("layout/layout_no_geo_fence_0".equals(tag)) {
          return new ClickableImageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_geo_fence is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/layout_vehicle_details_0".equals(tag)) {
          return new AlarmDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_vehicle_details is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/layout_video_stream_0".equals(tag)) {
          return new CameraPlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_video_stream is invalid. Received: " + tag);
      }
      // loading_state at 125 builds RetryStatusBinding. It sorts after every layout_ name because
      // "lo" comes after "la".
      case  125: {
        if ("layout/loading_state_0".equals(tag)) {
          return new RetryStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_state is invalid. Received: " + tag);
      }
      // Index 126 is the last case in the file. A layout given index 127 would also reach this
      // method, since (127 - 1) / 50 = 2, so its case would go in this switch.
      case  126: {
        if ("layout/percentage_alarm_config_fragment_0".equals(tag)) {
          return new PercentageSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for percentage_alarm_config_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only for an index outside 101 to 126. No such value reaches this method from
    // getDataBinder, because the table holds nothing above 126.
    return null;
  }

  /**
   * Returns a new list of four new mapper instances on each call: the androidx base adapters
   * mapper and the mappers of three other packages. This class answers only for the 126 layouts
   * and 115 variable names in its own tables; layouts and ids owned elsewhere are left to those
   * mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four add calls that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galvivio.app.base.DataBinderMapperImpl());
    result.add(new com.galvivio.sdk.odometerview.DataBinderMapperImpl());
    result.add(new gun0912.tedimagepicker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks localId up in the BrIdNames table. Ids 0 to 114 give a name, for example 29 gives data
   * and 113 gives viewModel. Any other id, negative or above 114, gives null, because
   * SparseArray.get returns null for a missing key. The first call also triggers initialisation of
   * the BrIdNames holder class.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrIdNames.idNames.get(localId);
  }

  /**
   * Resolves one root view to its binding in three steps: resource id to index through
   * layoutIndexByResId, a null-tag check, then dispatch to the factory method for the index's
   * block. An unlisted resource id gives null without reading the tag, and a listed id with a
   * wrong tag throws from the factory case. For example, LayoutIds.item_device_fault maps to 86,
   * (86 - 1) / 50 = 1, and case 86 of createBindingGroupTwo builds ItemDeviceFaultBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key gives 0 from SparseIntArray.get, which is how resource ids of other packages,
    // and 0 itself, are recognised as not belonging here.
    int internalId = layoutIndexByResId.get(layoutId);
    if (internalId > 0) {
      // The tag comes from the root view passed in; the factory case later compares it with the
      // exact layout/<name>_0 string for the index.
      Object tag = view.getTag();
      // A null tag is reported here, before dispatch, so the factory methods only ever see a
      // non-null tag and their exception message never prints null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 per factory method.
      int binderIndex = (internalId - 1) / 50;
      // With integer division, indices 1 to 50 give 0, 51 to 100 give 1, and 101 to 126 give 2.
      // For example, internalId 75 gives 74 / 50 = 1 and goes to createBindingGroupTwo. No case
      // exists for 3 or above because the table holds no index above 126.
      switch(binderIndex) {
        case  0: {
          return createBindingGroupOne(component, view, internalId, tag);
        }
        case  1: {
          return createBindingGroupTwo(component, view, internalId, tag);
        }
        case  2: {
          return createBindingGroupThree(component, view, internalId, tag);
        }
      }
    }
    // Reached when the resource id is not listed in layoutIndexByResId, so internalId is 0.
    return null;
  }

  /**
   * Turns a tag string back into a layout resource id. A null tag and an unknown tag both give 0,
   * the same value SparseIntArray.get uses for a missing key. For example,
   * layout/fragment_fault_list_0 gives LayoutIds.fragment_fault_list; getDataBinder turns that id
   * into index 55, and case 55 of createBindingGroupTwo accepts that same tag string.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early also means a null tag never triggers initialisation of LayoutIdMap.
    if (tag == null) {
      return 0;
    }
    // The first call that reaches this point initialises LayoutIdMap and fills its map with all
    // 126 entries.
    Integer tmpVal = LayoutIdMap.idsByTag.get(tag);
    // The null result is checked before unboxing, because unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  // No merged layouts exist here: only the tag of the first view is validated.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is read only when the
    // array has at least one element.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same index lookup as the single-view overload. A result of 0 for an unlisted
    // resource id skips the tag check entirely.
    int internalId = layoutIndexByResId.get(layoutId);
    if (internalId > 0) {
      Object tag = views[0].getTag();
      // Uses the same null-tag rule as the single-view overload: a listed layout whose first view
      // has no tag throws RuntimeException.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw returns null, whether the layout is listed or not; this
    // overload builds no binding.
    return null;
  }

  /**
   * Holds the tag-to-resource-id map. Because it is a separate nested class, Java initialises it,
   * and so runs the 126 puts below, only when getLayoutId first reads idsByTag, not when
   * DataBinderMapperImpl is loaded.
   */
  private static class LayoutIdMap {
    /**
     * Keys are the exact tag strings the factory cases test. Values are resource ids from
     * LayoutIds, not the internal indices of layoutIndexByResId. The capacity argument equals the
     * number of entries.
     */
    static final HashMap<String, Integer> idsByTag = new HashMap<String, Integer>(126);

    static {
      // Entries follow the same ascending layout-name order as layoutIndexByResId, so the nth put
      // here names the layout with index n there. For example, this first entry matches index 1
      // and case 1 of createBindingGroupOne.
      idsByTag.put("layout/demo_layout_0", com.weldazo.devices.LayoutIds.demo_layout);
      idsByTag.put("layout/demo_layout_new_0", com.weldazo.devices.LayoutIds.demo_layout_new);
      idsByTag.put("layout/device_add_files_0", com.weldazo.devices.LayoutIds.device_add_files);
      idsByTag.put("layout/device_add_remark_fragment_0", com.weldazo.devices.LayoutIds.device_add_remark_fragment);
      idsByTag.put("layout/device_alarm_header_layout_0", com.weldazo.devices.LayoutIds.device_alarm_header_layout);
      idsByTag.put("layout/device_car_care_edit_0", com.weldazo.devices.LayoutIds.device_car_care_edit);
      idsByTag.put("layout/device_car_care_footer_0", com.weldazo.devices.LayoutIds.device_car_care_footer);
      idsByTag.put("layout/device_car_care_fragment_0", com.weldazo.devices.LayoutIds.device_car_care_fragment);
      idsByTag.put("layout/device_car_care_fragment_new_0", com.weldazo.devices.LayoutIds.device_car_care_fragment_new);
      idsByTag.put("layout/device_car_detail_fragment_0", com.weldazo.devices.LayoutIds.device_car_detail_fragment);
      idsByTag.put("layout/device_car_docs_fragment_0", com.weldazo.devices.LayoutIds.device_car_docs_fragment);
      // device_care_add_files keeps its own key and resource id, separate from device_add_files,
      // even though both lead to AddFilesBinding.
      idsByTag.put("layout/device_care_add_files_0", com.weldazo.devices.LayoutIds.device_care_add_files);
      idsByTag.put("layout/device_driver_doc_fragment_0", com.weldazo.devices.LayoutIds.device_driver_doc_fragment);
      idsByTag.put("layout/device_no_image_0", com.weldazo.devices.LayoutIds.device_no_image);
      idsByTag.put("layout/device_show_image_0", com.weldazo.devices.LayoutIds.device_show_image);
      idsByTag.put("layout/device_trails_footer_layout_0", com.weldazo.devices.LayoutIds.device_trails_footer_layout);
      idsByTag.put("layout/device_trails_header_layout_0", com.weldazo.devices.LayoutIds.device_trails_header_layout);
      idsByTag.put("layout/devices_car_care_driver_contact_0", com.weldazo.devices.LayoutIds.devices_car_care_driver_contact);
      idsByTag.put("layout/devices_header_common_app_bar_0", com.weldazo.devices.LayoutIds.devices_header_common_app_bar);
      idsByTag.put("layout/dialog_call_driver_layout_0", com.weldazo.devices.LayoutIds.dialog_call_driver_layout);
      idsByTag.put("layout/fragment_alarm_config_parent_0", com.weldazo.devices.LayoutIds.fragment_alarm_config_parent);
      idsByTag.put("layout/fragment_alarm_details_0", com.weldazo.devices.LayoutIds.fragment_alarm_details);
      idsByTag.put("layout/fragment_alarm_settings_0", com.weldazo.devices.LayoutIds.fragment_alarm_settings);
      idsByTag.put("layout/fragment_bms_common_0", com.weldazo.devices.LayoutIds.fragment_bms_common);
      idsByTag.put("layout/fragment_common_care_color_model_0", com.weldazo.devices.LayoutIds.fragment_common_care_color_model);
      idsByTag.put("layout/fragment_common_error_0", com.weldazo.devices.LayoutIds.fragment_common_error);
      idsByTag.put("layout/fragment_connect_navisor_0", com.weldazo.devices.LayoutIds.fragment_connect_navisor);
      idsByTag.put("layout/fragment_create_edit_geo_fence_0", com.weldazo.devices.LayoutIds.fragment_create_edit_geo_fence);
      idsByTag.put("layout/fragment_create_edit_geo_fence_v2_0", com.weldazo.devices.LayoutIds.fragment_create_edit_geo_fence_v2);
      idsByTag.put("layout/fragment_create_zone_alarm_error_0", com.weldazo.devices.LayoutIds.fragment_create_zone_alarm_error);
      idsByTag.put("layout/fragment_dash_com_violation_0", com.weldazo.devices.LayoutIds.fragment_dash_com_violation);
      idsByTag.put("layout/fragment_device_alarms_0", com.weldazo.devices.LayoutIds.fragment_device_alarms);
      idsByTag.put("layout/fragment_device_alarms_list_0", com.weldazo.devices.LayoutIds.fragment_device_alarms_list);
      idsByTag.put("layout/fragment_device_camera_0", com.weldazo.devices.LayoutIds.fragment_device_camera);
      idsByTag.put("layout/fragment_device_details_parent_0", com.weldazo.devices.LayoutIds.fragment_device_details_parent);
      idsByTag.put("layout/fragment_device_list_0", com.weldazo.devices.LayoutIds.fragment_device_list);
      idsByTag.put("layout/fragment_device_list_filter_0", com.weldazo.devices.LayoutIds.fragment_device_list_filter);
      idsByTag.put("layout/fragment_device_list_parent_0", com.weldazo.devices.LayoutIds.fragment_device_list_parent);
      idsByTag.put("layout/fragment_device_photo_view_0", com.weldazo.devices.LayoutIds.fragment_device_photo_view);
      idsByTag.put("layout/fragment_device_subscription_list_0", com.weldazo.devices.LayoutIds.fragment_device_subscription_list);
      idsByTag.put("layout/fragment_device_subscription_support_parent_0", com.weldazo.devices.LayoutIds.fragment_device_subscription_support_parent);
      idsByTag.put("layout/fragment_device_support_0", com.weldazo.devices.LayoutIds.fragment_device_support);
      idsByTag.put("layout/fragment_device_timeline_0", com.weldazo.devices.LayoutIds.fragment_device_timeline);
      idsByTag.put("layout/fragment_device_trails_0", com.weldazo.devices.LayoutIds.fragment_device_trails);
      idsByTag.put("layout/fragment_device_trails_filter_0", com.weldazo.devices.LayoutIds.fragment_device_trails_filter);
      idsByTag.put("layout/fragment_device_trails_replay_0", com.weldazo.devices.LayoutIds.fragment_device_trails_replay);
      idsByTag.put("layout/fragment_dialog_device_alarm_edit_0", com.weldazo.devices.LayoutIds.fragment_dialog_device_alarm_edit);
      idsByTag.put("layout/fragment_edit_certificate_0", com.weldazo.devices.LayoutIds.fragment_edit_certificate);
      idsByTag.put("layout/fragment_edit_driver_contact_0", com.weldazo.devices.LayoutIds.fragment_edit_driver_contact);
      // This 50th entry matches index 50, the last layout built by createBindingGroupOne.
      idsByTag.put("layout/fragment_educate_navisor_0", com.weldazo.devices.LayoutIds.fragment_educate_navisor);
      idsByTag.put("layout/fragment_educate_one_0", com.weldazo.devices.LayoutIds.fragment_educate_one);
      idsByTag.put("layout/fragment_educate_three_0", com.weldazo.devices.LayoutIds.fragment_educate_three);
      idsByTag.put("layout/fragment_educate_two_0", com.weldazo.devices.LayoutIds.fragment_educate_two);
      idsByTag.put("layout/fragment_fault_detail_0", com.weldazo.devices.LayoutIds.fragment_fault_detail);
      idsByTag.put("layout/fragment_fault_list_0", com.weldazo.devices.LayoutIds.fragment_fault_list);
      idsByTag.put("layout/fragment_geo_fence_0", com.weldazo.devices.LayoutIds.fragment_geo_fence);
      idsByTag.put("layout/fragment_home_screen_test_0", com.weldazo.devices.LayoutIds.fragment_home_screen_test);
      idsByTag.put("layout/fragment_idling_alarm_0", com.weldazo.devices.LayoutIds.fragment_idling_alarm);
      idsByTag.put("layout/fragment_ignition_alarm_0", com.weldazo.devices.LayoutIds.fragment_ignition_alarm);
      idsByTag.put("layout/fragment_immobilize_first_0", com.weldazo.devices.LayoutIds.fragment_immobilize_first);
      idsByTag.put("layout/fragment_immobilize_second_0", com.weldazo.devices.LayoutIds.fragment_immobilize_second);
      idsByTag.put("layout/fragment_live_data_0", com.weldazo.devices.LayoutIds.fragment_live_data);
      idsByTag.put("layout/fragment_new_device_0", com.weldazo.devices.LayoutIds.fragment_new_device);
      idsByTag.put("layout/fragment_over_speeding_alarm_0", com.weldazo.devices.LayoutIds.fragment_over_speeding_alarm);
      idsByTag.put("layout/fragment_parent_immobilize_0", com.weldazo.devices.LayoutIds.fragment_parent_immobilize);
      idsByTag.put("layout/fragment_search_device_list_0", com.weldazo.devices.LayoutIds.fragment_search_device_list);
      idsByTag.put("layout/fragment_timeline_details_new_0", com.weldazo.devices.LayoutIds.fragment_timeline_details_new);
      idsByTag.put("layout/fragment_user_care_0", com.weldazo.devices.LayoutIds.fragment_user_care);
      idsByTag.put("layout/fragment_user_detail_edit_0", com.weldazo.devices.LayoutIds.fragment_user_detail_edit);
      idsByTag.put("layout/fragment_userdetails_save_0", com.weldazo.devices.LayoutIds.fragment_userdetails_save);
      idsByTag.put("layout/fragment_vehicle_details_0", com.weldazo.devices.LayoutIds.fragment_vehicle_details);
      idsByTag.put("layout/fragment_zone_alarm_0", com.weldazo.devices.LayoutIds.fragment_zone_alarm);
      idsByTag.put("layout/header_device_list_parent_0", com.weldazo.devices.LayoutIds.header_device_list_parent);
      idsByTag.put("layout/item_add_edit_car_image_0", com.weldazo.devices.LayoutIds.item_add_edit_car_image);
      idsByTag.put("layout/item_alarm_config_email_phone_field_0", com.weldazo.devices.LayoutIds.item_alarm_config_email_phone_field);
      idsByTag.put("layout/item_bms_cell_temperature_0", com.weldazo.devices.LayoutIds.item_bms_cell_temperature);
      idsByTag.put("layout/item_button_video_0", com.weldazo.devices.LayoutIds.item_button_video);
      idsByTag.put("layout/item_care_common_checkpoint_0", com.weldazo.devices.LayoutIds.item_care_common_checkpoint);
      idsByTag.put("layout/item_contact_list_dialog_driver_0", com.weldazo.devices.LayoutIds.item_contact_list_dialog_driver);
      idsByTag.put("layout/item_device_alarm_0", com.weldazo.devices.LayoutIds.item_device_alarm);
      idsByTag.put("layout/item_device_alarm_add_new_0", com.weldazo.devices.LayoutIds.item_device_alarm_add_new);
      idsByTag.put("layout/item_device_alarm_body_0", com.weldazo.devices.LayoutIds.item_device_alarm_body);
      idsByTag.put("layout/item_device_alarms_0", com.weldazo.devices.LayoutIds.item_device_alarms);
      idsByTag.put("layout/item_device_driver_contact_0", com.weldazo.devices.LayoutIds.item_device_driver_contact);
      idsByTag.put("layout/item_device_ev_data_0", com.weldazo.devices.LayoutIds.item_device_ev_data);
      idsByTag.put("layout/item_device_fault_0", com.weldazo.devices.LayoutIds.item_device_fault);
      idsByTag.put("layout/item_device_list_0", com.weldazo.devices.LayoutIds.item_device_list);
      idsByTag.put("layout/item_device_live_can_data_0", com.weldazo.devices.LayoutIds.item_device_live_can_data);
      idsByTag.put("layout/item_device_live_status_0", com.weldazo.devices.LayoutIds.item_device_live_status);
      idsByTag.put("layout/item_device_movement_status_0", com.weldazo.devices.LayoutIds.item_device_movement_status);
      idsByTag.put("layout/item_device_subscription_list_0", com.weldazo.devices.LayoutIds.item_device_subscription_list);
      idsByTag.put("layout/item_device_trails_0", com.weldazo.devices.LayoutIds.item_device_trails);
      idsByTag.put("layout/item_fault_description_0", com.weldazo.devices.LayoutIds.item_fault_description);
      idsByTag.put("layout/item_fault_footer_0", com.weldazo.devices.LayoutIds.item_fault_footer);
      idsByTag.put("layout/item_filter_footer_0", com.weldazo.devices.LayoutIds.item_filter_footer);
      idsByTag.put("layout/item_filter_option_0", com.weldazo.devices.LayoutIds.item_filter_option);
      idsByTag.put("layout/item_filter_parent_0", com.weldazo.devices.LayoutIds.item_filter_parent);
      idsByTag.put("layout/item_geo_fence_0", com.weldazo.devices.LayoutIds.item_geo_fence);
      idsByTag.put("layout/item_zone_alarm_0", com.weldazo.devices.LayoutIds.item_zone_alarm);
      // This 100th entry matches index 100, the last case of createBindingGroupTwo.
      idsByTag.put("layout/layout_add_device_0", com.weldazo.devices.LayoutIds.layout_add_device);
      idsByTag.put("layout/layout_alarm_config_ivr_0", com.weldazo.devices.LayoutIds.layout_alarm_config_ivr);
      idsByTag.put("layout/layout_alarm_config_notification_0", com.weldazo.devices.LayoutIds.layout_alarm_config_notification);
      idsByTag.put("layout/layout_alarm_details_0", com.weldazo.devices.LayoutIds.layout_alarm_details);
      idsByTag.put("layout/layout_card_progress_error_0", com.weldazo.devices.LayoutIds.layout_card_progress_error);
      idsByTag.put("layout/layout_create_zone_card_view_0", com.weldazo.devices.LayoutIds.layout_create_zone_card_view);
      idsByTag.put("layout/layout_device_date_selector_bar_0", com.weldazo.devices.LayoutIds.layout_device_date_selector_bar);
      idsByTag.put("layout/layout_device_list_placeholder_0", com.weldazo.devices.LayoutIds.layout_device_list_placeholder);
      idsByTag.put("layout/layout_device_live_car_and_engine_status_0", com.weldazo.devices.LayoutIds.layout_device_live_car_and_engine_status);
      idsByTag.put("layout/layout_device_live_car_and_ev_status_0", com.weldazo.devices.LayoutIds.layout_device_live_car_and_ev_status);
      idsByTag.put("layout/layout_device_live_car_health_0", com.weldazo.devices.LayoutIds.layout_device_live_car_health);
      idsByTag.put("layout/layout_device_live_current_card_0", com.weldazo.devices.LayoutIds.layout_device_live_current_card);
      idsByTag.put("layout/layout_device_live_error_connectivity_0", com.weldazo.devices.LayoutIds.layout_device_live_error_connectivity);
      idsByTag.put("layout/layout_device_live_error_inactive_0", com.weldazo.devices.LayoutIds.layout_device_live_error_inactive);
      idsByTag.put("layout/layout_device_live_loading_placeholder_0", com.weldazo.devices.LayoutIds.layout_device_live_loading_placeholder);
      idsByTag.put("layout/layout_device_live_odometer_0", com.weldazo.devices.LayoutIds.layout_device_live_odometer);
      idsByTag.put("layout/layout_device_live_recent_alarm_0", com.weldazo.devices.LayoutIds.layout_device_live_recent_alarm);
      idsByTag.put("layout/layout_device_live_status_footer_0", com.weldazo.devices.LayoutIds.layout_device_live_status_footer);
      idsByTag.put("layout/layout_device_live_status_header_0", com.weldazo.devices.LayoutIds.layout_device_live_status_header);
      idsByTag.put("layout/layout_full_screen_progress_error_0", com.weldazo.devices.LayoutIds.layout_full_screen_progress_error);
      idsByTag.put("layout/layout_no_alarm_0", com.weldazo.devices.LayoutIds.layout_no_alarm);
      idsByTag.put("layout/layout_no_data_trails_0", com.weldazo.devices.LayoutIds.layout_no_data_trails);
      idsByTag.put("layout/layout_no_geo_fence_0", com.weldazo.devices.LayoutIds.layout_no_geo_fence);
      idsByTag.put("layout/layout_vehicle_details_0", com.weldazo.devices.LayoutIds.layout_vehicle_details);
      idsByTag.put("layout/layout_video_stream_0", com.weldazo.devices.LayoutIds.layout_video_stream);
      idsByTag.put("layout/loading_state_0", com.weldazo.devices.LayoutIds.loading_state);
      // This is the 126th and last entry. A new layout needs a put here with the same tag string
      // its factory case tests; without one, getLayoutId returns 0 for that tag.
      idsByTag.put("layout/percentage_alarm_config_fragment_0", com.weldazo.devices.LayoutIds.percentage_alarm_config_fragment);
    }
  }

  /**
   * Holds the id-to-name table behind convertBrIdToString. As a nested class it is initialised
   * only when that method first reads idNames.
   */
  private static class BrIdNames {
    /**
     * Keys run from 0 to 114 with no gaps, so every id in that range has exactly one name. The
     * constructor argument of 115 is the initial capacity and equals the entry count.
     */
    static final SparseArray<String> idNames = new SparseArray<String>(115);

    static {
      // Id 0 holds _all. The other names follow from 1 in ascending character-code order, all
      // starting with a lowercase letter.
      idNames.put(0, "_all");
      idNames.put(1, "addDeviceClickHandler");
      idNames.put(2, "alarm");
      idNames.put(3, "alarmAddress");
      idNames.put(4, "alarmClickHandler");
      idNames.put(5, "alarmConfig");
      idNames.put(6, "alarmConfigParent");
      idNames.put(7, "alarmLog");
      idNames.put(8, "alarmResource");
      idNames.put(9, "alarmsResource");
      idNames.put(10, "alarmsResponse");
      idNames.put(11, "alarmsStatus");
      idNames.put(12, "album");
      idNames.put(13, "background");
      idNames.put(14, "buttonBackground");
      idNames.put(15, "buttonDrawableOnly");
      idNames.put(16, "buttonGravity");
      idNames.put(17, "buttonText");
      idNames.put(18, "buttonTextColor");
      idNames.put(19, "callback");
      idNames.put(20, "carCareDetails");
      idNames.put(21, "carDetail");
      idNames.put(22, "carDetailsResource");
      idNames.put(23, "cardTitle");
      idNames.put(24, "checkChangedListener");
      idNames.put(25, "clickHandler");
      idNames.put(26, "contactStr");
      // Entries are written one per id, so convertBrIdToString(28) returns count and
      // convertBrIdToString(27) returns contactType.
      idNames.put(27, "contactType");
      idNames.put(28, "count");
      idNames.put(29, "data");
      idNames.put(30, "date");
      idNames.put(31, "deepLinkModel");
      idNames.put(32, "defaultErrorMsg");
      idNames.put(33, "description");
      idNames.put(34, "detail");
      idNames.put(35, "deviceData");
      idNames.put(36, "deviceInfo");
      idNames.put(37, "deviceType");
      idNames.put(38, "deviceTypeInfo");
      idNames.put(39, "devicesResource");
      idNames.put(40, "disableCarHealthUI");
      idNames.put(41, "drive");
      idNames.put(42, "driveResource");
      idNames.put(43, "driveResponse");
      idNames.put(44, "driverDetail");
      idNames.put(45, "drivesStatus");
      idNames.put(46, "duration");
      idNames.put(47, "emailRecyclerObserver");
      idNames.put(48, "enableControl");
      idNames.put(49, "endEvent");
      idNames.put(50, "event");
      idNames.put(51, "eventsResource");
      idNames.put(52, "eventsStatus");
      idNames.put(53, "expired");
      idNames.put(54, "expiringEarly");
      idNames.put(55, "fault");
      idNames.put(56, "faultCount");
      idNames.put(57, "faultDescription");
      idNames.put(58, "filter");
      // geoFence (59), geoFenceResponse (60) and geofence (61) are three separate ids. An
      // uppercase F sorts below a lowercase f, which is why geofence comes after both camel-case
      // names.
      idNames.put(59, "geoFence");
      idNames.put(60, "geoFenceResponse");
      idNames.put(61, "geofence");
      idNames.put(62, "handler");
      idNames.put(63, "iconRes");
      idNames.put(64, "imageCountFormat");
      idNames.put(65, "imageURL");
      idNames.put(66, "isAlbumOpened");
      idNames.put(67, "isError");
      idNames.put(68, "isFiltered");
      idNames.put(69, "isItemSelected");
      idNames.put(70, "isLoading");
      idNames.put(71, "isOpened");
      idNames.put(72, "isPolygon");
      idNames.put(73, "isSelected");
      idNames.put(74, "isToday");
      idNames.put(75, "items");
      idNames.put(76, "listener");
      idNames.put(77, "liveData");
      idNames.put(78, "loadingTxt");
      idNames.put(79, "media");
      idNames.put(80, "mediaCountText");
      idNames.put(81, "message");
      idNames.put(82, "mode");
      idNames.put(83, "odometerReading");
      idNames.put(84, "onClickHandler");
      idNames.put(85, "onClickListener");
      idNames.put(86, "onCreateNewGeoFenceClicked");
      idNames.put(87, "playerControl");
      idNames.put(88, "query");
      // resource (89) is a separate id from the suffixed names alarmResource (8), driveResource
      // (42) and timelineResource (107).
      idNames.put(89, "resource");
      idNames.put(90, "resultCount");
      idNames.put(91, "retryCallback");
      idNames.put(92, "retryClickHandler");
      idNames.put(93, "searchListener");
      idNames.put(94, "selectType");
      idNames.put(95, "selectedAlbum");
      idNames.put(96, "selectedNumber");
      idNames.put(97, "selectedZoneID");
      idNames.put(98, "showAlarm");
      idNames.put(99, "showButton");
      idNames.put(100, "showFullName");
      idNames.put(101, "showZoom");
      idNames.put(102, "smsRecyclerObserver");
      idNames.put(103, "startEvent");
      idNames.put(104, "status");
      idNames.put(105, "text");
      idNames.put(106, "textColor");
      idNames.put(107, "timelineResource");
      idNames.put(108, "title");
      idNames.put(109, "toShowRemoveImg");
      idNames.put(110, "totalDistance");
      idNames.put(111, "totalTime");
      idNames.put(112, "uri");
      // viewModel (113) and viewmodel (114) differ only in case and get separate ids. The same
      // ordering rule puts the uppercase M first.
      idNames.put(113, "viewModel");
      idNames.put(114, "viewmodel");
    }
  }
}
