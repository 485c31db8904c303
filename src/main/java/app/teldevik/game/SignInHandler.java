/*
 * Takes the first account result that carries an account, stores it on the TokenRequest and
 * launches a Google sign-in intent from MainActivity. Later callbacks, and results without an
 * account, change nothing.
 */
package app.teldevik.game;

import android.content.Context;
import android.content.Intent;

import app.auth.AccountCallback;
import app.dialogs.AccountResult;
import engine.TokenRequest;
import app.signinintent.SignInIntents;

import com.brarelin.teldevik.MainActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class SignInHandler implements AccountCallback {
   public final TokenRequest flow;

   @Override
   public void onAccount(AccountResult result) {
      if (result != null && result.getAccount() != null) {
         TokenRequest holder = this.flow;
         if (!holder.requested) {
            holder.result = result;
            // Set before launching so that a repeated callback cannot start a second sign-in.
            holder.requested = true;
            MainActivity activity = (MainActivity)holder.host;
            activity.signInStep = 3;
            GoogleSignInClient client = activity.googleSignInClient;
            Context context = client.context;
            int type = client.implementationType();
            // Variant 2 (type 3) gets the fallback action, variant 3 (type 4) gets the plain
            // intent, and any other type gets the NO_IMPL action. Type 0 ends in a
            // NullPointerException from throw null.
            int variant = type - 1;
            if (type == 0) {
               throw null;
            }

            Intent intent;
            if (variant != 2) {
               if (variant != 3) {
                  GoogleSignInOptions options = client.options;
                  SignInIntents.LOGGER.d("getNoImplementationSignInIntent()");
                  intent = SignInIntents.create(context, options);
                  intent.setAction("com.google.android.gms.auth.NO_IMPL");
               } else {
                  intent = SignInIntents.create(context, client.options);
               }
            } else {
               GoogleSignInOptions options = client.options;
               SignInIntents.LOGGER.d("getFallbackSignInIntent()");
               intent = SignInIntents.create(context, options);
               intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
            }

            // 9001 is the request code MainActivity receives when the sign-in activity returns its
            // result.
            activity.startActivityForResult(intent, 9001);
         }
      }

   }

   public SignInHandler(TokenRequest flow) {
      this.flow = flow;
   }
}
