/*
 * Shows a two-sided board of twelve pits, a row of store panels and a banner ad, and passes pit
 * taps to a TeldevikGame controller that gets this fragment as its view. A tap goes through
 * onItemSelected, which checks the controller state and either shows a message or starts a turn.
 * startTurnAnimation empties the chosen pit, then posts TurnRunnable steps on uiHandler; the
 * fields lastMove, remainingSeeds, animating, scoreA and scoreB carry state from step to step.
 * Sowing ends through showTurnStatus, startSowing with MoveQueueRunnable, or AutoSowRunnable, and
 * each returns control to the controller. onAttach must run before onCreateView, and bindBoard
 * must run before refreshBoard, which reads boardModel.
 */
package app.dialogs;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarelin.teldevik.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.c0_2;

import java.util.ArrayList;
import java.util.List;

import anim.Animator;
import app.callbacks.TextAppender;
import app.dialog.MessageBuilder;
import app.dialog2.AdLog;
import app.dialog2.InitCompleteTask;
import app.teldevik.game.BlankTextOne;
import app.teldevik.game.BlankTextThree;
import app.teldevik.game.BlankTextTwo;
import app.teldevik.game.GameBase;
import app.teldevik.game.TeldevikGame;
import app.teldevik.ui.ImageGridAdapter;
import app.teldevik.ui.MediaSampleHolder;
import app.teldevik.ui.NumberAdapter;
import listeners.GameScreen;
import app.listeners.GameController;
import app.listeners.GameView;
import contract.HostListener;
import app.listeners.ItemSelectListener;
import model.PlayerNames;
import model.Pit;
import preload.Preloader;
import app.text.StringTranslator;
import util.BoardUtil;
import d.ResourceIds;
import wrapper.ValueWrapper;

import app.ads2.AdFlags;
import app.ads2.AdapterCreator;
import app.ads2.ClientSettings;
import app.ads2.Flag;
import app.ads2.InitCallback;
import app.ads2.InitStatus;
import app.ads2.MainThread;
import app.ads2.PitBoard;

/**
 * Code in this class and in the controller casts game.view back to GameFragment, so it assumes
 * that the controller's view is always an instance of this class.
 */
