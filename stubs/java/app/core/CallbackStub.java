package app.core;

/** Stand-in for the Play Services callback stub that CompletionHolderAdapter extends; its calls are not part of this app. */
public abstract class CallbackStub {
}
