package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import at.mivania.android.util.adbil.BillingHelper;

import com.android.billingclient.api.Purchase;

import java.util.concurrent.Callable;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Buy pro and restore against the billing stand-in, as a new user: the product and its price are
 * listed, buying ends unpaid, restore finds nothing; after a test records a purchase, restore
 * unlocks pro. The stand-in's purchases are static, so the unpaid path runs first. The app has no
 * screen or menu entry for buying, so both paths go through PurchaseOptionsPanel.buy / restore.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class BillingFlowTest {
    private PurchaseOptionsPanel start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NetworkSingleton.getInstance().setContext(app);
        BillingHelper.startBilling(app, AppSetup.getInstance(), "YOUR_BILLING_PUBLIC_KEY", UnitsLookup.getInstance());
        return (PurchaseOptionsPanel) AppSetup.getInstance();
    }

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 100 && !condition.call(); i++) {
            Thread.sleep(50);
        }
        assertTrue(condition.call());
    }

    @Test
    public void a_newUserBuysNothing() throws Exception {
        PurchaseOptionsPanel panel = start();
        waitFor(() -> panel.prices.containsKey("pro_unlock"));
        assertEquals("€2.99", ((ProductPriceInfo) panel.prices.get("pro_unlock")).formattedPrice);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        panel.buy(activity);
        panel.restore();
        Thread.sleep(500);
        assertEquals(0, Billing.store.countPurchases((String) panel.primarySku));
        assertEquals(0, BillingHelper.getResponseCode());
    }

    @Test
    public void b_recordedPurchaseIsRestored() throws Exception {
        PurchaseOptionsPanel panel = start();
        BillingConnectionThread.recordPurchase("inapp",
                new Purchase("{\"productIds\":[\"pro_unlock\"],\"purchaseToken\":\"test-token\",\"purchaseState\":1}", ""));
        panel.restore();
        waitFor(() -> BillingHelper.getResponseCode() == 1);
        assertEquals(1, Billing.store.countPurchases((String) panel.primarySku));
    }
}
