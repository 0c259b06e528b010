/*
 * Opens the system content picker for JPEG or PNG images from the photo picker screen. The chosen
 * item comes back to the PhotoPickerFragment with request code 1001.
 */
package app.ui.home;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.screens.photos.PhotoPickerFragment;

public final class GalleryPickClickListener implements View.OnClickListener {
    public final FragmentHolder fragmentHolder;

    public GalleryPickClickListener(FragmentHolder fragmentHolder) {
        this.fragmentHolder = fragmentHolder;
    }

    @Override
    public final void onClick(View view) {
        // The holder's callback must be a PhotoPickerFragment or this cast throws; the result is
        // delivered to that fragment, not to its activity.
        Fragment fragment = (PhotoPickerFragment) this.fragmentHolder.photoCallback;
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.setType("image/*");
        String[] mimeTypes = {"image/jpeg", "image/png"};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            intent.putExtra("android.intent.extra.MIME_TYPES", mimeTypes);
        }
        fragment.startActivityForResult(intent, 1001);
    }
}
