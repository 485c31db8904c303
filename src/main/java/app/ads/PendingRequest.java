/*
 * Listens for children added under a database path. Construction registers a RequestCallback,
 * detach removes one built from the same reference, and clear writes null at the path. Each added
 * child's map goes to the MessageListener together with the event type given at construction.
 */
package app.ads;

import callbacks.RequestCallback;
import messaging.MessageListener;
import app.database.Database;
import app.database.DatabaseRef;
import events.Event;
import messages.Message;
import java.util.Map;

public class PendingRequest extends DelegatingHandler implements requests.ChildCallback {
    public DatabaseRef ref;

    public PendingRequest(MessageListener messageListener, int eventType, String tag) {
        super(messageListener, eventType);
        DatabaseRef request = Database.getInstance().getReference(tag);
        this.ref = request;
        request.addEventRegistration(new RequestCallback(request.repo, this, request.getSpec()));
    }

    public void detach() {
        ref.removeEventRegistration(new RequestCallback(ref.repo, this, ref.getSpec()));
    }

    public void clear() {
        ref.setValue(null);
    }

    /**
     * The child value is cast to Map, so a value that is not a map throws ClassCastException.
     */
    @Override
    public void onChildAdded(Event e) {
        ((MessageListener) payload).onMessage(code, (Map<String, Object>) ((Message) e.data).value.getValue());
    }
}
