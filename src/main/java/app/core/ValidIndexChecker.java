/*
 * Filter that accepts only indexes 0 to 3. Negative or larger values fail, e.g. 4 returns false.
 */
package app.core;

public final class ValidIndexChecker implements OptionFilter {

    public static final ValidIndexChecker INSTANCE = new ValidIndexChecker();

    @Override
    public boolean isValid(int index) {
        return 0 == index || 1 == index || 2 == index || 3 == index;
    }
}
