// Stand-in for an image loading library (its request, under its short name): decodes a file path,
// file: URL or content: Uri into an ImageView.
package f.c.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.InputStream;

/**
 * One image request: a source, a placeholder and an error drawable.
 */
public class g_2 {
    private final Context context;
    private String source;
    private Drawable placeholder;
    private Drawable error;

    g_2(Context context) {
        this.context = context;
    }

    /** Sets the source: a file path, a file: URL or a content: Uri. */
    public g_2 l(String source) {
        this.source = source;
        return this;
    }

    /** Sets the placeholder. */
    public g_2 g(Drawable placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    /** Sets the drawable shown when the source cannot be read. */
    public g_2 l(Drawable error) {
        this.error = error;
        return this;
    }

    /** An option the stand-in ignores. */
    public g_2 b() {
        return this;
    }

    /** An option the stand-in ignores. */
    public g_2 c() {
        return this;
    }

    /** An option the stand-in ignores. */
    public g_2 h() {
        return this;
    }

    /** Shows the placeholder, then the decoded image, or the error drawable. */
    public void z(ImageView view) {
        view.setImageDrawable(placeholder);
        Bitmap bitmap = null;
        Uri uri = Uri.parse(source);
        try (InputStream in = uri.getScheme() == null ? new FileInputStream(source)
                : context.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            // an unreadable source shows the error drawable
        }
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        } else {
            view.setImageDrawable(error);
        }
    }
}
