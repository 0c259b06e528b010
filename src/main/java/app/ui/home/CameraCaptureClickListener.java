package app.ui.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.StrictMode;
import android.view.View;

import app.screens.photos.PhotoPickerFragment;
import app.utils.ProfileFormatter;

import java.io.File;

/**
 * Camera capture for the photo picker screen. The result returns to the fragment with request code
 * 1002.
 */
public final class CameraCaptureClickListener implements View.OnClickListener {
    public final FragmentHolder fragmentHolder;

    public CameraCaptureClickListener(FragmentHolder fragmentHolder) {
        this.fragmentHolder = fragmentHolder;
    }

    @Override
    public final void onClick(View view) {
        // photoCallback must be a PhotoPickerFragment, or this cast throws.
        PhotoPickerFragment fragment = (PhotoPickerFragment) this.fragmentHolder.photoCallback;
        // an empty VM policy lets a file:// Uri be handed to the camera app
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // photoUri is set before launch because the camera app writes into this file and the
        // result handler has to find it there.
        intent.putExtra("output",
                fragment.photoUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), ProfileFormatter.randomString(10) + ".jpg")));
        fragment.startActivityForResult(intent, 1002);
    }
}
