// Stand-in for the Google Places SDK's FetchPlaceResponse (Google's servers and SDK are not reachable here).
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.Place;

/**
 * The fetched place.
 */
public class FetchPlaceResponse {
    private final Place place;

    public FetchPlaceResponse(Place place) {
        this.place = place;
    }

    public Place getPlace() {
        return place;
    }
}
