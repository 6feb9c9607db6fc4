package app.core;

import java.lang.reflect.Constructor;

/** Stand-in for the media library's lazy extractor constructor lookup. */
public interface ConstructorProvider {
    Constructor getMidiExtractorConstructor() throws ClassNotFoundException, NoSuchMethodException;
}
