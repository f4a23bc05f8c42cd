/*
 * Edit mask for a packaging material (Packmaterial). It shows short name, name, status and
 * priority as input fields and the material's formats in a single-selection table, with buttons to
 * edit, add and delete a format and to open the Lieferinformation. fillWith loads everything
 * listed in getFillDataDescription, while getInput sends back only the four values of
 * getStoreDataDescription. Button ids come from getObjectIdForButton; deletion goes through the
 * enclosing SpezifikationPackmaterialFrame, which the panel therefore needs as its frame.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.EinPackmaterialPanelGenerated;
import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

/**
 * Diese Klasse stellt die Eingabemaske für Packmaterial bereit.
 * 
 * @see beltavia.system.ObjectId
 * @see beltavia.system.MsPanel
 * 
 */
public class EinPackmaterialPanel extends EinPackmaterialPanelGenerated
{
	/**
	 * Id of the purchasing material, replaced from "einkaufsMaterialId" on each fillWith call.
	 */
	protected ObjectId einkaufsMaterial;

	/**
	 * Declared in this class rather than the generated base; created in initComponents and enabled
	 * in fillWith.
	 */
	protected MsButton formatEditieren;


	/**
	 * Konstruktoren
	 */
	public EinPackmaterialPanel()
	{
	}

	public EinPackmaterialPanel(MsFrame parent)
	{

		// The default constructor runs first; parent and size are set before initComponents
		// creates and fills the fields.
		this();

		this.parent = parent;
		setInitialSize(770,260);

		initComponents();
	} // Konstruktor EinPackmaterialPanel


	public void enableButtonsDespiteOfBlocking()
	{
	    // Only the Lieferinformation button is switched on; nothing else changes.
	    lieferinformation.setEnabled(true);
	} // enableButtonsDespiteOfBlocking

	public void fillWith(ParameterHashtable data)
	{
		// The base class fills the generated fields first, so the format table is populated before
		// its emptiness is checked below.
		super.fillWith(data);

		einkaufsMaterial = data.getObjectId("einkaufsMaterialId");

		// With zero format rows there is nothing to edit or delete, so both buttons are disabled;
		// one or more rows enable both.
		formatEditieren.setEnabled(!packmaterialienformate.getTheData().isEmpty());
		format_löschen.setEnabled(!packmaterialienformate.getTheData().isEmpty());
	} // fillWith


	public String[] getFillDataDescription()
	{
		// Type name and key pairs; besides the editable fields, it brings the choice lists, the
		// format table and the purchasing material id.
		return new String[]{
			"String", "kurznamePackmaterial",
			"String", "namePackmaterial",
			"NamedObjectId", "statusLogischesMaterial",
			"NamedObjectIds", "alleStatiLogischesMaterial",
			"NamedObjectId", "prioritaetVorbelegungKalkulation",
			"NamedObjectIds", "allePrioritaeten",
			"NamedObjectId", "packmaterialienformate",
			"NamedObjectIds", "allePackmaterialienformate",
			"ObjectId", "einkaufsMaterialId"
		};
	} // getFillDataDescription


	public ParameterHashtable getInput()
	{
		// Only the four editable values go into the output; formats are handled through their
		// buttons.
		ParameterHashtable output = new ParameterHashtable(getStoreDataDescription());

		output.putString("kurznamePackmaterial", kurznamePackmaterial.getValue());
		output.putString("namePackmaterial", namePackmaterial.getValue());
		output.putNamedObjectId("statusLogischesMaterial", statusLogischesMaterial.getValue());
		output.putNamedObjectId("prioritaetVorbelegungKalkulation", prioritaetVorbelegungKalkulation.getValue());

		return output;
	} // getInput

