// Stand-in for an ads SDK's native ad image interface: a Binder interface, written to parcels with ParcelCodec.writeInterface.
package unnamed;

import android.os.IInterface;

public interface AdImage extends IInterface {
}
