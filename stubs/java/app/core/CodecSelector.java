package app.core;

import java.util.regex.Pattern;

/** Stand-in for the media library's codec selection constants: the pattern codec names are matched with. */
public final class CodecSelector {
    public static final Pattern NAME_PATTERN = Pattern.compile("OMX\\.google\\..*");

    private CodecSelector() {
    }
}
