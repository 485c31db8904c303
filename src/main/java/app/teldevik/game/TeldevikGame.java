/*
 * Runs a two-sided pit-sowing game with six pits per side and a store in slot 0; a move empties
 * one pit and sows its seeds one at a time. turn flips between 0 and 1. beginGame resets the board
 * and switches turn. endTurn sets the turn and, when opponent is 1000, asks for a computer move.
 * requestAiMove runs AiMoveTask on the executor. That task simulates every non-empty side-0 pit on
 * copies of the board, labels each result with an outcome code and lets the strategies choose the
 * pit the fragment animates. onRoundEnd settles the round winner and the scores.
 */
package app.teldevik.game;

import android.widget.TextView;

import app.ads2.PitBoard;
import model.TurnState;
import app.board.ListItem;
import model.Pit;
import app.callbacks.TextAppender;
import app.dialog.MessageBuilder;
import app.dialog.Scores;
import app.dialogs.GameFragment;
import app.dialogs.SplitGridLayout;
import app.listeners.GameController;
import app.listeners.GameView;
import app.listeners.MoveStrategy;
import app.rules.PitRules;
import app.text.StringTranslator;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class TeldevikGame extends GameBase implements GameController {
   public PitBoard board;
   public List<MoveStrategy> strategies;
   public final GameView view;
   /**
    * Either 0 or 1. AiMoveTask only simulates side-0 pits, and isPlayerTurn is true for 0.
    */
   public int turn;
   public ExecutorService executor;
   public int mode;
   public final StringTranslator translator;
   public TurnState turnState;
   public int opponent;

   public void onRoundEnd(boolean ended, boolean flag, boolean show) {
      if (ended && show) {
         GameFragment fragment = (GameFragment)this.view;
         TextView infoText = fragment.infoText;
         StringBuilder builder = new StringBuilder();
         TextAppender.appendDecoded(new byte[0], builder);
         StringBuilder builder1 = builder.append(((TeldevikGame)fragment.gameController).roundCount);
         infoText.setText(builder1.append(com.google.android.play.core.assetpacks.AppUtils.decode(new String(new byte[0]))).toString());
         int scoreA = fragment.scoreA;
         int scoreB = fragment.scoreB;
         // A draw sets roundWinner to -1 and adds to neither win count.
         if (scoreA > scoreB) {
            fragment.roundWinner = 0;
            ++fragment.wins.firstWins;
         } else if (scoreA < scoreB) {
            fragment.roundWinner = 1;
            ++fragment.wins.secondWins;
         } else {
            fragment.roundWinner = -1;
         }

         int difference = scoreA - scoreB;
         // Seeds still on the board are credited so that both totals add up to 48
         if (scoreA + scoreB < 48) {
            // Example: 20 and 10 sum to 30 with a positive difference, so scoreB becomes 28. 12
            // and 12 become 24 each. Totals of 48 or more are left as they are.
            if (difference == 0) {
               fragment.scoreA = 24;
               fragment.scoreB = 24;
            } else if (difference > 0) {
               fragment.scoreB = 48 - scoreA;
            } else {
               fragment.scoreA = 48 - scoreB;
            }
         }

         fragment.gameListener.updateWins(fragment.wins);
         fragment.gameListener.updateScores(fragment.scoreA, fragment.scoreB);
         // The listeners receive the scores before they are zeroed below for the next round. The
         // last argument is scoreB minus scoreA.
         fragment.gameListener.onGameOver(fragment.roundWinner, fragment.playerNames, fragment.scoreB - fragment.scoreA);
         fragment.scoreB = 0;
         fragment.scoreA = 0;
         SplitGridLayout boardView = fragment.boardView;
         boardView.firstPanel.setData(0);
         boardView.secondPanel.setData(0);
      }

   }

   public final void beginGame() {
      this.started = true;
      // The title is resolved with the turn value before switchTurn and the delayed message with
      // the value after it.
      PitRules.resetPits((ArrayList)this.board.pits);
      String title = this.translator.translate(MessageBuilder.resolveMessage(this.mode, 1422, this.turn));
      ((GameFragment)this.view).infoText.setText(title);
      this.switchTurn();
      String message = this.translator.translate(MessageBuilder.resolveMessage(this.mode, 432435, this.turn));
      ((GameFragment)this.view).showDelayedMessage(message, 737463);
   }

   public TeldevikGame(GameView view, StringTranslator host, int mode, int difficulty) {
      super(mode, difficulty);
      this.view = view;
      this.translator = host;
   }

   public final void switchTurn() {
      this.turn = this.turn == 0 ? 1 : 0;
   }

   public boolean isPlayerTurn() {
      return this.turn == 0;
   }

   public void requestAiMove() {
      if (this.strategies == null) {
         // Built once on first use. The strategies are consulted in this order, and their numbers
         // are the outcome codes AiMoveTask assigns.
         this.strategies = Arrays.asList(new TargetOutcomeStrategy(453532), new TargetOutcomeStrategy(453443), new TargetOutcomeStrategy(324454), new TargetOutcomeStrategy(523243));
      }

      // The task starts only when the current turn still has a non-empty pit; executor must
      // already be set.
      if (this.hasMovesLeft()) {
         this.executor.execute(new AiMoveTask());
      }

   }

   public final boolean hasMovesLeft() {
      // Returns true at the first count above zero; an empty list or all zeros gives false.
      Iterator iterator = PitRules.seedCounts((ArrayList)this.board.pits, this.turn).iterator();

      do {
         if (!iterator.hasNext()) {
            return false;
         }
      } while(!(((Integer)iterator.next()).intValue() > 0));

      return true;
   }

   public void endTurn(boolean playerTurn) {
      this.moveInProgress = false;
      // true hands the turn to 0 and, against opponent 1000, starts the computer move at once;
      // false hands the turn to 1.
      if (playerTurn) {
         this.turn = 0;
         if (this.opponent == 1000) {
            this.requestAiMove();
         }
      } else {
         this.turn = 1;
      }
   }

   public class AiMoveTask implements Runnable {
      @Override
      public void run() {
         ArrayList pits = (ArrayList)board.pits;
         SecureRandom random = new SecureRandom();
         int index;
         // A random non-empty pit is the fallback move
         do {
            // nextInt(100) already lies in 0 to 99, so the index falls in 0 to 5.
            index = Math.abs(random.nextInt(100)) % 6;
         } while(board.pits.get(index).seeds <= 0);

         Pit choice = (Pit)pits.get(index);
         GameFragment fragment = (GameFragment)view;
         int scoreA = fragment.scoreA;
         int scoreB = fragment.scoreB;
         // The live pits are copied once, and each candidate then gets its own copy, so no
         // simulation changes the board or another candidate.
         ArrayList copy = new ArrayList<>();
         for (Pit pit : board.pits) {
            copy.add(new Pit(pit));
         }

         ArrayList<ListItem> outcomes = new ArrayList<>();
         // Each playable pit is simulated and its outcome recorded
         for (Pit pit : (ArrayList<Pit>)copy) {
            if (pit.side == 0 && pit.seeds > 0) {
               Scores scores = new Scores();
               ListItem item = new ListItem(pit.index);
               ArrayList simulated = new ArrayList<>();
               for (Pit other : (ArrayList<Pit>)copy) {
                  simulated.add(new Pit(other));
               }

               // pit.index + 1 is used because slot 0 of the row holds the store, which is why
               // scoreA is added before the pits.
               int position = pit.index + 1;
               scores.side = 0;
               scores.add(true, scoreA);
               for (Pit other : (ArrayList<Pit>)simulated) {
                  scores.add(other.side == 0, other.seeds);
               }

               scores.add(false, scoreB);
               int side = scores.side;
               int remaining;
               List<Integer> row;
               if (side == 0) {
                  remaining = scores.get(true, position);
                  row = scores.firstValues;
               } else {
                  remaining = scores.get(false, position);
                  row = scores.secondValues;
               }

               // The chosen pit is emptied before its seeds are sown.
               row.set(position, 0);

               // Sowing skips the opponent's store
               for(; remaining > 0; --remaining) {
                  // Example: from slot 2 with 3 seeds, the seeds go to slot 1, then the mover's
                  // store at slot 0, then slot -1 wraps to slot 6 of the other row. Slot 0 of the
                  // other row also wraps, so that store never gets a seed.
                  if (--position == 0 && side != scores.side || position < 0) {
                     side = scores.flip(side);
                     position = 6;
                  }

                  List<Integer> target;
                  if (side == 0) {
                     target = scores.firstValues;
                  } else {
                     target = scores.secondValues;
                  }

                  scores.setAt(target, position, target.get(position).intValue() + 1);
               }

               int currentSide = scores.side;
               boolean first;
               if (currentSide == 0) {
                  first = true;
               } else {
                  first = false;
               }

               // Landing in an own empty pit captures the opposite pit
               if (side == currentSide && position != 0 && (side == 0 && scores.get(true, position) == 1 || side != 0 && scores.get(false, position) == 1)) {
                  int store = scores.get(first, 0);
                  List<Integer> own = first ? scores.firstValues : scores.secondValues;
                  int captured = scores.get(first, position) + store;
                  int opposite = 7 - position;
                  scores.setAt(own, 0, scores.get(!first, opposite) + captured);
                  scores.setAt(first ? scores.firstValues : scores.secondValues, position, 0);
                  scores.setAt(!first ? scores.firstValues : scores.secondValues, opposite, 0);
               }

               // Looks for any seed in slots 1 to 6 of the mover's row.
               int pitIndex = 1;
               int hasSeeds;
               while(true) {
                  if (pitIndex >= 7) {
                     hasSeeds = 0;
                     break;
                  }

                  if (scores.get(first, pitIndex) != 0) {
                     hasSeeds = 1;
                     break;
                  }

                  ++pitIndex;
               }

               // With no seeds left on the mover's side, the opponent's pits are swept into the opponent's store
               if (hasSeeds == 0) {
                  int total = scores.get(!first, 0);
                  for(int i = 1; i < 7; ++i) {
                     total += scores.get(!first, i);
                     scores.setAt(!first ? scores.firstValues : scores.secondValues, i, 0);
                  }

                  scores.setAt(!first ? scores.firstValues : scores.secondValues, 0, total);
               }

               // With a total of 48, half is 24. A side-0 store of 25 gives 453532, a side-1 store
               // of 25 gives 63532, and both stores at 24 give 523243.
               int half = scores.total / 2;
               int outcome;
               if (scores.get(true, 0) > half) {
                  outcome = 453532;
               } else if (scores.get(false, 0) > half) {
                  outcome = 63532;
               } else if (scores.get(true, 0) == half && scores.get(false, 0) == half) {
                  outcome = 523243;
               } else {
                  // Only a last seed outside the store flips the side; the resulting side then
                  // picks 453443 for 0 and 324454 otherwise.
                  if (position != 0) {
                     scores.side = scores.flip(scores.side);
                  }

                  if (scores.side == 0) {
                     outcome = 453443;
                  } else {
                     outcome = 324454;
                  }
               }

               int store = scores.get(true, 0);
               item.outcome = outcome;
               // score is side 0's store after the simulated move.
               item.score = store;
               outcomes.add(item);
            }
         }

         // Shuffling randomizes the order in which every strategy sees the candidates.
         Collections.shuffle(outcomes);

         for (MoveStrategy strategy : TeldevikGame.this.strategies) {
            int picked = strategy.pick(outcomes);
            // A negative result means that strategy chose nothing, so the next one is tried; if
            // none chooses, the random fallback pit stays.
            if (picked >= 0) {
               // The chosen value is used directly as an index into board.pits.
               choice = (Pit)((ArrayList)TeldevikGame.this.board.pits).get(picked);
               break;
            }
         }

         ((GameFragment)TeldevikGame.this.view).startTurnAnimation(choice);
      }
   }
}
