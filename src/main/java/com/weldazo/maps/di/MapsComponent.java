package com.weldazo.maps.di;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.galvivio.app.module.http.db.ApiResponseDao;
import com.galvivio.app.module.http.db.MapsHttpDatabase;
import com.galvivio.app.module.http.homework.HomeworkRepository;
import com.galvivio.app.module.http.homework.HomeworkRepositoryFactory;
import com.galvivio.app.module.http.repository.EmrContactsRepositoryFactory;
import com.galvivio.app.module.http.repository.EvtetroPinRepositoryFactory;
import com.galvivio.app.module.http.repository.MapLayersRepository;
import com.galvivio.app.module.http.repository.MapLayersRepositoryFactory;
import com.galvivio.app.module.http.repository.PlaceRepositoryFactory;
import com.galvivio.app.module.http.repository.TeamRepository;
import com.galvivio.app.module.http.repository.TeamRepositoryFactory;
import com.galvivio.app.module.http.services.ApiServices;
import com.galvivio.app.module.http.utils.AppPreferences;
import com.galvivio.app.module.http.utils.AppUtils;
import com.google.gson.Gson;
import com.weldazo.auto.ErrorMessages;
import com.weldazo.auto.api.AndroidAutoApiService;
import com.weldazo.auto.database.CarDatabase;
import com.weldazo.auto.di.ApiServiceFactory;
import com.weldazo.auto.di.AppComponentMembersInjector;
import com.weldazo.auto.di.AppPreferencesFactory;
import com.weldazo.auto.di.CarDatabaseFactory;
import com.weldazo.auto.di.Component;
import com.weldazo.auto.di.DatabaseModule;
import com.weldazo.auto.di.NetworkModule;
import com.weldazo.auto.di.RecentSearchDaoFactory;
import com.weldazo.auto.di.RetrofitBuilderFactory;
import com.weldazo.auto.di.UserListDaoFactory;
import com.weldazo.auto.repository.CategoryRepository;
import com.weldazo.auto.repository.DrivingEtaRepository;
import com.weldazo.auto.repository.EvStatusRepository;
import com.weldazo.auto.repository.UserSavedListRepository;
import com.weldazo.auto.repository.ViaPointResultRepository;
import com.weldazo.devices.AppExecutorsProvider;
import com.weldazo.devices.api.DevicesService;
import com.weldazo.devices.db.CarCareDao;
import com.weldazo.devices.db.CarImageLocalDao;
import com.weldazo.devices.db.DeviceDao;
import com.weldazo.devices.db.DeviceDatabase;
import com.weldazo.devices.db.DeviceDetailsDao;
import com.weldazo.devices.db.EventsDao;
import com.weldazo.devices.di.AlarmDetailsDaoFactory;
import com.weldazo.devices.di.AlarmsDaoFactory;
import com.weldazo.devices.di.BaseUrlFactory;
import com.weldazo.devices.di.CarCareDaoFactory;
import com.weldazo.devices.di.CarColorDaoFactory;
import com.weldazo.devices.di.CarImageLocalDaoFactory;
import com.weldazo.devices.di.CarManufacturerDaoFactory;
import com.weldazo.devices.di.DeviceDaoFactory;
import com.weldazo.devices.di.DeviceDatabaseFactory;
import com.weldazo.devices.di.DeviceDetailsDaoFactory;
import com.weldazo.devices.di.DeviceDisplayDataDaoFactory;
import com.weldazo.devices.di.DeviceRepositoryHolder;
import com.weldazo.devices.di.DeviceRepositoryHolder_MembersInjector;
import com.weldazo.devices.di.DevicesServiceFactory;
import com.weldazo.devices.di.DrivesDaoFactory;
import com.weldazo.devices.di.EventsDaoFactory;
import com.weldazo.devices.di.FaultDescriptionDaoFactory;
import com.weldazo.devices.di.GeoFenceDaoFactory;
import com.weldazo.devices.di.GsonFactory;
import com.weldazo.devices.di.LocationUtilsFactory;
import com.weldazo.devices.di.OkHttpClientFactory;
import com.weldazo.devices.di.RetrofitFactory;
import com.weldazo.devices.di.TrailFilterFactory;
import com.weldazo.devices.di.UserFeatureDaoFactory;
import com.weldazo.devices.repository.AlarmConfigRepository;
import com.weldazo.devices.repository.AlarmLogRepositoryFactory;
import com.weldazo.devices.repository.AlarmsRepositoryFactory;
import com.weldazo.devices.repository.CarCareRepository;
import com.weldazo.devices.repository.CarDataRepositoryFactory;
import com.weldazo.devices.repository.DeviceDisplayRepositoryFactory;
import com.weldazo.devices.repository.DeviceGeofenceRepositoryFactory;
import com.weldazo.devices.repository.DeviceRepository;
import com.weldazo.devices.repository.DeviceRepository2;
import com.weldazo.devices.repository.DeviceRepositoryFactory2;
import com.weldazo.devices.repository.DevicesRepository;
import com.weldazo.devices.repository.EventRepository;
import com.weldazo.devices.repository.EventRepositoryFactory;
import com.weldazo.devices.repository.FcmTokenRepository;
import com.weldazo.devices.repository.GeofenceRepository;
import com.weldazo.devices.repository.GeofenceRepositoryFactory;
import com.weldazo.devices.repository.ModelRepositoryFactory;
import com.weldazo.devices.repository.RemoteRepositoryFactory;
import com.weldazo.devices.repository.UserFeatureRepository;
import com.weldazo.devices.repository.UserFeatureRepositoryFactory;
import com.weldazo.devices.ui.alarms.alarmconfig.overspeedingalarm.OverSpeedingViewModel;
import com.weldazo.devices.ui.alarms.alarmconfig.overspeedingalarm.OverSpeedingViewModel_Factory;
import com.weldazo.devices.ui.alarms.alarmconfig.percentage.PercentageViewModel;
import com.weldazo.devices.ui.alarms.alarmconfig.percentage.PercentageViewModel_Factory;
import com.weldazo.devices.ui.alarms.alarmconfig.zonealarm.ZoneAlarmViewModel;
import com.weldazo.devices.ui.alarms.alarmconfig.zonealarm.ZoneAlarmViewModel_Factory;
import com.weldazo.devices.ui.alarms.geofence.create.CreateGeoFenceViewModel;
import com.weldazo.devices.ui.alarms.geofence.create.CreateGeoFenceViewModelFactory;
import com.weldazo.devices.ui.alarms.settings.devicealarms.AlarmConfigViewModel2;
import com.weldazo.devices.ui.alarms.settings.devicealarms.DeviceAlarmsViewModelFactory;
import com.weldazo.devices.ui.alarms.settings.zones.GeoFencesViewModel;
import com.weldazo.devices.ui.alarms.settings.zones.GeoFencesViewModelFactory;
import com.weldazo.devices.ui.care.carcaredriverdoc.CarCareDocViewModel;
import com.weldazo.devices.ui.care.carcaredriverdoc.CarCareDriverDocPresenterFactory;
import com.weldazo.devices.ui.care.cardocuments.CarCareDocumentPresenterFactory;
import com.weldazo.devices.ui.care.cardocuments.CarCareDocumentViewModel;
import com.weldazo.devices.ui.trails.filter.DeviceTrailsFilterPreferences;
import com.weldazo.devices.ui.trails.filter.DeviceTrailsFilterViewModel;
import com.weldazo.devices.ui.trails.filter.DeviceTrailsFilterViewModelFactory;
import com.weldazo.devices.util.ApiConfig;
import com.weldazo.devices.util.NetworkChecker;
import com.weldazo.devices.viewmodel.MapViewModelFactory;
import com.weldazo.maps.MapsApplication;
import com.weldazo.maps.MapsApplicationMembersInjector;
import com.weldazo.maps.RemoteConfig;
import com.weldazo.maps.api.repository.ApiRepositoryFactory;
import com.weldazo.maps.api.repository.ReportRepository;
import com.weldazo.maps.ui.activities.changepassword.ChangePasswordViewModel;
import com.weldazo.maps.ui.activities.changepassword.ChangePasswordViewModelFactory;
import com.weldazo.maps.ui.eloc.ElocRepositoryFactory;
import com.weldazo.maps.ui.eloc.ElocViewModel;
import com.weldazo.maps.ui.eloc.ElocViewModelFactory;
import com.weldazo.maps.ui.emergencycontact.ContactViewModel;
import com.weldazo.maps.ui.emergencycontact.ContactViewModelFactory;
import com.weldazo.maps.ui.login.AccountRepository;
import com.weldazo.maps.ui.login.LoginRepository;
import com.weldazo.maps.ui.login.LoginRepositoryFactory;
import com.weldazo.maps.ui.login.LoginViewModel;
import com.weldazo.maps.ui.login.LoginViewModel2;
import com.weldazo.maps.ui.login.LoginViewModelFactory;
import com.weldazo.maps.ui.login.SignupEmailViewModelFactory;
import com.weldazo.maps.ui.login.UserProfileViewModel;
import com.weldazo.maps.ui.login.UserProfileViewModelFactory;
import com.weldazo.maps.ui.login.otp.OtpRepository;
import com.weldazo.maps.ui.login.otp.OtpRepositoryFactory;
import com.weldazo.maps.ui.login.otp.OtpViewModel;
import com.weldazo.maps.ui.login.otp.OtpViewModelFactory;
import com.weldazo.maps.ui.mapplspin.EvtetroPinViewModel;
import com.weldazo.maps.ui.mapplspin.EvtetroPinViewModelFactory;
import com.weldazo.maps.ui.search.data.repository.SearchRepositoryProvider;
import com.weldazo.maps.ui.sharelocation.ShareLocationModelProvider;
import com.weldazo.maps.utils.UrlOpener;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The application's component, written out as the Dagger code generator would emit it for
 * {@link AppComponent} with the maps {@link AppModule}, the devices AppModule and the auto
 * DatabaseModule and NetworkModule (no annotation processing runs in this build).
 *
 * <p>Scoped bindings (databases, Retrofit, services, repositories) are wrapped in DoubleCheck and
 * so created once per component; view models, view-model factories and the per-screen injectors
 * are created on each request.
 *
 * <p>The 134 {@code *Subcomponent}s are bound by class-name key (dagger-android's string-keyed
 * injector map, the form {@code @AndroidInjectionKey} produces): each key names the injected
 * class, each value the subcomponent whose nested {@code Factory} builds the injector from this
 * component. The factory class is resolved when its class is first injected, so a screen is
 * looked up only when it is created. Subcomponents of classes with no injected members share
 * {@link #NO_MEMBERS}.
 */
public final class MapsComponent implements AppComponent {

  /** Injected class -> subcomponent (with a nested Factory), or null where nothing is injected. */
  private static final String[][] SUBCOMPONENTS = {
      {"com.weldazo.maps.ui.place.AboutFragment", null},
      {"com.weldazo.maps.ui.emergencycontact.AddContact", "com.weldazo.maps.di.AddContactSubcomponent"},
      {"com.weldazo.maps.ui.emergencycontact.AddEmergencyContactDialog", null},
      {"com.weldazo.maps.ui.appinapp.AppInAppFragment", "com.weldazo.maps.di.AppInAppFragmentSubcomponent"},
      {"com.weldazo.maps.ui.activities.changepassword.ChangePasswordActivity", "com.weldazo.maps.di.ChangePasswordActivitySubcomponent"},
      {"com.weldazo.maps.ui.userprofile.ClaimDataFragment", "com.weldazo.maps.di.ClaimDataFragmentSubcomponent"},
      {"com.weldazo.maps.ui.fragments.CommonListDetailsFragment", "com.weldazo.maps.di.CommonListDetailsFragmentSubcomponent"},
      {"com.weldazo.maps.ui.fragments.CommonReviewsFragment", "com.weldazo.maps.di.CommonReviewsFragmentSubcomponent"},
      {"com.weldazo.maps.ui.fragments.CreateListFragment", "com.weldazo.maps.di.CreateListFragmentSubcomponent"},
      {"com.weldazo.maps.ui.fragments.CurrentLocationBottomDialogFragment", "com.weldazo.maps.di.CurrentLocationBottomDialogFragmentSubcomponent"},
      {"com.weldazo.maps.ui.place.DashboardStatusDialogFragment", "com.weldazo.maps.di.DashboardStatusDialogFragmentSubcomponent"},
      {"com.weldazo.maps.ui.fragments.DirectionPreviewFragment", "com.weldazo.maps.di.DirectionPreviewFragmentSubcomponent"},
      {"com.weldazo.maps.ui.directions.ui.drive.DirectionsFragment", "com.weldazo.maps.di.DirectionsFragmentSubcomponent"},
      {"com.weldazo.maps.ui.eloc.ElocMainFragment", "com.weldazo.maps.di.ElocMainFragmentSubcomponent"},
      {"com.weldazo.maps.ui.updateprofile.EnterEmailPhoneFragment", "com.weldazo.maps.di.EnterEmailPhoneFragmentSubcomponent"},
      {"com.weldazo.maps.ui.mapplspin.EvtetroPinFragment", "com.weldazo.maps.di.EvtetroPinFragmentSubcomponent"},
      {"com.weldazo.maps.ui.filter.FilterSearchFragment", "com.weldazo.maps.di.FilterSearchFragmentSubcomponent"},
      {"com.weldazo.maps.ui.fragments.FlagFragment", "com.weldazo.maps.di.FlagFragmentSubcomponent"},
      {"com.weldazo.maps.ui.userprofile.FollowerFollowingFragment", "com.weldazo.maps.di.FollowerFollowingFragmentSubcomponent"},
      {"com.weldazo.maps.ui.forgotpassword.ForgotPassContainerFragment", null},
      {"com.weldazo.maps.ui.activities.HomeScreenActivity", "com.weldazo.maps.di.HomeScreenActivitySubcomponent"},
      {"com.weldazo.maps.ui.home.HomeScreenFragment", "com.weldazo.maps.di.HomeScreenFragmentSubcomponent"},
      {"com.weldazo.maps.ui.place.images.ImagePaginationFragment", "com.weldazo.maps.di.ImagePaginationFragmentSubcomponent"},
      {"com.weldazo.maps.ui.place.images.ListImageViewerFragment", "com.weldazo.maps.di.ListImageViewerFragmentSubcomponent"},
      {"com.weldazo.maps.ui.login.v2.LoginActivity", "com.weldazo.maps.di.LoginActivitySubcomponent"},
      {"com.weldazo.maps.ui.login.v2.LoginFragment", "com.weldazo.maps.di.LoginFragmentSubcomponent"},
      {"com.weldazo.maps.ui.login.v2.LoginPwdFragment", "com.weldazo.maps.di.LoginPwdFragmentSubcomponent"},
      {"com.weldazo.maps.ui.fragments.layer.MapLayerEventFragment", "com.weldazo.maps.di.MapLayerEventFragmentSubcomponent"},
      {"com.weldazo.maps.ui.fragments.layer.MapLayerFragmentv2", "com.weldazo.maps.di.MapLayerFragmentv2Subcomponent"},
      {"com.weldazo.maps.ui.fragments.layer.MapLayerReportEventParentFragment", "com.weldazo.maps.di.MapLayerReportEventParentFragmentSubcomponent"},
      {"com.weldazo.maps.ui.fragments.layer.MapLayerSelectionFragment", null},
      {"com.weldazo.maps.fcm.MapsFirebaseMessagingService", "com.weldazo.maps.di.MapsFirebaseMessagingServiceSubcomponent"},
      {"com.weldazo.maps.ui.fragments.layer.MyLayerSelectionFragment", null},
      {"com.weldazo.maps.ui.userprofile.MyListFragment", "com.weldazo.maps.di.MyListFragmentSubcomponent"},
      {"com.weldazo.maps.ui.myroutes.MyRoutesListFragment", "com.weldazo.maps.di.MyRoutesListFragmentSubcomponent"},
      {"com.weldazo.maps.ui.navigation.NavigationFragment", "com.weldazo.maps.di.NavigationFragmentSubcomponent"},
      {"com.weldazo.maps.ui.navigation.navisor.NavisorConnectedFragment", null},
      {"com.weldazo.maps.ui.navigation.navisor.NavisorDevicesFragment", null},
      {"com.weldazo.maps.ui.login.v2.OTPVerficationFragment", "com.weldazo.maps.di.OTPVerificationFragmentSubcomponent"},
      {"com.weldazo.maps.ui.login.otp.OtpFragment", "com.weldazo.maps.di.OtpFragmentSubcomponent"},
      {"com.weldazo.maps.ui.login.PasswordVerificationFragment", "com.weldazo.maps.di.PasswordVerificationFragmentSubcomponent"},
      {"com.weldazo.maps.ui.place.PlaceDetailsFragment", "com.weldazo.maps.di.PlaceDetailsFragmentSubcomponent"},
      {"com.weldazo.maps.ui.fragments.PoiAddToListFragment", "com.weldazo.maps.di.PoiAddToListFragmentSubcomponent"},
      {"com.weldazo.maps.ui.poiresults.PoiResultsFragment", "com.weldazo.maps.di.PoiResultsFragmentSubcomponent"},
      {"com.weldazo.maps.ui.fragments.PointOnMapFragment", "com.weldazo.maps.di.PointOnMapFragmentSubcomponent"},
      {"com.weldazo.maps.ui.login.v2.RegistrationFragment", "com.weldazo.maps.di.RegistrationFragmentSubcomponent"},
      {"com.weldazo.maps.ui.reports.ReportCategoryFragment", "com.weldazo.maps.di.ReportCategoryFragmentSubcomponent"},
      {"com.weldazo.maps.ui.fragments.ReportDetailsFragment", "com.weldazo.maps.di.ReportDetailsFragmentSubcomponent"},
      {"com.weldazo.maps.ui.reports.ReportParentCategoryFragment", "com.weldazo.maps.di.ReportParentCategoryFragmentSubcomponent"},
      {"com.weldazo.maps.ui.reports.ReportSubCategoryFragmentNew", null},
      {"com.weldazo.maps.ui.reports.ReportSubCategoryFragment", "com.weldazo.maps.di.ReportSubCategoryFragmentSubcomponent"},
      {"com.weldazo.maps.ui.fragments.ReviewDetailsFragment", "com.weldazo.maps.di.ReviewDetailsFragmentSubcomponent"},
      {"com.weldazo.maps.ui.directions.ui.drive.RouteSummaryDialogFragment", "com.weldazo.maps.di.RouteSummaryDialogFragmentSubcomponent"},
      {"com.weldazo.devices.util.ScheduleImageUpload", "com.weldazo.maps.di.ScheduleImageUploadSubcomponent"},
      {"com.weldazo.maps.ui.search.SearchFragment", "com.weldazo.maps.di.SearchFragmentSubcomponent"},
      {"com.weldazo.maps.ui.sos.SendSmsFragment", "com.weldazo.maps.di.SendSmsFragmentSubcomponent"},
      {"com.weldazo.maps.ui.socialsignremove.SetPasswordFragment", "com.weldazo.maps.di.SetPasswordFragmentSubcomponent"},
      {"com.weldazo.maps.ui.setting.SettingFragmentV2", "com.weldazo.maps.di.SettingFragmentV2Subcomponent"},
      {"com.weldazo.maps.ui.sharelocation.ShareLocationDetailFragment", "com.weldazo.maps.di.ShareLocationDetailFragmentSubcomponent"},
      {"com.weldazo.maps.ui.sharelocation.ShareLocationDialogFragment", null},
      {"com.weldazo.maps.ui.sharelocation.ShareLocationListFragment", "com.weldazo.maps.di.ShareLocationListFragmentSubcomponent"},
      {"com.weldazo.maps.ui.sharelocation.ShareLocationParentFragment", "com.weldazo.maps.di.ShareLocationParentFragmentSubcomponent"},
      {"com.weldazo.maps.ui.sharelocation.phonebook.ShareLocationPhoneListFragment", "com.weldazo.maps.di.ShareLocationPhoneListFragmentSubcomponent"},
      {"com.weldazo.maps.ui.emergencycontact.ShowContactFragment", "com.weldazo.maps.di.ShowContactFragmentSubcomponent"},
      {"com.weldazo.maps.ui.login.SignupEmailPhoneFragment", "com.weldazo.maps.di.SignupEmailPhoneFragmentSubcomponent"},
      {"com.weldazo.maps.ui.login.SignupNameFragment", "com.weldazo.maps.di.SignupNameFragmentSubcomponent"},
      {"com.weldazo.maps.ui.login.SignupPasswordFragment", "com.weldazo.maps.di.SignupPasswordFragmentSubcomponent"},
      {"com.weldazo.maps.ui.sos.SosDialogFragment", "com.weldazo.maps.di.SosDialogFragmentSubcomponent"},
      {"com.weldazo.maps.contacts.sync.SyncContactsFragment", "com.weldazo.maps.di.SyncContactsFragmentSubcomponent"},
      {"com.weldazo.devices.ui.TestingActivity", "com.weldazo.maps.di.TestingActivitySubcomponent"},
      {"com.weldazo.maps.ui.directions.ui.drive.TollCostFragment", null},
      {"com.weldazo.maps.ui.updateprofile.UpdateProfileEmailPhoneContainerFragment", "com.weldazo.maps.di.UpdateProfileEmailPhoneContainerFragmentSubcomponent"},
      {"com.weldazo.maps.ui.updateprofile.UpdateProfileFragment", "com.weldazo.maps.di.UpdateProfileFragmentSubcomponent"},
      {"com.weldazo.maps.ui.fragments.UserProfileFragment", "com.weldazo.maps.di.UserProfileFragmentSubcomponent"},
      {"com.weldazo.devices.ui.live.AddRemarksFragment", "com.weldazo.devices.di.AddRemarksFragmentSubcomponent"},
      {"com.weldazo.devices.ui.alarms.alarmconfig.AlarmConfigParentFragment", "com.weldazo.devices.di.AlarmConfigParentFragmentSubcomponent"},
      {"com.weldazo.devices.ui.alarms.details.AlarmDetailsFragment", "com.weldazo.devices.di.AlarmDetailsFragmentSubcomponent"},
      {"com.weldazo.devices.ui.alarms.settings.AlarmSettingsParentFragment", null},
      {"com.weldazo.devices.ui.live.BmsCellCommonFragment", null},
      {"com.weldazo.devices.ui.care.cardetails.CarCareDetailFragment", "com.weldazo.devices.di.CarCareDetailFragmentSubcomponent"},
      {"com.weldazo.devices.ui.care.cardocuments.CarCareDocumentFragment", "com.weldazo.devices.di.CarCareDocumentFragmentSubcomponent"},
      {"com.weldazo.devices.ui.care.carcaredriverdoc.CarCareDriverDocFragment", "com.weldazo.devices.di.CarCareDriverDocFragmentSubcomponent"},
      {"com.weldazo.devices.ui.care.CarCareEditFragment", "com.weldazo.devices.di.CarCareEditFragmentSubcomponent"},
      {"com.weldazo.devices.ui.care.CarCareParentFragmentNew", "com.weldazo.devices.di.CarCareParentFragmentNewSubcomponent"},
      {"com.weldazo.devices.ui.care.CareUserDetailsFragment", "com.weldazo.devices.di.CareUserDetailsFragmentSubcomponent"},
      {"com.weldazo.devices.ui.care.CareUserEditDetailsFragment", "com.weldazo.devices.di.CareUserEditDetailsFragmentSubcomponent"},
      {"com.weldazo.devices.ui.care.CareUserSaveDetailsFragment", "com.weldazo.devices.di.CareUserSaveDetailsFragmentSubcomponent"},
      {"com.weldazo.devices.ui.care.cardetails.CommonCareColorModelFragment", "com.weldazo.devices.di.CommonCareColorModelFragmentSubcomponent"},
      {"com.weldazo.devices.ui.common.errors.CommonErrorFragment", null},
      {"com.weldazo.devices.ui.navisoreducate.ConnectNavisorDevice", null},
      {"com.weldazo.devices.ui.alarms.geofence.createv2.CreateEditGeoFenceFragmentV2", "com.weldazo.devices.di.CreateEditGeoFenceFragmentV2Subcomponent"},
      {"com.weldazo.devices.ui.alarms.settings.devicealarms.CreateZoneAlarmErrorFragment", null},
      {"com.weldazo.devices.ui.alarms.violation.DashcamViolationsFragment", "com.weldazo.devices.di.DashcamViolationsFragmentSubcomponent"},
      {"com.weldazo.devices.ui.alarms.settings.devicealarms.DeviceAlarmEditDialogFragment", "com.weldazo.devices.di.DeviceAlarmEditDialogFragmentSubcomponent"},
      {"com.weldazo.devices.ui.alarms.settings.devicealarms.DeviceAlarmsFragment", "com.weldazo.devices.di.DeviceAlarmsFragmentSubcomponent"},
      {"com.weldazo.devices.ui.alarms.DeviceAlarmsListFragment", "com.weldazo.devices.di.DeviceAlarmsListFragmentSubcomponent"},
      {"com.weldazo.devices.ui.live.DeviceCameraFragment", null},
      {"com.weldazo.devices.ui.devicedetails.DeviceDetailsParentFragment", "com.weldazo.devices.di.DeviceDetailsParentFragmentSubcomponent"},
      {"com.weldazo.devices.ui.devicelist.DeviceListFilterFragment", "com.weldazo.devices.di.DeviceListFilterFragmentSubcomponent"},
      {"com.weldazo.devices.ui.devicelist.DeviceListParentFragment", "com.weldazo.devices.di.DeviceListParentFragmentSubcomponent"},
      {"com.weldazo.devices.ui.devicelist.DeviceSearchListFragment", "com.weldazo.devices.di.DeviceSearchListFragmentSubcomponent"},
      {"com.weldazo.devices.ui.trails.filter.DeviceTrailsFilterFragment", "com.weldazo.devices.di.DeviceTrailsFilterFragmentSubcomponent"},
      {"com.weldazo.devices.ui.trails.DeviceTrailsFragment", "com.weldazo.devices.di.DeviceTrailsFragmentSubcomponent"},
      {"com.weldazo.devices.ui.trails.replay.DeviceTrailsReplayFragment", "com.weldazo.devices.di.DeviceTrailsReplayFragmentSubcomponent"},
      {"com.weldazo.devices.ui.devicelist.DevicesListFragment", "com.weldazo.devices.di.DevicesListFragmentSubcomponent"},
      {"com.weldazo.devices.ui.care.editcarcare.EditCertificateFragment", "com.weldazo.devices.di.EditCertificateFragmentSubcomponent"},
      {"com.weldazo.devices.ui.care.carcaredriverdoc.EditDriverContactFragment", "com.weldazo.devices.di.EditDriverContactFragmentSubcomponent"},
      {"com.weldazo.devices.ui.fault.detail.FaultDetailFragment", "com.weldazo.devices.di.FaultDetailFragmentSubcomponent"},
      {"com.weldazo.devices.ui.fault.list.FaultListFragment", "com.weldazo.devices.di.FaultListFragmentSubcomponent"},
      {"com.weldazo.devices.ui.navisoreducate.FragmentEducateOne", null},
      {"com.weldazo.devices.ui.navisoreducate.FragmentEducateThree", null},
      {"com.weldazo.devices.ui.navisoreducate.FragmentEducateTwo", null},
      {"com.weldazo.devices.ui.timeline.FragmentPersonalTimelineDetail", "com.weldazo.devices.di.FragmentPersonalTimelineDetailSubcomponent"},
      {"com.weldazo.devices.ui.timeline.FragmentPersonalTimeline", "com.weldazo.devices.di.FragmentPersonalTimelineSubcomponent"},
      {"com.weldazo.devices.ui.alarms.settings.zones.GeoFencesFragment", "com.weldazo.devices.di.GeoFencesFragmentSubcomponent"},
      {"com.weldazo.devices.ui.testing.HomeScreenTestFragment", null},
      {"com.weldazo.devices.ui.alarms.alarmconfig.idlingstoppagealarm.IdlingStoppageAlarmFragment", "com.weldazo.devices.di.IdlingStoppageAlarmFragmentSubcomponent"},
      {"com.weldazo.devices.ui.alarms.alarmconfig.ignitionalarm.IgnitionAlarmFragment", "com.weldazo.devices.di.IgnitionAlarmFragmentSubcomponent"},
      {"com.weldazo.devices.ui.vehicleimmobilizer.ImmobilizeParentFragment", "com.weldazo.devices.di.ImmobilizeParentFragmentSubcomponent"},
      {"com.weldazo.devices.ui.vehicleimmobilizer.immobilizesecond.ImmobilizeSecondFragment", "com.weldazo.devices.di.ImmobilizeSecondFragmentSubcomponent"},
      {"com.weldazo.devices.ui.vehicleimmobilizer.immobilizefirst.ImmobilizerFirstFragment", "com.weldazo.devices.di.ImmobilizerFirstFragmentSubcomponent"},
      {"com.weldazo.devices.ui.live.LiveDataFragment", "com.weldazo.devices.di.LiveDataFragmentSubcomponent"},
      {"com.weldazo.devices.ui.navisoreducate.NavisorEducateFragment", null},
      {"com.weldazo.devices.ui.devicelist.NewDeviceFragment", "com.weldazo.devices.di.NewDeviceFragmentSubcomponent"},
      {"com.weldazo.devices.ui.alarms.alarmconfig.OverSpeedingAlarmFragment", "com.weldazo.devices.di.OverSpeedingAlarmFragmentSubcomponent"},
      {"com.weldazo.devices.ui.alarms.alarmconfig.percentage.PercentageAlarmConfigFragment", "com.weldazo.devices.di.PercentageAlarmConfigFragmentSubcomponent"},
      {"com.weldazo.devices.ui.care.PhotoViewFragment", null},
      {"com.weldazo.devices.ui.live.ShowVideoFragment", null},
      {"com.weldazo.devices.ui.subscriptionandsupport.SubscriptionAndSupportParentFragment", null},
      {"com.weldazo.devices.ui.subscriptionandsupport.SubscriptionFragment", "com.weldazo.devices.di.SubscriptionFragmentSubcomponent"},
      {"com.weldazo.devices.ui.subscriptionandsupport.SupportFragment", null},
      {"com.weldazo.devices.ui.alarms.details.VehicleDetailFragment", "com.weldazo.devices.di.VehicleDetailFragmentSubcomponent"},
      {"com.weldazo.devices.ui.alarms.alarmconfig.zonealarm.ZoneAlarmFragment", "com.weldazo.devices.di.ZoneAlarmFragmentSubcomponent"},
      {"com.galvivio.app.wms.ui.fragment.WMSParentFragment", "com.galvivio.app.wms.di.WMSParentFragmentSubcomponent"},
  };

  /** The injector of the classes whose subcomponent injects no members. */
  private static final AndroidInjector.Factory<Object> NO_MEMBERS = instance -> arg0 -> { };

  private final AppModule appModule;

  private final com.weldazo.devices.di.AppModule devicesModule = new com.weldazo.devices.di.AppModule();

  private final DatabaseModule databaseModule = new DatabaseModule();

  private final NetworkModule networkModule = new NetworkModule();

  private final Provider<Application> applicationProvider;
  private final Provider<Context> contextProvider;
  private final Provider<ApiServices> apiServicesProvider;
  private final Provider<AppPreferences> appPreferencesProvider;
  private final Provider<RemoteConfig> remoteConfigProvider;
  private final Provider<MapsHttpDatabase> mapsHttpDatabaseProvider;
  private final Provider<ApiResponseDao> apiResponseDaoProvider;
  private final Provider<AppUtils> appUtilsProvider;
  private final Provider<com.galvivio.app.base.utils.AppExecutors> appExecutorsProvider;
  private final Provider<MapLayersRepository> mapLayersRepositoryProvider;
  private final Provider<TeamRepository> teamRepositoryProvider;
  private final Provider<ReportRepository> reportRepositoryProvider;
  private final Provider<HomeworkRepository> homeworkRepositoryProvider;
  private final Provider<LoginRepository> loginRepositoryProvider;
  private final Provider<OtpRepository> otpRepositoryProvider;
  private final Provider<AccountRepository> accountRepositoryProvider;
  private final Provider<Object> userFollowRepositoryProvider;
  private final Provider<Object> filterRepositoryProvider;
  private final Provider<UrlOpener> urlOpenerProvider;

  private final Provider<com.weldazo.devices.AppExecutors> deviceExecutorsProvider;
  private final Provider<DeviceDatabase> deviceDatabaseProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<ApiConfig> apiConfigProvider;
  private final Provider<Uri> baseUrlProvider;
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<DevicesService> devicesServiceProvider;
  private final Provider<DeviceDao> deviceDaoProvider;
  private final Provider<DeviceDetailsDao> deviceDetailsDaoProvider;
  private final Provider<CarCareDao> carCareDaoProvider;
  private final Provider<CarImageLocalDao> carImageLocalDaoProvider;
  private final Provider<EventsDao> eventsDaoProvider;
  private final Provider<DeviceTrailsFilterPreferences> trailFilterProvider;
  private final Provider<NetworkChecker> networkCheckerProvider;
  private final Provider<DevicesRepository> devicesRepositoryProvider;
  private final Provider<EventRepository> eventRepositoryProvider;
  private final Provider<GeofenceRepository> geofenceRepositoryProvider;
  private final Provider<DeviceRepository> deviceRepositoryProvider;
  private final Provider<DeviceRepository2> deviceRepository2Provider;
  private final Provider<UserFeatureRepository> userFeatureRepositoryProvider;
  private final Provider<AlarmConfigRepository> alarmConfigRepositoryProvider;
  private final Provider<CarCareRepository> carCareRepositoryProvider;
  private final Provider<FcmTokenRepository> fcmTokenRepositoryProvider;

  private final Provider<ErrorMessages> errorMessagesProvider;
  private final Provider<AndroidAutoApiService> autoApiServiceProvider;
  private final Provider<CarDatabase> carDatabaseProvider;

  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;
  private final Provider<Map<String, Provider<AndroidInjector.Factory<?>>>> injectorFactoriesProvider;

  private MapsComponent(AppModule appModule) {
    this.appModule = appModule;
    applicationProvider = ApplicationFactory.create(appModule);
    contextProvider = DoubleCheck.provider(ContextFactory.create(appModule));
    apiServicesProvider = DoubleCheck.provider(ApiServicesFactory.create(appModule));
    appPreferencesProvider = DoubleCheck.provider(HttpUtilsFactory.create(appModule));
    remoteConfigProvider = DoubleCheck.provider(AppSettingsFactory.create(appModule));
    mapsHttpDatabaseProvider = DoubleCheck.provider(HttpDatabaseFactory.create(appModule, applicationProvider));
    apiResponseDaoProvider = DoubleCheck.provider(HttpDaoFactory.create(appModule, mapsHttpDatabaseProvider));
    appUtilsProvider = DoubleCheck.provider((Provider<AppUtils>) () -> new AppUtils(contextProvider.get()));
    appExecutorsProvider = DoubleCheck.provider(com.galvivio.app.base.utils.AppExecutorsProvider.getInstance());
    mapLayersRepositoryProvider = DoubleCheck.provider(MapLayersRepositoryFactory.create(appExecutorsProvider, mapsHttpDatabaseProvider, apiResponseDaoProvider, apiServicesProvider));
    teamRepositoryProvider = DoubleCheck.provider(TeamRepositoryFactory.create(apiServicesProvider));
    reportRepositoryProvider = DoubleCheck.provider(ApiRepositoryFactory.create(apiServicesProvider, appUtilsProvider));
    homeworkRepositoryProvider = DoubleCheck.provider(HomeworkRepositoryFactory.create(apiServicesProvider, appUtilsProvider));
    loginRepositoryProvider = DoubleCheck.provider(LoginRepositoryFactory.create(apiServicesProvider, appUtilsProvider));
    otpRepositoryProvider = DoubleCheck.provider(OtpRepositoryFactory.create(apiServicesProvider, appUtilsProvider));
    accountRepositoryProvider = DoubleCheck.provider((Provider<AccountRepository>) () -> new AccountRepository(apiServicesProvider.get(), appUtilsProvider.get()));
    userFollowRepositoryProvider = DoubleCheck.provider(construct("com.weldazo.maps.ui.userprofile.UserFollowRepository", apiServicesProvider, appUtilsProvider));
    filterRepositoryProvider = DoubleCheck.provider(construct("com.weldazo.maps.ui.filter.FilterRepository", apiServicesProvider, appUtilsProvider));
    urlOpenerProvider = () -> new UrlOpener(contextProvider.get());

    deviceExecutorsProvider = DoubleCheck.provider(AppExecutorsProvider.getInstance());
    deviceDatabaseProvider = DoubleCheck.provider(DeviceDatabaseFactory.create(devicesModule, applicationProvider));
    gsonProvider = DoubleCheck.provider(GsonFactory.create(devicesModule));
    okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(devicesModule, applicationProvider));
    apiConfigProvider = DoubleCheck.provider(LocationUtilsFactory.create(devicesModule, applicationProvider));
    baseUrlProvider = BaseUrlFactory.create(devicesModule);
    retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(devicesModule, okHttpClientProvider, apiConfigProvider, gsonProvider, baseUrlProvider));
    devicesServiceProvider = DoubleCheck.provider(DevicesServiceFactory.create(devicesModule, retrofitProvider));
    deviceDaoProvider = DeviceDaoFactory.create(devicesModule, deviceDatabaseProvider);
    deviceDetailsDaoProvider = DeviceDetailsDaoFactory.create(devicesModule, deviceDatabaseProvider);
    carCareDaoProvider = CarCareDaoFactory.create(devicesModule, deviceDatabaseProvider);
    carImageLocalDaoProvider = CarImageLocalDaoFactory.create(devicesModule, deviceDatabaseProvider);
    eventsDaoProvider = EventsDaoFactory.create(devicesModule, deviceDatabaseProvider);
    trailFilterProvider = DoubleCheck.provider(TrailFilterFactory.create(devicesModule, applicationProvider));
    networkCheckerProvider = () -> new NetworkChecker(applicationProvider.get());
    devicesRepositoryProvider = DoubleCheck.provider(DeviceDisplayRepositoryFactory.create(deviceExecutorsProvider, deviceDaoProvider, deviceDetailsDaoProvider, DeviceDisplayDataDaoFactory.create(devicesModule, deviceDatabaseProvider), devicesServiceProvider));
    eventRepositoryProvider = DoubleCheck.provider(EventRepositoryFactory.create(deviceExecutorsProvider, deviceDatabaseProvider, eventsDaoProvider, devicesServiceProvider));
    geofenceRepositoryProvider = DoubleCheck.provider(GeofenceRepositoryFactory.create(deviceExecutorsProvider, deviceDatabaseProvider, GeoFenceDaoFactory.create(devicesModule, deviceDatabaseProvider), devicesServiceProvider));
    deviceRepositoryProvider = DoubleCheck.provider(ModelRepositoryFactory.create(devicesServiceProvider));
    deviceRepository2Provider = DoubleCheck.provider(DeviceRepositoryFactory2.create(deviceExecutorsProvider, deviceDatabaseProvider, deviceDetailsDaoProvider, devicesServiceProvider));
    userFeatureRepositoryProvider = DoubleCheck.provider(UserFeatureRepositoryFactory.create(deviceExecutorsProvider, devicesServiceProvider, UserFeatureDaoFactory.create(devicesModule, deviceDatabaseProvider)));
    alarmConfigRepositoryProvider = DoubleCheck.provider(DeviceGeofenceRepositoryFactory.create(deviceDaoProvider, deviceExecutorsProvider, devicesServiceProvider, GeoFenceDaoFactory.create(devicesModule, deviceDatabaseProvider), userFeatureRepositoryProvider, networkCheckerProvider));
    carCareRepositoryProvider = DoubleCheck.provider(CarDataRepositoryFactory.create(deviceExecutorsProvider, devicesServiceProvider, carCareDaoProvider, deviceDaoProvider, CarColorDaoFactory.create(devicesModule, deviceDatabaseProvider), networkCheckerProvider, CarManufacturerDaoFactory.create(devicesModule, deviceDatabaseProvider)));
    fcmTokenRepositoryProvider = DoubleCheck.provider(RemoteRepositoryFactory.create(devicesServiceProvider));

    errorMessagesProvider = DoubleCheck.provider(AppPreferencesFactory.create(networkModule, contextProvider));
    autoApiServiceProvider = DoubleCheck.provider(ApiServiceFactory.create(networkModule, DoubleCheck.provider(RetrofitBuilderFactory.create(networkModule, gsonProvider)), DoubleCheck.provider(com.weldazo.auto.di.OkHttpClientFactory.create(networkModule))));
    carDatabaseProvider = DoubleCheck.provider(CarDatabaseFactory.create(databaseModule, contextProvider));

    viewModelMapProvider = this::viewModels;
    injectorFactoriesProvider = this::injectorFactories;
  }

  public static AppComponent.ComponentBuilder factory() {
    return new Factory();
  }

  private static final class Factory implements AppComponent.ComponentBuilder {
    @Override
    public AppComponent appModule(AppModule appModule) {
      return new MapsComponent(dagger.internal.Preconditions.checkNotNull(appModule));
    }
  }

  private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels() {
    return new ViewModelMap(50)
        .put(ChangePasswordViewModel.class, (Provider) ChangePasswordViewModelFactory.create(accountRepositoryProvider))
        .put(ElocViewModel.class, (Provider) ElocViewModelFactory.create(ElocRepositoryFactory.create(apiServicesProvider)))
        .put(ContactViewModel.class, (Provider) ContactViewModelFactory.create(EmrContactsRepositoryFactory.create(apiServicesProvider)))
        .put("com.weldazo.maps.ui.login.SignupViewModel", factory("com.weldazo.maps.ui.login.LoginFlowViewModelFactory", accountRepositoryProvider, loginRepositoryProvider, otpRepositoryProvider))
        .put(LoginViewModel.class, (Provider) LoginViewModelFactory.create(loginRepositoryProvider))
        .put(LoginViewModel2.class, (Provider) SignupEmailViewModelFactory.create(loginRepositoryProvider))
        .put(UserProfileViewModel.class, (Provider) UserProfileViewModelFactory.create())
        .put("com.weldazo.maps.ui.login.activation.ActivationDataViewModel", factory("com.weldazo.maps.ui.login.activation.ActivationViewModelFactory"))
        .put(OtpViewModel.class, (Provider) OtpViewModelFactory.create(otpRepositoryProvider))
        .put("com.weldazo.maps.ui.login.v2.SignUpViewModel", factory("com.weldazo.maps.ui.login.v2.LoginProviderFactory", loginRepositoryProvider))
        .put(EvtetroPinViewModel.class, (Provider) EvtetroPinViewModelFactory.create(EvtetroPinRepositoryFactory.create(apiServicesProvider)))
        .put(com.galvivio.app.wms.ui.fragment.LayersViewModel.class, (Provider) com.galvivio.app.wms.ui.fragment.WMSViewModel_Factory.create(com.galvivio.app.module.http.repository.EarthObservationRepositoryFactory.create(apiServicesProvider)))
        .put("com.weldazo.maps.ui.search.SearchViewModel", factory("com.weldazo.maps.ui.search.SearchViewModelProvider", applicationProvider, SearchRepositoryProvider.create(apiServicesProvider), PlaceRepositoryFactory.create(apiServicesProvider), remoteConfigProvider))
        .put("com.weldazo.maps.ui.setting.SettingsViewModel", factory("com.weldazo.maps.ui.setting.SettingProvider"))
        .put("com.weldazo.maps.ui.sharelocation.ShareLocationViewModel", factory("com.weldazo.maps.ui.sharelocation.ShareLocationViewModelProvider", ShareLocationModelProvider.create(appPreferencesProvider), deviceExecutorsProvider, deviceDaoProvider, deviceDetailsDaoProvider, devicesServiceProvider))
        .put("com.weldazo.maps.ui.sharelocation.phonebook.PhonebookViewModel", factory("com.weldazo.maps.ui.sharelocation.phonebook.PhoneBookRepositoryProvider", applicationProvider))
        .put("com.weldazo.devices.ui.alarms.AlarmsViewModel", factory("com.weldazo.devices.ui.alarms.AlarmsViewModelFactory", AlarmsRepositoryFactory.create(deviceExecutorsProvider, deviceDatabaseProvider, AlarmsDaoFactory.create(devicesModule, deviceDatabaseProvider), devicesServiceProvider)))
        .put("com.weldazo.devices.ui.alarms.alarmconfig.AlarmConfigViewModel", factory("com.weldazo.devices.ui.alarms.alarmconfig.AlarmConfigViewModel_Factory", alarmConfigRepositoryProvider))
        .put("com.weldazo.devices.ui.alarms.alarmconfig.idlingstoppagealarm.IdlingAlarmViewModel", factory("com.weldazo.devices.ui.alarms.alarmconfig.idlingstoppagealarm.IdlingAlarmViewModel_Factory"))
        .put(OverSpeedingViewModel.class, (Provider) OverSpeedingViewModel_Factory.create())
        .put(PercentageViewModel.class, (Provider) PercentageViewModel_Factory.create())
        .put(ZoneAlarmViewModel.class, (Provider) ZoneAlarmViewModel_Factory.create(alarmConfigRepositoryProvider, geofenceRepositoryProvider))
        .put("com.weldazo.devices.ui.alarms.details.AlarmDetailsViewModel", factory("com.weldazo.devices.ui.alarms.details.AlarmDetailsViewModel_Factory", AlarmLogRepositoryFactory.create(deviceExecutorsProvider, deviceDatabaseProvider, AlarmDetailsDaoFactory.create(devicesModule, deviceDatabaseProvider), devicesServiceProvider)))
        .put(CreateGeoFenceViewModel.class, (Provider) CreateGeoFenceViewModelFactory.create(geofenceRepositoryProvider, deviceRepository2Provider))
        .put("com.weldazo.devices.ui.alarms.geofence.createv2.GeofenceCreateViewModel", factory("com.weldazo.devices.ui.alarms.geofence.createv2.CreateEditGeoFenceViewModelFactory", geofenceRepositoryProvider, deviceRepository2Provider))
        .put(AlarmConfigViewModel2.class, (Provider) DeviceAlarmsViewModelFactory.create(alarmConfigRepositoryProvider))
        .put(GeoFencesViewModel.class, (Provider) GeoFencesViewModelFactory.create(geofenceRepositoryProvider))
        .put(CarCareDocViewModel.class, (Provider) CarCareDriverDocPresenterFactory.getInstance())
        .put("com.weldazo.devices.ui.care.cardetails.CareDetailsViewModel", factory("com.weldazo.devices.ui.care.cardetails.CarCareDetailViewModelFactory", carCareRepositoryProvider, devicesRepositoryProvider))
        .put(CarCareDocumentViewModel.class, (Provider) CarCareDocumentPresenterFactory.getInstance())
        .put("com.weldazo.devices.ui.care.editcarcare.CarCareEditViewModel", factory("com.weldazo.devices.ui.care.editcarcare.EditCertificateViewModelFactory", carCareRepositoryProvider))
        .put("com.weldazo.devices.ui.timeline.TimelineViewModel", factory("com.weldazo.devices.ui.timeline.TimelineViewModel_Factory", deviceRepositoryProvider, eventRepositoryProvider))
        .put(DeviceTrailsFilterViewModel.class, (Provider) DeviceTrailsFilterViewModelFactory.getInstance())
        .put(com.weldazo.devices.ui.alarms.settings.devicealarms.DeviceAlarmsViewModel.class, (Provider) com.weldazo.devices.ui.alarms.settings.devicealarms.DeviceAlarmEditViewModelFactory.create(alarmConfigRepositoryProvider, geofenceRepositoryProvider))
        .put("com.weldazo.devices.ui.trails.DeviceTrailsViewModel", construct("com.weldazo.devices.ui.trails.DeviceTrailsViewModel", com.weldazo.devices.repository.DrivesRepositoryFactory.create(deviceExecutorsProvider, deviceDatabaseProvider, DrivesDaoFactory.create(devicesModule, deviceDatabaseProvider), devicesServiceProvider)))
        .put("com.weldazo.devices.ui.trails.replay.TrailReplayViewModel", construct("com.weldazo.devices.ui.trails.replay.TrailReplayViewModel", eventRepositoryProvider, devicesRepositoryProvider))
        .put(com.weldazo.devices.ui.care.CarCareDetailsViewModel.class, (Provider) () -> new com.weldazo.devices.ui.care.CarCareDetailsViewModel(carCareRepositoryProvider.get()))
        .put("com.weldazo.devices.ui.alarms.violation.DashcamViolationViewModel", construct("com.weldazo.devices.ui.alarms.violation.DashcamViolationViewModel", devicesRepositoryProvider))
        .put("com.weldazo.devices.ui.devicelist.DeviceSearchViewModel", construct("com.weldazo.devices.ui.devicelist.DeviceSearchViewModel", devicesRepositoryProvider))
        .put("com.weldazo.devices.ui.devicelist.DevicesListViewModel", construct("com.weldazo.devices.ui.devicelist.DevicesListViewModel", devicesRepositoryProvider))
        .put(com.weldazo.devices.ui.devicedetails.DeviceDetailsViewModel.class, (Provider) com.weldazo.devices.ui.devicedetails.DeviceDetailsViewModelFactory.create(devicesRepositoryProvider))
        .put(com.weldazo.devices.ui.live.DeviceLiveViewModel2.class, (Provider) () -> new com.weldazo.devices.ui.live.DeviceLiveViewModel2(deviceRepository2Provider.get(), devicesRepositoryProvider.get(), carCareRepositoryProvider.get()))
        .put(com.weldazo.devices.ui.live.DeviceLiveViewModel.class, (Provider) () -> new com.weldazo.devices.ui.live.DeviceLiveViewModel(carCareRepositoryProvider.get(), devicesRepositoryProvider.get(), deviceRepository2Provider.get()))
        .put(com.weldazo.devices.ui.fault.FaultViewModel.class, (Provider) () -> new com.weldazo.devices.ui.fault.FaultViewModel(com.weldazo.devices.repository.FaultRepositoryFactory.create(deviceExecutorsProvider, devicesServiceProvider, FaultDescriptionDaoFactory.create(devicesModule, deviceDatabaseProvider)).get()))
        .put(com.weldazo.devices.ui.subscriptionandsupport.SupportViewModel.class, (Provider) () -> new com.weldazo.devices.ui.subscriptionandsupport.SupportViewModel(devicesRepositoryProvider.get()))
        .put(com.weldazo.devices.ui.navisoreducate.EmergencyContactViewModel.class, (Provider) () -> new com.weldazo.devices.ui.navisoreducate.EmergencyContactViewModel(com.weldazo.devices.repository.DevicesServiceRepositoryFactory.create(devicesServiceProvider).get()))
        .put(com.weldazo.devices.ui.vehicleimmobilizer.ImmobilizeViewModel.class, (Provider) com.weldazo.devices.ui.vehicleimmobilizer.ImmobilizeViewModel::new)
        .put(com.weldazo.devices.ui.vehicleimmobilizer.immobilizefirst.ImmobilizeFirstViewModel.class, (Provider) com.weldazo.devices.ui.vehicleimmobilizer.immobilizefirst.ImmobilizeFirstViewModel::new)
        .put(com.weldazo.devices.ui.vehicleimmobilizer.immobilizesecond.ImmobilizeSecondViewModel.class, (Provider) () -> new com.weldazo.devices.ui.vehicleimmobilizer.immobilizesecond.ImmobilizeSecondViewModel(com.weldazo.devices.repository.DeviceRepositoryFactory.create(deviceExecutorsProvider, deviceDaoProvider, deviceDetailsDaoProvider, devicesServiceProvider, networkCheckerProvider).get()))
        .put("com.weldazo.maps.ui.fragments.login.ContactUpdateViewModel", construct("com.weldazo.maps.ui.fragments.login.ContactUpdateViewModel", accountRepositoryProvider, otpRepositoryProvider))
        .put(com.weldazo.maps.ui.activities.DirectionStateViewModel.class, (Provider) com.weldazo.maps.ui.activities.DirectionStateViewModel::new)
        .put(com.weldazo.maps.ui.reports.ReportsViewModel.class, (Provider) com.weldazo.maps.ui.reports.ReportsViewModel::new)
        .put(com.weldazo.maps.viewmodels.ReportViewModel.class, (Provider) () -> new com.weldazo.maps.viewmodels.ReportViewModel(applicationProvider.get(), reportRepositoryProvider.get()))
        .put(com.weldazo.maps.viewmodels.ReviewViewModel.class, (Provider) () -> new com.weldazo.maps.viewmodels.ReviewViewModel(applicationProvider.get(), reportRepositoryProvider.get()))
        .put(com.weldazo.maps.ui.poiresults.PoiResultsViewModel.class, (Provider) com.weldazo.maps.ui.poiresults.PoiResultsPresenterFactory.create(com.galvivio.app.module.http.repository.WorldViewRepositoryFactory.create(apiServicesProvider, appUtilsProvider), reportRepositoryProvider, SearchRepositoryProvider.create(apiServicesProvider)))
        .put(com.weldazo.maps.ui.place.images.ImagesViewModel.class, (Provider) com.weldazo.maps.ui.place.images.ImagePresenterFactory.create(PlaceRepositoryFactory.create(apiServicesProvider)))
        .put(com.weldazo.maps.ui.activities.SharePinViewModel.class, (Provider) () -> new com.weldazo.maps.ui.activities.SharePinViewModel(applicationProvider.get(), ShareLocationModelProvider.create(appPreferencesProvider).get()))
        .put("com.weldazo.maps.ui.directions.ui.drive.DirectionsViewModel", factory("com.weldazo.maps.ui.directions.ui.drive.DirectionsViewModelFactory", applicationProvider,
            factory("com.weldazo.maps.ui.directions.data.repository.DirectionsRepositoryFactory", SharedPreferencesFactory.create(appModule, applicationProvider), appUtilsProvider, apiServicesProvider, applicationProvider),
            reportRepositoryProvider, factory("com.weldazo.maps.ui.directions.data.repository.DirectionsDataSourceFactory", apiServicesProvider, appUtilsProvider), teamRepositoryProvider))
        .put("com.evtetro.geocam.ui.CameraViewModel", construct("com.evtetro.geocam.ui.CameraViewModel"))
        .put(com.weldazo.maps.ui.fragments.SavedItemsViewModel.class, (Provider) com.weldazo.maps.ui.fragments.PresenterFactory.create(com.weldazo.maps.ui.fragments.ApiServicesFactory.create(apiServicesProvider, appUtilsProvider), PlaceRepositoryFactory.create(apiServicesProvider), homeworkRepositoryProvider))
        .put(com.weldazo.maps.ui.place.PlaceViewModel.class, (Provider) com.weldazo.maps.ui.place.PlaceDetailsPresenterFactory.create(PlaceRepositoryFactory.create(apiServicesProvider), com.weldazo.maps.ui.fragments.ApiServicesFactory.create(apiServicesProvider, appUtilsProvider), reportRepositoryProvider, homeworkRepositoryProvider, apiServicesProvider))
        .put(com.weldazo.maps.ui.updateprofile.UpdateProfileViewModel.class, (Provider) com.weldazo.maps.ui.updateprofile.UpdateProfileViewModel_Factory.create(com.weldazo.maps.ui.updateprofile.UpdateProfileRepositoryFactory.create(apiServicesProvider, apiServicesProvider)))
        .put(com.weldazo.maps.ui.appinapp.TokenViewModel.class, (Provider) com.weldazo.maps.ui.appinapp.AppInAppViewModelProviderFactory.create(applicationProvider))
        .put(com.weldazo.maps.ui.userprofile.ClaimViewModel.class, (Provider) com.weldazo.maps.ui.userprofile.ApiServiceRepositoryFactory.create(apiServicesProvider))
        .put(com.weldazo.maps.ui.socialsignremove.SetPasswordViewModel.class, (Provider) com.weldazo.maps.ui.socialsignremove.SocialSignViewModelFactory.create(com.weldazo.maps.ui.socialsignremove.SocialSignRepositoryFactory.create(apiServicesProvider, appUtilsProvider)))
        .put(com.weldazo.maps.ui.home.HomeViewModel.class, (Provider) com.weldazo.maps.ui.home.HomeScreenFactory.create(applicationProvider, devicesRepositoryProvider, fcmTokenRepositoryProvider, reportRepositoryProvider, PlaceRepositoryFactory.create(apiServicesProvider), teamRepositoryProvider))
        .build();
  }

  /**
   * The view-model map. A view model of a screen that the build may not hold yet is keyed by its class name, like the
   * subcomponents: it is bound when its class is present and left out otherwise.
   */
  private static final class ViewModelMap {
    private final MapBuilder<Class<? extends ViewModel>, Provider<ViewModel>> map;

    ViewModelMap(int size) {
      map = MapBuilder.newMapBuilder(size);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    ViewModelMap put(Class<? extends ViewModel> key, Provider value) {
      map.put(key, value);
      return this;
    }

    ViewModelMap put(String key, Provider<Object> value) {
      try {
        return put(Class.forName(key).asSubclass(ViewModel.class), value);
      } catch (ClassNotFoundException e) {
        return this;
      }
    }

    Map<Class<? extends ViewModel>, Provider<ViewModel>> build() {
      return map.build();
    }
  }

  /** A binding by generated factory class name: its static {@code create(deps)} or {@code getInstance()}, on each get. */
  private static Provider<Object> factory(String name, Object... deps) {
    return () -> {
      try {
        for (Method m : Class.forName(name).getMethods()) {
          if (Modifier.isStatic(m.getModifiers()) && m.getParameterCount() == deps.length
              && (m.getName().equals("create") || m.getName().equals("getInstance"))) {
            return ((Provider<?>) m.invoke(null, deps)).get();
          }
        }
        throw new NoSuchMethodException(name + ".create");
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("No factory " + name, e);
      }
    };
  }

  /** A binding by class name: its constructor taking the given providers' values, on each get. */
  private static Provider<Object> construct(String name, Provider<?>... deps) {
    return () -> {
      try {
        for (Constructor<?> c : Class.forName(name).getConstructors()) {
          if (c.getParameterCount() == deps.length) {
            Object[] args = new Object[deps.length];
            for (int i = 0; i < deps.length; i++) {
              args[i] = deps[i].get();
            }
            return c.newInstance(args);
          }
        }
        throw new NoSuchMethodException(name + ".<init>");
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("No constructor " + name, e);
      }
    };
  }

  /** Class-name keys, see {@link #SUBCOMPONENTS}. */
  private Map<String, Provider<AndroidInjector.Factory<?>>> injectorFactories() {
    MapBuilder<String, Provider<AndroidInjector.Factory<?>>> builder = MapBuilder.newMapBuilder(SUBCOMPONENTS.length);
    for (String[] row : SUBCOMPONENTS) {
      builder.put(row[0], row[1] == null ? () -> NO_MEMBERS : () -> subcomponentFactory(row[1]));
    }
    return builder.build();
  }

  private AndroidInjector.Factory<?> subcomponentFactory(String subcomponent) {
    try {
      return (AndroidInjector.Factory<?>) Class.forName(subcomponent + "$Factory")
          .getConstructor(MapsComponent.class).newInstance(this);
    } catch (ClassNotFoundException | NoSuchMethodException | InstantiationException
        | IllegalAccessException | InvocationTargetException e) {
      throw new IllegalStateException("No injector factory for " + subcomponent, e);
    }
  }

  public DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(
        Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap(), injectorFactoriesProvider.get());
  }

  public ViewModelFactory viewModelFactory() {
    return ViewModelFactoryProvider.newInstance(viewModelMapProvider.get());
  }

  public MapViewModelFactory mapViewModelFactory() {
    return new MapViewModelFactory(viewModelMapProvider.get());
  }

  public com.galvivio.app.wms.di.ViewModelFactory wmsViewModelFactory() {
    return com.galvivio.app.wms.di.ViewModelFactory_Factory.newInstance(viewModelMapProvider.get());
  }

  public RemoteConfig remoteConfig() { return remoteConfigProvider.get(); }
  public MapLayersRepository mapLayersRepository() { return mapLayersRepositoryProvider.get(); }
  public TeamRepository teamRepository() { return teamRepositoryProvider.get(); }
  public ReportRepository reportRepository() { return reportRepositoryProvider.get(); }
  public HomeworkRepository homeworkRepository() { return homeworkRepositoryProvider.get(); }
  @SuppressWarnings("unchecked") public <T> T userFollowRepository() { return (T) userFollowRepositoryProvider.get(); }
  @SuppressWarnings("unchecked") public <T> T filterRepository() { return (T) filterRepositoryProvider.get(); }
  public UrlOpener urlOpener() { return urlOpenerProvider.get(); }
  public com.weldazo.devices.AppExecutors deviceExecutors() { return deviceExecutorsProvider.get(); }
  public DevicesService devicesService() { return devicesServiceProvider.get(); }
  public CarCareDao carCareDao() { return carCareDaoProvider.get(); }
  public CarImageLocalDao carImageLocalDao() { return carImageLocalDaoProvider.get(); }
  public EventsDao eventsDao() { return eventsDaoProvider.get(); }
  public DeviceTrailsFilterPreferences trailFilterPreferences() { return trailFilterProvider.get(); }
  public NetworkChecker networkChecker() { return networkCheckerProvider.get(); }
  public DevicesRepository devicesRepository() { return devicesRepositoryProvider.get(); }
  public DeviceRepository deviceRepository() { return deviceRepositoryProvider.get(); }
  public CarCareRepository carCareRepository() { return carCareRepositoryProvider.get(); }
  public FcmTokenRepository fcmTokenRepository() { return fcmTokenRepositoryProvider.get(); }

  @Override
  public void inject(MapsApplication app) {
    MapsApplicationMembersInjector.injectDispatchingInjector(app, dispatchingAndroidInjector());
    MapsApplicationMembersInjector.injectRepository(app, mapLayersRepositoryProvider.get());
  }

  @Override
  public void injectDevices(DeviceRepositoryHolder holder) {
    DeviceRepositoryHolder_MembersInjector.injectDeviceDao(holder, deviceDaoProvider.get());
    DeviceRepositoryHolder_MembersInjector.injectDeviceDetailsDao(holder, deviceDetailsDaoProvider.get());
    DeviceRepositoryHolder_MembersInjector.injectDeviceDisplayDataDao(holder, DeviceDisplayDataDaoFactory.create(devicesModule, deviceDatabaseProvider).get());
    DeviceRepositoryHolder_MembersInjector.injectDatabase(holder, deviceDatabaseProvider.get());
    DeviceRepositoryHolder_MembersInjector.injectAlarmRepository(holder, devicesRepositoryProvider.get());
    DeviceRepositoryHolder_MembersInjector.injectUserRepository(holder, eventRepositoryProvider.get());
    DeviceRepositoryHolder_MembersInjector.injectEventRepository(holder, geofenceRepositoryProvider.get());
    DeviceRepositoryHolder_MembersInjector.injectGeoFenceRepository(holder, deviceRepositoryProvider.get());
    DeviceRepositoryHolder_MembersInjector.injectTripRepository(holder, alarmConfigRepositoryProvider.get());
  }

  @Override
  public void injectAuto(com.weldazo.auto.di.AppComponent holder) {
    AndroidAutoApiService api = autoApiServiceProvider.get();
    ErrorMessages errors = errorMessagesProvider.get();
    AppComponentMembersInjector.injectAppPreferences(holder, errors);
    AppComponentMembersInjector.injectListItemRepository(holder, new CategoryRepository());
    AppComponentMembersInjector.injectMapRepository(holder, new com.weldazo.auto.repository.SearchRepository(api, errors));
    AppComponentMembersInjector.injectRouteRepository(holder, new com.weldazo.auto.repository.PlaceRepository(api, errors));
    AppComponentMembersInjector.injectSettingsRepository(holder, new DrivingEtaRepository(api, errors));
    AppComponentMembersInjector.injectUserListRepository(holder, new UserSavedListRepository(api,
        UserListDaoFactory.provideUserListDao(databaseModule, carDatabaseProvider.get()),
        RecentSearchDaoFactory.provideRecentSearchDao(databaseModule, carDatabaseProvider.get()), errors));
    AppComponentMembersInjector.injectApiRepository(holder, new EvStatusRepository(api, errors));
    AppComponentMembersInjector.injectPlaceRepository(holder, new ViaPointResultRepository(api, errors));
  }

  /** The car screens' component carries no bindings of its own; screens take theirs from the holder. */
  @Override
  public Component.Factory getAutoComponent() {
    return () -> new Component() { };
  }
}
