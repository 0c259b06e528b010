/*
 * When a place suggestion is tapped, shows a progress dialog on ManualLocationActivity and asks
 * that activity's Places client for the place's details by id. The returned Task reports either to
 * a success listener, which also receives the suggestion's description, or to a failure listener.
 */
package app.ui.home;

import android.view.View;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.brarovex.humsafar.home.nearby.ManualLocationActivity;

import app.model.items.PlaceRequestData;
import app.screens.location.PlaceFetchFailureListener;
import app.screens.location.PlaceFetchSuccessListener;
import app.utils.ProfileFormatter;

import java.util.Arrays;

public final class PlaceFetchClickListener implements View.OnClickListener {
    public final LocationHolder locationHolder;
    public final PlaceRequestData placeRequestData;

    public PlaceFetchClickListener(LocationHolder locationHolder, PlaceRequestData placeRequestData) {
        this.locationHolder = locationHolder;
        this.placeRequestData = placeRequestData;
    }

    @Override
    public final void onClick(View view) {
        ManualLocationActivity activity = (ManualLocationActivity) locationHolder.locationCallback;
        ProfileFormatter.showProgressDialog(activity, false);
        // Only the listed fields are requested (id, name, address and coordinates), so other Place
        // getters on the result return null.
        FetchPlaceRequest request = FetchPlaceRequest.builder(placeRequestData.placeId,
                Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG)).build();
        activity.placesClient.fetchPlace(request).addOnSuccessListener(new PlaceFetchSuccessListener(activity, placeRequestData.description)).addOnFailureListener(new PlaceFetchFailureListener(activity));
    }
}
