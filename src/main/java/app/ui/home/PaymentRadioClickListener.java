package app.ui.home;

import android.view.View;

import com.android.billingclient.api.SkuDetails;
import com.brarovex.humsafar.home.payments.PaymentsActivity;

/**
 * Radio-button tap handler, kept identical to PaymentRowClickListener.
 */
public final class PaymentRadioClickListener implements View.OnClickListener {
    public final PaymentProductAdapter.PaymentProductViewHolder productAdapter;

    public PaymentRadioClickListener(PaymentProductAdapter.PaymentProductViewHolder productAdapter) {
        this.productAdapter = productAdapter;
    }

    @Override
    public final void onClick(View view) {
        PaymentProductAdapter.PaymentProductViewHolder viewHolder = this.productAdapter;
        // This field is static, so the selection is shared by every PaymentProductAdapter. It is
        // written before the notify so only this row rebinds as checked.
        PaymentProductAdapter.selectedPosition = viewHolder.getAdapterPosition();
        PaymentProductAdapter.PaymentProductViewHolder.PaymentSelectionListener listener = viewHolder.selectionListener;
        SkuDetails skuDetails = viewHolder.skuDetails;
        // Throws ClassCastException unless the listener is a PaymentsActivity.
        PaymentsActivity activity = (PaymentsActivity) listener;
        activity.paymentAdapter.notifyDataSetChanged();
        activity.selectedSkuDetails = skuDetails;
    }
}
