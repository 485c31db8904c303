/*
 * Change listener that ignores every event and does not keep its GameFragment argument.
 */
package app.dialogs;

import app.events.ChangeEvent;
import app.events.ChangeListener;

public class NoOpListener implements ChangeListener
{
	public NoOpListener(GameFragment e) {}

	@Override
	public void onChange(ChangeEvent event)
	{
		// NO-OP
	}
}
