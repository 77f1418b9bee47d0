/*
 * An empty subclass of the androidx FileProvider; all of its behavior is inherited unchanged.
 */
package com.weldazo.maps.provider;

import androidx.core.content.FileProvider;

public class TedImageProvider extends FileProvider {

}
