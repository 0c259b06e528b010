/*
 * Shows a list of photo paths as thumbnails loaded by Glide. Each row fades in the first time the
 * list reaches a position beyond the shared ProfileFormatter.lastAnimatedPosition.
 */
package app.ui.home;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarovex.humsafar.R;
import com.brarovex.humsafar.app.Application;
import com.bumptech.glide.Glide;

import app.utils.ProfileFormatter;
import common.helpers.ViewHelpers;

import java.util.List;

public class PhotoListAdapter extends RecyclerView.Adapter {
    public List<String> photoPaths;

    public PhotoListAdapter(List<String> photoPaths) {
        this.photoPaths = photoPaths;
    }

    @Override
    public int getItemCount() {
        return photoPaths.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PhotoListViewHolder vH = (PhotoListViewHolder) holder;
        String path = photoPaths.get(position);

        // Only positions past the static mark animate, and then the mark moves up. With the mark
        // at 4, binding 5 animates and sets the mark to 5, while binding 3 later does nothing, so
        // scrolling back never replays the fade. Because the mark is static, every other user of
        // ProfileFormatter shares it.
        if (position > ProfileFormatter.lastAnimatedPosition){
            vH.itemView.startAnimation(AnimationUtils.loadAnimation(Application.getInstance(), android.R.anim.fade_in));
            ProfileFormatter.lastAnimatedPosition = position;
        }

        // The translucent color fills the slot while the image loads and stays if the path cannot
        // be loaded.
        ColorDrawable thumbColor = new ColorDrawable(ViewHelpers.color(R.color.white_alpha_15));
        Glide.with(Application.getInstance()
                .getApplicationContext())
                .load(path)
                .placeholder(thumbColor)
                .b().c()
                .h().error(thumbColor)
                .into(vH.photoView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewHelpers.inflate(parent, R.layout.photos_list_item, parent, false);
        return new PhotoListViewHolder(view);
    }

    public class PhotoListViewHolder extends RecyclerView.ViewHolder {
        public ImageView photoView;

        public PhotoListViewHolder(View view) {
            super(view);
            photoView = view.findViewById(R.id.photo);
        }
    }
}
