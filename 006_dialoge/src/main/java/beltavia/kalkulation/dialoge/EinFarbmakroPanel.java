/*
 * Builds and drives an edit form with a dropdown labeled Farbfächer, a Makroname text field and
 * four dropdowns labeled 1. to 4. Einzelfarbe, each followed by an "Anteil in %" decimal field.
 * Picking a Farbfächer entry sends that entry and the macro currently selected in the owning
 * FarbenMakrosFrame to the frame's getNewData. The answer refills the choices and selections of
 * all four colour dropdowns and the four percentages. Any other action goes to the generated
 * superclass, and the panel must sit in a FarbenMakrosFrame.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.EinFarbmakroPanelGenerated;
import beltavia.system.MsAbstractComboBox;
import beltavia.system.MsComboBox;
import beltavia.system.MsFrame;
import beltavia.system.ParameterHashtable;

public class EinFarbmakroPanel extends EinFarbmakroPanelGenerated {

	// true while fillWith is loading data into the fields
	protected boolean filling;

	public EinFarbmakroPanel() {
		super();
	}

	/**
	 * Stores the frame as parent, sets a 770 by 220 initial size and then builds the fields; the
	 * no-argument constructor only calls super and builds nothing.
	 */
	public EinFarbmakroPanel(MsFrame frame) {
		this();
		parent = frame;
		setInitialSize(770, 220);
		initComponents();
	}

	/**
	 * Raises filling only around the superclass load, so code that checks it can tell values set
	 * by loading from values the user typed.
	 */
	public void fillWith(ParameterHashtable data) {
		filling = true;
		super.fillWith(data); 		
		filling = false;
	}

	/**
	 * Casts the owning frame, so a panel placed in any other frame type fails here with a
	 * ClassCastException.
	 */
	public FarbenMakrosFrame getFarbenMakrosFrame() {
		return (FarbenMakrosFrame) getFrame();
	}

	/**
	 * Each percentage field sits between appendNextField and restorePosition right after its
	 * colour dropdown, which pairs every colour with its share; fill runs last, once all fields
	 * exist.
	 */
	public void initComponents() {
		setLayout(null);
		newBorder("");
		setColumnPixelWidth(new int[] { 100, 150, 100, 100, 100, 100 });
		zugeordneterFarbfaecher = newDropDownList("Farbfächer");
		makroname = newText("Makroname");
		ersteEinzelfarbe = newDropDownList("1. Einzelfarbe");
		appendNextField();
			prozentanteilAnMakro = newFixedDecimal("Anteil in %");
		restorePosition();
		zweiteEinzelfarbe = newDropDownList("2. Einzelfarbe");
		appendNextField();
			prozentanteilAnMakro1 = newFixedDecimal("Anteil in %");
		restorePosition();
		zweiteEinzelfarbe1 = newDropDownList("3. Einzelfarbe");
		appendNextField();
			prozentanteilAnMakro2 = newFixedDecimal("Anteil in %");
		restorePosition();
		vierteEinzelfarbe = newDropDownList("4. Einzelfarbe");
		appendNextField();
			prozentanteilAnMakro3 = newFixedDecimal("Anteil in %");
		restorePosition();
		fill();
	}

	/**
	 * Builds the same fields, but narrows the second column to 50 pixels before each percentage
	 * field and widens it back to 150 before the next dropdown.
	 */
	public void initComponents_bakup() {
		setLayout(null);
		newBorder("");
		setColumnPixelWidth(new int[] { 100, 150, 100, 100, 100, 100 });
		zugeordneterFarbfaecher = newDropDownList("Farbfächer");
		makroname = newText("Makroname");
		ersteEinzelfarbe = newDropDownList("1. Einzelfarbe");
		appendNextField();
		restorePosition();
		setColumnPixelWidth(new int[] { 100, 50, 100, 100, 100, 100 });
			prozentanteilAnMakro = newFixedDecimal("Anteil in %");
		setColumnPixelWidth(new int[] { 100, 150, 100, 100, 100, 100 });
		zweiteEinzelfarbe = newDropDownList("2. Einzelfarbe");
		appendNextField();
		restorePosition();
		setColumnPixelWidth(new int[] { 100, 50, 100, 100, 100, 100 });
			prozentanteilAnMakro1 = newFixedDecimal("Anteil in %");
		setColumnPixelWidth(new int[] { 100, 150, 100, 100, 100, 100 });
		zweiteEinzelfarbe1 = newDropDownList("3. Einzelfarbe");
		appendNextField();
		restorePosition();
		setColumnPixelWidth(new int[] { 100, 50, 100, 100, 100, 100 });
			prozentanteilAnMakro2 = newFixedDecimal("Anteil in %");
		setColumnPixelWidth(new int[] { 100, 150, 100, 100, 100, 100 });
		vierteEinzelfarbe = newDropDownList("4. Einzelfarbe");
		appendNextField();
		restorePosition();
		setColumnPixelWidth(new int[] { 100, 50, 100, 100, 100, 100 });
			prozentanteilAnMakro3 = newFixedDecimal("Anteil in %");
		fill();
	}

	/**
	 * Standalone launch that shows the panel alone in a bare MsFrame and prints its toString.
	 */
	public static void main(String args[]) {
		MsFrame frame = new MsFrame();
		EinFarbmakroPanel dummy = new EinFarbmakroPanel(frame);
		System.out.println("Dummy: " + dummy.toString());
		frame.addPanel(dummy);
		frame.start();
	}

