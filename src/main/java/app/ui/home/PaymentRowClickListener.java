package app.ui.home;

import android.view.View;

import com.android.billingclient.api.SkuDetails;
import com.brarovex.humsafar.home.payments.PaymentsActivity;

/**
 * Whole-row tap handler with the same body as PaymentRadioClickListener, so tapping the box or the
 * radio selects the same package.
 */
public final class PaymentRowClickListener implements View.OnClickListener {
    public final PaymentProductAdapter.PaymentProductViewHolder productAdapter;

    public PaymentRowClickListener(PaymentProductAdapter.PaymentProductViewHolder productAdapter) {
        this.productAdapter = productAdapter;
    }

    @Override
    public final void onClick(View view) {
        PaymentProductAdapter.PaymentProductViewHolder viewHolder = this.productAdapter;
        // Set before notifyDataSetChanged so every rebound row compares against the new value.
        // NO_POSITION (-1) leaves no radio checked.
        PaymentProductAdapter.selectedPosition = viewHolder.getAdapterPosition();
        PaymentProductAdapter.PaymentProductViewHolder.PaymentSelectionListener listener = viewHolder.selectionListener;
        SkuDetails skuDetails = viewHolder.skuDetails;
        // The holder's listener must be a PaymentsActivity, or this cast throws.
        PaymentsActivity activity = (PaymentsActivity) listener;
        activity.paymentAdapter.notifyDataSetChanged();
        activity.selectedSkuDetails = skuDetails;
    }
}
