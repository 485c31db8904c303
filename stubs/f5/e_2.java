// STAND-IN (HOST): Play Games — built only after a sign-in; loads fail, submits are dropped
package f5;

import android.app.Activity;

import com.google.android.gms.common.api.Status;

import n5.v_2;
import tasks.Task;

/** The leaderboards client: no Play Games service answers, so every load fails and every submit is dropped. */
public class e_2 implements p4.h_2 {
    public e_2(Activity activity, p4.e_2.a_2 options) {
    }

    public Task h(Object call) {
        v_2<Object> task = new v_2<>();
        task.setException(new c4.a_2(new Status(17, null)));
        return task;
    }

    public void i(String id, long value) {
    }
}
