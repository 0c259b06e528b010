/*
 * Shows the user's profile photo in a plain dialog that holds one ImageView. Glide fills it from
 * the photo at getProfilePhotoIndex in the photos list.
 */
package app.client.core.home.profile;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import com.brarovex.humsafar.R;
import com.brarovex.humsafar.home.profile.EditProfileActivity;
import com.bumptech.glide.Glide;
import com.parse.ParseFile;

import common.helpers.ViewHelpers;

import java.util.List;

/**
 * Shows the profile photo in a dialog; with no photos nothing opens.
 */
public final class PhotoPreviewClickListener implements View.OnClickListener {
    public final EditProfileActivity activity;

    public PhotoPreviewClickListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        List<ParseFile> photos = activity.user.getPhotos();
        // getPhotos never returns null, so the empty list is the only case to guard; get on an
        // empty list would throw.
        if (photos.isEmpty()) {
            return;
        }
        ImageView photoView = new ImageView(activity);
        // One faint drawable serves both as placeholder while loading and as the image shown if
        // loading fails.
        ColorDrawable thumbColor = new ColorDrawable(ViewHelpers.color(R.color.white_alpha_15));
        // Glide loads asynchronously, so the dialog appears first and the photo fills in
        // afterwards; with index 2, the third photo's URL is loaded.
        Glide.with(activity).load(photos.get(activity.user.getProfilePhotoIndex()).getUrl()).placeholder(thumbColor).error(thumbColor).into(photoView);
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(photoView);
        dialog.show();
    }
}
