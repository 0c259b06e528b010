/*
 * Has the same effect as tapping the radio, but is triggered by the whole row box. It stores the
 * holder's position as the static selection, rebinds all rows through the activity's
 * paymentAdapter, and sets the activity's selectedSkuDetails to this row's product.
 */
package app.ui.home;

import android.view.View;

import com.brarovex.humsafar.home.payments.PaymentsActivity;

public final class PaymentRowClickListener implements View.OnClickListener {
    public final PaymentProductAdapter.PaymentProductViewHolder productHolder;

    public PaymentRowClickListener(PaymentProductAdapter.PaymentProductViewHolder productHolder) {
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
