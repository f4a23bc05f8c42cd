/*
 * Edit panel for one difficulty entry, with a name text field and an integer percentage field.
 * Each insertion or removal in a text field recomputes whether the ok button may be enabled.
 * Through the frame's setEnabled, this reaches the ok button of the frame's button panel.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.ErschwernisBearbeitenPanelGenerated;
import beltavia.system.MsAbstractTextField;
import beltavia.system.MsFrame;

public class ErschwernisBearbeitenPanel extends ErschwernisBearbeitenPanelGenerated {
	
	public ErschwernisBearbeitenPanel() {
		super();
	}

	public ErschwernisBearbeitenPanel(MsFrame theParent) {
		this();
		this.parent = theParent;
		this.setInitialSize(380, 90);
		this.initComponents();
	}

	// fuer Testzwecke
	public static void main(String args[]) {
		MsFrame frame = new MsFrame();
		ErschwernisBearbeitenPanel thePanel = new ErschwernisBearbeitenPanel(frame);
		System.out.println("Dummy: " + thePanel.toString());
		frame.addPanel(thePanel);
		frame.start();

	}

	public void initComponents() {
		this.setLayout(null);
		
		this.newBorder("");
		
		this.setColumnPixelWidth(new int[] { 100,40, 160,150, 100, 100, 100, 100});
		// The name field is given three extra placement arguments, so it can extend across the
		// wider grid columns, unlike the percentage field that follows it.
		erschwernisBezeichnung = this.newText("Bezeichnung", 0,1,2);
		prozentErschwernis = this.newIntegerField("% Erschwernis");
		this.fill();
	}
	
	/**
	 * Ok is enabled only when both fields are non-empty. For example, a name of "Falz" with an
	 * empty percentage gives false, so ok stays disabled.
	 */
	public void insertUpdate(MsAbstractTextField theField) {
		this.getFrame().setEnabled("ok", !erschwernisBezeichnung.isEmpty() && !prozentErschwernis.isEmpty());
	}
	
	/**
	 * A deletion runs the same check, so emptying either field disables ok again.
	 */
	public void removeUpdate(MsAbstractTextField theField) {
		this.getFrame().setEnabled("ok", !erschwernisBezeichnung.isEmpty() && !prozentErschwernis.isEmpty());
	}

}
