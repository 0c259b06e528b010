/*
 * Shows the app's version details under an About toolbar title. onCreate sets up the toolbar and
 * status bar and writes one version string. Back and the toolbar arrow both finish the screen.
 */
package com.brarovex.humsafar.home.settings.about;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.brarovex.humsafar.R;

import app.shared.common.helpers.StatusBarHelper;

public class AboutAppActivity extends AppCompatActivity {

    public Toolbar toolbar;

    public TextView version;

    @Override
    public void onBackPressed() {

        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_app);

        toolbar = findViewById(R.id.toolbar);

        version = findViewById(R.id.version);

        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle(getString(R.string.about_settings));
        getSupportActionBar().setElevation(4);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        StatusBarHelper.setStatusBarColor(this,R.color.white);
        StatusBarHelper.setLightStatusBar(AboutAppActivity.this);

        // All three values are literals, giving "v1.0.11 (10011) android_release". The first
        // matches the version shown on the About screen, so the two only agree while both literals
        // are kept the same.
        version.setText(String.format("v%s (%s) android_%s", "1.0.11", 10011, "release"));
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
