package app.ui.home;

import android.view.View;

/**
 * Flips one subscription option on each tap.
 */
public final class SubscriptionToggleClickListener implements View.OnClickListener {
    public final FragmentHolder.SubscriptionItem subscriptionItem;

    public SubscriptionToggleClickListener(FragmentHolder.SubscriptionItem subscriptionItem) {
        this.subscriptionItem = subscriptionItem;
    }

    @Override
    public final void onClick(View view) {
        FragmentHolder.SubscriptionItem item = this.subscriptionItem;
        // The current selected flag picks the branch, so each tap calls exactly one of onDeselect
        // or onSelect, after the view state is set.
        if (item.option.selected) {
            item.setSelected(false);
            item.deselectListener.onDeselect(item.option);
        } else {
            item.setSelected(true);
            item.selectListener.onSelect(item.option);
        }
    }
}
