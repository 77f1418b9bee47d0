package com.weldazo.devices;

import static com.weldazo.devices.MyDevicesTest.fragment;
import static com.weldazo.devices.MyDevicesTest.openVehicle;
import static com.weldazo.devices.MyDevicesTest.press;
import static com.weldazo.devices.MyDevicesTest.until;
import static com.weldazo.devices.MyDevicesTest.view;
import static com.weldazo.devices.MyDevicesTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldazo.devices.ui.care.CarCareEditFragment;
import com.weldazo.devices.ui.care.carcaredriverdoc.DriverContactAdapter;
import com.weldazo.devices.ui.care.cardetails.CarCareDetailFragment;
import com.weldazo.devices.ui.care.cardetails.CareDetailsViewModel;
import com.weldazo.devices.ui.care.cardetails.CommonCareColorModelFragment;
import com.weldazo.devices.ui.common.NumberInputFilter;
import com.weldazo.devices.vo.DriverDetail;
import com.weldazo.maps.R;
import com.weldazo.maps.ui.activities.HomeScreenActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.BackendServer;
import com.galvivio.app.module.http.StandInBackendTest;

/** The Care tab's vehicle details edited (in a JVM of its own: the edit rewrites the stored vehicle the list searches). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class CareEditTest {
    private static BackendServer backend;

    @BeforeClass
    public static void backendUp() throws Exception {
        backend = StandInBackendTest.startForApp();
    }

    @AfterClass
    public static void backendDown() {
        backend.stop();
    }

    @Test
    public void theCareTabKeepsItsOdometerAndColour() throws Exception {
        // Vehicle details' Edit saves the odometer 23500 and Blue from the catalogue; the vehicle opened again
        // reads both back
        HomeScreenActivity activity = openVehicle();
        View screen = activity.getWindow().getDecorView();
        FragmentManager fragments = activity.getSupportFragmentManager();
        press(waitFor(screen, "Care"));
        press(waitFor(screen, "Vehicle details"));
        waitFor(screen, "23410.5"); // she presses Edit once the details show (Edit hands on the details held then)
        ((Toolbar) until(() -> view(fragments, CarCareDetailFragment.class, R.id.toolbar))).getMenu().performIdentifierAction(R.id.menu_edit, 0);
        View edit = until(() -> fragment(fragments, CarCareEditFragment.class) == null ? null : fragment(fragments, CarCareEditFragment.class).getView());
        ((EditText) waitFor(edit, "23410.5")).setText("23500");
        // its colour row, once the catalogue came in (the chooser lists the colours it holds when it opens)
        until(() -> new ViewModelProvider(activity).get(CareDetailsViewModel.class).getColors().isEmpty() ? null : true);
        press(waitFor(edit, "Red"));
        press(waitFor(until(() -> view(fragments, CommonCareColorModelFragment.class, R.id.recyclerView)), "Blue"));
        ((Toolbar) edit.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_save, 0);
        until(() -> fragment(fragments, CarCareEditFragment.class) == null ? true : null);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16)); // the care details are fetched at most once in 15 s
        View vehicle = openVehicle().getWindow().getDecorView();
        press(waitFor(vehicle, "Care"));
        press(waitFor(vehicle, "Vehicle details"));
        assertNotNull(waitFor(vehicle, "23500"));
        assertNotNull(waitFor(vehicle, "Blue"));
    }

    @Test
    public void theOdometerTakesOnePoint() {
        // the edit screen's odometer field, with its filter: a second point typed after "12." is not taken
        EditText odometer = new EditText(RuntimeEnvironment.getApplication());
        odometer.setFilters(new InputFilter[]{new NumberInputFilter(7, 1)});
        odometer.setText("12.");
        odometer.getText().append(".");
        assertEquals("12.", odometer.getText().toString());
    }

    @Test
    public void aDriverRowMovedUpByARemovalKeepsItsOwnEntry() {
        // the driver contacts' edit list: the first of two rows removed, the number typed in the row left is its driver's
        ArrayList<DriverDetail> drivers = new ArrayList<>(List.of(new DriverDetail("Asha Verma", "9876543210"),
                new DriverDetail("Mohan Lal", "9810012345")));
        RecyclerView list = driverList(drivers);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete_button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        ((EditText) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.edit_text_device_driver_contact_number))
                .setText("9810012346");
        assertEquals(List.of(new DriverDetail("Mohan Lal", "9810012346")), drivers);
    }

    @Test
    public void aDriverRowsDeleteTappedTwiceQuicklyRemovesTheRowOnce() {
        // the driver contacts' edit list: a row's Delete tapped twice, the second while the row goes, removes it once
        ArrayList<DriverDetail> drivers = new ArrayList<>(List.of(new DriverDetail("Asha Verma", "9876543210")));
        RecyclerView list = driverList(drivers);
        View delete = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete_button);
        delete.performClick();
        delete.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(List.of(), drivers);
    }

    private static RecyclerView driverList(ArrayList<DriverDetail> drivers) { // the edit list's rows, laid out
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new DriverContactAdapter(drivers, null));
        activity.setContentView(list);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return list;
    }

}
