/*
 * Four static setters fill HomeScreenFragment fields, and two of them store under names unlike
 * their methods: injectPrefs puts the ViewModelFactory into the field named viewModel, and
 * injectUtilsHelper puts the UrlOpener into urlLauncher.
 */
package com.weldazo.maps.ui.home;

import com.galvivio.app.module.http.homework.HomeworkRepository;
import com.weldazo.maps.api.repository.ReportRepository;
import com.weldazo.maps.di.ViewModelFactory;
import com.weldazo.maps.utils.UrlOpener;


public final class HomeScreenFragmentMembersInjector {
  /**
   * Each setter overwrites its own field independently, so they may be called in any order.
   */
  public static void injectApiRepository(HomeScreenFragment instance,
      ReportRepository reportRepository) {
    instance.reportRepository = reportRepository;
  }

  public static void injectHomeworkService(HomeScreenFragment instance,
      HomeworkRepository homeworkRepository) {
    instance.homeworkRepository = homeworkRepository;
  }

  public static void injectPrefs(HomeScreenFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModel = viewModelFactory;
  }

  public static void injectUtilsHelper(HomeScreenFragment instance,
      UrlOpener LocationEnableHelper) {
    instance.urlLauncher = LocationEnableHelper;
  }
}
