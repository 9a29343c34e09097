// Stand-in for an ads SDK's native custom template ad Binder interface: a marker for NativeCustomTemplateAdStub.
package unnamed;

import android.os.IInterface;

public interface CustomTemplateAdApi extends IInterface {
}
