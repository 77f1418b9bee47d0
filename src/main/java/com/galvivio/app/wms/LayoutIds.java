package com.galvivio.app.wms;

/** Resource ids of this package, read from the generated R. */
public final class LayoutIds {
    public static final int fragment_layer_child = com.weldazo.maps.R.layout.fragment_layer_child;
    public static final int fragment_w_m_s_parent = com.weldazo.maps.R.layout.fragment_w_m_s_parent;
    public static final int fragment_wms_date_selector = com.weldazo.maps.R.layout.fragment_wms_date_selector;
    public static final int fragment_wms_layer = com.weldazo.maps.R.layout.fragment_wms_layer;
    public static final int fragment_wms_layer_details = com.weldazo.maps.R.layout.fragment_wms_layer_details;
    public static final int item_date_list = com.weldazo.maps.R.layout.item_date_list;
    public static final int item_layer = com.weldazo.maps.R.layout.item_layer;
    public static final int item_legend = com.weldazo.maps.R.layout.item_legend;
    public static final int item_wms_child = com.weldazo.maps.R.layout.item_wms_child;

    private LayoutIds() {
    }
}
