/*
 * Builds the settings menu from the logged-in user's state. onCreate binds each menu row and sets
 * up the toolbar and status bar. With a current user, it shows the account email or hides that
 * line, and enables the blocked-users row only when that user has blocked someone. Every row then
 * gets its own click listener, built with this activity. Back and the toolbar arrow both finish
 * the screen.
 */
package com.brarovex.humsafar.home.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.brarovex.humsafar.R;
import com.parse.ParseUser;

import app.client.core.data.model.AppUser;
import app.core.main.home.settings.AboutClickListener;
import app.core.main.home.settings.AccountClickListener;
import app.core.main.home.settings.AccountPreferenceClickListener;
import app.core.main.home.settings.BasicInfoClickListener;
import app.core.main.home.settings.BlockedUsersClickListener;
import app.core.main.home.settings.HelpCenterClickListener;
import app.shared.common.helpers.StatusBarHelper;

public class SettingsActivity extends AppCompatActivity {

    public Toolbar toolbar;

    public AppUser user;

    /**
     * Each of these is a tappable row in the menu; blockedUsers here is the row view, not a list
     * of users.
     */
    public LinearLayout basicInfo, account, accountPreference, helpCenter, about, blockedUsers;

    public TextView accountEmail, blockedUsersText;

    @Override
    public void onBackPressed() {

        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        toolbar = findViewById(R.id.toolbar);

        accountEmail = findViewById(R.id.account_email);
        basicInfo = findViewById(R.id.basic_info);
        account = findViewById(R.id.account);
        accountPreference = findViewById(R.id.account_preference);
        helpCenter = findViewById(R.id.help_center);
        about = findViewById(R.id.about);
        blockedUsers = findViewById(R.id.blocked_users);
        blockedUsersText = findViewById(R.id.blocked_users_text);

        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle(getString(R.string.Settings));
        getSupportActionBar().setElevation(4);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        StatusBarHelper.setStatusBarColor(this,R.color.white);
        StatusBarHelper.setLightStatusBar(SettingsActivity.this);

        // The row adjustments below run only for a logged-in user; with null, the email line and
        // blocked-users row keep whatever state the layout gives them.
        user = (AppUser) ParseUser.getCurrentUser();
        if(user!=null){
            // GONE rather than INVISIBLE, so an empty email takes no space in the row.
            if(!user.getAccountEmail().isEmpty()){
                accountEmail.setText(user.getAccountEmail());
            }else {
                accountEmail.setVisibility(View.GONE);
            }

            // Null is checked before size. For example, an empty list disables the row and greys
            // its label with gray_24, and a disabled view does not pass taps to the click listener
            // set below.
            if(user.getBlockedUsers()!=null&&user.getBlockedUsers().size()>0){
                blockedUsers.setEnabled(true);
                blockedUsersText.setTextColor(getResources().getColor(R.color.black));
            }else {
                blockedUsers.setEnabled(false);
                blockedUsersText.setTextColor(getResources().getColor(R.color.gray_24));
            }
        }

        // Listeners are attached whatever the user state, after the enabled state has been set.
        basicInfo.setOnClickListener(new BasicInfoClickListener(this));
        account.setOnClickListener(new AccountClickListener(this));
        accountPreference.setOnClickListener(new AccountPreferenceClickListener(this));
        helpCenter.setOnClickListener(new HelpCenterClickListener(this));
        about.setOnClickListener(new AboutClickListener(this));
        blockedUsers.setOnClickListener(new BlockedUsersClickListener(this));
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
