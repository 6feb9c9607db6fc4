package app.core;

import java.io.File;
import java.io.IOException;

/** Stand-in for osmdroid's archive look-up as the archive provider uses it: the archive must be readable. */
public final class ArchiveChecks {
    private ArchiveChecks() {
    }

    public static void check(Object archive) throws IOException {
        if (archive instanceof File && !((File) archive).canRead()) {
            throw new IOException("Archive not readable: " + archive);
        }
    }
}
