/*
 * Two-button strip with ok and abbrechen, laid out in a grid of 120-pixel columns inside a 240 by
 * 40 area and built as soon as the parent frame is assigned. actionPerformed is overridden with an
 * empty body.
 */
package beltavia.kalkulation.dialoge.generated;

import java.awt.Component;
import java.awt.event.ActionEvent;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;
import beltavia.system.MsPanel;

public class AusgabeDialogProduktionsvarNetzplanFrameButtonsPanelGenerated extends MsFrameButtonPanel {

	protected MsButton ok;
	protected MsButton abbrechen;

	public AusgabeDialogProduktionsvarNetzplanFrameButtonsPanelGenerated() {
	}

	public AusgabeDialogProduktionsvarNetzplanFrameButtonsPanelGenerated(MsFrame parent) {
	this();
	this.parent = parent;
	setInitialSize(240, 40);
	initComponents();
	}

	public static void main(String[] args) {
	MsFrame frame = new MsFrame();
	Component panel = new AusgabeDialogProduktionsvarNetzplanFrameButtonsPanelGenerated(frame);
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

	public void actionPerformed(ActionEvent e) {
	}

}
