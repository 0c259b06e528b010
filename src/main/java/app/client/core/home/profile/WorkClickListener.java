/*
 * Despite sitting in the work row, this opens the answer dialog for the whatIWant key with its
 * code and text arrays. AppUser.getWhatIWant reads the answer back.
 */
package app.client.core.home.profile;

import android.view.View;

import com.brarovex.humsafar.R;
import com.brarovex.humsafar.home.profile.EditProfileActivity;

import app.utils.ProfileFormatter;

/**
 * Lets the user pick what they want; the answer sits in the work row.
 */
public final class WorkClickListener implements View.OnClickListener {
    public final EditProfileActivity activity;

    public WorkClickListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ProfileFormatter.showAnswerDialog(activity, "whatIWant", R.array.what_i_want_codes, R.array.what_i_want_texts);
    }
}
