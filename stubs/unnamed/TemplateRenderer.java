// Stand-in for an ads SDK's custom template renderer (the ad's web view bridge): receives named events.
package unnamed;

public interface TemplateRenderer {
    void dispatch(String event, CompactMap<String, Object> params);
}
