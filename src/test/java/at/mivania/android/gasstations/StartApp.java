package at.mivania.android.gasstations;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;

import app.core.NetworkSingleton;
import at.mivania.android.gasstations.gui.main.GasStationsActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The app's start on this machine (README: "Start"): Android's part is played by Robolectric.
 * The launcher intent starts GasStationsActivity2 in the Application made from the manifest; the
 * texts on the screen are printed and a screenshot is written to target/start.png; the list/map
 * action shows the stations on the map (target/start-map.png) and returns to the list; then the menu
 * page is opened with the toolbar's navigation button, and its entries are printed. The device is
 * Robolectric's default, phone-size one. Not a test: surefire leaves it out unless it is named.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        GasStationsActivity2 activity = Robolectric.buildActivity(GasStationsActivity2.class, launch).setup().get();
        awaitSearch();
        View root = activity.getWindow().getDecorView();
        screenshot(root, "target/start.png");
        System.out.println("== screen of " + activity.getClass().getSimpleName());
        print(root, "");
        if (ShadowToast.getLatestToast() != null) {
            View toast = ShadowToast.getLatestToast().getView();
            System.out.println("toast: " + (toast instanceof TextView ? ((TextView) toast).getText() : ShadowToast.getTextOfLatestToast()));
        }
        Toolbar toolbar = activity.toolbar;
        if (toolbar != null) {
            Menu menu = toolbar.getMenu();
            for (int i = 0; i < menu.size(); i++) {
                System.out.println("action: " + menu.getItem(i).getTitle());
            }
        }
        // the list/map action: the listed stations as markers over the map's tiles, which come in the
        // background while the map is drawn; then back to the list
        if (toolbar != null && activity.toggleViewItem != null) {
            ((MenuBuilder) toolbar.getMenu()).performItemAction(activity.toggleViewItem, 0);
            for (int i = 0; i < 30; i++) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                Thread.sleep(50);
                draw(root);
            }
            screenshot(root, "target/start-map.png");
            System.out.println("== map: " + activity.googleMap.markerMap.size() + " markers, "
                    + activity.googleMap.getMapType() + " map");
            ((MenuBuilder) toolbar.getMenu()).performItemAction(activity.toggleViewItem, 0);
            ShadowLooper.idleMainLooper();
        }
        if (toolbar != null && toolbar.getNavigationIcon() != null) {
            for (int i = 0; i < toolbar.getChildCount(); i++) {
                View child = toolbar.getChildAt(i);
                if (child instanceof ImageButton && ((ImageButton) child).getDrawable() == toolbar.getNavigationIcon()) {
                    child.performClick();
                }
            }
            // the panel's slide-in, whose frames Robolectric does not draw
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            ListView list = findList(root);
            ((View) list.getParent()).computeScroll();
            System.out.println("== menu page" + (list.getVisibility() == View.VISIBLE ? "" : " (closed)"));
            for (int i = 0; list != null && i < list.getAdapter().getCount(); i++) {
                View row = list.getAdapter().getView(i, null, list);
                print(row, "  ");
            }
        }
    }

    static void screenshot(View root, String path) throws Exception {
        Bitmap bitmap = draw(root);
        File png = new File(path);
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    static Bitmap draw(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Lets the finders' background requests answer and the main looper show their results. */
    static void awaitSearch() throws InterruptedException {
        ThreadPoolExecutor executor = (ThreadPoolExecutor) NetworkSingleton.getInstance().getExecutor();
        for (int i = 0; i < 300; i++) {
            ShadowLooper.idleMainLooper();
            if (executor.getActiveCount() == 0 && executor.getQueue().isEmpty() && i > 2) {
                break;
            }
            Thread.sleep(100);
        }
        ShadowLooper.idleMainLooper();
    }

    static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ListView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
