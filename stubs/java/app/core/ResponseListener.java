package app.core;

/** Stand-in for a Play-services call's listener: gets the result or the failure status. */
public interface ResponseListener {
    void onResult(Object result);

    void onFailure(int statusCode);
}
