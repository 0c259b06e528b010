/*
 * Sends a chosen thumbnail from the chat photo strip by passing its path, along with true, to
 * ChatActivity.onPhotoChosen.
 */
package app.ui.home;

import android.view.View;

import com.brarovex.humsafar.home.connections.ChatActivity;

import app.model.items.PhotoOption;

public final class PhotoSendClickListener implements View.OnClickListener {
    public final ChatPhotoAdapter chatAdapter;
    /**
     * Captured when the row is bound, so the click sends the item the row showed at its last bind.
     */
    public final PhotoOption photoOption;

    public PhotoSendClickListener(ChatPhotoAdapter chatAdapter, PhotoOption photoOption) {
        this.chatAdapter = chatAdapter;
        this.photoOption = photoOption;
    }

    @Override
    public final void onClick(View view) {
        // chatAdapter.activity must be a ChatActivity, or the cast below throws.
        ((ChatActivity) chatAdapter.activity).onPhotoChosen(true, photoOption.getPath());
    }
}
