/*
 * Holds a screen's camera state: the activity that receives the camera result and imageUri, the
 * file the camera writes to. onError shows the message as a short toast on the application
 * context.
 */
package app.media.camera;

import android.app.Activity;
import android.net.Uri;
import android.widget.Toast;

import com.brarovex.humsafar.app.Application;

/**
 * Camera state of a screen: the activity that gets the result and the file the camera writes into.
 */
public class CameraHelper {
    public Activity activity;
    public Uri imageUri;

    public CameraHelper(Activity activity) {
        this.activity = activity;
    }

    public void onError(String message) {
        Toast.makeText(Application.getInstance(), message, Toast.LENGTH_SHORT).show();
    }
}
