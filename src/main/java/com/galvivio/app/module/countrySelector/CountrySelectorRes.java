package com.galvivio.app.module.countrySelector;

/**
 * Resource ids of the module.
 */
public final class CountrySelectorRes {

    /**
     * Resource id of the country list.
     */
  public static final int country_list = 2131951617;
}
