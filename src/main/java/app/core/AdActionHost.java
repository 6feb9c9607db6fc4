/*
 * Bundles many unrelated roles behind two untyped fields, helper and target: constructors fill
 * them for one role, and each method casts them to the types that role needs, so a method only
 * works on an instance built for its role and otherwise throws ClassCastException. Roles include a
 * lock-guarded value, work-dependency queries over a JobDatabase, a cached reader of index entries
 * from a FileChannel, forwarding of custom-event banner callbacks to a mediation listener,
 * action-bar up-indicator access, a per-name SharedPreferences editor cache, a bubble-framed label
 * and window-inset handling for a sheet. The fields are public and mutable, and attachFooterAd and
 * setTarget replace them after construction.
 */
package app.core;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import at.mivania.util.gui.control.fam.FooterBehavior;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class AdActionHost implements StationInfo, DrawerDismisser, CustomEventBannerListener, ValueProducer, androidx.core.view.OnApplyWindowInsetsListener, TaskCompleteListener {

    /**
     * Meaning and type depend on the constructor used; for the lock role, helper must already be a
     * Lock before getTarget or setTarget run.
     */
    public Object helper, target;

    public AdActionHost(ProxyRunnable proxyRunnable, AlertDialog alertDialog) {
        helper = proxyRunnable;
        target = alertDialog;
    }

    public final void attachFooterAd(Context context, CoordinatorLayout coordinatorLayout, Runnable runnable){

        // The banner width is passed in dp: screen pixels divided by density, truncated, e.g. 1080
        // px at density 2.75 gives 392.
        final View view = BannerAdFactory.getInstance().createBannerView(context, (int)(DisplayUtils.screenWidth(context)/DisplayUtils.density(context)), new CallbackTask(1,runnable));
        CoordinatorParams params = new CoordinatorParams();
        params.gravity = 81;
        FooterBehavior b = new FooterBehavior();
        // The footer behavior replaces helper, so after this call the instance serves the footer
        // role whatever constructor built it.
        helper = b;
        params.setBehavior(b);
        view.setBackgroundColor(Color.BLACK);
        // The banner is wrapped in a TitledBlock whose float argument is 24 on large screens or in
        // landscape and 16 otherwise; the block, not the banner, becomes target and starts GONE.
        target = new TitledBlock(context, view, DisplayUtils.isLargeScreen(context) || !DisplayUtils.isPortrait(context) ? 24.0f : 16.0f, true, true, 0.0f, false, false);
        ((View)target).setVisibility(View.GONE);

        // Adding with these params attaches the FooterBehavior to the block inside the
        // coordinator.
        coordinatorLayout.addView((View)target, params);
    }

    public final Object getTarget() {
        // Reads under the Lock in helper so a value published by setTarget on another thread is
        // seen; the unlock in finally still runs after the return inside try.
        try {
            ((Lock) helper).lock();
            return target;
        } finally {
            ((Lock) helper).unlock();
        }
    }

    @Override
    public final boolean isEnabled() {
        // True only when an action bar exists and its display options include DISPLAY_HOME_AS_UP;
        // without an action bar it reports false.
        ActionBar ab = ((Activity) target).getActionBar();
        return ab != null && (ab.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
    }

    @Override
    public final void dismissDrawer() {
        ((rt1) target).dismiss();
    }

    @Override
    public final void bindIcon(Drawable drawable, int descRes) {
        // Does nothing when the activity has no action bar; otherwise sets both the indicator
        // drawable and its description.
        ActionBar ab = ((Activity) target).getActionBar();
        if (ab != null) {
            ActionBarHelper.setUpIndicator(ab, drawable);
            ActionBarHelper.setUpDescription(ab, descRes);
        }
    }

    @Override
    public final Drawable getIcon() {
        // Resolves homeAsUpIndicator from the action bar style through getContext, so the themed
        // action-bar context is used when one exists; the TypedArray is recycled before the
        // drawable is returned.
        TypedArray a = getContext().obtainStyledAttributes(null, new int[]{ android.R.attr.homeAsUpIndicator }, android.R.attr.actionBarStyle, 0);
        Drawable result = a.getDrawable(0);
        a.recycle();
        return result;
    }

    @Override
    public final void setLabelRes(int contentDescRes) {
        ActionBar ab = ((Activity) target).getActionBar();
        if (ab != null) {
            ActionBarHelper.setUpDescription(ab, contentDescRes);
        }
    }

    @Override
    public final Object fail() {
        // Always throws with target as the message, so it never returns a value; target must be a
        // String or null.
        throw new MessageException((String) target);
    }

    public final ArrayList getDependentWorkIds(String id) {
        // Returns ids of work that lists id as its prerequisite; a null id is bound as SQL NULL,
        // which the = comparison matches to no row, giving an empty list.
        SqlQuery acquire = SqlQuery.acquire(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
        if (id == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, id);
        }
        JobDatabase workDatabase_Impl = (JobDatabase) target;
        workDatabase_Impl.assertNotSuspendingTransaction();
        Cursor query = DbUtils.query(workDatabase_Impl, acquire);
        try {
            // Sized from the cursor count; a NULL column value is added as null rather than
            // skipped.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(query.isNull(0) ? null : query.getString(0));
            }
            return arrayList;
        } finally {
            // The cursor is closed and the query released in finally, so both happen even if
            // reading a row throws.
            query.close();
            acquire.release();
        }
    }

    @Override
    public final androidx.core.view.WindowInsetsCompat onApplyWindowInsets(View view, androidx.core.view.WindowInsetsCompat windowInsetsCompat) {
        // Padding is rebuilt from the values held in helper plus the current insets, not from the
        // view's current padding, so repeated inset passes do not pile insets on top of each
        // other.
        InitialPadding padding = (InitialPadding) helper;
        SheetInsetsState insetsState = (SheetInsetsState) target;
        final int initialPadding = padding.start;
        final int initialPaddingStart = padding.end;
        final int initialPaddingEnd = padding.bottom;
        androidx.core.graphics.Insets win = windowInsetsCompat.getInsets(7);
        androidx.core.graphics.Insets gestureInsets = windowInsetsCompat.getInsets(32);

        SheetBehavior behavior = (SheetBehavior) insetsState.behavior;
        // The top inset is stored on the behavior on every pass, whatever its flags say.
        behavior.w = win.top;
        boolean isRtl = ViewHelper.isRtl(view);
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        // With flag o set, bottom padding becomes the stored bottom value plus the system-window
        // bottom inset, and that inset is also kept on the behavior.
        if (behavior.o) {
            behavior.v = windowInsetsCompat.getSystemWindowInsetBottom();
            paddingBottom = initialPaddingEnd + behavior.v;
        }
        // Left padding uses padding.start in LTR and padding.end in RTL, plus the left inset; e.g.
        // LTR with start 16 and left inset 24 gives 40. The right side mirrors this.
        if (behavior.p) {
            paddingLeft = (isRtl ? initialPaddingStart : initialPadding) + win.left;
        }
        if (behavior.q) {
            paddingRight = (isRtl ? initialPadding : initialPaddingStart) + win.right;
        }
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Margins are written only when they differ, and setLayoutParams is called once, only if
        // any changed, so a pass with unchanged insets requests no new layout.
        boolean isRequestLayout = false;
        boolean marginLeft = behavior.s;
        int left = win.left;
        if (marginLeft && layoutParams.leftMargin != left) {
            layoutParams.leftMargin = left;
            isRequestLayout = true;
        }
        boolean marginRight = behavior.t;
        int right = win.right;
        if (marginRight && layoutParams.rightMargin != right) {
            layoutParams.rightMargin = right;
            isRequestLayout = true;
        }
        boolean marginTop = behavior.u;
        int top = win.top;
        if (marginTop && layoutParams.topMargin != top) {
            layoutParams.topMargin = top;
            isRequestLayout = true;
        }
        if (isRequestLayout) {
            view.setLayoutParams(layoutParams);
        }
        // Top padding is kept as it is; only left, right and bottom come from the insets.
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        if (insetsState.useGestureInsets) {
            behavior.m = gestureInsets.bottom;
        }
        // The behavior's H is invoked only when bottom padding or gesture insets were taken from
        // this pass.
        if (behavior.o || insetsState.useGestureInsets) {
            behavior.H();
        }
        return windowInsetsCompat;
    }

    @Override
    public final Context getContext() {
        ActionBar ab = ((Activity) target).getActionBar();
        // Falls back to the activity itself when there is no action bar.
        return ab != null ? ab.getThemedContext() : (Activity)target;
    }

    // Index entries are 5-byte big-endian values, read and cached in blocks of 128 entries.
    public final long readBlock(IndexedSection file, long pos) throws IOException {
        // Entry pos lives in block pos/128 at byte offset 5*(pos%128); e.g. pos 300 is in block 2,
        // which starts 1280 bytes after indexStart, at offset 220.
        long blockNum = pos / 128L;
        // Positions at or beyond entryCount throw IOException instead of reading past the index.
        if (pos < file.entryCount) {
            BlockKey cacheKey = new BlockKey(file, blockNum);
            // target is the block cache keyed by file and block number; a hit skips file I/O
            // entirely.
            byte[] indexBlock = (byte[]) ((Map) target).get(cacheKey);
            if (indexBlock == null) {
                int blockSize = 5 * 128;
                long blockPos = (file.indexStart + blockNum * blockSize);
                // The last block is cut to the bytes left before indexEnd, so a partial final
                // block is read without running past the index.
                blockSize = Math.min(blockSize, (int) (file.indexEnd - blockPos));
                indexBlock = new byte[blockSize];
                ByteBuffer buffer = ByteBuffer.wrap(indexBlock, 0, blockSize);
                // Setting the position and reading are two steps on a shared channel, so they run
                // synchronized on it to stop another thread moving the position in between; a read
                // shorter than the block counts as failure.
                synchronized (helper) {
                    ((FileChannel) helper).position(blockPos);
                    if (((FileChannel) helper).read(buffer) != indexBlock.length) {
                        throw new IOException("could not read index block with size: " + blockSize);
                    }
                }
                ((Map) target).put(cacheKey, indexBlock);
            }
            int blockOffset = (int) (5 * (pos % 128));
            long res = 0;
            // Bytes combine most significant first into a value from 0 to 2^40-1; masking with
            // 0xff stops negative bytes from sign-extending.
            res = (indexBlock[blockOffset + 0] & 0xffL) << 32L;
            res |= (indexBlock[blockOffset + 1] & 0xffL) << 24L;
            res |= (indexBlock[blockOffset + 2] & 0xffL) << 16L;
            res |= (indexBlock[blockOffset + 3] & 0xffL) << 8L;
            res |= (indexBlock[blockOffset + 4] & 0xffL);
            return res;
        }
        throw new IOException("invalid block number: " + pos);
    }

    public final boolean hasNoPrerequisites(String id) {
        // COUNT(*)=0 yields 1 when id has no prerequisite whose state is other than 2, so the
        // result is true when there are no prerequisites or every one has state 2.
        SqlQuery acquire = SqlQuery.acquire(1, "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
        if (id == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, id);
        }
        JobDatabase workDatabase_Impl = (JobDatabase) target;
        workDatabase_Impl.assertNotSuspendingTransaction();
        Cursor query = DbUtils.query(workDatabase_Impl, acquire);
        try {
            boolean result = false;
            // An empty cursor leaves the result false.
            if (query.moveToFirst()) {
                if (query.getInt(0) != 0) {
                    result = true;
                }
            }
            return result;
        } finally {
            query.close();
            acquire.release();
        }
    }

    public final void postResult(ServiceResponse response) {
        // Status 0 posts the result through a ResultTask, and any other status posts a StatusTask
        // carrying the code; either way the listener runs on the handler's thread, not the
        // caller's.
        if (response.status == 0) {
            final ResponseListener c = (ResponseListener) target;
            Object obj = response.result;
            ((Handler)helper).post(new ResultTask(this, c, obj, 0));
        } else {
            final ResponseListener c = (ResponseListener) target;
            final int statusCode = response.status;
            ((Handler)helper).post(new StatusTask(this, c, statusCode, 4 , 0));
        }
    }

    public final void setTarget(Object target) {
        try {
            ((Lock) helper).lock();
            // Written under the same Lock that getTarget takes.
            this.target = target;
        } finally {
            ((Lock) helper).unlock();
        }
    }

    @Override
    public final void onAdClicked() {
        // Each ad callback logs, then forwards to the mediation listener in helper with the
        // adapter in target as source.
        AdLogger.debug("Custom event adapter called onAdClicked.");
        ((MediationBannerListener) helper).onAdClicked((CustomEventAdapter) target);
    }

    @Override
    public final void onAdClosed() {
        AdLogger.debug("Custom event adapter called onAdClosed.");
        ((MediationBannerListener) helper).onAdClosed((CustomEventAdapter) target);
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        AdLogger.debug("Custom event adapter called onAdFailedToLoad.");
        ((MediationBannerListener) helper).onAdFailedToLoad((CustomEventAdapter) target, errorCode);
    }

    @Override
    public final void onAdLeftApplication() {
        AdLogger.debug("Custom event adapter called onAdLeftApplication.");
        ((MediationBannerListener) helper).onAdLeftApplication((CustomEventAdapter) target);
    }

    @Override
    public final void onAdLoaded(View view) {
        // The view is assigned to the adapter before the listener is told the ad loaded.
        AdLogger.debug("Custom event adapter called onAdLoaded.");
        ((CustomEventAdapter) target).a = view;
        ((MediationBannerListener) helper).onAdLoaded((CustomEventAdapter) target);
    }

    @Override
    public final void onAdOpened() {
        AdLogger.debug("Custom event adapter called onAdOpened.");
        ((MediationBannerListener) helper).onAdOpened((CustomEventAdapter) target);
    }

    public final void showErrorMessage(String title, String reason) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // A null title becomes "?" and is bolded across its whole length; the reason follows on a
        // new line only if non-null and non-empty, e.g. ("Timeout", "") shows just a bold Timeout.
        if (title == null) {
            title = "?";
        }
        SpannableString sstitle= new SpannableString(title);
        sstitle.setSpan(new StyleSpan(Typeface.BOLD), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(sstitle);

        if (reason != null) {
            if (reason.length() > 0) {
                ssb.append("\n").append(reason);
            }
        }

        ((LabelTextView)target).setText(ssb);
    }

    public final void dismissDialog(){
        // Clears the pending result and sends message 3 to the manager's handler before closing
        // the dialog; dismiss is called only while the dialog is showing.
        LifecycleHook callback = (LifecycleHook)((ProxyRunnable)helper).lifecycleCallback;
        callback.pendingResult.set(null);
        Handler handler = callback.manager.handler;
        handler.sendMessage(handler.obtainMessage(3));
        if (((Dialog) target).isShowing()){
            ((Dialog) target).dismiss();
        }
    }

    public final void applyAllEditors(){
        // Applies every editor created by getEditor; the editors stay cached, so later edits
        // through them are applied again on the next call.
        for (SharedPreferences.Editor e : ((Map<String, SharedPreferences.Editor>)helper).values()) {
            e.apply();
        }
    }

    public final SharedPreferences.Editor getEditor(String name){
        // Creates at most one editor per name and caches it in helper, so repeated calls share
        // pending edits until applyAllEditors.
        if (!((Map<String, SharedPreferences.Editor>)helper).containsKey(name)){
            ((Map<String, SharedPreferences.Editor>)helper).put(name, ((Context)target).getSharedPreferences(name, 0).edit());
        }
        return ((Map<String, SharedPreferences.Editor>)helper).get(name);
    }

    @Override
    public final void removeListener(CompletedTask listener) {
        ((Map) ((FuelMap) helper).listeners).remove((ListenerKey) target);
    }

    @Override
    public final void onAdFailedToLoad(AdError adError) {
        AdLogger.debug("Custom event adapter called onAdFailedToLoad.");
        ((MediationBannerListener) helper).onAdFailedToLoad((CustomEventAdapter) target, adError);
    }

    public AdActionHost() {
        super();
    }

    public AdActionHost(Checks2 checks2) {
        super();
        target = checks2;
    }

    public AdActionHost(Object target) {
        super();
        // The lock must exist before setTarget runs, because setTarget locks helper.
        this.target = null;
        helper = new ReentrantLock();
        setTarget(target);
    }

    // Mode 12 leaves both fields unset.
    public AdActionHost(int mode) {
        super();
        // Mode 9 prepares the lock role used by getTarget and setTarget; mode 13 sets an empty
        // string and an empty list; any mode other than 9, 12 or 13 nulls both fields.
        if (mode == 9) {
            target = null;
            helper = new ReentrantLock();
        } else if (mode == 13) {
            target = "";
            helper = new ArrayList<>();
        } else if (mode != 12) {
            target = null;
            helper = null;
        }
    }

    public AdActionHost(androidx.activity.ComponentActivity activity, ContributionProvider contributionProvider) {
        super();
        target = activity;
        helper = contributionProvider;
        // Construction also triggers an update of the global dataset.
        GlobalState.instance.dataset().update(null, null);
    }

    public AdActionHost(JobDatabase workDatabase_Impl) {
        super();
        target = workDatabase_Impl;
        // target is the database that getDependentWorkIds and hasNoPrerequisites query.
        helper = new DependencyAdapter(this, workDatabase_Impl, 0);
    }

    public AdActionHost(ContextWrapper context, int switchMode) {
        super();
        final int kOssSwitchMode = 18;

        // Any switchMode but 18 builds the label role; 18 builds the editor-cache role used by
        // getEditor and applyAllEditors.
        if (switchMode != kOssSwitchMode) {
            LabelTextView tv = new LabelTextView(context, null);
            target = tv;
            tv.setGravity(1);
            ((LabelTextView)target).setEllipsize(TextUtils.TruncateAt.END);
            ((LabelTextView)target).setTextColor(Color.BLACK);

            int bb = Math.round(Checks2.dpToPx(context, 10.0f));
            int hpad = Math.round(Checks2.dpToPx(context, 4.0f));
            // Vertical padding is a quarter of the horizontal, at least 1 px; e.g. an hpad of 8 px
            // gives 2, while 3 px gives 1.
            int vpad = Math.max((hpad / 4), 1);
            BubbleDrawable bgd = new BubbleDrawable();
            bgd.cornerRadius = Checks2.dpToPx(context, 4.0f);
            bgd.padding.left = hpad;
            bgd.padding.top = vpad;
            bgd.padding.right = hpad;
            bgd.padding.bottom = vpad;
            bgd.strokeWidth = Checks2.dpToPx(context, 1.5f);
            bgd.arrowHeight = bgd.arrowWidth = bb;
            bgd.anchor = null;
            LabelTextView v = (LabelTextView)target;

            FrameLayout l = new FrameLayout(context);
            l.setBackground(bgd);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            l.addView(v, params);
            // helper is the frame holding the label, and target is the label that showErrorMessage
            // writes.
            helper = l;

            ((View)helper).setTag(this);
        } else {
            target = context;
            helper = new HashMap<>();
        }
    }

    public AdActionHost(FileChannel target) {
        super();
        this.helper = target;
        // target becomes the block cache used by readBlock, and the channel in helper is what it
        // reads from.
        this.target = new BoundedCache(64);
    }

    public AdActionHost(Object target, Object helper) {
        super();
        this.target = target;
        this.helper = helper;
    }

    public AdActionHost(Object helper, Object target, int index) {
        super();
        this.helper = helper;
        this.target = target;
    }

    public AdActionHost(Context context, ClientSettings settings, FuelMap cbMap) {
        super();
        target = context;
        // helper becomes a ClientCallbacks built from this instance, the settings and the callback
        // map.
        helper = new ClientCallbacks(this, settings, cbMap);
    }

    public AdActionHost(Recreatable recreatable) {
        super();
        target = recreatable;
    }
}
