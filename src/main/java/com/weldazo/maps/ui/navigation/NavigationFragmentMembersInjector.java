/*
 * Static setters that each place one dependency into the matching NavigationFragment field: a
 * TeamRepository, a ReportRepository or a ViewModelFactory. Calls can come in any order, and each
 * overwrites what that field held before.
 */
package com.weldazo.maps.ui.navigation;

import com.galvivio.app.module.http.repository.TeamRepository;
import com.weldazo.maps.api.repository.ReportRepository;
import com.weldazo.maps.di.ViewModelFactory;


public final class NavigationFragmentMembersInjector {
    /**
     * The TeamRepository is stored in the field named groupNavigationRepository.
     */
    public static void injectHttpRepository(NavigationFragment navigationFragment, TeamRepository teamRepository) {
        navigationFragment.groupNavigationRepository = teamRepository;
    }
    public static void injectApiRepository(NavigationFragment navigationFragment, ReportRepository reportRepository) {
        navigationFragment.reportRepository = reportRepository;
    }
    public static void injectSettings(NavigationFragment navigationFragment, ViewModelFactory viewModelFactory) {
        navigationFragment.viewModelFactory = viewModelFactory;
    }
}
