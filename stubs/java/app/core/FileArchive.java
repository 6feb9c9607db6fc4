package app.core;

import java.io.File;
import java.io.RandomAccessFile;

/**
 * Stand-in for mapsforge's map file: opens a .map file and reads its header; a file that cannot be
 * read has no bounding box and draws nothing.
 */
public final class FileArchive {
    public final File file;
    public MapFileHeaderReader reader;

    public FileArchive(File file) {
        this.file = file;
        try (RandomAccessFile input = new RandomAccessFile(file, "r")) {
            MapFileHeaderReader headerReader = new MapFileHeaderReader();
            headerReader.readHeader(new DataReader(input), file.length());
            reader = headerReader;
        } catch (Exception e) {
            System.out.println("***** " + file + ": " + e);
        }
    }

    public BoundingBox getBoundingBox() {
        return reader == null ? null : reader.header.boundingBox;
    }
}
