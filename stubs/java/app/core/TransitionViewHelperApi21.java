package app.core;

/** Stand-in for androidx.transition's ViewUtilsApi21; bounds are set as in the base. */
public class TransitionViewHelperApi21 extends AlphaPropertyHelper {
}
