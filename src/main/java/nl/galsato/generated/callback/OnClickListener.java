/*
 * Adapts View clicks to a shared Listener, passing along the integer sourceId fixed at
 * construction.
 */
package nl.galsato.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {
  final Listener mListener;

  final int mSourceId;

  public OnClickListener(Listener listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public void onClick(android.view.View view) {
    // The listener receives mSourceId together with the clicked view, so one Listener can tell
    // many click sources apart.
    mListener._internalCallbackOnClick(mSourceId, view);
  }

  public interface Listener {
    void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
  }
}
