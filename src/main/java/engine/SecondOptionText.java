package engine;

public class SecondOptionText {
    public SecondOptionText(MenuTexts texts) { }

    @Override
    public String toString() {
        return new String(new byte[]{});
    }
}
