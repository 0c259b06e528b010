/*
 * Shows the About menu: a heading, a version line and three rows. onCreate binds the views and
 * sets up the toolbar and status bar. It fills the heading and the version text, then gives the
 * terms, privacy and about-settings rows each a click listener built with this activity. Back and
 * the toolbar arrow both finish the screen.
 */
package com.brarovex.humsafar.home.settings.about;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.brarovex.humsafar.R;

import app.core.main.home.settings.about.AboutSettingsClickListener;
import app.core.main.home.settings.about.PrivacyClickListener;
import app.core.main.home.settings.about.TermsClickListener;
import app.shared.common.helpers.StatusBarHelper;

public class AboutActivity extends AppCompatActivity {

    public Toolbar toolbar;

    public TextView aboutApp, appVersion;

    public LinearLayout termsAndConditions, privacyPolicy, aboutSettings;

    @Override
    public void onBackPressed() {

        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_about);

        toolbar = findViewById(R.id.toolbar);

        aboutApp = findViewById(R.id.about_app);
        appVersion = findViewById(R.id.app_version);
        termsAndConditions = findViewById(R.id.terms_and_conditions);
        privacyPolicy = findViewById(R.id.privacy_policy);
        aboutSettings = findViewById(R.id.about_settings);

        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle(getString(R.string.about_settings));
        getSupportActionBar().setElevation(4);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        StatusBarHelper.setStatusBarColor(this,R.color.white);
        StatusBarHelper.setLightStatusBar(AboutActivity.this);

        // Joins the about_settings string and the app name with one space between them.
        aboutApp.setText(String.format("%s %s", getString(R.string.about_settings), getString(R.string.app_name)));
        // The version is a literal in code, not read from the installed package, so the text only
        // changes when this literal does. Here it shows "v1.0.11".
        appVersion.setText(String.format("v%s", "1.0.11"));

        termsAndConditions.setOnClickListener(new TermsClickListener(this));
        privacyPolicy.setOnClickListener(new PrivacyClickListener(this));
        aboutSettings.setOnClickListener(new AboutSettingsClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
