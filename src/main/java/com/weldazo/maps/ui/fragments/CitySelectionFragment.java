package com.weldazo.maps.ui.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galvivio.app.base.ui.BaseActivity;
import com.galvivio.app.module.http.model.City;
import com.weldazo.maps.R;
import com.weldazo.maps.ui.adapters.CitySelectionAdapter;
import com.weldazo.maps.ui.adapters.recyclerviewstuff.DividerItemDecoration;
import com.weldazo.maps.ui.adapters.recyclerviewstuff.RecyclerItemClickListener;
import com.weldazo.maps.ui.view.ClearableEditText;
import com.weldazo.maps.utils.MapUtils2;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Dialog fragment used for city selection.
 */
public class CitySelectionFragment extends DialogFragment implements TextWatcher, RecyclerItemClickListener.OnItemClickListener {

    /**
     * Reference to recyclerview holding list of all cities.
     */
    private RecyclerView recyclerView;

    /**
     * Reference to text view used for typing search text.
     */
    private ClearableEditText searchInput;

    /**
     * City pick listener to handle selection of city.
     */
    private CityPickListener listener;

    /**
     * Reference to city adapter that will be connected to recyclerview.
     */
    private CitySelectionAdapter cityAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        super.onCancel(dialogInterface);
        // Cancelling by back or an outside tap hides the keyboard through the host activity.
        if (null != getActivity() && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).dismissKeyboard();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_city_selection, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        setupViews(view, bundle);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears focus before hiding the keyboard, so the search field does not reopen it while
        // the dialog is paused.
        if (null != getActivity()) {
            searchInput.clearFocus();
            InputMethodManager inputMethodManager = (InputMethodManager)
                    getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (null != getActivity() && getActivity() instanceof BaseActivity) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Uses the fragment root's window token to hide the keyboard when the dialog closes.
            imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        }
    }

    /**
     * This will setup the views and bind them to click listener.
     *
     * @param view     parent view of the layout.
     * @param savedState saved instance bundle.
     */
    private void setupViews(View view, Bundle savedState) {
        searchInput = view.findViewById(R.id.city_selection_search_input);
        searchInput.addTextChangedListener(this);
        recyclerView = view.findViewById(R.id.city_selection_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setVerticalScrollBarEnabled(true);
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 0,0, 1 , false));
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), this));
        // The city list is read from assets and parsed each time the views are set up.
        cityAdapter = new CitySelectionAdapter(getActivity(), loadCities());
        recyclerView.setAdapter(cityAdapter);
    }

    /**
     * Parses the list of cities from cities.json.
     *
     * @return array list representation of all cities.
     */
    private ArrayList<City> loadCities() {
        String json = MapUtils2.readAssetText(getActivity(), "cities.json");
        // Gson needs a TypeToken to get the element type, because the generic type of
        // ArrayList<City> is erased at runtime.
        Type listType = new TypeToken<ArrayList<City>>() {
        }.getType();
        return new Gson().fromJson(json, listType);
    }

    @Override
    public void onItemClick(View view, int position) {
        // The City comes from the item view's tag. Clicks on a view without a City tag are
        // ignored, and so is every click when no listener is set.
        City city = (City) view.getTag();
        if (null != city && null != listener) {
            // The dialog is dismissed before the listener is told about the selection.
            dismiss();
            listener.onCitySelected(city);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Trims the query, so leading and trailing spaces do not change the result. Android's
        // Filter applies it asynchronously.
        String query = editable.toString().trim();
        cityAdapter.getFilter().filter(query);
    }

    /**
     * Sets the listener notified when a city is picked.
     *
     * @param listener instance for the listener.
     */
    public void setListener(CityPickListener listener) {
        // The listener is only held in this field, so it must be set before the user picks a city
        // or clicks do nothing.
        this.listener = listener;
    }

    /**
     * Callback notified when a city is picked.
     */
    public interface CityPickListener {

        /**
         * This is invoked whenever user selects a city.
         *
         * @param city selected city.
         */
        void onCitySelected(City city);
    }
}
