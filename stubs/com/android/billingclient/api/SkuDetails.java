// Stand-in for Google Play Billing's SkuDetails (a billing service; not reachable here).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A product of the store, read from its JSON.
 */
public class SkuDetails {
    private final JSONObject json;

    public SkuDetails(String json) throws JSONException {
        this.json = new JSONObject(json);
    }

    public String getPrice() {
        return json.optString("price");
    }

    public String getSku() {
        return json.optString("productId");
    }

    /** "inapp" or "subs". */
    public String getType() {
        return json.optString("type");
    }
}
