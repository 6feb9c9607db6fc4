package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * For the brand stand-ins (CircleK, Avia, Hem, Jet, Mol, Petrol): the stations of one brand file ("source" column)
 * within "radius" km of "lat", "lng" of the request, nearest first; null after answering 400 when
 * one of them is missing or no number.
 */
final class Nearby {
    private Nearby() {
    }

    static List<Station> find(StubServer.Request request, String source) throws Exception {
        return find(request, "source", source);
    }

    /** The same for the stations whose column has that value. */
    static List<Station> find(StubServer.Request request, String column, String value) throws Exception {
        double lat;
        double lng;
        double radius;
        try {
            lat = Double.parseDouble(String.valueOf(request.param("lat")));
            lng = Double.parseDouble(String.valueOf(request.param("lng")));
            radius = Double.parseDouble(String.valueOf(request.param("radius")));
        } catch (NumberFormatException e) {
            request.json(400, Map.of("error", "lat, lng and radius are needed as numbers"));
            return null;
        }
        List<Station> found = new ArrayList<>();
        for (Station s : Station.ALL) {
            if (s.get(column).equals(value) && s.distanceKm(lat, lng) <= radius) {
                found.add(s);
            }
        }
        found.sort(Comparator.comparingDouble(s -> s.distanceKm(lat, lng)));
        return found;
    }
}
