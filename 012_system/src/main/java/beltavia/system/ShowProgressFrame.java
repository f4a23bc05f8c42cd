/*
 * A small Swing window showing a text line above a progress bar that runs from 0 to size.
 * showProgressBar builds it, sets the text to the comment, shows it and returns it. Callers then
 * move the bar with moveProgressBar and change the text with setInfo. updateGraphics paints both
 * parts at once.
 */
package beltavia.system;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JProgressBar;

/**
 * Fortschrittsbalken für lange Arbeiten (Import, Laden): Text und Balken von 0 bis size.
 */
public class ShowProgressFrame extends JFrame {

	protected JLabel info = new JLabel(" ");
	protected JProgressBar bar;

	public ShowProgressFrame(String comment, int size) {
		super(comment);
		// Math.max keeps the maximum at 1 or more, so size 0 or a negative size still gives a
		// usable range (0 to 1).
		bar = new JProgressBar(0, Math.max(size, 1));
		bar.setStringPainted(true);
		getContentPane().setLayout(new BorderLayout(5, 5));
		getContentPane().add(info, BorderLayout.NORTH);
		getContentPane().add(bar, BorderLayout.CENTER);
		setSize(400, 100);
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		// Centres the window on the screen: a screen 1920 wide and a window 400 wide give x = 760.
		setLocation((screen.width - getWidth()) / 2, (screen.height - getHeight()) / 2);
	}

	public static ShowProgressFrame showProgressBar(String comment, int size) {
		ShowProgressFrame frame = new ShowProgressFrame(comment, size);
		frame.setInfo(comment);
		frame.setVisible(true);
		return frame;
	}

	public void setInfo(String text) { info.setText(text); }

	public void moveProgressBar(int value) { bar.setValue(value); }

	public int getValue() { return bar.getValue(); }

	public void updateGraphics() {
		// paintImmediately draws right away instead of queuing a repaint.
		info.paintImmediately(info.getVisibleRect());
		bar.paintImmediately(bar.getVisibleRect());
	}
}
