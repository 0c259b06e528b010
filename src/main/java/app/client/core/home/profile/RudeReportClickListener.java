/*
 * Passes its reason code to selectReason. DoneClickListener later saves that exact string as the
 * Report's reason, so it reaches the server as written.
 */
package app.client.core.home.profile;

import android.view.View;

import com.brarovex.humsafar.home.profile.ReportBlockActivity;

/**
 * Reports the user for rude or abusive behaviour.
 */
public final class RudeReportClickListener implements View.OnClickListener {
    public final ReportBlockActivity activity;

    public RudeReportClickListener(ReportBlockActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.selectReason("RUSE_OR_ABUSIVE");
    }
}
