/*
 * Groups enum types; SocialPlatforms lists three platform values.
 */
package com.evtetro.sdk.services.security.utilities;

public class Enums {
    public enum SocialPlatforms {
        google, facebook, huawei
    }
}
