/*
 * Single-method callback that receives a LoadResult together with a loading flag.
 */
package app.core;

public interface ResultListener2 {
    void onComplete(LoadResult result, boolean loading);
}
