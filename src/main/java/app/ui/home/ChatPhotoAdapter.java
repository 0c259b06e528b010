/*
 * Feeds the chat photo strip from one list of PhotoOption items: a camera tile, a gallery tile,
 * then photo thumbnails. getItemViewType picks each row's kind from its position and path,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder attaches the matching
 * click listener. Each listener reads activity back from this adapter and casts it, so activity
 * must be a ChatActivity.
 */
package app.ui.home;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.brarovex.humsafar.R;
import com.brarovex.humsafar.app.Application;
import com.bumptech.glide.Glide;

import app.model.items.PhotoOption;
import common.helpers.ViewHelpers;

import java.util.ArrayList;

public class ChatPhotoAdapter extends RecyclerView.Adapter {
    public ArrayList<PhotoOption> items;
    public Activity activity;

    public ChatPhotoAdapter(Activity activity, ArrayList<PhotoOption> photoOptions) {
        this.activity = activity;
        this.items = photoOptions;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        PhotoOption item = items.get(position);

        // A tile counts as camera only at position 0 and as gallery only at position 1. For
        // example, a "camera" item at position 2 falls to type 2, and its path is handed to Glide
        // as an image.
        if (position == 0 && item.getPath().equals("camera"))
            return 0;
        else if (position == 1 && item.getPath().equals("gallery"))
            return 1;
        else return 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChatPhotoViewHolder vH = (ChatPhotoViewHolder) holder;
        final PhotoOption photoOption = items.get(position);
        ColorDrawable thumbColor = new ColorDrawable(ViewHelpers.color(R.color.white_alpha_15));

        // Listeners are set on every bind, so a recycled row always gets the listener for its
        // current item; only type 2 loads an image.
        switch (getItemViewType(position)) {
            case 0:
                // launch camera click
                vH.layout.setOnClickListener(new ChatCameraClickListener(this));
                break;

            case 1:
                // launch gallery click
                vH.layout.setOnClickListener(new ChatGalleryClickListener(this));
                break;

            case 2:
                vH.layout.setOnClickListener(new PhotoSendClickListener(this, photoOption));
                // The same translucent ColorDrawable shows while the thumbnail loads and stays if
                // the load fails.
                Glide.with(Application.getInstance()
                        .getApplicationContext())
                        .load(photoOption.getPath())
                        .placeholder(thumbColor)
                        .b().c()
                        .h().error(thumbColor)
                        .into(vH.photoView);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        ChatPhotoViewHolder holder = null;

        // getItemViewType only returns 0, 1 or 2, so holder is never left null here.
        switch (viewType) {
            case 0:
                view = ViewHelpers.inflate(parent, R.layout.photos_camera_item, parent, false);
                holder = new ChatPhotoViewHolder(view);
                break;

            case 1:
                view = ViewHelpers.inflate(parent, R.layout.photos_gallery_item, parent, false);
                holder = new ChatPhotoViewHolder(view);
                break;

            case 2:
                view = ViewHelpers.inflate(parent, R.layout.photos_item_chat, parent, false);
                holder = new ChatPhotoViewHolder(view);
                break;
        }
        return holder;
    }

    /**
     * layout_photo_item gets a click listener for every view type, so each of the three layouts
     * needs a view with that id; photo is used only by thumbnails.
     */
    public static class ChatPhotoViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout layout;
        public ImageView photoView;

        public ChatPhotoViewHolder(View view) {
            super(view);
            layout = view.findViewById(R.id.layout_photo_item);
            photoView = view.findViewById(R.id.photo);
        }
    }

}
