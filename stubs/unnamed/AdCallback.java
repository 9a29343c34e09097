// Stand-in for an ads SDK's native ad callback interface: a Binder interface, written to parcels with ParcelCodec.writeInterface.
package unnamed;

import android.os.IInterface;

public interface AdCallback extends IInterface {
}
