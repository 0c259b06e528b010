/*
 * Lets the signed-in user block another user and pick one report reason on a single screen. The
 * user being acted on arrives as the parcelable intent extra "userObject". onCreate wires the
 * block checkbox, six reason options and the done button to listener objects built with this
 * activity. selectReason makes the reason options act as a radio group and records the chosen code
 * in reportReason, starting from "no_report". blockAndReport adds the reported user to the current
 * user's blocked list, queues the save and closes the screen.
 */
package com.brarovex.humsafar.home.profile;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.brarovex.humsafar.R;
import com.parse.ParseUser;

import androidx.appcompat.app.AppCompatActivity;

import app.shared.common.helpers.StatusBarHelper;
import app.utils.ProfileFormatter;
import app.client.core.home.profile.BlockCheckClickListener;
import app.client.core.home.profile.DontReportClickListener;
import app.client.core.home.profile.DoneClickListener;
import app.client.core.home.profile.FakeReportClickListener;
import app.client.core.home.profile.InappropriateReportClickListener;
import app.client.core.home.profile.RudeReportClickListener;
import app.client.core.home.profile.ScamReportClickListener;
import app.client.core.home.profile.SpamReportClickListener;
import app.client.core.data.model.AppUser;

import java.util.ArrayList;

public class ReportBlockActivity extends AppCompatActivity {

    public static final int defaultCode = 0;
    public AppUser currentUser;
    /**
     * Null when the launching intent has no "userObject" extra.
     */
    public AppUser reportedUser;

    public ImageView doneButton;
    public CheckBox blockCheckBox;
    public CheckedTextView fakeReportOption;
    public CheckedTextView dontReportOption;
    public CheckedTextView inappropriateOption;
    public CheckedTextView rudeOption;
    public CheckedTextView spamOption;
    public CheckedTextView scamOption;

    /**
     * Holds the code of the checked reason; selectReason writes it only for the six codes it
     * recognises.
     */
    public String reportReason = "no_report";
    public boolean blockEnabled = true;

    public Toolbar toolbar;

    /**
     * Closes the screen directly with finish; both the up arrow and blockAndReport end up here.
     */
    @Override
    public void onBackPressed() {
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_block_user);

        // Read before the views are bound; getParcelableExtra returns null when the extra is
        // absent.
        reportedUser = getIntent().getParcelableExtra("userObject");

        toolbar = findViewById(R.id.toolbar);
        doneButton = findViewById(R.id.done_btn);
        blockCheckBox = findViewById(R.id.blockUser_blockCheck);
        dontReportOption = findViewById(R.id.blockUser_dontReport);
        fakeReportOption = findViewById(R.id.blockUser_reportFake);
        inappropriateOption = findViewById(R.id.blockUser_reportInappropriate);
        rudeOption = findViewById(R.id.blockUser_reportRude);
        spamOption = findViewById(R.id.blockUser_reportSpam);
        scamOption = findViewById(R.id.blockUser_reportScam);

        currentUser = (AppUser) ParseUser.getCurrentUser();

        setSupportActionBar(toolbar);
        // Unlike the profile editor, this toolbar shows a title and a shadow of elevation 4.
        getSupportActionBar().setTitle(getString(R.string.blocked_report));
        getSupportActionBar().setElevation(4.0f);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        StatusBarHelper.setStatusBarColor(this, R.color.white);
        StatusBarHelper.setLightStatusBar(this);

