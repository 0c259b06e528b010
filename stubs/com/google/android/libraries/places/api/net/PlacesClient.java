// Stand-in for the Google Places SDK's PlacesClient (Google's servers and SDK are not reachable here):
// it searches a small list of real cities of its own.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Suggests places for typed text and fetches a place by its id.
 */
public class PlacesClient {
    private static final Place[] PLACES = {
            new Place("city-mumbai", "Mumbai", "Mumbai, Maharashtra, India", new LatLng(19.0760, 72.8777)),
            new Place("city-delhi", "New Delhi", "New Delhi, Delhi, India", new LatLng(28.6139, 77.2090)),
            new Place("city-lahore", "Lahore", "Lahore, Punjab, Pakistan", new LatLng(31.5204, 74.3587)),
            new Place("city-dhaka", "Dhaka", "Dhaka, Bangladesh", new LatLng(23.8103, 90.4125)),
            new Place("city-dubai", "Dubai", "Dubai, United Arab Emirates", new LatLng(25.2048, 55.2708)),
            new Place("city-london", "London", "London, United Kingdom", new LatLng(51.5074, -0.1278)),
            new Place("city-toronto", "Toronto", "Toronto, Ontario, Canada", new LatLng(43.6532, -79.3832)),
            new Place("city-new-york", "New York", "New York, NY, USA", new LatLng(40.7128, -74.0060)),
    };

    /** The places whose address holds the typed text, ignoring case. */
    public Task<List<AutocompletePrediction>> findAutocompletePredictions(String query) {
        // Takes the query text and returns the list directly, unlike the SDK, which uses request
        // and response objects; an empty query matches every place.
        List<AutocompletePrediction> predictions = new ArrayList<>();
        for (Place place : PLACES) {
            if (place.getAddress().toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))) {
                predictions.add(new AutocompletePrediction(place.getId(), place.getAddress()));
            }
        }
        return new Task<>(predictions, null);
    }

    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        for (Place place : PLACES) {
            if (place.getId().equals(request.getPlaceId())) {
                return new Task<>(new FetchPlaceResponse(place), null);
            }
        }
        // An unknown id fails the task with a plain Exception.
        return new Task<>(null, new Exception("Place not found: " + request.getPlaceId()));
    }
}
