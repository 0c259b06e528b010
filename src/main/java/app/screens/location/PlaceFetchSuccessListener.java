/*
 * Success callback of the place fetch. It writes the description given at construction, and the
 * fetched place's latitude and longitude, onto the current user, then queues the save. Finally it
 * hides the progress dialog and finishes the location screen.
 */
package app.screens.location;

import com.brarovex.humsafar.home.nearby.ManualLocationActivity;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.parse.ParseUser;

import app.utils.ProfileFormatter;

/**
 * Saves a fetched place as the current user's location and closes the location screen.
 */
public final class PlaceFetchSuccessListener implements OnSuccessListener<FetchPlaceResponse> {
    public final ManualLocationActivity activity;
    public final String description;

    public PlaceFetchSuccessListener(ManualLocationActivity activity, String description) {
        this.activity = activity;
        this.description = description;
    }

    @Override
    public final void onSuccess(FetchPlaceResponse response) {
        ParseUser user = ParseUser.getCurrentUser();
        // The Places SDK returns a null LatLng unless the fetch request asked for that field, so
        // the request must include it.
        LatLng latLng = response.getPlace().getLatLng();
        user.put("location", description);
        user.put("latitude", latLng.latitude);
        user.put("longitude", latLng.longitude);
        // saveEventually queues the change, so the screen finishes without waiting for the server.
        user.saveEventually();
        ProfileFormatter.hideProgressDialog();
        activity.finish();
    }
}
