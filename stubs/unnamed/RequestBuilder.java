// Stand-in for the Google Mobile Ads SDK's ad request builder (under the decompiler's name) of the
// native ad request: only the test device ids.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class RequestBuilder {
    public final List<String> testDeviceIds = new ArrayList<>();
}
