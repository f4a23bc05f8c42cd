/*
 * Panel with a single integer field for a width in millimetres. The fill and store descriptions
 * are the same single Integer pair. fillWith reads the value into the field, and getInput returns
 * it in a new ParameterHashtable.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.IntTextField;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class BreiteBearbeitenPanelGenerated extends MsPanel  {

	protected IntTextField breite;

	public BreiteBearbeitenPanelGenerated() {
	}

	public BreiteBearbeitenPanelGenerated(MsFrame parent) {
		this();
		this.parent = parent;
		initComponents();
		setInitialSize(396, 240);
	}

	public static void main(String[] args) {
		MsFrame parent = new MsFrame();
		BreiteBearbeitenPanelGenerated zielPanel = new BreiteBearbeitenPanelGenerated(parent);
		System.out.println("Dummy: " + zielPanel.toString());
		parent.addPanel(zielPanel);
		parent.start();
	}

	public void initComponents() {
		setLayout(null);
		newBorder("");
		int preferredColumnWidth[] = { 100, 150, 100, 100, 100, 100 };
		setColumnPixelWidth(preferredColumnWidth);
		// This is the only widget, and fill() runs once it exists.
		breite = newIntegerField("Breite mm");
		fill();
	}

	public String[] getFillDataDescription() {
		return new String[]{ "Integer" , "breite" };
	}

	/**
	 * Identical to the fill description, because the one integer is both read and written.
	 */
	public String[] getStoreDataDescription() {
		return new String[]{ "Integer" , "breite" };
	}

	public void fillWith(ParameterHashtable phTheData) {
		// Reads the key Breite, while getInput writes the key breite.
		breite.setValue(phTheData.getInteger("Breite"));
	}

	public ParameterHashtable getInput() {
		ParameterHashtable phTheInput = new ParameterHashtable(getStoreDataDescription());
		phTheInput.putInteger("breite", breite.getValue());
		return phTheInput;
	}

}
