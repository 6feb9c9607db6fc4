package app.core;

/**
 * What the osmdroid backend's icon hook is given with the icon drawable. Nothing reads it yet:
 * the icon always takes MarkerView's place (bottom right, clear of the map padding).
 */
public final class PinIcon {
}
