/*
 * Button strip for the Hausfarbe frame, holding an uebernehmen button labelled ok and an abbrechen
 * button, laid out on a grid of 120-pixel columns.
 */
package beltavia.kalkulation.dialoge.generated;

import java.awt.Component;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;
import beltavia.system.MsPanel;

/**
 * Dieses Panel definiert die Button des Uebernehmen-Abbrechen-Panels
 * 
 */
public class HausfarbeFrameButtonsPanelGenerated extends MsFrameButtonPanel {
	protected MsButton uebernehmen;
	protected MsButton abbrechen;

	public HausfarbeFrameButtonsPanelGenerated() {
	}
	public HausfarbeFrameButtonsPanelGenerated(MsFrame aParent) {
		this();
		parent = aParent;
		// The 240-pixel width equals two of the 120-pixel columns set in initComponents.
		setInitialSize(240, 40);
		initComponents();
	}
	public static void main(String[] args) {
		MsFrame frame = new MsFrame();
		Component component = new HausfarbeFrameButtonsPanelGenerated(frame);
		System.out.println("Dummy: " + component.toString());
		frame.addPanel((MsPanel) component);
		frame.start();
	}
	public void initComponents() {
		setLayout(null);
		setColumnPixelWidth(new int[] { 120, 120, 120, 120, 120, 120 });
		uebernehmen = newButton("uebernehmen", "ok", 0, 0);
		// Differs from the first button in its name and text and in the first number, 1 instead of
		// 0.
		abbrechen = newButton("abbrechen", "abbrechen", 1, 0);
	}
}
