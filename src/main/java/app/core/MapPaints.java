/*
 * Four shared OfflineTileProvider instances built once, one for each pairing of a null or default
 * ProviderConfig with the boolean flag false or true.
 */
package app.core;

public abstract class MapPaints
{
    public static final OfflineTileProvider plainPaint;
    public static final OfflineTileProvider strokePaint;
    public static final OfflineTileProvider fillPaint;
    public static final OfflineTileProvider outlinePaint;
    
    static {
        plainPaint = new OfflineTileProvider(null, false);
        strokePaint = new OfflineTileProvider(null, true);
        fillPaint = new OfflineTileProvider(ProviderConfig.DEFAULT, false);
        outlinePaint = new OfflineTileProvider(ProviderConfig.DEFAULT, true);
    }
}
