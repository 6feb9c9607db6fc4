/*
 * Combines several ViewProviders and serves each list-view or detail-view request from one of
 * them, chosen at random with probability proportional to its weight. providers and weights are
 * parallel lists, with weights[i] belonging to providers[i], and totalWeight must equal their sum
 * for the draw to be proportional. A disabled provider, or one with no entries, returns a
 * placeholder view. getKeys unions the keys of every provider, and destroy calls destroy on each
 * one.
 */
package app.core;

import android.content.Context;
import android.view.View;

import at.mivania.android.gasstations.gui.gasStation.GasStationActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;

public final class WeightedRandomViewProvider extends ViewProvider {
    public final ArrayList providers = new ArrayList<>();
    public final ArrayList weights = new ArrayList<>();
    public double totalWeight = 0.0;
    public final Random random = new Random();

    public WeightedRandomViewProvider() {
        super(null);
    }

    @Override
    public final Collection getKeys() {
        // A HashSet removes keys that several providers share.
        Set result = new HashSet();
        for (ViewProvider provider : (ArrayList<ViewProvider>) this.providers) {
            result.addAll(provider.getKeys());
        }
        return result;
    }

    @Override
    public final View createView(Context context, int position, ViewCallback listener) {
        if (isDisabled()) return ViewProvider.createPlaceholder(context);
        ViewProvider provider = this.pickRandomProvider();
        return provider != null ? provider.createView(context, position, listener) : ViewProvider.createPlaceholder(context);
    }

    @Override
    public final View createDetailView(GasStationActivity activity, int id, int unused, ViewVisibilityConsumer consumer) {
        if (isDisabled()) return ViewProvider.createPlaceholder(activity);
        ViewProvider provider = this.pickRandomProvider();
        return provider != null ? provider.createDetailView(activity, id, unused, consumer) : ViewProvider.createPlaceholder(activity);
    }

    @Override
    public final void destroy() {
        for (ViewProvider view : (ArrayList<ViewProvider>) this.providers) {
            view.destroy();
        }
    }

    // Picks a provider with a probability proportional to its weight; falls back to the last one.
    public final ViewProvider pickRandomProvider() {
        // Example: weights [1, 3] with totalWeight 4. A draw of 0.9 gives r = 3.6, which passes
        // the first cumulative value 1 and picks the second provider at 4. A draw of 0.2 gives r =
        // 0.8 and picks the first.
        double r = this.random.nextDouble() * this.totalWeight;
        double cumulative = 0.0;

        for (int i = 0; i < this.weights.size(); ++i) {
            cumulative += (Double) this.weights.get(i);
            if (r <= cumulative) {
                return (ViewProvider) this.providers.get(i);
            }
        }

        return this.providers.isEmpty() ? null : (ViewProvider) this.providers.get(this.providers.size() - 1);
    }
}
