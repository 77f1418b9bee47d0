/*
 * Callback that delivers a list of SuggestedPoiItem entries to its implementer.
 */
package com.evtetro.sdk.navigation.iface;

import com.evtetro.sdk.navigation.refresh.SuggestedPoiItem;

import java.util.List;

public interface RefreshListener {
    void onRefresh(List<SuggestedPoiItem> items);
}
