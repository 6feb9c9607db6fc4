package app.core;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * An Italian station from the MiSE registry: brand and name, prices, and the contact details and
 * services of its registry record.
 */
public final class GenericStation extends GasStation2 {
    public long id;
    public String brand = "";
    public String name = "";
    public String phone = "";
    public String email = "";
    public String website = null;
    public final ArrayList services = new ArrayList();

    public GenericStation(String title, double longitude, double latitude, double distance, String postalCode, String city, String street, Set<FuelType> fuelTypes) {
        super(title, longitude, latitude, postalCode, city, street, fuelTypes);
    }

    /** Reads "phoneNumber", "email", "website" and "services" (each with a "description"). */
    public final void updateFromJson(JSONObject json) {
        phone = json.optString("phoneNumber", "");
        email = json.optString("email", "");
        website = json.optString("website", "").isEmpty() ? null : json.optString("website");
        JSONArray list = json.optJSONArray("services");
        if (list != null) {
            for (int i = 0; i < list.length(); i++) {
                JSONObject service = list.optJSONObject(i);
                if (service != null && !service.optString("description").isEmpty()) {
                    services.add(service.optString("description"));
                }
            }
        }
    }

    @Override
    public final long getNumericId() {
        return id;
    }

    @Override
    public final String getProviderId() {
        return Long.toString(getNumericId());
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final String getBrandName() {
        return brand;
    }

    @Override
    public final String getPhone() {
        return phone;
    }

    @Override
    public final String getEmail() {
        return email;
    }

    @Override
    public final String getWebsite() {
        return website;
    }

    @Override
    public final List getServices() {
        return services;
    }

    @Override
    public final DisplayItem getSource() {
        return MiseStationSource.SOURCE;
    }

    @Override
    public final Drawable getIcon() {
        return IconProvider.getInstance().getIcon(brand.isEmpty() ? title : brand, "it");
    }
}
