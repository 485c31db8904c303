/*
 * Runs the main screen of a turn-based pit-board game and acts as the hub between the menu list,
 * the hosted GameFragment, dialogs, online rooms, sign-in, leaderboards, reviews and interstitial
 * ads. Menu and dialog choices arrive in handleEvent as (action, result) code pairs and are turned
 * into game starts, dialogs, sign-in or store requests. For online play, joinRoom attaches
 * database listeners for chat, room commands and moves, then starts mode 54 against opponent 44.
 * Sign-in results from onActivityResult or the silent sign-in in onResume reach onSignedIn, which
 * builds the games client; FirebaseSignInRunnable then signs into Firebase and reads four
 * leaderboards one after another. onCreate must run first, because it builds the translator,
 * fragment, room, matchState and scoreCounters that the other methods use without null checks.
 */
package com.brarelin.teldevik;

import android.accounts.Account;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.e0_2;
import androidx.fragment.app.FragmentManager;
import app.teldevik.ui.IconPickerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.teldevik.ui.IconListAdapter;
import app.teldevik.ui.HmacLooperProvider;

import app.callbacks.SessionCallback;
import app.callbacks.EmptyTextHolderB;
import app.callbacks.EmptyTextHolderD;
import app.callbacks.EmptyTextHolderE;
import app.callbacks.EmptyTextHolderH;
import app.callbacks.EmptyTextHolderM;
import app.callbacks.EmptyTextHolderT;
import app.callbacks.EmptyTextHolderX;
import app.callbacks.ObfuscatedText;
import app.callbacks.TextAppender;
import app.callbacks.IgnoringFailureHandler;
import app.callbacks.TaskCompletionHandler;
import app.callbacks.FailureHandler;
import app.callbacks.IntentLauncher;
import app.callbacks.CommandParser;
import app.callbacks.EmptyTextHolderJ;
import app.callbacks.PendingMessagePoster;
import app.callbacks.ButtonClickListener;
import app.callbacks.ActivityHolder;
import app.callbacks.MessageReceiver;
import app.callbacks.SessionListener;
import app.callbacks.EmptyTextHolderL;
import app.callbacks.SignInCallback;
import app.signinintent.SignInIntents;
import tasks.Task;
import tasks.TaskListener;
import app.callbacks.EmptyTextHolderO;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.internal.OptionalPendingResultImpl;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.logging.Logger;
import com.google.android.gms.games.AnnotatedData;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PlayGamesAuthCredential;

import data.LeaderboardIds;
import app.ads.PendingRequest;
import app.ads.PackInfo;
import data.PrefKeys;
import app.ads.ConfigListener;
import app.database.Database;
import app.database.DatabaseRef;
import callbacks.RequestCallback;

import app.dialog.BaseDialog;
import app.dialog.MessageBuilder;
import dialogbase.SecondDataPart;
import dialogbase.SecondDataSource;
import app.dialog.ResultDialog;

import dialogcontent.ChatContent;
import dialogcontent.ChoiceContent;
import dialogcontent.InfoContent;
import dialogcontent.ResultContent;
import app.dialogs.ListDialogController;
import dialogcontent.ScoreContent;
import dialogcontent.WaitContent;

import app.teldevik.game.DialogController;
import dialogs.ShareContent;
import dialogs.TextContent;

import engine.AuthStateWatcher;
import app.teldevik.game.TeldevikGame;
import engine.ComputerGameText;
import engine.FirstOptionText;
import app.teldevik.game.GameBase;
import app.teldevik.game.GameSession;
import engine.MenuTexts;
import app.teldevik.game.ResultListener;
import app.teldevik.game.PollTask;
import engine.RoomListener;
import engine.RoomState;
import engine.SecondOptionText;
import engine.Ticker;
import app.teldevik.game.SignInHandler;
import engine.TokenRequest;

import app.dialogs.GameFragment;
import app.dialogs.TitledProgressFragment;
import game.LeaderboardContent;
import game.LevelLoader;
import app.dialogs.RefreshRunnable;
import game.ThirdDataPart;

import d.ResourceIds;

import levels.LevelList;

import listeners.BoardListener;
import app.listeners.ProgressListener;
import contract.HostListener;
import listeners.GameScreen;
import app.listeners.GameView;
import listeners.Level;
import j2.EventHandler;
import app.listeners.GameReporter;
import listeners.ScoreListener;

import model.ChatEntry;
import model.DialogMessage;
import model.MenuEntry;
import model.MenuOptions;
import model.PlayerNames;
import model.RandomPicker;
import app.model.ListItem;
import model.TurnState;
import l2.ResultRow;

import settings.DefaultLevel;
import settings.MatchState;
import settings.ScoreCounters;
import settings.Settings;
import settings.SettingsData;
import settings.SettingsStore;

import app.text.StringTranslator;

import util.Constants;
import util.FirstDataPart;
import util.FirstDataSource;
import util.HelpTopics;
import util.SoundPlayer;
import util.StatsFiles;

import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads2.hh0;
import app.ads2.PitBoard;
import app.ads2.ps1;

public class MainActivity extends compat.CompatActivity implements HostListener, EventHandler, ProgressListener, GameReporter, BoardListener {

    public static final int INITIAL_STATE = 0;

    /**
     * The views from here to navigationView are bound in onCreate. Callbacks such as setScores,
     * updateScores and setPlayerNames write into them.
     */
    public TextView countView;
    public TextView rcountView;
    public TextView score1View;
    public TextView score2View;
    public ImageView playButton;
    public TextView title2View;
    public TextView title3View;
    public RecyclerView navigationView;

    /**
     * The menu list adapter. showMenuIcons replaces its item list on each call, so entries never
     * pile up from one call to the next.
     */
    public IconListAdapter listAdapter;
    public GameScreen gameFragment;
    /**
     * Supplies menu icons through iconFor(n). Each menu entry asks for a fixed index.
     */
    public RandomPicker icons;
    /**
     * Read from the launch intent (0 when the extra is missing). onCreate uses it to pick the
     * Level whose id matches, and falls back to DefaultLevel when none does.
     */
    public int languageId;
    public SoundPlayer soundPlayer;
    /**
     * Cleared by every startGame, so each match's chat dialog (showStep 10) starts empty.
     */
    public List<ChatEntry> chatEntries;
    public DialogController dialogController;
    /**
     * Set by showStep(4) and by handleEvent(14, 14) while the activity waits for a partner.
     * joinRoom ignores invitations unless it is set, and clears it once a room is joined.
     */
    public boolean awaitingRoom;
    /**
     * Opponent 1000 takes the computer-scoring paths in onGameOver and startGame, and opponent 44
     * is used by joinRoom and menu result 131. The modes seen here are 20, 54 and 74.
     */
    public int currentOpponent, currentMode;
    /**
     * Created in joinRoom for the invitation. sendMove pushes onto its reference, and
     * handleEvent(7) clears it before sharing.
     */
    public PendingRequest chat;
    /**
     * The database node that holds moves for the current room. onPitTapped writes moves to it, and
     * onActionButtonClick writes to it or blanks it.
     */
    public ConfigListener moves;
    public ConfigListener versionWatch;
    /**
     * Epoch milliseconds of the last game action. joinRoom drops invitations that arrive less than
     * ten whole seconds after it.
     */
    public long lastActionTime;
    /**
     * Both flags are true only while no game is running. startGame and joinRoom clear them, and
     * onBoardReady (or endGame during onCreate, before the fragment exists) sets them.
     */
    public boolean idle, gameFinished;
    /**
     * True while an online match is active. startGame swaps room.seat only when this is false, so
     * an online seat set by joinRoom is kept.
     */
    public boolean inGame;
    public SharedPreferences prefs;
    public RoomState room;
    public InterstitialAd interstitialAd;
    /**
     * The follow-up step run by showInterstitial: 25 and 33 open choice dialogs, 1000 starts or
     * restarts a computer game, and any other value resets the board when not online.
     */
    public int adAction;
    public GameSession session;
    public StringTranslator stringResolver;
    public MatchState matchState;
    /**
     * Set by waitForRestart. onBoardReady or the 1000 branch of showInterstitial consumes it, so
     * one pending restart starts at most one new game.
     */
    public boolean restartPending;
    /**
     * Counts TickRunnable ticks since onCreate. handleEvent compares it with tickIntervalMs / 5,
     * which is 200 at the default interval, before showing an ad between computer games.
     */
    public long playSeconds;
    public long tickIntervalMs = 1000L;
    /**
     * Marks a first back press. It is cleared again two seconds later, which opens a short window
     * in which a second press exits.
     */
    public boolean exitPending;

    public LeaderboardsClient gamesClient;
    public Handler mainHandler;
    /**
     * onSignedIn starts the Firebase sign-in and shows its toasts only when this is 3, and always
     * resets it to 0. Menu result 121 sets it to 1.
     */
    public int signInStep;
    /**
     * The account last passed to onSignedIn. The check there compares by reference, so passing the
     * same object again does not rebuild the games client.
     */
    public GoogleSignInAccount account = null;

    public Ticker ticker;
    public String shareText;
    public FirebaseAnalytics analytics;
    public FirebaseAuth auth;
    /**
     * Created lazily by refreshAuth and reused on later calls, which cancel its pending work
     * before starting new work.
     */
    public TokenRequest tokenRequest;

    public GoogleSignInClient googleSignInClient;

    /**
     * Its soundOn flag gates setState. onResume recomputes it from freshly loaded settings.
     */
    public Settings soundSetting;

    /**
     * Holds the played, wins, points and computer-score totals. recordGameResult, onGameOver and
     * loadScore update them.
     */
    public ScoreCounters scoreCounters;

    /**
     * Drives the leaderboard reads as a chain. With loaded true the index first moves one step
     * forward, and then indices 0–3 select a board and call loadScore. Trace:
     * FirebaseSignInRunnable calls (0, false), which reads board 0. Its completion calls (0,
     * true), which reads index 1, and so on up to index 3. The completion for index 3 gives index
     * 4, which returns and ends the chain.
     */
    public static void loadNextScore(MainActivity mainActivity, int index, boolean loaded) {
        if (loaded) {
            index++;
        }
        String key;
        switch (index) {
            case 0:
                key = LeaderboardIds.COMPUTER_SCORE_BOARD;
                break;
            case 1:
                key = LeaderboardIds.WINS;
                break;
            case 2:
                key = LeaderboardIds.PLAYED;
                break;
            case 3:
                key = LeaderboardIds.POINTS;
                break;
            default:
                return;
        }
        // Passes index on so that loadScore's completion can call back here and advance to the
        // next board.
        mainActivity.loadScore(com.google.android.play.core.assetpacks.AppUtils.decode(key), index);
    }

