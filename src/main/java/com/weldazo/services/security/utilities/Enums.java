/*
 * Groups the supported social platforms as a nested enum.
 */
package com.weldazo.services.security.utilities;

public class Enums {
    public enum SocialPlatforms {
        google,
        facebook, huawei
    }

}
