/*
 * Supplies the byte-built text key for the heading of ListDialogController's third row.
 */
package app.dialogs;

public class TextConstantI
{
	public TextConstantI(ListDialogController e) {}

	@Override
	public String toString()
	{
		byte[] bytes = new byte[]{43, 0, 26, 14, 21, 29, 84, 39, 14, 13, 17, 71, 60, 70, 8, 65, 60, 6, 12, 13, 8, 13, 6, 3, 73};
		return new String(bytes);
	}
}
