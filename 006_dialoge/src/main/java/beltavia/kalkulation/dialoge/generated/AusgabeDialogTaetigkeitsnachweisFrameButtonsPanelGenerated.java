/*
 * Two-button strip with ok and abbrechen, laid out in 120-pixel columns within a 240 by 40 area.
 * Its fields are built by initComponents right after the parent frame is assigned.
 */
package beltavia.kalkulation.dialoge.generated;

import java.awt.Component;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;
import beltavia.system.MsPanel;

public class AusgabeDialogTaetigkeitsnachweisFrameButtonsPanelGenerated extends MsFrameButtonPanel {

	protected MsButton ok;
	protected MsButton abbrechen;

	public AusgabeDialogTaetigkeitsnachweisFrameButtonsPanelGenerated() {
	}

	public AusgabeDialogTaetigkeitsnachweisFrameButtonsPanelGenerated(MsFrame parent) {
	this();
	this.parent = parent;
	setInitialSize(240, 40);
	initComponents();
	}

	/**
	 * Standalone launcher that wraps the strip in a bare MsFrame, prints its toString and starts
	 * the frame.
	 */
	public static void main(String[] args) {
	MsFrame frame = new MsFrame();
	Component panel = new AusgabeDialogTaetigkeitsnachweisFrameButtonsPanelGenerated(frame);
	System.out.println("Dummy: " + panel.toString());
	frame.addPanel((MsPanel)panel);
	frame.start();

	}

	public void initComponents(){

	setLayout(null);
	int[] widths = {120,120,120,120,120,120};
	setColumnPixelWidth(widths);
	// The trailing arguments give ok the position 0, 0 and abbrechen the position 1, 0.
	ok = newButton("ok", "ok", 0, 0);
	abbrechen = newButton("abbrechen", "abbrechen", 1, 0);

	}
}
