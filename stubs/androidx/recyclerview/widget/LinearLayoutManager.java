// Stand-in for androidx.recyclerview's LinearLayoutManager (Google's Maven repository is not reachable
// here), keeping the short method names the app calls.
package androidx.recyclerview.widget;

/**
 * Orientation and direction in which a RecyclerView lays out its rows.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public int orientation;
    public boolean reverseLayout;

    public LinearLayoutManager(int orientation, boolean reverseLayout) {
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }

    /** Sets the orientation. */
    public void D1(int orientation) {
        this.orientation = orientation;
    }

    /** Sets the reverse layout. */
    public void E1(boolean reverseLayout) {
        this.reverseLayout = reverseLayout;
    }
}
