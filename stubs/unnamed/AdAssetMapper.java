// Stand-in for an ads SDK's native ad asset mapper (the mediation adapter's mapper): the ad view handle
// and the extras it was built with.
package unnamed;

import android.os.Bundle;

public class AdAssetMapper {
    private final ObjectHandle viewHandle;
    private final Bundle extras;

    public AdAssetMapper(ObjectHandle viewHandle, Bundle extras) {
        this.viewHandle = viewHandle;
        this.extras = extras;
    }

    public ObjectHandle getViewHandle() {
        return viewHandle;
    }

    public Bundle getExtras() {
        return extras;
    }
}
