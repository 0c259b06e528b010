/*
 * RecyclerView adapter over a list of ParseFile photos. Each row inflates photos_list_item and
 * loads the photo's URL into its photo view with Glide. The row whose position equals the user's
 * profile photo index gets a yellow background.
 */
package app.client.core.ui.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brarovex.humsafar.R;
import com.bumptech.glide.Glide;
import com.parse.ParseFile;

import app.client.core.data.model.AppUser;
import common.helpers.ViewHelpers;

import java.util.ArrayList;

/**
 * The user's photos as thumbnails, the profile photo marked with a yellow background.
 */
public class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    /**
     * The adapter reads this list directly; after changing it, the caller must notify the adapter
     * for the rows to update.
     */
    public ArrayList<ParseFile> photos;
    public AppUser user;

    public PhotoAdapter(Activity activity, ArrayList<ParseFile> photos, AppUser user) {
        this.activity = activity;
        this.photos = photos;
        this.user = user;
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The anonymous subclass exists only because ViewHolder is abstract. No views are cached,
        // so each bind looks up the photo view by id.
        return new RecyclerView.ViewHolder(ViewHelpers.inflate(parent, R.layout.photos_list_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both branches set a colour, and that matters because rows are recycled: a reused row
        // would otherwise keep the yellow of the earlier profile row. With index 0, only row 0 is
        // yellow.
        holder.itemView.setBackgroundColor(position == user.getProfilePhotoIndex() ? ViewHelpers.color(R.color.yellow_50) : Color.TRANSPARENT);
        ColorDrawable thumbColor = new ColorDrawable(ViewHelpers.color(R.color.white_alpha_15));
        Glide.with(activity).load(photos.get(position).getUrl()).placeholder(thumbColor).error(thumbColor).into(holder.itemView.findViewById(R.id.photo));
    }
}
