package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;

/**
 * SunCalculator's night rule against the known sun times of Berlin (within 3 minutes; they agree
 * with the 1990 "Almanac for Computers" sunrise formula): night is the sun below -0.8333 degrees
 * (sunset mode) or -6 degrees (civil twilight mode).
 */
public class SunCalculatorTest {
    static final double SUNSET = -0.8333333333333334;
    static final double CIVIL = -6.0;
    static final ZoneId BERLIN = ZoneId.of("Europe/Berlin");

    static boolean night(LocalDate day, LocalTime time, double latitude, double longitude, double altitude, ZoneId zone) {
        long millis = day.atTime(time).atZone(zone).toInstant().toEpochMilli();
        return new SunCalculator(millis, latitude, longitude, altitude).state == 1;
    }

    /** The first minute of the local day at which night turns to day (fromNight) or day to night; null when it never does. */
    static LocalTime change(LocalDate day, double latitude, double longitude, double altitude, ZoneId zone, boolean fromNight) {
        boolean before = night(day, LocalTime.MIDNIGHT, latitude, longitude, altitude, zone);
        for (int minute = 1; minute < 24 * 60; minute++) {
            LocalTime time = LocalTime.MIDNIGHT.plusMinutes(minute);
            boolean now = night(day, time, latitude, longitude, altitude, zone);
            if (before == fromNight && now != fromNight) {
                return time;
            }
            before = now;
        }
        return null;
    }

    static void assertNear(LocalTime expected, LocalTime actual) {
        assertTrue(expected + " vs " + actual, Math.abs(actual.toSecondOfDay() - expected.toSecondOfDay()) <= 3 * 60);
    }

    @Test
    public void berlinSunriseAndSunsetInSummerAndWinter() {
        LocalDate midsummer = LocalDate.of(2026, 6, 21);
        assertNear(LocalTime.of(4, 43), change(midsummer, 52.52, 13.405, SUNSET, BERLIN, true));
        assertNear(LocalTime.of(21, 33), change(midsummer, 52.52, 13.405, SUNSET, BERLIN, false));
        LocalDate midwinter = LocalDate.of(2026, 12, 21);
        assertNear(LocalTime.of(8, 15), change(midwinter, 52.52, 13.405, SUNSET, BERLIN, true));
        assertNear(LocalTime.of(15, 54), change(midwinter, 52.52, 13.405, SUNSET, BERLIN, false));
    }

    @Test
    public void civilTwilightEndsLaterThanSunset() {
        LocalDate midsummer = LocalDate.of(2026, 6, 21);
        assertNear(LocalTime.of(3, 51), change(midsummer, 52.52, 13.405, CIVIL, BERLIN, true));
        assertNear(LocalTime.of(22, 25), change(midsummer, 52.52, 13.405, CIVIL, BERLIN, false));
        LocalDate midwinter = LocalDate.of(2026, 12, 21);
        assertNear(LocalTime.of(16, 37), change(midwinter, 52.52, 13.405, CIVIL, BERLIN, false));
    }

    @Test
    public void polarDayAndPolarNightAtTromso() {
        ZoneId oslo = ZoneId.of("Europe/Oslo");
        // midnight sun: the sun never sets
        LocalDate midsummer = LocalDate.of(2026, 6, 21);
        assertEquals(false, night(midsummer, LocalTime.MIDNIGHT, 69.6496, 18.956, SUNSET, oslo));
        assertNull(change(midsummer, 69.6496, 18.956, SUNSET, oslo, false));
        // polar night: the sun never rises, though at noon it is only about 3 degrees down, so
        // civil twilight counts as day then
        LocalDate midwinter = LocalDate.of(2026, 12, 21);
        assertEquals(true, night(midwinter, LocalTime.NOON, 69.6496, 18.956, SUNSET, oslo));
        assertNull(change(midwinter, 69.6496, 18.956, SUNSET, oslo, true));
        assertEquals(false, night(midwinter, LocalTime.NOON, 69.6496, 18.956, CIVIL, oslo));
    }
}
