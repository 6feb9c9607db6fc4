package app.core;

/**
 * A data source's help text: the raw text resource and the source's name. The search screen shows
 * one tab per entry of the providers that apply; a provider's source info carries it as its icon.
 */
public final class FinderEntry extends IconProvider {
    public final int resource;
    public final CharSequence name;

    public FinderEntry(int resource, CharSequence name) {
        this.resource = resource;
        this.name = name;
    }
}
