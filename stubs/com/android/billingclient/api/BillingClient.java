// Stand-in for Google Play Billing's BillingClient (a billing service; not reachable here): it answers
// product queries from a price list of its own and sells nothing.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The store's products and prices. There is no purchase call.
 */
public class BillingClient {
    private static final String[][] PRICE_LIST = {
            {"datoo.100.credits", "inapp", "$1.99"},
            {"datoo.550.credits", "inapp", "$9.99"},
            {"datoo.1250.credits", "inapp", "$19.99"},
            {"datoo.2750.credits", "inapp", "$39.99"},
            {"datoo.1.week", "subs", "$4.99"},
            {"datoo.1.month", "subs", "$9.99"},
            {"datoo.3.months", "subs", "$23.99"},
            {"datoo.6.months", "subs", "$35.99"},
    };

    /** The products of the given type ("inapp" or "subs") among the asked ids, in the asked order. */
    public List<SkuDetails> querySkuDetails(String skuType, List<String> skus) {
        // Answers at once from the fixed price list, not from the store; ids that are not in the
        // list, or that are of another type, are left out.
        List<SkuDetails> found = new ArrayList<>();
        for (String sku : skus) {
            for (String[] product : PRICE_LIST) {
                if (product[0].equals(sku) && product[1].equals(skuType)) {
                    try {
                        found.add(new SkuDetails(new JSONObject().put("productId", sku)
                                .put("type", skuType).put("price", product[2]).toString()));
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        return found;
    }
}
