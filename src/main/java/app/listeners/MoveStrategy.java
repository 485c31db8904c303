/*
 * Chooses from ListItem candidates and returns an int, which TargetOutcomeStrategy uses as an item
 * index or -1.
 */
package app.listeners;

import java.util.List;

import app.board.ListItem;

public interface MoveStrategy {
    int pick(List<ListItem> items);
}
