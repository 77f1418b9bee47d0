/*
 * Static setters that each write one dependency straight into a SearchFragment field, with no
 * checks, so each must run after the fragment is built and before its code reads those fields.
 */
package com.weldazo.maps.ui.search;

import com.galvivio.app.module.http.homework.HomeworkRepository;
import com.weldazo.maps.di.ViewModelFactory;
import com.weldazo.maps.utils.UrlOpener;


public final class SearchFragmentMembersInjector {

    public SearchFragmentMembersInjector() {
    }

    public static void injectHomeworkClient(SearchFragment instance, HomeworkRepository saveWorkHomeRepository) {
        instance.saveWorkHomeRepository = saveWorkHomeRepository;
    }

    public static void injectAppComponent(SearchFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectMapUtils(SearchFragment instance, UrlOpener webPageUtil) {
        instance.webPageUtil = webPageUtil;
    }
}
