/*
 * Packs many small callbacks into one generic class. Each constructor stores one backing object in
 * value and a kind code, and each interface method casts value, and often its argument, to the
 * types that role expects. onSuccess, accept, provide and release switch on kind and send every
 * unlisted kind to a default branch. A holder therefore has to be used through the interface
 * matching its constructor; casting value to a type it doesn't have throws ClassCastException. The
 * int constructor builds its own map for kind 2 and collector for kind 7, and leaves value null
 * for any other number.
 */
package app.dialog2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.appcompat.widget.e0_2;

import com.google.android.gms.internal.ads.b4_2;
import com.google.android.gms.internal.ads.n8_2;
import com.google.android.gms.internal.ads.p2_2;
import com.google.android.gms.internal.ads.p3_2;
import com.google.android.gms.internal.ads.s0_2;
import com.google.android.gms.internal.ads.v2_2;
import com.google.android.gms.internal.ads.v4_2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

import app.ads2.AdEvent;
import app.ads2.AdState;
import app.ads2.AdapterConfig;
import app.ads2.AdapterException;
import app.ads2.AdapterHolder;
import app.ads2.AdapterInfo;
import app.ads2.AdapterInitializer;
import app.ads2.AdapterWrapper;
import app.ads2.AsyncLoader;
import app.ads2.AsyncResult;
import app.ads2.ByteCollector;
import app.ads2.BytesPayload;
import app.ads2.CompletionCallback;
import app.ads2.Connection;
import app.ads2.Connector;
import app.ads2.Container;
import app.ads2.EngineFactory;
import app.ads2.EngineHandle;
import app.ads2.EngineHost;
import app.ads2.EngineView;
import app.ads2.ErrorReceiver;
import app.ads2.EventSink;
import app.ads2.ExecutorWrapper;
import app.ads2.AdFlags;
import app.ads2.Frame;
import app.ads2.FutureSource;
import app.ads2.InfoSource;
import app.ads2.JsonHandler;
import app.ads2.LazyProvider;
import app.ads2.ListenerOwner;
import app.ads2.MapHandler;
import app.ads2.MediaSource;
import app.ads2.Payload;
import app.ads2.PayloadFactory;
import app.ads2.Registry;
import app.ads2.RegistryCallback;
import app.ads2.RegistryEntry;
import app.ads2.Releasable;
import app.ads2.RemoteCallException;
import app.ads2.Reporter;
import app.ads2.RequestContext;
import app.ads2.ResultConsumer;
import app.ads2.ServiceClientHolder;
import app.ads2.Settings;
import app.ads2.SharedExecutors;
import app.ads2.SignalEntry;
import app.ads2.SignalProcessor;
import app.ads2.SignalResponse;
import app.ads2.SignalSource;
import app.ads2.Sink;
import app.ads2.Snapshot;
import app.ads2.TaskExecutor;
import app.ads2.Transform;
import app.ads2.ValueBinder;
import app.ads2.ValueReceiver;
import app.ads2.ValueSupplier;

import app.errors.ErrorFactory;
import app.listeners.EngineCallbackTask;
import app.teldevik.game.GameSession;
import wrapper.ValueWrapper;
import tasks.TaskListener;
import tasks.Task;

