/*
 * Opens WebUrlsActivity from the payment list's terms row, starting from the adapter's activity
 * and passing the terms page address as the WEB_URL_TYPE extra.
 */
package app.ui.home;

import android.view.View;

import com.brarovex.humsafar.home.settings.WebUrlsActivity;

import app.utils.ProfileFormatter;

public final class TermsClickListener implements View.OnClickListener {
    public final PaymentProductAdapter termsAdapter;

    public TermsClickListener(PaymentProductAdapter termsAdapter) {
        this.termsAdapter = termsAdapter;
    }

    @Override
    public final void onClick(View view) {
        ProfileFormatter.openActivityWithExtra(termsAdapter.activity, WebUrlsActivity.class, "WEB_URL_TYPE", "http://docs-site.example/terms.html");
    }
}
