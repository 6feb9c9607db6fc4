/*
 * Linkify transform filter that ignores the matched text and returns the same fixed URL for every
 * match, so every link it handles points to replacementUrl.
 */
package app.core;

import android.text.util.Linkify;

import java.util.regex.Matcher;

public final class UrlTransformFilter implements Linkify.TransformFilter
{
    public final String replacementUrl;
    
    public UrlTransformFilter(final String replacementUrl) {
        super();
        this.replacementUrl = replacementUrl;
    }
    
    @Override
    public final String transformUrl(final Matcher matcher, final String s) {
        // Both the matcher and the matched string are ignored.
        return this.replacementUrl;
    }
}
