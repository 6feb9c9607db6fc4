/*
 * Corner size that ignores the area rectangle and always resolves to the radius given at
 * construction. Equality and hashing depend on that radius alone, so two instances with the same
 * radius can stand in for each other.
 */
package app.core;

import android.graphics.RectF;

import java.util.Arrays;

public final class FixedCornerSize implements CornerSize
{
    public final float radius;
    public FixedCornerSize( float f ) {
        radius = f;
    }

    @Override
    public final float resolve( RectF areaRect ) {
        return radius;
    }

    @Override
    public final boolean equals( Object o ) {
        if( this == o ) {
            return true;
        }
        if( !( o instanceof FixedCornerSize ) ) {
            return false;
        }
        FixedCornerSize other = (FixedCornerSize)o;
        return radius != other.radius ? false : true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode( new Object[]{ Float.valueOf( radius ) } );
    }
}
