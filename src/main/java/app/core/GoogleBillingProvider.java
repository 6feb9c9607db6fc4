/*
 * Keeps the app's Google Play purchases in a synchronized in-memory list and sends every store
 * operation to the shared BillingManager as queued request objects. The constructor loads
 * purchases saved earlier in preferences, starts a background task and creates the BillingManager
 * singleton on first use. savePurchases and loadPurchases form a matched pair. Saving turns
 * purchase JSON into compressed bytes, encrypts them with the device id, then Base64, then
 * encrypts them with the key name, then hex, and loading undoes each step in reverse order.
 * consumeItem and refreshIfDue share the "bm.qu.tm" timestamp that throttles refreshes.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;

import com.android.billingclient.api.Purchase;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GoogleBillingProvider extends BillingProviderBase implements BillingListener {
	/**
	 * Set to this provider when it is built and reset to null if BillingManager setup throws.
	 */
	public static volatile GoogleBillingProvider instance;
	/**
	 * A synchronized list of Purchase objects, filled by loadPurchases and read by the query
	 * methods.
	 */
	public final List purchases;

	/**
	 * Queues one request for the product's id, and its ProductsCallback runs a QueryCallbackTask
	 * that reports to either the success callback or the error callback.
	 */
	@Override
	public final BillingProviderBase enqueueQuery(ProductQuery holder, BillingCallback successCallback, BillingCallback errorCallback) {
		BillingManager mgr = BillingManager.instance;

		String productId = holder.product.getId();
		BillingTask[] tasks = {new QueryCallbackTask(successCallback, holder, errorCallback, 2)};

		ProductsCallback listener = new ProductsCallback(mgr, 2, tasks);
		mgr.enqueue(new BillingRequest(mgr, productId, listener, 6));
		return this;
	}

	/**
	 * Counts matching product ids, not purchases: a purchase holding "pro_year" and "pro_month"
	 * adds 2 for the substring "pro".
	 */
	@Override
	public final int countPurchases(String skuContains) {
		int result = 0;

		Iterator iterator = this.purchases.iterator();

		while(iterator.hasNext()) {
			Purchase purchase = (Purchase)iterator.next();

			ArrayList purchaseSkuList = (ArrayList)purchase.getProducts();
			Iterator skuIterator = purchaseSkuList.iterator();

			while(skuIterator.hasNext()) {
				String sku = (String)skuIterator.next();
				if(sku.contains(skuContains)) {
					++result;
				}
			}
		}
		return result;
	}

	@Override
	public final String getStoreName() {
		return "Google";
	}

	/**
	 * Returns the matching product ids themselves; an id that appears in two purchases is added
	 * twice.
	 */
	@Override
	public final List findPurchases(String skuContains) {
		ArrayList result = new ArrayList();
		Iterator iterator = this.purchases.iterator();

		while(iterator.hasNext()) {
			Purchase purchase = (Purchase)iterator.next();

			ArrayList purchaseSkuList = (ArrayList)purchase.getProducts();
			Iterator skuIterator = purchaseSkuList.iterator();

			while(skuIterator.hasNext()) {
				String sku = (String)skuIterator.next();
				if(sku.contains(skuContains)) {
					result.add(sku);
				}
			}
		}
		return result;
	}

	/**
	 * Returns the result of BillingManager.snapshot applied to the purchase list.
	 */
	@Override
	public final ArrayList getPurchases() {
		return BillingManager.snapshot(this.purchases);
	}

	@Override
	public final boolean isAvailable() {
		return true;
	}

	/**
	 * Sets the inherited availability holder's target to TRUE and returns this so calls can be
	 * chained.
	 */
	@Override
	public final BillingProviderBase markAllowed() {
		((AdActionHost)availability).setTarget(Boolean.TRUE);
		return this;
	}

	/**
	 * byIId chooses the product type string sent with the details request: true asks for "subs",
	 * false for "inapp".
	 */
	@Override
	public final BillingProviderBase queryProducts(boolean byIId, List skuIdList, ProductsCallback listener) {
		BillingManager mgr = BillingManager.instance;
		String skuType = byIId ? "subs" : "inapp";

		QueryResultCallback result = new QueryResultCallback(6, listener);
		mgr.enqueue(new ProductDetailsRequest(mgr, skuType, skuIdList, result));

		return this;
	}

	/**
	 * Queues acknowledgement of the purchase; the callback receives the outcome.
	 */
	@Override
	public final BillingProviderBase acknowledge(PurchasesHolder purchase, ResultCallback3 callback) {
		BillingManager.instance.enqueue(new BillingRequest(BillingManager.instance, purchase, callback, 7));
		return this;
	}

	/**
	 * Returns true only when a refresh was triggered. Any exception is logged under "bm2" and
	 * counts as not due.
	 */
	@Override
	public final boolean refreshIfDue(TimeUnit unit) {
		boolean result;
		try {
			// The next refresh time is the last "bm.qu.tm" stamp plus 15 units, turned into
			// milliseconds: with MINUTES, a stamp of 1,000,000 gives 1,900,000.
			long last_update = ((UnitsLookup)store).getLong(0L, "bm.qu.tm")
			+ TimeUnit.MILLISECONDS.convert(15L, unit);


			// When due, consumeItem with null arguments queues the request and writes a fresh
			// timestamp, which pushes the next refresh out by another 15 units.
			if (System.currentTimeMillis() >= last_update) {
				consumeItem(null, null);
				result = true;
			} else
				result = false;

		} catch (Exception e) {
			result = false;
			Log.e("bm2","qpp",e);
		}
		return result;
	}

	@Override
	public final BillingProviderBase launchPurchaseFlow(Activity activity, String skuId, ProductKind payloadDto) {
		BillingManager mgr = BillingManager.instance;
		List skuIdList = Collections.singletonList(skuId);
		// The ProductKind ordinal indexes ProductTypes.BY_KIND, so the order of that table must
		// follow the enum's order.
		String skuType = ProductTypes.BY_KIND[payloadDto.ordinal()];

		// Product details are fetched for just this one id; PurchaseFlowLauncher then opens the
		// purchase screen on the given activity.
		PurchaseFlowLauncher result = new PurchaseFlowLauncher(mgr, null, skuType, activity);
		mgr.enqueue(new ProductDetailsRequest(mgr, skuType, skuIdList, result));

		return this;
	}

	public GoogleBillingProvider(Context context, String base64key, UnitsLookup prefs,Callable... onReady) {
		super(prefs, onReady);
		// The list is synchronized because requests and loading can touch it from different
		// threads.
		this.purchases = Collections.synchronizedList(new ArrayList());
		instance = this;

		// A failed load is ignored, so the provider starts with whatever the list held, which is
		// empty right after construction.
		try {
			loadPurchases(context);
		} catch (Exception ignored) {
		}

		try {
			// Code 10 selects which job TaskRunnable2 performs with this provider.
			TaskRunnable2 task = new TaskRunnable2(10,this);
			AlwaysOpen.execute(task);
			// Double-checked creation keeps one BillingManager per process, and this provider is
			// its listener.
			if (BillingManager.instance == null) {
				synchronized (BillingManager.class) {
					if (BillingManager.instance == null) {
						BillingManager.instance = new BillingManager(context, base64key, this);
					}
				}
			}
		} catch (Exception e) {
			// Clears the static instance so other code does not see a half-built provider.
			instance = null;
		}
	}

	/**
	 * Rebuilds the purchase list from preferences and throws if any stage after hex decryption
	 * fails. Each stage undoes one stage of savePurchases in reverse order.
	 */
	public final void loadPurchases(Context context) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, DataFormatException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
		UnitsLookup prefs = (UnitsLookup)store;
		// Any failure while reading or decrypting the hex is swallowed, and the method goes on
		// with whatever dataEncrypted holds.
		String dataEncrypted = "";
		try {
			// The stored value is hex-encoded and encrypted with the key name
			String hex = prefs.preferences.getString("bm.st.pu.json@dev", "");
			// Two hex digits make one byte, so a 6-character string gives 3 bytes, and an odd last
			// character is dropped.
			int length = hex.length() >> 1;
			byte[] bytes = new byte[length];
			for (int i = 0; i < length; i++) {
				int pos = i << 1;
				// High digit shifted left by 4, OR the low digit: "0a" gives 0 << 4 | 10 = 10, and
				// "ff" gives 255, stored as the byte -1.
				bytes[i] = (byte) ((Character.digit(hex.charAt(pos), 16) << 4) | Character.digit(hex.charAt(pos + 1), 16));
			}
			byte[] decrypted = CryptoUtil.decrypt("bm.st.pu.json@dev", bytes);
			dataEncrypted = new String(decrypted, "utf-8");
		} catch (Exception ignored) {
		}
		// Base64 decoding with flag 0, the same DEFAULT flag that savePurchases encodes with.
		byte[] dataPhoneSecured = Base64.decode(dataEncrypted, 0);
		// A null context falls back to the application context, read under the holder's lock.
		if (context == null) {
			AppContextHolder holder = AppContextHolder.getInstance();
			synchronized (holder) {
				context = holder.context;
			}
		}
		// The inner layer is keyed by the device's ANDROID_ID, so data saved on one device does
		// not decrypt on another.
		byte[] dataCompressed = CryptoUtil.decrypt(
			Settings.Secure.getString(context.getContentResolver(), "android_id"),
				dataPhoneSecured);

		Inflater decompresser = new Inflater();
		decompresser.setInput(dataCompressed);

