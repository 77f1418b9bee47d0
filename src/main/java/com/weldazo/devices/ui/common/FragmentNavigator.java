/*
 * Switches the screens shown in one container view of a map activity. Each show method builds its
 * screen's fragment through that fragment's factory and commits it with the activity's support
 * FragmentManager. showColorModel and showDashcamViolations go through addFragment, which stacks
 * the new fragment over the current one; all the others go through replaceFragment, which swaps
 * out the container's content. Every show method passes addToBackStack as true, so each screen
 * becomes a back stack entry named by its tag and Back returns to the screen before it.
 */
package com.weldazo.devices.ui.common;

import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.transition.Explode;
import androidx.transition.Transition;

import com.galvivio.app.base.ui.BaseActivity;
import com.galvivio.app.base.ui.BaseMapActivity;
import com.weldazo.devices.ViewIds;
import com.weldazo.devices.fcm.AlarmNotification;
import com.weldazo.devices.ui.alarms.DeviceAlarmsListFragment;
import com.weldazo.devices.ui.alarms.alarmconfig.AlarmConfigParentFragment;
import com.weldazo.devices.ui.alarms.alarmconfig.AlarmConfigViewModel;
import com.weldazo.devices.ui.alarms.details.AlarmDetailsFragment;
import com.weldazo.devices.ui.alarms.geofence.createv2.CreateEditGeoFenceFragmentV2;
import com.weldazo.devices.ui.alarms.settings.AlarmSettingsParentFragment;
import com.weldazo.devices.ui.alarms.settings.devicealarms.CreateZoneAlarmErrorFragment;
import com.weldazo.devices.ui.alarms.settings.zones.GeoFencesFragment;
import com.weldazo.devices.ui.alarms.violation.DashcamViolationsFragment;
import com.weldazo.devices.ui.care.CarCareEditFragment;
import com.weldazo.devices.ui.care.CarCareParentFragmentNew;
import com.weldazo.devices.ui.care.CareUserEditDetailsFragment;
import com.weldazo.devices.ui.care.CareUserSaveDetailsFragment;
import com.weldazo.devices.ui.care.PhotoViewFragment;
import com.weldazo.devices.ui.care.carcaredriverdoc.CarCareDriverDocFragment;
import com.weldazo.devices.ui.care.carcaredriverdoc.EditDriverContactFragment;
import com.weldazo.devices.ui.care.cardetails.CarCareDetailFragment;
import com.weldazo.devices.ui.care.cardetails.CommonCareColorModelFragment;
import com.weldazo.devices.ui.care.cardocuments.CarCareDocumentFragment;
import com.weldazo.devices.ui.care.editcarcare.EditCertificateFragment;
import com.weldazo.devices.ui.common.errors.CommonErrorFragment;
import com.weldazo.devices.ui.devicedetails.DeviceDetailsParentFragment;
import com.weldazo.devices.ui.devicelist.DeviceListFilterFragment;
import com.weldazo.devices.ui.devicelist.DeviceListParentFragment;
import com.weldazo.devices.ui.devicelist.DeviceSearchListFragment;
import com.weldazo.devices.ui.fault.detail.FaultDetailFragment;
import com.weldazo.devices.ui.fault.list.FaultListFragment;
import com.weldazo.devices.ui.live.AddRemarksFragment;
import com.weldazo.devices.ui.live.BmsCellCommonFragment;
import com.weldazo.devices.ui.live.ShowVideoFragment;
import com.weldazo.devices.ui.navisoreducate.ConnectNavisorDevice;
import com.weldazo.devices.ui.navisoreducate.NavisorEducateFragment;
import com.weldazo.devices.ui.subscriptionandsupport.SubscriptionAndSupportParentFragment;
import com.weldazo.devices.ui.timeline.FragmentPersonalTimelineDetail;
import com.weldazo.devices.ui.trails.DeviceTrailsFragment;
import com.weldazo.devices.ui.trails.filter.DeviceFilterEnableDisableModel;
import com.weldazo.devices.ui.trails.filter.DeviceTrailsFilterFragment;
import com.weldazo.devices.ui.trails.filter.DeviceTrailsFilterModel;
import com.weldazo.devices.ui.trails.replay.DeviceTrailsReplayFragment;
import com.weldazo.devices.ui.vehicleimmobilizer.ImmobilizeParentFragment;
import com.weldazo.devices.util.DriveID;
import com.weldazo.devices.vo.AlarmConfig;
import com.weldazo.devices.vo.AlarmLog;
import com.weldazo.devices.vo.CarCareDetails;
import com.weldazo.devices.vo.DriverDetail;
import com.weldazo.devices.vo.MappingConstants;

import java.util.ArrayList;

