/*
 * Shows an estimated trip cost that adds toll charges from a TollResponse to a fuel cost computed
 * from distance and from values on the hosting HomeScreenActivity. newInstance packs the toll
 * data, distance and duration into arguments, and onCreate reads them back and registers
 * fragment-result listeners. initCompleted binds the toll section before calculating fuel, so
 * distanceKm and totalTollCost are already set when the sum runs. A "requestKey" result recomputes
 * the fuel cost. Leaving through the toolbar posts the grand and fuel totals under "grandTotal"
 * and then goes back.
 */
package com.weldazo.maps.ui.directions.ui.drive

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.galvivio.app.base.ui.BaseActivity
import com.galvivio.app.base.ui.fragment.BaseV2Fragment
import com.galvivio.app.module.http.model.toll.TollResponse
import com.evtetro.sdk.navigation.DistanceFormatter
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.maps.MapNavigator
import com.weldazo.maps.MapsApplication
import com.weldazo.maps.R
import com.weldazo.maps.databinding.TollFuelCostBindingBase
import com.weldazo.maps.ui.activities.HomeScreenActivity

class TollCostFragment : BaseV2Fragment() {
    /**
     * Assigned in initViews; since it is lateinit, any access before then throws.
     */
    lateinit var binding: FragmentScopedValue<TollFuelCostBindingBase>
    private var tollResponse: TollResponse? = null
    private var totalTollCost = 0         // Hold the total toll cost
    private var fuelCost = 0              // Hold fuel cost
    /**
     * Kilometres used as the fuel-cost distance, taken from the toll response, or from the
     * activity when no response exists.
     */
    private var distanceKm = 0.0
    /**
     * Sent back in the toolbar result; it equals totalTollCost until a fuel cost has been
     * calculated.
     */
    private var grandTotal = 0
    /**
     * Distance string passed in by the caller, shown in the fuel info text only when tollResponse
     * is null.
     */
    private var totalDistance:String=""
    private var totalDuration:String="0"
    private var distanceText = "0"
    /**
     * Kept from initAppBar so calculateFuelCost can reset the title later.
     */
    private var toolbar:Toolbar?=null

    companion object {
        @JvmStatic
        fun newInstance(tollData: TollResponse?, totalDistance: String, totalDuration: String): TollCostFragment {
            val fragment = TollCostFragment()
            fragment.arguments = Bundle().apply {
                // Pass the toll response to the fragment arguments
                putParcelable("key_toll_data", tollData)
                putString("total_distance_apart_from_toll_response", totalDistance)
                putString("total_duration_apart_from_toll_response", totalDuration)
            }
            return fragment
        }
    }



   private fun loadDistanceFromActivity(){

       // Divides the activity's fuelPrice by 1000 and uses the result as distanceKm, e.g. 12500
       // becomes 12.5.
       distanceKm = ((requireActivity() as HomeScreenActivity).fuelPrice / 1000.0F).toDouble()
       distanceText = distanceKm.toString()
   }

    /**
     * With a response, fills the toll total, the toll count and the toll list; without one, hides
     * every toll view and takes the distance from the activity instead.
     */
    private fun bindTollData() {
        tollResponse?.let { tollResponse ->
            // Distance is in meters
            tollResponse.distance?.toFloat()?.div(1000)?.let { this.distanceKm = it.toDouble() }
            distanceText =  DistanceFormatter.formatDistanceText(tollResponse.distance?.toFloat() ?:0.0F,MapsApplication.getInstance())
            // This assignment sets distanceKm's final value: distance / 1000, or 0.0 when distance
            // is null, e.g. 45200 gives 45.2.
            this.distanceKm = tollResponse.distance?.div(1000)?:0.0

            // A missing total counts as 0 in the sums while the label reads NA.
            this.totalTollCost = tollResponse.totalTollCost ?: 0
            if (tollResponse.totalTollCost == null){
                binding.value.textViewTotalTollFee.text = "₹ NA"
            }else {
                binding.value.textViewTotalTollFee.text = "₹ "+tollResponse.totalTollCost
            }
            binding.value.textViewNumberOfToll.text = this.tollResponse?.totalTolls.toString()
            // RecycleView setup
            binding.value.recyclerViewToll.adapter = TollListAdapter(tollResponse.tolls)
        } ?: run {
            binding.value.imageViewTotalTollCost.visibility=View.GONE
            binding.value.textViewTollRoute.visibility=View.GONE
            binding.value.textViewNumberOfToll.visibility=View.GONE
            binding.value.imageViewShowHideTollInfo.visibility=View.GONE
            binding.value.root.findViewById<View>(R.id.toll_show_hide_label).visibility=View.GONE
            binding.value.textViewTotalTollFee.visibility=View.GONE
            binding.value.recyclerViewToll.visibility=View.GONE
            // If no tollResponse, hide toll section and load distance from activity
            loadDistanceFromActivity()
        }
    }

