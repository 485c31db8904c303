/*
 * Combines three unrelated roles that share four untyped fields, chosen by the constructor that
 * built the instance: an icon-picker popup that reports a choice, an HMAC tag generator, and a
 * looper thread shared by a count of callers. The (handler, int) constructor stores the handler
 * and an event code and creates a picker view. initialize then builds a popup into lock, fills the
 * picker's adapter and shows it. dispatch dismisses that popup and forwards the code with the
 * chosen value. The (algorithm, key) constructor prepares computeMac, and the no-argument
 * constructor prepares acquireLooper.
 */
package app.teldevik.ui;

import android.content.Context;
import android.os.HandlerThread;
import android.os.Looper;

import d.ResourceIds;

import e5.MacComputer;

import j2.EventDispatcher;

import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.Mac;

import app.dialog2.DebugLog;

import app.ads2.LooperHandler;
import app.ads2.ThreadLocalMac;
import com.google.android.gms.common.internal.Preconditions;

public class HmacLooperProvider implements EventDispatcher, MacComputer {
    public Object holder;
    public Object listener;
    public int tagSize;
    public Object lock;

    /**
     * This form serves acquireLooper: lock is a plain monitor, holder starts with no thread, and
     * tagSize counts the callers.
     */
    public HmacLooperProvider() {
        holder = null;
        listener = null;
        tagSize = 0;
        lock = new Object();
    }

    /**
     * Needs the (handler, int) constructor, since holder is cast to the picker view. lock is
     * replaced by the popup that dispatch later dismisses, so this must run before dispatch.
     */
    public void initialize(Context context, model.MenuOptions iconSet) {
        lock = new d9.Popup(context);
        ((m2.PickerView) this.holder).setContentView(((d9.Popup) lock).inflate(ResourceIds.layout(6465461)));
        IconPickerAdapter adapter = ((m2.PickerView) this.holder).adapter;
        adapter.items = iconSet.icons;
        adapter.mObservable.notifyChanged();
        ((d9.Popup) lock).show();
    }

    /**
     * Here tagSize holds the event code that dispatch passes as the first argument of handleEvent.
     */
    public HmacLooperProvider(j2.EventHandler handler, int i) {
        this.listener = handler;
        this.tagSize = i;
        holder = new m2.PickerView(this);
    }

    public HmacLooperProvider(String hmacAlgo, Key key) {
        try {
            holder = new ThreadLocalMac(this);
            this.listener = hmacAlgo;
            this.lock = key;
            // The key length is checked before the algorithm name, so a short key fails even when
            // the name is valid.
            if (key.getEncoded().length < 16) {
                throw new InvalidAlgorithmParameterException("key size too small, need at least 16 bytes");
            }
            int tagSize;
            // The tag size is the full digest length in bytes, for example 32 for HMACSHA256.
            // Names match case-sensitively, and any other name throws NoSuchAlgorithmException.
            switch (hmacAlgo) {
                case "HMACSHA1":
                    tagSize = 20;
                    break;
                case "HMACSHA224":
                    tagSize = 28;
                    break;
                case "HMACSHA256":
                    tagSize = 32;
                    break;
                case "HMACSHA384":
                    tagSize = 48;
                    break;
                case "HMACSHA512":
                    tagSize = 64;
                    break;
                default:
                    throw new NoSuchAlgorithmException(
                            hmacAlgo.length() != 0
                                    ? "unknown Hmac algorithm: ".concat(hmacAlgo)
                                    : new String("unknown Hmac algorithm: "));
            }
            // The get call after this line makes the thread-local produce its value for this
            // thread while still inside the constructor, so a failure there is thrown from here.
            this.tagSize = tagSize;
            ((ThreadLocal) holder).get();
        } catch (Throwable thr) {
            // Checked exceptions leave the constructor unwrapped through rethrow, even though it
            // declares none.
            throw rethrow(thr);
        }
    }

    @Override
    public byte[] computeMac(byte[] data, int tagSize) throws InvalidAlgorithmParameterException {
        // The requested length may be at most the digest size. A shorter request keeps the leading
        // bytes: for HMACSHA256, 16 keeps the first 16 of 32. Update and doFinal use this thread's
        // own Mac, and doFinal resets it for the next call.
        if (tagSize > this.tagSize) throw new InvalidAlgorithmParameterException("tag size too big");
        ((Mac) ((ThreadLocal) holder).get()).update(data);
        return Arrays.copyOf(((Mac) ((ThreadLocal) holder).get()).doFinal(), tagSize);
    }

    @Override
    public void dispatch(int event) {
        ((d9.Popup) lock).dismiss();
        j2.EventHandler handler = (j2.EventHandler) listener;
        handler.handleEvent(tagSize, event);
    }

    // Starts the looper thread on first use, or resumes it, and counts the callers.
    public Looper acquireLooper() {
        // Here tagSize is the caller count and lock the monitor. At count zero, an existing thread
        // wakes any thread waiting on lock instead of a new thread being started.
        synchronized (lock) {
            if (tagSize == 0) {
                if ((HandlerThread) holder == null) {
                    DebugLog.log("Starting the looper thread.");
                    holder = new HandlerThread("LooperProvider");
                    ((HandlerThread) holder).start();
                    listener = new LooperHandler(((HandlerThread) holder).getLooper());
                    DebugLog.log("Looper thread started.");
                } else {
                    DebugLog.log("Resuming the looper thread");
                    lock.notifyAll();
                }
            } else {
                // A nonzero count means an earlier call already created the thread, and
                // checkNotNull throws if it did not.
                Preconditions.checkNotNull(
                        (HandlerThread) holder, "Invalid state: mHandlerThread should already been initialized.");
            }
            // Each call adds one, so only a call that finds the count back at zero takes the
            // start-or-resume branch.
            tagSize++;
            return ((HandlerThread) holder).getLooper();
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
