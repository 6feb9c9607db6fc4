package app.core;

import java.nio.ByteBuffer;

/**
 * Stand-in for an MP4 box of the media library's muxer: a four-letter type and its content.
 */
public abstract class Box {
    public final String type;

    public Box(String type) {
        this.type = type;
    }

    public abstract void writeContent(ByteBuffer byteBuffer);
}
