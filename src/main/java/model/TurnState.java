package model;

public class TurnState {
    public boolean movesFirst;
}
