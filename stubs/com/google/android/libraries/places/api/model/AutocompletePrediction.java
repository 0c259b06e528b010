// Stand-in for the Google Places SDK's AutocompletePrediction (Google's servers and SDK are not
// reachable here).
package com.google.android.libraries.places.api.model;

/**
 * A place suggested for typed text.
 */
public class AutocompletePrediction {
    private final String placeId;
    private final String fullText;

    public AutocompletePrediction(String placeId, String fullText) {
        this.placeId = placeId;
        this.fullText = fullText;
    }

    public String getPlaceId() {
        return placeId;
    }

    /**
     * No CharacterStyle argument or spannable result, unlike the SDK.
     */
    public String getFullText() {
        return fullText;
    }
}
