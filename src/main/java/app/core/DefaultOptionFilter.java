/*
 * Accepts only option indexes 0, 1 and 2 and rejects every other index, negatives included.
 */
package app.core;

public final class DefaultOptionFilter implements OptionFilter {

    public static final DefaultOptionFilter INSTANCE = new DefaultOptionFilter();

    @Override // OptionFilter
    public final boolean isValid(int optionIndex) {
        return optionIndex == 0 || optionIndex == 1 || optionIndex == 2;
    }
}
