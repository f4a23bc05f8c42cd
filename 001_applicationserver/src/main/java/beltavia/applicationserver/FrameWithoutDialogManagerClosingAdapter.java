/*
 * Window listener that, when its window is activated, marks the frame's dialog as current in the
 * frame's dialog manager, and on closing asks a yes/no confirmation before closing the frame and,
 * if enabled, ending the JVM.
 */
package beltavia.applicationserver;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import beltavia.system.MsFrame;

public class FrameWithoutDialogManagerClosingAdapter extends WindowAdapter {
	private boolean exitSystem;
	protected MsFrame frame;
/**
 * FrameWithoutDialogManagerClosingAdapter constructor comment.
 */
public FrameWithoutDialogManagerClosingAdapter() {
	this(true);
}
/**
 * FrameWithoutDialogManagerClosingAdapter constructor comment.
 */
public FrameWithoutDialogManagerClosingAdapter(MsFrame _frame) {
	// Only this constructor sets the frame; exitSystem keeps its default false here, so a
	// confirmed close does not call System.exit.
	frame	= _frame;
}
/**
 * FrameWithoutDialogManagerClosingAdapter constructor comment.
 */
public FrameWithoutDialogManagerClosingAdapter(boolean exitSystemWhenExitApplication) {
	exitSystem = exitSystemWhenExitApplication;
}

	public void windowActivated(java.awt.event.WindowEvent e) {
		frame.getDialogManager().setNowDialog(frame.getDialogName());
		frame.windowActivated();
	}

	public void windowClosing(WindowEvent e) {	
		if(!frame.yesNoDialog("     Wirklich beenden?    "))
			return;
		frame.windowClosed();
		if (exitSystem)
			System.exit(0);
	} 
}
