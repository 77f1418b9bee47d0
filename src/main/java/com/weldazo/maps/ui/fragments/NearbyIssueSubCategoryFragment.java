/*
 * Lists the sub-categories of a chosen issue category and opens the report flow through
 * ReportNavigator when a row is tapped. All screen data lives in one StateModel, filled from the
 * fragment arguments on first creation, saved whole in onSaveInstanceState and restored from there
 * after recreation. initAdapter uses both toolbar and recyclerView, so setupToolbar and
 * setupRecyclerView must have run before it.
 */
package com.weldazo.maps.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.weldazo.BaseActivity;
import com.weldazo.maps.R;
import com.weldazo.maps.ReportNavigator;
import com.weldazo.maps.analytics.AnalyticsManager;
import com.weldazo.maps.model.ReportAnIssueData;
import com.weldazo.maps.model.ReportAnIssueWrapper;
import com.weldazo.maps.ui.adapters.IssueSubCategoryAdapter;
import com.weldazo.maps.ui.adapters.recyclerviewstuff.DividerItemDecoration;
import com.weldazo.maps.ui.adapters.recyclerviewstuff.RecyclerItemTouchListener;
import com.weldazo.maps.ui.base.AppBaseFragment;
import com.weldazo.maps.utils.DimenUtils;

import java.util.ArrayList;

