// Stand-in for Google Play services' OnSuccessListener (Google's SDK is not reachable here).
package com.google.android.gms.tasks;

/**
 * Receives the result of a task that succeeded.
 */
public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
