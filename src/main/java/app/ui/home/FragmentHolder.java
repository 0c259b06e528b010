/*
 * Reuses the chat photo strip's tiles for a fragment-hosted picker. Each created tile is rewrapped
 * in a holder that carries the fragment as its mark and unmark listener. Binding wires view types
 * 0 and 1 to the camera and gallery listeners and every other tile to a toggle that restores its
 * marked colour and loads its thumbnail. The mark lives in each PhotoOption, so it survives
 * recycling.
 */
package app.ui.home;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brarovex.humsafar.R;
import com.bumptech.glide.Glide;

import app.model.items.PhotoOption;
import common.helpers.ViewHelpers;

import java.util.ArrayList;

/**
 * The photo picker's tiles, laid out like the chat's photo strip: camera, gallery, then the
 * device's photos, which a tap marks or unmarks.
 */
public class FragmentHolder extends ChatPhotoAdapter {
    public Fragment photoCallback;

    /**
     * The fragment must implement both SelectListener and DeselectListener, or creating a tile
     * throws ClassCastException; its activity is read once, here.
     */
    public FragmentHolder(Fragment photoCallback, ArrayList<PhotoOption> items) {
        super(photoCallback.getActivity(), items);
        this.photoCallback = photoCallback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the parent's inflated view is kept; its holder is dropped for one that carries the
        // listeners.
        View view = super.onCreateViewHolder(parent, viewType).itemView;
        return new SubscriptionItem(view, (SelectListener) photoCallback, (DeselectListener) photoCallback);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SubscriptionItem holder = (SubscriptionItem) viewHolder;
        // Set before anything else, since setSelected writes to the option.
        holder.option = items.get(position);
        switch (holder.getItemViewType()) {
            case 0:
                holder.layout.setOnClickListener(new CameraCaptureClickListener(this));
                break;
            case 1:
                holder.layout.setOnClickListener(new GalleryPickClickListener(this));
                break;
            default:
                // A recycled holder may still show another photo's mark, so the option's stored
                // state is reapplied on every bind.
                holder.setSelected(holder.option.selected);
                holder.layout.setOnClickListener(new SubscriptionToggleClickListener(holder));
                ColorDrawable thumbColor = new ColorDrawable(ViewHelpers.color(R.color.white_alpha_15));
                // The same translucent colour shows while loading and on a failed load, so a
                // missing file looks like a tile still loading.
                Glide.with(activity).load(holder.option.getPath()).placeholder(thumbColor).error(thumbColor).into(holder.photoView);
                break;
        }
    }

    /**
     * Told when a photo tile is marked.
     */
    public interface SelectListener {
        void onSelect(PhotoOption option);
    }

    /**
     * Told when a photo tile is unmarked.
     */
    public interface DeselectListener {
        void onDeselect(PhotoOption option);
    }

    /**
     * One tile; a photo tile can be marked.
     */
    public static class SubscriptionItem extends ChatPhotoAdapter.ChatPhotoViewHolder {
        public PhotoOption option;
        public SelectListener selectListener;
        public DeselectListener deselectListener;

        public SubscriptionItem(View view, SelectListener selectListener, DeselectListener deselectListener) {
            super(view);
            this.selectListener = selectListener;
            this.deselectListener = deselectListener;
        }

        public void setSelected(boolean selected) {
            // Written back to the option so the next bind of this position draws the same mark.
            option.selected = selected;
            layout.setBackgroundColor(selected ? ViewHelpers.color(R.color.yellow_50) : Color.TRANSPARENT);
        }
    }
}
