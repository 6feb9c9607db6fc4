package app.core;

/** Stand-in for the ads SDK's configuration of an ad view; its presenter only keeps it. */
public final class ConfigModel {
}
