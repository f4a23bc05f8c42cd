/*
 * Builds a bar with an ok button and an abbrechen button for a frame. The frame-taking constructor
 * stores the owner in parent and fixes the size at 272 by 40 before initComponents adds the
 * buttons. main runs the bar alone inside a bare MsFrame for testing.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeuesFormatFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

public class NeuesFormatFrameButtonsPanel extends NeuesFormatFrameButtonsPanelGenerated {
	public NeuesFormatFrameButtonsPanel() {
		super();
	}
	/* Constructor */
	public NeuesFormatFrameButtonsPanel(MsFrame pr_frame) {
		this();
		parent = pr_frame;
		setInitialSize(272, 40);
		initComponents();
	}
	/* main (for testing) */
	public static void main(String[] pr_args) {
		MsFrame x_msFrame = new MsFrame();
		NeuesFormatFrameButtonsPanel x_msPanel = new NeuesFormatFrameButtonsPanel(x_msFrame);
		/* Test the respective makeString */
		System.out.println("Dummy: " + x_msPanel.toString());
		x_msFrame.addPanel(x_msPanel);
		x_msFrame.start();
	}
	/* Initialize Components: */
	public void initComponents() {
		/* No layout manager */
		setLayout(null);
		// The widths are set first, so both newButton calls place their buttons against six
		// columns of 120 pixels.
		setColumnPixelWidth(new int[]
			{ 120, 120, 120, 120, 120, 120 });
			ok = newButton("ok", "ok", 0, 0);
			abbrechen = newButton("abbrechen", "abbrechen", 1, 0);
		}
	}
