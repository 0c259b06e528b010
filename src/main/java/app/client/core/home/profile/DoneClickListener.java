/*
 * Finishes the report and block screen. A Report object is queued unless the chosen reason is
 * no_report, and then the screen either blocks the user or closes.
 */
package app.client.core.home.profile;

import android.view.View;

import com.brarovex.humsafar.home.profile.ReportBlockActivity;
import com.parse.ParseObject;

/**
 * Saves the chosen report, then blocks the user when the block box is checked, else closes the screen.
 */
public final class DoneClickListener implements View.OnClickListener {
    public final ReportBlockActivity activity;

    public DoneClickListener(ReportBlockActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // equals is called on reportReason, so a reason must have been selected first;
        // DontReportClickListener stores no_report, which skips the report.
        if (!activity.reportReason.equals("no_report")) {
            ParseObject report = new ParseObject("Report");
            report.put("reporter", activity.currentUser);
            report.put("reported", activity.reportedUser);
            report.put("reason", activity.reportReason);
            // saveEventually queues the save and returns at once, so the screen can close before
            // the report reaches the server.
            report.saveEventually();
        }
        // When blocking, the screen is left to blockAndReport, and onBackPressed is not called on
        // that path.
        if (activity.blockEnabled) {
            activity.blockAndReport();
        } else {
            activity.onBackPressed();
        }
    }
}
