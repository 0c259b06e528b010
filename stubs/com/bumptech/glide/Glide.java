// Stand-in for the Glide image loader (it needs androidx from Google's Maven repository, not reachable
// here): gives requests that decode a picture into an ImageView.
package com.bumptech.glide;

import android.content.Context;

/**
 * Starts image requests.
 */
public class Glide {
    /** A new request for the given context. */
    public static RequestBuilder with(Context context) {
        // Returns the request itself, not a RequestManager as Glide does.
        return new RequestBuilder(context);
    }
}
