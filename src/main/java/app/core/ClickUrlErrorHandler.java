/*
 * Turns a failed click-URL preparation into the fixed fallback string failure_click_attok. It
 * first hands the Throwable to zzt.zzo().h when REPORT_ATTESTATION_ERRORS is on.
 */
package app.core;

import com.google.android.gms.ads.internal.zzt;

public final class ClickUrlErrorHandler implements ResultFunction {
    public static final ClickUrlErrorHandler INSTANCE = new ClickUrlErrorHandler();

    @Override
    public final Object apply(Object obj) {
        Throwable error = (Throwable) obj;
        TaskExecutor executor = TaskExecutors.DEFAULT;
        // The report is optional, but the same fallback string is returned whether or not the flag
        // is set.
        if ((Boolean) AdFlags.REPORT_ATTESTATION_ERRORS.getValue()) {
            zzt.zzo().h("prepareClickUrl.attestation1", error);
        }
        return "failure_click_attok";
    }
}
