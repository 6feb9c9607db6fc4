/*
 * Accepts only options 0 and 1, through one shared instance.
 */
package app.core;

public final class BooleanFlagFilter implements OptionFilter
{
    public static final BooleanFlagFilter INSTANCE = new BooleanFlagFilter();
    @Override
    public final boolean isValid( int option ) {
        return option == 0 || option == 1;
    }
}
