/*
 * Panel for the quality levels of pre-cutting. It shows an info line and four integer fields:
 * einfach, normal, hoch and sehr hoch. fillWith copies values from a ParameterHashtable into the
 * fields. getInput reads the fields back under lowercase keys. The two description methods give
 * the type and name pairs for loading and storing. initComponents must run before fillWith or
 * getInput, since both dereference the fields it creates.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.IntTextField;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class VorschneidenDiverses1PanelGenerated extends MsPanel {

	/* Variablendeklarationen */

	protected MsInfoField titelQualitaet;
	protected IntTextField qualitaetsstufeEinfach;
	protected IntTextField qualitaetsstufeNormal;
	protected IntTextField qualitaetsstufeHoch;
	protected IntTextField qualitaetsstufeSehrHoch;

	/* Konstruktoren */

	public VorschneidenDiverses1PanelGenerated() {
	}

	public VorschneidenDiverses1PanelGenerated(MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize(396,240);
		this.initComponents();
	}

	public void fillWith(ParameterHashtable t) {
		// The lookup keys here start with a capital letter, while getInput and the descriptions
		// use lowercase names.
		titelQualitaet.setValue(t.getString("TitelQualitaet"));
		qualitaetsstufeEinfach.setValue(t.getInteger("QualitaetsstufeEinfach"));
		qualitaetsstufeNormal.setValue(t.getInteger("QualitaetsstufeNormal"));
		qualitaetsstufeHoch.setValue(t.getInteger("QualitaetsstufeHoch"));
		qualitaetsstufeSehrHoch.setValue(t.getInteger("QualitaetsstufeSehrHoch"));
		
	}

	public String[] getFillDataDescription() {
		// Alternates a type name and a field name: five pairs, ten entries, in the same order as
		// the assignments in fillWith.
		String[] ret = {   // Reihenfolge der unteren Variablen
			"String",
			"titelQualitaet",
			"Integer",
			"qualitaetsstufeEinfach",
		  "Integer",
			"qualitaetsstufeNormal",
		  "Integer",
			"qualitaetsstufeHoch",
		  "Integer",
			"qualitaetsstufeSehrHoch",
	  };
		return ret;
	}

	public ParameterHashtable getInput() {
		ParameterHashtable t = new ParameterHashtable(getStoreDataDescription());
		// The title is written too, although the store description lists only the four integers.
		t.putString("titelQualitaet",titelQualitaet.getValue());
		t.putInteger("qualitaetsstufeEinfach",qualitaetsstufeEinfach.getValue());
		t.putInteger("qualitaetsstufeNormal",qualitaetsstufeNormal.getValue());
		t.putInteger("qualitaetsstufeHoch",qualitaetsstufeHoch.getValue());
		t.putInteger("qualitaetsstufeSehrHoch",qualitaetsstufeSehrHoch.getValue());
		return t;
	}

	public String[] getStoreDataDescription() {
		// Four type and name pairs, eight entries, covering only the integer fields.
		String[] ret = {
			"Integer",
			"qualitaetsstufeEinfach",
		  "Integer",
			"qualitaetsstufeNormal",
		  "Integer",
			"qualitaetsstufeHoch",
		  "Integer",
			"qualitaetsstufeSehrHoch",
		};
		return ret;
	}

	/* Initialisierungsroutine */

	public void initComponents() {
		this.setLayout(null);
		newBorder("");
		setColumnPixelWidth(new int[] {100,150,100,100,100,100});

		// The heading says the levels are given in percent of the maximum possible performance, so
		// each field holds a percentage.
		titelQualitaet = (MsInfoField)newInfo("Qualit\u00e4tsstufen in % der max. m\u00f6glichen Leistung");

		qualitaetsstufeEinfach = newIntegerField("einfach");
		// Each of the three later fields is placed with appendNextField and followed by
		// restorePosition, so all three are laid out by the same step relative to the saved
		// position.
		appendNextField();
		qualitaetsstufeNormal = newIntegerField("normal");
		restorePosition();
		appendNextField();
		qualitaetsstufeHoch = newIntegerField("hoch");
		restorePosition();
		appendNextField();
		qualitaetsstufeSehrHoch = newIntegerField("sehr hoch");
		restorePosition();
		// Called after all fields exist, since the fill step writes into them.
		fill();
	}

	public static void main(String args[] ) {
		MsFrame frame = new MsFrame();
		VorschneidenDiverses1PanelGenerated dummy = new VorschneidenDiverses1PanelGenerated(frame);
		System.out.println("Dummy: " + dummy.toString());
		frame.addPanel(dummy);
		frame.start();
	}
}
