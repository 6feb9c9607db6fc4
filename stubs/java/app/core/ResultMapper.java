package app.core;

/** Stand-in for the ads SDK's bundled Guava Function applied to a loaded ad. */
public interface ResultMapper {
    Object apply(Object input);
}
