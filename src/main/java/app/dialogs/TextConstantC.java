/*
 * Holder whose toString builds a String from a fixed byte array with the platform default charset;
 * it ignores its constructor argument.
 */
package app.dialogs;

public class TextConstantC
{
	public TextConstantC(GameFragment e) {}

	@Override
	public String toString()
	{
		byte[] bytes = new byte[]{0, 14, 64, 79, 17, 2, 89, 3, 26, 4, 89, 85, 88, 29, 84, 80, 94, 87, 80, 85, 84, 87, 88, 92, 25, 88, 69, 91, 75, 90, 82, 77, 95, 91, 28, 92, 89, 92};
		return new String(bytes);
	}
}
