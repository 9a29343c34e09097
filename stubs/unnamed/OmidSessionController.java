// Stand-in for an ads SDK's Open Measurement (OMID) controller: keeps the sessions it was asked to start.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class OmidSessionController {
    private final List<ObjectHandle> startedSessions = new ArrayList<>();

    public synchronized void startSession(ObjectHandle session) {
        startedSessions.add(session);
    }

    public synchronized List<ObjectHandle> getStartedSessions() {
        return new ArrayList<>(startedSessions);
    }
}
