// Stand-in for the ads SDK's signal collector: holds the info objects it was given and a source of the
// future that yields the pending info.
package unnamed;

import java.util.concurrent.Future;

public final class SignalCollector {
    public final Object clientInfo;
    public final Object appInfo;
    public final Object deviceInfo;
    public final Object networkInfo;
    public final Object requestInfo;
    public final Object sessionInfo;
    public final InstanceSource<? extends Future<?>> pendingInfoSource;

    public SignalCollector(Object clientInfo, Object appInfo, Object deviceInfo, Object networkInfo,
                           Object requestInfo, Object sessionInfo, InstanceSource<? extends Future<?>> pendingInfoSource) {
        this.clientInfo = clientInfo;
        this.appInfo = appInfo;
        this.deviceInfo = deviceInfo;
        this.networkInfo = networkInfo;
        this.requestInfo = requestInfo;
        this.sessionInfo = sessionInfo;
        this.pendingInfoSource = pendingInfoSource;
    }
}
