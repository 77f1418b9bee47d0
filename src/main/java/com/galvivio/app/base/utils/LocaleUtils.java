/*
 * Switches the language a Resources object uses to the given code: from Android N it sets a locale
 * list, and before N it sets the single locale field.
 */
package com.galvivio.app.base.utils;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public class LocaleUtils {

    public static void setLocale(Resources resources, String languageCode) {
        final Configuration configuration = resources.getConfiguration();
        // Builds a language-only locale, so any country in the current configuration is dropped.
        final Locale locale = new Locale(languageCode);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            final LocaleList localeList = new LocaleList(locale);
            // Also changes the process-wide default locale list, not only this Resources object.
            LocaleList.setDefault(localeList);
            configuration.setLocales(localeList);
        } else {
            configuration.locale = locale;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        } else {
            resources.updateConfiguration(configuration, null);
        }
    }
}
