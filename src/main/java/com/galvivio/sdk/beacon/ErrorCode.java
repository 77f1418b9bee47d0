/*
 * Pairs numeric codes with display messages; most codes are HTTP statuses, plus SDK-local 0 and 1.
 */
package com.galvivio.sdk.beacon;

public enum ErrorCode {

    UNKNOWN_ISSUE(0, "Unknown issue"),

    /**
     * Messages repeat (200 and 201, 500 and 503), so a message alone does not identify one
     * constant.
     */
    SUCCESS(200, "Success"),
    SUCCESS_201(201, "Success"),
    DEVICE_NOT_FOUND(203,"Device not found"),
    CONTENT_NOT_FOUND(204,"No Content"),
    INVALID_REQUEST(400, "Bad request"),
    ACCESS_DENIED(401, "Unauthorized Request. Access to API is forbidden."),
    LIMIT_EXCEEDED(403, "Limit Exceeded"),
    URL_NOT_FOUND(404, "URL Not Found"),
    SERVER_ERROR(500, "Something went wrong"),
    SERVER_MAINTENANCE_BREAK(503, "Something went wrong"),
    /**
     * Its message is what getCurrentLocation reports when the SDK is not initialized.
     */
    SDK_INITIALIZATION_ERROR(1, "SDK was not initialized"),
    DISABLE_AUTO_DEVICE_CREATION(423, "Auto device creation in selected account is disabled");

    int httpCode;

    String message;

    ErrorCode(int httpCode, String message) {
        this.httpCode = httpCode;
        this.message = message;
    }

    public int getCode() {
        return httpCode;
    }

    public String getMessage() {
        return message;
    }

}
