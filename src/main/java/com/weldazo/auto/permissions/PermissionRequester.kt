package com.weldazo.auto.permissions

import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.weldazo.auto.R
import java.lang.ref.WeakReference

/**
 * A utility class to handle permissions requests in a more streamlined and developer-friendly manner.
 * This class uses Jetpack's ActivityResultContracts to handle permission requests for both Activities and Fragments.
 *
 * @param T The type of the view used for requesting permissions. This should be either an AppCompatActivity or a Fragment.
 * If T is a Fragment, the permission launcher is registered on the Fragment; otherwise it is registered
 * on the AppCompatActivity.
 *
 * ### Usage Example:
 * ```
 * PermissionRequester.from(activity)
 *     .setRationale("We need camera permission to take pictures.")
 *     .addPermissions(Permission.LocationPermission, Permission.CameraPermission)
 *     .request { granted ->
 *         if (granted) {
 *             // Permissions granted, proceed with the operation
 *         } else {
 *             // Permissions denied, handle accordingly
 *         }
 *     }
 * ```
 *
 * @param view Weak reference to the UI element (Activity or Fragment) where the permission request will
 * be displayed.
 */
class PermissionRequester<T> private constructor(private val view: WeakReference<T>) {

    /**
     * Permissions to request. It is cleared after every result, so each request needs its
     * permissions added again.
     */
    private val permissionList = mutableListOf<Permission>()
    private var onGranted: (Boolean) -> Unit = {}
    private var onResults: (Map<Permission, Boolean>) -> Unit = {}
    private var rationaleMessage: String? = null

    /**
     * Adds a list of permissions to be requested.
     *
     * @param permission One or more permissions to add.
     * @return The current instance of [PermissionRequester] to enable method chaining.
     */
    fun addPermissions(vararg permission: Permission): PermissionRequester<T> = this.apply {
        permissionList.addAll(permission)
    }

    /**
     * Sets the rationale message to show when requesting permissions.
     *
     * @param description The message to display as a rationale.
     * @return The current instance of [PermissionRequester] to enable method chaining.
     */
    fun setRationale(description: String) = this.apply {
        this@PermissionRequester.rationaleMessage = description
    }

    /**
     * Launches the permission request process with the specified callback.
     *
     * @param callback A function that receives a Boolean indicating whether all permissions were granted.
     */
    fun request(callback: (Boolean) -> Unit) {
        onGranted = callback
        checkAndRequest()
    }

    /**
     * Checks if all permissions are granted or if there is a need to show a rationale for any permission.
     * If all permissions are granted, it grants them as granted. Otherwise, it either shows the rationale
     * or requests the permissions.
     */
    private fun checkAndRequest() {
        // If the Activity or Fragment has already been collected, nothing is requested and the
        // callback is never invoked.
        view.get()?.let { view ->
            // Check if all permissions are granted
            if (allGranted(view)) {
                grantAllAsGranted()
            }
            // Check if the rationale should be shown for any of the permissions
            else if (shouldShowAnyRationale(view)) {
                showRationaleDialog(view)
            }
            // Otherwise, request the permissions
            else {
                requestPermissions()
            }
        }
    }

    /**
     * Returns true if all permissions are granted.
     */
    private fun allGranted(view: T): Boolean = permissionList.all {
        // An empty list counts as all granted, so request() calls back true without showing any
        // prompt.
        isGranted(it, view)
    }

    /**
     * Checks whether a specific permission is granted.
     *
     * @param permission The permission to check.
     * @return `true` if the permission is granted, `false` otherwise.
     */
    private fun isGranted(permission: Permission, view: T): Boolean = permission.permissions.all {
        isPermissionGranted(view, it)
    }

    /**
     * Retrieves the permission names as strings.
     *
     * @return An array of permission names.
     */
    private fun getPermissionNames(): Array<String> =
        permissionList.flatMap { it.permissions.asList() }.toTypedArray()

    /**
     * Checks if any permission in the list requires showing a rationale.
     *
     * @return `true` if any permission requires a rationale, `false` otherwise.
     */
    private fun shouldShowAnyRationale(view: T): Boolean = permissionList.any {
        shouldShowRationale(it, view)
    }