        // Must run after the option views are bound above, since it sets their check state. With
        // the initial "no_report" it checks the "don't report" option and unchecks the other five.
        selectReason(reportReason);
        blockCheckBox.setOnClickListener(new BlockCheckClickListener(this));
        dontReportOption.setOnClickListener(new DontReportClickListener(this));
        fakeReportOption.setOnClickListener(new FakeReportClickListener(this));
        inappropriateOption.setOnClickListener(new InappropriateReportClickListener(this));
        rudeOption.setOnClickListener(new RudeReportClickListener(this));
        spamOption.setOnClickListener(new SpamReportClickListener(this));
        scamOption.setOnClickListener(new ScamReportClickListener(this));
        doneButton.setOnClickListener(new DoneClickListener(this));

    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    // Checks the option of the given reason and unchecks all others; unknown reasons change nothing.
    public void selectReason(String reason) {
        // Matching is exact and case-sensitive, and a null reason would throw
        // NullPointerException. Each case sets both the checked flag and the check-mark drawable
        // of all six options, because the drawable is swapped by hand and does not follow the
        // checked state.
        switch ( reason ) {
            // "SCAM" checks scamOption; the remaining cases map in the same way, except that the
            // option names and codes do not always match.
            case "SCAM": {
                reportReason = "SCAM";
                dontReportOption.setChecked(false);
                dontReportOption.setCheckMarkDrawable(R.drawable.ic_unchecked);
                fakeReportOption.setChecked(false);
                fakeReportOption.setCheckMarkDrawable(R.drawable.ic_unchecked);
                inappropriateOption.setChecked(false);
                inappropriateOption.setCheckMarkDrawable(R.drawable.ic_unchecked);
                rudeOption.setChecked(false);
                rudeOption.setCheckMarkDrawable(R.drawable.ic_unchecked);
                spamOption.setChecked(false);
                spamOption.setCheckMarkDrawable(R.drawable.ic_unchecked);
                scamOption.setChecked(true);
                scamOption.setCheckMarkDrawable(R.drawable.ic_radio_button_checked);
            } break;
            // "STOLEN_PHOTOS" is the code behind fakeReportOption.
            case "STOLEN_PHOTOS": {
                reportReason = "STOLEN_PHOTOS";
                dontReportOption.setChecked(false);
                dontReportOption.setCheckMarkDrawable(R.drawable.ic_unchecked);
                fakeReportOption.setChecked(true);
                fakeReportOption.setCheckMarkDrawable(R.drawable.ic_radio_button_checked);
                inappropriateOption.setChecked(false);
                inappropriateOption.setCheckMarkDrawable(R.drawable.ic_unchecked);
                rudeOption.setChecked(false);
                rudeOption.setCheckMarkDrawable(R.drawable.ic_unchecked);
                spamOption.setChecked(false);
                spamOption.setCheckMarkDrawable(R.drawable.ic_unchecked);
                scamOption.setChecked(false);
                scamOption.setCheckMarkDrawable(R.drawable.ic_unchecked);
            } break;
            case "INAPPROPRIATE_CONTENT": {
                reportReason = "INAPPROPRIATE_CONTENT";
                dontReportOption.setChecked(false);
                dontReportOption.setCheckMarkDrawable(R.drawable.ic_unchecked);
                fakeReportOption.setChecked(false);
                fakeReportOption.setCheckMarkDrawable(R.drawable.ic_unchecked);
                inappropriateOption.setChecked(true);
                inappropriateOption.setCheckMarkDrawable(R.drawable.ic_radio_button_checked);
                rudeOption.setChecked(false);
                rudeOption.setCheckMarkDrawable(R.drawable.ic_unchecked);
                spamOption.setChecked(false);
                spamOption.setCheckMarkDrawable(R.drawable.ic_unchecked);
                scamOption.setChecked(false);
                scamOption.setCheckMarkDrawable(R.drawable.ic_unchecked);
            } break;
            // "RUSE_OR_ABUSIVE" is the code behind rudeOption.
            case "RUSE_OR_ABUSIVE": {
                reportReason = "RUSE_OR_ABUSIVE";
                dontReportOption.setChecked(false);
                dontReportOption.setCheckMarkDrawable(R.drawable.ic_unchecked);
                fakeReportOption.setChecked(false);
                fakeReportOption.setCheckMarkDrawable(R.drawable.ic_unchecked);
                inappropriateOption.setChecked(false);
                inappropriateOption.setCheckMarkDrawable(R.drawable.ic_unchecked);
                rudeOption.setChecked(true);
                rudeOption.setCheckMarkDrawable(R.drawable.ic_radio_button_checked);
                spamOption.setChecked(false);
                spamOption.setCheckMarkDrawable(R.drawable.ic_unchecked);
                scamOption.setChecked(false);
                scamOption.setCheckMarkDrawable(R.drawable.ic_unchecked);
            } break;
            case "SPAM": {
                reportReason = "SPAM";
                dontReportOption.setChecked(false);
                dontReportOption.setCheckMarkDrawable(R.drawable.ic_unchecked);
                fakeReportOption.setChecked(false);
                fakeReportOption.setCheckMarkDrawable(R.drawable.ic_unchecked);
                inappropriateOption.setChecked(false);
                inappropriateOption.setCheckMarkDrawable(R.drawable.ic_unchecked);
                rudeOption.setChecked(false);
                rudeOption.setCheckMarkDrawable(R.drawable.ic_unchecked);
                spamOption.setChecked(true);
                spamOption.setCheckMarkDrawable(R.drawable.ic_radio_button_checked);
                scamOption.setChecked(false);
                scamOption.setCheckMarkDrawable(R.drawable.ic_unchecked);
            } break;
            // Lowercase, unlike the other five codes, and it is the starting value of
            // reportReason.
            case "no_report": {
                reportReason = "no_report";
                dontReportOption.setChecked(true);
                dontReportOption.setCheckMarkDrawable(R.drawable.ic_radio_button_checked);
                fakeReportOption.setChecked(false);
                fakeReportOption.setCheckMarkDrawable(R.drawable.ic_unchecked);
                inappropriateOption.setChecked(false);
                inappropriateOption.setCheckMarkDrawable(R.drawable.ic_unchecked);
                rudeOption.setChecked(false);
                rudeOption.setCheckMarkDrawable(R.drawable.ic_unchecked);
                spamOption.setChecked(false);
                spamOption.setCheckMarkDrawable(R.drawable.ic_unchecked);
                scamOption.setChecked(false);
                scamOption.setCheckMarkDrawable(R.drawable.ic_unchecked);
            } break;
        }
    }

    // Adds the reported user to the current user's block list and closes the screen.
    public void blockAndReport() {
        // addAllUnique takes a collection, so the single user is wrapped in a one-element list.
        ArrayList<AppUser> blockedUsers = new ArrayList<>();
        blockedUsers.add(reportedUser);
        // Adds the user under the "blockedUsers" key only if not already present, so blocking the
        // same user twice leaves one entry.
        currentUser.addAllUnique("blockedUsers", blockedUsers);
        // saveEventually queues the save and returns at once, so the screen closes without waiting
        // for the network.
        currentUser.saveEventually();

        // The notice is raised before onBackPressed finishes the activity.
        ProfileFormatter.notifyUserBlocked(this);
        onBackPressed();
    }

}
