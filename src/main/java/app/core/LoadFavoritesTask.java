package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * Fetches the favorites of a fuel type with their current prices: each provider whose area holds
 * a favorite looks its favorites up by id (at the same time, on the service), and the stations
 * found are posted to the view model in the finders' order.
 */
public final class LoadFavoritesTask implements Runnable {
    public final FavoritesViewModel model;
    public final FuelType fuelType;
    public final double latitude;
    public final double longitude;
    public final ExecutorService service;

    public LoadFavoritesTask(FavoritesViewModel model, FuelType fuelType, double latitude, double longitude, ExecutorService service) {
        this.model = model;
        this.fuelType = fuelType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.service = service;
    }

    @Override
    public void run() {
        // A fuel type no favorite sells has no tab: the first tab's type is loaded instead.
        Set<FuelType> types = FavoritesStore.getInstance().getTypes();
        final FuelType fuelType = types.contains(this.fuelType) || types.isEmpty() ? this.fuelType : types.iterator().next();
        final List<GeoRecord> favorites = FavoritesStore.getInstance().getFavorites(fuelType);
        List<Future> lookups = new ArrayList<>();
        if (!favorites.isEmpty()) {
            for (Object finderClass : SearchViewModel.FINDER_CLASSES) {
                try {
                    final BaseStationSource source = ((BaseSource) ((Class) finderClass).newInstance()).getSource();
                    if (!source.getSupportedFuelTypes().contains(fuelType)) {
                        continue;
                    }
                    final List ids = new ArrayList();
                    for (GeoRecord favorite : favorites) {
                        if (source.covers(favorite.longitude, favorite.latitude)) {
                            ids.add(favorite);
                        }
                    }
                    if (!ids.isEmpty()) {
                        lookups.add(service.submit(new Callable() {
                            @Override
                            public Object call() throws Exception {
                                return source.fetchStations(ids, fuelType, latitude, longitude);
                            }
                        }));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // By station id, so a favorite two providers know is listed once.
        LinkedHashMap<String, Entry> found = new LinkedHashMap<>();
        for (Future lookup : lookups) {
            try {
                for (Object station : (Iterable) lookup.get()) {
                    String key = FavoritesStore.keyOf((Entry) station);
                    if (!found.containsKey(key)) {
                        found.put(key, (Entry) station);
                    }
                }
            } catch (Exception e) {
                // a provider that fails leaves its favorites out
                e.printStackTrace();
            }
        }
        model.fuelType = fuelType;
        model.latitude = latitude;
        model.longitude = longitude;
        model.getFavorites().postValue(new ArrayList<>(found.values()));
    }
}