public class GameFragment extends androidx.fragment.app.Fragment implements
        GameScreen, ItemSelectListener, GameView
{
    /**
     * Argument keys that onCreate reads into adWidth and screenWidth.
     */
    public static final String KEY_AD_WIDTH = new String(new byte[] {});
    public static final String KEY_SCREEN_WIDTH = new String(new byte[] {});
    /**
     * Holds, from top to bottom, the top pit row, the middle row with stores and centre grid, and
     * the bottom pit row. The layout is built in onCreateView.
     */
    public SplitGridLayout boardView;
    public TextView infoText;
    public ItemGrid topPitsView;
    public ItemGrid bottomPitsView;
    public HostListener gameListener;
    public Animator wins;
    public MediaSampleHolder boardModel;
    public PlayerNames playerNames;
    public StringTranslator translator;
    public GameController gameController;
    /**
     * Store totals for the two sides. TurnRunnable raises them by one when sowing reaches index 6
     * on the player's turn or index 5 otherwise. addScoreA and addScoreB raise them by whole pit
     * counts during captures and auto-sowing.
     */
    public int scoreA;
    public int scoreB;
    /**
     * Copy of the pit that the current sowing step left off at. Each step replaces it with a new
     * Pit copy, so it never aliases the board list.
     */
    public Pit lastMove;
    /**
     * True between a step that dropped a seed into a store and the step that follows. The next
     * seed then goes into the pit that was passed over for the store.
     */
    public boolean animating;
    public AdView adView;
    /**
     * Main-looper handler that runs every delayed animation step. onDestroy clears it so that
     * queued steps stop with the fragment.
     */
    public Handler uiHandler;
    /**
     * pendingPit and awaitingTap record a tap made in mode 54 while the host handles onPitTapped.
     * onTurnFinished clears awaitingTap, and PendingTapRunnable resends the tap after 10 s if it
     * is still pending.
     */
    public int pendingPit;
    public boolean awaitingTap;
    public int adWidth;
    public int screenWidth;
    /**
     * Read by resetGame to tally the finished round: -1 counts as a draw, 0 as a win for the first
     * side, and any other value as a win for the second side.
     */
    public int roundWinner;
    /**
     * Checked on the main thread after applyMove's onRoundEnd call. When set, it is cleared once
     * and showTurnStatus runs.
     */
    public boolean pendingRestart;

    public GameFragment() {
    }

    /**
     * attachToRoot is false, so the fragment manager attaches the returned view and onCreateView
     * adds the board and ad into it.
     */
    View createBoardView(final LayoutInflater inflater, final ViewGroup container) {
        return inflater.inflate(ResourceIds.layout(645654654), container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both widths stay 0. getAdSize then gives a width of 0 and a height of
        // round(0/320*50)=0, which the 50 floor raises to 50.
        Bundle args = this.mArguments;
        if (args != null) {
            this.adWidth = args.getInt(KEY_AD_WIDTH);
            this.screenWidth = this.mArguments.getInt(KEY_SCREEN_WIDTH);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes every pending TurnRunnable, AutoSowRunnable, MoveQueueRunnable and delayed
        // message, so none of them touches views after destruction.
        this.uiHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View boardView;
        LinearLayout adContainer;
        LinearLayout boardLayout;
        PitBoard model;
        boardView = this.createBoardView(inflater, container);
        // A translator set before the view is created is kept; otherwise it comes from the host
        // that onAttach stored.
        if (this.translator == null) {
            this.translator = this.gameListener.getStrings();
        }
        // The controller receives this fragment as its view, which is why its methods later call
        // back into bindBoard, applyMove and showDelayedMessage.
        this.gameController = new TeldevikGame(this, this.translator, 1, 1);
        this.uiHandler = new Handler(Looper.getMainLooper());
        this.wins = new Animator(1);
        // Full-width, wrap-height container that centres the banner under the board.
        adContainer = new LinearLayout(this.getContext());
        adContainer.setLayoutParams(
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                )
        );
        adContainer.setGravity(Gravity.CENTER);
        boardLayout = boardView.findViewById(R.id.board);
        this.adView = new AdView(boardView.getContext());
        // Banner size follows the adWidth argument, bounded by the screen as computed in
        // getAdSize.
        this.adView.setAdSize(getAdSize(this.getContext(), this.adWidth));
        this.adView.setAdUnitId(com.google.android.play.core.assetpacks.AppUtils.decode(new TextConstantC(this).toString()));
        adContainer.addView(this.adView);
        this.infoText = boardView.findViewById(R.id.info);
        // screenWidth sets the grid's contentWidth, placeWidth and leftWidth, which size the
        // middle row below.
        this.boardView = new SplitGridLayout(boardView.getContext(), this, this.screenWidth);
        this.boardView.setBackgroundResource(R.color.bd_color);
        // Both pit rows get this fragment as their listener, so a tap on either row reaches
        // onItemSelected.
        this.topPitsView = new ItemGrid(boardView.getContext(), this, 8, 1,
                com.google.android.play.core.assetpacks.AppUtils.dpToPx(20));
        this.bottomPitsView = new ItemGrid(boardView.getContext(), this, 8, 2,
                com.google.android.play.core.assetpacks.AppUtils.dpToPx(20));
        this.boardView.addView(this.topPitsView);
        // middle row: score on each side, store grid in between
        SplitGridLayout board = this.boardView;
        LinearLayout midRow = new LinearLayout(board.getContext());
        midRow.setLayoutParams(new LinearLayout.LayoutParams(board.contentWidth, board.placeWidth));
        midRow.setOrientation(LinearLayout.HORIZONTAL);
        midRow.setWeightSum(1.0F);
        midRow.setBackgroundResource(R.drawable.pbbg);
        // The side panels are stored on the board as firstPanel and secondPanel; refreshBoard
        // later writes scoreA and scoreB into them. The centre grid gets the board itself as its
        // listener, not the fragment.
        midRow.addView(board.firstPanel = new SidePanel(midRow.getContext(), board.getHalfRightWidth(), board.placeWidth));
        midRow.addView(board.gridView = new ItemGrid(midRow.getContext(), board, 6, board.placeWidth, board.leftWidth));
        midRow.addView(board.secondPanel = new SidePanel(midRow.getContext(), board.getHalfRightWidth(), board.placeWidth));
        board.addView(midRow);
        // The order of addView calls fixes the vertical order: top row, middle row, bottom row.
        this.boardView.addView(this.bottomPitsView);
        boardLayout.addView(this.boardView);
        // The ad container goes after the board, so the banner sits below it.
        boardLayout.addView(adContainer);
        // The first board shown has twelve empty pits, 0–5 on side 0 and 6–11 on side 1; resetGame
        // later fills every pit with 4 seeds.
        model = new PitBoard(3);
        model.pits = new ArrayList<>();
        int i = 0;
        while(i < 12)
        {
            ((ArrayList<Pit>) model.pits).add(new Pit(i <= 5 ? 0 : 1, 0, i));
            i++;
        }
        // Pushes the empty model into the row and centre adapters and sets the info title.
        this.bindBoard(model,
                translator.translateLiteral(new String(new byte[]{})));
        // initialize the mobile ads SDK
        Context initContext = this.getContext();
        NoOpListener initListener = new NoOpListener(this);
        c0_2 settingManager = c0_2.a();
        // Chooses among three branches based on the shared setting manager's state under its lock.
        // Only the third branch runs the full setup, and it adds the listener before it checks the
        // context.
        synchronized (settingManager.b) {
            if (settingManager.d) {
                c0_2.a().a.add(initListener);
            } else if (settingManager.e) {
                settingManager.c();
            } else {
                settingManager.d = true;
                c0_2.a().a.add(initListener);
                if (initContext == null) {
                    // Thrown inside the lock after the listener was added, so that listener stays
                    // registered.
                    throw new IllegalArgumentException("Context cannot be null.");
                }
                try {
                    // Creates the Preloader singleton on first use and reuses it afterwards.
                    if (Preloader.instance == null) {
                        Preloader.instance = new Preloader(8);
                    }
                    Preloader.instance.load(initContext, null);
                    settingManager.d(initContext);
                    settingManager.c.o2(new InitCallback(settingManager));
                    settingManager.c.X1(new AdapterCreator());
                    settingManager.c.b();
                    settingManager.c.H2(null, new ValueWrapper<>(null));
                    AdFlags.init(initContext);
                    Flag<Boolean> initFlag = AdFlags.initFlag;
                    // In this branch an InitStatus is stored and InitCompleteTask is posted to the
                    // main thread, so the listener gets a completion call.
                    if (!ClientSettings.instance.flags.get(initFlag).booleanValue()
                            && !settingManager.b().endsWith("0")) {
                        AdLog.warn("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settingManager.g = new InitStatus(settingManager);
                        MainThread.handler.post(new InitCompleteTask(settingManager, initListener));
                    }
                } catch (RemoteException e) {
                    AdLog.error("MobileAdsSettingManager initialization failed", e);
                }
            }
        }
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        // Built from a builder with no options set.
        AdRequest adRequest = new AdRequest(requestBuilder);
        // Load the banner ad
        this.adView.loadAd(adRequest);
        return boardView;
    }

    /**
     * Runs in this order: clear finished, reset, tally the round, swap the starting side, and lay
     * a new 48-seed board. currentSide becomes 1 only when it was 0, so the starting side
     * alternates from round to round.
     */
    public void resetGame() {
        int winner = this.roundWinner;
        TeldevikGame game = (TeldevikGame) this.gameController;
        game.finished = false;
        game.reset();
        if (winner == -1) {
            game.draws++;
        } else if (winner == 0) {
            game.firstWins++;
        } else {
            game.secondWins++;
        }
        // turn is then set to this value, so whoever starts the new round is the side that did not
        // start the last one.
        game.currentSide = game.currentSide == 0 ? 1 : 0;
        ArrayList<Pit> freshPits = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            freshPits.add(new Pit(i <= 5 ? 0 : 1, 4, i));
        }
        // Incremented before display, so the info text and host score show the number of the new
        // round.
        game.roundCount++;
        game.turn = game.currentSide;
        game.board = new PitBoard(3);
        game.board.pits = freshPits;
        GameFragment fragment = (GameFragment) game.view;
        StringBuilder builder = new StringBuilder();
        TextAppender.appendDecoded(new byte[]{}, builder);
        fragment.infoText.setText(builder.append(((TeldevikGame) fragment.gameController).roundCount).toString());
        fragment.gameListener.setScores(null,
                Integer.toString(((TeldevikGame) fragment.gameController).roundCount));
        ((GameFragment) game.view).bindBoard(game.board,
                game.translator.translate(MessageBuilder.resolveMessage(game.mode, 45432, game.currentSide)));
        // When opponent is 1000 and side 0 starts, requestAiMove runs 900 ms later through
        // showDelayedMessage type 3431.
        if (game.currentSide != 1 && game.opponent == 1000) {
            ((GameFragment) game.view).showDelayedMessage(
                    game.translator.translate(MessageBuilder.resolveMessage(game.mode, 543, 0)), 3431);
        }
    }

    /**
     * The top row's adapter is built from the side-0 pits and the bottom row's from the side-1
     * pits, and the centre grid shows model.getValues(). model.pits must be an ArrayList because
     * of the casts.
     */
    public final void bindBoard(final PitBoard model,
                           final String title) {
        SidePair add;
        this.boardModel =
                new MediaSampleHolder(this.boardView.getHalfPlaceWidth(),
                        new ImageGridAdapter(model.getValues(),
                                this.boardView.getHalfPlaceWidth()),
                        add = new SidePair(BoardUtil.buildRow((ArrayList<Pit>) model.pits,
                                0), BoardUtil.buildRow((ArrayList<Pit>) model.pits, 1)));
        this.topPitsView.setAdapter((NumberAdapter) add.top);
        this.bottomPitsView.setAdapter((NumberAdapter) ((SidePair) this.boardModel.target).bottom);
        this.boardView.setAdapter((ImageGridAdapter) boardModel.source);
        // Resets the host's first counter to "0" and shows the current round number.
        this.gameListener.setScores(String.valueOf(0),
                String.valueOf(((TeldevikGame) this.gameController).roundCount));
        this.infoText.setText(title);
    }

    /**
     * Writes the pit into the controller's board at pit.index, replacing any earlier object there,
     * and redraws at once. Callers must be on the main thread.
     */
    public final void updatePit(final Pit pit) {
        ((ArrayList<Pit>) ((TeldevikGame) this.gameController).board.pits).set(pit.index, pit);
        this.refreshBoard(pit, ((TeldevikGame) this.gameController).board.getValues());
    }

    /**
     * The board list is changed immediately, but the redraw and onRoundEnd run later on the main
     * loop. The three flags are passed to onRoundEnd in the same order.
     */
    public void applyMove(final Pit pit, final boolean capture, final boolean repeat,
                          final boolean extraTurn) {
        ((ArrayList<Pit>) ((TeldevikGame) this.gameController).board.pits).set(pit.index, pit);
        this.uiHandler.post(new Runnable() {
            public void run() {
                refreshBoard(pit,
                        ((TeldevikGame) gameController).board.getValues());
                ((TeldevikGame) gameController).onRoundEnd(capture, repeat, extraTurn);
                if (pendingRestart) {
                    pendingRestart = false;
                    showTurnStatus(GameFragment.this);
                }
            }
        });
    }

    /**
     * Side-0 pits map straight to top positions 0–5, and side-1 pits are shifted by 6: for
     * example, index 8 updates bottom position 2. The other row then gets updateValues with -1.
     * The side panels, a fresh centre adapter and the host scores all use the current scoreA and
     * scoreB.
     */
    public final void refreshBoard(final Pit pit, final ArrayList<Integer> list) {
        final int firstScore;
        final int secondScore;
        Object pane;
        firstScore = this.scoreA;
        secondScore = this.scoreB;
        if (pit.side == 0) {
            ((NumberAdapter) ((SidePair) this.boardModel.target).top).updateValues(pit.index,
                    pit.seeds, firstScore, secondScore);
            pane = ((SidePair) this.boardModel.target).bottom;
        } else {
            ((NumberAdapter) ((SidePair) this.boardModel.target).bottom).updateValues(pit.index - 6,
                    pit.seeds, firstScore, secondScore);
            pane = ((SidePair) this.boardModel.target).top;
        }
        ((NumberAdapter) pane).updateValues(-1, pit.seeds, firstScore, secondScore);
        this.boardView.firstPanel.setData(this.scoreA);
        this.boardView.secondPanel.setData(this.scoreB);
        // A new centre adapter is built from list on every call and stored in boardModel.source,
        // so later reads see the latest values.
        ImageGridAdapter centerAdapter = new ImageGridAdapter(list, this.boardModel.index);
        this.boardModel.source = centerAdapter;
        this.boardView.setAdapter(centerAdapter);
        this.gameListener.updateScores(this.scoreA, this.scoreB);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement HostListener.
        this.gameListener = (HostListener) context;
    }

    /**
     * Checks the game in order: a finished game shows a message, a missing board ignores the tap,
     * and then the started flag selects one of two paths. pitIndex must be within 0–11, or
     * ArrayList.get throws.
     */
    @Override
    public void onItemSelected(int pitIndex) {
        TeldevikGame game;
        Pit pit;
        if (((GameBase) this.gameController).finished) {
            this.gameListener.showMessage(this.translator.translateLiteral(new String(new byte[]{})));
            return;
        }
        game = (TeldevikGame) this.gameController;
        if (game.board == null) {
            return;
        }
        pit = ((ArrayList<Pit>) game.board.pits).get(pitIndex);
        // On this path a non-empty pit is emptied directly and applyMove is called. The first flag
        // is true when no seeds remain on the board. In mode 54 taps are ignored, and when
        // opponent is 1000 only taps on turn 1 count.
        if (game.started) {
            if (game.mode != 54) {
                if (game.opponent != 1000) {
                    if ((pit.seeds > 0)) {
                        pit.seeds = 0;
                        ((GameFragment) game.view).applyMove(pit, BoardUtil.seedsLeft((ArrayList<Pit>)
                                        game.board.pits) == 0,
                                game.currentSide == 1, true);
                    }
                } else if ((pit.seeds > 0) && (game.turn == 1)) {
                    pit.seeds = 0;
                    ((GameFragment) game.view).applyMove(pit, BoardUtil.seedsLeft((ArrayList<Pit>)
                            game.board.pits) == 0, true, true);
                }
            }
        } else {
            StringTranslator translator = game.translator;
            String message;
            // moveInProgress blocks new taps until showTurnStatus, TurnRunnable or a delayed AI
            // move clears it.
            if (game.moveInProgress) {
                message = translator.translateLiteral(new BlankTextOne(game).toString());
            } else if ((game.opponent != 1000 && game.mode != 54) || game.turn != 0) {
                if (pit != null && game.turn == pit.side) {
                    if (pit.seeds > 0) {
                        // Set before either branch, so a second tap during the host round-trip or
                        // the animation is refused.
                        game.moveInProgress = true;
                        // In mode 54 sowing does not start here: the host is told through
                        // onPitTapped, and onTurnFinished starts the animation. PendingTapRunnable
                        // resends the tap after 10 s.
                        if (game.mode == 54) {
                            GameFragment fragment = (GameFragment) game.view;
                            fragment.pendingPit = pitIndex;
                            fragment.awaitingTap = true;
                            fragment.gameListener.onPitTapped(pitIndex);
                            fragment.uiHandler.postDelayed(fragment.new PendingTapRunnable(pitIndex), 10000L);
                            ((GameFragment) game.view).infoText.setText(
                                    translator.translateLiteral(new String(new byte[]{})));
                            return;
                        }
                        ((GameFragment) game.view).infoText.setText(game.translator.translate(
                                MessageBuilder.resolveMessage(game.mode, 543, game.turn)));
                        ((GameFragment) game.view).startTurnAnimation(pit);
                        return;
                    }
                    message = translator.translateLiteral(new String(new byte[]{}));
                } else {
                    message = translator.translateLiteral(new BlankTextThree(game).toString());
                }
            } else {
                message = translator.translateLiteral(new BlankTextTwo(game).toString());
            }
            ((GameFragment) game.view).gameListener.showMessage(message);
        }
    }

    /**
     * After 900 ms, sets the text and then acts on type. 737463 starts auto-sowing, 3431 asks for
     * an AI move, 100 and 181 end the turn with true or false, and other values only set text.
     */
    public void showDelayedMessage(String string, int type) {
        this.uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                infoText.setText(string);
                switch (type) {
                    // When opponent is 1000, auto-sowing starts only on turn 0 and passes false.
                    // Otherwise it starts only in mode 54 and passes whether currentSide is 1.
                    case 737463: {
                        TeldevikGame game = (TeldevikGame) gameController;
                        GameFragment fragment;
                        if (game.opponent == 1000) {
                            if (game.turn != 0) break;
                            fragment = (GameFragment) game.view;
                            fragment.uiHandler.postDelayed(fragment.new AutoSowRunnable(false), 500L);
                            break;
                        }
                        if (game.mode != 54) break;
                        boolean extra = game.currentSide == 1;
                        fragment = (GameFragment) game.view;
                        fragment.uiHandler.postDelayed(fragment.new AutoSowRunnable(extra), 500L);
                        break;
                    }
                    case 3431: {
                        ((TeldevikGame) gameController).requestAiMove();
                        break;
                    }
                    case 100: {
                        ((TeldevikGame) gameController).endTurn(true);
                        break;
                    }
                    case 181: {
                        ((TeldevikGame) gameController).endTurn(false);
                        break;
                    }
                }
            }
        }, 900L);

    }

    /**
     * Adds amount to the store and returns the new total; there is no bound, so a negative amount
     * lowers it.
     */
    public static int addScoreA(GameFragment game, int amount) {
        return (game.scoreA += amount);
    }

    public static int addScoreB(GameFragment game, int amount) {
        return (game.scoreB += amount);
    }

    /**
     * If the side on turn has no moves, the game begins again through beginGame. Otherwise the
     * turn switches, and if the new side has no moves either, beginGame runs without switching
     * back.
     */
    public static void showTurnStatus(GameFragment game) {
        game.gameListener.setScores(
                Integer.toString(0),
                String.valueOf(((TeldevikGame) game.gameController).roundCount)
        );
        TeldevikGame controller = (TeldevikGame) game.gameController;
        if (!controller.hasMovesLeft()) {
            controller.beginGame();
            return;
        }
        controller.switchTurn();
        if (!controller.hasMovesLeft()) {
            controller.beginGame();
            return;
        }
        ((GameFragment) controller.view).infoText.setText(
                controller.translator.translate(
                        MessageBuilder.resolveMessage(controller.mode, 45432, controller.turn))
        );
        // When opponent is 1000 and turn is 0, moveInProgress stays true so taps stay blocked
        // until requestAiMove runs 900 ms later. Otherwise it is cleared so the next tap is
        // accepted.
        if ((controller.opponent == 1000)
                && controller.turn == 0) {
            ((GameFragment) controller.view).showDelayedMessage(
                    controller.translator.translate(
                            MessageBuilder.resolveMessage(controller.mode, 543,
                                    controller.turn)
                    ),
                    3431
            );
        } else {
            controller.moveInProgress = false;
        }
    }

    /**
     * Example: a pit with 4 seeds leads to four TurnRunnable steps that each place a seed, and
     * then a fifth run with remainingSeeds at 0 decides how the turn ends. The first step passes
     * false as the direction, and every later step passes true.
     */
    public void startTurnAnimation(final Pit pit) {
        // Copied so that zeroing lastMove below does not change the board's entry before updatePit
        // writes it back.
        this.lastMove = new Pit(pit);
        this.remainingSeeds = this.lastMove.seeds;
        this.uiHandler.post(new Runnable() {
            public void run() {
                final int count = remainingSeeds;
                animating = false;
                gameListener.setScores(Integer.toString(count),
                        String.valueOf(((TeldevikGame) gameController).roundCount));
                lastMove.seeds = 0;
                gameListener.setState(2);
                updatePit(lastMove);
                uiHandler.postDelayed(new TurnRunnable(false), 1000L);
            }
        });
    }

    /**
     * Seeds still to drop in the current sowing. startSowing sets it to -1, which makes any
     * TurnRunnable that runs afterwards go straight to showTurnStatus.
     */
    public int remainingSeeds;

    /**
     * Pairs the landing pit with the pit six places away, for example 2 with 8 and 9 with 3.
     * MoveQueueRunnable then empties both into the mover's store. A pit holding -1 is left out
     * here, just as sowing skips it.
     */
    public static void startSowing(GameFragment view, final Pit pit) {
        final List<Pit> pits = new ArrayList<>();
        // pit facing the given one on the other side
        int idx = (pit.index <= 5 ? pit.index + 6 : pit.index - 6);
        view.remainingSeeds = -1;
        Pit matching = ((ArrayList<Pit>) ((TeldevikGame) view.gameController).board.pits).get(idx);
        pits.add(pit);
        if (matching.seeds != -1) {
            pits.add(matching);
        }
        view.uiHandler.post(view.new MoveQueueRunnable(pits));
    }

    /**
     * Bases the height on the screen in dp: heightPixels in landscape, widthPixels otherwise,
     * divided by density. Example: a 1080 px portrait width at density 3 is 360 dp, so maxHeight
     * is min(90, 54)=54. For minimumWidth 360 the last branch gives round(56.25)=56,
     * min(56,54)=54, and max(54,50)=54, so the size is 360×54.
     */
    private static AdSize getAdSize(Context context, int minimumWidth) {
        int heightPx = -1;

        if (context != null) {
            Resources resources = context.getApplicationContext() != null ? context.getApplicationContext().getResources() : context.getResources();
            if (resources != null) {
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                Configuration configuration = resources.getConfiguration();
                if (displayMetrics != null && configuration != null) {
                    int widthPx = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE ? displayMetrics.heightPixels : displayMetrics.widthPixels;
                    float density = displayMetrics.density;
                    heightPx = Math.round((float) widthPx / density);
                }
            }
        }

        AdSize val;
        // A null context, null resources or missing metrics give AdSize.INVALID.
        if (heightPx == -1) {
            val = AdSize.INVALID;
        } else {
            int maxHeight = Math.min(90, Math.round(0.15F * (float) heightPx));
            int baseWidth;
            // Widths above 655 scale by 90/728, 633–655 fix 81, 527–632 scale by 60/468, 433–526
            // fix 68, and anything smaller scales by 50/320.
            if (minimumWidth > 655) {
                baseWidth = Math.round((float) minimumWidth / 728.0F * 90.0F);
            } else if (minimumWidth > 632) {
                baseWidth = 81;
            } else if (minimumWidth > 526) {
                baseWidth = Math.round((float) minimumWidth / 468.0F * 60.0F);
            } else if (minimumWidth > 432) {
                baseWidth = 68;
            } else {
                baseWidth = Math.round((float) minimumWidth / 320.0F * 50.0F);
            }

            int maybeAdHeight = Math.min(baseWidth, maxHeight);
            // The 50 floor wins even when 15% of the screen is smaller, so the height can exceed
            // maxHeight.
            int adHeight = Math.max(maybeAdHeight, 50);
            val = new AdSize(minimumWidth, adHeight);
        }
        val.d_4 = true;
        return val;

    }

    /**
     * Each run moves one seed and, when seeds remain, posts the next run after 700 ms. clockwise
     * is passed to BoardUtil.nextPit.
     */
    public class TurnRunnable implements Runnable
    {
        public final boolean clockwise;

        public TurnRunnable(boolean clockwise) {
            this.clockwise = clockwise;
        }

        public void run() {
            // A finished game stops the chain without any further posts.
            if (((GameBase) GameFragment.this.gameController).finished) {
                return;
            }
            if (GameFragment.this.remainingSeeds >= 0) {
                if (GameFragment.this.remainingSeeds == 0) {
                    // The last seed went into a store. If moves remain, the same side keeps the
                    // turn with the 66543 message; if none remain, the turn switches and beginGame
                    // runs.
                    if (GameFragment.this.animating) {
                        animating = !animating;
                        TeldevikGame game = (TeldevikGame) gameController;
                        if (!game.hasMovesLeft()) {
                            game.switchTurn();
                            game.beginGame();
                        } else {
                            ((GameFragment) game.view).infoText.setText(game.translator.translate(
                                    MessageBuilder.resolveMessage(game.mode, 66543, game.turn)));
                            if (game.opponent == 1000 && game.turn == 0) {
                                ((GameFragment) game.view).showDelayedMessage(game.translator.translate(
                                        MessageBuilder.resolveMessage(game.mode, 543, game.turn)), 3431);
                                return;
                            }
                            game.moveInProgress = false;
                        }
                    } else if (GameFragment.this.lastMove.seeds == 1) {
                        boolean playerTurn = ((TeldevikGame) gameController).isPlayerTurn();
                        if (lastMove.side == 0 ? playerTurn : !playerTurn) {
                            GameFragment.startSowing(GameFragment.this, GameFragment.this.lastMove);
                            return;
                        }
                        showTurnStatus(GameFragment.this);
                    } else {
                        showTurnStatus(GameFragment.this);
                    }
                    return;
                }
                Pit pit;
                if (!GameFragment.this.animating) {
                    Pit target = GameFragment.this.lastMove;
                    // Skips pits holding -1 until a playable pit comes up.
                    do {
                        target = BoardUtil.nextPit((ArrayList<Pit>)
                                ((TeldevikGame) gameController).board.pits, target, this.clockwise);
                    } while((target != null) && target.seeds == -1);
                    pit = target;
                    // When the next pit is index 6 on the player's turn, or index 5 on the other
                    // side's turn, the seed goes to that side's store instead of the pit.
                    if (target.index == 6) {
                        if (((TeldevikGame) GameFragment.this.gameController).isPlayerTurn()) {
                            GameFragment.this.scoreA++;
                            animating = true;
                        }
                    } else if (target.index == 5) {
                        if (!((TeldevikGame) GameFragment.this.gameController).isPlayerTurn()) {
                            GameFragment.this.scoreB++;
                            animating = true;
                        }
                    }
                    // The store took the seed, so the target keeps its count. updatePit only
                    // redraws it with the new store total, and lastMove moves to the target so
                    // that the next run fills it.
                    if (animating) {
                        GameFragment.this.remainingSeeds--;
                        GameFragment.this.lastMove = new Pit(target);
                        gameListener.setState(1);
                        updatePit(target);
                        gameListener.setScores(Integer.toString(remainingSeeds),
                                String.valueOf(((TeldevikGame) gameController).roundCount));
                        uiHandler.postDelayed(new TurnRunnable(true), 700L);
                        return;
                    }
                }
                else {
                    // The previous run fed a store, so this seed goes into the pit that was passed
                    // over then.
                    pit = GameFragment.this.lastMove;
                    animating = false;
                }
                // Example: from index 3 with 3 seeds on the player's turn, if nextPit yields 4, 5
                // and 6, then pits 4 and 5 get one seed each, the third seed goes to scoreA, and
                // the run at 0 takes the store branch.
                pit.seeds++;
                GameFragment.this.remainingSeeds--;
                gameListener.setState(1);
                updatePit(pit);
                gameListener.setScores(Integer.toString(remainingSeeds),
                        String.valueOf(((TeldevikGame) gameController).roundCount));
                GameFragment.this.lastMove = new Pit(pit);
                uiHandler.postDelayed(new TurnRunnable(true), 700L);
                return;
            } else {
                // A negative count comes from startSowing and ends the turn here.
                showTurnStatus(GameFragment.this);
                return;
            }
        }

    }

    /**
     * Every 500 ms, takes the first pit in list order that holds seeds, credits all of them to the
     * side on turn, and empties it. When no pit holds seeds, it calls onRoundEnd(true, extra,
     * true). Example: pits holding 3 and 2 take two runs, and the third run ends the round.
     */
    public class AutoSowRunnable implements Runnable
    {
        public boolean extra;

        public AutoSowRunnable(boolean extra) {
            this.extra = extra;
        }

        public void run() {
            Pit seedsLeft = null;
            for (Pit candidate : (ArrayList<Pit>) ((TeldevikGame) GameFragment.this.gameController).board.pits) {
                if (candidate.seeds > 0) {
                    seedsLeft = candidate;
                    break;
                }
            }
            if (seedsLeft != null) {
                if (((TeldevikGame) GameFragment.this.gameController).isPlayerTurn()) {
                    GameFragment.addScoreA(GameFragment.this, seedsLeft.seeds);
                } else {
                    GameFragment.addScoreB(GameFragment.this, seedsLeft.seeds);
                }
                seedsLeft.seeds = 0;
                updatePit(seedsLeft);
                uiHandler.postDelayed(new AutoSowRunnable(this.extra), 500L);
            } else {
                ((TeldevikGame) GameFragment.this.gameController).onRoundEnd(true, this.extra, true);
            }
            return;
        }
    }

    /**
     * The list is owned by the chain and is drained from the front: each run credits one pit's
     * seeds to the mover, zeroes the pit and reposts after 700 ms. An empty list hands over to
     * showTurnStatus, so two pits take three runs.
     */
    public class MoveQueueRunnable implements Runnable {
        public final List<Pit> pits;

        public MoveQueueRunnable(List<Pit> pits) {
            this.pits = pits;
        }

        public void run() {
            if (this.pits.size() == 0) {
                showTurnStatus(GameFragment.this);
                return;
            }
            Pit view = this.pits.remove(0);
            int seeds = view.seeds;
            view.seeds = 0;
            if (((TeldevikGame) GameFragment.this.gameController).isPlayerTurn()) {
                GameFragment.addScoreA(GameFragment.this, seeds);
            } else {
                GameFragment.addScoreB(GameFragment.this, seeds);
            }
            GameFragment.this.updatePit(view);
            GameFragment.this.uiHandler.postDelayed(new MoveQueueRunnable(this.pits), 700L);
        }
    }

    /**
     * Posted 10 s after a mode-54 tap. It resends onPitTapped only if that same tap is still
     * pending and the info text still equals the decoded text.
     */
    public class PendingTapRunnable implements Runnable
    {
        public final int pitIndex;

        public PendingTapRunnable(int pitIndex) {
            this.pitIndex = pitIndex;
        }

        public void run() {
            if (GameFragment.this.awaitingTap && this.pitIndex == GameFragment.this.pendingPit) {
                String pendingText = com.google.android.play.core.assetpacks.AppUtils.decode(new Object() {
                    @Override
                    public String toString() {
                        return new String(new byte[]{});
                    }
                }.toString());
                if (pendingText.equals(GameFragment.this.infoText.getText())) {
                    GameFragment.this.gameListener.onPitTapped(this.pitIndex);
                }
            }
            return;
        }
    }

    /**
     * If this is the pending pit, the flag clears and sowing starts from it. Otherwise sowing
     * starts from pit 11-index, for example 8 gives 3 and 3 gives 8; an index above 11 gives a
     * negative value and nothing starts.
     */
    public void onTurnFinished(boolean wasFirstEndGame, int index) {

        if (GameFragment.this.awaitingTap && index == this.pendingPit) {
            GameFragment.this.awaitingTap = false;
            TeldevikGame game = (TeldevikGame) gameController;
            Pit pit = ((ArrayList<Pit>) game.board.pits).get(index);
            ((GameFragment) game.view).infoText.setText(game.translator.translate(
                    MessageBuilder.resolveMessage(game.mode, 543, game.turn)));
            ((GameFragment) game.view).startTurnAnimation(pit);
            return;
        }
        GameFragment.this.awaitingTap = false;
        TeldevikGame game = (TeldevikGame) gameController;
        // pit at the mirrored position on the opposite side
        int mirrored = 5 - (index - 6);
        if (mirrored >= 0) {
            Pit pit = ((ArrayList<Pit>) game.board.pits).get(mirrored);
            ((GameFragment) game.view).infoText.setText(game.translator.translate(
                    MessageBuilder.resolveMessage(game.mode, 543, game.turn)));
            ((GameFragment) game.view).startTurnAnimation(pit);
        }
    }
}
