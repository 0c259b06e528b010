/*
 * Reads the chat activity's CameraHelper and goes on only if that helper has an activity assigned.
 * In that case it builds the capture intent, stores the target Uri on the helper and starts the
 * camera from that activity with request code 64. Otherwise it reports an error through the
 * helper.
 */
package app.ui.home;

import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import com.brarovex.humsafar.home.connections.ChatActivity;

import app.media.camera.CameraHelper;
import app.utils.ProfileFormatter;

import java.io.File;

/**
 * Starts the system camera from the chat photo strip and has it write the shot to a private file,
 * handed over by a content Uri.
 */
public final class ChatCameraClickListener implements View.OnClickListener {
    public final ChatPhotoAdapter chatAdapter;

    public ChatCameraClickListener(ChatPhotoAdapter chatAdapter) {
        this.chatAdapter = chatAdapter;
    }

    @Override
    public final void onClick(View view) {
        CameraHelper cameraHelper = ((ChatActivity) this.chatAdapter.activity).cameraHelper;
        // Without an activity there is nothing to start the camera from or to receive its result,
        // so the click ends in onError instead.
        if (cameraHelper.activity != null) {
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE").addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.putExtra("output",
                    cameraHelper.imageUri = FileProvider.getUriForFile(view.getContext(), "com.brarovex.humsafar.fileprovider", new File(view.getContext().getFilesDir(), ProfileFormatter.randomString(10) + ".jpg")));
            cameraHelper.activity.startActivityForResult(intent, 64);
        } else {
            cameraHelper.onError("Activity not assigned");
        }
    }
}
