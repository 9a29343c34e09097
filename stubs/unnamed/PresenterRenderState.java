// Stand-in for an ads SDK's render progress of a native ad presenter: complete once set so.
package unnamed;

public class PresenterRenderState {
    private volatile boolean complete;

    public boolean isComplete() {
        return complete;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }
}
