// Stand-in for Google Play Billing's SkuDetails (a billing service; not reachable here), keeping the
// short method names the app calls.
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

    /** The price. */
    public String a() {
        return json.optString("price");
    }

    /** The product id. */
    public String b() {
        return json.optString("productId");
    }

    /** The type, "inapp" or "subs". */
    public String c() {
        return json.optString("type");
    }
}
