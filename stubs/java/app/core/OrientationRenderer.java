package app.core;

/** Stand-in for the ads SDK's 360-degree video renderer, which redraws when the orientation changes. */
public abstract class OrientationRenderer implements OrientationListener {
    public abstract void onOrientationChanged();
}
