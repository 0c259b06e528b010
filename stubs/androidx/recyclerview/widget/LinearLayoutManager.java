// Stand-in for androidx.recyclerview's LinearLayoutManager (Google's Maven repository is not reachable
// here).
package androidx.recyclerview.widget;

/**
 * Orientation and direction in which a RecyclerView lays out its rows.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public int orientation;
    public boolean reverseLayout;

    /**
     * No Context argument here, unlike the library's three-argument constructor.
     */
    public LinearLayoutManager(int orientation, boolean reverseLayout) {
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setReverseLayout(boolean reverseLayout) {
        this.reverseLayout = reverseLayout;
    }
}
