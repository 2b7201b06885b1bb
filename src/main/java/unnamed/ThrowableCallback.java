/*
 * Callback that receives a Throwable through onError, extending BaseCallback.
 */
package unnamed;

public interface ThrowableCallback extends BaseCallback {
   void onError(Throwable error);
}
