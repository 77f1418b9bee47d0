/*
 * Carries the outcome of an operation as one immutable value: a Status, optional data, an optional
 * message and an optional numeric code. Callers build it through the success, error and loading
 * factories, and each factory fixes the status and leaves null the fields it does not take.
 * Equality, hashing and toString look at status, message and data only.
 */
package com.weldazo.devices.vo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class Resource<T> {

    @NonNull
    public final Status status;

    @Nullable
    public final T data;

    @Nullable
    public final String message;

    @Nullable
    public final Integer code;

    /**
     * Status must be non-null because hashCode calls status.hashCode() directly; the other three
     * arguments may be null.
     */
    public Resource(@NonNull Status status, @Nullable T         data,
                    @Nullable String message, @Nullable Integer code) {
        this.status = status;
        this.data = data;
        this.message = message;
        this.code=code;

    }

    public static <T> Resource<T> success(@Nullable T data) {
        return new Resource<>(Status.SUCCESS, data, null,null);
    }

    public static <T> Resource<T> error(String msg, @Nullable T data) {
        return new Resource<>(Status.ERROR, data, msg, null);
    }

    /**
     * The only factory that sets code; the two-argument error leaves it null.
     */
    public static <T> Resource<T> error(String msg, @Nullable T data,Integer statusCode) {
        return new Resource<>(Status.ERROR, data, msg, statusCode);
    }


    public static <T> Resource<T> loading(@Nullable T data) {
        return new Resource<>(Status.LOADING, data, null, null);
    }

    /**
     * The code field takes no part here, so error("x", d, 404) equals error("x", d); the
     * getClass() check keeps a subclass instance from ever matching.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Resource<?> resource = (Resource<?>) o;

        if (status != resource.status) return false;
        if (message != null ? !message.equals(resource.message) : resource.message != null)
            return false;
        return data != null ? data.equals(resource.data) : resource.data == null;
    }

    @Override
    public int hashCode() {
        int result = status.hashCode();
        result = 31 * result + (message != null ? message.hashCode() : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Resource{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
