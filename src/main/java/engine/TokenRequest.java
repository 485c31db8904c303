package engine;

import androidx.appcompat.widget.e0_2;

import app.dialogs.AccountResult;
import com.brarelin.teldevik.MainActivity;

/** One account lookup at a time for the sign-in flow; SignInHandler sets requested and result. */
public class TokenRequest {
    public Object host;
    public boolean requested;
    public AccountResult result;
    public e0_2 connection;

    public TokenRequest(MainActivity host) {
        this.host = host;
    }

    public void cancel() {
        if (connection != null) {
            connection.cancel();
        }
        connection = null;
    }
}
