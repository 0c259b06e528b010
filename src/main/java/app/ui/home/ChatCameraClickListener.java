package app.ui.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.StrictMode;
import android.view.View;

import com.brarovex.humsafar.home.connections.ChatActivity;

import app.media.camera.CameraHelper;
import app.utils.ProfileFormatter;

import java.io.File;

/**
 * Starts the system camera from the chat photo strip and writes the shot to a file in shared
 * external storage.
 */
public final class ChatCameraClickListener implements View.OnClickListener {
    public final ChatPhotoAdapter chatActivityHolder;

    public ChatCameraClickListener(ChatPhotoAdapter chatActivityHolder) {
        this.chatActivityHolder = chatActivityHolder;
    }

    @Override
    public final void onClick(View view) {
        CameraHelper cameraHelper = ((ChatActivity) this.chatActivityHolder.activity).cameraHelper;
        // an empty VM policy lets a file:// Uri be handed to the camera app
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        // The VM policy above is process-wide. It is replaced even when no activity is set and
        // nothing launches.
        if (cameraHelper.activity != null) {
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            // The Uri is kept on cameraHelper before launch because the camera writes into this
            // file instead of returning the picture in the result.
            intent.putExtra("output",
                    cameraHelper.imageUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), ProfileFormatter.randomString(10) + ".jpg")));
            // The result comes back with request code 64, which the result handler must match.
            cameraHelper.activity.startActivityForResult(intent, 64);
        } else {
            cameraHelper.onError("Activity not assigned");
        }
    }
}
