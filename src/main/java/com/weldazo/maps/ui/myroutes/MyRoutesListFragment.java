/*
 * Shows the saved routes of one list as a paged RecyclerView and lets each route be opened in
 * directions, renamed or deleted. Pages are requested from SavedItemsViewModel, with the page
 * number kept in PageState. Each result is appended both to the view model's route list and to the
 * adapter, and a delete removes the same position from both. Paginate is bound only after a full
 * first page of 10 routes; from then on it drives onLoadMore, isLoading and hasLoadedAllItems.
 * Opening a route turns its waypoints into stops, reverse-geocoding a saved my-location stop that
 * is no longer nearby, and hands the stops to MapNavigator.
 */
package com.weldazo.maps.ui.myroutes;

import android.content.DialogInterface;
import android.location.Location;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivio.app.base.di.InjectionMarker;
import com.galvivio.app.base.ui.BaseActivity;
import com.galvivio.app.base.ui.fragment.BaseFragment;
import com.galvivio.app.module.http.ReverseGeocodeRepository;
import com.galvivio.app.module.http.model.Stop;
import com.galvivio.app.module.http.model.allitem.Route;
import com.galvivio.app.module.http.model.allitem.RouteListResponse;
import com.galvivio.app.module.http.model.allitem.Waypoint;
import com.galvivio.app.module.http.model.place.PlaceRevGeocode;
import com.galvivio.app.module.http.model.place.ReverseGeoCodeResponse;
import com.galvivio.module.telemetry.AnalyticsTracker;
import com.evtetro.sdk.maps.EvtetroMap;
import com.weldazo.maps.MapNavigator;
import com.weldazo.maps.MapsApplication;
import com.weldazo.maps.PlaceholderStateView;
import com.weldazo.maps.R;
import com.weldazo.maps.ui.adapters.RouteListAdapter;
import com.weldazo.maps.ui.fragments.CommonListDetailsFragment;
import com.weldazo.maps.ui.fragments.SavedItemsViewModel;

import com.paginate.Paginate;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