/**
 * Handles a change of the Farbfächer dropdown by comparing the source with that dropdown's
 * JComponent; any other source goes to the superclass.
 */
public void actionPerformed(Object comp) {

	 if (comp == zugeordneterFarbfaecher.getJComponent()) {
		// The description lists type and key in pairs, here two NamedObjectId entries, and the two
		// puts below fill exactly those keys.
		ParameterHashtable input = new ParameterHashtable(
				new String[] {
					"NamedObjectId", "zugeordneterFarbfaecher",
					"NamedObjectId", "farbenmakro" });
		input.putNamedObjectId(
			"zugeordneterFarbfaecher",
			((MsComboBox) zugeordneterFarbfaecher).getValue());
		input.putNamedObjectId("farbenmakro",
			getFarbenMakrosFrame().getAusgewähltenFarbenMakro());
		// One round trip to the frame supplies everything below; all four colour dropdowns get the
		// same farbnummernDesAktuellenFaechers list before their own selected value is set.
		ParameterHashtable output =
			getFarbenMakrosFrame().getNewData(input);

		((MsAbstractComboBox) ersteEinzelfarbe).contents(output
			.getNamedObjectIds("farbnummernDesAktuellenFaechers"));
		((MsAbstractComboBox) ersteEinzelfarbe).setValue(output
			.getNamedObjectId("ersteEinzelfarbe"));
		((MsAbstractComboBox) zweiteEinzelfarbe).contents(output
			.getNamedObjectIds("farbnummernDesAktuellenFaechers"));
		((MsAbstractComboBox) zweiteEinzelfarbe).setValue(output
			.getNamedObjectId("zweiteEinzelfarbe"));
		((MsAbstractComboBox) zweiteEinzelfarbe1).contents(output
			.getNamedObjectIds("farbnummernDesAktuellenFaechers"));
		((MsAbstractComboBox) zweiteEinzelfarbe1).setValue(output
			.getNamedObjectId("zweiteEinzelfarbe1"));
		((MsAbstractComboBox) vierteEinzelfarbe).contents(output
			.getNamedObjectIds("farbnummernDesAktuellenFaechers"));
		((MsAbstractComboBox) vierteEinzelfarbe).setValue(output
			.getNamedObjectId("vierteEinzelfarbe"));
			
		
		// The percentage keys start with a capital P, unlike the field names, so they must match
		// what getNewData returns.
		prozentanteilAnMakro.setValue(output.getFixedDecimal("ProzentanteilAnMakro"));
		prozentanteilAnMakro1.setValue(output.getFixedDecimal("ProzentanteilAnMakro1"));
		prozentanteilAnMakro2.setValue(output.getFixedDecimal("ProzentanteilAnMakro2"));
		prozentanteilAnMakro3.setValue(output.getFixedDecimal("ProzentanteilAnMakro3"));
	 } else {
		super.actionPerformed(comp);
	 }		
}
	}
