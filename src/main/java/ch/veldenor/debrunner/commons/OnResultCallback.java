/*
 * Generic callback that hands back a single result of type T.
 */
package ch.veldenor.debrunner.commons;

public interface OnResultCallback<T> {

    void onResult(T result);
}
