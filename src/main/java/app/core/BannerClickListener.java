package app.core;

import android.view.View;

/**
 * A tap on a station card: tells the callback the card's station and position.
 */
public final class BannerClickListener implements View.OnClickListener {
    public final GasStationBannerHolder banner;
    public final ItemClickCallback callback;

    public BannerClickListener(GasStationBannerHolder banner, ItemClickCallback callback) {
        this.banner = banner;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        if (callback != null && banner.first != null) {
            callback.onItemClick(banner.first, banner.index);
        }
    }
}
