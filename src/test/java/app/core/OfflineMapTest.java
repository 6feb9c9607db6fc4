package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import at.mivania.util.internet.service.DownloadService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import com.sun.net.httpserver.HttpServer;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.nio.charset.StandardCharsets;

/** Job 12: a map file in the map folder is found, read and drawn; the download asks for the configured address. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class OfflineMapTest {

    /** The plainest map file the reader takes: a version 3 header (no tags) and one empty sub-file. */
    static void writeMapFile(File file, double minLat, double minLon, double maxLat, double maxLon) throws IOException {
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.write("mapsforge binary OSM".getBytes(StandardCharsets.US_ASCII));
            out.writeInt(72); // header bytes after this field
            out.writeInt(3);
            out.writeLong(96 + 16); // file size
            out.writeLong(1700000000000L);
            out.writeInt((int) (minLat * 1e6));
            out.writeInt((int) (minLon * 1e6));
            out.writeInt((int) (maxLat * 1e6));
            out.writeInt((int) (maxLon * 1e6));
            out.writeShort(256);
            out.writeByte(8);
            out.write("Mercator".getBytes(StandardCharsets.US_ASCII));
            out.writeByte(0); // no optional fields
            out.writeShort(0); // POI tags
            out.writeShort(0); // way tags
            out.writeByte(1); // one sub-file: base zoom 14, zooms 12-18
            out.writeByte(14);
            out.writeByte(12);
            out.writeByte(18);
            out.writeLong(96);
            out.writeLong(16);
            out.write(new byte[16]);
        }
    }

    @Test
    public void mapFileIsFoundReadAndDrawn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File file = new File(DeviceCheck.getMapDirectory(app), "vienna.map");
        writeMapFile(file, 48.1, 16.2, 48.3, 16.5);
        assertEquals(1, DeviceCheck.listArchiveFiles(app).size());

        MapViewWidget mapView = new MapViewWidget(app);
        CacheBuilder archives = new CacheBuilder();
        archives.add(new FileArchive(file));
        BoundingBox box = archives.archives.get(0).getBoundingBox();
        assertNotNull(box);
        TileLayer layer = new TileLayer(null, new TileCache(16), archives, mapView.getModel().zoomController, new MapEnvironment(app));
        layer.styleLoader = new RenderStyleLoader(layer.graphicsFactory, layer.displaySettings, RenderModes.DEFAULT);
        layer.styleLoader.run();
        mapView.getLayerManager().layers.add(layer);
        Bitmap pin = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        pin.eraseColor(Color.RED);
        mapView.getLayerManager().layers.add(new LocationMarker(new GeoPoint3(48.25, 16.45), new MarkerIcon(pin), 0, 0));

        mapView.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        mapView.layout(0, 0, 400, 400);
        ZoomController zoom = mapView.getModel().zoomController;
        zoom.offsetY = 48.2;
        zoom.offsetX = 16.35;
        zoom.setZoom(ZoomCalculator.computeZoom(mapView.getModel().viewportModel.getSettings(), box, 256), false);

        Bitmap shot = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        mapView.draw(new Canvas(shot));
        // The centre is the map file's land, the pin sits north-east of it.
        assertEquals(Color.rgb(242, 239, 233), shot.getPixel(200, 200) | 0xff000000);
        long mapSize = mapView.getMapSize();
        int pinX = (int) (MercatorProjection.toPixelX(16.45, mapSize) - mapView.getLeftPixel(mapSize));
        int pinY = (int) (MercatorProjection.toPixelY(48.25, mapSize) - mapView.getTopPixel(mapSize));
        assertEquals(Color.RED, shot.getPixel(pinX, pinY));
    }

    @Test
    public void downloadUsesTheConfiguredAddress() {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(app.getPackageName() + "_preferences", 0).edit()
                .putString("maps.downloadUrl", "https://maps.example.org/maps").commit();
        DownloadDialog.startDownload(app, "austria");
        Intent started = Shadows.shadowOf(app).getNextStartedService();
        assertEquals(DownloadService.class.getName(), started.getComponent().getClassName());
        assertEquals("https://maps.example.org/maps/v5/europe/austria.map", started.getStringExtra("url"));
        assertTrue(started.getStringExtra("file").endsWith("/maps/austria.map"));
    }

    @Test
    public void downloadFetchesTheFileWithProgress() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File served = File.createTempFile("served", ".map");
        writeMapFile(served, 48.1, 16.2, 48.3, 16.5);
        final byte[] body = Files.readAllBytes(served.toPath());
        // Stand-in file server: the map file with its size (HEAD answers the length only).
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/maps/v5/europe/austria.map", exchange -> {
            boolean head = "HEAD".equals(exchange.getRequestMethod());
            exchange.getResponseHeaders().add("Content-Length", String.valueOf(body.length));
            exchange.sendResponseHeaders(200, head ? -1 : body.length);
            if (!head) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
        final List<Double> progress = new CopyOnWriteArrayList<>();
        DownloadService.listener = progress::add;
        try {
            File target = new File(DeviceCheck.getMapDirectory(app), "austria.map");
            Intent intent = new Intent(app, DownloadService.class)
                    .putExtra("url", "http://127.0.0.1:" + server.getAddress().getPort() + "/maps/v5/europe/austria.map")
                    .putExtra("file", target.getAbsolutePath());
            DownloadService service = Robolectric.setupService(DownloadService.class);
            service.onStartCommand(intent, 0, 1);
            for (int i = 0; i < 100 && !progress.contains(100.0); i++) {
                Thread.sleep(50);
            }
            service.executor.shutdown();
            service.executor.awaitTermination(5, java.util.concurrent.TimeUnit.SECONDS);
            assertEquals(body.length, target.length());
            assertTrue(progress.contains(100.0));
            assertNotNull(new FileArchive(target).getBoundingBox());
        } finally {
            DownloadService.listener = null;
            server.stop(0);
        }
    }
}
