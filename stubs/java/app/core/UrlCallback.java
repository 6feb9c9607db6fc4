package app.core;

import java.util.List;

/** Stand-in for the ads SDK's callback of updated click or impression URLs. */
public abstract class UrlCallback {
    public abstract void onSuccess2(List urls);

    public abstract void onFailure2(String error);
}
