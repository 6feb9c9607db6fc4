package app.core;

/** Stand-in for the view that owns an animation callback (material's MaterialCheckBox as its button-tint callback sees it). */
public class HolderOwner {
}
