package app.core;

/** Stand-in for the media player's playback state snapshot whose values the player events pass on. */
public final class ParamHolder {
    public Object first;
    public Object second;
    public boolean flag;
    public Object last;
}
