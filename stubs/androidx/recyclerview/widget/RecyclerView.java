// Stand-in for androidx.recyclerview's RecyclerView (Google's Maven repository is not reachable here):
// a LinearLayout that creates and binds one holder per position, without recycling.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows every row of its adapter, rebuilt on setAdapter, setLayoutManager and each notifyDataSetChanged.
 */
public class RecyclerView extends LinearLayout {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;

    private Adapter adapter;
    private LayoutManager layoutManager;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.recyclerViews.add(this);
        rebuild();
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        rebuild();
    }

    /**
     * Empty body: no views are cached or recycled in this stub.
     */
    public void setItemViewCacheSize(int size) {
    }

    public void setHasFixedSize(boolean hasFixedSize) {
    }

    /**
     * Empty body: nothing scrolls here, unlike the library, which brings the position into view.
     */
    public void scrollToPosition(int position) {
    }

    @SuppressWarnings("unchecked")
    void rebuild() {
        removeAllViews();
        boolean reverse = false;
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linear = (LinearLayoutManager) layoutManager;
            setOrientation(linear.orientation);
            reverse = linear.reverseLayout;
        }
        if (adapter == null) {
            return;
        }
        // Every position gets a new holder that is created and bound at once, unlike the library,
        // which binds only visible rows and reuses holders.
        for (int position = 0; position < adapter.getItemCount(); position++) {
            int viewType = adapter.getItemViewType(position);
            ViewHolder holder = adapter.onCreateViewHolder(this, viewType);
            holder.position = position;
            holder.itemViewType = viewType;
            addView(holder.itemView, reverse ? 0 : getChildCount());
            adapter.onBindViewHolder(holder, position);
        }
    }

    /**
     * Gives the rows of a list.
     */
    public abstract static class Adapter<VH extends ViewHolder> {
        final List<RecyclerView> recyclerViews = new ArrayList<>();

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public final void notifyDataSetChanged() {
            for (RecyclerView recyclerView : recyclerViews) {
                recyclerView.rebuild();
            }
        }
    }

    /**
     * One row's view and the position it is bound to.
     */
    public abstract static class ViewHolder {
        public final View itemView;
        int position = NO_POSITION;
        int itemViewType;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }

        public final int getItemViewType() {
            return itemViewType;
        }
    }

    /**
     * Arranges the rows.
     */
    public abstract static class LayoutManager {
    }
}
