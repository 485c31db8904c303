/*
 * Subscribes a MoveListener to a database path: construction registers a ConfigCallback on the
 * reference, detach removes one built from the same reference, each event's value is converted to
 * a String and forwarded, and a response reports closing.
 */
package app.ads;

import android.text.TextUtils;

import callbacks.ConfigCallback;
import conversion.Converter;
import events.Event;
import messages.Message;
import app.listeners.MoveListener;
import requests.Callback;
import app.database.Database;
import app.database.DatabaseRef;
import requests.Response;

public class ConfigListener implements Callback {
    public MoveListener listener;
    public DatabaseRef ref;

    public ConfigListener(MoveListener moveListener, String str) {
        this.listener = moveListener;
        DatabaseRef request = Database.getInstance().getReference(str);
        this.ref = request;
        request.addEventRegistration(new ConfigCallback(request.repo, this, request.getSpec()));
    }

    @Override
    public void onResponse(Response response) {
        this.listener.onClose();
    }

    public void detach() {
        ref.removeEventRegistration(new ConfigCallback(ref.repo, this, ref.getSpec()));
    }

    @Override
    public void onEvent(Event event) {
        String str = Converter.convert(((Message) event.data).value.getValue(), String.class);
        // The flag is true when the converted text is null or has length zero.
        this.listener.onMessage(str, TextUtils.isEmpty(str));
    }
}
