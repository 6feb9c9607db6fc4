package app.core;

/** Stand-in for the ads SDK's controls of an ad view (renamed as a toolbar); its presenter only keeps them. */
public final class ToolbarModel {
}
