package app.core;

/**
 * Keeps a folder path (the last folder a file was imported from).
 */
public interface PathStore {
    void setPath(String path);

    String getPath();
}