public class MyRoutesListFragment extends BaseFragment implements View.OnClickListener, InjectionMarker,
    PlaceholderStateView.RetryListener, RouteListAdapter.RouteActionListener,
    Paginate.Callbacks {

  /**
   * Set by MyRoutesListFragmentMembersInjector; onCreate needs it to obtain the view model.
   */
  ViewModelProvider.Factory viewModelFactory;

  SavedItemsViewModel viewModel;
  private final ArrayList<Route> routes = new ArrayList<>();
  private final ArrayList<Route> cachedRoutes = new ArrayList<>();
  private final int initialPage = 1;
  private final boolean editable = false;
  private final int pageIncrement = 1;
  private RecyclerView recyclerView;
  private PlaceholderStateView progressView;
  private Paginate paginator;
  private RouteListAdapter adapter;
  private CommonListDetailsFragment.CommonListDetailsListener listener;
  private String filter = null;
  /**
   * Paging progress for this fragment instance; replaced in onCreate and created in initCompleted
   * if still missing.
   */
  PageState state;
  private String listId;
  /**
   * Reported to Paginate through isLoading. It is set while a page request is pending so that
   * scrolling does not start a second request.
   */
  private boolean loading = false;

  public MyRoutesListFragment() {
  }

  /**
   * The list id travels as the list_id argument and is read back in onCreate.
   */
  public static MyRoutesListFragment newInstance(String listId) {
    Bundle args = new Bundle();
    args.putString("list_id", listId);
    MyRoutesListFragment fragment = new MyRoutesListFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Names the stop from the first reverse-geocoding result, then completes the stop list from
   * waypoint i + 1 onward. When the call fails or returns no places, only the loading state is
   * cleared and the route is not opened.
   */
  private void reverseGeocodeStop(com.evtetro.sdk.maps.geometry.LatLng geocode, Stop stop, ArrayList<Stop> stops, ArrayList<Waypoint> waypoints, int i, Route route) {
    showLoading();
    ReverseGeocodeRepository.create(getContext()).reverseGeocode(geocode, false).enqueue(new Callback<ReverseGeoCodeResponse>() {
      @Override
      public void onFailure(Call<ReverseGeoCodeResponse> call, Throwable t) {
        hideLoading();
      }

      @Override
      public void onResponse(Call<ReverseGeoCodeResponse> call, Response<ReverseGeoCodeResponse> response) {
        if (response != null && response.body() != null && response.body().getPlaceRevGeocodes() != null
            && response.body().getPlaceRevGeocodes().size() > 0) {
          PlaceRevGeocode place = response.body().getPlaceRevGeocodes().get(0);
          String locationName = place.getFormattedAddress();
          stop.setName(locationName);
          stops.add(stop);
          addStopsAndNavigate(stops, route, waypoints, i);
          hideLoading();
        } else {
          hideLoading();
        }
      }
    });
  }

  private void showEmptyState(String emptyTitle) {
    progressView.showGenericError(emptyTitle, R.drawable.ic_route_blank_1);
  }

  private void showLoading() {
    progressView.setState(PlaceholderStateView.State.STATE_IN_PROGRESS);
  }

  /**
   * Appends the waypoints after index i while stops is shorter than waypoints. Example: with 4
   * waypoints and a far my-location stop at i = 1, stops has size 2 after geocoding, so waypoints
   * 2 and 3 are appended. They are built without the my-location distance check and without a
   * setType call. From the full loop in onRouteClicked, i equals waypoints.size() and stops is
   * already full, so nothing is appended.
   */
  private void addStopsAndNavigate(ArrayList<Stop> stops, Route route, ArrayList<Waypoint> waypoints, int i) {
    if (stops.size() < waypoints.size()) {
      for (int j = i + 1; j < waypoints.size(); j++) {
        final Waypoint waypoint = waypoints.get(j);
        Stop stop = new Stop(waypoint.getName(), Double.valueOf(waypoint.getLatitude()), Double.valueOf(waypoint.getLongitude()), waypoint.getPlaceId());
        stops.add(stop);
      }
    }

    // Navigation needs a BaseActivity host; without one the stops are built but nothing is shown.
    if (getActivity() != null && getActivity() instanceof BaseActivity) {
      if (route != null) {
        MapNavigator.getInstance().showDirectionsStopsList((BaseActivity) getActivity(), stops, true);
      }
    }
  }

  /**
   * The result is in metres, from Location.distanceTo. The application's current location takes
   * precedence; the passed location is used only when that is null.
   */
  private double distanceFromCurrentLocation(double originLatitude, double originLongitude, Location currentLocation) {
    Location locationA = new Location("locationA");
    locationA.setLatitude(originLatitude);
    locationA.setLongitude(originLongitude);
    return locationA.distanceTo(MapsApplication.getInstance().getCurrentLocation() != null ? MapsApplication.getInstance().getCurrentLocation() : currentLocation);
  }

  private void hideLoading() {
    progressView.setState(PlaceholderStateView.State.STATE_COMPLETED);
  }

  /**
   * On success the same position is removed from both the adapter and the view model's list, so
   * later positions still match in both. The empty state appears once the view model's list is
   * empty.
   */
  private void deleteRoute(int pos, String routeId) {
    viewModel.deleteRoute(routeId).observe(this, x -> {
      switch (x.status) {
        case LOADING:
          ((BaseActivity) getActivity()).showDefaultLoadingDialog();
          break;
        case API_ERROR:
          ((BaseActivity) getActivity()).dismissLoading();
          ((BaseActivity) getActivity()).showSnackbar(x.message);
          break;
        case API_SUCCESS:
          ((BaseActivity) getActivity()).dismissLoading();
          adapter.removeRoute(pos);
          viewModel.getRouteItems().remove(pos);
          ((BaseActivity) getActivity()).showSnackbar(getString(R.string.my_save_route_deleted_successfully));
          if (viewModel.getRouteItems().size() == 0) {
            showEmptyState(getString(R.string.save_route_empty_msg));
          }
          break;
        default:
          break;
      }
    });
  }

  private void updateSavedRoute(int pos, String newRouteName) {
    // The unique id is the last path segment of the resource location; for example,
    // lists/7/routes/42 gives 42. The stored waypoints are sent again along with the new name.
    String[] strArr = viewModel.getRouteItems().get(pos).getResourceLocation().split("/");
    String uniqueId = strArr[strArr.length - 1];
    viewModel.updateRoute(uniqueId, viewModel.getRouteItems().get(pos).getWaypoint(), newRouteName).observe(this, x -> {
      switch (x.status) {
        case LOADING:
          showLoading();
          break;
        case API_ERROR:
          hideLoading();
          ((BaseActivity) getActivity()).showSnackbar(x.message);
          break;
        case API_SUCCESS:
          hideLoading();
          // Only the adapter row is renamed, and only after the server accepts the change.
          adapter.renameRoute(pos, newRouteName);
          break;
        default:
          break;
      }
    });
  }

  private void loadRoutes() {
    // Requests state.page. The page number advances only after a full page, and a short page ends
    // paging, so no further request follows it.
    viewModel.getRouteList(listId, state.page).observe(this, x -> {
      switch (x.status) {
        case LOADING:
          showLoading();
          loading = true;
          break;
        case API_ERROR:
          hideLoading();
          Timber.e(x.message);
          showEmptyState(x.message);
          loading = false;
          break;
        case API_SUCCESS:
          state.firstLoad = false;
          viewModel.setSelected(false);
          // The result is not shown when the fragment is no longer attached to an activity.
          if (getActivity() == null) {
            return;
          }
          hideLoading();
          state.loadingMore = false;
          loading = false;
          // Pages hold 10 routes, so fewer than 10 routes or no data marks the end. Example: 10
          // routes and then 7 gives pages 1 and 2; the 7 end paging and page stays at 2.
          if (x.data == null || x.data.getRoutes() == null || x.data.getRoutes().size() < 10) {
            state.endReached = true;
            if (paginator != null) {
              paginator.setHasMoreDataToLoad(false);
            }
          }
          if (x.data != null && x.data.getRoutes() != null && x.data.getRoutes().size() > 0) {
            viewModel.addRoutes(x.data.getRoutes());
            adapter.addRoutes(x.data.getRoutes());

            // Paginate is bound only after a full first page, so a list of fewer than 10 routes
            // never shows a loading row. Each full page moves state.page to the next page.
            if (x.data.getRoutes().size() == 10) {
              if (state.page == 1) {
                setupPagination();
              }
              state.page += 1;
            }
          } else {
            // An empty page shows the empty state only when nothing was loaded before.
            if (viewModel.getRouteItems().size() == 0) {
              showEmptyState(getString(R.string.save_route_empty_msg));
            }
          }
          break;
        default:
          Timber.e(x.message);
          break;
      }
    });
  }

  @Override
  protected void initSecondaryViews(View rootView) {
    Toolbar toolbar = rootView.findViewById(R.id.toolbar);
    toolbar.setTitle(R.string.title_my_routes);
    toolbar.setNavigationOnClickListener(this::onNavigateBack);
  }

  @Override
  protected void onMapLoaded(final EvtetroMap mapHandle, final View rootView, Bundle savedInstanceState) {
  }

  private void onNavigateBack(View view) {
    handleBack();
  }

  private void confirmDelete(int pos, String routeId, DialogInterface dialog, int which) {

    dialog.dismiss();
    // Guards against a position that is out of range after the list has shrunk, and against a
    // missing route id.
    if (pos < viewModel.getRouteItems().size() && routeId != null) {
      deleteRoute(pos, routeId);
      AnalyticsTracker.getInstance().trackClick("My Saves Screen", "Route Delete Clicked", "Route Delete Clicked");
    }
  }

  private static void dismissDialog(DialogInterface dialog, int which) {
    dialog.dismiss();
  }

  public void setListener(CommonListDetailsFragment.CommonListDetailsListener listener) {
    this.listener = listener;
  }

  /**
   * Unbinding first keeps a single Paginate attached to the RecyclerView. With a threshold of 10,
   * Paginate asks for the next page when scrolling comes within 10 items of the end, and a loading
   * row is shown meanwhile.
   */
  protected void setupPagination() {
    if (paginator != null) {
      paginator.unbind();
    }
    final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
    recyclerView.setLayoutManager(layoutManager);
    paginator = Paginate.with(recyclerView, this)
        .setLoadingTriggerThreshold(10)
        .addLoadingListItem(true)
        .build();
  }

  @Override
  protected View getTopViewForMarginFix(View rootView) {
    return null;
  }

  @Override
  protected View getTopViewForPaddingFix(View rootView) {
    return rootView.findViewById(R.id.my_routes_list_header);
  }

  @Override
  public boolean hasLoadedAllItems() {
    return state.endReached;
  }

  @Override
  public void onClick(View v) {

  }

  @Override
  public void onLoadMore() {
    // Set before the request so that isLoading already reports true before the LOADING status
    // arrives.
    loading = true;
    loadRoutes();
  }

  @Override
  public synchronized boolean isLoading() {
    return loading;
  }

  @Override
  public void onRouteRenamed(int pos, String newRouteName) {
    if (adapter.getRoute(pos) != null) {
      updateSavedRoute(pos, newRouteName);
    }
  }

  @Override
  protected void initPrimaryViews(View rootView) {
    recyclerView = rootView.findViewById(R.id.my_routes_recycler_view);
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    recyclerView.setLayoutManager(layoutManager);

    adapter = new RouteListAdapter(this);
    recyclerView.setAdapter(adapter);
    progressView = new PlaceholderStateView();
    progressView.attachView(rootView.findViewById(R.id.my_routes_progress), PlaceholderStateView.Style.STYLE_FULL_SCREEN_IMAGE, this);
  }

  @Override
  protected void initCompleted(View rootView, Bundle savedInstanceState) {
    // onCreate sets selected to true and a successful page sets it to false. A cached list is
    // therefore re-added to the new adapter only after a load has succeeded; with no cached
    // routes, the first page is requested instead.
    if (state == null) {
      state = new PageState();
    }
    if (viewModel.getRouteItems() == null || viewModel.getRouteItems().size() == 0) {
      loadRoutes();
    } else if (!viewModel.isSelected()) {
      adapter.addRoutes(viewModel.getRouteItems());
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    viewModel = new ViewModelProvider(this, viewModelFactory).get(SavedItemsViewModel.class);
    AnalyticsTracker.getInstance().trackClick("My Saves Screen", "Routes Item Clicked", "Routes Item Clicked");
    // Every new instance starts from page 1 with an empty route list in the view model, and
    // selected stays true until the first page arrives.
    viewModel.setCurrentPage(1);
    viewModel.clearRoutes();
    state = new PageState();
    routes.clear();
    viewModel.setSelected(true);
    if (getArguments() != null) {
      listId = getArguments().getString("list_id");
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_my_routes_list, container, false);
  }

  @Override
  public void onNoInternet() {
    if (getActivity() != null && getActivity() instanceof BaseActivity) {
      ((BaseActivity) getActivity()).showSnackbar(getString(R.string.internet_not_available));
    }
  }

  @Override
  public void onRetryClicked(AppCompatButton button) {
  }

  @Override
  public void onRouteClicked(int pos) {
    try {
      Route route = adapter.getRoute(pos);
      ArrayList<Waypoint> waypoints = route.getWaypoint();
      ArrayList<Stop> stops = new ArrayList<>();

      if (waypoints != null && waypoints.size() > 0) {

        for (int i = 0; i < waypoints.size(); i++) {
          final Waypoint waypoint = waypoints.get(i);
          Stop stop = new Stop(waypoint.getName(), Double.valueOf(waypoint.getLatitude()), Double.valueOf(waypoint.getLongitude()), waypoint.getPlaceId());

          // a saved "my location" stop stays one only while it is still near the current location
          if (waypoint.getName().equals(Stop.TYPE_MY_LOCATION)) {
            if (MapsApplication.getInstance().getCurrentLocation() != null) {
              double distFromCurrentLocation = distanceFromCurrentLocation(Double.valueOf(waypoint.getLatitude()), Double.valueOf(waypoint.getLongitude()), MapsApplication.getInstance().getCurrentLocation());
              // The negated test means exactly 50.0 m counts as far and is geocoded, while 49.9 m
              // stays a my-location stop.
              if (!(distFromCurrentLocation < 50.0)) {
                stop.setType(Stop.TYPE_STOP);
                int finalI = i;
                reverseGeocodeStop(stop.getLatLng(), stop, stops, waypoints, finalI, route);
                // Only the first far my-location stop is geocoded. The loop ends here, and the
                // remaining waypoints are added by addStopsAndNavigate once the geocoding answer
                // arrives.
                return;
              } else {
                stop.setType(Stop.TYPE_MY_LOCATION);
              }
            } else {
              stop.setType(Stop.TYPE_MY_LOCATION);
            }
          } else {
            stop.setType(Stop.TYPE_STOP);
          }
          stops.add(stop);
        }
        // Passing waypoints.size() as the index means no waypoint is appended again.
        addStopsAndNavigate(stops, route, waypoints, waypoints.size());
      } else {
        ((BaseActivity) getActivity()).showSnackbar(getString(R.string.my_save_not_valid_route));
      }
    } catch (NumberFormatException e) {
      // Double.valueOf rejects a malformed latitude or longitude, so such a route is reported as
      // not valid instead of being opened.
      e.printStackTrace();
      ((BaseActivity) getActivity()).showSnackbar(getString(R.string.my_save_not_valid_route));
    }
  }

  @Override
  public void onDeleteRequested(final int pos, final String routeId) {

    if (getContext() != null) {
      final AlertDialog dialog = new AlertDialog.Builder(getContext()).setMessage(getContext().getString(R.string.do_you_want_to_delete_this_route)).setPositiveButton(getContext().getString(R.string.my_save_delete), (dialog1, which) -> confirmDelete(pos, routeId, dialog1, which)).setNegativeButton(getContext().getString(R.string.my_save_cancel), (dialog12, which) -> dismissDialog(dialog12, which)).create();
      dialog.show();
      // AlertDialog.getButton returns the buttons only once the dialog is shown, so the colours
      // are applied after show().
      dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getContext().getResources().getColor(R.color.colorButtonText));
      dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getContext().getResources().getColor(R.color.colorButtonText));
    }
  }

  @Override
  public String getScreenClassName() {
    return MyRoutesListFragment.class.getSimpleName();
  }

  @Override
  public String getScreenName() {
    return "My Saved Routes";
  }

  /**
   * Paging progress: page is the next page to request, and endReached answers hasLoadedAllItems.
   * firstLoad and loadingMore are cleared when a page arrives.
   */
  private static class PageState {

    private final ArrayList<? extends Parcelable> items = new ArrayList<>();
    private boolean firstLoad = true;
    private boolean loadingMore = false;
    private boolean endReached = false;
    private int page = 1;
  }
}
