package app.core;

/** Stand-in for androidx.transition's ViewUtilsApi22; bounds are set as in the base. */
public class TransitionViewHelperApi22 extends TransitionViewHelperApi21 {
}
