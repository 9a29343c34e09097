// Stand-in for an ads SDK's native ad presenter (the engine behind a loaded native ad): keeps what the
// Binder stubs hand it (click/touch extras, attached view, destroyed state) and records one impression.
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.view.View;

public class NativeAdPresenter {
    public final PresenterRenderState renderState = new PresenterRenderState();
    public final AdInteractions interactions = new AdInteractions();
    /** Sent by the unified ad's code 31 while AdFlags.exposeDebugHandle is on. */
    public IInterface debugHandle;
    private boolean destroyed;
    private boolean impressionRecorded;
    private Bundle lastClickExtras;
    private Bundle lastTouchExtras;
    private View attachedView;

    public void destroy() {
        destroyed = true;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public void handleClick(Bundle extras) {
        lastClickExtras = extras;
    }

    public Bundle getLastClickExtras() {
        return lastClickExtras;
    }

    /** True when this call recorded the impression: the first one before destroy; false afterwards. */
    public boolean handleImpression(Bundle extras) {
        if (destroyed || impressionRecorded) {
            return false;
        }
        impressionRecorded = true;
        return true;
    }

    public void handleTouch(Bundle extras) {
        lastTouchExtras = extras;
    }

    public Bundle getLastTouchExtras() {
        return lastTouchExtras;
    }

    public void attachView(View view) {
        attachedView = view;
    }

    public View getAttachedView() {
        return attachedView;
    }
}
