/*
 * Checks the payments screen's list: eight packages followed by a terms row. Each package shows
 * its name, price, savings note and, where it applies, a most popular panel. A single checked
 * radio button follows taps on either a row or its radio, and the terms row opens the terms page.
 */
package com.brarovex.humsafar;

import static com.brarovex.humsafar.Fixtures.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.brarovex.humsafar.home.payments.PaymentsActivity;
import com.brarovex.humsafar.home.settings.WebUrlsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.home.PaymentProductAdapter;

@RunWith(RobolectricTestRunner.class)
public class PaymentsActivityTest {

    private static RadioButton radio(PaymentsActivity screen, int position) {
        return screen.productsView.getChildAt(position).findViewById(R.id.productListItem_radio);
    }

    @Test
    public void listsEveryPackageThenTheTermsRow() {
        // selectedPosition is a static field and so outlives earlier screens; setting it to 0
        // makes row 0 the checked one here.
        PaymentProductAdapter.selectedPosition = 0;
        PaymentsActivity screen = Robolectric.setupActivity(PaymentsActivity.class);

        // Nine rows: packages at positions 0 to 7 and the terms row at 8.
        assertEquals(9, screen.productsView.getChildCount());
        View pack = screen.productsView.getChildAt(1);
        assertEquals("550 credits", text(pack.findViewById(R.id.productListItem_name)));
        assertEquals("payment of $9.99", text(pack.findViewById(R.id.productListItem_totalCost)));
        // The savings note is split over two views; joined, they read "Save -9%".
        assertEquals("Save -9%", text(pack.findViewById(R.id.productListItem_details1)) + text(pack.findViewById(R.id.productListItem_details2)));
        assertEquals(screen.getColor(R.color.yellow_50), ((ColorDrawable) pack.getBackground()).getColor());
        View week = screen.productsView.getChildAt(4);
        assertEquals("1 week", text(week.findViewById(R.id.productListItem_name)));
        assertEquals("Full price", text(week.findViewById(R.id.productListItem_details1)));
        assertEquals(View.GONE, week.findViewById(R.id.productListItem_mostPopularPanel).getVisibility());
        // The most popular panel is hidden on the week row at 4 and shown on row 6.
        assertEquals(View.VISIBLE, screen.productsView.getChildAt(6).findViewById(R.id.productListItem_mostPopularPanel).getVisibility());
        TextView terms = screen.productsView.getChildAt(8).findViewById(R.id.terms);
        // Exactly one underlined span is expected in the terms text.
        assertEquals(1, ((Spanned) terms.getText()).getSpans(0, terms.length(), UnderlineSpan.class).length);
        assertTrue(radio(screen, 0).isChecked());
    }

    @Test
    public void tappingARowOrItsRadioSelectsThatPackageAlone() {
        PaymentsActivity screen = Robolectric.setupActivity(PaymentsActivity.class);

        // A tap on the whole row selects its package, whose SKU becomes selectedSkuDetails.
        screen.productsView.getChildAt(2).performClick();
        assertEquals("datoo.1250.credits", screen.selectedSkuDetails.getSku());
        assertTrue(radio(screen, 2).isChecked());
        assertFalse(radio(screen, 0).isChecked());
        // A tap on the radio itself does the same, and the earlier radio is cleared, so only one
        // stays checked.
        radio(screen, 7).performClick();
        assertEquals("datoo.6.months", screen.selectedSkuDetails.getSku());
        assertTrue(radio(screen, 7).isChecked());
        assertFalse(radio(screen, 2).isChecked());
    }

    @Test
    public void termsRowOpensTheTermsPage() {
        PaymentsActivity screen = Robolectric.setupActivity(PaymentsActivity.class);

        screen.productsView.getChildAt(8).findViewById(R.id.terms).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        // The started intent is fed to a real WebUrlsActivity to check which address it loads and
        // which title it shows.
        WebUrlsActivity page = Robolectric.buildActivity(WebUrlsActivity.class, intent).setup().get();
        assertEquals("http://docs-site.example/terms.html", shadowOf(page.WebView_Privacy).getLastLoadedUrl());
        assertEquals("Terms and conditions", text(page.toolbar.titleView));
    }
}
