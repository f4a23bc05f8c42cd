/*
 * Edits four integer percentages: the surcharge for the quality levels einfach, normal, hoch and
 * sehr hoch. initComponents creates one integer field per level and calls fill(). fillWith writes
 * values into the fields, and getInput reads them back under the names listed by
 * getStoreDataDescription.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.IntTextField;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class VoreinstellungenQualitaet1PanelGenerated extends MsPanel {

	protected IntTextField einfachProzentErschwernis; // Erschwernis in Prozent bei Qualitaetszuschlag einfach
	protected IntTextField normalProzentErschwernis; // Erschwernis in Prozent bei Qualitaetszuschlag normal
	protected IntTextField hochProzentErschwernis; // Erschwernis in Prozent bei Qualitaetszuschlag hoch
	protected IntTextField sehrhochProzentErschwernis; // Erschwernis in Prozent bei Qualitaetszuschlag sehr hoch

	public VoreinstellungenQualitaet1PanelGenerated() {
	}

	/**
	 * Sets the parent frame and the size 396 by 240 before initComponents creates the four fields.
	 */
	public VoreinstellungenQualitaet1PanelGenerated(MsFrame parent) {
		this();
		super.parent = parent;
		setInitialSize(396, 240);
		initComponents();
	}

	/**
	 * Standalone launcher: creates a frame and this panel, prints the panel, adds it and starts
	 * the frame.
	 */
	public static void main(String[] args) {
		MsFrame frame = new MsFrame();
		VoreinstellungenQualitaet1PanelGenerated panel = new VoreinstellungenQualitaet1PanelGenerated(frame);
		System.out.println("Dummy: " + panel.toString());
		frame.addPanel(panel);
		frame.start();
	}

	// Erschwernis in Prozent bei Qualitaetszuschlag
	public void initComponents() {
		setLayout(null);
		newBorder("");
		// Six column widths in pixels. The four integer fields follow in order of increasing
		// quality level, and fill() runs only once all four are assigned.
		setColumnPixelWidth(new int[] { 100, 150, 100, 100, 100, 100 });
		einfachProzentErschwernis = newIntegerField("einfach");
		normalProzentErschwernis = newIntegerField("normal");
		hochProzentErschwernis = newIntegerField("hoch");
		sehrhochProzentErschwernis = newIntegerField("sehr hoch");
		fill();
	}

	/**
	 * Four Integer pairs in 8 entries, identical to getStoreDataDescription, so every value that
	 * is shown is also stored.
	 */
	public String[] getFillDataDescription() {
		return new String[] {"Integer", 
							 "einfachProzentErschwernis", 
							 "Integer", 
							 "normalProzentErschwernis",
							 "Integer", 
							 "hochProzentErschwernis", 
							 "Integer", 
							 "sehrhochProzentErschwernis"
		};
	}

	public String[] getStoreDataDescription() {
		return new String[] {"Integer", 
							 "einfachProzentErschwernis", 
							 "Integer", 
							 "normalProzentErschwernis",
							 "Integer", 
							 "hochProzentErschwernis", 
							 "Integer",	
							 "sehrhochProzentErschwernis"
		};
	}

	/**
	 * Reads each percentage with a key whose first letter is capitalized, for example
	 * EinfachProzentErschwernis. The descriptions and getInput use the lower-case field names
	 * instead.
	 */
	public void fillWith(ParameterHashtable params) {
		einfachProzentErschwernis.setValue(params.getInteger("EinfachProzentErschwernis"));
		normalProzentErschwernis.setValue(params.getInteger("NormalProzentErschwernis"));
		hochProzentErschwernis.setValue(params.getInteger("HochProzentErschwernis"));
		sehrhochProzentErschwernis.setValue(params.getInteger("SehrhochProzentErschwernis"));
	}

	/**
	 * Copies the four current field values into a table built from getStoreDataDescription, using
	 * the lower-case names that it lists.
	 */
	public ParameterHashtable getInput() {
		ParameterHashtable input = new ParameterHashtable(getStoreDataDescription());
		input.putInteger("einfachProzentErschwernis", einfachProzentErschwernis.getValue());
		input.putInteger("normalProzentErschwernis", normalProzentErschwernis.getValue());
		input.putInteger("hochProzentErschwernis", hochProzentErschwernis.getValue());
		input.putInteger("sehrhochProzentErschwernis", sehrhochProzentErschwernis.getValue());
		return input;
	}
	
}