// Decompress the data
		int BUFFER_SIZE = 4096;
		byte[] buf = new byte[BUFFER_SIZE];
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		// Inflates in 4096-byte chunks until the stream is finished, so output of any size is
		// collected in bos.
		while (!decompresser.finished()) {
			int count = decompresser.inflate(buf);
			bos.write(buf, 0, count);
		}
		decompresser.end();
		byte[] data = bos.toByteArray();
		bos.close();
		String dataStr = new String(data,"utf8");

		JSONArray jsons = new JSONArray(dataStr);
		// The list is cleared only after decryption, decompression and JSON parsing have all
		// succeeded, so a failure earlier leaves the old purchases in place.
		this.purchases.clear();

		for (int ind = 0; ind < jsons.length(); ++ind) {
			try {
				// Each entry becomes a Purchase with an empty signature, and an entry that fails
				// to parse is skipped on its own.
				this.purchases.add(new Purchase(jsons.getJSONObject(ind).toString(), ""));
			} catch (Exception ignored) {
			}
		}

	}

	/**
	 * Queues a consume request with code 5, then stamps "bm.qu.tm" with the current time, which
	 * refreshIfDue reads. A failure to stamp is ignored.
	 */
	public final void consumeItem(PurchasesHolder purchase, ResultCallback3 callback) {
		BillingManager mgr = BillingManager.instance;
		mgr.enqueue(new BillingRequest(mgr, purchase, callback, 5));
		try {
			UnitsLookup prefs = (UnitsLookup)store;
			prefs.editor.putLong("bm.qu.tm", System.currentTimeMillis());
			prefs.editor.commit();
		} catch (Exception ignored) {
		}
	}


	/**
	 * Writes the whole purchase list to preferences in the layered format that loadPurchases
	 * reads, and records the save time under "bm.st.tm".
	 */
	public final void savePurchases(Context context) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
		JSONArray jsons = new JSONArray();
		Iterator iterator = this.purchases.iterator();

		while(iterator.hasNext()) {
			Purchase purchase = (Purchase)iterator.next();
			// Stores each purchase's original JSON as received, so loadPurchases can rebuild it.
			jsons.put(new JSONObject(purchase.getOriginalJson()));
		}

		byte[] data = jsons.toString().getBytes("utf8");
		// finish() marks the end of input, so the loop below ends once all compressed bytes have
		// been drained.
		Deflater compresser = new Deflater();
		compresser.setInput(data);
		compresser.finish();

