package app.core;

/** Stand-in for a bundled library's click action: what a tap on its view performs. */
public interface ClickAction {
    void perform();
}