    /**
     * With no Firebase user uid, shows a long toast whose text depends on connectivity and
     * returns. Otherwise it cancels the token request's pending work, clears its requested flag
     * and installs a new connection built from a SignInHandler and the user's uid.
     */
    public final void refreshAuth() {
        if (tokenRequest == null)
            tokenRequest = new TokenRequest(this);
        FirebaseUser user = auth.currentUser;
        if (((user == null) ? null : user.getUid()) == null) {
            showToast(isOnline() ? new Object() {
                public String toString() {
                    byte[] bytes;
                    bytes = new byte[]{};
                    return new String(bytes);
                }
            }.toString() : new Object() {
                public String toString() {
                    byte[] bytes;
                    bytes = new byte[]{};
                    return new String(bytes);
                }
            }.toString(), true);
            return;
        }
        TokenRequest pending = tokenRequest;
        FirebaseUser user2 = auth.currentUser;
        // Despite its name, this holds getUid(), the same value that was null-checked above.
        String idToken = user2 != null ? user2.getUid() : null;
        pending.cancel();
        pending.requested = false;
        pending.connection = new e0_2(new SignInHandler(pending), idToken);
    }

    /**
     * Removes the progress fragment found by the shared progress tag, if one is showing.
     * commitAllowingStateLoss lets the removal run even after the activity state has been saved.
     * handleEvent calls this at its end and joinRoom at its start.
     */
    public final void dismissProgress() {
        androidx.fragment.app.Fragment fragmentByTag = getSupportFragmentManager().findFragmentByTag(com.google.android.play.core.assetpacks.AppUtils.decode(Constants.PROGRESS_TAG));
        if (fragmentByTag != null) {
            FragmentManager manager = getSupportFragmentManager();
            androidx.fragment.app.BackStackRecord backStackRecord = new androidx.fragment.app.BackStackRecord(manager);
            backStackRecord.remove(fragmentByTag);
            backStackRecord.commitAllowingStateLoss();
        }
    }

    /**
     * During an online game, first refreshes lastActionTime, which also holds off invitations for
     * ten seconds. With a fragment, it stops the controller, resets it, clears the fragment's
     * pending restart and posts a RefreshRunnable after two seconds; idle and gameFinished are
     * left for onBoardReady. Without a fragment, which only happens while onCreate runs, it sets
     * both flags directly.
     */
    public final void endGame() {
        if (inGame)
            markActionTime();
        if (gameFragment != null) {
            GameFragment fragment = (GameFragment) gameFragment;
            GameBase controller = (GameBase) fragment.gameController;
            controller.moveInProgress = false;
            controller.finished = true;
            controller.reset();
            fragment.pendingRestart = false;
            fragment.uiHandler.postDelayed(new RefreshRunnable(fragment), 2000L);
        } else {
            idle = true;
            gameFinished = true;
        }
    }

    /**
     * Prefixes the other seat's number: seat 1 gives "2" + str, and any other seat gives "1" +
     * str. For example, seat 2 with "x" gives "1x".
     */
    public final String prefixWithTurn(String str) {
        int i;
        if (room.seat == 1) i = 2;
        else i = 1;
        return i + str;
    }

    /**
     * Builds the query part of the store URIs as "?" followed by a decoded suffix. Both callers
     * append the package name after it.
     */
    public final String storeQuery() {
        byte[] bytes = {};
        return "?" + com.google.android.play.core.assetpacks.AppUtils.decode(new String(bytes));
    }

    /**
     * Joins the texts of two views with a decoded separator. showResult uses it to pair each
     * player's name view with that player's score view.
     */
    public final String scoreText(TextView v1, TextView v2) {
        String s1 = v1.getText().toString();
        byte[] bytes = {};
        return s1 + com.google.android.play.core.assetpacks.AppUtils.decode(new String(bytes)) + v2.getText().toString();
    }

    /**
     * Reads the stored Google sign-in account under the Storage lock, so the check does not race
     * other writers of that storage. It is true whenever any saved account exists.
     */
    public final boolean isSignedIn() {
        Storage storage = Storage.getInstance(this);
        boolean signedIn;
        synchronized (storage) {
            signedIn = storage.account != null;
        }
        return signedIn;
    }

    /**
     * Reads one leaderboard score for key. A missing score counts as 0, and a 0 result changes
     * nothing. Otherwise the matching counter is raised only when the remote value is larger: with
     * computerScore 40, a remote 55 gives 55, while a remote 30 leaves 40. Counters change only in
     * memory here. Success and failure both continue the chain with loadNextScore(index, true), so
     * a failed board does not stop the ones after it.
     */
    public final void loadScore(final String key, final int index) {
        ((f5.e_2) gamesClient).doRead(new ps1(key, 2, 0)).addOnCompleteListener(new TaskListener<AnnotatedData<LeaderboardScore>>() {
            @Override
            public void onComplete(Task<AnnotatedData<LeaderboardScore>> task) {
                if (task.isSuccessful()) {
                    LeaderboardScore data = task.getResult().data;
                    long value;
                    if (data != null)
                        value = data.getRawScore();
                    else value = 0L;
                    ScoreCounters counters = MainActivity.this.scoreCounters;
                    // Keep the larger of the stored and the remote value
                    if (value != 0L) {
                        if (key.equals(com.google.android.play.core.assetpacks.AppUtils.decode(LeaderboardIds.COMPUTER_SCORE_BOARD))) {
                            if (counters.computerScore < value) {
                                counters.computerScore = value;
                            }
                        } else if (key.equals(com.google.android.play.core.assetpacks.AppUtils.decode(LeaderboardIds.PLAYED))) {
                            if (counters.played < value) {
                                counters.played = value;
                            }
                        } else if (key.equals(com.google.android.play.core.assetpacks.AppUtils.decode(LeaderboardIds.WINS))) {
                            if (counters.wins < value) {
                                counters.wins = value;
                            }
                        } else if (key.equals(com.google.android.play.core.assetpacks.AppUtils.decode(LeaderboardIds.POINTS)) && counters.points < value) {
                            counters.points = value;
                        }
                    }
                    loadNextScore(MainActivity.this, index, true);
                } else {
                    loadNextScore(MainActivity.this, index, true);
                }
            }
        });
    }

    /**
     * Rebuilds the games client only when a different account object arrives, using Games options
     * that carry that account. When signInStep is 3, it shows a toast in either case but posts the
     * Firebase sign-in only for a new account. A null account when one is already stored fails
     * checkNotNull with a NullPointerException. A null account when none is stored goes to the
     * else branch.
     */
    public final void onSignedIn(GoogleSignInAccount account) {
        if (this.account != account) {
            this.account = account;
            Api<Games.GamesOptions> gamesApi = Games.API;
            Preconditions.checkNotNull(account, "GoogleSignInAccount must not be null");
            Games.GamesOptions.Builder optionsBuilder = new Games.GamesOptions.Builder(null, null);
            optionsBuilder.googleSignInAccount = account;
            optionsBuilder.e = 1052947;
            Games.GamesOptions gamesOptions = optionsBuilder.build();
            gamesClient = new f5.e_2(this, gamesOptions);
            if (signInStep == 3) {
                mainHandler.post(new FirebaseSignInRunnable());
                showToast(stringResolver.translateLiteral(new Object() {
                    public String toString() {
                        byte[] bytes;
                        bytes = new byte[]{};
                        return new String(bytes);
                    }
                }.toString()), false);
            }
        } else {
            if (signInStep == 3) {
                showToast(stringResolver.translateLiteral(new Object() {
                    public String toString() {
                        byte[] bytes;
                        bytes = new byte[]{};
                        return new String(bytes);
                    }
                }.toString()), false);
            }
        }
        // Resetting here means a later sign-in caused by something else will not repeat the
        // Firebase sign-in or its toast.
        signInStep = 0;
    }

    /**
     * Mode 34 confirms the action stored in room.confirmAction by earlier dialogs. For example,
     * showStep(4553) and handleEvent(5, 23) store 3332333, and handleEvent(5, 27) stores 19. Mode
     * 564354 copies shareText to the clipboard under a decoded label and shows a confirmation
     * toast.
     */
    public void onActionButtonClick(int mode) {
        switch (mode) {
            case 34:
                int code = room.confirmAction;
                if (code == 19) {
                    waitForRestart();
                } else if (code == 30) {
                    byte[] bytes = {};
                    // Sends a command tagged with the other seat's number through the room node.
                    runCommand(prefixWithTurn(com.google.android.play.core.assetpacks.AppUtils.decode(new String(bytes))));
                } else if (code == 38) {
                    byte[] bytes = {};
                    runCommand(prefixWithTurn(com.google.android.play.core.assetpacks.AppUtils.decode(new String(bytes))));
                } else if (code == 62 || code == 83) {
                    byte[] bytes = {};
                    String s = com.google.android.play.core.assetpacks.AppUtils.decode(new String(bytes));
                    // Writes to the room node and blanks the moves node before waiting for the
                    // board to reset, so the next game starts without a stale move.
                    room.roomWatch.ref.setValue(s);
                    moves.ref.setValue("");
                    waitForRestart();
                } else if (code == 13 || code == 3332333) {
                    // Quitting resets the match totals and ends the game. Only an online game also
                    // writes to the moves node. The menu then goes back to the main icon set.
                    matchState.reset();
                    endGame();
                    if (inGame) {
                        byte[] bytes = {};
                        String s = com.google.android.play.core.assetpacks.AppUtils.decode(new String(bytes));
                        moves.ref.setValue(s);
                    }
                    showMenuIcons(1);
                }
                break;
            case 564354:
                ClipboardManager manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                manager.setPrimaryClip(ClipData.newPlainText(com.google.android.play.core.assetpacks.AppUtils.decode(new EmptyTextHolderM(this).toString()), shareText));
                showToast(stringResolver.translateLiteral(new EmptyTextHolderH(this).toString()), false);
                break;
        }
    }

    /**
     * Overwrites the room node's single value, so only the latest command is visible to listeners.
     */
    public final void runCommand(String command) {
        room.roomWatch.ref.setValue(command);
    }

    /**
     * Posts the dialog message to the UI thread, so background callbacks can call this.
     */
    public final void postDialogMessage(DialogMessage message) {
        runOnUiThread(new PendingMessagePoster(this, message, message.text));
    }

    /**
     * Creates a fresh DialogController, stores it in dialogController, sets its layout and chooses
     * its content by code. An unknown code (for example 92391 from showStep(12)) keeps the content
     * the new controller already holds and only writes the code into its actionCode.
     */
    public final void prepareDialog(int kind, int layout) {
        DialogController holder = new DialogController(this, this, stringResolver);
        dialogController = holder;
        holder.layout = layout;
        BaseDialog content;
        switch (kind) {
            case 465346725:
                content = new ShareContent(holder, holder.translator);
                break;
            case 28446:
                content = new TextContent(holder, holder.translator);
                break;
            case 292435:
                content = new LeaderboardContent(holder, holder.translator);
                break;
            case 4567368:
                content = new InfoContent(holder, holder.translator);
                break;
            case 73367:
                content = new ResultContent(holder, holder.translator);
                break;
            case 67564:
                content = new ListDialogController(holder, holder.translator);
                break;
            case 6544:
                content = new ScoreContent(holder, holder.translator);
                break;
            default:
                holder.content.actionCode = kind;
                return;
        }
        holder.content = content;
    }

