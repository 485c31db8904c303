/*
 * Its toString gives the text key that ListDialogController uses for the first row's body. The key
 * is built from fixed bytes with the default charset, and because the controller argument is not
 * stored, every instance gives the same text.
 */
package app.dialogs;

public class TextConstantG
{
	public TextConstantG(ListDialogController e) {}

	@Override
	public String toString()
	{
		byte[] bytes = new byte[]{46, 14, 3, 77, 0, 30, 21, 83, 6, 21, 84, 8, 6, 75, 77, 14, 8, 67, 21, 4, 4, 67, 0, 1, 74, 4, 1, 0, 83, 14, 8, 23, 14, 13, 64, 25, 65, 12, 12, 0, 30, 5, 67, 8, 12, 67, 4, 1, 90, 83, 59, 14, 29, 20, 72, 88, 8, 19, 29, 10, 14, 2, 65, 14, 14, 6, 75, 18, 82, 1, 0, 10, 70, 27, 1, 72, 90, 5, 4, 78, 14, 14, 31, 21, 67, 31, 2, 94, 20, 30, 21, 1, 79, 16, 21, 21, 1, 79, 3, 21, 66, 67, 2, 13, 13, 15, 10, 9, 14, 42, 19, 24, 18, 7, 72};
		return new String(bytes);
	}
}
