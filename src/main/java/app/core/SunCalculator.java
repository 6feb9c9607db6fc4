package app.core;

/**
 * The sun's altitude at a time and place (NOAA's low-accuracy formulas, about a minute of arc):
 * state 1 while the sun is below the given altitude (night), 0 otherwise.
 */
public final class SunCalculator {
    public final double elevation;
    public final int state;

    public SunCalculator(long timeMillis, double latitude, double longitude, double altitude) {
        double days = timeMillis / 86400000.0 + 2440587.5 - 2451545.0;
        double centuries = days / 36525.0;
        double meanLongitude = Math.toRadians((280.46646 + centuries * 36000.76983) % 360.0);
        double meanAnomaly = Math.toRadians(357.52911 + centuries * 35999.05029);
        double center = Math.toRadians(Math.sin(meanAnomaly) * (1.914602 - centuries * 0.004817)
                + Math.sin(2 * meanAnomaly) * 0.019993 + Math.sin(3 * meanAnomaly) * 0.000289);
        double trueLongitude = meanLongitude + center;
        double obliquity = Math.toRadians(23.439291 - centuries * 0.0130042);
        double declination = Math.asin(Math.sin(obliquity) * Math.sin(trueLongitude));
        double rightAscension = Math.atan2(Math.cos(obliquity) * Math.sin(trueLongitude), Math.cos(trueLongitude));
        double siderealDegrees = 280.46061837 + 360.98564736629 * days + longitude;
        double hourAngle = Math.toRadians(siderealDegrees) - rightAscension;
        double lat = Math.toRadians(latitude);
        elevation = Math.toDegrees(Math.asin(Math.sin(lat) * Math.sin(declination)
                + Math.cos(lat) * Math.cos(declination) * Math.cos(hourAngle)));
        state = elevation < altitude ? 1 : 0;
    }
}
