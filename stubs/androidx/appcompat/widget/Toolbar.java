// Stand-in for androidx.appcompat's Toolbar (Google's Maven repository is not reachable here):
// a row with an up button and a title.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Horizontal bar holding an up button, hidden until the action bar shows it, and a title.
 */
public class Toolbar extends LinearLayout {
    public final Button upButton;
    public final TextView titleView;

    /**
     * Reads no toolbar attributes such as title or navigationIcon, unlike appcompat's Toolbar.
     */
    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        upButton = new Button(context);
        upButton.setText("<");
        upButton.setVisibility(View.GONE);
        titleView = new TextView(context);
        titleView.setTextSize(20);
        addView(upButton);
        addView(titleView);
    }
}
