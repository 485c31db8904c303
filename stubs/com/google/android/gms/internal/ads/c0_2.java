// STAND-IN (HOST): ads SDK — no ad is ever loaded; initialisation takes its unavailable branch
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import app.ads2.AdapterCreator;
import app.ads2.InitCallback;
import app.events.ChangeEvent;
import app.events.ChangeListener;
import wrapper.ValueWrapper;

/** The ads initialisation manager, one per process. */
public class c0_2 {
    private static c0_2 instance;

    public final List<ChangeListener> a = new ArrayList<>();
    public final Object b = new Object();
    public Remote c;
    public boolean d, e;
    public ChangeEvent g;

    public static synchronized c0_2 a() {
        if (instance == null) {
            instance = new c0_2();
        }
        return instance;
    }

    public void c() {
    }

    public void d(Context context) {
        c = new Remote();
    }

    public String b() {
        return "1";
    }

    /** The ads service: nothing behind it. */
    public static class Remote {
        public void o2(InitCallback callback) throws RemoteException {
        }

        public void X1(AdapterCreator creator) throws RemoteException {
        }

        public void b() throws RemoteException {
        }

        public void H2(String unitId, ValueWrapper<?> context) throws RemoteException {
        }
    }
}
