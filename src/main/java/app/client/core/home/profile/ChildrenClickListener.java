/*
 * Opens the answer dialog for the children key with the children code and text arrays.
 * AppUser.getChildren reads the stored answer back, or "" if none is set.
 */
package app.client.core.home.profile;

import android.view.View;

import com.brarovex.humsafar.R;
import com.brarovex.humsafar.home.profile.EditProfileActivity;

import app.utils.ProfileFormatter;

/**
 * Lets the user pick their answer about children.
 */
public final class ChildrenClickListener implements View.OnClickListener {
    public final EditProfileActivity activity;

    public ChildrenClickListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ProfileFormatter.showAnswerDialog(activity, "children", R.array.children_codes, R.array.children_texts);
    }
}
