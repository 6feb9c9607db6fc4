package app.core;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One entry of a Tankerkönig station's "openingTimes": {"text": "Mo-Fr", "start": "06:00:00",
 * "end": "22:00:00"}. The text lists days and ranges separated by commas ("Mo, Mi, Fr",
 * "Sa, Feiertag"); "täglich" means every day.
 */
public final class OpeningTimesParser {
    public final ArrayList<DayOfWeek> days = new ArrayList<>();
    public final ArrayList<LocalTime[]> times = new ArrayList<>();

    public OpeningTimesParser(JSONObject json) throws JSONException {
        for (String part : json.getString("text").split(",")) {
            String p = part.trim().toLowerCase();
            if (p.isEmpty()) {
                continue;
            }
            if (p.startsWith("täglich") || p.startsWith("taeglich")) {
                addRange(DayOfWeek.MO, DayOfWeek.SO);
            } else if (p.startsWith("feiertag")) {
                days.add(DayOfWeek.FE);
            } else {
                DayOfWeek[] range = OpeningHoursFactory.dayRange(p);
                addRange(range[0], range[1]);
            }
        }
        times.add(new LocalTime[]{new LocalTime(json.getString("start")), new LocalTime(json.getString("end"))});
    }

    public final void addRange(DayOfWeek from, DayOfWeek to) {
        for (int d = from.ordinal(); d <= to.ordinal(); d++) {
            days.add(DayOfWeek.values()[d]);
        }
    }
}
