// Stand-in for the Google Mobile Ads SDK's built ad request (under the decompiler's name) of the
// native ad request.
package unnamed;

public class RequestWrapper {
    private final RequestBuilder builder;

    public RequestWrapper(RequestBuilder builder) {
        this.builder = builder;
    }
}
