package at.mivania.android.gasstations.gui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import app.core.AppSetup;
import app.core.BillingConnectionThread;
import app.core.FooterView;
import app.core.PurchaseOptionsPanel;
import app.core.UnitsLookup;
import at.mivania.android.gasstations.FreshApp;
import at.mivania.android.util.adbil.BillingHelper;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Ads and consent as a new user meets them: the main screen shows the banner stand-in at
 * the bottom, with the list's order footer kept above it; the consent form comes back once the
 * last prompt is 21 days old, and not before; pro, recorded by the test on the billing stand-in,
 * takes the banner away.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsConsentTest {
    @Rule
    public final FreshApp freshApp = new FreshApp();

    @Before
    @After
    public void noPro() throws Exception {
        BillingConnectionThread.forgetPurchases();
        awaitPro(0);
    }

    @Test
    public void bannerShowsAtTheBottomWithTheFooterAboveIt() {
        GasStationsActivity2 activity = start(1);
        View banner = shownBanner(activity);
        assertNotNull(banner);
        View block = (View) banner.getParent();
        FooterView footer = activity.mapFooter.view;
        assertEquals(activity.rootLayout.getHeight(), (int) (block.getY() + block.getHeight()));
        assertEquals(block.getY(), footer.getY() + footer.getHeight(), 0.5f);
        // the list keeps the banner's height free
        assertEquals(block.getHeight(), ((View) activity.listAdapter.recyclerView).getPaddingBottom());
    }

    @Test
    public void consentIsAskedAgainAfter21Days() {
        start(22);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
    }

    @Test
    public void consentIsNotAskedBefore21Days() {
        start(20);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void noBannerWithPro() throws Exception {
        GasStationsActivity2 activity = start(1);
        assertNotNull(shownBanner(activity));
        BillingConnectionThread.recordPurchase("inapp",
                new Purchase("{\"productIds\":[\"pro_unlock\"],\"purchaseToken\":\"ads-test\",\"purchaseState\":1}", ""));
        awaitPro(1);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(shownBanner(activity));
    }

    /** The main screen, the last consent prompt the given number of days ago. */
    private static GasStationsActivity2 start(int promptedDaysAgo) {
        UnitsLookup lookup = UnitsLookup.getInstance();
        lookup.editor.putLong("ads.gdpr.ts", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(promptedDaysAgo)).commit();
        GasStationsActivity2 activity = Robolectric.buildActivity(GasStationsActivity2.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return activity;
    }

    /** Asks the billing stand-in again, as the restore does, until the app knows the purchases. */
    private static void awaitPro(int count) throws Exception {
        ((PurchaseOptionsPanel) AppSetup.getInstance()).restore();
        for (int i = 0; i < 100 && BillingHelper.getResponseCode() != count; i++) {
            Thread.sleep(50);
        }
        assertEquals(count, BillingHelper.getResponseCode());
    }

    private static View shownBanner(GasStationsActivity2 activity) {
        ViewGroup root = activity.rootLayout;
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            if (child instanceof ViewGroup && child.getVisibility() == View.VISIBLE
                    && ((ViewGroup) child).getChildCount() == 1 && ((ViewGroup) child).getChildAt(0) instanceof AdView) {
                return ((ViewGroup) child).getChildAt(0);
            }
        }
        return null;
    }
}
