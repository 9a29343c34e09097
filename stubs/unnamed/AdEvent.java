// Stand-in for an ads SDK event passed to an EventRelay listener: callers only pass it along.
package unnamed;

public class AdEvent {
}
