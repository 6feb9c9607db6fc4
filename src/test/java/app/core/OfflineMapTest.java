package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import at.mivania.android.gasstations.FreshApp;
import at.mivania.android.gasstations.GasStationsApp;
import at.mivania.android.gasstations.R;
import at.mivania.android.gasstations.gui.main.GasStationsActivity2;
import at.mivania.android.gasstations.gui.settings.SettingsActivity;
import at.mivania.android.util.map.gui.mapsforge.MapsForgeMapsActivity;
import at.mivania.util.internet.service.DownloadService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import stubserver.MapFiles;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A map file in the map folder is found, read and drawn; the download asks for the configured address; settings lead to the offline map. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class OfflineMapTest {
    @Rule
    public final FreshApp freshApp = new FreshApp();

    static void writeMapFile(File file, double minLat, double minLon, double maxLat, double maxLon) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            MapFiles.write(out, minLat, minLon, maxLat, maxLon);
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
    public void downloadFetchesTheStandInFileWithProgress() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The settings' default address, answered by the stand-in mirror (stubserver.MapFiles).
        DownloadDialog.startDownload(app, "austria");
        Intent intent = Shadows.shadowOf(app).getNextStartedService();
        assertEquals(DownloadDialog.DEFAULT_URL + "v5/europe/austria.map", intent.getStringExtra("url"));
        final List<Double> progress = new CopyOnWriteArrayList<>();
        DownloadService.listener = progress::add;
        try {
            DownloadService service = Robolectric.setupService(DownloadService.class);
            service.onStartCommand(intent, 0, 1);
            service.executor.shutdown();
            service.executor.awaitTermination(10, java.util.concurrent.TimeUnit.SECONDS);
            File target = new File(intent.getStringExtra("file"));
            assertEquals(112, target.length());
            assertTrue(progress.contains(100.0));
            assertEquals(48.1, new FileArchive(target).getBoundingBox().minLatitude, 1e-6);
        } finally {
            DownloadService.listener = null;
        }
    }

    @Test
    public void mapsForgeMapsActivityOffersTheDownloadAndImportsAFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the app's settings on this Application, as GasStationsApp.onCreate sets them up
        NetworkSingleton.getInstance().setContext(app);
        UnitsLookup.instance = null;
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        writeMapFile(new File(app.getExternalFilesDir(null), "copy.map"), 48.1, 16.2, 48.3, 16.5);
        MapsForgeMapsActivity activity = Robolectric.setupActivity(MapsForgeMapsActivity.class);
        View menu = activity.getWindow().getDecorView();
        assertNotNull(find(menu, v -> v instanceof TextView && activity.getString(R.string.offlineMaps).contentEquals(((TextView) v).getText())));
        find(menu, v -> v instanceof TextView && activity.getString(R.string.importMapFile).contentEquals(((TextView) v).getText())).performClick();
        ListView files = (ListView) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), v -> v instanceof ListView);
        for (int i = 0; i < files.getCount(); i++) {
            if (((File) files.getItemAtPosition(i)).getName().equals("copy.map")) {
                Shadows.shadowOf(files).performItemClick(i);
            }
        }
        File imported = new File(DeviceCheck.getMapDirectory(app), "copy.map");
        for (int i = 0; i < 100 && imported.length() < 112; i++) {
            Thread.sleep(20);
        }
        assertEquals(112, imported.length());
    }

    @Test
    @Config(application = GasStationsApp.class)
    // the app's sandbox: StationSearchErrorTest keeps the NATIVE one for its own Tankerkönig key
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    public void settingsLeadToTheOfflineMapWhichDownloadsAMapFileAndShowsTheStations() throws Exception {
        // Settings, page "Offline maps": its button opens the offline maps screen
        SettingsActivity settings = Robolectric.setupActivity(SettingsActivity.class);
        ((TabContainer) settings.saveTask.hiddenState).selectPage(2);
        find(((PageItem) settings.saveTask.items.get(2)).page.getView(), v -> v instanceof android.widget.Button
                && settings.getString(R.string.offlineMaps).contentEquals(((TextView) v).getText())).performClick();
        Intent opened = Shadows.shadowOf(settings).getNextStartedActivity();
        MapsForgeMapsActivity screen = Robolectric.buildActivity(MapsForgeMapsActivity.class, opened).setup().get();
        find(screen.getWindow().getDecorView(), v -> v instanceof TextView
                && screen.getString(R.string.showOfflineMap).contentEquals(((TextView) v).getText())).performClick();
        opened = Shadows.shadowOf(screen).getNextStartedActivity();

        // the main screen shows the offline map; without a map file it offers the download
        org.robolectric.android.controller.ActivityController<GasStationsActivity2> controller = Robolectric.buildActivity(GasStationsActivity2.class, opened).setup();
        GasStationsActivity2 main = controller.get();
        ShadowLooper.idleMainLooper();
        assertTrue(main.googleMap instanceof OfflineMapController);
        androidx.appcompat.app.AlertDialog ask = (androidx.appcompat.app.AlertDialog) ((androidx.fragment.app.DialogFragment)
                main.getSupportFragmentManager().findFragmentByTag("AskForDownloadDialog")).getDialog();
        ask.getListView().performItemClick(null, 1, 1); // Germany: the stand-in mirror's file around Berlin
        DownloadService service = Robolectric.setupService(DownloadService.class);
        service.onStartCommand(Shadows.shadowOf(main.getApplication()).getNextStartedService(), 0, 1);
        service.executor.shutdown();
        service.executor.awaitTermination(10, java.util.concurrent.TimeUnit.SECONDS);

        // the map shown again draws the downloaded file with the listed stations' pins
        tap(main, R.string.list);
        HashSet<Object> listed = new HashSet<Object>(main.listAdapter.stations);
        tap(main, R.string.map);
        for (int i = 0; i < 100 && main.googleMap.markerMap.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        OfflineMapController map = (OfflineMapController) main.googleMap;
        HashSet<Object> onMap = new HashSet<>();
        for (Object item : map.markerMap.keySet()) {
            onMap.add(((StationListItem) item).station);
        }
        assertFalse(listed.isEmpty());
        assertEquals(listed, onMap);
        // the map draws the downloaded file (its tile layer, as mapFileIsFoundReadAndDrawn draws it) under a pin per station
        int pins = 0;
        TileLayer tiles = null;
        for (Object layer : map.mapView.getLayerManager().layers) {
            pins += layer instanceof MarkerItem ? 1 : 0;
            tiles = layer instanceof TileLayer ? (TileLayer) layer : tiles;
        }
        assertEquals(listed.size(), pins);
        assertEquals(52.62, tiles.archives.archives.get(0).getBoundingBox().maxLatitude, 1e-6); // around Berlin
        map.mapView.draw(new Canvas(Bitmap.createBitmap(map.mapView.getWidth(), map.mapView.getHeight(), Bitmap.Config.ARGB_8888)));
        // paused, so its night-mode timer doesn't bring these settings back in the next test
        controller.pause().stop().destroy();
    }

    /** Taps the main screen's toolbar action with this title. */
    static void tap(GasStationsActivity2 activity, int title) {
        android.view.Menu menu = activity.toolbar.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getTitle().equals(activity.getString(title))) {
                ((androidx.appcompat.view.menu.MenuBuilder) menu).performItemAction(menu.getItem(i), 0);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** The first view in root's tree that test accepts. */
    static View find(View root, java.util.function.Predicate<View> test) {
        if (test.test(root)) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
