/*
 * Panel for the "Diverses" tab, which holds three plate-type lists, a maximum paper-roll diameter
 * and four integer quality levels. initComponents builds the fields row by row on a column grid.
 * fillWith first loads the selectable plates into the lists and then the current values, and
 * getInput packs the edited values into a ParameterHashtable under named keys. fillWith has to run
 * after initComponents, because it writes into the fields that initComponents creates.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.EndlosDiverses1PanelGenerated;
import beltavia.system.MsAbstractComboBox;
import beltavia.system.MsComboBox;
import beltavia.system.MsFrame;
import beltavia.system.MsStaticField;
import beltavia.system.ParameterHashtable;

public class EndlosDiverses1Panel extends EndlosDiverses1PanelGenerated {

	public EndlosDiverses1Panel() {
		super();
	}

	/**
	 * The parent has to be set before initComponents, which runs last so that the fields are built
	 * at the 760 by 330 size.
	 */
	public EndlosDiverses1Panel(MsFrame theParent) {
		this();
		this.parent = theParent;
		this.setInitialSize(760, 330);
		this.initComponents();
	}

	// für Testzwecke
	public static void main(String args[]) {
		MsFrame frame = new MsFrame();
		EndlosDiverses1Panel thePanel = new EndlosDiverses1Panel(frame);
		System.out.println("Dummy: " + thePanel.toString());
		frame.addPanel(thePanel);
		frame.start();
	}

	public void initComponents() {
		this.setLayout(null);

		this.skipLine();
		// The six widths apply to the three plate lists that follow, with each list taking a
		// 100-pixel label and a 200-pixel field.
		this.setColumnPixelWidth(new int[] { 100, 200, 100, 100, 100, 100 });
		titelDruckplatten = this.newInfo("Druckplatten");
		positivDruckplatte = this.newDropDownList("positiv");
		einseitigeNegativDruckplatte = this.newDropDownList("negativ");
		computerToPlateDruckplatte = this.newDropDownList("CtP");

		// The grid is widened to 220 pixels for the first column so that the long diameter label
		// fits in front of its 90-pixel field.
		this.setColumnPixelWidth(new int[] { 220, 90, 100, 100, 100, 100 });

		this.skipLine();
		maximalerPapierrollendurchmesser = this
				.newFixedDecimal("max. Papierrollendurchmesser cm");

		this.skipLine();
		this.setColumnPixelWidth(new int[] { 500, 10 });
		// This creates a label-less static field across a 500-pixel column, and fillWith sets its
		// text from the "TitelQualitaet" key.
		titelQualitaet = this.newInfoBasic();

		// The four quality fields share one line: "einfach" takes columns 0 and 1 (50 and 60
		// pixels), and each later field starts two columns further on, with a 90-pixel label and a
		// 60-pixel field.
		this.setColumnPixelWidth(new int[] { 50, 60, 90, 60, 90, 60, 90, 60, 90,
				60, 1, 1, 1, 1, 1 ,1 ,1 ,1 ,1});
		qualitaetsstufeEinfach = this.newIntegerField("einfach");
		// appendNextField keeps the next field on the same line, and setColumn chooses its
		// starting column. The same pattern repeats for columns 4 and 6.
		this.appendNextField();
		this.setColumn(2);
		// The leading spaces push the label text further into its 90-pixel column.
		qualitaetsstufeNormal = this.newIntegerField("               normal");
		this.appendNextField();
		this.setColumn(4);
		qualitaetsstufeHoch = this.newIntegerField("                 hoch");
		this.appendNextField();
		this.setColumn(6);
		qualitaetsstufeSehrHoch = this
				.newIntegerField("          sehr hoch");

		this.fill();
	}

	public String getName() {
		return "Diverses";
	}

	@SuppressWarnings("unchecked")
	public ParameterHashtable getInput() {
		// The table is built with the store data description, and the values are then added under
		// the keys that storing expects.
		ParameterHashtable theParams = new ParameterHashtable(this
				.getStoreDataDescription());
		// Each list is cast to MsComboBox to read the named-object id of its current selection.
		theParams.putNamedObjectId("positivDruckplatte",
				((MsComboBox) positivDruckplatte).getValue());
		theParams.putNamedObjectId("einseitigeNegativDruckplatte",
				((MsComboBox) einseitigeNegativDruckplatte).getValue());
		theParams.putNamedObjectId("computerToPlateDruckplatte",
				((MsComboBox) computerToPlateDruckplatte).getValue());
		theParams.putFixedDecimal("maximalerPapierrollendurchmesser",
				maximalerPapierrollendurchmesser.getValue());
		// The quality levels are put as integers, one key for each level field.
		theParams.putInteger("qualitaetsstufeEinfach", qualitaetsstufeEinfach.getValue());
		theParams.putInteger("qualitaetsstufeNormal", qualitaetsstufeNormal.getValue());
		theParams.putInteger("qualitaetsstufeHoch", qualitaetsstufeHoch.getValue());
		theParams.putInteger("qualitaetsstufeSehrHoch", qualitaetsstufeSehrHoch.getValue());
		return theParams;
	}

	/**
	 * For each plate list, contents loads all the selectable plates before setValueAlsoWithDefault
	 * picks the current one, so the selection is chosen from the list that was just loaded.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void fillWith(ParameterHashtable input) {
		((MsStaticField) titelDruckplatten).setValue(
				input.getString("TitelDruckplatten"));
		((MsAbstractComboBox) positivDruckplatte).contents(
				input.getNamedObjectIds("allePositivDruckplatten"));
		((MsAbstractComboBox) positivDruckplatte).setValueAlsoWithDefault(
				input.getNamedObjectId("PositivDruckplatte"));
		((MsAbstractComboBox) einseitigeNegativDruckplatte).contents(
				input.getNamedObjectIds("alleEinseitigennegativDruckplatten"));
		((MsAbstractComboBox) einseitigeNegativDruckplatte).setValueAlsoWithDefault(
				input.getNamedObjectId("EinseitigeNegativDruckplatte"));
		((MsAbstractComboBox) computerToPlateDruckplatte).contents(
				input.getNamedObjectIds("alleComputerToPlateDruckplatten"));
		((MsAbstractComboBox) computerToPlateDruckplatte).setValueAlsoWithDefault(
				input.getNamedObjectId("ComputerToPlateDruckplatte"));
		// The diameter is taken as a fixed decimal, matching the type that getInput writes back.
		maximalerPapierrollendurchmesser.setValue(input.getFixedDecimal("MaximalerPapierrollendurchmesser"));

		((MsStaticField) titelQualitaet).setValue(input.getString("TitelQualitaet"));
		// The four levels are read as integers from their own capitalised keys.
		qualitaetsstufeEinfach.setValue(input.getInteger("QualitaetsstufeEinfach"));
		qualitaetsstufeNormal.setValue(input.getInteger("QualitaetsstufeNormal"));
		qualitaetsstufeHoch.setValue(input.getInteger("QualitaetsstufeHoch"));
		qualitaetsstufeSehrHoch.setValue(input.getInteger("QualitaetsstufeSehrHoch"));
	}
}
