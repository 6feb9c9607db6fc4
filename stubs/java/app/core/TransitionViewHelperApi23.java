package app.core;

/** Stand-in for androidx.transition's ViewUtilsApi23; bounds are set as in the base. */
public class TransitionViewHelperApi23 extends TransitionViewHelperApi22 {
}
