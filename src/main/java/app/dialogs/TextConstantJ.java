/*
 * Supplies the byte-built text key for the body of ListDialogController's third row; every
 * instance returns the same text.
 */
package app.dialogs;

public class TextConstantJ
{
	public TextConstantJ(ListDialogController e) {}

	@Override
	public String toString()
	{
		byte[] bytes = new byte[]{55, 0, 24, 77, 9, 82, 13, 28, 26, 20, 84, 15, 7, 91, 30, 4, 78, 23, 14, 76, 21, 2, 4, 8, 14, 21, 26, 17, 83, 29, 3, 25, 6, 1, 64, 4, 15, 9, 67, 17, 5, 4, 0, 10, 30, 0};
		return new String(bytes);
	}
}
