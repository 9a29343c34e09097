// Stand-in for an ads SDK's native ad assets holder: text and image assets by name, plus template id,
// video controls, OMID session, renderer and attached view, each set by its setter.
package unnamed;

import android.view.View;

public class NativeAssets {
    public final KeyValueStore<String, String> textAssets = new KeyValueStore<>();
    public final KeyValueStore<String, AdImageAsset> imageAssets = new KeyValueStore<>();
    private String templateId;
    private VideoControls videoControls;
    private ObjectHandle omidSession;
    private TemplateRenderer renderer;
    private View attachedView;

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public VideoControls getVideoControls() {
        return videoControls;
    }

    public void setVideoControls(VideoControls videoControls) {
        this.videoControls = videoControls;
    }

    public ObjectHandle getOmidSession() {
        return omidSession;
    }

    public void setOmidSession(ObjectHandle omidSession) {
        this.omidSession = omidSession;
    }

    public TemplateRenderer getRenderer() {
        return renderer;
    }

    public void setRenderer(TemplateRenderer renderer) {
        this.renderer = renderer;
    }

    public View getAttachedView() {
        return attachedView;
    }

    public void setAttachedView(View attachedView) {
        this.attachedView = attachedView;
    }
}
