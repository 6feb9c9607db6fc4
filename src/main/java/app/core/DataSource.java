/*
 * A readable source that is opened with a DataSpec, closed, and exposes its URI and response
 * headers.
 */
package app.core;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

public interface DataSource extends ReadableSource {

  public void addTransferListener(PriceListener transferListener);

  public long open(DataSpec dataSpec) throws IOException;

  public Uri getUri();

  public Map getResponseHeaders();

  public void close() throws IOException;
}
