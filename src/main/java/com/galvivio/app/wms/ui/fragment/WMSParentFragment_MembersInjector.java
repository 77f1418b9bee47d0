/*
 * Sets WMSParentFragment's viewModelFactory field directly; the fragment subcomponent's injector
 * calls it with the component's factory each time it injects.
 */
package com.galvivio.app.wms.ui.fragment;

import com.galvivio.app.wms.di.ViewModelFactory;


public final class WMSParentFragment_MembersInjector {

    public static void injectViewModelFactory(WMSParentFragment instance,
                                              ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

}
