/*
 * Shell activity that puts a PhotoPickerFragment into its content view. The fragment is added only
 * on first creation, since after recreation the saved state brings it back.
 */
package app.screens.photos;

import android.app.Activity;
import android.os.Bundle;

/**
 * Hosts the photo picker, so that the profile editor refreshes its photos when the picker closes.
 */
public class PhotoPickerActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(android.R.id.content, new PhotoPickerFragment()).commit();
        }
    }
}
