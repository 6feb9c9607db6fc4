/*
 * Click listener for a settings screen. Kind 0 just closes the owner's activity. Any other kind
 * validates, applies and saves the manager's setting items, then closes it.
 */
package app.core;

import android.app.Activity;
import android.view.View;

import java.util.List;

public final class ClickHandler implements View.OnClickListener {

	public final int kind;
	public final ActivityAction owner;

	public ClickHandler(final ActivityAction owner, final int modus) {
		kind = modus;
		this.owner = owner;
	}

	@Override
	public void onClick(final View view) {
		switch (kind) {
			case 0:
				((ActivityRef) owner.holder).activity.finish();
				break;
			default:
				final ActivityHolder viewModel = owner.holder;
				final ScrollableViewManager manager = ((ApplyAction) owner).manager;
				// Every item is validated before any is applied. The first failure brings that
				// item's view to the front, shows the error and returns, so nothing is applied,
				// saved or closed.
				for (SettingItem fragment : (List<SettingItem>) manager.items) {
					try {
						fragment.validate();
					} catch (Exception e) {
						((TabContainer) manager.hiddenState).bringChildToFront(fragment.getView());
						DeviceCheck.showError((Activity) manager.host, e);
						return;
					}
				}
				for (SettingItem fragment : (List<SettingItem>) manager.items) {
					fragment.apply();
				}
				// Saving runs only after every item has applied its value.
				manager.save();
				((ActivityRef) viewModel).activity.finish();
		}
	}
}
