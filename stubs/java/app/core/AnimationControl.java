package app.core;

/** Stand-in for appcompat's AnimatedStateListDrawableCompat.Transition: a transition that can be started and stopped. */
public abstract class AnimationControl {
    public abstract void start();

    public abstract void stop();
}