	public ObjectId getObjectIdForButton(MsButton button)
	{
		if (button == this.lieferinformation)
		{
			// Builds fresh data in the frame from the current input and the selected format, and
			// reads the "lieferinformation" id from it; a format row must be selected.
			return getFrame().getNewData(getInput(), packmaterialienformate.getValue().getObjectId()).getObjectId("lieferinformation");
		} // if lieferinformation
		else if ((button == this.neues_Format) || (button == this.format_löschen))
		{
			// Auswahl aus der Packmaterialien-Tabelle des Frames
			return getPackmaterialienTable().getValue().getObjectId();
		} // if neues_Format
		else if (button == this.formatEditieren)
		{
			// Editing takes the row selected in this panel's own format table.
			return packmaterialienformate.getValue().getObjectId();
		} // if formatEditieren
		else
		{
			return super.getObjectIdForButton(button);
		} // else
	} // getObjectIdForButton


	public MsTable getPackmaterialienTable()
	{
		// Table of the frame's Packmaterialien panel, used for the new-format and delete button
		// ids.
		return getSpezifikationPackmaterialFrame().getPackmaterialienPanel().getControlBox();
	} // getPackmaterialienTable

	public SpezifikationPackmaterialFrame getSpezifikationPackmaterialFrame()
	{
		// Throws ClassCastException when the panel sits in any other frame type.
		return (SpezifikationPackmaterialFrame) getFrame();
	} // getSpezifikationPackmaterialFrame

	public String[] getStoreDataDescription()
	{
		return new String[]{
			"String", "kurznamePackmaterial",
			"String", "namePackmaterial",
			"NamedObjectId", "statusLogischesMaterial",
			"NamedObjectId", "prioritaetVorbelegungKalkulation"
		};
	} // getStoreDataDescription


	public MsTableColumns initColumns()
	{
		MsTableColumns col = new MsTableColumns();

		col.addColumn("Format","packmaterialienfuellformat",24,"left");
		col.addColumn("Gewicht", "packmaterialienGewicht", 12, "left");

		return col;
	} // initColumns


	public void initComponents()
	{
	    setLayout(null);
	    newBorder("");
	    skipLine();

	    // Widths are reset before each group, so each call affects only the components created
	    // after it.
	    setColumnPixelWidth(new int[] {100,180,100,100,100,100});

	    kurznamePackmaterial = newText("Kurzname");
	    namePackmaterial = newText("Name");

	    setColumnPixelWidth(new int[] {100,180,100,100,100,100});

	    statusLogischesMaterial = newDropDownList("Status");

	    setColumnPixelWidth(new int[] {100,110,100,100,100,100});

	    prioritaetVorbelegungKalkulation = newDropDownList("Priorität");

	    setColumnPixelWidth(new int[] {490,240,100,100,100,100});

	    setColumnTop(1);

	    packmaterialienformate = newTable(1,5,initColumns());
	    // Single selection gives getValue one format row, which the edit, delete and
	    // Lieferinformation actions use.
	    packmaterialienformate.singleSelection();

	    skipLine();

	    setColumnPixelWidth(new int[] {520,200,100,100,100,100});

	    formatEditieren = newButton("Format editieren","PackformatBearbeiten",1,6);
	    neues_Format = newButton("neues Packformat","NeuesPackformatPackmaterial");
	    format_löschen = newButton("Format löschen","löschen");
	    lieferinformation = newButton("Lieferinformation","EinkaufLieferinformationsdaten");

	    // Loads the components only after all of them exist.
	    fill();
	}


	public static void main(String args[])
	{
		// Standalone start for trying the mask in a plain MsFrame.
		MsFrame frame = new MsFrame();

		EinPackmaterialPanel dummy = new EinPackmaterialPanel(frame);

		System.out.println("Dummy: " + dummy.toString());

		frame.addPanel(dummy);
		frame.start();
	} // main

	public void actionPerformed(Object objekt)
	{
		// Ausgewähltes Format löschen
		if (objekt == this.format_löschen.getJComponent()) {
			// Deletes the format selected in this panel's own table through the frame, passing the
			// text "Format" with its id; other events go to the base class.
			getSpezifikationPackmaterialFrame().deleteObject(packmaterialienformate.getValue().getObjectId(), "Format");
		} // if format_löschen
		else {
			super.actionPerformed(objekt);
		} // else
	} // actionPerformed
}	// class
