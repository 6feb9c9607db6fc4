package app.core;

/**
 * The search screen's observer of one finder's result: the finder's slot in the merged result.
 */
public final class FinderObserver extends ListSetObserver {
    public FinderObserver(SearchViewModel source, int index) {
        super(source, index);
    }
}
