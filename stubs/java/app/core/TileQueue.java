package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for osmdroid's tile downloader: fetches one tile over HTTP(S), following up to
 * maxRedirects redirects itself (HttpURLConnection won't cross http/https), stores the bytes in the
 * file cache and decodes them.
 */
public final class TileQueue {
    public final int maxRedirects;

    public TileQueue(int maxRedirects) {
        this.maxRedirects = maxRedirects;
    }

    public Drawable downloadTile(long tileIndex, int redirects, String url, TileCacheWriter cache,
            OnlineTileSource source) throws TileLoadAbortException {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setInstanceFollowRedirects(false);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setRequestProperty("User-Agent", AppState.getInstance().userAgent);
            int code = connection.getResponseCode();
            if (code >= 300 && code < 400) {
                String location = connection.getHeaderField("Location");
                if (location == null || redirects >= maxRedirects) {
                    return null;
                }
                return downloadTile(tileIndex, redirects + 1, new URL(new URL(url), location).toString(), cache, source);
            }
            if (code != HttpURLConnection.HTTP_OK) {
                Log.w("OsmDroid", "Problem downloading MapTile: " + TileIndexUtil.describe(tileIndex) + " HTTP " + code);
                return null;
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    bytes.write(buffer, 0, n);
                }
            }
            byte[] data = bytes.toByteArray();
            if (cache != null) {
                cache.saveFile(source, tileIndex, data);
            }
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            return bitmap != null ? new BitmapDrawable(null, bitmap) : null;
        } catch (OutOfMemoryError e) {
            throw new TileLoadAbortException(e);
        } catch (IOException e) {
            Log.w("OsmDroid", "Tile download failed: " + url + " : " + e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
