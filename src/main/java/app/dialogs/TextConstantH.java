/*
 * Supplies the byte-built text key for the body of ListDialogController's second row; it ignores
 * its constructor argument.
 */
package app.dialogs;

public class TextConstantH
{
	public TextConstantH(ListDialogController e) {}

	@Override
	public String toString()
	{
		byte[] bytes = new byte[]{55, 0, 24, 77, 9, 82, 27, 29, 10, 70, 27, 1, 72, 87, 2, 20, 28, 67, 9, 3, 20, 16, 10, 77, 90, 14, 82, 4, 31, 14, 31, 84, 1, 26, 65, 0, 65, 26, 11, 4, 30, 4, 77};
		return new String(bytes);
	}
}
