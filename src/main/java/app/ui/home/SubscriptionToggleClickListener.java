/*
 * Toggles a subscription option on tap. If its option is marked selected, it is deselected and
 * reported to the deselect listener; otherwise it is selected and reported to the select listener.
 */
package app.ui.home;

import android.view.View;

public final class SubscriptionToggleClickListener implements View.OnClickListener {
    public final FragmentHolder.SubscriptionItem subscriptionItem;

    public SubscriptionToggleClickListener(FragmentHolder.SubscriptionItem subscriptionItem) {
        this.subscriptionItem = subscriptionItem;
    }

    @Override
    public final void onClick(View view) {
        // The branch reads option.selected before setSelected runs, so each tap flips the state it
        // found.
        if (subscriptionItem.option.selected) {
            subscriptionItem.setSelected(false);
            subscriptionItem.deselectListener.onDeselect(subscriptionItem.option);
        } else {
            subscriptionItem.setSelected(true);
            subscriptionItem.selectListener.onSelect(subscriptionItem.option);
        }
    }
}