public class NearbyIssueSubCategoryFragment extends AppBaseFragment
        implements RecyclerItemTouchListener.OnItemClickListener {

    /**
     * The argument keys must match the ones used by whoever builds this fragment's arguments.
     * STATE_MODEL_KEY is used only for saved instance state.
     */
    private static String REPORT_AN_ISSUE_DATA_KEY = "report_an_issue_data";
    private static String PARAM_DATA_KEY = "param_data";
    private static String PARENT_CAT_NAME_KEY = "parent_cat_name";
    private static String FROM_KEY = "from";
    private static String STATE_MODEL_KEY = "state_model";
    private static String KEY_AT_POI = "keyAtPoi";

    private Toolbar toolbar;
    private Context context;
    private Activity activity;

    private RecyclerView recyclerView;


    /**
     * Shared by restore, loading, saving and click handling. initAdapter may replace this object,
     * so it is only reliable after initAdapter has run.
     */
    private StateModel stateModel;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsManager.getInstance().trackScreen("NearbyIssueSubCategoryFragment");
        // Starts with an empty report list, so if there is no saved state and no arguments, the
        // adapter still receives a list rather than null.
        stateModel = new StateModel();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host context must be an Activity, or this cast throws ClassCastException.
        // onItemClick later narrows the same object further to BaseActivity.
        this.activity = (Activity) context;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return LayoutInflater.from(context).inflate(R.layout.fragment_issue_sub_section, container, false);
    }

    @Override
    protected void onMapReady(MapboxMap mapboxMap, View view, Bundle savedInstanceState) {

    }

    @Override
    protected void setupRecyclerView(View view) {
        recyclerView = view.findViewById(R.id.sub_category_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(),
                DimenUtils.dpToPx(getActivity(), 80.0f), 0, DimenUtils.dpToPx(getActivity(), 0.5f), true));
        // Passing this fragment as the listener routes row taps to onItemClick, where the position
        // indexes into stateModel.reports.
        recyclerView.addOnItemTouchListener(new RecyclerItemTouchListener(getActivity(), this));
    }

    @Override
    protected void initAdapter(View view, Bundle savedInstanceState) {
        // A restored model is kept only if it is complete. Its title is applied right away, and if
        // the model itself or any of wrapper, reports or title is missing, every field is reloaded
        // from the arguments. For example, a restored model whose wrapper is null causes reports,
        // wrapper, title and both flags to be overwritten from the arguments.
        if(savedInstanceState != null){
            stateModel = savedInstanceState.getParcelable(STATE_MODEL_KEY);
            if(stateModel != null && stateModel.title != null){
                toolbar.setTitle(stateModel.title);
            }
            if(stateModel == null || stateModel.wrapper == null
                    || stateModel.reports == null || stateModel.title == null){
                loadArguments();
            }
        }else{
            loadArguments();
        }

        // The adapter shares the same list that onItemClick indexes, so row positions line up with
        // report entries.
        IssueSubCategoryAdapter adapter = new IssueSubCategoryAdapter(context, stateModel.reports);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Copies all five values from the arguments into the current model; a boolean key that is
     * absent reads as false. If there are no arguments, nothing changes and the toolbar keeps its
     * current title.
     */
    private void loadArguments() {
        if(getArguments() != null){
            stateModel.reports = getArguments().getParcelableArrayList(REPORT_AN_ISSUE_DATA_KEY);
            stateModel.wrapper = getArguments().getParcelable(PARAM_DATA_KEY);
            stateModel.title = getArguments().getString(PARENT_CAT_NAME_KEY);
            stateModel.from = getArguments().getBoolean(FROM_KEY);
            stateModel.keyAtPoi = getArguments().getBoolean(KEY_AT_POI);
            toolbar.setTitle(stateModel.title);
        }
    }

    @Override
    protected void setupToolbar(View view) {
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The qualified super call reaches AppBaseFragment's goBack from inside the
                // anonymous listener, whose own this is the listener and not the fragment.
                NearbyIssueSubCategoryFragment.super.goBack();
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the whole model lets initAdapter restore the list, wrapper, title and flags after
        // recreation without rereading the arguments.
        outState.putParcelable(STATE_MODEL_KEY, stateModel);
    }

    @Override
    public void onItemClick(View view, int position) {
        // When from is false, the full report flow opens with the wrapper, both category names and
        // keyAtPoi. When it is true, only the two ids are passed. In both branches the ids arrive
        // as strings: for example, parent "12" and report "40" become 12 and 40. A non-numeric id
        // prints a stack trace, and the tap then does nothing.
        if (!stateModel.from) {
            try {
                int parentId = Integer.parseInt(stateModel.reports.get(position).getParentId());
                int subCatId = Integer.parseInt(stateModel.reports.get(position).getReportId());
                ReportNavigator.getInstance().openReportIssue((BaseActivity) activity, stateModel.wrapper, parentId, subCatId,
                        stateModel.title, stateModel.reports.get(position).getReportName(), stateModel.keyAtPoi);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            try {
                int parentId = Integer.parseInt(stateModel.reports.get(position).getParentId());
                int subCatId = Integer.parseInt(stateModel.reports.get(position).getReportId());
                ReportNavigator.getInstance().openReportIssue((BaseActivity)activity,parentId,subCatId);

            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Parcelable snapshot of the screen data. writeToParcel writes the list, wrapper, title and
     * then the two flags, and the Parcel constructor reads them back in exactly that order.
     */
    private static class StateModel implements Parcelable{
        private ArrayList<ReportAnIssueData> reports;
        private ReportAnIssueWrapper wrapper;
        private String title;
        private boolean from, keyAtPoi;

        StateModel(){
            reports = new ArrayList<>();
        }


        protected StateModel(Parcel in) {
            reports = in.createTypedArrayList(ReportAnIssueData.CREATOR);
            wrapper = in.readParcelable(ReportAnIssueWrapper.class.getClassLoader());
            title = in.readString();
            // Each boolean travels as one byte, 1 for true and 0 for false; any nonzero byte reads
            // back as true.
            from = in.readByte() != 0;
            keyAtPoi = in.readByte() != 0;
        }


        public static final Creator<StateModel> CREATOR = new Creator<StateModel>() {
            @Override
            public StateModel createFromParcel(Parcel in) {
                return new StateModel(in);
            }

            @Override
            public StateModel[] newArray(int size) {
                return new StateModel[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeTypedList(reports);
            // writeParcelable also records the wrapper's class name, which is why the reading side
            // supplies ReportAnIssueWrapper's class loader to rebuild it.
            parcel.writeParcelable(wrapper, i);
            parcel.writeString(title);
            parcel.writeByte((byte) (from ? 1 : 0));
            parcel.writeByte((byte) (keyAtPoi ? 1 : 0));
        }
    }

}
