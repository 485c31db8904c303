// STAND-IN (LIB): Play services base — turns a sign-in result into the completion of a task
package f4;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import n5.TaskCompletion;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.internal.OptionalPendingResultImpl;
import z3.g_2;

public class x_2 {
    private final TaskCompletion<GoogleSignInAccount> completion;
    private final g_2 conv;
    private final n3.x_2 statusConv;

    public x_2(OptionalPendingResultImpl pending, TaskCompletion completion, g_2 conv, n3.x_2 statusConv) {
        this.completion = completion;
        this.conv = conv;
        this.statusConv = statusConv;
    }

    public void a(Object result) {
        GoogleSignInResult r = (GoogleSignInResult) result;
        if (r.status.isSuccess() && r.account != null) {
            completion.setResult(conv.a(r));
        } else {
            completion.setException(statusConv.a(r.status));
        }
    }
}
