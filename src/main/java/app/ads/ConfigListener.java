package app.ads;

import java.util.Objects;

import callbacks.ConfigCallback;
import conversion.Converter;
import events.Event;
import messages.Message;
import moves.MoveListener;
import requests.BaseRequest;
import requests.Callback;
import requests.Loader;
import requests.Request;
import requests.Response;

public class ConfigListener implements Callback {
    public MoveListener listener;
    public Request configRequest;

    public ConfigListener(MoveListener moveListener, String str) {
        this.listener = moveListener;
        Request request = Loader.getInstance().create(str);
        this.configRequest = request;
        request.onCreate(new ConfigCallback(request.context, this, request.getRequestInfo()));
    }

    @Override
    public void onResponse(Response response) {
        this.listener.onMove();
    }

    public void register() {
        BaseRequest baseRequest = this.configRequest;
        Objects.requireNonNull(baseRequest);
        baseRequest.onStart(new ConfigCallback(baseRequest.context, this, baseRequest.getRequestInfo()));
    }

    @Override
    public void onEvent(Event event) {
        String str = Converter.convert(((Message) event.data).value.getValue(), String.class);
        this.listener.onValue(str, com.google.android.play.core.assetpacks.a_2.e(str));
    }
}
