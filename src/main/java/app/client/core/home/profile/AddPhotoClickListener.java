/*
 * Starts PhotoPickerActivity over the profile editor. The picker adds gallery or camera photos to
 * the current user's photos list, then finishes itself, which returns here.
 */
package app.client.core.home.profile;

import android.content.Intent;
import android.view.View;

import com.brarovex.humsafar.home.profile.EditProfileActivity;

import app.screens.photos.PhotoPickerActivity;

/**
 * Opens the photo picker from the profile's add photo button.
 */
public final class AddPhotoClickListener implements View.OnClickListener {
    public final EditProfileActivity activity;

    public AddPhotoClickListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, PhotoPickerActivity.class));
    }
}
