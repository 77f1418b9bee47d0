package com.evtetro.geocam.filter;

/** Stand-in for the camera library's preview filters; the stand-in camera renders none but the plain one. */
public enum FilterType {
    NONE
}
