package app.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for osmdroid's radius marker-cluster overlay: markers closer on screen than the
 * cluster radius are drawn as one bubble with their count at the group's first marker; a tap on
 * a bubble zooms in there by two levels, a tap on a lone marker goes to that marker.
 */
public final class OverlayAdapter extends MapLayer {
    public final List<MapMarker> items = new ArrayList<>();
    /** Index of the marker whose info window is open, -1 for none. */
    public int focusedIndex = -1;
    public final BaseMapDelegate provider;
    private final float radius;
    private final Paint bubble = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);

    public OverlayAdapter(BaseMapDelegate provider, Context context) {
        this.provider = provider;
        float density = context.getResources().getDisplayMetrics().density;
        this.radius = 40.0f * density;
        bubble.setColor(0xFF1565C0);
        text.setColor(0xFFFFFFFF);
        text.setTextSize(14.0f * density);
        text.setTextAlign(Paint.Align.CENTER);
    }

    /** Groups of markers, each headed by its first marker, for the map at this size and offset. */
    private List<List<MapMarker>> groups(long mapSize, double left, double top) {
        List<List<MapMarker>> groups = new ArrayList<>();
        List<float[]> heads = new ArrayList<>();
        for (MapMarker item : new ArrayList<>(items)) {
            float x = (float) (MercatorProjection.toPixelX(item.position.longitude, mapSize) - left);
            float y = (float) (MercatorProjection.toPixelY(item.position.latitude, mapSize) - top);
            int found = -1;
            for (int i = 0; i < heads.size() && found < 0; i++) {
                if (Math.hypot(heads.get(i)[0] - x, heads.get(i)[1] - y) < radius) {
                    found = i;
                }
            }
            if (found < 0) {
                heads.add(new float[]{x, y});
                groups.add(new ArrayList<>());
                found = groups.size() - 1;
            }
            groups.get(found).add(item);
        }
        return groups;
    }

    @Override
    public void draw(Canvas canvas, long mapSize, double left, double top) {
        for (List<MapMarker> group : groups(mapSize, left, top)) {
            MapMarker head = group.get(0);
            if (group.size() == 1) {
                head.draw(canvas, mapSize, left, top);
                continue;
            }
            float x = (float) (MercatorProjection.toPixelX(head.position.longitude, mapSize) - left);
            float y = (float) (MercatorProjection.toPixelY(head.position.latitude, mapSize) - top);
            canvas.drawCircle(x, y, radius / 2, bubble);
            canvas.drawText(String.valueOf(group.size()), x, y - (text.ascent() + text.descent()) / 2, text);
        }
    }

    @Override
    public boolean onTap(float x, float y, long mapSize, double left, double top) {
        List<List<MapMarker>> groups = groups(mapSize, left, top);
        for (int i = groups.size() - 1; i >= 0; i--) {
            List<MapMarker> group = groups.get(i);
            MapMarker head = group.get(0);
            if (group.size() == 1) {
                if (head.onTap(x, y, mapSize, left, top)) {
                    return true;
                }
                continue;
            }
            float hx = (float) (MercatorProjection.toPixelX(head.position.longitude, mapSize) - left);
            float hy = (float) (MercatorProjection.toPixelY(head.position.latitude, mapSize) - top);
            if (Math.hypot(hx - x, hy - y) <= radius / 2) {
                head.view.getController().animateTo(head.position, head.view.getZoomLevelDouble() + 2.0);
                return true;
            }
        }
        return false;
    }

    @Override
    public void onDestroy() {
        items.clear();
    }
}
