package app.core;

/** Stand-in for mapsforge's frame buffer bitmap as a frame renderer of the simple kind (mode 0) holds it: the same image and surface. */
public final class SimpleFrameBuffer extends FrameBuffer {
}