public final class TaskHolder<T> implements ValueBinder, ValueSupplier, AsyncLoader, ResultConsumer, PayloadFactory, Transform,
        AdapterInitializer, RegistryCallback, InfoSource, CompletionCallback, Releasable, Connector, ListenerOwner
        , TaskListener {
    /**
     * Backing object, whose type depends on kind; after construction only onSuccess with kind 0
     * reassigns it.
     */
    public T value;
    /**
     * Chooses the branch in the switch-based methods and is fixed per constructor, for example 24
     * for b4_2, 26 for v4_2 and 16 for AdapterException.
     */
    public final int kind;




    /**
     * Works on the ByteCollector that the int constructor creates for kind 7, wrapping the result
     * of build in a new Snapshot on each call.
     */
    public Snapshot createSnapshot() {
        return new Snapshot(((ByteCollector)value).build());
    }
    /**
     * Needs the HashMap created for kind 2. The check, the put and the get share one lock, so two callers
     * asking for the same new key get the same reference.
     */
    public AtomicReference<T> referenceFor(String key) {
        synchronized (this) {
            // A missing key gets an empty AtomicReference, so the returned reference is never
            // null, though its content may be.
            if (! ((Map<String, AtomicReference<T>>) value).containsKey(key)) {
                ((Map<String, AtomicReference<T>>) value).put(key, new AtomicReference<T>());
            }
            return ((Map<String, AtomicReference<T>>) value).get(key);
        }
    }
    @Override
    public void handle(Object target, Sink sink) {
        ValueReceiver receiver = (ValueReceiver)target;
    }

    @Override
    public Object apply(Object response) {
        SignalProcessor processor = (SignalProcessor)value;
        SignalResponse signals = (SignalResponse)response;
        e0_2 handlers = processor.handlers;
        // A processor without handlers throws NullPointerException here, before any entry is
        // handled.
        Objects.requireNonNull(handlers);
        for (SignalEntry entry : (List<SignalEntry>) signals.body.entries) {
            if (((Map<String, JsonHandler>)handlers.q).containsKey(entry.name)) {
                ((JsonHandler)((Map<String, JsonHandler>)handlers.q).get(entry.name)).handle(entry.payload);
            } else if (((Map<String, MapHandler>)handlers.r).containsKey(entry.name)){
                MapHandler handler = ((Map<String, MapHandler>)handlers.r).get(entry.name);
                JSONObject jSONObject = entry.payload;
                // Flattens the payload to strings through optString, for example {"a":1,"b":true}
                // becomes {a="1", b="true"}.
                HashMap<String, String> hashMap = new HashMap<>();
                Iterator<String> iterator = jSONObject.keys();
                while (iterator.hasNext()) {
                    String str = iterator.next();
                    String optString = jSONObject.optString(str);
                    if (optString != null) {
                        hashMap.put(str, optString);
                    }
                }
               handler.handle(hashMap);
            }
        }
        return signals;
    }

    @Override
    public void onSuccess(Object some) {
        // Kind 0 keeps the result as the new value. Kind 21 runs the stored Transform on the
        // database. Kind 24 and the default branch, which matches the v4_2 stored by the kind 26
        // constructor, save the result into the target and start it.
        switch (kind) {
            case 0:
                value = (T)some;
                return;
            case 21:
                SQLiteDatabase database = (SQLiteDatabase)some;
                // Exceptions from the function are logged, not rethrown, so onSuccess returns
                // normally even when it fails.
                try {
                    ((Transform)value).apply(database);
                } catch(Exception exception) {
                    String msg = String.valueOf(exception.getMessage());
                    // String.valueOf turns a null message into "null", so the prefix is then
                    // followed by "null"; only an empty message yields the bare prefix.
                    DebugLog.error(msg.length() != 0 ? "Error executing function on offline signal database: ".concat(msg) : new String("Error executing function on offline signal database: "));
                }
                return;
            case 24:
                v2_2 listener = (v2_2)some;
                // The field is set and used under the same lock that release() takes, so release
                // cannot clear it between the assignment and the call.
                synchronized ((b4_2) value) {
                    ((b4_2)value).v = listener;
                    ((b4_2)value).v.a();
                }
                return;
            default:
                Connection connection = (Connection)some;
                synchronized ((v4_2) value) {
                    ((v4_2)value).u = connection;
                    ((v4_2)value).u.start();
                }

        }


    }

    @Override
    public AsyncResult createFuture(com.google.android.gms.internal.ads.g1_2 request) {
        // Passes request.w when the primarySource flag is true, otherwise request.y, to B4 on the
        // object the lazy provider returns.
        return ((p3_2)((LazyProvider) ((ServiceClientHolder) value).provider).obtain()).B4(((Boolean) AdFlags.primarySource.getValue()).booleanValue() ? request.w : request.y);
    }

    // Maps the "media_type" field to the internal media code.
    public int mediaTypeCode() {
        int optInt = ((JSONObject)value).optInt("media_type", -1);
        // A missing field reads as -1 and, like any value other than 0 or 1, gives 3; 0 gives 2
        // and 1 gives 1.
        switch(optInt) {
            case 0: return 2;
            case 1: return 1;
            default: return 3;
        }
    }

    @Override
    public Object provide() {
        // Kind 0 returns value itself, which onSuccess may have set; every other kind unwraps
        // value as a Container and returns its content.
        switch (kind) {
            case 0:
                return value;
            default:
                return ((Container)value).content;
        }

    }

    @Override
    public void onFailure(Throwable throwable) {
        String msg = String.valueOf(throwable.getMessage());
        DebugLog.error(msg.length() != 0 ? "Failed to get offline signal database: ".concat(msg) : new String("Failed to get offline signal database: "));
    }

    @Override
    public void prepare(boolean arg, Context context, AdapterConfig config) throws AdapterException {
        AdapterHolder holder = (AdapterHolder)value;

        // Two layers of wrapping: any Throwable from the remote initialize becomes a
        // RemoteCallException, which the outer catch rethrows as an AdapterException built from
        // its cause.
        try {
            ((AdapterWrapper) holder.adapter).setEnabled(arg);
            AdapterWrapper adapter = (AdapterWrapper) holder.adapter;
            Objects.requireNonNull(adapter);
            try {
                adapter.remote.initialize(new ValueWrapper<>(context));
                return;
            } catch (Throwable throwable) {
                throw new RemoteCallException(throwable);
            }
        } catch (RemoteCallException exception) {
            throw new AdapterException(exception.getCause());
        }
    }

    @Override
    public void applyTo(Registry registry) {
        registry.register((RegistryEntry) value);
    }

    @Override
    public Payload create() {
        byte[] bytes = (byte[]) value;
        return new BytesPayload<>(bytes);
    }

    @Override
    public AdapterInfo loadInfo() throws RemoteCallException {
        // Any Throwable from the remote getInfo is rethrown as RemoteCallException, the checked
        // exception this method declares.
        AdapterWrapper adapter = (AdapterWrapper)value;
        Objects.requireNonNull(adapter);
        try {
            return adapter.remote.getInfo();
        } catch (Throwable throwable) {
            throw new RemoteCallException(throwable);
        }
    }

    @Override
    public void accept(Object item) {
        // Each kind casts value and item to its own pair of types; for example, kind 4 hands the
        // settings value to a ValueReceiver and kind 17 forwards the stored AdEvent to an
        // EventSink.
        switch (kind) {
            case 4:
                Settings settings = (Settings)value;
                ((ValueReceiver)item).receive(settings.value);
                return;
            case 10:
                s0_2 state = (s0_2)value;
                EngineView view = (EngineView)item;
                Objects.requireNonNull(state);
                // Only a ready view sets the state's g field to 1; a view that isn't ready leaves
                // the state unchanged.
                if (view.isReady()) {
                    state.g = 1;
                }
                return;
            case 11:
                EngineHandle handle = (EngineHandle)item;
                DebugLog.debug("Releasing engine reference.");
                ((EngineHost)value).engine.release();
                return;
            case 12:
                EngineView engineView = (EngineView)item;
                TaskExecutor executor = SharedExecutors.background;
                // The task gets this holder and the view and runs on the shared background
                // executor, so accept returns without waiting for it.
                EngineCallbackTask task = new EngineCallbackTask(this, engineView);
                ((ExecutorWrapper) executor).executor.execute(task);
                return;
            case 16:
                AdapterException error = (AdapterException)value;
                ((ErrorReceiver)item).onError(ErrorFactory.create(12, error.getMessage(), null));
                return;
            case 17:
                AdEvent event = (AdEvent)value;
                ((EventSink)item).onEvent(event);
                return;
            default:
                // Any kind without its own case ends up here, so value has to be the AdState that
                // the kind 18 constructor stores.
                AdState adState = (AdState)value;
                ((p2_2)item).p(adState.request.targeting);
        }
    }

    // Kinds 2 and 7 create their own backing value.
    public TaskHolder(int kind) {
        this.kind = kind;
        // Example: new TaskHolder(2) gets an empty HashMap for referenceFor, new TaskHolder(7) a
        // ByteCollector(1) for createSnapshot, and new TaskHolder(0) keeps value null until
        // onSuccess sets it.
        if (kind != 2) {
            if (kind != 7) {
                return;
            }
            value = (T) new ByteCollector(1);
            return;
        }
        value = (T) new HashMap<>();
    }

     /**
      * Kind 26 is served by the default branches of onSuccess and release.
      */
     public TaskHolder(v4_2 via) {
        kind = 26;

        value = (T)via;
    }
     public TaskHolder(AdapterException via) {
        kind = 16;

        value = (T)via;
    }
     public TaskHolder(AdapterHolder via) {
        kind = 23;

        value = (T)via;
    }
     public TaskHolder(n8_2 via) {
        kind = 28;

        value = (T)via;
    }
    public TaskHolder(Reporter via) {
        kind = 25;

        value = (T)via;
    }
    public TaskHolder(GameSession game  ) {
        kind = 13;

        value = (T)game;
    }
    public TaskHolder(JSONObject jSONObject) {
        kind = 27;

        value = (T)jSONObject;
    }     public TaskHolder(SignalSource via) {
        kind = 1;

        value = (T)via;
    }
    public TaskHolder(Frame frame) {
        kind = 3;

        this.value = (T)frame;
    }
    public TaskHolder(MediaSource source) {
        kind = 5;

        this.value = (T)source;
    }

     public TaskHolder(RequestContext via) {
        kind = 9;

        value = (T)via;
    }
    public TaskHolder(s0_2 via) {
        kind = 10;

        value = (T)via;
    }
    @Override
    public void release() {
        // Undoes onSuccess: kind 24 clears the b4_2 field and any other kind the v4_2 field, each
        // under the lock onSuccess holds while setting it.
        switch (kind) {
            case 24:
                synchronized ((b4_2) value) {
                    ((b4_2) value).v = null;
                    return;
                }
            default:
                synchronized ((v4_2) value) {
                    ((v4_2) value).u = null;
                    return;
                }
        }
    }

    public TaskHolder(FutureSource via) {
        kind = 29;
        value = (T)via;
    }



    public TaskHolder(byte[] via) {
        kind = 14;

        value = (T)via;
    }
    public TaskHolder(b4_2 via) {
        kind = 24;

        value = (T)via;
    }
    public TaskHolder(Settings via) {
        kind = 4;

        value = (T)via;
    }

    public TaskHolder(EngineHost via) {
        kind = 11;

        value = (T)via;
    }

    public TaskHolder(EngineFactory via) {
        kind = 12;

        value = (T)via;
    }

    public TaskHolder(AdEvent via) {
        kind = 17;

        value = (T)via;
    }

    public TaskHolder(SignalProcessor via) {
        kind = 15;

        value = (T)via;
    }
    public TaskHolder(AdState via) {
        kind = 18;

        value = (T)via;
    }

    public TaskHolder(ServiceClientHolder via) {
        kind = 20;

        value = (T)via;
    }
    public TaskHolder(AdapterWrapper via) {
        kind = 22;

        value = (T)via;
    }
    public TaskHolder(Transform via) {
        kind = 21;

        value = (T)via;
    }

    @Override
    public void onComplete(Task task) {
        n8_2 future = (n8_2)value;
        // Cancellation is checked first, so a cancelled task never reaches getResult.
        if (task.isCanceled()) {
            future.cancel(false);
            return;
        }
        if (task.isSuccessful()) {
            future.k(task.getResult());
            return;
        }
        Exception exc = task.getException();
        // A task that is neither cancelled nor successful but has no exception throws here and
        // leaves the future untouched.
        if (exc == null) {
            throw new IllegalStateException();
        } else {
            future.l(exc);
        }
    }
}
