package beltavia.system.eclipse;

import java.awt.Frame;

/**
 * Window functions of the newer AWT.
 */
public class Functions14 {

	/** Shows the frame maximized. */
	public static void maximize(Frame frame) {
		frame.setExtendedState(frame.getExtendedState() | Frame.MAXIMIZED_BOTH);
	}
}