    private fun calculateFuelCost() {
        val distance = distanceKm
        val activity = (activity as HomeScreenActivity) // Cast to access fuel rate and mode
        val mileage = activity.selectedMode // Mileage
        val fuelRate = activity.fuelRate // Fuel rate

        // Calculate fuel cost
        fuelCost = ( distance / mileage * fuelRate.toDouble()).toInt()

        // Display the fuel cost
        binding.value.textViewTotalFuelCostDisplay.text = "₹ $fuelCost"

        var typeFuel = "liter"
        // The unit word follows the activity's currentLocationName: CNG gives kg, Electric gives
        // unit, and anything else, including null, gives liter.
        activity.currentLocationName?.let {
            typeFuel = when (it) {
                "CNG" -> {
                    "kg"
                }
                "Electric" -> {
                    "unit"
                }
                "Diesel" -> {
                    "liter"
                }
                "Petrol" -> {
                    "liter"
                }
                else -> {
                    "liter"
                }
            }
        }
        // Without a toll response the caller's totalDistance string is shown; with one, the
        // formatted distanceText is shown.
        binding.value.textViewFuelCostInfo.text = if(tollResponse ==null) "$totalDistance / ${activity.selectedMode}" +" km per " +"$typeFuel * ₹ ${activity.fuelRate}"
        else "$distanceText / ${activity.selectedMode}" +" km per " +"$typeFuel * ₹ ${activity.fuelRate}"

        // The grand total is stored on every calculation, matching the total shown below.
        grandTotal = fuelCost + totalTollCost

        binding.value.textViewGrandTotalFee.text = "₹ ${fuelCost + totalTollCost}"
       binding.value.textViewGrandTotalInfo.text="Toll Fee (₹ ${totalTollCost})+ Fuel Cost (₹ ${fuelCost})"
        toolbar?.setTitle(getString(R.string.estimated_trip_cost))
        // Update visibility and button text
        binding.value.nestedScrollView.visibility = View.VISIBLE
        binding.value.layoutAfterFuelCostCalculated.visibility = View.VISIBLE
        binding.value.textViewAddUpdateFuelCost.visibility = View.VISIBLE
        binding.value.layoutFuelAndTotalCost.visibility = View.VISIBLE
        binding.value.textViewAddUpdateFuelCost.text = getString(R.string.update_fuel_cost)
        // Collapses the toll list after each calculation, and the arrow is reset to match the
        // toggle's collapsed state.
        binding.value.recyclerViewToll.visibility = View.GONE
        binding.value.imageViewShowHideTollInfo.setImageResource(R.drawable.ic_baseline_keyboard_arrow_down_black_24) // Down arrow
        (this.activity as? BaseActivity)?.dismissKeyboard()
    }

    override fun getTopViewForPaddingFix(view: View): View? = view

    override fun getTopViewForMarginFix(view: View): View? = view

    override fun getScreenName(): String = "TollCostFragment"

    override fun getScreenClassName(): String  = "TollCostFragment"

    override fun inflateLayout(): Int = R.layout.fragment_toll_cost

