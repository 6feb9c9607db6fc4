/*
 * Reads one glyph record from a FlatBuffers-encoded font table held in table.first. getReader
 * points a per-thread reader at the index-th table of the vector in slot 6, and the codepoint
 * methods read the int vector in slot 16 of that table. A zero field offset is treated as an
 * absent field, which yields 0 or no codepoints.
 */
package app.core;

import java.nio.ByteBuffer;

public final class FontGlyph
{
    /**
     * One reader per thread is reused by every glyph on that thread. Each getReader call
     * repositions it, so a caller must finish with a returned reader before the next getReader on
     * the same thread.
     */
    public static final ThreadLocal threadReader = new ThreadLocal<>();
    public final ObjectHolder table;
    public final int index;
    public volatile int cachedFlags = 0;

    public FontGlyph( ObjectHolder table, int index ) {
        this.table = table;
        this.index = index;
    }

    public final int getCodepoint( int i ) {
        FlatBufferTable lo = getReader();
        int a = lo.offset( 16 );
        int codepoint;
        if( a != 0 ) {
            ByteBuffer buffer = lo.buffer;
            int pos = a + lo.position;
            // The field holds a relative offset to the vector. The vector starts with its length,
            // and its elements follow 4 bytes later. For i = 2 the element is read 8 bytes past
            // the first element. i is not checked against getCodepointCount.
            codepoint = buffer.getInt( ( i * 4 ) + ( buffer.getInt( pos ) + pos + 4 ) );
        } else {
            codepoint = 0;
        }
        return codepoint;
    }

    public final int getCodepointCount() {
        FlatBufferTable lo = getReader();
        int a = lo.offset( 16 );
        int count;
        if( a != 0 ) {
            int i1 = a + lo.position;
            int i2 = lo.buffer.getInt( i1 ) + i1;
            // The vector's length prefix gives the codepoint count.
            count = lo.buffer.getInt( i2 );
        } else {
            count = 0;
        }
        return count;
    }

    public final FlatBufferReader getReader() {
        ThreadLocal threadLocal = FontGlyph.threadReader;
        FlatBufferReader reader = (FlatBufferReader)threadLocal.get();
        if( reader == null ) {
            reader = new FlatBufferReader();
            threadLocal.set( reader );
        }
        FlatBufferFile file = (FlatBufferFile)table.first;
        int vt = file.offset( 6 );
        if( vt != 0 ) {
            int i1 = vt + file.position;
            // i2 is the first element of the table vector in slot 6, just past its length prefix.
            int i2 = file.buffer.getInt( i1 ) + i1 + 4;
            int i3 = ( index * 4 ) + i2;
            // Each element is an offset relative to its own position, so adding it to i3 gives the
            // start of the index-th glyph table.
            reader.init( ( file.buffer.getInt( i3 ) + i3 ), file.buffer );
        }
        return reader;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append( super.toString() );
        builder.append( ", id:" );
        FlatBufferTable lo = getReader();
        int idOffset = lo.offset( 4 );
        // The id in slot 4 is printed in hex, or 0 when the field is absent.
        builder.append( Integer.toHexString( idOffset != 0 ? lo.buffer.getInt( idOffset + lo.position ) : 0 ) );
        builder.append( ", codepoints:" );
        int count = getCodepointCount();
        for( int i = 0; i < count; i++ ) {
            builder.append( Integer.toHexString( getCodepoint( i ) ) );
            builder.append( " " );
        }
        return builder.toString();
    }
}
