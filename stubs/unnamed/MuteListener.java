// Stand-in for an ads SDK's mute-this-ad listener interface: a Binder interface, written to parcels with ParcelCodec.writeInterface.
package unnamed;

import android.os.IInterface;

public interface MuteListener extends IInterface {
}
