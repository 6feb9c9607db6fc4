package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Stand-in for osmdroid's file system tile cache: downloaded tiles as files
 * <dir>/<source>/<zoom>/<x>/<y>.tile.
 */
public final class TileCacheWriter {
    public final File dir;

    public TileCacheWriter(File dir) {
        this.dir = dir;
    }

    /** The app's tile cache, <cache dir>/tiles (where the map view's tiles overlay keeps its tiles). */
    public TileCacheWriter(android.content.Context context) {
        this(new File(context.getCacheDir(), "tiles"));
    }

    public File getFile(TileSource source, long tileIndex) {
        return new File(dir, source.name() + TileIndexUtil.describe(tileIndex) + ".tile");
    }

    public boolean saveFile(TileSource source, long tileIndex, byte[] data) {
        File file = getFile(source, tileIndex);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public Drawable loadTile(long tileIndex, TileSource source) throws LowMemoryException {
        File file = getFile(source, tileIndex);
        if (!file.isFile()) {
            return null;
        }
        try {
            // Read as bytes: decodeFile's descriptor handling fails under Robolectric on Java 17.
            byte[] data = Files.readAllBytes(file.toPath());
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            return bitmap != null ? new BitmapDrawable(null, bitmap) : null;
        } catch (IOException e) {
            return null;
        } catch (OutOfMemoryError e) {
            throw new LowMemoryException(e);
        }
    }

    /** Files need no closing; kept for the providers' release. */
    public void close() {
    }
}
