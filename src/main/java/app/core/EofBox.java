/*
 * Box of type "eof " with an empty body; writeContent writes nothing.
 */
package app.core;

import java.nio.ByteBuffer;

public final class EofBox extends Box {
    public EofBox() {
        super("eof ");
    }

    @Override
    public final void writeContent(ByteBuffer byteBuffer) {
    }
}
