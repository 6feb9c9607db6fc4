package app.core;

/** Stand-in for the ads SDK's callback of an unconfirmed click: received or cancelled. */
public abstract class ClickCallback {
    public abstract void onUnconfirmedClick(String assetName);

    public abstract void onClickCancelled();
}
