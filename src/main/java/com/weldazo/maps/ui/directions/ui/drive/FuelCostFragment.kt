package com.weldazo.maps.ui.directions.ui.drive

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResult

import com.google.android.material.appbar.AppBarLayout
import com.galvivio.app.base.ui.fragment.BaseV2Fragment
import com.galvivio.app.module.http.model.toll.TollResponse
import com.evtetro.sdk.navigation.DistanceFormatter
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.maps.MapsApplication
import com.weldazo.maps.R
import com.weldazo.maps.databinding.FragmentFuelCostBinding
import com.weldazo.maps.ui.activities.HomeScreenActivity
import com.weldazo.maps.ui.directions.model.FuelModel

import kotlin.math.floor
import kotlin.math.pow
import kotlin.math.roundToLong

/**
 * Lets the user pick a fuel type and enter its fuel efficiency and fuel price, and shows the
 * route's distance, duration and toll cost. The entered values are stored on
 * [HomeScreenActivity] and a fragment result is sent before navigating back.
 */

class FuelCostFragment : BaseV2Fragment() {

    override fun getScreenName(): String {
        return "FuelCostFragment"
    }

    override fun getScreenClassName(): String {
        return "FuelCostFragment"
    }

    override fun inflateLayout(): Int {
        return R.layout.fragment_fuel_cost
    }

    override fun getTopViewForPaddingFix(view: View): View {
        return view
    }

    override fun getTopViewForMarginFix(view: View): View {
        return view
    }

    lateinit var mBinding: FragmentScopedValue<FragmentFuelCostBinding>

    // route data passed in the arguments
    private var tollResponse: TollResponse? = null
    private var totalDistance: String = ""
    private var totalDuration: String = "0"


    /**
     * Factory method to create a new instance of FuelCostFragment with the provided toll data,
     * total distance, and total duration.
     *
     * @param tollData The TollResponse data containing the toll cost and other details.
     * @param totalDistance The total distance of the trip.
     * @param totalDuration The total duration of the trip.
     *
     * @return A new instance of FuelCostFragment with the toll data, total distance,
     *  and total duration passed as arguments.
     */
    companion object {
        @JvmStatic
        fun newInstance(
            tollData: TollResponse?,
            totalDistance: String,
            totalDuration: String
        ): FuelCostFragment {
            val fragment = FuelCostFragment()
            // These keys must match the ones read in onCreate.
            val args = Bundle().apply {
                // Toll data is stored even when it is null
                putParcelable("key_toll_data", tollData)
                putString("total_distance_apart_from_toll_response", totalDistance)
                putString("total_duration_apart_from_toll_response", totalDuration)
            }
            fragment.arguments =
                args // Set the bundle as the arguments for the fragment
            return fragment // Return the newly created fragment with the provided arguments
        }
    }


    /**
     * Called when the fragment is being created, initializing data from
     * the arguments, if any.
     * If the fragment has arguments, it reads the toll data, the total distance
     * and the total duration from them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            // If the arguments contain the toll data, extract it as a parcelable object
            if (args.containsKey("key_toll_data")) {
                // A null stored by newInstance comes back as null here, so tollResponse stays
                // null.
                tollResponse = args.getParcelable<TollResponse>("key_toll_data")
            }

            if (args.containsKey("total_distance_apart_from_toll_response")) {
                // The "0" default also applies when the stored value is null, so the field remains
                // a non-null String. When no arguments arrive, totalDistance stays "" while
                // totalDuration stays "0".
                totalDistance = args.getString(
                    "total_distance_apart_from_toll_response",
                    "0"
                )
            }

            if (args.containsKey("total_duration_apart_from_toll_response")) {
                totalDuration = args.getString(
                    "total_duration_apart_from_toll_response",
                    "0"
                )
            }


        }
    }


    /**
     * Calculates and returns the width of an item based on the screen's width
     * and some predefined spacing.
     */
    private fun getItemWidth(): Int {
        // For example, at density 2.75, 80.dp is 80 / 2.75 = 29 after truncation, so a 1080 px
        // screen gives 1051.
        return requireContext().resources.displayMetrics.widthPixels - 80.dp
    }

    /**
     * Divides the value by the screen density.
     */
    val Int.dp: Int
        get() = (this / Resources.getSystem().displayMetrics.density).toInt()

