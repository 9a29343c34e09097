// Stand-in for an ads SDK's media content interface of a native ad: a Binder interface, written to parcels with ParcelCodec.writeInterface.
package unnamed;

import android.os.IInterface;

public interface MediaDetails extends IInterface {
}
