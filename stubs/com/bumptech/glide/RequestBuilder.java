// Stand-in for Glide's request (Glide needs androidx from Google's Maven repository, not reachable
// here), keeping the short names of three options the app calls: decodes a file path, file: URL or
// content: Uri into an ImageView.
package com.bumptech.glide;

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
public class RequestBuilder {
    private final Context context;
    private String source;
    private Drawable placeholder;
    private Drawable error;

    RequestBuilder(Context context) {
        this.context = context;
    }

    /** Sets the source: a file path, a file: URL or a content: Uri. */
    public RequestBuilder load(String source) {
        this.source = source;
        return this;
    }

    public RequestBuilder placeholder(Drawable placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    /** Sets the drawable shown when the source cannot be read. */
    public RequestBuilder error(Drawable error) {
        this.error = error;
        return this;
    }

    /** An option the stand-in ignores. */
    public RequestBuilder b() {
        return this;
    }

    /** An option the stand-in ignores. */
    public RequestBuilder c() {
        return this;
    }

    /** An option the stand-in ignores. */
    public RequestBuilder h() {
        return this;
    }

    /** Shows the placeholder, then the decoded image, or the error drawable. */
    public void into(ImageView view) {
        view.setImageDrawable(placeholder);
        Bitmap bitmap = null;
        Uri uri = Uri.parse(source);
        try (InputStream in = uri.getScheme() == null ? new FileInputStream(source)
                : context.getContentResolver().openInputStream(uri)) {
            // Decodes at full size on the calling thread, unlike Glide, which loads in the
            // background and scales to the view.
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