    /**
     * Checks if the specified permission should be shown with a rationale message.
     *
     * @param permission The permission to check.
     * @return `true` if a rationale should be shown, `false` otherwise.
     */
    private fun shouldShowRationale(permission: Permission, view: T): Boolean =
        permission.permissions.any { permission ->
            if (view is Fragment) {
                // Android returns false on the first request and after "don't ask again", so the
                // rationale only appears after a plain denial.
                view.shouldShowRequestPermissionRationale(permission)
            } else {
                (view as AppCompatActivity).shouldShowRequestPermissionRationale(
                    permission
                )
            }
        }

    /**
     * Launches the permissions request for the current list of permissions.
     */
    private fun requestPermissions() {
        permissionLauncher.launch(getPermissionNames())
    }

    /**
     * Shows a dialog with a rationale message for the permission.
     */
    private fun showRationaleDialog(view: T) {
        // Any T that is not a Fragment is cast to AppCompatActivity; other types throw
        // ClassCastException.
        val context = if (view is Fragment) view.requireContext() else view as AppCompatActivity
        val builder = AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.dialog_permission_title))

        // Set the rationale message if available
        val message = rationaleMessage ?: context.getString(R.string.dialog_permission_default_message)
        // The dialog cannot be dismissed and has only a positive button, so the user always
        // proceeds to the system request.
        builder.setMessage(message)
            .setCancelable(false)
            .setPositiveButton(context.getString(R.string.dialog_permission_button_positive)) { _, _ ->
                requestPermissions()
            }
            .show()
    }

    /**
     * Checks if the specified permission is granted.
     *
     * @param permission The permission to check.
     * @return `true` if the permission is granted, `false` otherwise.
     */
    private fun isPermissionGranted(view: T, permission: String): Boolean {
        val context = if (view is Fragment) view.requireContext() else view as AppCompatActivity
        return ContextCompat.checkSelfPermission(
            context,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Grants all permissions as granted.
     */
    private fun grantAllAsGranted() {
        // No system call happens here: every requested string is reported as granted from the
        // earlier check.
        val results = getPermissionNames().associateWith { true }
        handleResults(results)
    }

    /**
     * Handles the result callback for the permission results.
     *
     * @param permissions Map of permissions and whether they were granted or not.
     */
    private fun onActivityResult(permissions: Map<String, Boolean>) {
        handleResults(permissions)
    }

    /**
     * Handles the result callback for the permission results.
     *
     * @param permissions Map of permissions and whether they were granted or not.
     */
    private fun onFragmentResult(permissions: Map<String, Boolean>) {
        handleResults(permissions)
    }

    /**
     * Handles the result of the permission request and resets the state.
     *
     * @param permissions Map of permissions and whether they were granted or not.
     */
    private fun handleResults(permissions: Map<String, Boolean>) {
        // An empty result map counts as all granted only when no permissions were requested.
        val allGranted = permissions.all { it.value } && (permissions.isNotEmpty() || permissionList.isEmpty())
        onGranted.invoke(allGranted)
        // mapKeys keeps the last value when two keys map to the same Permission. For example, fine
        // denied and coarse granted gives LocationPermission true if coarse comes later.
        val results = permissions.mapKeys { Permission.fromPermission(it.key) }
        onResults.invoke(results)

        // Reset runs after both callbacks, so the requester can be reused for a fresh request.
        reset()
    }

    /**
     * Resets the permission request state.
     */
    private fun reset() {
        permissionList.clear()
        rationaleMessage = null
        onGranted = {}
        onResults = {}
    }

    // Launcher for the permission request, registered on the Fragment or on the Activity.
    private val permissionLauncher = if (view.get() is Fragment) {
        (view.get() as Fragment).registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            ::onFragmentResult
        )
    } else {
        (view.get() as AppCompatActivity).registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            ::onActivityResult
        )
    }

    /**
     * The launcher is registered in the constructor, so from() must run before the Activity or
     * Fragment reaches STARTED, as registerForActivityResult requires.
     */
    companion object {
        /**
         * Factory method for creating an instance of [PermissionRequester] from an Activity or Fragment.
         *
         * @param view The Activity or Fragment to request permissions from.
         * @return A new instance of [PermissionRequester].
         */
        fun <T> from(view: T): PermissionRequester<T> =
            PermissionRequester(WeakReference(view))
    }
}
