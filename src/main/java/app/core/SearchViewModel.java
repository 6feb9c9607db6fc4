package app.core;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The search screen's model: one finder view model per provider (FINDER_CLASSES), one result slot
 * each (finderResults), and their merge (resultData), which a FinderObserver rebuilds whenever a
 * finder answers the current request.
 */
public final class SearchViewModel extends ViewModel {
    /**
     * The finders, one per provider: Tankerkönig, E-Control, Spain, France, MiSE, DGEG, OIL!, Crodux,
     * Tifon, Shell, INA, Circle K, AVIA, HEM (MTS-K list), HEM, JET, MOL, Petrol, TotalEnergies, CLASSIC,
     * SOCAR.
     */
    public static final ArrayList FINDER_CLASSES = new ArrayList(Arrays.asList(
            MapViewConfig.class, MapTileSource.class, SourceCacheHolder.class, LazyDelegateProvider.class,
            MarkerCacheHolder.class, LazyRepository.class, LazyInstanceHolder.class, CroduxSourceHolder.class,
            TifonSourceHolder.class, ShellSourceHolder.class, InaSourceHolder.class, CircleKSourceHolder.class,
            AviaSourceHolder.class, MtsListSourceHolder.class, HemSourceHolder.class, JetSourceHolder.class,
            MolSourceHolder.class, PetrolSourceHolder.class, TotalSourceHolder.class, ClassicSourceHolder.class,
            SocarSourceHolder.class));

    public final ArrayList finderModels = new ArrayList();
    public final ArrayList finderResults = new ArrayList();
    public final ReentrantLock lock = new ReentrantLock();
    public final ConcurrentSkipListSet mergedItems = OpeningHoursFactory.newStationSet();
    /** The merged result; created by the screen on its first creation. */
    public MutableLiveData resultData = null;
    public long generation = 0L;
    public double maxRadius = 20.0;

    public final void setMaxRadius(double maxRadius) {
        this.maxRadius = maxRadius;
    }

    /** Starts a search in every finder; the slots are emptied first so no older result mixes in. */
    public final void search(FuelType fuelType, double longitude, double latitude, double radius, long requestId) {
        lock.lock();
        try {
            generation = requestId;
            for (int i = 0; i < finderResults.size(); i++) {
                finderResults.set(i, FinderResultData.create(fuelType, requestId));
            }
        } finally {
            lock.unlock();
        }
        for (Object model : finderModels) {
            ((BaseSource) model).search(fuelType, longitude, latitude, radius, requestId);
        }
    }

    /** The help tabs (FinderEntry) of the data sources of the finders whose area holds the location. */
    public final List getFinders(double longitude, double latitude) {
        ArrayList result = new ArrayList();
        for (Object model : finderModels) {
            BaseStationSource source = ((BaseSource) model).getSource();
            if (source.covers(longitude, latitude)) {
                result.addAll(source.getSources());
            }
        }
        return result;
    }

    /** The fuel types the finders of the location offer; empty where none applies. */
    public final EnumSet getFuelTypes(double longitude, double latitude) {
        EnumSet result = EnumSet.noneOf(FuelType.class);
        for (Object model : finderModels) {
            BaseStationSource source = ((BaseSource) model).getSource();
            if (source.covers(longitude, latitude)) {
                result.addAll(source.getAvailableFuelTypes());
            }
        }
        return result;
    }
}
