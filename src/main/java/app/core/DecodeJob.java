/*
 * Renders a LoadRequest into a BitmapResult. load builds a MainTabs context, draws the provider's
 * features for the tile onto a tile-sized bitmap, calls extractMatches to collect targets shared
 * with related tiles, then clips to the provider's coverage. When a clipping provider does not
 * support the tile, createBitmapResult returns a bitmap holding only the outside color.
 * pendingRequests is shared across calls and is only touched under its own lock.
 */
package app.core;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * DecodeJob renders load requests into bitmaps; exceptions raised while rendering are logged and yield null.
 */
public final class DecodeJob extends AbstractFeatureLayer {
  public static final Logger LOGGER = Logger.getLogger(DecodeJob.class.getName());
  public final CachePolicy policy;
  public final boolean useCache;
  public final TileDependencies pendingRequests;

  public DecodeJob(CacheBuilder context, RenderConfig options, CachePolicy policy, TaskBatchHandler handler){
    super(context, options, true);
    this.policy = policy;
    // Always true here, so load runs extractMatches for every tile that passes the coverage check.
    this.useCache = true;
    this.pendingRequests = new TileDependencies(20);
  }

  public final BitmapResult createBitmapResult(MainTabs inst) {
    final int size = ((LoadRequest) inst.context).batch.tileSize;
    final boolean preview = ((LoadRequest) inst.context).partial;
    final BitmapResult result = new BitmapResult(size, preview);
    ((CanvasRenderer) ((MapDelegate) inst.payload).primary).canvas.setBitmap(result.bitmap);

    // Preview (partial) bitmaps stay unfilled. For full ones, >> 24 & 0xff isolates the alpha
    // byte, so 0x80FF0000 gives 128 and is filled, while 0x00FFFFFF gives 0 and is skipped.
    if (!((LoadRequest) inst.context).partial) {
      final int color = ((StyleTheme) inst.view).outsideColor;

      // Only fill when the color is not fully transparent
      if ((color >> 24 & 0xff) > 0) {
        ((CanvasRenderer) ((MapDelegate) inst.payload).primary).fillColor(color);
      }
    }

    return result;
  }

  /**
   * Decodes a bitmap with the given request.
   * @param request - the request.
   * @return The result for the given request, or null if only labels were requested or decoding failed.
   */
  public final BitmapResult load(LoadRequest request) {
    final RenderConfig options = this.options;
    MainTabs inst = null;

    try {
      inst = new MainTabs(request, new MapDelegate(options));
      final boolean checkCache = ((StyleTheme) inst.view).clipToCoverage;
      final CacheBuilder provider = delegate;

      // With clipping off, the support check is skipped.
      if (!checkCache || provider.supports(((LoadRequest) inst.context).batch)) {

        final Tile batch = request.batch;
        if (provider != null) {
          drawFeatures(inst, provider.read(batch));
        }

        final boolean preview = request.partial;
        BitmapResult result = null;

        // For label-only requests no bitmap is made and result stays null, but features are still
        // drawn and targets still extracted.
        if (!request.labelsOnly) {
          ((StyleTheme) inst.view).prepare(this, inst);

          final int size = batch.tileSize;
          result = new BitmapResult(size, preview);
          result.state = request.store.stateOf(batch);
          ((CanvasRenderer) ((MapDelegate) inst.payload).primary).canvas.setBitmap(result.bitmap);

          // The background is painted only for full renders whose request style color differs from
          // the theme's, using the same alpha test as createBitmapResult.
          if (!preview && request.style.getBackgroundColor() != ((StyleTheme) inst.view).backgroundColor) {
            final int color = ((StyleTheme) inst.view).backgroundColor;

            if ((color >> 24 & 0xff) > 0) {
              ((CanvasRenderer) ((MapDelegate) inst.payload).primary).fillColor(color);
            }
          }

          ((MapDelegate) inst.payload).drawLayers(new DrawGrid((List) inst.pages));

        }

        if (useCache) {
          final HashSet set = extractMatches(inst);
          ((MapDelegate) inst.payload).applyAll(set, new Size(batch.getOrigin()));
        }

        // Mark the area outside the provider's coverage
        if (!request.labelsOnly && ((StyleTheme) inst.view).clipToCoverage) {
          final Bounds cs = provider.getCoverage().boundsFor(batch);

          // Full renders paint outside the coverage bounds with outsideColor, and previews clear
          // that area instead.
          if (!preview) {
            ((MapDelegate) inst.payload).fillOutside(((StyleTheme) inst.view).outsideColor, cs);

          } else {
            ((MapDelegate) inst.payload).clearOutside(cs);
          }
        }

        return result;

      } else {
        return createBitmapResult(inst);
      }

    } catch (Exception ex) {
      // Only the message is logged, and the caller sees null, the same value as a successful
      // label-only load.
      LOGGER.warning("Exception: " + ex.getMessage());
      return null;

    } finally {
      // inst is still null only if building MainTabs threw.
      if (inst != null) {
        inst.destroy();
      }
    }
  }

