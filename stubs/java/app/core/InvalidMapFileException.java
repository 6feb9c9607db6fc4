package app.core;

import java.io.IOException;

/** Stand-in for mapsforge's error for a map file whose content breaks the format. */
public final class InvalidMapFileException extends IOException {
    public InvalidMapFileException(String message) {
        super(message);
    }
}
