package app.core;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Keeps the favorites with their current prices across recreation, with the fuel type they were
 * loaded for and the point the distances were taken from.
 */
public final class FavoritesViewModel extends ViewModel {
    public final MutableLiveData favorites = new MutableLiveData();
    public volatile FuelType fuelType;
    public volatile double latitude;
    public volatile double longitude;

    public MutableLiveData getFavorites() {
        return favorites;
    }
}
