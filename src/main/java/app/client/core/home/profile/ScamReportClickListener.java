/*
 * Selects the SCAM reason, which DoneClickListener writes into a new Report object when Done is
 * tapped.
 */
package app.client.core.home.profile;

import android.view.View;

import com.brarovex.humsafar.home.profile.ReportBlockActivity;

/**
 * Reports the user for a scam.
 */
public final class ScamReportClickListener implements View.OnClickListener {
    public final ReportBlockActivity activity;

    public ScamReportClickListener(ReportBlockActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.selectReason("SCAM");
    }
}
