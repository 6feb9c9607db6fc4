package app.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Google Maps renderer of Play Services (the IGoogleMapDelegate side): it keeps
 * the camera, markers, map type, style and padding the app sends, and its view draws the markers
 * as dots on a plain background. Codes: 1 camera, 4 move, 6 move with callback, 11 add marker,
 * 16 map type, 25 UI settings (none), 29 long-click listener, 30 marker-click listener,
 * 39 padding, 91 style, 99 camera-idle listener.
 */
public final class RemoteGoogleMap extends BinderStub {
    public final View view;
    public final List<RemoteMarker> markers = new ArrayList<>();
    public CameraPosition camera = new CameraPosition(new LatLng(0.0, 0.0), 2.0f, 0.0f, 0.0f);
    public int mapType = 1;
    public MapStyleOptions style;
    public final int[] padding = new int[4];
    public IBinder markerClickListener;
    public IBinder longClickListener;
    public IBinder cameraIdleListener;

    public RemoteGoogleMap(Context context) {
        super(MapServiceImpl.DESCRIPTOR, 0);
        this.view = new View(context) {
            private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

            @Override
            protected void onDraw(Canvas canvas) {
                canvas.drawColor(style == null ? Color.rgb(232, 234, 237) : Color.rgb(96, 96, 96));
                paint.setColor(Color.rgb(219, 68, 55));
                for (RemoteMarker marker : markers) {
                    final float[] xy = toScreen(marker.options.position);
                    canvas.drawCircle(xy[0], xy[1], 12.0f, paint);
                }
            }
        };
    }

    public void invalidate() {
        view.postInvalidate();
    }

    /** Web-mercator world pixels (256 per tile) of a position at the camera's zoom. */
    private double[] world(LatLng position, double zoom) {
        final double size = 256.0 * Math.pow(2.0, zoom);
        final double sin = Math.sin(Math.toRadians(position.latitude));
        final double x = (position.longitude + 180.0) / 360.0 * size;
        final double y = (0.5 - Math.log((1.0 + sin) / (1.0 - sin)) / (4.0 * Math.PI)) * size;
        return new double[] {x, y};
    }

    /** Where a position lies in the view; the camera target is the centre of the padded area. */
    public float[] toScreen(LatLng position) {
        final double[] p = world(position, camera.zoom);
        final double[] c = world(camera.target, camera.zoom);
        final int width = view.getWidth() - padding[0] - padding[2];
        final int height = view.getHeight() - padding[1] - padding[3];
        return new float[] {(float) (p[0] - c[0] + padding[0] + width / 2.0), (float) (p[1] - c[1] + padding[1] + height / 2.0)};
    }

    /** Taps a marker: the app's marker-click listener gets it, as after a tap on the map. */
    public boolean clickMarker(RemoteMarker marker) throws RemoteException {
        if (markerClickListener == null) {
            return false;
        }
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.maps.internal.IOnMarkerClickListener");
            data.writeStrongBinder(marker);
            markerClickListener.transact(1, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    private void notify(IBinder callback, String descriptor, int code) {
        if (callback == null) {
            return;
        }
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(descriptor);
            callback.transact(code, data, reply, 0);
        } catch (RemoteException e) {
            throw new RemoteWrapperException(e);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    /** Applies a move made by RemoteCameraUpdateFactory; a box is fitted into the padded view. */
    private void apply(IBinder update) {
        final RemoteCameraUpdateFactory.Move move = (RemoteCameraUpdateFactory.Move) ObjectWrapper.unwrap(ObjectWrapper.asInterface(update));
        LatLng target = camera.target;
        float zoom = camera.zoom;
        if (move.bounds != null) {
            target = move.bounds.getCenter();
            final double[] sw = world(move.bounds.southwest, 0.0);
            final double[] ne = world(move.bounds.northeast, 0.0);
            final int width = Math.max(1, view.getWidth() - padding[0] - padding[2] - 2 * move.padding);
            final int height = Math.max(1, view.getHeight() - padding[1] - padding[3] - 2 * move.padding);
            final double spanX = Math.max(1e-9, Math.abs(ne[0] - sw[0]));
            final double spanY = Math.max(1e-9, Math.abs(sw[1] - ne[1]));
            // Before layout the view has no size: a 256-pixel tile is assumed.
            final double fit = Math.min((view.getWidth() > 0 ? width : 256) / spanX, (view.getHeight() > 0 ? height : 256) / spanY);
            zoom = (float) Math.max(2.0, Math.min(21.0, Math.log(fit) / Math.log(2.0)));
        } else {
            if (move.target != null) {
                target = move.target;
            }
            if (!Float.isNaN(move.zoom)) {
                zoom = move.zoom;
            }
        }
        camera = new CameraPosition(target, zoom, camera.tilt, camera.bearing);
        invalidate();
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1:
                reply.writeNoException();
                ParcelUtils2.writeInput(reply, camera);
                return true;
            case 4:
                apply(data.readStrongBinder());
                notify(cameraIdleListener, "com.google.android.gms.maps.internal.IOnCameraIdleListener", 1);
                break;
            case 6: {
                apply(data.readStrongBinder());
                final IBinder callback = data.readStrongBinder();
                // The stand-in moves at once, so the animation is finished when the call returns.
                notify(callback, CancelableCallbackStub.DESCRIPTOR, 1);
                notify(cameraIdleListener, "com.google.android.gms.maps.internal.IOnCameraIdleListener", 1);
                break;
            }
            case 11: {
                final RemoteMarker marker = new RemoteMarker(this, (MarkerOptions) ParcelUtils2.readParcelable(data, MarkerOptions.CREATOR));
                markers.add(marker);
                invalidate();
                reply.writeNoException();
                reply.writeStrongBinder(marker);
                return true;
            }
            case 16:
                mapType = data.readInt();
                break;
            case 25:
                reply.writeNoException();
                reply.writeStrongBinder(null);
                return true;
            case 29:
                longClickListener = data.readStrongBinder();
                break;
            case 30:
                markerClickListener = data.readStrongBinder();
                break;
            case 39:
                for (int i = 0; i < 4; i++) {
                    padding[i] = data.readInt();
                }
                invalidate();
                break;
            case 91:
                style = (MapStyleOptions) ParcelUtils2.readParcelable(data, MapStyleOptions.CREATOR);
                invalidate();
                reply.writeNoException();
                reply.writeInt(1);
                return true;
            case 99:
                cameraIdleListener = data.readStrongBinder();
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
