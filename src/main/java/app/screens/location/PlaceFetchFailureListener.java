/*
 * Failure callback of the place fetch task. It hides ProfileFormatter's progress dialog, then
 * shows the location_not_found toast. The activity is not finished, so the user stays on the
 * location screen and can pick another place.
 */
package app.screens.location;

import android.widget.Toast;

import com.brarovex.humsafar.R;
import com.brarovex.humsafar.home.nearby.ManualLocationActivity;
import com.google.android.gms.tasks.OnFailureListener;

import app.utils.ProfileFormatter;

/**
 * Tells the user that the tapped place could not be fetched; the location screen stays open.
 */
public final class PlaceFetchFailureListener implements OnFailureListener {
    public final ManualLocationActivity activity;

    public PlaceFetchFailureListener(ManualLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Exception e) {
        ProfileFormatter.hideProgressDialog();
        Toast.makeText(activity, R.string.location_not_found, Toast.LENGTH_SHORT).show();
    }
}
