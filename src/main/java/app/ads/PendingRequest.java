package app.ads;

import java.util.Objects;

import callbacks.RequestCallback;
import messaging.MessageListener;
import requests.BaseRequest;
import requests.Loader;
import requests.Request;

public class PendingRequest extends DelegatingHandler {
    public Request request;

    public PendingRequest(MessageListener messageListener, int eventType, String tag) {
        super(messageListener, eventType);
        Request request = Loader.getInstance().create(tag);
        this.request = request;
        request.onCreate(new RequestCallback(request.context, this, request.getRequestInfo()));
    }

    public void submit() {
        BaseRequest request = this.request;
        Objects.requireNonNull(request);
        request.onStart(new RequestCallback(request.context, this, request.getRequestInfo()));
    }

    public void cancel() {
        request.onStop(null);
    }
}
