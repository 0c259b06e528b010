/*
 * Opens ProfileFormatter's answer dialog for the bodyType key, passing the body code array and the
 * body text array as the choices.
 */
package app.client.core.home.profile;

import android.view.View;

import com.brarovex.humsafar.R;
import com.brarovex.humsafar.home.profile.EditProfileActivity;

import app.utils.ProfileFormatter;

/**
 * Lets the user pick their body type.
 */
public final class BodyClickListener implements View.OnClickListener {
    public final EditProfileActivity activity;

    public BodyClickListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ProfileFormatter.showAnswerDialog(activity, "bodyType", R.array.body_codes, R.array.body_texts);
    }
}
