package com.galvivio.app.module.countrySelector;

/** Resource ids of this package, read from the generated R. */
public final class CountrySelectorLayouts {
    public static final int fragment_country_selector = com.galvivio.app.module.countrySelector.R.layout.fragment_country_selector;
    public static final int item_country_selector = com.galvivio.app.module.countrySelector.R.layout.item_country_selector;

    private CountrySelectorLayouts() {
    }
}
