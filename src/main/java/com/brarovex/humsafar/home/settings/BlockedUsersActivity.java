/*
 * Shows the logged-in Parse user's blocked users as a vertical list on a white background.
 * onCreate sets up the toolbar and status bar, then builds the adapter over an empty list. It
 * fills that list from the user's blocked-users collection once and notifies the adapter. Both the
 * back button and toolbar up arrow close the screen with finish().
 */
package com.brarovex.humsafar.home.settings;

import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarovex.humsafar.R;
import com.parse.ParseUser;

import app.client.core.data.model.AppUser;
import app.core.main.ui.adapters.BlockedUsersAdapter;
import app.shared.common.helpers.StatusBarHelper;

import java.util.ArrayList;

public class BlockedUsersActivity extends AppCompatActivity {

    public Toolbar toolbar;

    public AppUser user;
    /**
     * The adapter is handed this exact list instance, so rows only appear by adding to it and then
     * notifying the adapter; assigning a new list here would leave the adapter showing the old
     * one.
     */
    public ArrayList<AppUser> blockedUsers;
    public RecyclerView recyclerView;
    public BlockedUsersAdapter adapter;

    @Override
    public void onBackPressed() {

        // Only this screen closes; onSupportNavigateUp routes the toolbar arrow here too.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blocked_users);

        toolbar = findViewById(R.id.toolbar);

        // The cast relies on the current Parse user being an AppUser; when nobody is logged in
        // this is null, which the check at the end of onCreate handles.
        user = (AppUser) ParseUser.getCurrentUser();

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.blocked_users));
        getSupportActionBar().setElevation(4);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        StatusBarHelper.setStatusBarColor(this,R.color.white);
        StatusBarHelper.setLightStatusBar(this);

        recyclerView = findViewById(R.id.rvBlockedUsers);

        blockedUsers = new ArrayList<>();
        adapter = new BlockedUsersAdapter(this, blockedUsers);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(RecyclerView.VERTICAL, false);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemViewCacheSize(12);
        // With fixed size set, changes to the adapter's items do not make the RecyclerView
        // re-measure its own bounds.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setBackgroundResource(R.color.white);
        recyclerView.setBackgroundColor(Color.WHITE);
        recyclerView.setLayoutManager(mLayoutManager);

        // The copy runs only once, at creation. An empty collection skips both the copy and the
        // notify, leaving an empty list.
        if(user!=null&&user.getBlockedUsers().size()>0){
            blockedUsers.addAll(user.getBlockedUsers());
            adapter.notifyDataSetChanged();
        }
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
