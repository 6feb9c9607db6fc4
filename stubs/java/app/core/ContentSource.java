package app.core;

/** Stand-in for the ads SDK's source of a content feature (the signal a task reports). */
public interface ContentSource {
    Object getFeature();
}
