// Stand-in for androidx.fragment's Fragment (Google's Maven repository is not reachable here).
package androidx.fragment.app;

/**
 * The platform fragment under the androidx name.
 */
public class Fragment extends android.app.Fragment {
}
