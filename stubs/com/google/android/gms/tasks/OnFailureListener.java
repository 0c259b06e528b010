// Stand-in for Google Play services' OnFailureListener (Google's SDK is not reachable here).
package com.google.android.gms.tasks;

/**
 * Receives the exception of a task that failed.
 */
public interface OnFailureListener {
    void onFailure(Exception e);
}
