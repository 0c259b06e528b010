/*
 * Selects a product when its radio button is tapped. The holder's current position becomes the
 * shared selection, the PaymentsActivity's adapter rebinds every row so only that radio stays
 * checked, and the activity records the chosen SkuDetails.
 */
package app.ui.home;

import android.view.View;

import com.brarovex.humsafar.home.payments.PaymentsActivity;

public final class PaymentRadioClickListener implements View.OnClickListener {
    public final PaymentProductAdapter.PaymentProductViewHolder productHolder;

    public PaymentRadioClickListener(PaymentProductAdapter.PaymentProductViewHolder productHolder) {
        this.productHolder = productHolder;
    }

    @Override
    public final void onClick(View view) {
        PaymentProductAdapter.selectedPosition = productHolder.getAdapterPosition();
        PaymentsActivity activity = (PaymentsActivity) productHolder.selectionListener;
        activity.paymentAdapter.notifyDataSetChanged();
        activity.selectedSkuDetails = productHolder.skuDetails;
    }
}
