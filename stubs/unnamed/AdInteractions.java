// Stand-in for an ads SDK's interaction state of a native ad presenter: keeps the callback and mute
// listener set on it and whether the ad was dismissed; reset clears all three.
package unnamed;

public class AdInteractions {
    private AdCallback callback;
    private MuteListener muteListener;
    private boolean dismissed;

    public void reset() {
        callback = null;
        muteListener = null;
        dismissed = false;
    }

    public void setCallback(AdCallback callback) {
        this.callback = callback;
    }

    public AdCallback getCallback() {
        return callback;
    }

    public void setMuteListener(MuteListener muteListener) {
        this.muteListener = muteListener;
    }

    public MuteListener getMuteListener() {
        return muteListener;
    }

    public void dismiss() {
        dismissed = true;
    }

    public boolean isDismissed() {
        return dismissed;
    }
}