    override fun initViews(binding: ViewDataBinding?, view: View) {
        // Must run before initCompleted, which reads binding.value throughout.
        this.binding = FragmentScopedValue(this, binding as TollFuelCostBindingBase)

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            if (bundle.containsKey("key_toll_data")) {
                tollResponse = bundle.getParcelable("key_toll_data")
            }

            if (bundle.containsKey("total_distance_apart_from_toll_response")) {
                totalDistance = bundle.getString("total_distance_apart_from_toll_response", "0")
            }
            if (bundle.containsKey("total_duration_apart_from_toll_response")) {
                totalDuration = bundle.getString("total_duration_apart_from_toll_response","0")
            }
        }
        // Without toll data, the fuel cost entry is opened right away through MapNavigator.
        if(tollResponse ==null){
            MapNavigator.getInstance().showFuelCost((activity as? BaseActivity),tollResponse,totalDistance,totalDuration)
        }
        // Both listeners are tied to this fragment's lifecycle: "back" closes the screen and
        // "requestKey" recalculates and redisplays the cost.
        parentFragmentManager.setFragmentResultListener("back", this) { _, _ ->
            handleBack()
        }
        parentFragmentManager.setFragmentResultListener("requestKey", this) { _, _ ->
            calculateFuelCost()
        }
    }

    override fun initAppBar(view: View, mAppBarLayout: AppBarLayout?, mToolbar: Toolbar?) {
        this.toolbar = mToolbar
        mToolbar?.apply {
            title = getString(R.string.estimated_trip_cost)
            // The result is posted before handleBack, so the listener for "grandTotal" receives
            // both totals as they stand at that moment.
            setNavigationOnClickListener {
              val result = Bundle().apply {
                  putInt("GRAND_TOTAL_COST", grandTotal)  // Pass GRAND TOTAL COST
                  putInt("TOTAL_FUEL_COST", fuelCost)     // Pass FUEL COST
              }
                parentFragmentManager.setFragmentResult("grandTotal", result)

                handleBack()
            }
        }
    }

    override fun initCompleted(view: View, savedInstanceState: Bundle?) {
        binding.value.nestedScrollView.visibility = View.VISIBLE
        binding.value.layoutAfterFuelCostCalculated.visibility = View.VISIBLE
        // Must run first, because calculateFuelCost reads the distanceKm and totalTollCost that it
        // sets.
        bindTollData()
        val activity = (activity as HomeScreenActivity)
        val fuelRate = activity.fuelRate
        // With no positive fuel rate the fuel section stays hidden, the button offers to add a
        // cost, and grandTotal is only the toll total.
        if (fuelRate.toDouble() > 0.0) {
            calculateFuelCost()
        } else {
            binding.value.layoutFuelAndTotalCost.visibility = View.GONE
            binding.value.textViewAddUpdateFuelCost.text = getString(R.string.add_fuel_cost)
            grandTotal = totalTollCost
        }
        binding.value.recyclerViewToll.setHasFixedSize(true)
        val lLayout = LinearLayoutManager(context)
        binding.value.recyclerViewToll.layoutManager = lLayout

        // Reopens the fuel cost entry with the same toll data, distance and duration this fragment
        // received.
        binding.value.textViewAddUpdateFuelCost.setOnClickListener {
            MapNavigator.getInstance().showFuelCost((this@TollCostFragment.activity as? BaseActivity), tollResponse,totalDistance,totalDuration)
        }

        // The arrow points up while the toll list is shown and down while it is hidden.
        binding.value.imageViewShowHideTollInfo.setOnClickListener {
            // Toggle the visibility of the RecycleView
            if (binding.value.recyclerViewToll.isVisible) {
                binding.value.recyclerViewToll.visibility = View.GONE
                binding.value.imageViewShowHideTollInfo.setImageResource(R.drawable.ic_baseline_keyboard_arrow_down_black_24) // Down arrow
            } else {
                binding.value.recyclerViewToll.visibility = View.VISIBLE
                binding.value.imageViewShowHideTollInfo.setImageResource(R.drawable.ic_baseline_keyboard_arrow_up_balck_24) // Up arrow
            }
        }
    }
}
