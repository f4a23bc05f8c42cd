package beltavia.system;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Presses its button when the Enter key is typed on it.
 */
public class TwnKeyAdapter extends KeyAdapter {

	protected MsButton button;

	public TwnKeyAdapter(MsButton aButton) {
		button = aButton;
	}

	public void keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_ENTER && button.isEnabled()) {
			button.doClick();
		}
	}
}
