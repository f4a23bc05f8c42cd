/*
 * Shows a quality-level drop-down and two read-only info fields, and moves their data in and out
 * through ParameterHashtable. The constructor sets the parent and size, then initComponents builds
 * the fields and ends with fill(). getFillDataDescription names what the panel is filled with.
 * fillWith copies the list of levels, the selected level and two time strings into the widgets.
 * getInput packs the current values into a table built from getStoreDataDescription.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsAbstractComboBox;
import beltavia.system.MsComboBox;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.MsLabel;
import beltavia.system.MsPanel;
import beltavia.system.MsStaticField;
import beltavia.system.ParameterHashtable;

public class EndlosDruckarbeitenEinrichtenPanelGenerated extends MsPanel
{
	protected MsDropDownList qualitaetsstufenEinrichteAVG;
	protected MsInfoField gesamtEinrichtezeit, durchQualitaetVerursachteMehrzeit;

	// Dummy-default-Constructor
	public EndlosDruckarbeitenEinrichtenPanelGenerated()
	{
	}

	// normaler Constructor
	public EndlosDruckarbeitenEinrichtenPanelGenerated(MsFrame parent)
	{
		this();
		// Parent and size are set before initComponents runs, so the fields and the fill() call at
		// its end are built on a panel that already has both.
		this.parent = parent;
		setInitialSize(396, 240);
		initComponents();
	}

	public static void main(String sdf[])
	{
		// Dummy-Startup
		MsFrame maf = new MsFrame();
		EndlosDruckarbeitenEinrichtenPanelGenerated mip = new EndlosDruckarbeitenEinrichtenPanelGenerated(maf);
		System.out.println("Dummy: " + mip.toString());
		maf.addPanel(mip);
		maf.start();
	}

	public void initComponents()
	{
		setLayout(null);
		newBorder("");
		int columns[] = { 100, 150, 100, 100, 100, 100 };
		setColumnPixelWidth(columns);

		qualitaetsstufenEinrichteAVG = newDropDownList("Qualität");
		appendNextField();
		gesamtEinrichtezeit = newInfo("Einrichtezeit");
		// Field creation and these position calls run strictly in this order; moving or dropping
		// one changes where the next info field is placed.
		restorePosition();
		appendNextField();
		durchQualitaetVerursachteMehrzeit = newInfo("incl. Erschwernis");

		restorePosition();
		fill();
	}

	public  String[] getFillDataDescription()
	{
		// Read as type/key pairs, four pairs here; the "NamedObjectIds" pair supplies the list
		// that fillWith loads as the drop-down's choices.
		return new String[] {
			"NamedObjectId", "qualitaetsstufenEinrichteAVG", "NamedObjectIds", "alleQualitaetsstufen",
			"String", "gesamtEinrichtezeit", "String", "durchQualitaetVerursachteMehrzeit"
			};
	}

	public  String[] getStoreDataDescription()
	{
		return new String[] {
			"NamedObjectId", "qualitaetsstufenEinrichteAVG"
			};
	}

	public void fillWith(ParameterHashtable data)
	{
		((MsAbstractComboBox)this.qualitaetsstufenEinrichteAVG).contents(data.getNamedObjectIds("alleQualitaetsstufen"));
		((MsAbstractComboBox)this.qualitaetsstufenEinrichteAVG).setValue(data.getNamedObjectId("QualitaetsstufenEinrichteAVG"));
		((MsStaticField)this.gesamtEinrichtezeit).setValue(data.getString("GesamtEinrichtezeit"));
		((MsStaticField)this.durchQualitaetVerursachteMehrzeit).setValue(data.getString("DurchQualitaetVerursachteMehrzeit"));
	}

	public ParameterHashtable getInput()
	{
		ParameterHashtable data = new ParameterHashtable(getStoreDataDescription());
		data.putNamedObjectId("qualitaetsstufenEinrichteAVG", ((MsComboBox)this.qualitaetsstufenEinrichteAVG).getValue());
		data.putString("gesamtEinrichtezeit", ((MsLabel)this.gesamtEinrichtezeit).getValue());
		data.putString("durchQualitaetVerursachteMehrzeit", ((MsLabel)this.durchQualitaetVerursachteMehrzeit).getValue());

		return data;
	}

}
