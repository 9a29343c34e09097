// Stand-in for an ads SDK's unconfirmed click listener interface: a Binder interface, written to parcels with ParcelCodec.writeInterface.
package unnamed;

import android.os.IInterface;

public interface ClickConfirmationListener extends IInterface {
}
