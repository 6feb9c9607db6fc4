package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Tifon's station map (tifon.hr/3rdparty/tifon_hr_map/index.php): with format=json
 * the Tifon stations of stations-hr.tsv as [{lat, lng, zip, city, address, phone, open}], open
 * being the daily hours "HH:MM - HH:MM".
 */
final class Tifon implements StubServer.Handler {
    @Override
    public void handle(StubServer.Request request) throws Exception {
        if (!"json".equals(request.param("format"))) {
            request.text(400, "format?");
            return;
        }
        List<Object> answer = new ArrayList<>();
        for (Station s : Station.ALL) {
            if (s.get("country").equals("HR") && s.get("brand").equals("Tifon")) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("lat", s.lat);
                m.put("lng", s.lng);
                m.put("zip", s.get("postCode"));
                m.put("city", s.get("city"));
                m.put("address", s.get("street"));
                m.put("phone", s.get("phone"));
                m.put("open", s.get("open"));
                answer.add(m);
            }
        }
        request.json(200, answer);
    }
}
