package model;

public class Pit {
    public int side;
    public int seeds;
    public int index;

    public Pit(int side, int seeds, int index) {
        this.side = side;
        this.seeds = seeds;
        this.index = index;
    }

    public Pit(Pit other) {
        this(other.side, other.seeds, other.index);
    }
}
