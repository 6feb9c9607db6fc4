package app.core;

import android.widget.Button;

/** Stand-in for the library's overlay controller whose action button OwnerClickListener serves. */
public class OverlayController {
    public Button actionButton;

    /** The library's click behaviour is unknown; the stand-in does nothing. */
    public void handleClick() {
    }
}