import javax.annotation.Nonnull;

public class FragmentNavigator {

    /**
     * The container view id that every fragment is placed into; a replace swaps out only the
     * fragments in this container.
     */
    private final int containerId;
    private final FragmentManager fragmentManager;

    /**
     * Keeps the activity's support FragmentManager, so each navigator is tied to the activity it
     * was built with.
     */
    public FragmentNavigator(BaseMapActivity activity) {
        this.containerId = ViewIds.content;
        this.fragmentManager = activity.getSupportFragmentManager();
    }

    /**
     * Removes the fragments in the container and adds the new one under tag, all in one
     * transaction. commitAllowingStateLoss lets this run after the activity has saved its state
     * without throwing, but such a change can be lost if the activity is later restored.
     */
    private void replaceFragment(Fragment fragment, String tag, boolean addToBackStack) {
        FragmentTransaction transaction = fragmentManager.beginTransaction()
                .replace(containerId, fragment, tag);

        if (addToBackStack) {
            // The tag also names the back stack entry, so popBackStack with that name can return
            // to this point. Back undoes the whole replace and brings the previous fragment back.
            transaction.addToBackStack(tag);
        }

        transaction.commitAllowingStateLoss();
    }

    /**
     * Puts the new fragment on top of whatever is already in the container, which stays attached
     * underneath. Unlike replaceFragment it uses commit, which throws IllegalStateException if it
     * is called after the activity has saved its state.
     */
    private void addFragment(Fragment fragment, String tag, boolean addToBackStack) {
        FragmentTransaction transaction = fragmentManager.beginTransaction()
                .add(containerId, fragment, tag);

        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }

