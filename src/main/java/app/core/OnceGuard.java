/*
 * Under the object's lock, runOnce sets the flag on its first call while guardEnabled is true.
 * Later calls, and calls made while the feature is disabled, leave the flag unchanged.
 */
package app.core;

public final class OnceGuard
{
    public boolean flag;
    
    public OnceGuard() {
        super();
        this.flag = false;
    }
    
    public final synchronized void runOnce() {
        if ((Boolean) FeatureFlags.guardEnabled.getValue()) {
            if (!this.flag) {
                this.flag = true;
            }
            return;
        }
    }
}
