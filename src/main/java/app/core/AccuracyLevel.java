package app.core;

/**
 * How precise (and power-hungry) the location updates a screen asks for are: the search screens
 * want the best fix, the night mode only the city.
 */
public enum AccuracyLevel {
    HIGHEST, BLOCK_LEVEL, CITY_LEVEL
}
