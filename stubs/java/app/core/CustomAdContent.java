package app.core;

/** Stand-in for the ads SDK's custom-format native ad that a custom click reports; no member of it is read here. */
public interface CustomAdContent {
}
