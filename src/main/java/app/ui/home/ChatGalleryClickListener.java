/*
 * Opens a content picker limited to images from the chat photo strip and returns the choice to
 * ChatActivity with request code 1003.
 */
package app.ui.home;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.brarovex.humsafar.home.connections.ChatActivity;

public final class ChatGalleryClickListener implements View.OnClickListener {
    public final ChatPhotoAdapter chatAdapter;

    public ChatGalleryClickListener(ChatPhotoAdapter chatAdapter) {
        this.chatAdapter = chatAdapter;
    }

    @Override
    public final void onClick(View view) {
        ChatActivity chatActivity = (ChatActivity) this.chatAdapter.activity;
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.setType("image/*");
        String[] mimeTypes = {"image/jpeg", "image/png"};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            intent.putExtra("android.intent.extra.MIME_TYPES", mimeTypes);
        }
        chatActivity.startActivityForResult(intent, 1003);
    }
}
