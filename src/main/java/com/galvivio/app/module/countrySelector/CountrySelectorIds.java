package com.galvivio.app.module.countrySelector;

/** Resource ids of this package, read from the generated R. */
public final class CountrySelectorIds {
    public static final int content = com.galvivio.app.module.countrySelector.R.id.content;
    public static final int item_number = com.galvivio.app.module.countrySelector.R.id.item_number;
    public static final int list = com.galvivio.app.module.countrySelector.R.id.list;
    public static final int search_clear_btn = com.galvivio.app.module.countrySelector.R.id.search_clear_btn;
    public static final int search_country_edit_text = com.galvivio.app.module.countrySelector.R.id.search_country_edit_text;
    public static final int search_icon = com.galvivio.app.module.countrySelector.R.id.search_icon;
    public static final int search_layout_parent = com.galvivio.app.module.countrySelector.R.id.search_layout_parent;

    private CountrySelectorIds() {
    }
}
