/*
 * Wraps a Context so it returns CompatResources or ThemeResources and, with ThemeResources, a
 * private Theme. wrap keeps weak references in a static list guarded by WRAPPER_LOCK and reuses a
 * live wrapper for the same base context. Contexts that already carry these resources come back
 * unchanged.
 */
package app.core;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Build;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * ThemeContextWrapper wraps a context so that it hands out compatible Resources and, where available, its own Theme.
 */
public final class ThemeContextWrapper extends ContextWrapper {
  public static final Object WRAPPER_LOCK = new Object();
  public static ArrayList wrappers;
  public final ResourcesBase resources;
  public final Resources.Theme theme;

  public ThemeContextWrapper(Context context) {
    super(context);

    // The theme starts as a copy of the base theme, so a later setTheme changes only this wrapper.
    if (ThemeResources.isAvailable()) {
      resources = new ThemeResources(this, context.getResources());
      theme = resources.newTheme();
      theme.setTo(context.getTheme());

    } else {
      resources = new CompatResources(this, context.getResources());
      theme = null;
    }
  }

  public static Context wrap(Context ctx) {

    // On API 21 and above, wrapping also requires ThemeResources to be available.
    if (!(ctx instanceof ThemeContextWrapper) && !(ctx.getResources() instanceof CompatResources)
        && !(ctx.getResources() instanceof ThemeResources)
        && (Build.VERSION.SDK_INT < 21 || ThemeResources.isAvailable())) {

      synchronized (WRAPPER_LOCK) {

        if (wrappers == null) {
          wrappers = new ArrayList();

        } else {

          // Collected entries are pruned first, iterating backwards so removals don't shift
          // unvisited indices.
          for (int idx = wrappers.size() - 1; idx >= 0; idx--) {
            final WeakReference ref = (WeakReference) wrappers.get(idx);

            if (ref == null || ref.get() == null) {
              wrappers.remove(idx);
            }
          }

          for (int idx = wrappers.size() - 1; idx >= 0; idx--) {
            final WeakReference ref = (WeakReference) wrappers.get(idx);
            final ThemeContextWrapper w = ref != null ? (ThemeContextWrapper) ref.get() : null;

            // Base contexts match by identity, so a distinct context gets its own wrapper.
            if (w != null && w.getBaseContext() == ctx) {
              return w;
            }
          }
        }

        final ThemeContextWrapper wrapper = new ThemeContextWrapper(ctx);
        wrappers.add(new WeakReference(wrapper));
        return wrapper;
      }
    }

    return ctx;
  }

  @Override
  public final AssetManager getAssets() {
    return resources.getAssets();
  }

  @Override
  public final Resources getResources() {
    return resources;
  }

  @Override
  public final Resources.Theme getTheme() {
    return theme == null ? super.getTheme() : theme;
  }

  @Override
  public final void setTheme(int resid) {

    if (theme == null) {
      super.setTheme(resid);

    } else {
      theme.applyStyle(resid, true);
    }
  }
}
