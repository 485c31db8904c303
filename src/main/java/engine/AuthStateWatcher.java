/*
 * Builds the signed-in user's online objects once. Registering in the constructor has FirebaseAuth
 * call back on sign-in changes. The first call that has a user and no session creates the
 * GameSession and sets the share text to the uid, then creates the Ticker and a ConfigListener on
 * the version path.
 */
package engine;

import app.ads.ConfigListener;
import app.callbacks.MoveSubmitter;
import app.teldevik.game.GameSession;
import com.brarelin.teldevik.MainActivity;
import com.google.android.play.core.assetpacks.AppUtils;
import com.google.firebase.auth.FirebaseAuth;

public class AuthStateWatcher implements FirebaseAuth.AuthStateListener {
    public static final String VERSION_PATH = new String(new byte[]{21});
    public final MainActivity activity;

    public AuthStateWatcher(FirebaseAuth auth, MainActivity activity) {
        this.activity = activity;
        auth.addAuthStateListener(this);
    }

    @Override
    public void onAuthStateChanged(FirebaseAuth auth) {
        // The session check stops later callbacks from replacing these objects; the session is
        // created before the Ticker because waitForPartner reads its userId.
        if (auth.currentUser == null || activity.session != null) return;
        String id = auth.currentUser.getUid();
        activity.session = new GameSession(id, activity);
        activity.shareText = id;
        activity.ticker = new Ticker(activity);
        activity.versionWatch = new ConfigListener(new MoveSubmitter(activity), AppUtils.decode(VERSION_PATH));
    }
}
