/*
 * Edit mask for one component of a colour mixture: a colour fan (Farbfächer) chosen from a
 * drop-down, a colour number, the gram share, and the resulting colour name shown as information.
 * fillWith loads the choices and values. getInput packs the editable values together with the
 * mixture currently selected in the enclosing DruckfarbenFarbmischungFrame. modifyUpdate sends
 * that input to the frame to refresh the colour name, so the panel must be hosted in that frame
 * type.
 */
package beltavia.kalkulation.dialoge;

import javax.swing.event.DocumentEvent;

import beltavia.kalkulation.dialoge.generated.EinMischungsbestandteilPanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.ParameterHashtable;

/**
 * Mit dieser Klasse wird die Eingabemaske zur Auswahl eines
 * Farbfächers, einer Farbnummer und deren Grammanteil an einer
 * Farbmischung bereitgestellt.
 * 
 * @see beltavia.system.ObjectId
 * @see beltavia.system.MsPanel
 * 
 */
public class EinMischungsbestandteilPanel extends EinMischungsbestandteilPanelGenerated
{

	/**
	 * Konstruktoren
	 */
	public EinMischungsbestandteilPanel()
	{
	}

	public EinMischungsbestandteilPanel(MsFrame parent)
	{

		this();

		this.parent = parent;
		setInitialSize(770,140);

		initComponents();
	} // Konstruktor EinMischungsbestandteilPanel


	public void fillWith(ParameterHashtable data)
	{
		// The choice list is loaded before the value is set, so the selected fan is one of the
		// offered entries.
		zugeordneterFarbfaecher.contents(data.getNamedObjectIds("alleFarbfaecher"));
		zugeordneterFarbfaecher.setValue(data.getNamedObjectId("ZugeordneterFarbfaecher"));
		farbbezeichnung.setValue(data.getString("Farbbezeichnung"));
		grammanteilAnFarbmischung.setValue(data.getFixedDecimal("GrammanteilAnFarbmischung"));
		farbnummerAktuellerFaecher.setValue(data.getString("FarbnummerAktuellerFaecher"));
	} // fillWith

	public DruckfarbenFarbmischungFrame getDruckfarbenFarbmischungFrame()
	{
		return (DruckfarbenFarbmischungFrame) getFrame();
	} // getDruckfarbenFarbmischungFrame

	public ParameterHashtable getInput()
	{
		ParameterHashtable output = new ParameterHashtable(getStoreDataDescription());

		output.putNamedObjectId("zugeordneterFarbfaecher", zugeordneterFarbfaecher.getValue());
		output.putString("farbnummerAktuellerFaecher", farbnummerAktuellerFaecher.getValue());
		output.putFixedDecimal("grammanteilAnFarbmischung", grammanteilAnFarbmischung.getValue());
		// The mixture comes from the frame, not from this panel, which ties the component to the
		// mixture selected there.
		output.putNamedObjectId("farbmischung", getDruckfarbenFarbmischungFrame().getAusgewählteFarbmischung());

		return output;
	} // getInput


	public String[] getStoreDataDescription()
	{
		return new String[]{
			"NamedObjectId", "zugeordneterFarbfaecher",
			"String", "farbnummerAktuellerFaecher",
			"FixedDecimal", "grammanteilAnFarbmischung",
			"NamedObjectId", "farbmischung"
		};
	} // getStoreDataDescription


	public void initComponents()
	{
		setLayout(null);

		newBorder("");
		setColumnPixelWidth(new int[] {180,170,100,100,100,100});
		skipLine();

		zugeordneterFarbfaecher = newDropDownList("Farbfächer");
		farbnummerAktuellerFaecher = newText("Nummer");

		// The Bezeichnung info field is appended after the number field; restorePosition and the
		// new column widths then set up the placement of the gram field.
		appendNextField();

		farbbezeichnung = newInfo("Bezeichnung");

		restorePosition();
		setColumnPixelWidth(new int[] {180,150,100,100,100,100});

		grammanteilAnFarbmischung = newFixedDecimal("Anteil in Gramm");

		fill();
	} // initComponents

	public static void main(String args[])
	{
		MsFrame frame = new MsFrame();

		EinMischungsbestandteilPanel dummy = new EinMischungsbestandteilPanel(frame);

		System.out.println("Dummy: " + dummy.toString());

		frame.addPanel(dummy);
		frame.start();
	} // main

	public void insertUpdate(DocumentEvent ev)
	{
		super.insertUpdate(ev);
	} // insertUpdate

	public void modifyUpdate(DocumentEvent ev)
	{
		// Sends the current input to the frame and shows the colour name from its answer, so a
		// changed fan or number is reflected in Bezeichnung.
		updateFarbbezeichnung(getFrame().getNewData(getInput()));
	} // modifyUpdate

	public void removeUpdate(DocumentEvent ev)
	{
		// Removal is handled exactly like insertion, which only passes the event on to the base
		// class.
		insertUpdate(ev);
	} // removeUpdate

	public void updateFarbbezeichnung(ParameterHashtable data)
	{
		// Only the colour name is taken from the answer; any other keys in it are ignored.
		farbbezeichnung.setValue(data.getString("Farbbezeichnung"));
	} // updateFarbbezeichnung

}	// class
