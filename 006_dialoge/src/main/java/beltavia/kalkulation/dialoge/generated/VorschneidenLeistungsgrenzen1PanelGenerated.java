/*
 * Panel for the capacity limits of pre-cutting: a minimum and a maximum format field and an
 * integer field for the maximum stack height in millimetres. fillWith loads the three values from
 * a ParameterHashtable, and getInput writes them back under lowercase keys. Both description
 * methods list the same three type and name pairs in the same order. initComponents must create
 * the fields before any filling or reading.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.IntTextField;
import beltavia.system.MsFormatField;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class VorschneidenLeistungsgrenzen1PanelGenerated extends MsPanel {

	/* Variablendeklarationen */

	protected MsFormatField minimalesFormat;
	protected MsFormatField maximalesFormat;
	protected IntTextField maximaleStapelhoehe;

	/* Konstruktoren */

	public VorschneidenLeistungsgrenzen1PanelGenerated() {
	}

	public VorschneidenLeistungsgrenzen1PanelGenerated(MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize(396,240);
		this.initComponents();
	}

	public void fillWith(ParameterHashtable t) {
		// The keys read here are capitalized; getInput and the descriptions use lowercase names.
		minimalesFormat.setValue(t.getFormat("MinimalesFormat"));
		maximalesFormat.setValue(t.getFormat("MaximalesFormat"));
		maximaleStapelhoehe.setValue(t.getInteger("MaximaleStapelhoehe"));
		
	}

	public String[] getFillDataDescription() {
		// Three pairs, six entries, identical to getStoreDataDescription, so loading and storing
		// cover the same fields.
		String[] ret = {   // Reihenfolge der unteren Variablen
			"Format",
			"minimalesFormat",
			"Format",
			"maximalesFormat",
			"Integer",
			"maximaleStapelhoehe",
	  };
		return ret;
	}

	public ParameterHashtable getInput() {
		ParameterHashtable t = new ParameterHashtable(getStoreDataDescription());
		// Writes the fields in the order the store description lists them.
		t.putFormat("minimalesFormat",minimalesFormat.getValue());
		t.putFormat("maximalesFormat",maximalesFormat.getValue());
		t.putInteger("maximaleStapelhoehe",maximaleStapelhoehe.getValue());
		return t;
	}

	public String[] getStoreDataDescription() {
		String[] ret = {
			"Format",
			"minimalesFormat",
			"Format",
			"maximalesFormat",
			"Integer",
			"maximaleStapelhoehe",
		};
		return ret;
	}

	/* Initialisierungsroutine */

	public void initComponents() {
		this.setLayout(null);
		newBorder("");
		setColumnPixelWidth(new int[] {100,150,100,100,100,100});

		minimalesFormat = newFormat("min. Format");
		// The maximum format is placed with appendNextField and the saved position is restored
		// afterwards, so the stack-height field is laid out from the position after the minimum
		// format.
		appendNextField();
		maximalesFormat = newFormat("max. Format");
		restorePosition();
		// The label gives the unit: the value is a height in millimetres.
		maximaleStapelhoehe = newIntegerField("max. Stapelh\u00f6he  mm");
		fill();
	}

	public static void main(String args[] ) {
		MsFrame frame = new MsFrame();
		VorschneidenLeistungsgrenzen1PanelGenerated dummy = new VorschneidenLeistungsgrenzen1PanelGenerated(frame);
		System.out.println("Dummy: " + dummy.toString());
		frame.addPanel(dummy);
		frame.start();
	}
}
