// Stand-in for an ads SDK's unified native ad Binder interface: a marker for UnifiedNativeAdStub.
package unnamed;

import android.os.IInterface;

public interface UnifiedNativeAdApi extends IInterface {
}
