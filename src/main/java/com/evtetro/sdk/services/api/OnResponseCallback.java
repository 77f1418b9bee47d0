package com.evtetro.sdk.services.api;

/**
 * Result of a service request made through one of the managers: the body on HTTP 200, otherwise
 * the HTTP code (or 0 cancelled, 1 no network, 2 other failure) and a message.
 */
public interface OnResponseCallback<T> {
  void onSuccess(T response);

  void onError(int code, String message);
}
