/*
 * Starts PaymentsActivity when the settings' account row is tapped, so the account row leads to
 * payments rather than to a profile or login screen.
 */
package app.core.main.home.settings;

import android.content.Intent;
import android.view.View;

import com.brarovex.humsafar.home.settings.SettingsActivity;
import com.brarovex.humsafar.home.payments.PaymentsActivity;

/**
 * Opens the payments screen from the settings' account row.
 */
public final class AccountClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public AccountClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, PaymentsActivity.class));
    }
}
