package com.weldazo.auto.permissions

/**
 * Represents the different types of permissions that can be requested.
 *
 * This sealed class defines the various permissions that can be requested.
 * Each permission has a corresponding array of Android permission strings that are used
 * for requesting the permission through the Android permission system.
 *
 * @param permissions The array of Android permission strings associated with this Permission object.
 */
sealed class Permission(vararg val permissions: String) {
    /**
     * Represents the camera permission, which allows the app to access the camera.
     */
    object CameraPermission : Permission(android.Manifest.permission.CAMERA)

    /**
     * Represents the location permission, which allows the app to access the device's location.
     */
    object LocationPermission : Permission(
        android.Manifest.permission.ACCESS_FINE_LOCATION,
        android.Manifest.permission.ACCESS_COARSE_LOCATION
    )


    /**
     * Represents the storage permission, which allows the app to access the device's
     * external storage to read and write files.
     */
    object StoragePermission : Permission(
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
        android.Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * Maps a single Android permission string back to the group that contains it.
     */
    companion object {
        /**
         * Converts a Permission string to objects.
         */
        fun fromPermission(permission: String): Permission {
            return when (permission) {
                // Both location strings map to the same object, so a result map keyed by
                // Permission merges them into one entry.
                android.Manifest.permission.ACCESS_FINE_LOCATION -> LocationPermission
                android.Manifest.permission.ACCESS_COARSE_LOCATION -> LocationPermission
                android.Manifest.permission.CAMERA -> CameraPermission
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE -> StoragePermission
                android.Manifest.permission.READ_EXTERNAL_STORAGE -> StoragePermission
                else -> throw IllegalArgumentException("Unknown permission: $permission")
            }
        }
    }
}