  /**
   * Collects the targets shared with related requests and updates the pending request cache.
   */
  public final HashSet extractMatches(MainTabs inst) {
    final HashSet targets = new HashSet();

    // All reads and writes of pendingRequests happen under its monitor, so concurrent loads of
    // neighbouring tiles see one consistent state.
    synchronized (pendingRequests) {
      final HashSet inflated = ((LoadRequest) inst.context).batch.getRelated();
      final Iterator it = inflated.iterator();
      final HashSet removed = new HashSet();
      pendingRequests.track(((LoadRequest) inst.context).batch);

      while (it.hasNext()) {
        final Tile cancelled = (Tile) it.next();

        // A related tile counts as shared when it is already tracked, or when the policy holds a
        // request for it with this request's store, scale, style, mode and flags.
        if (pendingRequests.isTracked(cancelled) || policy.containsKey(new LoadRequest(cancelled, ((LoadRequest) inst.context).store,
            ((LoadRequest) inst.context).scale, ((LoadRequest) inst.context).style, ((LoadRequest) inst.context).mode,
            ((LoadRequest) inst.context).partial, ((LoadRequest) inst.context).labelsOnly))) {

          // Targets recorded between the shared tile and this one are reused. This tile's own
          // targets that fall in the shared tile's area are taken out of the adapter list.
          targets.addAll(pendingRequests.elementsBetween(cancelled, ((LoadRequest) inst.context).batch));

          final List<Target> copy = (List<Target>) inst.adapter;
          for (Target target : copy) {
            final Bounds cs = cancelled.getArea();
            if (target.getBounds().intersects(cs)) {
              removed.add(target);
            }
          }
          // Dropping shared tiles leaves inflated with only the unshared related tiles that the
          // final loop handles.
          it.remove();

        } else {
          ((Map) pendingRequests.entries).remove(cancelled);
        }
      }

      ((List<Target>) inst.adapter).removeAll(removed);
      // Remaining own targets that overlap a reused target are dropped, and the rest join the
      // result.
      final List<Target> copy = TargetLists.filter((List<Target>) inst.adapter);

      for (Iterator<Target> iterator = copy.iterator(); iterator.hasNext(); ) {
        final Target target = iterator.next();

        for (Target t : (HashSet<Target>) targets) {
          if (t.overlaps(target)) {
            iterator.remove();
            break;
          }
        }
      }

      targets.addAll(copy);

      for (Tile tile : (HashSet<Tile>) inflated) {
        final Tile own = ((LoadRequest) inst.context).batch;

        // Each unshared related tile loses its old entry under this tile, then gets one entry per
        // result target whose bounds intersect its area.
        if (((Map) pendingRequests.entries).containsKey(own)) {
          ((Map) ((Map) pendingRequests.entries).get(own)).remove(tile);
        }

        for (Target t : (HashSet<Target>) targets) {
          final Bounds cs = tile.getArea();
          if (t.getBounds().intersects(cs)) {
            pendingRequests.add(((LoadRequest) inst.context).batch, tile, t);
          }
        }
      }
    }

    return targets;
  }
}
