/*
 * Contract for a clip source: its description, link and result URIs, data, and release.
 */
package app.core;

import android.content.ClipDescription;
import android.net.Uri;

public interface ClipProvider {
    ClipDescription getDescription();

    Uri getLinkUri();

    Object getData();

    void release();

    Uri getResultUri();
}
