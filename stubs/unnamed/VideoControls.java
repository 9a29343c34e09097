// Stand-in for an ads SDK's video controller interface of a native ad: a Binder interface, written to parcels with ParcelCodec.writeInterface.
package unnamed;

import android.os.IInterface;

public interface VideoControls extends IInterface {
}
