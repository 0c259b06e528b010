/*
 * Builds the chat around a receiver parcelled in the intent: a vertical list of what was sent and
 * a horizontal strip of photo options. Camera and gallery picks come back through
 * onActivityResult, and both end in onPhotoChosen. onPhotoChosen reads the photo, queues a Message
 * for background save and appends the path to the shared list.
 */
package com.brarovex.humsafar.home.connections;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarovex.humsafar.R;
import com.parse.ParseFile;
import com.parse.ParseObject;
import com.parse.ParseUser;

import app.client.core.data.model.AppUser;
import app.media.camera.CameraHelper;
import app.shared.common.helpers.StatusBarHelper;
import app.ui.home.ChatPhotoAdapter;
import app.ui.home.PhotoListAdapter;
import app.utils.ProfileFormatter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Chat with another user, who comes as the "userObject" extra: the photos sent so far, and a strip
 * to send one from the camera, the gallery or the device's photos.
 */
public class ChatActivity extends AppCompatActivity {

    public Toolbar toolbar;
    public AppUser receiver;
    public CameraHelper cameraHelper;
    public ArrayList<String> sentPhotos;
    public PhotoListAdapter sentPhotosAdapter;
    public RecyclerView sentPhotosView;
    public RecyclerView photoStripView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);

        // The intent must carry this extra, because the title line below reads the receiver's
        // display name.
        receiver = getIntent().getParcelableExtra("userObject");
        toolbar = findViewById(R.id.toolbar);
        sentPhotosView = findViewById(R.id.chat_sent_photos);
        photoStripView = findViewById(R.id.chat_photo_strip);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(receiver.getDisplayName());
        getSupportActionBar().setElevation(4);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        StatusBarHelper.setStatusBarColor(this, R.color.white);
        StatusBarHelper.setLightStatusBar(this);

        cameraHelper = new CameraHelper(this);

        sentPhotos = new ArrayList<>();
        // The adapter holds this same list, so onPhotoChosen adds to it and then notifies.
        sentPhotosAdapter = new PhotoListAdapter(sentPhotos);
        sentPhotosView.setLayoutManager(new LinearLayoutManager(RecyclerView.VERTICAL, false));
        sentPhotosView.setAdapter(sentPhotosAdapter);

        photoStripView.setLayoutManager(new LinearLayoutManager(RecyclerView.HORIZONTAL, false));
        photoStripView.setAdapter(new ChatPhotoAdapter(this, ProfileFormatter.listPhotoOptions()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks send nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Request 64 is the camera, whose photo is at the Uri cameraHelper kept, not in data;
        // request 1003 is the gallery and needs the picked Uri in data.
        if (requestCode == 64) {
            onPhotoChosen(false, cameraHelper.imageUri.toString());
        } else if (requestCode == 1003 && data != null && data.getData() != null) {
            onPhotoChosen(false, data.getData().toString());
        }
    }

    // Sends the photo at a file path or a content Uri as a message to the receiver.
    public void onPhotoChosen(boolean isFilePath, String path) {
        Uri uri = isFilePath ? Uri.fromFile(new File(path)) : Uri.parse(path);
        ParseFile photo;
        try {
            // Reading comes first, so an unreadable photo returns before any message is made or
            // list entry added.
            photo = ProfileFormatter.readPhoto(this, uri);
        } catch (IOException e) {
            cameraHelper.onError(getString(R.string.photo_error));
            return;
        }
        ParseObject message = new ParseObject("Message");
        message.put("sender", ParseUser.getCurrentUser());
        message.put("receiver", receiver);
        message.put("photo", photo);
        // The message is only queued; the list below shows the path at once, whether or not the
        // save succeeds later.
        message.saveEventually();
        sentPhotos.add(path);
        sentPhotosAdapter.notifyDataSetChanged();
    }
}
