// Stand-in for an image loading library (its entry point, under its short name): gives requests that
// decode a picture into an ImageView.
package f.c.a;

import android.content.Context;

/**
 * Starts image requests.
 */
public class b {
    /** A new request for the given context. */
    public static g_2 e(Context context) {
        return new g_2(context);
    }
}
