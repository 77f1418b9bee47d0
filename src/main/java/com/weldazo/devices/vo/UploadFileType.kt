/*
 * Pairs each upload file category with the fixed integer code that getFileType returns.
 */
package com.weldazo.devices.vo

enum class UploadFileType(private val code:Int) {
    INSURANCE(1),
    SERVICE(2),
    POLLUTION(3),
    REGISTRATION(4),
    DRIVING_LICENSE(5),
    AADHAAR(6);

    fun getFileType():Int {
        return code
    }
}
