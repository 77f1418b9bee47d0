package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.weldazo.devices.glide.DevicesGlideModule;
import com.weldazo.devices.glide.GlideRequests;

import java.util.Collections;
import java.util.Set;

/**
 * Build glue that Glide's annotation processor writes for an app's AppGlideModule (the build runs no annotation
 * processors): Glide finds this class by name, applies {@link DevicesGlideModule}, and builds its request managers
 * as {@link GlideRequests}, the type that {@code GlideApp.with} hands out.
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final DevicesGlideModule appGlideModule = new DevicesGlideModule();

  public GeneratedAppGlideModuleImpl(Context context) {
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return false;
  }

  @NonNull
  @Override
  Set<Class<?>> getExcludedModuleClasses() {
    return Collections.emptySet();
  }

  @NonNull
  @Override
  RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
    return GlideRequests::new;
  }
}
