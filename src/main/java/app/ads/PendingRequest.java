package app.ads;

import java.util.Objects;

import callbacks.RequestCallback;
import messaging.MessageListener;
import requests.BaseRequest;
import app.database.Database;
import app.database.DatabaseRef;
import events.Event;
import messages.Message;
import java.util.Map;

public class PendingRequest extends DelegatingHandler implements requests.ChildCallback {
    public DatabaseRef request;

    public PendingRequest(MessageListener messageListener, int eventType, String tag) {
        super(messageListener, eventType);
        DatabaseRef request = Database.getInstance().getReference(tag);
        this.request = request;
        request.onCreate(new RequestCallback(request.context, this, request.getRequestInfo()));
    }

    public void submit() {
        BaseRequest request = this.request;
        Objects.requireNonNull(request);
        request.onStart(new RequestCallback(request.context, this, request.getRequestInfo()));
    }

    public void cancel() {
        request.send(null);
    }

    @Override
    public void onChildAdded(Event e) {
        ((MessageListener) payload).onMessage(code, (Map<String, Object>) ((Message) e.data).value.getValue());
    }
}
