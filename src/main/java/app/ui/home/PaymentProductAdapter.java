/*
 * Lists purchasable Play Billing products as selectable rows, and renders the list's last position
 * as a terms-and-conditions link instead of a product. Each product row gets its name, discount
 * text and highlight from a fixed mapping of its type and SKU. Selection is shared through the
 * static selectedPosition: the row click listeners write it and ask the PaymentsActivity to
 * rebind, and onBindViewHolder checks the radio whose position matches. Each holder keeps its
 * bound SkuDetails so those listeners can pass it to the activity.
 */
package app.ui.home;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.SkuDetails;
import com.brarovex.humsafar.R;
import com.brarovex.humsafar.app.Application;

import common.helpers.ViewHelpers;

import java.util.List;

public class PaymentProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    /**
     * Static, so the choice is shared by every instance and outlives any one adapter. It starts at
     * 0, so the first row is checked before any tap.
     */
    public static int selectedPosition;
    public List<SkuDetails> skuDetailsList;
    /**
     * Handed to each product holder. The click listeners cast it to PaymentsActivity, so the
     * object passed in must be one.
     */
    public PaymentProductAdapter.PaymentProductViewHolder.PaymentSelectionListener selectionListener;

    public PaymentProductAdapter(Activity activity, PaymentProductAdapter.PaymentProductViewHolder.PaymentSelectionListener paymentsActivity, List<SkuDetails> skuDetailsList) {
        this.activity = activity;
        this.selectionListener = paymentsActivity;
        this.skuDetailsList = skuDetailsList;
    }

    /**
     * Holds one product row. The radio and the whole row box both select the product, through two
     * separate listeners with the same effect.
     */
    public static class PaymentProductViewHolder extends RecyclerView.ViewHolder {

        public RadioButton radioButton;
        public RelativeLayout paymentBox;
        public TextView nameText, totalCostText, detailsText1, detailsText2, preselectedText;
        public ImageView popularPanel;
        public SkuDetails skuDetails;
        public PaymentProductViewHolder.PaymentSelectionListener selectionListener;

        public PaymentProductViewHolder(View view, PaymentProductViewHolder.PaymentSelectionListener paymentSelectionsListener) {
            super(view);

            selectionListener = paymentSelectionsListener;

            paymentBox = view.findViewById(R.id.productListItem_paymentBox);
            radioButton = view.findViewById(R.id.productListItem_radio);
            nameText = view.findViewById(R.id.productListItem_name);
            popularPanel = view.findViewById(R.id.productListItem_mostPopularPanel);
            totalCostText = view.findViewById(R.id.productListItem_totalCost);
            preselectedText = view.findViewById(R.id.productListItem_mostPopularPreselectedText);
            detailsText1 = view.findViewById(R.id.productListItem_details1);
            detailsText2 = view.findViewById(R.id.productListItem_details2);

            // set click listener
            radioButton.setOnClickListener(new PaymentRadioClickListener(this));
            paymentBox.setOnClickListener(new PaymentRowClickListener(this));
        }

        /**
         * Declares no methods; it serves only as the type of the activity reference that the click
         * listeners cast back.
         */
        public interface PaymentSelectionListener {
        }

    }

    /**
     * Holds the single terms row shown at the last position.
     */
    public static class TermsViewHolder extends RecyclerView.ViewHolder {
        public TextView termsText;

        public TermsViewHolder(View view) {
            super(view);
            termsText = view.findViewById(R.id.terms);
        }
    }

    @Override
    public int getItemCount() {
        // Counts every SkuDetails, including the last one, whose position is taken by the terms
        // row.
        return skuDetailsList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the terms row. For example, with 5 details, positions 0 to 3
        // are products and 4 is terms, so the fifth SkuDetails is never shown as a product.
        return position == skuDetailsList.size() - 1 ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final int layoutIndex = holder.getAdapterPosition();
        // The element at the terms position is fetched too, but the terms branch ignores it.
        final SkuDetails detailsItem = skuDetailsList.get(layoutIndex);

        if (holder.getItemViewType() == 1) {
            PaymentProductAdapter.TermsViewHolder termsHolder = (PaymentProductAdapter.TermsViewHolder) holder;
            SpannableString termsString = new SpannableString(Application.getInstance().getString(R.string.terms_and_conditions));
            // Underlines the whole string so the terms text reads as a link.
            termsString.setSpan(new UnderlineSpan(), 0, termsString.length(), 0);
            termsHolder.termsText.setText(termsString);
            termsHolder.termsText.setOnClickListener(new TermsClickListener(this));
        } else if (holder.getItemViewType() == 0) {

            final PaymentProductAdapter.PaymentProductViewHolder productHolder = (PaymentProductAdapter.PaymentProductViewHolder) holder;

            // Checked only on the row that matches the static selection, so rebinding after a tap
            // clears the radio on every other row.
            productHolder.radioButton.setChecked(selectedPosition == position);

            // Only "inapp" credit packs and "subs" subscriptions are labelled; any other type, or
            // an unlisted SKU, sets no text here.
            if (detailsItem.getType().equals("inapp")) {
                switch (detailsItem.getSku()) {
                    case "datoo.100.credits":
                        ViewHelpers.setTextResource(R.string.credits_100, productHolder.nameText);
                        // Joins the payment_of text and Play's formatted price with one space, for
                        // example the label followed by "$4.99".
                        productHolder.totalCostText.setText(String.format("%s %s", Application.getInstance().getText(R.string.payment_of), detailsItem.getPrice()));
                        productHolder.detailsText1.setText(Application.getInstance().getText(R.string.full_price));
                        productHolder.popularPanel.setVisibility(View.GONE);
                        productHolder.preselectedText.setVisibility(View.GONE);
                        // Every case sets both visibility and background, because holders are
                        // recycled and a row could otherwise keep the highlight of a package bound
                        // earlier.
                        productHolder.paymentBox.setBackgroundColor(Color.TRANSPARENT);
                        break;
                    case "datoo.550.credits":
                        ViewHelpers.setTextResource(R.string.credits_550, productHolder.nameText);
                        productHolder.totalCostText.setText(String.format("%s %s", Application.getInstance().getText(R.string.payment_of), detailsItem.getPrice()));
                        // The percent sign is passed as an argument because a bare % in the format
                        // string would start a conversion; the result is " -9%".
                        productHolder.detailsText2.setText(String.format(" -%s%s", 9, "%"));
                        productHolder.detailsText1.setText(Application.getInstance().getText(R.string.save));
                        // The 550 pack is the highlighted credit pack: it shows the popular panel,
                        // the preselected text and a yellow background.
                        productHolder.popularPanel.setVisibility(View.VISIBLE);
                        productHolder.preselectedText.setVisibility(View.VISIBLE);
                        productHolder.paymentBox.setBackgroundColor(Application.getInstance().getResources().getColor(R.color.yellow_50));
                        break;
                    case "datoo.1250.credits":
                        ViewHelpers.setTextResource(R.string.credits_1250, productHolder.nameText);
                        productHolder.totalCostText.setText(String.format("%s %s", Application.getInstance().getText(R.string.payment_of), detailsItem.getPrice()));
                        // These discount figures are fixed text, not computed from the prices Play
                        // returns. The 1250 pack shows 20%, and the subscriptions below show 50,
                        // 61 and 70.
                        productHolder.detailsText2.setText(String.format(" -%s%s", 20, "%"));
                        productHolder.detailsText1.setText(Application.getInstance().getText(R.string.save));
                        productHolder.popularPanel.setVisibility(View.GONE);
                        productHolder.preselectedText.setVisibility(View.GONE);
                        productHolder.paymentBox.setBackgroundColor(Color.TRANSPARENT);
                        break;
                    case "datoo.2750.credits":
                        ViewHelpers.setTextResource(R.string.credits_2750, productHolder.nameText);
                        productHolder.totalCostText.setText(String.format("%s %s", Application.getInstance().getText(R.string.payment_of), detailsItem.getPrice()));
                        productHolder.detailsText2.setText(String.format(" -%s%s", 27, "%"));
                        productHolder.detailsText1.setText(Application.getInstance().getText(R.string.save));
                        productHolder.popularPanel.setVisibility(View.GONE);
                        productHolder.preselectedText.setVisibility(View.GONE);
                        productHolder.paymentBox.setBackgroundColor(Color.TRANSPARENT);
                        break;
                }
            } else if (detailsItem.getType().equals("subs")) {
                switch (detailsItem.getSku()) {
                    case "datoo.1.week":
                        // The weekly plan shows full price with no discount, like the 100 credit
                        // pack.
                        ViewHelpers.setTextResource(R.string.subs_1_week, productHolder.nameText);
                        productHolder.totalCostText.setText(String.format("%s %s", Application.getInstance().getText(R.string.payment_of), detailsItem.getPrice()));
                        productHolder.detailsText1.setText(Application.getInstance().getText(R.string.full_price));
                        productHolder.popularPanel.setVisibility(View.GONE);
                        productHolder.preselectedText.setVisibility(View.GONE);
                        productHolder.paymentBox.setBackgroundColor(Color.TRANSPARENT);
                        break;
                    case "datoo.1.month":
                        ViewHelpers.setTextResource(R.string.subs_1_month, productHolder.nameText);
                        productHolder.totalCostText.setText(String.format("%s %s", Application.getInstance().getText(R.string.payment_of), detailsItem.getPrice()));
                        productHolder.detailsText2.setText(String.format(" -%s%s", 50, "%"));
                        productHolder.detailsText1.setText(Application.getInstance().getText(R.string.save));
                        productHolder.popularPanel.setVisibility(View.GONE);
                        productHolder.preselectedText.setVisibility(View.GONE);
                        productHolder.paymentBox.setBackgroundColor(Color.TRANSPARENT);
                        break;
                    case "datoo.3.months":
                        ViewHelpers.setTextResource(R.string.subs_3_months, productHolder.nameText);
                        productHolder.totalCostText.setText(String.format("%s %s", Application.getInstance().getText(R.string.payment_of), detailsItem.getPrice()));
                        productHolder.detailsText2.setText(String.format(" -%s%s", 61, "%"));
                        productHolder.detailsText1.setText(Application.getInstance().getText(R.string.save));
                        // Among subscriptions, the 3-month plan is the highlighted one, matching
                        // the 550 credit pack.
                        productHolder.popularPanel.setVisibility(View.VISIBLE);
                        productHolder.preselectedText.setVisibility(View.VISIBLE);
                        productHolder.paymentBox.setBackgroundColor(Application.getInstance().getResources().getColor(R.color.yellow_50));
                        break;
                    case "datoo.6.months":
                        ViewHelpers.setTextResource(R.string.subs_6_months, productHolder.nameText);
                        productHolder.totalCostText.setText(String.format("%s %s", Application.getInstance().getText(R.string.payment_of), detailsItem.getPrice()));
                        productHolder.detailsText2.setText(String.format(" -%s%s", 70, "%"));
                        productHolder.detailsText1.setText(Application.getInstance().getText(R.string.save));
                        productHolder.popularPanel.setVisibility(View.GONE);
                        productHolder.preselectedText.setVisibility(View.GONE);
                        productHolder.paymentBox.setBackgroundColor(Color.TRANSPARENT);
                        break;
                }
            }
            // Stored so the radio and row listeners can hand this product to the activity when the
            // row is tapped.
            productHolder.skuDetails = detailsItem;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        // Type 1 gets the terms layout; any other type gets a product row wired to the selection
        // listener.
        if (viewType == 1) {
            view = layoutInflater.inflate(R.layout.payment_terms_item, parent, false);
            return new PaymentProductAdapter.TermsViewHolder(view);
        } else {
            view = layoutInflater.inflate(R.layout.payment_product_package_list_item, parent, false);
            return new PaymentProductAdapter.PaymentProductViewHolder(view, selectionListener);
        }
    }
}
