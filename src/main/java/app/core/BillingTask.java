package app.core;

import java.util.List;

/** A step run on the purchases the store reported. */
public interface BillingTask {
    void run(BillingResult result, List purchases);
}
