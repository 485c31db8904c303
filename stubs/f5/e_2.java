// STAND-IN (HOST): Play Games — built only after a sign-in; loads fail, submits are dropped
package f5;

import android.app.Activity;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.LeaderboardsClient;

import n5.v_2;
import tasks.Task;

/** The leaderboards client: no Play Games service answers, so every load fails and every submit is dropped. */
public class e_2 implements LeaderboardsClient {
    public e_2(Activity activity, com.google.android.gms.games.Games.GamesOptions options) {
    }

    public Task doRead(Object call) {
        v_2<Object> task = new v_2<>();
        task.setException(new ApiException(new Status(17, null)));
        return task;
    }

    public void submitScore(String id, long value) {
    }
}
