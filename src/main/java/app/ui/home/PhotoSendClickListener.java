package app.ui.home;

import android.view.View;

import com.brarovex.humsafar.home.connections.ChatActivity;

import app.model.items.PhotoOption;

/**
 * Sends the photo bound to this row. Its path is fixed when onBindViewHolder creates the listener.
 */
public final class PhotoSendClickListener implements View.OnClickListener {
    public final ChatPhotoAdapter chatAdapter;
    public final PhotoOption placeHolder;

    public PhotoSendClickListener(ChatPhotoAdapter chatAdapter, PhotoOption placeHolder) {
        this.chatAdapter = chatAdapter;
        this.placeHolder = placeHolder;
    }

    @Override
    public final void onClick(View view) {
        // adapter.activity must be a ChatActivity, or the cast below throws.
        ChatPhotoAdapter adapter = this.chatAdapter;
        PhotoOption option = this.placeHolder;
        ((ChatActivity) adapter.activity).onPhotoChosen(true, option.getPath());
    }
}