    /**
     * Initializes the data binding for the fragment's view.
     */
    override fun initViews(binding: ViewDataBinding?, view: View) {
        // The cast throws ClassCastException unless the inflated layout's binding is
        // FragmentFuelCostBinding.
        mBinding = FragmentScopedValue(this, binding as FragmentFuelCostBinding)
    }

    /**
     * Sets up the app bar's title based on the fuel cost stored in the activity.
     */
    override fun initAppBar(view: View, layout: AppBarLayout?, toolbar: Toolbar?) {
        // A rate above zero selects the "update" title, and zero or below selects the "add" title.
        val currentCost = (activity as HomeScreenActivity).fuelRate.toDouble()
        if (currentCost > 0) {
            toolbar?.setTitle(getString(R.string.update_fuel_cost))
        } else {
            toolbar?.setTitle(getString(R.string.add_fuel_cost))
        }
        toolbar?.setNavigationOnClickListener { onBackRequested() }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Initializes the fragment's UI, populates toll data, sets up fuel adapter,
     * and handles user interactions.
     */
    override fun initCompleted(view: View, bundle: Bundle?) {
        // Populate toll summary data
        populateTollSummary()

        // Set up fuel type adapter with click listener
        setupFuelAdapter()

        // Pre-fill efficiency if available
        val currentActivity = activity as HomeScreenActivity
        // A value of zero or below is treated as nothing stored, and the efficiency field stays
        // empty.
        if (currentActivity.getSelectedMode() > 0) {
            mBinding.value.editTextAverage.setText(currentActivity.getSelectedMode().toString())
        }

        if (currentActivity.fuelRate > 0) {
            // A whole-number rate is shown without a trailing ".0", so 100.0 shows as "100" and
            // 96.5 stays "96.5".
            if (currentActivity.fuelRate
                == floor(currentActivity.fuelRate.toDouble()
            )
            ) {
                mBinding.value.editTextCost.setText(
                    currentActivity.fuelRate.toInt().toString()
                )
            } else {
                mBinding.value.editTextCost.setText(
                    currentActivity.fuelRate.toString()
                )
            }

        } else {
            // With no saved rate, the price falls back to the stored cost for the selected fuel
            // name. A name other than these four leaves the price field untouched.
            var fuelCost = currentActivity.fuelCost
            if (fuelCost != null) {
                when (currentActivity.currentLocationName) {
                    "Petrol" -> {
                        mBinding.value.editTextCost.setText(fuelCost.petrol.toString())
                    }

                    "Diesel" -> {
                        mBinding.value.editTextCost.setText(fuelCost.diesel.toString())
                    }

                    "CNG" -> {
                        mBinding.value.editTextCost.setText(fuelCost.cng.toString())
                    }

                    "Electric" -> {
                        mBinding.value.editTextCost.setText(fuelCost.electric.toString())
                    }
                }
            }
        }

        // Set up button listeners for save actions
        mBinding.value.textViewCalculate.setOnClickListener { saveFuelCost() }
    }

    /**
     * Saves the fuel cost data based on input values (fuel price, mileage).
     */
    private fun saveFuelCost() {


        // Get input values
        val fuelEfficiencyStr = mBinding.value.editTextAverage.text.toString()
        val fuelPriceStr = mBinding.value.editTextCost.text.toString()
        // Validate input fields
        try {
            // Efficiency must be a whole number of at least 1. Empty text short-circuits to the
            // "enter" message, while text that toInt rejects, such as "12.5", lands in the catch
            // and gets the "valid" message.
            if (fuelEfficiencyStr.isEmpty() || fuelEfficiencyStr.toInt() < 1) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.enter_fuel_efficiency),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
        } catch (e: Exception) {
            Toast.makeText(
                requireContext(),
                getString(R.string.enter_fuel_valid_efficiency),
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        // Price must parse as a number of at least 1, and fractions are allowed. Empty text
        // short-circuits before parsing.
        if (fuelPriceStr.isEmpty() || (fuelPriceStr.toDoubleOrNull() ?: 0.0) < 1) {
            Toast.makeText(requireContext(), getString(R.string.enter_fuel_price), Toast.LENGTH_SHORT)
                .show()
            return
        }

        // Validate input values are either integer or double as per requirement
        if (!fuelEfficiencyStr.isValidDecimal()) {
            Toast.makeText(
                requireContext(),
                getString(R.string.please_enter_valid_fuel_efficiency),
                Toast.LENGTH_SHORT
            )
            return
        }

        if (!fuelEfficiencyStr.isValidInteger()) {
            Toast.makeText(
                requireContext(),
                getString(R.string.please_enter_valid_fuel_efficiency),
                Toast.LENGTH_SHORT
            )
            return
        }

        // Save the fuel cost values
        (activity as HomeScreenActivity).setCurrentIndex(fuelEfficiencyStr.toInt())
        (activity as HomeScreenActivity).setLastDistance(
            roundTo(fuelPriceStr.toDouble(), 3)
        )

        // The bundle under "bundleKey" is empty, so this result only signals that a save happened.
        setFragmentResult(
            "requestKey",
            bundleOf("bundleKey" to Bundle())
        )
        // Return to previous screen
        handleBack()
    }

    /**
     * Sets up the adapter for selecting fuel types (Petrol, Diesel, CNG, Electric).
     */
    private fun setupFuelAdapter() {
        val fuelAdapter =
            FuelTypeAdapter(createFuelOptions(), getItemWidth(), object :
                FuelTypeAdapter.FuelTypeSelectionListener {
                override fun onFuelTypeSelected(fuelName: String, fuelType: Int) {
                    // Tapping the already selected fuel keeps both inputs. Switching clears the
                    // efficiency and preloads that fuel's price, or clears the price when no costs
                    // are stored.
                    if ((activity as HomeScreenActivity).currentLocationName != fuelName) {
                        mBinding.value.editTextAverage.setText("")
                        val fuelCost = (activity as? HomeScreenActivity)?.fuelCost

                        if (fuelCost != null) {
                            // Indexes 0 to 3 must follow the order of createFuelOptions: Petrol,
                            // Diesel, CNG, Electric.
                            when (fuelType) {
                                0 -> mBinding.value.editTextCost.setText(fuelCost.petrol.toString())
                                1 -> mBinding.value.editTextCost.setText(fuelCost.diesel.toString())
                                2 -> mBinding.value.editTextCost.setText(fuelCost.cng.toString())
                                3 -> mBinding.value.editTextCost.setText(fuelCost.electric.toString())
                                else -> mBinding.value.editTextCost.setText("")
                            }
                        } else {
                            mBinding.value.editTextCost.setText("")
                        }
                    }
                    (activity as HomeScreenActivity).currentLocationName = fuelName
                    // Update the fuel efficiency hint based on the selected fuel type
                    when (fuelType) {
                        2 -> mBinding.value.editTextAverage.hint =
                            getString(R.string.fuel_efficiency_kg)

                        3 -> mBinding.value.editTextAverage.hint =
                            getString(R.string.fuel_efficiency_in_km)

                        else -> mBinding.value.editTextAverage.hint =
                            getString(R.string.fuel_efficiency_ltr)
                    }
                }
            })

        // Set the adapter to the RecyclerView for fuel type selection
        mBinding.value.recyclerViewFuelType.adapter = fuelAdapter
    }

    /**
     * Creates a list of fuel options with icons, titles, and selection status.
     */
    private fun createFuelOptions(): MutableList<FuelModel> {
        // The order of this list defines the indexes handled in onFuelTypeSelected. Selection
        // flags compare currentLocationName with the same literal names matched in initCompleted.
        return mutableListOf<FuelModel>().apply {
            add(
                FuelModel(
                    getString(R.string.petrol),
                    requireContext().getDrawable(R.drawable.ic_petrol_station_grey_24_dp),
                    requireContext().getDrawable(R.drawable.ic_petrol_station_white_24_dp),
                    R.drawable.dr_bg_rounded_8,
                    R.drawable.dr_bg_rounded_8_green,
                    (activity as HomeScreenActivity).currentLocationName == "Petrol"
                )
            )
            add(
                FuelModel(
                    getString(R.string.diesel),
                    requireContext().getDrawable(R.drawable.ic_diesel_station_grey_24_dp),
                    requireContext().getDrawable(R.drawable.ic_diesel_station_white_24_dp),
                    R.drawable.dr_bg_rounded_8,
                    R.drawable.dr_bg_rounded_8_green,
                    (activity as HomeScreenActivity).currentLocationName == "Diesel"
                )
            )
            add(
                FuelModel(
                    getString(R.string.cng),
                    requireContext().getDrawable(R.drawable.ic_cng_grey_24_dp),
                    requireContext().getDrawable(R.drawable.ic_cng_white_24_dp),
                    R.drawable.dr_bg_rounded_8,
                    R.drawable.dr_bg_rounded_8_green,
                    (activity as HomeScreenActivity).currentLocationName == "CNG"
                )
            )
            add(
                FuelModel(
                    getString(R.string.electric),
                    requireContext().getDrawable(R.drawable.ic_ev_station_grey_24_dp),
                    requireContext().getDrawable(R.drawable.ic_ev_station_white_24_dp),
                    R.drawable.dr_bg_rounded_8,
                    R.drawable.dr_bg_rounded_8_green,
                    (activity as HomeScreenActivity).currentLocationName == "Electric"
                )
            )
        }
    }

    /**
     * Handles the back press: sends a "back" fragment result when there is no toll data,
     * then navigates back to the previous screen.
     */
    fun onBackRequested() {
        // The "back" result is sent only when no toll data was passed in. With toll data, the
        // screen closes without any result.
        if (tollResponse == null) {
            setFragmentResult(
                "back",
                bundleOf("bundleKey" to Bundle())
            )
            handleBack()
        } else {
            handleBack() // Navigate to the previous screen
        }
    }

    /**
     * Populates the toll booth summary fields in the UI with toll data.
     */
    private fun populateTollSummary() {
        // Without toll data, the passed-in distance and duration strings are shown as given, and
        // the toll shows as zero.
        if (tollResponse == null) {
            // If no toll data, set default values for distance and duration
            mBinding.value.textViewDistance.text = totalDistance
            mBinding.value.textViewDuration.text = totalDuration

            // Even if tollData is null, set default value for toll cost
            mBinding.value.textViewTollFee.text = "₹ 0"
        } else {
            // Missing duration or distance fields fall back to 0 before formatting.
            var durationVal = tollResponse?.duration?.toInt() ?: 0
            val durationString =
                DistanceFormatter.formatDuration(durationVal, MapsApplication.getInstance())
            var distanceVal = tollResponse?.distance?.toFloat() ?: 0f
            val distanceString =
                DistanceFormatter.formatDistanceText(distanceVal, MapsApplication.getInstance())
            mBinding.value.textViewDistance.text = distanceString
            mBinding.value.textViewDuration.text = durationString

            // Set the toll cost if available
            tollResponse?.totalTollCost?.let { toll ->
                val tollCost = toll.toInt()
                // toInt drops the fraction, so 145.8 shows as "₹ 145". A null total shows "NA"
                // rather than zero.
                mBinding.value.textViewTollFee.text = "₹ $tollCost"
            } ?: run {
                mBinding.value.textViewTollFee.text = "₹ NA"
            }
        }
    }


    /**
     * Checks if the string can be parsed as an integer.
     * @return Boolean true if the string is a valid integer, false otherwise
     */
    fun String.isValidInteger(): Boolean {
        // Accepts an optional sign and digits within Int range, and rejects "12.5" or surrounding
        // spaces.
        return toIntOrNull() != null
    }

    /**
     * Checks if the string can be parsed as a decimal number.
     * @return Boolean true if the string is a valid decimal, false otherwise
     */
    fun String.isValidDecimal(): Boolean {
        return toDoubleOrNull() != null
    }

    /**
     * Rounds a double value to the given number of decimal places.
     * @param value Value to round
     * @param places Number of decimal places to round to
     * @return Double rounded value with specified decimal places
     */
    fun roundTo(value: Double, places: Int): Double {
        // The multiplier is 10^places as a whole number, so 3 places gives 1000.0. For example,
        // 104.12345 becomes 104123.45, which rounds to 104123, giving 104.123. roundToLong rounds
        // ties toward positive infinity.
        val multiplier = 10.0.pow(places.toDouble()).toLong().toDouble()
        return (value * multiplier).roundToLong() / multiplier
    }
}
