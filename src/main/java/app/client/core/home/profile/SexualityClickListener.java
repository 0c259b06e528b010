/*
 * Opens the answer dialog for the sexuality key, passing the sexuality code array and the
 * sexuality text array as the choices.
 */
package app.client.core.home.profile;

import android.view.View;

import com.brarovex.humsafar.R;
import com.brarovex.humsafar.home.profile.EditProfileActivity;

import app.utils.ProfileFormatter;

/**
 * Lets the user pick their sexuality.
 */
public final class SexualityClickListener implements View.OnClickListener {
    public final EditProfileActivity activity;

    public SexualityClickListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ProfileFormatter.showAnswerDialog(activity, "sexuality", R.array.sexuality_codes, R.array.sexuality_texts);
    }
}
