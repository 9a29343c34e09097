// Stand-in for an ads SDK's native image asset: a local Binder object that is an AdImage.
package unnamed;

import android.os.Binder;
import android.os.IBinder;

public class AdImageAsset extends Binder implements AdImage {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