    /**
     * Each call adds one game played. A win also adds one to wins and adds count to points: 9/4/30
     * with a win of 5 becomes 10/5/35. The three totals are saved with separate apply() calls
     * under decoded leaderboard keys. When the player is signed in, they are then submitted to the
     * games client, and any exception is swallowed so the game flow continues.
     */
    @Override
    public void recordGameResult(boolean win, int count) {
        ScoreCounters counters = scoreCounters;
        counters.played += 1L;
        if (win) {
            counters.wins += 1L;
            counters.points += (long) count;
        }
        SharedPreferences.Editor editor = counters.prefs.edit();
        String playedKey = LeaderboardIds.PLAYED;
        editor.putLong(com.google.android.play.core.assetpacks.AppUtils.decode(playedKey), counters.played).apply();
        SharedPreferences.Editor editor1 = counters.prefs.edit();
        String winsKey = LeaderboardIds.WINS;
        editor1.putLong(com.google.android.play.core.assetpacks.AppUtils.decode(winsKey), counters.wins).apply();
        SharedPreferences.Editor editor2 = counters.prefs.edit();
        String pointsKey = LeaderboardIds.POINTS;
        editor2.putLong(com.google.android.play.core.assetpacks.AppUtils.decode(pointsKey), counters.points).apply();
        ScoreListener listener = counters.listener;
        long played = counters.played;
        long points = counters.points;
        long wins = counters.wins;
        // The listener is the ActivityHolder that onCreate gave ScoreCounters, so the cast leads
        // back to this activity.
        MainActivity activity = ((ActivityHolder) listener).activity;
        try {
            if (activity.isSignedIn()) {
                LeaderboardsClient client = activity.gamesClient;
                String s1 = com.google.android.play.core.assetpacks.AppUtils.decode(playedKey);
                ((f5.e_2) client).submitScore(s1, played);
                LeaderboardsClient client2 = activity.gamesClient;
                String s2 = com.google.android.play.core.assetpacks.AppUtils.decode(pointsKey);
                ((f5.e_2) client2).submitScore(s2, points);
                LeaderboardsClient client3 = activity.gamesClient;
                String s3 = com.google.android.play.core.assetpacks.AppUtils.decode(winsKey);
                ((f5.e_2) client3).submitScore(s3, wins);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Shuts down the session if there is one. It then detaches whichever watch the ticker uses,
     * hostWatch when hosting and guestWatch otherwise. A RuntimeException from detaching is
     * ignored.
     */
    @Override
    public void stopTimers() {
        GameSession session = this.session;
        if (session != null) {
            session.shutdown();
        }
        Ticker ticker = this.ticker;
        if (ticker != null) {
            try {
                (ticker.hosting ? ticker.hostWatch : ticker.guestWatch).detach();
            } catch (RuntimeException unused) {
            }
        }
    }

    /**
     * Starts from a new empty list, so any action not listed leaves the menu empty. Each entry
     * pairs an icon index and a decoded label with a result code. The codes (17, 5678, 23, 19,
     * 111, 27) match the results handleEvent handles under action 5. Set 1 has two entries, 54 has
     * three, 74 has two and 1000 has three.
     */
    public final void showMenuIcons(int action) {
        listAdapter.items = new ArrayList<>();
        listAdapter.mObservable.notifyChanged();
        switch (action) {
            case 1:
                listAdapter.items.add(new MenuEntry(icons.iconFor(10), com.google.android.play.core.assetpacks.AppUtils.decode(new String(new byte[]{})), 17));
                listAdapter.mObservable.notifyChanged();
                listAdapter.items.add(new MenuEntry(icons.iconFor(4), com.google.android.play.core.assetpacks.AppUtils.decode(new String(new byte[]{})), 5678));
                listAdapter.mObservable.notifyChanged();
                break;
            case 54:
                listAdapter.items.add(new MenuEntry(icons.iconFor(5), com.google.android.play.core.assetpacks.AppUtils.decode(new String(new byte[]{})), 23));
                listAdapter.mObservable.notifyChanged();
                listAdapter.items.add(new MenuEntry(icons.iconFor(3), com.google.android.play.core.assetpacks.AppUtils.decode(new String(new byte[]{})), 19));
                listAdapter.mObservable.notifyChanged();
                listAdapter.items.add(new MenuEntry(icons.iconFor(7), com.google.android.play.core.assetpacks.AppUtils.decode(new String(new byte[]{})), 111));
                listAdapter.mObservable.notifyChanged();
                break;
            case 74:
                listAdapter.items.add(new MenuEntry(icons.iconFor(5), com.google.android.play.core.assetpacks.AppUtils.decode(new String(new byte[]{})), 23));
                listAdapter.mObservable.notifyChanged();
                listAdapter.items.add(new MenuEntry(icons.iconFor(4), com.google.android.play.core.assetpacks.AppUtils.decode(new String(new byte[]{})), 5678));
                listAdapter.mObservable.notifyChanged();
                break;
            case 1000:
                listAdapter.items.add(new MenuEntry(icons.iconFor(2), com.google.android.play.core.assetpacks.AppUtils.decode(new String(new byte[]{})), 27));
                listAdapter.mObservable.notifyChanged();
                listAdapter.items.add(new MenuEntry(icons.iconFor(5), com.google.android.play.core.assetpacks.AppUtils.decode(new String(new byte[]{})), 23));
                listAdapter.mObservable.notifyChanged();
                listAdapter.items.add(new MenuEntry(icons.iconFor(4), com.google.android.play.core.assetpacks.AppUtils.decode(new String(new byte[]{})), 5678));
                listAdapter.mObservable.notifyChanged();
                break;
        }
    }

    /**
     * Opens the decoded store base with storeQuery and the package name appended. It starts the
     * activity and marks the app as rated only when some activity resolves the intent, so it does
     * nothing where no viewer exists. commit() writes the flag synchronously.
     */
    public final void openStoreListing() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                com.google.android.play.core.assetpacks.AppUtils.decode(new Object() {
                    public String toString() {
                        byte[] bytes;
                        bytes = new byte[]{};
                        return new String(bytes);
                    }
                }.toString()) + (storeQuery() + getPackageName())));
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
            prefs.edit().putBoolean(com.google.android.play.core.assetpacks.AppUtils.decode(PrefKeys.RATED), true).commit();
        }
    }

    /**
     * Dispatches menu and dialog choices by action, then by result. Branches that return early
     * skip the closing dismissProgress. Action 7 runs the sharing flow and passes result on as
     * adAction. Action 1 covers the main menu. Actions 14, 77 and 118 come from follow-up menus
     * and choice dialogs. Action 5 handles the in-game list entries that showMenuIcons builds.
     */
    @Override
    public void handleEvent(int action, int result) {
        boolean showDialog = false;
        switch (action) {
            case 7:
                // Sharing needs shareText. Without it, a toast says whether the device is offline
                // or the text is just not ready yet.
                if (!TextUtils.isEmpty(shareText)) {
                    if (chat != null)
                        chat.clear();
                    showDialog = true;
                } else {
                    if (!isOnline())
                        showToast(stringResolver.translateLiteral(new EmptyTextHolderJ(this).toString()), false);
                    else showToast(stringResolver.translateLiteral(new EmptyTextHolderX(this).toString()), false);
                }
                if (!showDialog)
                    return;
                adAction = result;
                // If an ad is loaded, showing it takes over. Otherwise showInterstitial runs the
                // follow-up for adAction straight away and also loads an ad for the next time.
                if (interstitialAd != null) {
                    interstitialAd.show(this);
                    return;
                }
                showInterstitial();
                break;
            case 1:
                switch (result) {
                    case 10:
                        // Starts a computer game (opponent 1000, mode 20) when no game is running.
                        // With an ad loaded and playSeconds over 200 at the default interval, the
                        // ad is shown first. currentMode is set to 20 because the 1000 branch of
                        // showInterstitial starts the game with currentMode. While a game is
                        // running, the quit confirmation (4553) is shown instead.
                        if (idle && gameFinished) {
                            inGame = false;
                            showMenuIcons(1000);
                            InterstitialAd ad = interstitialAd;
                            if (ad != null && playSeconds > tickIntervalMs / 5L) {
                                currentMode = 20;
                                currentOpponent = 1000;
                                adAction = 1000;
                                ad.show(this);
                                break;
                            }
                            startGame(1000, 20);
                            break;
                        }
                        showStep(4553);
                        return;
                    case 11:
                        if (idle && gameFinished) {
                            // The options of menu 7 are 33 and 25, the same adAction values that
                            // showInterstitial turns into choice dialogs 77 and 118.
                            showMenu(7);
                            break;
                        }
                        showStep(4553);
                        return;
                    case 12:
                        showStep(6);
                        break;
                    case 32:
                        prepareDialog(292435, ResourceIds.layout(454354543));
                        postDialogMessage(new DialogMessage());
                        break;
                    case 63823:
                        openStoreListing();
                        break;
                    case 92391:
                        requestReview();
                        break;
                    case 121:
                        // Step 1 does not trigger the Firebase sign-in path in onSignedIn, which
                        // needs step 3.
                        signInStep = 1;
                        checkSignInThenScores();
                        break;
                    case 131:
                        if (idle && gameFinished) {
                            inGame = false;
                            // Mode 74 against opponent 44 starts without an ad or network setup.
                            // As with result 10, a running game gets the quit confirmation first.
                            showMenuIcons(74);
                            startGame(44, 74);
                            break;
                        }
                        showStep(11);
                        return;
                    case 53324:
                        showStep(101);
                        break;
                    case 111:
                        showScores();
                        break;
                    case 132:
                        refreshAuth();
                        break;
                    default:
                        break;
                }
                break;
            case 14:
                // Result 14 shows a waiting progress dialog and, when a ticker exists, marks the
                // activity as waiting for a room so joinRoom will accept the next invitation.
                if (result == 14) {
                    showStep(15);
                    if (ticker != null) {
                        awaitingRoom = true;
                        ticker.waitForPartner(true, null);
                    }
                } else if (result == 15) {
                    showStep(16);
                }
                break;
            case 5:
                // Result 16 resets the match and restarts with the same opponent and mode. Other
                // results open the menu, chat, quit or restart confirmations, the help activity or
                // the score view.
                if (result == 16) {
                    matchState.reset();
                    endGame();
                    startGame(currentOpponent, currentMode);
                } else if (result == 17) {
                    showMenu(1);
                } else if (result == 19) {
                    if (!idle)
                        showStep(10);
                } else if (result == 22) {
                    showStep(9);
                } else if (result == 23) {
                    if (idle)
                        return;
                    room.confirmAction = 3332333;
                    showConfirm(this.stringResolver, this.stringResolver.translateLiteral(new String(new byte[]{})), this.stringResolver.translateLiteral(new Object() {
                        public String toString() {
                            byte[] bytes;
                            bytes = new byte[]{};
                            return new String(bytes);
                        }
                    }.toString()));
                } else if (result == 27) {
                    // A restart confirmation is offered only against the computer or in mode 74.
                    // Its code 19 makes onActionButtonClick call waitForRestart.
                    if ((currentOpponent == 1000) || (currentMode == 74)) {
                        room.confirmAction = 19;
                        showConfirm(this.stringResolver, this.stringResolver.translateLiteral(new String(new byte[]{})), this.stringResolver.translateLiteral(new Object() {
                            public String toString() {
                                byte[] bytes;
                                bytes = new byte[]{};
                                return new String(bytes);
                            }
                        }.toString()));
                    }
                } else if (result == 5678) {
                    startActivity(new Intent(this, Activity3.class));
                } else if (result == 111) {
                    showScores();
                }
                break;
            case 77:
                // Code 43 is the confirming result of the choice dialog that showInterstitial
                // opens for adAction 33; the code 118 case below handles the one for adAction 25.
                if (result == 43) {
                    showMenu(14);
                }
                break;
            case 118:
                if (result == 43) {
                    showStep(4);
                }
                break;
            default:
                break;
        }
        dismissProgress();
    }

    /**
     * Shows one screen step. Cases that break go on to postDialogMessage(msg) at the end, while
     * cases that return build and show their dialogs themselves or do nothing. Unknown steps do
     * nothing.
     */
    public final void showStep(int step) {
        DialogMessage msg;
        switch (step) {
            case 4:
                TitledProgressFragment.newInstance(stringResolver.translateLiteral(new Object() {
                    public String toString() {
                        byte[] bytes;
                        bytes = new byte[]{};
                        return new String(bytes);
                    }
                }.toString()), stringResolver.translateLiteral(new Object() {
                    public String toString() {
                        byte[] bytes;
                        bytes = new byte[]{};
                        return new String(bytes);
                    }
                }.toString()), true).show(getSupportFragmentManager(), com.google.android.play.core.assetpacks.AppUtils.decode(Constants.PROGRESS_TAG));
                // Restarts session polling for a new match. It sets a new random session id,
                // builds a retry listener on a path made from decoded bytes, the user id and a
                // decoded suffix, and starts a timer whose PollTask runs at once and then every
                // ten seconds.
                GameSession matchSession = session;
                if (matchSession != null) {
                    awaitingRoom = true;
                    matchSession.stopped = false;
                    matchSession.ready = false;
                    matchSession.sessionId = com.google.android.play.core.assetpacks.AppUtils.randomId();
                    StringBuilder builder = new StringBuilder();
                    TextAppender.appendDecoded(new byte[]{4, 14, 0, 75, 18, 93, 19}, builder);
                    String path = builder.append(matchSession.userId)
                            .append(com.google.android.play.core.assetpacks.AppUtils.decode(new String(new byte[]{}))).toString();
                    matchSession.retryConnection = new ConfigListener(new ResultListener(matchSession), path);
                    matchSession.timer = new Timer();
                    PollTask pingTask = new PollTask(matchSession);
                    matchSession.timerTask = pingTask;
                    // Ping every ten seconds
                    matchSession.timer.schedule(pingTask, 0L, 10000L);
                }
                return;
            case 6:
                prepareDialog(67564, ResourceIds.layout(842455673));
                msg = new DialogMessage(stringResolver.translateLiteral(new Object() {
                    public String toString() {
                        byte[] bytes;
                        bytes = new byte[]{};
                        return new String(bytes);
                    }
                }.toString()));
                break;
            case 18:
                TitledProgressFragment.newInstance(stringResolver.translateLiteral(new Object() {
                    public String toString() {
                        byte[] bytes;
                        bytes = new byte[]{};
                        return new String(bytes);
                    }
                }.toString()), stringResolver.translateLiteral(new Object() {
                    public String toString() {
                        byte[] bytes;
                        bytes = new byte[]{};
                        return new String(bytes);
                    }
                }.toString()), true).show(getSupportFragmentManager(), com.google.android.play.core.assetpacks.AppUtils.decode(Constants.PROGRESS_TAG));
                return;
            case 32:
                prepareDialog(292435, ResourceIds.layout(454354543));
                msg = new DialogMessage();
                break;
            case 101:
                // Returns quietly when the session has no stats, so no empty score dialog appears.
                PackInfo score2 = session.statsFor(true);
                if (score2 == null)
                    return;
                prepareDialog(6544, ResourceIds.layout(867867867));
                dialogController.show(this, score2.name, score2.label, this.stringResolver.translateLiteral(new String(new byte[]{})),
                        this.stringResolver.translateLiteral(new String(new byte[]{})));
                return;
            case 711:
                // Unlike step 101, this checks the session first and shows a toast when stats are
                // missing. Available stats open the game-over result dialog of type 35235.
                if (session == null)
                    return;
                PackInfo score = session.statsFor(true);
                if (score == null) {
                    showToast(this.stringResolver.translateLiteral(new Object() {
                        public String toString() {
                            byte[] bytes;
                            bytes = new byte[]{};
                            return new String(bytes);
                        }
                    }.toString()), false);
                    return;
                }
                startGameOverResult(35235, score);
                return;
            case 4553:
                // Skipped when no game is running. Otherwise it stores 3332333 so that confirming
                // ends the game through onActionButtonClick.
                if (idle)
                    return;
                room.confirmAction = 3332333;
                showConfirm(this.stringResolver, this.stringResolver.translateLiteral(new String(new byte[]{})), this.stringResolver.translateLiteral(new Object() {
                    public String toString() {
                        byte[] bytes;
                        bytes = new byte[]{};
                        return new String(bytes);
                    }
                }.toString()));
                return;
            case 9:
                // A game still in progress is first recorded as a session event and ended, so
                // leaving counts before the confirmation appears.
                if (!gameFinished) {
                    session.recordEvent(false, true, 1);
                    endGame();
                }
                showConfirm(this.stringResolver, this.stringResolver.translateLiteral(new Object() {
                    public String toString() {
                        byte[] bytes;
                        bytes = new byte[]{};
                        return new String(bytes);
                    }
                }.toString()), this.stringResolver.translateLiteral(new Object() {
                    public String toString() {
                        byte[] bytes;
                        bytes = new byte[]{};
                        return new String(bytes);
                    }
                }.toString()));
                return;
            case 10:
                // The chat dialog gets its own controller with ChatContent over the live
                // chatEntries list instead of going through prepareDialog.
                if (idle) return;
                DialogController holder = new DialogController(this, this, stringResolver);
                dialogController = holder;
                holder.layout = ResourceIds.layout(325346565);
                holder.content = new ChatContent(holder, stringResolver, chatEntries);
                msg = new DialogMessage();
                break;
            case 12:
                prepareDialog(92391, ResourceIds.layout(943574543));
                dialogController.show(this, stringResolver.translateLiteral(new Object() {
                    public String toString() {
                        byte[] bytes;
                        bytes = new byte[]{};
                        return new String(bytes);
                    }
                }.toString()), stringResolver.translateLiteral(new Object() {
                    public String toString() {
                        byte[] bytes;
                        bytes = new byte[]{};
                        return new String(bytes);
                    }
                }.toString()), new String(new byte[]{}), new String(new byte[]{}));
                return;
            case 13:
                prepareDialog(465346725, ResourceIds.layout(34354334));
                // The title is a decoded format string filled with the app's version name,
                // followed by the share text.
                msg = new DialogMessage(String.format(com.google.android.play.core.assetpacks.AppUtils.decode(new EmptyTextHolderO(this).toString()), getVersionName()),
                        shareText, stringResolver.translateLiteral(new Object() {
                    public String toString() {
                        byte[] bytes;
                        bytes = new byte[]{};
                        return new String(bytes);
                    }
                }.toString()), 0);
                break;
            case 15:
                String s1 = stringResolver.translateLiteral(new Object() {
                    public String toString() {
                        byte[] bytes;
                        bytes = new byte[]{};
                        return new String(bytes);
                    }
                }.toString());
                String s2 = stringResolver.translateLiteral(new Object() {
                    public String toString() {
                        byte[] bytes;
                        bytes = new byte[]{};
                        return new String(bytes);
                    }
                }.toString()) + shareText;
                TitledProgressFragment.newInstance(s1, s2, true).show(getSupportFragmentManager(), com.google.android.play.core.assetpacks.AppUtils.decode(Constants.PROGRESS_TAG));
                return;
            case 16:
                // This controller is shown directly and is not stored in dialogController, so
                // later code using dialogController still sees the previous one.
                DialogController dialog = new DialogController(this, this, stringResolver);
                WaitContent waitContent = new WaitContent();
                dialog.content = new BaseDialog(waitContent, dialog, dialog.translator);
                String title = stringResolver.translateLiteral(new String(new byte[]{}));
                String body = stringResolver.translateLiteral(new Object() {
                    public String toString() {
                        byte[] bytes;
                        bytes = new byte[]{};
                        return new String(bytes);
                    }
                }.toString());
                dialog.show(this, title, body, new String(new byte[]{}), new String(new byte[]{}));
                return;
            default:
                return;
        }
        postDialogMessage(msg);
    }

    /**
     * Builds a result dialog whose rows show the PackInfo's start, position, end, length and
     * checksum, each under a decoded label. type is 35235 when reached from showStep(711) and
     * 34621 from showScores.
     */
    public final void startGameOverResult(int type, PackInfo score) {
        DialogController holder = new DialogController(this, this, stringResolver);
        dialogController = holder;
        holder.layout = ResourceIds.layout(413435435);
        ResultDialog dialog = new ResultDialog(holder, holder.translator);
        dialog.mode = type;
        dialog.subtitle = score.name;
        dialog.footer = score.label;
        dialog.listItems.add(new ListItem(ObfuscatedText.decode(new byte[]{(byte) 55, (byte) 0, (byte) 25, (byte) 79, (byte) 13}),
                String.valueOf(score.start)));
        dialog.listItems.add(new ListItem(ObfuscatedText.decode(new byte[]{(byte) 48, (byte) 12, (byte) 2, (byte) 92, (byte) 4}),
                String.valueOf(score.position)));
        dialog.listItems.add(new ListItem(ObfuscatedText.decode(new byte[]{(byte) 52, (byte) 0, (byte) 3}), String.valueOf(score.end)));
        dialog.listItems.add(new ListItem(ObfuscatedText.decode(new byte[]{(byte) 47, (byte) 0, (byte) 30, (byte) 90}), String.valueOf(score.length)));
        dialog.listItems.add(new ListItem(ObfuscatedText.decode(new byte[]{(byte) 39, (byte) 29, (byte) 12, (byte) 89}), String.valueOf(score.checksum)));
        holder.content = dialog;
        postDialogMessage(new DialogMessage());
    }

    @Override
    public void onGameOver(int reason, PlayerNames names, int i) {
        // A win is reason 1. Points default to 2 when i is zero or negative, so i = 0 gives 2 and
        // i = 5 gives 5.
        boolean win = (reason == 1);
        int points = i <= 0 ? 2 : i;
        if (currentOpponent == 1000) {
            if (win) {
                matchState.f = 2;
                ScoreCounters counters = scoreCounters;
                // A computer win adds twice the points: 10 plus 2 × 5 gives 20. The total is saved
                // and, when signed in, submitted; submission errors are swallowed.
                counters.computerScore = (long) 2 * points + counters.computerScore;
                counters.prefs.edit().putLong(com.google.android.play.core.assetpacks.AppUtils.decode(LeaderboardIds.COMPUTER_SCORE_KEY), counters.computerScore).apply();
                ScoreListener listener = counters.listener;
                long total = counters.computerScore;
                MainActivity activity = ((ActivityHolder) listener).activity;
                try {
                    if (activity.isSignedIn()) {
                        LeaderboardsClient client = activity.gamesClient;
                        if (client != null) {
                            String key = com.google.android.play.core.assetpacks.AppUtils.decode(LeaderboardIds.COMPUTER_SCORE_BOARD);
                            ((f5.e_2) client).submitScore(key, total);
                        }
                    }
                } catch (Exception ignored) {
                }
            }
        } else if (inGame && auth.currentUser != null) {
            // Online results are recorded only with a Firebase user, and i == -1 is passed as its
            // own flag.
            session.recordEvent(i == -1, win, points);
        }
        String message;
        String subtitle;
        if (reason == -1) {
            message = stringResolver.translateLiteral(new String(new byte[]{}));
            subtitle = new Object() {
                public String toString() {
                    byte[] bytes;
                    bytes = new byte[]{};
                    return new String(bytes);
                }
            }.toString();
        } else {
            String modePrefix;
            if (currentMode != 20) {
                modePrefix = "";
            } else {
                // The prefix differs only in mode 20. It keys both the analytics parameter and the
                // row in the stats file.
                modePrefix = ObfuscatedText.decode(new byte[]{});
            }
            if (currentOpponent == 1000) {
                Bundle bundle = new Bundle();
                String paramName = com.google.android.play.core.assetpacks.AppUtils.decode(new EmptyTextHolderE(this).toString());
                StringBuilder sb;
                String append;
                if (win) {
                    sb = new StringBuilder(modePrefix);
                    append = ObfuscatedText.decode(new byte[]{});
                } else {
                    sb = new StringBuilder(modePrefix);
                    append = ObfuscatedText.decode(new byte[]{});
                }
                bundle.putString(paramName, sb.append(append).toString());
                String eventName = com.google.android.play.core.assetpacks.AppUtils.decode(new EmptyTextHolderD(this).toString());
                analytics.a.b(null, eventName, bundle, false, true, null);
                File file = new File(getApplicationContext().getFilesDir(), Constants.STATS_FILE);
                String json = StatsFiles.readText(file);
                JSONObject statsJson;
                // If the stats file is not valid JSON, the stack trace is printed and the stats
                // update is skipped.
                try {
                    statsJson = new JSONObject(json);
                } catch (JSONException e) {
                    e.printStackTrace();
                    statsJson = null;
                }
                if (statsJson != null) {
                    // Updates the row for this mode prefix: a win adds to first and a loss to
                    // second, and total is their sum. For example, 3/2 plus a win gives 4/2 with
                    // total 6. The whole JSON object is then written back over the file.
                    ResultRow record = StatsFiles.readRow(json, modePrefix);
                    if (win) {
                        record.first++;
                    } else {
                        record.second++;
                    }
                    record.total = record.first + record.second;
                    JSONObject recordJson = StatsFiles.toJson(record);
                    if (recordJson != null) {
                        try {
                            statsJson.put(modePrefix, recordJson);
                            String content = statsJson.toString();
                            try (FileWriter writer = new FileWriter(file);
                                 BufferedWriter bufferedWriter = new BufferedWriter(writer)) {
                                bufferedWriter.write(content);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            // The message text comes from the mode, a fixed category code and the reason, through
            // the translator.
            message = stringResolver.translate(MessageBuilder.resolveMessage(currentMode, 3533423, reason));
            subtitle = new Object() {
                public String toString() {
                    byte[] bytes;
                    bytes = new byte[]{};
                    return new String(bytes);
                }
            }.toString();
        }
        showResult(message, stringResolver.translateLiteral(subtitle));
    }

    public final void showMenu(int menu) {
        // 454553 opens a popup listing the help topics. Any other id opens an option menu. Menus 7
        // and 14 have their own two options, and every other id gets the main menu's four options
        // (10, 11, 131, 32) under options id 1.
        if (menu == 454553) {
            List<MenuEntry> topics = new HelpTopics(stringResolver).topics;
            HmacLooperProvider dialogHost = new HmacLooperProvider(this, 1);
            d9.Popup sheet = new d9.Popup(this);
            dialogHost.lock = sheet;
            ((m2.PickerView) dialogHost.holder).setContentView(sheet.inflate(ResourceIds.layout(6465461)));
            IconPickerAdapter adapter = ((m2.PickerView) dialogHost.holder).adapter;
            adapter.items = topics;
            adapter.mObservable.notifyChanged();
            ((d9.Popup) dialogHost.lock).show();
            return;
        }
        HmacLooperProvider dialog = new HmacLooperProvider(this, menu);
        MenuTexts texts = new MenuTexts(stringResolver);
        MenuOptions options;
        switch (menu) {
            case 7:
                options = new MenuOptions(7);
                options.add(33, texts.translator.translateLiteral(new FirstOptionText(texts).toString()));
                options.add(25, texts.translator.translateLiteral(new SecondOptionText(texts).toString()));
                break;
            case 14:
                options = new MenuOptions(14);
                options.add(14, texts.translator.translateLiteral(new String(new byte[]{})));
                options.add(15, texts.translator.translateLiteral(new String(new byte[]{})));
                break;
            default:
                options = new MenuOptions(1);
                options.add(10, texts.translator.translateLiteral(new ComputerGameText(texts).toString()));
                options.add(11, texts.translator.translateLiteral(new String(new byte[]{(byte) 44, (byte) 1, (byte) 1, (byte) 71, (byte) 15, (byte) 23})));
                options.add(131, texts.translator.translateLiteral(new String(new byte[]{})));
                options.add(32, texts.translator.translateLiteral(new String(new byte[]{})));
                break;
        }
        dialog.initialize(this, options);
    }

    /**
     * On API 21 and above, asks for an in-app review. If the review service is unavailable, the
     * request fails at once with a ReviewException and the failure branch opens the store instead.
     * Below API 21 the store fallback is used directly.
     */
    public final void requestReview() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Context applicationContext = getApplicationContext();
            Context context = applicationContext == null ? this : applicationContext;
            final v6.d_2 manager = new v6.d_2(new v6.h_2(context));
            v6.h_2 service = manager.a;
            hh0 logger = v6.h_2.c;
            logger.e("requestInAppReview (%s)", service.b);
            com.google.android.play.core.tasks.Task request;
            if (service.a == null) {
                logger.b("Play Store app is either not installed or not the official version");
                ReviewException error = new ReviewException(-1, 1);
                request = new com.google.android.play.core.tasks.Task<>();
                request.setException(error);
            } else {
                y6.i_2 completion = new y6.i_2<>();
                service.a.b(new v6.f_2(service, completion, completion), completion);
                request = completion.a;
            }
            request.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
                @Override
                public void onComplete(com.google.android.play.core.tasks.Task task) {
                    if (task.isSuccessful()) {
                        ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
                        Activity activity = MainActivity.this;
                        com.google.android.play.core.tasks.Task flow;
                        // When reviewInfo.h() is true, no flow activity is started and the flow
                        // completes at once. Otherwise the wrapper activity shows the confirmation
                        // intent and reports back through the result receiver.
                        if (reviewInfo.h()) {
                            flow = new com.google.android.play.core.tasks.Task<>();
                            flow.setResult(null);
                        } else {
                            Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                            intent.putExtra("confirmation_intent", reviewInfo.a());
                            intent.putExtra("window_flags",
                                    activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                            y6.i_2 flowCompletion = new y6.i_2<>();
                            intent.putExtra("result_receiver", new v6.c_2(manager.b, flowCompletion));
                            activity.startActivity(intent);
                            flow = flowCompletion.a;
                        }
                        flow.addOnCompleteListener(new OnCompleteListener<Void>() {
                            @Override
                            public void onComplete(com.google.android.play.core.tasks.Task done) {
                                // Marks the app as rated however the flow ends. This stops the
                                // launch-count prompt in onCreate.
                                MainActivity.this.prefs.edit()
                                        .putBoolean(com.google.android.play.core.assetpacks.AppUtils.decode(PrefKeys.RATED), true)
                                        .commit();
                            }
                        });
                    } else {
                        MainActivity.this.openStoreFallback();
                    }
                }
            });
        } else {
            openStoreFallback();
        }
    }

    /**
     * When signed in, reads from the games client and sends success to IntentLauncher and failure
     * to FailureHandler, both on the main thread. Otherwise it falls back to refreshAuth.
     */
    public final void checkSignInThenScores() {
        if (isSignedIn()) {
            Task task = ((f5.e_2) gamesClient).doRead(f5.d_2.p);
            IntentLauncher success = new IntentLauncher(this);
            n5.v_2 task2 = (n5.v_2) task;
            Executor executor = TaskExecutors.MAIN_THREAD;
            task2.addOnSuccessListener(executor, success);
            task2.addOnFailureListener(executor, new FailureHandler(this));
        } else refreshAuth();
    }

    /**
     * Stats exist only in mode 54. Any other mode, or missing stats, shows a toast instead of the
     * result dialog.
     */
    public final void showScores() {
        if (currentMode == 54) {
            PackInfo score = session.statsFor(false);
            if (score == null) {
                showToast(stringResolver.translateLiteral(new Object() {
                    public String toString() {
                        byte[] bytes;
                        bytes = new byte[]{};
                        return new String(bytes);
                    }
                }.toString()), false);
                return;
            }
            startGameOverResult(34621, score);
        } else showToast(stringResolver.translateLiteral(new Object() {
            public String toString() {
                byte[] bytes;
                bytes = new byte[]{};
                return new String(bytes);
            }
        }.toString()), false);
    }

    /**
     * Starts a fresh game and resets the fragment's wins, scores, names, board and engine. Outside
     * online play the seat swaps each game, so the first turn alternates: seat 1 becomes 2, which
     * gives turn 1. Match totals are reset only when the mode changes.
     */
    public final void startGame(int opponent, int mode) {
        markActionTime();
        if (!inGame)
            room.seat = room.seat == 1 ? 2 : 1;
        chatEntries.clear();
        currentOpponent = opponent;
        currentMode = mode;
        idle = false;
        gameFinished = false;
        matchState.leaderboardId = LeaderboardIds.COMPUTER_SCORE_BOARD;
        matchState.f = 2;
        if (mode != matchState.mode) {
            matchState.mode = mode;
            matchState.reset();
        }
        int turn = room.seat == 1 ? 0 : 1;
        GameFragment fragment = (GameFragment) gameFragment;
        anim.Animator wins = fragment.wins;
        wins.secondWins = 0;
        wins.firstWins = 0;
        fragment.pendingRestart = false;
        fragment.scoreB = 0;
        fragment.scoreA = 0;
        fragment.gameListener.updateWins(wins);
        PlayerNames names;
        // Names are set for every opponent other than 44. Opponent 44 gets names only in modes 54
        // and 74, and in other modes the previous names stay.
        if (opponent != 44) {
            String s1;
            String s2;
            if (opponent != 1000) {
                s1 = fragment.translator.translateLiteral(new String(new byte[]{}));
                s2 = fragment.translator.translateLiteral(new String(new byte[]{}));
            } else {
                s1 = fragment.translator.translateLiteral(new String(new byte[]{}));
                s2 = fragment.translator.translateLiteral(new String(new byte[]{}));
            }
            names = new PlayerNames(s1, s2, 0);
            fragment.playerNames = names;
        } else if (mode != 54) {
            if (mode == 74) {
                String s1 = fragment.translator.translateLiteral(new String(new byte[]{}));
                String s2 = fragment.translator.translateLiteral(new String(new byte[]{}));
                names = new PlayerNames(s1, s2, 0);
                fragment.playerNames = names;
            }
        } else {
            String s1 = fragment.translator.translateLiteral(new String(new byte[]{}));
            String s2 = fragment.translator.translateLiteral(new String(new byte[]{}));
            names = new PlayerNames(s1, s2, 0);
            fragment.playerNames = names;
        }
        PitBoard board = new PitBoard(3);
        fragment.bindBoard(board, fragment.translator.translateLiteral(new String(new byte[]{})));
        fragment.gameListener.setScores(String.valueOf(0), String.valueOf(((TeldevikGame) fragment.gameController).roundCount));
        fragment.gameListener.setPlayerNames(fragment.playerNames);
        TeldevikGame engine = (TeldevikGame) fragment.gameController;
        engine.mode = mode;
        engine.opponent = opponent;
        // The engine gets its own new board, separate from the one bound to the fragment above.
        // currentSide is set to 1 and then overwritten with turn.
        engine.board = new PitBoard(3);
        engine.reset();
        engine.finished = false;
        engine.currentSide = 1;
        engine.roundCount = 1;
        engine.firstWins = 0;
        engine.secondWins = 0;
        engine.currentSide = turn;
        engine.turnState = new TurnState();
        engine.turn = turn;
        GameView ui = engine.view;
        String label = engine.translator.translate(MessageBuilder.resolveMessage(engine.mode, 45432, turn));
        ((GameFragment) ui).infoText.setText(label);
        // Shuts down the old engine thread pool before creating a new pool of two threads, so
        // tasks from the previous game cannot carry over.
        ExecutorService executor = engine.executor;
        if (executor != null) {
            executor.shutdown();
            if (!engine.executor.isShutdown()) {
                engine.executor.shutdownNow();
            }
        }
        engine.executor = Executors.newFixedThreadPool(2);
        // Against the computer on turn 0, engine.endTurn(true) is called at once. In mode 54 the
        // turn state records whether this side moves first.
        if (engine.turn == 0 && engine.opponent == 1000) {
            engine.endTurn(true);
        } else if (engine.mode == 54) {
            engine.turnState.movesFirst = engine.currentSide == 0;
        }
    }

    @Override
    public void sendMove(String word) {
        // Ignored once the game is finished. Otherwise it pushes the word and this seat as a new
        // child under the chat reference, which needs joinRoom to have created chat.
        if (!gameFinished) {
            HashMap map = new HashMap<>();
            map.put(com.google.android.play.core.assetpacks.AppUtils.decode(new String(new byte[]{})), word);
            map.put(com.google.android.play.core.assetpacks.AppUtils.decode(new String(new byte[]{})), room.seat);
            chat.ref.push().setValue(map);
        }
    }

    public final String getVersionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException unused) {
            return "";
        }
    }

    /**
     * False when there is no active network, and also when it exists but is not both available and
     * connected.
     */
    public final boolean isOnline() {
        NetworkInfo networkInfo = ((ConnectivityManager) getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected();
    }

    public final void markActionTime() {
        lastActionTime = new Date().getTime();
    }

    @Override
    public void joinRoom(String invitationId, int seed, boolean isHost) {
        dismissProgress();
        if (TextUtils.isEmpty(invitationId)) {
            return;
        }
        // Ignore invitations arriving within ten seconds of the last action
        if (((new Date().getTime() - lastActionTime) / 1000L) < 10L) {
            return;
        }
        if (!awaitingRoom) {
            return;
        }
        inGame = (currentMode == 54);
        showMenuIcons(54);
        // Detaches the previous chat listener before a new one is created, so the old room's
        // messages stop arriving.
        if (chat != null)
            chat.detach();
        MessageReceiver callbacks = new MessageReceiver(this);
        String path = com.google.android.play.core.assetpacks.AppUtils.decode(new EmptyTextHolderL(this).toString()) + invitationId;
        chat = new PendingRequest(callbacks, 10, path);
        awaitingRoom = false;
        gameFinished = false;
        idle = false;
        room.roomId = invitationId;
        // The seat comes from the invitation and is kept in startGame below, because inGame is set
        // to true before that call.
        room.seat = seed;
        ConfigListener previous = room.roomWatch;
        if (previous != null) {
            previous.detach();
        }
        RoomListener callback = new RoomListener(room);
        StringBuilder builder = new StringBuilder();
        TextAppender.appendDecoded(new byte[]{(byte) 76, (byte) 8, (byte) 12, (byte) 67,
                (byte) 4, (byte) 1, (byte) 91, (byte) 20}, builder);
        String query = builder.append(room.roomId)
                .append(com.google.android.play.core.assetpacks.AppUtils.decode(new String(
                        new byte[]{(byte) 76, (byte) 0, (byte) 29, (byte) 90, (byte) 8, (byte) 29, (byte) 26, (byte) 0}))).toString();
        (room.roomWatch = new ConfigListener(callback, query)).ref.setValue("");
        String movesPath = com.google.android.play.core.assetpacks.AppUtils.decode(new String(new byte[]{})) + invitationId +
                com.google.android.play.core.assetpacks.AppUtils.decode(new String(new byte[]{}));
        if (moves != null)
            moves.detach();
        CommandParser movesListener = new CommandParser(this);
        moves = new ConfigListener(movesListener, movesPath);
        // Only seat 1 writes the starting value to the moves node, so the two sides do not both
        // set it.
        if (room.seat == 1) {
            moves.ref.setValue(com.google.android.play.core.assetpacks.AppUtils.decode(new EmptyTextHolderT(this).toString()));
        }
        markActionTime();
        inGame = true;
        startGame(44, 54);
        PendingRequest s = chat;
        String sessionPath = com.google.android.play.core.assetpacks.AppUtils.decode(new Object() {
            public String toString() {
                byte[] bytes;
                bytes = new byte[]{};
                return new String(bytes);
            }
        }.toString()) + invitationId;
        // Moves the chat request onto the session path. It clears the request, removes its
        // listener from the old reference, points it at the new one, registers there and clears
        // again.
        s.clear();
        DatabaseRef oldRef = s.ref;
        e8.Repo repo = oldRef.repo;
        j8.QuerySpec spec = oldRef.getSpec();
        oldRef.removeEventRegistration(new RequestCallback(repo, s, spec));
        DatabaseRef newRef = Database.getInstance().getReference(sessionPath);
        s.ref = newRef;
        e8.Repo repo2 = newRef.repo;
        j8.QuerySpec spec2 = newRef.getSpec();
        newRef.addEventRegistration(new RequestCallback(repo2, s, spec2));
        s.clear();
    }

    @Override
    public void setPlayerNames(PlayerNames names) {
        title2View.setText(names.first);
        title3View.setText(names.second);
    }

    @Override
    public void setState(int sound) {
        // Sound 1 and 2 play their matching pooled sound at full volume once, and other values are
        // silent. After onDestroy the pool is null, and the resulting NullPointerException is
        // caught.
        if (soundSetting.soundOn) {
            SoundPlayer player = soundPlayer;
            try {
                SoundPool pool = player.pool;
                if (sound == 1)
                    pool.play(player.firstSound, 1.0F, 1.0F, 0, 0, 1.0F);
                else if (sound == 2)
                    pool.play(player.secondSound, 1.0F, 1.0F, 0, 0, 1.0F);
            } catch (NullPointerException unused) {
            }
        }
    }

    @Override
    public void onPitTapped(int pit) {
        // Only online play sends moves. A positive pit is written as a seat-dependent prefix plus
        // the pit number, for example the prefix followed by "3". Any tap refreshes
        // lastActionTime, even with pit 0.
        if (currentMode == 54) {
            if (pit > 0) {
                String prefix = room.seat == 2 ? new String(new byte[]{}) : new String(new byte[]{});
                String move = new StringBuilder().append(com.google.android.play.core.assetpacks.AppUtils.decode(prefix)).append(pit).toString();
                moves.ref.setValue(move);
            }
            markActionTime();
        }
    }

    public final void showInterstitial() {
        // Loads the next ad in the background. Success stores it with a full-screen callback, and
        // an error clears interstitialAd. The follow-up below does not wait for this load.
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        InterstitialAd.load(this, com.google.android.play.core.assetpacks.AppUtils.decode(new Object() {
            public String toString() {
                byte[] bytes;
                bytes = new byte[]{};
                return new String(bytes);
            }
        }.toString()), adRequest, new ads.BaseSessionCallback() {
            @Override
            public void onError(sessions.SessionError error) {
                MainActivity.this.interstitialAd = null;
            }

            @Override
            public void onSuccess(Object loaded) {
                InterstitialAd ad = (InterstitialAd) loaded;
                interstitialAd = ad;
                ad.setFullScreenContentCallback(new SessionListener(MainActivity.this));
            }
        });
        int action = adAction;
        DialogController msg;
        String s;
        String s2;
        // adAction 25 opens a choice dialog reporting as action 118, and 33 one reporting as
        // action 77; handleEvent acts on result 43 of each.
        if (action == 25) {
            msg = new DialogController(this, this, stringResolver);
            msg.content = new BaseDialog(new ChoiceContent(118, new ArrayList<>()), msg, msg.translator);
            s = stringResolver.translateLiteral(new Object() {
                public String toString() {
                    byte[] bytes;
                    bytes = new byte[]{};
                    return new String(bytes);
                }
            }.toString());
            s2 = stringResolver.translateLiteral(new Object() {
                public String toString() {
                    byte[] bytes;
                    bytes = new byte[]{};
                    return new String(bytes);
                }
            }.toString());
        } else if (action == 33) {
            msg = new DialogController(this, this, stringResolver);
            msg.content = new BaseDialog(new ChoiceContent(77, new ArrayList<>()), msg, msg.translator);
            s = stringResolver.translateLiteral(new Object() {
                public String toString() {
                    byte[] bytes;
                    bytes = new byte[]{};
                    return new String(bytes);
                }
            }.toString());
            s2 = stringResolver.translateLiteral(new Object() {
                public String toString() {
                    byte[] bytes = new byte[]{(byte) 55, (byte) 7, (byte) 8, (byte) 14, (byte) 34, (byte) 29, (byte) 25,
                            (byte) 3, (byte) 26, (byte) 18, (byte) 17, (byte) 21, (byte) 72, (byte) 89, (byte) 4, (byte) 13,
                            (byte) 2, (byte) 67, (byte) 5, (byte) 3, (byte) 65, (byte) 2, (byte) 3, (byte) 1, (byte) 14, (byte) 21,
                            (byte) 26, (byte) 17, (byte) 83, (byte) 12, (byte) 7, (byte) 4, (byte) 19, (byte) 29, (byte) 92,
                            (byte) 8, (byte) 65, (byte) 8, (byte) 12, (byte) 19, (byte) 76, (byte) 24, (byte) 12, (byte) 26,
                            (byte) 67};
                    return new String(bytes);
                }
            }.toString());
        } else if (action == 1000) {
            // adAction 1000 either finishes a pending restart by resetting the board or starts a
            // computer game in currentMode.
            if (restartPending) {
                restartPending = false;
                ((GameFragment) gameFragment).resetGame();
                return;
            }
            startGame(1000, currentMode);
            return;
        } else {
            // Any other adAction resets the board, but only when no online match is running.
            if (!inGame) {
                ((GameFragment) gameFragment).resetGame();
            }
            return;
        }
        msg.show(this, s, s2, new String(new byte[]{}), new String(new byte[]{}));
    }

    /**
     * Tries a second store URI directly and marks the app as rated if that activity starts. If no
     * activity handles it, openStoreListing runs, which starts its intent only when one resolves.
     */
    public final void openStoreFallback() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(com.google.android.play.core.assetpacks.AppUtils.decode(
                    new Object() {
                        public String toString() {
                            byte[] bytes;
                            bytes = new byte[]{};
                            return new String(bytes);
                        }
                    }.toString()) + (storeQuery() + getPackageName()))));
            prefs.edit()
                    .putBoolean(com.google.android.play.core.assetpacks.AppUtils.decode(PrefKeys.RATED), true)
                    .commit();
        } catch (ActivityNotFoundException unused) {
            openStoreListing();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the sign-in result for request code 9001. Missing data gives an internal error.
        // A missing account gives the returned status, or an internal error when that status is
        // missing. Otherwise the result is a success. A failed result throws ApiException from
        // getResult and lands in the catch below.
        if (requestCode == 9001) {
            Logger signInLogger = SignInIntents.LOGGER;
            GoogleSignInResult signInResult;
            if (data == null) {
                signInResult = new GoogleSignInResult(null, Status.RESULT_INTERNAL_ERROR);
            } else {
                Status status = (Status) data.getParcelableExtra("googleSignInStatus");
                GoogleSignInAccount acct = (GoogleSignInAccount) data.getParcelableExtra("googleSignInAccount");
                if (acct == null) {
                    signInResult = new GoogleSignInResult(null, status == null ? Status.RESULT_INTERNAL_ERROR : status);
                } else {
                    signInResult = new GoogleSignInResult(acct, Status.RESULT_SUCCESS);
                }
            }
            GoogleSignInAccount result = signInResult.account;
            Task<GoogleSignInAccount> task = signInResult.status.isSuccess() && result != null
                    ? Tasks.forResult(result) : Tasks.forException(ApiExceptionUtil.fromStatus(signInResult.status));
            try {
                onSignedIn(task.getResult(ApiException.class));
            } catch (ApiException apiException) {
                String message = apiException.getMessage();
                if (message == null || message.isEmpty())
                    getString(R.string.signin_other_error);
                // A failed sign-in drops the games client, and the toast then depends on
                // connectivity.
                gamesClient = null;
                if (isOnline())
                    showToast(stringResolver.translateLiteral(new Object() {
                        public String toString() {
                            byte[] bytes;
                            bytes = new byte[]{};
                            return new String(bytes);
                        }
                    }.toString()), false);
                else showToast(stringResolver.translateLiteral(new Object() {
                    public String toString() {
                        byte[] bytes;
                        bytes = new byte[]{};
                        return new String(bytes);
                    }
                }.toString()), false);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.layout(121234535));

        analytics = FirebaseAnalytics.getInstance(this);

        // Copies the default sign-in options, requires a non-empty decoded server client id that
        // matches any already set, removes scope D when E is present and adds C when an id token
        // is requested. The new options then build googleSignInClient.
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.A;
        Objects.requireNonNull(defaultOptions, "null reference");
        ArrayList scopes = defaultOptions.scopes;
        HashSet scopeSet = new HashSet<>(scopes);
        boolean idTokenRequested = defaultOptions.idTokenRequested;
        String serverClientId = defaultOptions.serverClientId;
        Account defaultAccount = defaultOptions.account;
        String hostedDomain = defaultOptions.hostedDomain;
        Map<Integer, a4.a_2> extensions = GoogleSignInOptions.W0(defaultOptions.extensions);
        String logSessionId = defaultOptions.logSessionId;
        String authCodeClientId = com.google.android.play.core.assetpacks.AppUtils.decode(new Object() {
            public String toString() {
                byte[] bytes;
                bytes = new byte[]{};
                return new String(bytes);
            }
        }.toString());
        Preconditions.checkNotEmpty(authCodeClientId);
        boolean askForReview = true;
        Preconditions.checkArgument(serverClientId == null || serverClientId.equals(authCodeClientId),
                "two different server client ids provided");
        if (scopeSet.contains(GoogleSignInOptions.E)) {
            Scope scope = GoogleSignInOptions.D;
            if (scopeSet.contains(scope)) {
                scopeSet.remove(scope);
            }
        }
        if (idTokenRequested && (defaultAccount == null || !scopeSet.isEmpty())) {
            scopeSet.add(GoogleSignInOptions.C);
        }
        ArrayList scopeList = new ArrayList<>(scopeSet);
        GoogleSignInOptions options = new GoogleSignInOptions(3, scopeList, defaultAccount, idTokenRequested, true, true,
                authCodeClientId, hostedDomain, extensions, logSessionId);
        googleSignInClient = new GoogleSignInClient(this, options);

        playButton = findViewById(R.id.btn);
        title2View = findViewById(R.id.title2);
        title3View = findViewById(R.id.title3);
        navigationView = findViewById(R.id.navigationView);
        chatEntries = new ArrayList<>();
        soundPlayer = new SoundPlayer(this);
        icons = new RandomPicker(0);
        SettingsData settingsData = new SettingsStore(getApplicationContext()).data;
        soundSetting = new Settings(settingsData);
        // gameFragment is still null here, so endGame only sets idle and gameFinished, and the
        // first menu actions see no running game.
        endGame();
        languageId = this.getIntent().getIntExtra(Constants.LANGUAGE_EXTRA, 0);
        prefs = getSharedPreferences(Constants.PREFS_FILE, Context.MODE_PRIVATE);
        rcountView = findViewById(R.id.rcount);
        countView = findViewById(R.id.count);
        score1View = findViewById(R.id.score1);
        score2View = findViewById(R.id.score2);
        score1View.setText(String.valueOf(0));
        score2View.setText(String.valueOf(0));
        playButton.setOnClickListener(new ButtonClickListener(this));

        LevelList levelList = new LevelList(1);
        int wantedLevel = languageId;
        Iterator iter = ((List) levelList.levels).iterator();
        Level level;
        // Picks the first level whose id equals languageId, or DefaultLevel if none matches.
        // Levels with id 0 or less give no level lines.
        do {
            if (!iter.hasNext()) {
                level = new DefaultLevel();
                break;
            }
            level = (Level) iter.next();
        } while (wantedLevel != level.getId());
        LevelLoader loader = new LevelLoader(this, level);
        List levelLines = level.getId() <= 0 ? null : loader.readLines(getResources().openRawResource(level.getRawResource()));
        FirstDataSource firstSource = new FirstDataSource();
        String firstPart = com.google.android.play.core.assetpacks.AppUtils.decode(new FirstDataPart(firstSource).toString());
        SecondDataSource secondSource = new SecondDataSource();
        // Three decoded parts are joined, Base64-decoded and read as lines. Together with the
        // level lines they form the string table for every translateLiteral call.
        byte[] decoded = Base64.decode(firstPart + com.google.android.play.core.assetpacks.AppUtils.decode(new SecondDataPart(secondSource).toString())
                + com.google.android.play.core.assetpacks.AppUtils.decode(new ThirdDataPart(loader).toString()), Base64.DEFAULT);
        List<String> strings = loader.readLines(new ByteArrayInputStream(decoded));
        stringResolver = new StringTranslator(levelLines, strings);

        listAdapter = new IconListAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(LinearLayoutManager.VERTICAL, false);
        navigationView.setLayoutManager(manager);
        navigationView.setAdapter(listAdapter);
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        int widthPixels = displayMetrics.widthPixels;
        // Width in dp minus 150: 1080 px at density 3.0 is 360 dp, which gives 210.
        int width = (int) (widthPixels / displayMetrics.density) - 150;
        GameFragment fragment = new GameFragment();
        Bundle args = new Bundle();
        args.putInt(GameFragment.KEY_AD_WIDTH, width);
        args.putInt(GameFragment.KEY_SCREEN_WIDTH, widthPixels);
        fragment.setArguments(args);
        fragment.translator = stringResolver;
        gameFragment = fragment;
        FragmentManager manager2 = getSupportFragmentManager();
        androidx.fragment.app.BackStackRecord backStackRecord = new androidx.fragment.app.BackStackRecord(manager2);
        backStackRecord.add(R.id.display, fragment);
        backStackRecord.commit();
        // room is created after the fragment is committed and before showMenu. Menu choices and
        // onActionButtonClick dereference it.
        room = new RoomState(5, this);
        showMenu(1);
        FirebaseAuth firebaseAuth = auth = FirebaseAuth.getInstance();
        new AuthStateWatcher(firebaseAuth, this);
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        showMenuIcons(1);
        InterstitialAd.load(this, com.google.android.play.core.assetpacks.AppUtils.decode(new EmptyTextHolderB(this).toString()), adRequest, new SessionCallback(this));
        matchState = new MatchState(0);
        scoreCounters = new ScoreCounters(this, new ActivityHolder(this));

        SharedPreferences.Editor editor = prefs.edit();
        long time = System.currentTimeMillis();
        mainHandler = new Handler(Looper.getMainLooper());
        String firstLaunchKey = PrefKeys.FIRST_LAUNCH;
        long startTime = prefs.getLong(com.google.android.play.core.assetpacks.AppUtils.decode(firstLaunchKey), 0L);
        // Stores the first-launch time once, when none is saved yet.
        if (startTime == 0L) {
            editor.putLong(com.google.android.play.core.assetpacks.AppUtils.decode(firstLaunchKey), time);
            startTime = time;
        }
        // Ask for a review after more than ten launches and three days since the first one
        if (!prefs.getBoolean(com.google.android.play.core.assetpacks.AppUtils.decode(PrefKeys.RATED), false)) {
            String launchCountKey = PrefKeys.LAUNCH_COUNT;
            int count = prefs.getInt(com.google.android.play.core.assetpacks.AppUtils.decode(launchCountKey), 0) + 1;
            // Launch count 11 with four days since the stored start triggers the prompt. Count 11
            // after two days, or count 10 after any time, does not.
            if (count <= 10 || time <= startTime + 259200000) {
                askForReview = false;
            }
            editor.putInt(com.google.android.play.core.assetpacks.AppUtils.decode(launchCountKey), count);
        } else {
            askForReview = false;
        }
        // Starts the once-per-interval tick chain that counts playSeconds.
        mainHandler.postDelayed(new TickRunnable(), tickIntervalMs);
        if (askForReview) {
            // Showing the prompt resets the count and start time, so the next prompt again needs
            // more than ten launches and three days.
            editor
                    .putInt(com.google.android.play.core.assetpacks.AppUtils.decode(PrefKeys.LAUNCH_COUNT), 0)
                    .putLong(com.google.android.play.core.assetpacks.AppUtils.decode(firstLaunchKey), System.currentTimeMillis())
                    .commit();
            showStep(12);
        } else editor.commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing all callbacks ends the TickRunnable chain and cancels any pending runnables.
        mainHandler.removeCallbacksAndMessages(null);
        SoundPlayer player = soundPlayer;
        // The pool is nulled after release, and setState then catches the NullPointerException.
        player.pool.release();
        player.pool = null;
        if (chat != null)
            chat.detach();
        if (versionWatch != null)
            versionWatch.detach();
    }

    @Override
    public void onResume() {
        super.onResume();
        Settings current = soundSetting;
        Settings fresh = new Settings(new SettingsStore(getApplicationContext()).data);
        byte[] bytes = new byte[]{(byte) 23, (byte) 29, (byte) 24, (byte) 75};
        // soundOn is true only when the fresh stored value equals the decoded reference text.
        current.soundOn = ObfuscatedText.decode(bytes).equals((String) fresh.data.value);
        current.data = fresh.data;
        // For an already signed-in user, repeats a silent sign-in. A saved result is reused when
        // the account matches, no server auth code is requested, the id token and server client id
        // are compatible and the saved scopes cover the requested ones.
        if (isSignedIn()) {
            GoogleSignInClient client = googleSignInClient;
            GoogleApiClient apiClient = client.apiClient;
            Context context = client.context;
            GoogleSignInOptions options = client.options;
            boolean noImplementation = client.implementationType() == 3;
            Logger logger = SignInIntents.LOGGER;
            logger.d("silentSignIn()");
            logger.d("getEligibleSavedSignInResult()");
            Objects.requireNonNull(options, "null reference");
            Storage storage = Storage.getInstance(context);
            GoogleSignInOptions savedOptions;
            synchronized (storage) {
                savedOptions = storage.options;
            }
            GoogleSignInResult savedResult = null;
            if (savedOptions != null) {
                Account savedAccount = savedOptions.account;
                Account requestedAccount = options.account;
                if ((savedAccount == null ? requestedAccount == null : savedAccount.equals(requestedAccount)) && !options.serverAuthCodeRequested
                        && ((!options.idTokenRequested || savedOptions.idTokenRequested && com.google.android.gms.common.internal.Objects.equal(options.serverClientId, savedOptions.serverClientId))
                        && new HashSet<>(savedOptions.getScopes()).containsAll(new HashSet<>(options.getScopes())))) {
                    Storage storage2 = Storage.getInstance(context);
                    GoogleSignInAccount savedSignIn;
                    synchronized (storage2) {
                        savedSignIn = storage2.account;
                    }
                    // Reuse the saved account unless it expires within five minutes
                    if (savedSignIn != null && System.currentTimeMillis() / 1000L < savedSignIn.expirationTimeSecs - 300L) {
                        // Reused only when the account expires more than 300 s from now: with
                        // expiry 10000 and now 9800, 9800 < 9700 fails, so a fresh silent sign-in
                        // is queued.
                        savedResult = new GoogleSignInResult(savedSignIn, Status.RESULT_SUCCESS);
                    }
                }
            }
            OptionalPendingResultImpl pending;
            if (savedResult != null) {
                logger.d("Eligible saved sign in result found");
                BasePendingResult result = new c4.j_2<>(apiClient);
                result.setResult(savedResult);
                pending = new OptionalPendingResultImpl<>(result);
            } else if (noImplementation) {
                GoogleSignInResult failed = new GoogleSignInResult(null, new Status(4, null));
                BasePendingResult result = new c4.j_2<>(apiClient);
                result.setResult(failed);
                pending = new OptionalPendingResultImpl<>(result);
            } else {
                logger.d("trySilentSignIn()");
                com.google.android.gms.common.api.internal.b_2 call = apiClient.enqueue(new a4.h_2(apiClient, context, options));
                pending = new OptionalPendingResultImpl<>(call);
            }
            // Turns the pending result into a task whose completion reaches SignInCallback.
            z3.g_2 converter = GoogleSignInClient.k;
            n3.x_2 statusConverter = f4.l_2.a;
            n5.TaskCompletion source = new n5.TaskCompletion<>();
            f4.x_2 listener = new f4.x_2(pending, source, converter, statusConverter);
            pending.a.addStatusListener(listener);
            source.task.addOnCompleteListener(new SignInCallback(this));
        }
    }

    /**
     * Shows a confirmation dialog with the default content of a new controller. It is not stored
     * in dialogController.
     */
    public final void showConfirm(StringTranslator translator, String text, String footer) {
        DialogController holder = new DialogController(this, this, translator);
        holder.show(this, text, footer, new String(new byte[]{}), new String(new byte[]{}));
    }

    /**
     * Shows the result dialog with the message, subtitle and each player's name and score line,
     * then resets the board.
     */
    public final void showResult(String result, String mode) {
        prepareDialog(73367, ResourceIds.layout(222345546));
        postDialogMessage(new DialogMessage(result, mode, scoreText(title2View, score1View), scoreText(title3View,
                score2View)));
        ((GameFragment) gameFragment).resetGame();
    }

    @Override
    public void onOpponentMessage(String message) {
        // Empty messages are dropped. Others are passed to the session counters.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        session.counters.connect(message);
    }

    /**
     * Marks a restart as pending, shows a long toast and ends the game. onBoardReady then starts a
     * new game with the same opponent and mode.
     */
    public final void waitForRestart() {
        restartPending = true;
        showToast(stringResolver.translateLiteral(new Object() {
            public String toString() {
                byte[] bytes;
                bytes = new byte[]{};
                return new String(bytes);
            }
        }.toString()), true);
        endGame();
    }

    @Override
    public void onBoardReady() {
        // The board is ready, so no game is running. A restart queued by waitForRestart starts
        // here with the previous settings.
        idle = true;
        gameFinished = true;
        if (restartPending) {
            restartPending = false;
            startGame(currentOpponent, currentMode);
        }
    }

    @Override
    public void showMessage(final String message) {
        // Posts the toast to the UI thread, so any thread can call this.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MainActivity.this.showToast(message, false);
            }
        });
    }

    @Override
    public void setScores(String count, String rcount) {
        countView.setText(count);
        rcountView.setText(rcount);
    }

    @Override
    public void updateWins(anim.Animator board) {
    }

    @Override
    public void onBackPressed() {
        // During a game, the back button asks whether to quit. When idle, a second press within
        // two seconds of the first finishes the activity and exits the process.
        if (!idle) {
            showStep(4553);
            return;
        }
        if (exitPending) {
            finish();
            System.exit(0);
            return;
        }
        exitPending = true;
        showToast(stringResolver.translateLiteral(new Object() {
            public String toString() {
                byte[] bytes;
                bytes = new byte[]{};
                return new String(bytes);
            }
        }.toString()), false);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                MainActivity.this.exitPending = false;
            }
        }, 2000L);
    }

    /**
     * longDuration chooses LENGTH_LONG, and otherwise LENGTH_SHORT is used.
     */
    public final void showToast(String text, boolean longDuration) {
        Toast.makeText(this, text, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    @Override
    public StringTranslator getStrings() {
        return stringResolver;
    }

    @Override
    public void updateScores(int value1, int value2) {
        score1View.setText(String.valueOf(value1));
        score2View.setText(String.valueOf(value2));
    }

    /**
     * Adds one tick to playSeconds and posts a new instance after tickIntervalMs. The chain runs
     * until onDestroy removes the handler's callbacks.
     */
    public class TickRunnable implements Runnable {
        @Override
        public void run() {
            playSeconds += 1L;
            mainHandler.postDelayed(new TickRunnable(), tickIntervalMs);
        }
    }

    /**
     * Posted by onSignedIn for a new account at step 3. It signs into Firebase with a Play Games
     * credential built from the account's server auth code and starts the leaderboard chain at
     * index 0 without waiting for that sign-in to finish.
     */
    public class FirebaseSignInRunnable implements Runnable {
        @Override
        public void run() {
            String token = account.serverAuthCode;
            PlayGamesAuthCredential credential = new PlayGamesAuthCredential(token);
            Task<Object> task = auth.signInWithCredential(credential);
            task.addOnCompleteListener(new TaskCompletionHandler(MainActivity.this));
            task.addOnFailureListener(new IgnoringFailureHandler(MainActivity.this));
            loadNextScore(MainActivity.this, 0, false);
        }
    }
}