        transaction.commit();
    }

    public void showDeviceList() {
        Fragment fragment = DeviceListParentFragment.newInstance();
        // Explode runs for 300 ms when the list enters and when it leaves. With overlap turned
        // off, the outgoing screen finishes its transition before the incoming one starts.
        Transition explode = new Explode();
        explode.setDuration(300L);
        fragment.setEnterTransition(explode);
        fragment.setExitTransition(explode);
        fragment.setAllowEnterTransitionOverlap(false);
        fragment.setAllowReturnTransitionOverlap(false);
        // The enter transition waits until the fragment calls startPostponedEnterTransition; until
        // then the incoming screen's entrance is held back.
        fragment.postponeEnterTransition();
        replaceFragment(fragment, "DeviceListParentFragment", true);
    }

    public EditDriverContactFragment showEditDriverContact(long driverId, ArrayList<DriverDetail> driverDetailArrayList, CarCareDetails carCareDetails) {
        EditDriverContactFragment fragment = EditDriverContactFragment.createInstance(driverId,
                driverDetailArrayList, carCareDetails);
        replaceFragment(fragment, "EditDriverContactFragment", true);
        return fragment;
    }

    public EditCertificateFragment showEditCertificate(long type, MappingConstants.FileTypeValue value, CarCareDetails carCareDetails) {
        EditCertificateFragment fragment = EditCertificateFragment.newInstance(type, value, carCareDetails);
        replaceFragment(fragment, "EditCertificateFragment", true);
        return fragment;
    }

    public void showNavisorEducate(){
        replaceFragment(NavisorEducateFragment.newInstance(), "NavisorEducateFragment", true );
    }
    public void showFaultDetail(int faultId){
        replaceFragment(FaultDetailFragment.newInstance(faultId), "FaultDetailFragment", true);
    }
    public void showFaultList(String vin){
        // vin is parsed as a decimal long, so "12345" becomes 12345. A null, empty or non-numeric
        // value, or one outside the long range, throws NumberFormatException before any
        // transaction starts.
        replaceFragment(FaultListFragment.newInstance(Long.parseLong(vin)), "FaultListFragment", true);
    }

    public void showDeviceFilter( ArrayList<FilterConfig> config, FilterListener filterListener){
        DeviceListFilterFragment fragment = DeviceListFilterFragment.newInstance(config);
        // The listener is attached before the commit, so the fragment already has it when it is
        // created and started.
        fragment.setCallbacks(filterListener);
        replaceFragment(fragment, "DeviceListFilterFragment", true);
    }

    public void showGeoFences() {
        replaceFragment(GeoFencesFragment.newInstance(), "GeoFencesFragment", true );
    }

    public void showImmobilizer(Long entityId){
        replaceFragment(ImmobilizeParentFragment.newInstance(entityId), "ImmobilizeParentFragment", true);
    }

    public void showPhotoView(Uri imageUri, String caption){
        // caption is passed for both of the factory's text arguments.
        replaceFragment(PhotoViewFragment.newInstance(imageUri, caption, caption), "PhotoViewFragment", true);
    }

    public void showDeviceSearch() {
        replaceFragment(DeviceSearchListFragment.newInstance(), "DeviceSearchListFragment", true);
    }

    public CareUserSaveDetailsFragment showCareUserSave(long type, CarCareDetails carCareDetails) {
        CareUserSaveDetailsFragment fragment = CareUserSaveDetailsFragment.newInstance(type, carCareDetails);
        replaceFragment(fragment, "CareUserSaveDetailsFragment", true);
        return fragment;
    }

    public CareUserEditDetailsFragment showCareUserEdit(long deviceId, CarCareDetails carCareDetails) {
        CareUserEditDetailsFragment fragment = CareUserEditDetailsFragment.newInstance(deviceId, carCareDetails);
        replaceFragment(fragment, "CareUserEditDetailsFragment", true);
        return fragment;
    }

    public void showVideo(String deviceIMEI, String pubId, Long ehsPort, Long duration, Double speed, Long altitude, String timeStamp) {
        replaceFragment(ShowVideoFragment.newInstance(deviceIMEI, pubId, ehsPort, duration, speed, altitude, timeStamp) , "ShowVideoFragment", true);
    }

    public void showNavisorConnect(BaseMapActivity activity, String codeInput){
        // Which fragment appears depends on how the activity maps codeInput, but the transaction
        // always uses ConnectNavisorDevice's tag.
        Fragment fragment = activity.createFragmentByTag(codeInput);
        replaceFragment(fragment, ConnectNavisorDevice.getTAG() , true);
    }

    public void showAddRemarks(@Nonnull long alarmReportId) {
        replaceFragment(AddRemarksFragment.newInstance(alarmReportId), "AddRemarksFragment", true);
    }

    public AlarmConfigParentFragment showAlarmConfig(Long entityId, Long type, AlarmConfig savedConfig, AlarmConfigViewModel.AlarmConfigMode createMode, ArrayList<String> tamperInformation) {
        // Returns the configuration screen once its replace has been queued; the commit itself
        // runs later on the main thread, so the fragment may not be attached yet when the caller
        // gets it.
        AlarmConfigParentFragment fragment = AlarmConfigParentFragment.create(entityId, type, savedConfig, createMode, tamperInformation);
        replaceFragment(fragment, "AlarmConfigParentFragment", true);
        return fragment;
    }

    public void showAlarmDetailsFromNotification(AlarmNotification alarmNotification) {
        // Both alarm detail entry points use the same tag; when several fragments share a tag,
        // findFragmentByTag returns the one added most recently.
        replaceFragment(AlarmDetailsFragment.createWithNotification(alarmNotification), "AlarmDetailsFragment", true);
    }

    public void showAlarmDetails(AlarmLog alarmLog) {
        replaceFragment(AlarmDetailsFragment.createWithLog(alarmLog), "AlarmDetailsFragment", true);
    }

    public void showAlarmSettings(Long entityId, Long type) {
        // Same as showAlarmSettingsWithFlag with fromSettings set to false.
        replaceFragment(AlarmSettingsParentFragment.createInstance(entityId, false, type), "AlarmSettingsParentFragment", true);
    }

    public void showAlarmSettingsWithFlag(Long entityId, boolean fromSettings, Long type) {
        replaceFragment(AlarmSettingsParentFragment.createInstance(entityId, fromSettings, type), "AlarmSettingsParentFragment", true);
    }

    public void showDeviceAlarms(long entityId, long type) {
        replaceFragment(
                DeviceAlarmsListFragment.newInstance(entityId, type),
                "DeviceAlarmsListFragment",
                true
        );
    }

    public void showBmsCells(ArrayList<String> bmsCellList, int type) {
        replaceFragment(BmsCellCommonFragment.newInstance(bmsCellList, type), "BmsCellCommonFragment", true);
    }

    public void showCarCareParent(int pos) {
        // The tag is "CarCareParentFragment" although the class is CarCareParentFragmentNew, so
        // lookups by tag must use this string.
        replaceFragment(CarCareParentFragmentNew.newInstance(pos), "CarCareParentFragment", true);
    }

    public CarCareEditFragment showCarCareEdit(long entityId, CarCareDetails carCareDetails) {
        CarCareEditFragment fragment = CarCareEditFragment.newInstance(entityId,carCareDetails);
        replaceFragment(fragment, "CarCareEditFragment", true);
        return fragment;
    }

    /**
     * Each of the three car care screens takes only the device id and replaces the container, so
     * its back stack entry returns to the screen that opened it.
     */
    public void showCarCareDetail(long deviceId) {
        replaceFragment(CarCareDetailFragment.newInstance(deviceId), "CarCareDetailFragment", true);
    }

    public void showCarCareDocuments(long deviceId) {
        replaceFragment(CarCareDocumentFragment.newInstance(deviceId), "CarCareDocumentFragment", true);
    }

    public void showCarCareDriverDocs(long deviceId) {
        replaceFragment(CarCareDriverDocFragment.newInstance(deviceId), "CarCareDriverDocFragment", true);
    }

    public CommonCareColorModelFragment showColorModel(int component) {
        // Built through the Kotlin companion object and added rather than replaced, so the current
        // screen stays in the container below it and shows again when Back pops this entry.
        CommonCareColorModelFragment fragment = CommonCareColorModelFragment.Companion.newInstance(component);
        addFragment(fragment, "CommonCareColorModelFragment", true);
        return fragment;
    }

    public void showCommonError(@Nonnull CommonErrorFragment.ErrorType errorType) {
        replaceFragment(CommonErrorFragment.create(errorType), "CommonErrorFragment", true);
    }

    public CreateEditGeoFenceFragmentV2 showGeoFenceEdit(long geoFenceAlarmValueId) {
        CreateEditGeoFenceFragmentV2 fragment = CreateEditGeoFenceFragmentV2.newInstanceForEntity(geoFenceAlarmValueId);
        replaceFragment(fragment, "CreateEditGeoFenceFragmentV2", true);
        return fragment;
    }

    public CreateEditGeoFenceFragmentV2 showGeoFenceCreate(boolean isSaveAsGeoFence) {
        // Edit and create both use the "CreateEditGeoFenceFragmentV2" tag. The edit path is keyed
        // by a geofence alarm value id and the create path by the isSaveAsGeoFence flag.
        CreateEditGeoFenceFragmentV2 fragment = CreateEditGeoFenceFragmentV2.newInstanceFromNoZone(isSaveAsGeoFence);
        replaceFragment(fragment, "CreateEditGeoFenceFragmentV2", true);
        return fragment;
    }

    public void showZoneAlarmError(Long geoFenceAlarmId) {
        replaceFragment(
                CreateZoneAlarmErrorFragment.createInstance(geoFenceAlarmId),
                "CreateZoneAlarmErrorFragment",
                true
        );
    }

    public void showDashcamViolations(AlarmLog alarmLog, Long dashcamId) {
        // Added over the current screen, as in showColorModel. Its tag is the string
        // "DashcamViolationsFragme" exactly as written, and any tag lookup must match it.
        addFragment(DashcamViolationsFragment.newFragment(alarmLog, dashcamId), "DashcamViolationsFragme", true);
    }

    public void showDeviceDetails(long type, long deviceId) {
        // Uses the same 300 ms Explode setup as showDeviceList, including the postponed enter
        // transition.
        Fragment fragment = DeviceDetailsParentFragment.newInstance(type, deviceId);
        Transition explode = new Explode();
        explode.setDuration(300L);
        fragment.setEnterTransition(explode);
        fragment.setExitTransition(explode);
        fragment.setAllowEnterTransitionOverlap(false);
        fragment.setAllowReturnTransitionOverlap(false);
        fragment.postponeEnterTransition();
        replaceFragment(fragment, "DeviceDetailsParentFragment", true);
    }

    public void showSubscription(){
        // The tag is "subscription_and_support", unlike the class-name tags used elsewhere.
        replaceFragment(SubscriptionAndSupportParentFragment.newInstance(), "subscription_and_support", true);
    }



    public void showPersonalTimeline(BaseActivity baseActivity) {
        // Built through the Kotlin companion object, and the screen takes no arguments.
        replaceFragment(FragmentPersonalTimelineDetail.Companion.newInstance(), "FragmentPersonalTimelineDetail", true);
    }

    public void showDeviceTrails(long entityId, long type) {
        // The trails, trails filter and replay screens each replace the container, so opening the
        // filter or the replay hides the trail list until Back pops back to it.
        replaceFragment(DeviceTrailsFragment.newInstance(entityId, type), "DeviceTrailsFragment", true);
    }

    public void showTrailsFilter(DeviceTrailsFilterModel deviceTrailsFilterModel, DeviceFilterEnableDisableModel deviceFilterRestrictedModel, long type) {
        replaceFragment(DeviceTrailsFilterFragment.newInstance(deviceTrailsFilterModel, deviceFilterRestrictedModel, type), "DeviceTrailsFilterFragment", true);
    }

    public void showTrailsReplay(DriveID driveID, boolean ifFromTrip, long type) {
        replaceFragment(DeviceTrailsReplayFragment.newInstance(driveID, ifFromTrip, type), "DeviceTrailsReplayFragment", true);
    }
}
