/*
 * Sets the two package-visible dependencies of `MyListFragment`, its view model factory and its
 * `HomeworkRepository`. The factory must be set before the fragment's `onCreate` uses it.
 */
package com.weldazo.maps.ui.userprofile;

import androidx.lifecycle.ViewModelProvider;

import com.galvivio.app.module.http.homework.HomeworkRepository;


public final class MyListFragmentInjector {
   public static void injectViewModelFactory(MyListFragment instance,ViewModelProvider.Factory viewModelFactory) {
      instance.viewModelFactory = viewModelFactory;
   }

   public static void injectRepository(MyListFragment instance, HomeworkRepository repository) {
       instance.repository=repository;
   }
}
