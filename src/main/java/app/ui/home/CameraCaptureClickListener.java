/*
 * Launches the system camera from the photo picker and has it write the shot into a new JPEG in
 * the app's private files directory, reached through a FileProvider content Uri. The result goes
 * back to the picker fragment with request code 1002.
 */
package app.ui.home;

import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import app.screens.photos.PhotoPickerFragment;
import app.utils.ProfileFormatter;

import java.io.File;

public final class CameraCaptureClickListener implements View.OnClickListener {
    public final FragmentHolder fragmentHolder;

    public CameraCaptureClickListener(FragmentHolder fragmentHolder) {
        this.fragmentHolder = fragmentHolder;
    }

    @Override
    public final void onClick(View view) {
        PhotoPickerFragment fragment = (PhotoPickerFragment) this.fragmentHolder.photoCallback;
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE").addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // The Uri is saved on the fragment before the camera starts, because the camera writes to
        // it and the result handler needs it to find the file.
        intent.putExtra("output",
                fragment.photoUri = FileProvider.getUriForFile(view.getContext(), "com.brarovex.humsafar.fileprovider", new File(view.getContext().getFilesDir(), ProfileFormatter.randomString(10) + ".jpg")));
        fragment.startActivityForResult(intent, 1002);
    }
}
