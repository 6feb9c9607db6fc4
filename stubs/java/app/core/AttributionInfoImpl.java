package app.core;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the ads SDK's local attribution info of a native ad: the text and the items it serves. */
public final class AttributionInfoImpl extends AttributionInfoStub {
    public final String text;
    public final ArrayList items;

    public AttributionInfoImpl(String text, ArrayList items) {
        this.text = text;
        this.items = items;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public List getTexts() {
        return items;
    }
}