// Compress the data
		int BUFFER_SIZE = 4096;
		byte[] buf = new byte[BUFFER_SIZE];
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		while (!compresser.finished()) {
			int count = compresser.deflate(buf);
			bos.write(buf, 0, count);
		}
		compresser.end();
		byte[] dataCompressed = bos.toByteArray();
		bos.close();

		if (context == null) {
			AppContextHolder holder = AppContextHolder.getInstance();
			synchronized (holder) {
				context = holder.context;
			}
		}
		// Encrypted with ANDROID_ID, the same key loadPurchases decrypts with.
		byte[] dataPhoneSecured = CryptoUtil.encrypt(
			Settings.Secure.getString(context.getContentResolver(), "android_id")
		, dataCompressed);
		String dataEncrypted = Base64.encodeToString(dataPhoneSecured, Base64.DEFAULT);
		UnitsLookup prefs = (UnitsLookup)store;
		try {
			// Encrypt with the key name and store as hex
			byte[] encrypted = CryptoUtil.encrypt("bm.st.pu.json@dev", dataEncrypted.getBytes("utf-8"));
			// The outer ciphertext becomes two lowercase hex digits per byte, the form the loader
			// parses two characters at a time.
			StringBuilder builder = new StringBuilder();
			for (int i = 0; i < encrypted.length; i++) {
				// Bytes are signed, so -1 becomes 255 and is written as "ff".
				int value = encrypted[i];
				if (value < 0) {
					value += 256;
				}
				String hex = Integer.toHexString(value);
				// Pads small values to two digits: 10 gives "a", which is written as "0a".
				if (hex.length() < 2) {
					builder.append('0');
				}
				builder.append(hex);
			}
			// If the outer encryption throws, the stored string is left as it was, but the
			// timestamp below is still written.
			prefs.editor.putString("bm.st.pu.json@dev", builder.toString());
		} catch (Exception ignored) {
		}
		prefs.editor.putLong("bm.st.tm", System.currentTimeMillis());
		prefs.editor.commit();
	}

}
