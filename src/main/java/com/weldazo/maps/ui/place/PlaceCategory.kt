package com.weldazo.maps.ui.place

import com.weldazo.maps.R

/**
 * Nearby categories offered on the place details screen. title matches the category names of
 * R.raw.hand_picked_categories where the category is listed there.
 */
enum class PlaceCategory(val icon: Int, val title: String) {
    COFFEE(R.drawable.ic_category_coffee, "Coffee"),
    RESTAURANT(R.drawable.ic_category_restaurant, "Restaurants"),
    PUBS_AND_BAR(R.drawable.ic_map_pubs_bars, "Pubs & Bars"),
    ATM(R.drawable.ic_category_atm, "ATM"),
    PHARMACY(R.drawable.ic_map_pharmacy, "Pharmacy"),
    PARKING(R.drawable.ic_category_parking, "Parking"),
    TRANSPORT(R.drawable.ic_map_transport, "Transport"),
    PETROL_PUMP(R.drawable.ic_category_fuel, "Fuel")
}
