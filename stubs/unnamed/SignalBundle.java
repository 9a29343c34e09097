// Stand-in for the ads SDK's collected request signals: holds the ten values it was given, in constructor order.
package unnamed;

import android.os.Bundle;

/**
 * Holds the ten constructor arguments in public final fields, unchecked; nulls are kept as given.
 */
public final class SignalBundle {
    public final Bundle bundle;
    public final Object clientInfo;
    public final Object appInfo;
    public final Object deviceInfo;
    public final Object networkInfo;
    public final Object requestInfo;
    public final Object pendingInfo;
    public final Object sessionInfo;
    public final Object extraInfo;
    public final Object extraInfo2;

    public SignalBundle(Bundle bundle, Object clientInfo, Object appInfo, Object deviceInfo, Object networkInfo,
                        Object requestInfo, Object pendingInfo, Object sessionInfo, Object extraInfo, Object extraInfo2) {
        this.bundle = bundle;
        this.clientInfo = clientInfo;
        this.appInfo = appInfo;
        this.deviceInfo = deviceInfo;
        this.networkInfo = networkInfo;
        this.requestInfo = requestInfo;
        this.pendingInfo = pendingInfo;
        this.sessionInfo = sessionInfo;
        this.extraInfo = extraInfo;
        this.extraInfo2 = extraInfo2;
    }
}
