/*
 * Selects the INAPPROPRIATE_CONTENT reason. DoneClickListener saves that exact string as the
 * Report's reason when Done is tapped.
 */
package app.client.core.home.profile;

import android.view.View;

import com.brarovex.humsafar.home.profile.ReportBlockActivity;

/**
 * Reports the user for inappropriate content.
 */
public final class InappropriateReportClickListener implements View.OnClickListener {
    public final ReportBlockActivity activity;

    public InappropriateReportClickListener(ReportBlockActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.selectReason("INAPPROPRIATE_CONTENT");
    }
}
