/*
 * Multi-purpose delegate whose role is fixed by the constructor used and recorded in type, with
 * primary, secondary and state holding differently typed collaborators that each method casts
 * back. As a two-level cache it reads primary first, falls back to secondary and promotes hits,
 * while the state set limits which keys put writes to primary. As a map client it sends Binder
 * transactions through a MapServiceImpl and wraps every RemoteException in RemoteWrapperException.
 * As a renderer it draws circle, fade and polyline items and clip fills onto a CanvasRenderer. It
 * also allocates instances through a creator chosen at runtime, encodes RemoteLatLng values,
 * bundles values and builds a consent request for the User Messaging Platform.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Region;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MapStyleOptions;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class MapDelegate implements ValueSource, InstanceProvider, CachePolicy {
    /**
     * Tells destroy which role to tear down; the dedicated constructors set 2 for the map service,
     * 6 for the cache pair, 7 for rendering and 4 for instance creation.
     */
    public final int type;
    public final Object primary;
    public final Object secondary;
    /**
     * Not final because getUiSettings fills it in lazily; in cache mode it holds the synchronized
     * key set that put and removeAll consult.
     */
    public Object state;

    /**
     * Takes the collaborators and type code as given; encode expects primary and secondary to be
     * maps and state an ObjectEncoder, while get() expects value sources and an accessor.
     */
    public MapDelegate(Object primary, Object secondary, Object state, int type) {
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
        this.state = state;
    }

    /**
     * Single-level lookup: unlike getEntry it reads only the primary cache and never falls back to
     * the secondary one.
     */
    @Override
    public final CacheValue get(CacheKey request) {
        return ((CachePolicy) primary).getEntry(request);
    }

    /**
     * Replaces the tracked key set with a copy of the argument, passes that set to both caches,
     * then back-fills the primary. Because put only writes primary keys that are in this set, the
     * argument decides which keys the primary keeps receiving.
     */
    @Override
    public final void removeAll(Set set) {
        ((Set) state).clear();
        ((Set) state).addAll(set);
        ((CachePolicy) primary).removeAll((Set) state);
        ((CachePolicy) secondary).removeAll((Set) state);
        // Iterating a Collections.synchronizedSet is not atomic, so the loop holds the set's own
        // lock to keep a concurrent clear or addAll from changing it mid-iteration.
        synchronized (((Set) state)) {
            // Copy entries that only the secondary cache holds into the primary one.
            for (CacheKey obj : (Set<CacheKey>) state) {
                if (!(((CachePolicy) primary).containsKey(obj) || !((CachePolicy) secondary).containsKey(obj))) {
                    // getEntry can still return null, and in that case nothing is copied.
                    Object entry = ((CachePolicy) secondary).getEntry(obj);
                    if (entry != null) {
                        ((CachePolicy) primary).put(obj, (CacheValue) entry);
                    }
                }
            }
        }
    }

    /**
     * Looks up the encoder registered for RemoteLatLng in the primary class map and hands it a
     * context over the stream, both maps and the state encoder. With no registered encoder nothing
     * is written and ValueEncodingException is thrown.
     */
    public final void encode(RemoteLatLng value, ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        EncoderContext encoderContext = new EncoderContext(byteArrayOutputStream, (Map) primary, (Map) secondary, (ObjectEncoder) state);
        ObjectEncoder objectEncoder = (ObjectEncoder) ((Map) primary).get(RemoteLatLng.class);
        if (objectEncoder != null) {
            objectEncoder.encode(value, encoderContext);
            return;
        }
        throw new ValueEncodingException("No encoder for " + String.valueOf(RemoteLatLng.class));
    }

    /**
     * Every value goes to the secondary cache; the primary gets it only when the key is tracked in
     * state. Example: with state {A}, put(A, v) writes both caches, put(B, w) writes only the
     * secondary, and a later getEntry(B) then promotes B into the primary.
     */
    @Override
    public final void put(CacheKey key, CacheValue value) {
        if (((Set) state).contains(key)) {
            ((CachePolicy) primary).put(key, value);
        }
        ((CachePolicy) secondary).put(key, value);
    }

    @Override
    public final boolean containsKey(CacheKey cacheKey) {
        // True if either level holds the key; unlike getEntry it promotes nothing.
        return ((CachePolicy) primary).containsKey(cacheKey) || ((CachePolicy) secondary).containsKey(cacheKey);
    }

    /**
     * Two-level read: primary first, then secondary. A secondary hit is copied with primary.put
     * directly, bypassing the tracked-key check that this class's put applies. Returns null when
     * neither level has the key.
     */
    @Override
    public final CacheValue getEntry(CacheKey cacheKey) {
        CacheValue entry = ((CachePolicy) primary).getEntry(cacheKey);
        if (entry != null) {
            return entry;
        }
        entry = ((CachePolicy) secondary).getEntry(cacheKey);
        if (entry != null) {
            ((CachePolicy) primary).put(cacheKey, entry);
        }
        return entry;
    }

    /**
     * Registers the listener with both caches so updates from either level reach it.
     */
    @Override
    public final void addListener(Updatable updatable) {
        ((CachePolicy) secondary).addListener(updatable);
        ((CachePolicy) primary).addListener(updatable);
    }

    @Override
    public final void removeListener(Updatable updatable) {
        ((CachePolicy) primary).removeListener(updatable);
        ((CachePolicy) secondary).removeListener(updatable);
    }

    /**
     * Type 6, the cache pair, destroys both caches; every other type assumes primary is a
     * CanvasRenderer and only drops its canvas reference.
     */
    @Override
    public final void destroy() {
        int type = this.type;
        Object primary = this.primary;
        switch (type) {
            case 6:
                ((CachePolicy) primary).destroy();
                ((CachePolicy) secondary).destroy();
                return;
            default:
                ((CanvasRenderer) primary).canvas = null;
                return;
        }
    }

    /**
     * Allocates an instance of the class held in secondary through the creator chosen in the
     * InstanceFactory constructor. Any exception, checked or not, is rethrown unchecked with a
     * hint that names the class.
     */
    @Override
    public final Object provide() {
        try {
            Object instantiate = ((InstanceCreator) primary).newInstance((Class) secondary);
            return instantiate;
        } catch (Exception e) {
            throw new RuntimeException("Unable to create instance of " + (Class) secondary
                    + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                    e);
        }
    }

    /**
     * Draws every item of the grid onto the CanvasRenderer in primary. cells is a list of layers,
     * each a list of columns, each a list of items. Layers go in order and columns left to right,
     * but items run from last to first, so the first item of a cell is painted last and ends up on
     * top.
     */
    public final void drawLayers(DrawGrid grid) {
        // The column count comes from the first layer and is used for all layers, so cells must
        // hold at least one layer and no layer may have fewer columns than the first, or get
        // throws.
        int columns = ((List) ((List) grid.cells).get(0)).size();
        int layers = ((List) grid.cells).size();
        for (int layer = 0; layer < layers; layer++) {
            List row = (List) ((List) grid.cells).get(layer);
            for (int column = 0; column < columns; column++) {
                List items = (List) row.get(column);
                for (int index = items.size() - 1; index >= 0; index--) {
                    DrawItem item = (DrawItem) items.get(index);
                    Shape shape = item.shape;
                    // Kind index 0 is a circle, 1 a full-canvas fade and 2 a polyline; any other
                    // index draws nothing.
                    int kind = Ordinals.indexOf(shape.kind());
                    PaintHolder paint = item.paint;
                    if (kind == 0) {
                        // Center and radius are truncated to int pixels, so a center x of 12.9
                        // draws at 12.
                        CircleShape circle = (CircleShape) item.shape;
                        MapPoint center = circle.center;
                        ((CanvasRenderer) (DrawSurface) primary).drawCircle((int) center.x, (int) center.y, (int) circle.radius, paint);
                    } else if (kind == 1) {
                        FadeShape fade = (FadeShape) shape;
                        CanvasRenderer renderer = (CanvasRenderer) (DrawSurface) primary;
                        // save and restore bracket the bitmap draw so this item leaves the canvas
                        // state as it found it.
                        renderer.canvas.save();
                        // The fade cache is created on first use and then reused for every fade
                        // item drawn through this renderer.
                        if (renderer.fadeCache == null) {
                            renderer.fadeCache = new DrawCache(10);
                        }
                        // Alpha maps fade.alpha from 0..1 onto 0..255 by truncation; 0.5 gives 127
                        // because 127.5 is cut, not rounded.
                        DrawCache cache = renderer.fadeCache;
                        ((Paint) cache.paint).setAlpha((int) (fade.alpha * 255.0F));
                        Paint cachePaint = (Paint) cache.paint;
                        Canvas canvas = renderer.canvas;
                        Bitmap bitmap = (Bitmap) cache.bitmap;
                        Rect src = (Rect) cache.src;
                        // Only the 1x1 top-left pixel of the cached bitmap is sampled and
                        // stretched over the whole canvas from 0,0 to width,height, so the fade is
                        // a uniform tint in that pixel's color.
                        src.left = 0;
                        src.top = 0;
                        src.right = 1;
                        src.bottom = 1;
                        int width = canvas.getWidth();
                        int height = renderer.canvas.getHeight();
                        Rect dst = (Rect) cache.dst;
                        dst.left = 0;
                        dst.top = 0;
                        dst.right = width;
                        dst.bottom = height;
                        canvas.drawBitmap(bitmap, src, dst, cachePaint);
                        renderer.canvas.restore();
                    } else if (kind == 2) {
                        PolylineShape polyline = (PolylineShape) shape;
                        // Points are shifted by the anchor once and cached on the shape.
                        if (polyline.shifted == null) {
                            // The origin is read only while the cache is empty, so later anchor
                            // moves are not reflected until shifted is set back to null.
                            MapPoint origin = polyline.anchor.position();
                            polyline.shifted = new MapPoint[polyline.getPoints().length][];
                            for (int line = 0; line < polyline.shifted.length; line++) {
                                polyline.shifted[line] = new MapPoint[polyline.points[line].length];
                                for (int point = 0; point < polyline.shifted[line].length; point++) {
                                    polyline.shifted[line][point] = polyline.points[line][point].offset(-origin.x, -origin.y);
                                }
                            }
                        }
                        MapPoint[][] lines = polyline.shifted;
                        PathBuffer pathBuffer = (PathBuffer) secondary;
                        // The shared path is rewound once per polyline item, so all lines of the
                        // item build up in one path that is drawn with a single drawPath.
                        pathBuffer.path.rewind();
                        Path path = pathBuffer.path;
                        // Reassigning line below only changes the local loop variable, so the
                        // cached shifted points are never replaced by their simplified versions.
                        for (MapPoint[] line : lines) {
                            float tolerance = item.tolerance;
                            // A tolerance of exactly 0 skips simplification and keeps every point.
                            if (tolerance != 0.0F) {
                                line = PathSimplifier.simplify(line, tolerance);
                            }
                            // Lines with fewer than two points, counted after simplification, add
                            // nothing to the path.
                            if (line.length >= 2) {
                                if (item.style == 2) {
                                    // Smooth the line through the midpoints of consecutive points.
                                    float[] previous = new float[2];
                                    MapPoint first = line[0];
                                    previous[0] = (float) first.x;
                                    previous[1] = (float) first.y;
                                    float[] middle = {0.0F, 0.0F};
                                    float[] current = {0.0F, 0.0F};
                                    path.moveTo(previous[0], previous[1]);
                                    for (int n = 1; n < line.length; n++) {
                                        MapPoint next = line[n];
                                        current[0] = (float) next.x;
                                        current[1] = (float) next.y;
                                        middle[0] = (previous[0] + current[0]) / 2.0F;
                                        middle[1] = (previous[1] + current[1]) / 2.0F;
                                        // Each previous point serves as the control point, and the
                                        // segment ends at the midpoint to the next point. For
                                        // (0,0),(10,0),(10,10): moveTo(0,0), quadTo(0,0,5,0),
                                        // quadTo(10,0,10,5), then the final quadTo ends at
                                        // (10,10), rounding the corner at (10,0).
                                        path.quadTo(previous[0], previous[1], middle[0], middle[1]);
                                        previous[0] = current[0];
                                        previous[1] = current[1];
                                    }
                                    // Finishes from the last midpoint to the last point; with two
                                    // points, (0,0),(10,0) gives quadTo(0,0,5,0) then
                                    // quadTo(5,0,10,0), a straight line.
                                    path.quadTo(middle[0], middle[1], current[0], current[1]);
                                } else {
                                    // Any style other than 2 joins the points with straight
                                    // segments.
                                    MapPoint first = line[0];
                                    path.moveTo((float) first.x, (float) first.y);
                                    for (int n = 1; n < line.length; n++) {
                                        MapPoint next = line[n];
                                        path.lineTo((float) next.x, (float) next.y);
                                    }
                                }
                            }
                        }
                        CanvasRenderer renderer = (CanvasRenderer) (DrawSurface) primary;
                        // The path is built even for invisible paint, but it is drawn only when
                        // the paint is visible.
                        if (!paint.isInvisible()) {
                            renderer.canvas.drawPath(path, paint.paint);
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills color i over everything except the bounds rectangle. The float bounds are truncated to
     * int before width and height are derived, so left 10.7 and right 50.2 give left 10 and width
     * 39, which puts the right edge at 49 rather than 50.
     */
    public final void fillOutside(int i, Bounds bounds) {
        DrawSurface renderTarget = (DrawSurface) primary;
        int rectForConstraint = (int) bounds.left;
        int rectForFractionWidth = (int) bounds.top;
        int width = (int) (bounds.right - bounds.left);
        int height = (int) (bounds.bottom - bounds.top);
        CanvasRenderer canvasRenderer = (CanvasRenderer) renderTarget;
        // API 26 and later go through ClipCompat instead of the clipRect overload that takes a
        // Region.Op.
        if (Build.VERSION.SDK_INT >= 26) {
            ClipCompat.clipRect(canvasRenderer.canvas, rectForConstraint, rectForFractionWidth, rectForConstraint + width, rectForFractionWidth + height);
        } else {
            canvasRenderer.getClass();
            // DIFFERENCE removes the rect from the clip, so fillColor only reaches the area around
            // it.
            canvasRenderer.canvas.clipRect(rectForConstraint, rectForFractionWidth, rectForConstraint + width, rectForFractionWidth + height, Region.Op.DIFFERENCE);
        }
        canvasRenderer.fillColor(i);
        canvasRenderer.clipCanvas();
    }

    /**
     * Same clipping and truncation as fillOutside, but the fill uses DrawOps.color(5) instead of a
     * color passed in by the caller.
     */
    public final void clearOutside(Bounds bounds) {
        DrawSurface renderTarget = (DrawSurface) primary;
        int rectForConstraint = (int) bounds.left;
        int rectForFractionWidth = (int) bounds.top;
        int width = (int) (bounds.right - bounds.left);
        int height = (int) (bounds.bottom - bounds.top);
        CanvasRenderer canvasRenderer = (CanvasRenderer) renderTarget;
        if (Build.VERSION.SDK_INT >= 26) {
            ClipCompat.clipRect(canvasRenderer.canvas, rectForConstraint, rectForFractionWidth, rectForConstraint + width, rectForFractionWidth + height);
        } else {
            canvasRenderer.getClass();
            canvasRenderer.canvas.clipRect(rectForConstraint, rectForFractionWidth, rectForConstraint + width, rectForFractionWidth + height, Region.Op.DIFFERENCE);
        }
        canvasRenderer.getClass();
        canvasRenderer.fillColor(DrawOps.color(5));
        canvasRenderer.clipCanvas();
    }

    /**
     * Renders the targets in sorted order, not the HashSet's order, so Target elements must be
     * mutually comparable or Collections.sort throws ClassCastException. size.snapshot() is called
     * once per target, and all targets share the state PaintCache.
     */
    public final void applyAll(HashSet hashSet, Size size) {
        ArrayList arrayList = new ArrayList(hashSet);
        Collections.sort(arrayList);
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((Target) it.next()).render((DrawSurface) primary, size.snapshot(), (PaintCache) state);
        }
    }

    /**
     * Sends code 1 with a request parcel from obtainParcel and no arguments, reads a typed
     * CameraPosition from the reply, then recycles the reply.
     */
    public final CameraPosition getCameraPosition() {
        try {
            MapService mapService = (MapServiceImpl) primary;
            Parcel transact = mapService.transact(mapService.obtainParcel(), 1);
            CameraPosition position = (CameraPosition) ParcelUtils2.readTyped(transact, CameraPosition.CREATOR);
            transact.recycle();
            return position;
        } catch (RemoteException e) {
            throw new RemoteWrapperException(e);
        }
    }

    public final void animateCamera(CameraUpdate cameraUpdate, CancelableCallback cancelableCallback) {
        try {
            // The null check sits inside the try, but the NullPointerException it throws is not
            // caught by the RemoteException handler, so it reaches the caller unchanged.
            if (cameraUpdate == null) {
                throw new NullPointerException("CameraUpdate must not be null.");
            }
            MapService mapService = (MapServiceImpl) primary;
            CallbackBinder callbackBinder = cameraUpdate.wrapped;
            CancelableCallbackStub callbackStub = new CancelableCallbackStub(cancelableCallback);
            Parcel createParcel = mapService.obtainParcel();
            // The parcel carries the update's binder first and then the callback stub, sent under
            // code 6.
            ParcelUtils2.writeParcelable(createParcel, callbackBinder);
            ParcelUtils2.writeParcelable(createParcel, callbackStub);
            mapService.transactVoid(createParcel, 6);
        } catch (RemoteException e) {
            throw new RemoteWrapperException(e);
        }
    }

    /**
     * Writes the options as input under code 11 and wraps the returned binder as a marker.
     */
    public final RemoteLatLng addMarker(MarkerOptions markerOptions) {
        try {
            MapService mapService = (MapServiceImpl) primary;
            Parcel createParcel = mapService.obtainParcel();
            ParcelUtils2.writeInput(createParcel, markerOptions);
            Parcel transact = mapService.transact(createParcel, 11);
            MarkerDelegate proxy = MarkerDelegateStub.asInterface(transact.readStrongBinder());
            transact.recycle();
            // A null binder in the reply gives null rather than an empty marker.
            return proxy != null ? new RemoteLatLng(proxy) : null;
        } catch (RemoteException e) {
            throw new RemoteWrapperException(e);
        }
    }

    /**
     * Builds a new ValueBundle on each call from the settings in primary, the accessor value in
     * secondary and the record in state.
     */
    @Override
    public final Object get() {
        return new ValueBundle((SettingsSource) ((ValueSource) primary).get(), ((ValueAccessor) secondary).value(), (ValueRecord) ((ValueSource) state).get());
    }

    /**
     * Fetches the UI settings delegate once with code 25 and caches the wrapper in state, so later
     * calls return the same object without a transaction. A null binder still caches a wrapper,
     * around a null proxy.
     */
    public final TaggedWrapper getUiSettings() {
        try {
            if (((TaggedWrapper) state) == null) {
                UiSettingsProxy uiSettingsProxy;
                MapService mapService = (MapServiceImpl) primary;
                Parcel transact = mapService.transact(mapService.obtainParcel(), 25);
                IBinder readStrongBinder = transact.readStrongBinder();
                if (readStrongBinder == null) {
                    uiSettingsProxy = null;
                } else {
                    // queryLocalInterface returns the local object when the binder lives in this
                    // process; otherwise a UiSettingsProxy wraps the remote binder.
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IUiSettingsDelegate");
                    uiSettingsProxy = queryLocalInterface instanceof UiSettingsProxy ? (UiSettingsProxy) queryLocalInterface : new UiSettingsProxy(readStrongBinder);
                }
                transact.recycle();
                state = new TaggedWrapper(24, uiSettingsProxy);
            }
            return (TaggedWrapper) state;
        } catch (RemoteException e) {
            throw new RemoteWrapperException(e);
        }
    }

    /**
     * Sends the style options under code 91; the reply holds an int that is read and discarded.
     */
    public final void setMapStyle(MapStyleOptions mapStyleOptions) {
        try {
            MapService mapService = (MapServiceImpl) primary;
            Parcel createParcel = mapService.obtainParcel();
            ParcelUtils2.writeInput(createParcel, mapStyleOptions);
            Parcel transact = mapService.transact(createParcel, 91);
            transact.readInt();
            transact.recycle();
        } catch (RemoteException e) {
            throw new RemoteWrapperException(e);
        }
    }

    public final void setOnCameraIdleListener(CameraIdleListener cameraIdleListener) {
        MapService mapService;
        try {
            // A null listener clears it by sending a null binder under the same code, 99.
            if (cameraIdleListener == null) {
                mapService = (MapServiceImpl) primary;
                Parcel createParcel = mapService.obtainParcel();
                ParcelUtils2.writeParcelable(createParcel, null);
                mapService.transactVoid(createParcel, 99);
                return;
            }
            mapService = (MapServiceImpl) primary;
            CameraIdleStub cameraIdleStub = new CameraIdleStub(cameraIdleListener);
            Parcel createParcel2 = mapService.obtainParcel();
            ParcelUtils2.writeParcelable(createParcel2, cameraIdleStub);
            mapService.transactVoid(createParcel2, 99);
        } catch (RemoteException e) {
            throw new RemoteWrapperException(e);
        }
    }

    /**
     * A null listener clears it by sending a null binder under code 30; otherwise a
     * MarkerClickHandler wrapping the listener is sent under the same code.
     */
    public final void setOnMarkerClickListener(MarkerClickListener markerClickListener) {
        MapService mapService;
        try {
            if (markerClickListener == null) {
                mapService = (MapServiceImpl) primary;
                Parcel createParcel = mapService.obtainParcel();
                ParcelUtils2.writeParcelable(createParcel, null);
                mapService.transactVoid(createParcel, 30);
                return;
            }
            mapService = (MapServiceImpl) primary;
            MarkerClickHandler markerClickHandler = new MarkerClickHandler(markerClickListener);
            Parcel createParcel2 = mapService.obtainParcel();
            ParcelUtils2.writeParcelable(createParcel2, markerClickHandler);
            mapService.transactVoid(createParcel2, 30);
        } catch (RemoteException e) {
            throw new RemoteWrapperException(e);
        }
    }

    public final void setOnMapLongClickListener(MapLongClickListener mapLongClickListener) {
        MapService mapService;
        try {
            // A null listener clears it by sending a null binder under code 29.
            if (mapLongClickListener == null) {
                mapService = (MapServiceImpl) primary;
                Parcel createParcel = mapService.obtainParcel();
                ParcelUtils2.writeParcelable(createParcel, null);
                mapService.transactVoid(createParcel, 29);
                return;
            }
            mapService = (MapServiceImpl) primary;
            MapLongClickStub mapLongClickStub = new MapLongClickStub(mapLongClickListener);
            Parcel createParcel2 = mapService.obtainParcel();
            ParcelUtils2.writeParcelable(createParcel2, mapLongClickStub);
            mapService.transactVoid(createParcel2, 29);
        } catch (RemoteException e) {
            throw new RemoteWrapperException(e);
        }
    }

    /**
     * Gathers app, device, screen and debug details into a ConsentRequest for the User Messaging
     * Platform. It reads the manifest, the advertising ID and package data, and
     * AdvertisingIdClient.getAdvertisingIdInfo blocks and must not run on the main thread, so
     * neither must this method.
     */
    public final ConsentRequest collectConsentInfo(Activity activity, ConsentParams consentParams) throws ConsentException {
        List emptyList;
        Objects.requireNonNull(consentParams);
        Application application = (Application) primary;
        DebugSettingsBuilder itemList = new DebugSettingsBuilder(application, 1);
        // Test mode is on when the device counts as a test device, when the hash of the builder's
        // device reference is among its configured hashes, or when testing is forced.
        ConsentStatus consentStatus = new ConsentStatus(HashUtil.isTestDevice() || itemList.hashes.contains(HashUtil.hashId(itemList.deviceRef)) || itemList.forceTesting, itemList);
        ConsentRequest consentRequest = new ConsentRequest();
        String str = null;
        if (TextUtils.isEmpty(null)) {
            Bundle bundle = null;
            try {
                // A failed package lookup leaves the bundle null, which leads to the exception
                // below rather than failing here.
                bundle = application.getPackageManager().getApplicationInfo(application.getPackageName(), 128).metaData;
            } catch (PackageManager.NameNotFoundException e) {
            }
            if (bundle != null) {
                str = bundle.getString("com.google.android.gms.ads.APPLICATION_ID");
            }
            // Without an application ID in the manifest meta-data, ConsentException with code 3 is
            // thrown before the ad ID or any device details are read.
            if (TextUtils.isEmpty(str)) {
                throw new ConsentException(3, "The UMP SDK requires a valid application ID in your AndroidManifest.xml through a com.google.android.gms.ads.APPLICATION_ID meta-data tag.\nExample AndroidManifest:\n    <meta-data\n        android:name=\"com.google.android.gms.ads.APPLICATION_ID\"\n        android:value=\"ca-app-pub-0000000000000000~0000000000\">");
            }
        }
        consentRequest.appId = str;
        ConsentInfoProvider consentInfoProvider = (ConsentInfoProvider) secondary;
        Objects.requireNonNull(consentInfoProvider);
        String adId;
        try {
            // An IOException or PlayServicesException is only logged and leaves adId unset; other
            // exceptions propagate.
            adId = AdvertisingIdClient.getAdvertisingIdInfo(application).getId();
        } catch (IOException | PlayServicesException e) {
            Log.d("UserMessagingPlatform", "Failed to get ad id.", e);
            adId = null;
        }
        if (adId != null) {
            consentRequest.adId = adId;
        }
        // Debug options are sent only in test mode. Geography 1 adds the EEA override, 2 adds the
        // non-EEA override and any other value adds none, while previewing debug messages is
        // always added; geography 2 gives [GEO_OVERRIDE_NON_EEA, PREVIEWING_DEBUG_MESSAGES].
        if (!consentStatus.debugEnabled) {
            emptyList = Collections.emptyList();
        } else {
            List arrayList = new ArrayList();
            int i = consentStatus.geography;
            if (i != 1) {
                if (i == 2) {
                    arrayList.add(DebugOption.GEO_OVERRIDE_NON_EEA);
                }
            } else {
                arrayList.add(DebugOption.GEO_OVERRIDE_EEA);
            }
            arrayList.add(DebugOption.PREVIEWING_DEBUG_MESSAGES);
            emptyList = arrayList;
        }
        consentRequest.debugOptions = emptyList;
        consentRequest.storedInfo = ((SettingsSource) state).current();
        consentRequest.tagForUnderAge = false;
        int sdk = Build.VERSION.SDK_INT;
        // toLanguageTag exists from API 21 and gives forms such as en-US; older devices fall back
        // to toString, which gives en_US.
        consentRequest.language = sdk >= 21 ? Locale.getDefault().toLanguageTag() : Locale.getDefault().toString();
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.sdkVersion = sdk;
        deviceInfo.model = Build.MODEL;
        deviceInfo.platform = 2;
        consentRequest.deviceInfo = deviceInfo;
        Context context = (Application) primary;
        Configuration configuration = context.getResources().getConfiguration();
        context.getResources().getConfiguration();
        ScreenInfo screenInfo = new ScreenInfo(9);
        // Width and height are in dp from the configuration, while density comes from the display
        // metrics, so the pixel size is dp times density.
        screenInfo.width = configuration.screenWidthDp;
        screenInfo.height = configuration.screenHeightDp;
        screenInfo.density = (double) context.getResources().getDisplayMetrics().density;
        List cutouts;
        // Display cutouts exist only from API 28. Below it, or when the activity, window, decor
        // view, insets or cutout are missing, an empty list is sent.
        if (sdk < 28) {
            cutouts = Collections.emptyList();
        } else {
            Window window = activity == null ? null : activity.getWindow();
            View view = window == null ? null : window.getDecorView();
            WindowInsets insets = view == null ? null : view.getRootWindowInsets();
            DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
            if (cutout == null) {
                cutouts = Collections.emptyList();
            } else {
                CompatUtil.verify(cutout);
                List arrayList2 = new ArrayList();
                // Null bounding rects are skipped; the rest are copied field by field into
                // CutoutRect.
                for (Rect rect : cutout.getBoundingRects()) {
                    if (rect != null) {
                        CutoutRect cutoutRect = new CutoutRect();
                        cutoutRect.left = rect.left;
                        cutoutRect.right = rect.right;
                        cutoutRect.top = rect.top;
                        cutoutRect.bottom = rect.bottom;
                        arrayList2.add(cutoutRect);
                    }
                }
                cutouts = arrayList2;
            }
        }
        screenInfo.cutouts = cutouts;
        consentRequest.screenInfo = screenInfo;
        PackageInfo packageInfo = null;
        // If the package lookup fails, packageInfo stays null and the version is left unset.
        try {
            packageInfo = application.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e2) {
        }
        AppInfo appInfo = new AppInfo(29);
        appInfo.packageName = context.getPackageName();
        CharSequence label = context.getPackageManager().getApplicationLabel(context.getApplicationInfo());
        appInfo.label = label != null ? label.toString() : null;
        if (packageInfo != null) {
            // getLongVersionCode exists from API 28; older devices use the int versionCode, and
            // both are sent as a decimal string.
            appInfo.version = Long.toString(Build.VERSION.SDK_INT >= 28 ? packageInfo.getLongVersionCode() : packageInfo.versionCode);
        }
        consentRequest.appInfo = appInfo;
        SdkVersionInfo queryRequest = new SdkVersionInfo();
        queryRequest.version = "2.1.0";
        consentRequest.query = queryRequest;
        return consentRequest;
    }

    /**
     * Map-service mode, type 2: state starts null so getUiSettings fetches lazily; a null service
     * throws NullPointerException.
     */
    public MapDelegate(MapServiceImpl mapServiceImpl) {
        this.type = 2;
        this.secondary = new HashMap();
        Objects.requireNonNull(mapServiceImpl);
        this.primary = mapServiceImpl;
    }

    /**
     * Cache mode, type 6: state starts as an empty synchronized set, so until removeAll supplies
     * keys, put writes only to the secondary cache.
     */
    public MapDelegate(LruCache lruCache, StatsRecorder statsRecorder) {
        this.type = 6;
        this.primary = lruCache;
        this.secondary = statsRecorder;
        this.state = Collections.synchronizedSet(new HashSet());
    }

    /**
     * Render mode, type 7: the config is only checked for null; the renderer, path buffer and
     * paint cache are created fresh for this delegate.
     */
    public MapDelegate(RenderConfig renderConfig) {
        int i = 7;
        this.type = i;
        Objects.requireNonNull((DrawOps) renderConfig);
        this.primary = new CanvasRenderer();
        this.secondary = new PathBuffer();
        this.state = new PaintCache();
    }

    /**
     * Instance mode, type 4: secondary is the class that provide will allocate.
     */
    public MapDelegate(InstanceFactory instanceFactory, Class cls) {
        this.type = 4;
        this.state = instanceFactory;
        this.secondary = cls;
        // Pick the first instance allocation strategy the runtime supports.
        InstanceCreator unsafeInstanceCreator;
        try {
            // Unsafe.allocateInstance creates an object without running any constructor; the
            // Unsafe object sits in the private static field theUnsafe, which is read here with
            // accessibility forced.
            Class cls2 = Class.forName("sun.misc.Unsafe");
            Field declaredField = cls2.getDeclaredField("theUnsafe");
            declaredField.setAccessible(true);
            Object obj = declaredField.get(null);
            unsafeInstanceCreator = new UnsafeInstanceCreator(cls2.getMethod("allocateInstance", new Class[]{Class.class}), obj);
        } catch (Exception e) {
            Method declaredMethod;
            try {
                // Second choice: the non-public getConstructorId and newInstance methods of
                // ObjectStreamClass, with the constructor ID of Object fetched here and passed to
                // the creator.
                declaredMethod = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", new Class[]{Class.class});
                declaredMethod.setAccessible(true);
                int intValue = ((Integer) declaredMethod.invoke(null, new Object[]{Object.class})).intValue();
                declaredMethod = ObjectStreamClass.class.getDeclaredMethod("newInstance", new Class[]{Class.class, Integer.TYPE});
                declaredMethod.setAccessible(true);
                unsafeInstanceCreator = new ConstructorIdInstanceCreator(intValue, declaredMethod);
            } catch (Exception e2) {
                try {
                    // Third choice: the non-public newInstance(Class, Class) of ObjectInputStream.
                    declaredMethod = ObjectInputStream.class.getDeclaredMethod("newInstance", new Class[]{Class.class, Class.class});
                    declaredMethod.setAccessible(true);
                    unsafeInstanceCreator = new ObjectInputInstanceCreator(declaredMethod);
                } catch (Exception e3) {
                    // Every stage catches any Exception, so if all reflective routes fail
                    // FallbackInstanceCreator is used and none of these lookup failures escapes
                    // the constructor.
                    unsafeInstanceCreator = new FallbackInstanceCreator();
                }
            }
        }
        this.primary = unsafeInstanceCreator;
    }
}
