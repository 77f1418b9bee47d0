/*
 * Lets dagger.android inject EditCertificateFragment: the nested factory keeps a MapsComponent,
 * and each injector it returns copies the component's view-model factory into the fragment.
 */
package com.weldazo.devices.di;

import com.weldazo.devices.ui.care.editcarcare.EditCertificateFragment;

import com.weldazo.devices.ui.care.editcarcare.EditCertificateFragment_MembersInjector;
import com.weldazo.maps.di.MapsComponent;
import dagger.android.AndroidInjector;

public interface EditCertificateFragmentSubcomponent extends AndroidInjector<EditCertificateFragment> {
  /**
   * Factory contract that the nested Factory fulfils; it declares no methods beyond
   * AndroidInjector.Factory.
   */
  public interface Builder extends AndroidInjector.Factory<EditCertificateFragment> {}

  /**
   * The factory {@link MapsComponent} binds for EditCertificateFragment: the injector it creates runs
   * EditCertificateFragment_MembersInjector with the component's bindings.
   */
  final class Factory implements Builder {
    private final MapsComponent component;

    public Factory(MapsComponent component) {
      this.component = component;
    }

    @Override
    public EditCertificateFragmentSubcomponent create(EditCertificateFragment instance) {
      // The lambda is the subcomponent's single inject method, so the component is queried for the
      // factory on every call.
      return fragment -> {
        EditCertificateFragment_MembersInjector.injectViewModelFactory(fragment, component.viewModelFactory());
      };
    }
  }
}
