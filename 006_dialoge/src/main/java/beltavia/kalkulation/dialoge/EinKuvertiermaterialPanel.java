/*
 * Edit mask for an envelope material (Kuvertiermaterial). Short name, name, status and priority
 * are edited directly, while the attached formats appear in a single-selection table with buttons
 * to edit, add and delete formats, plus a Lieferinformation button. fillWith receives the data
 * described by getFillDataDescription, and getInput returns only the four fields of
 * getStoreDataDescription. The buttons take their object ids from getObjectIdForButton, and
 * deletion runs through the enclosing SpezifikationKuvertiermaterialFrame, so the panel has to sit
 * in that frame type.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.EinKuvertiermaterialPanelGenerated;
import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

/**
 * Diese Klasse stellt die Eingabemaske für Kuvertiermaterial bereit.
 * 
 * @see beltavia.system.ObjectId
 * @see beltavia.system.MsPanel
 * 
 */
public class EinKuvertiermaterialPanel extends EinKuvertiermaterialPanelGenerated
{
	/**
	 * Id of the purchasing material, overwritten from "einkaufsMaterialId" on every fillWith call.
	 */
	protected ObjectId einkaufsMaterial;

	/**
	 * Declared here rather than in the generated base class; it is created in initComponents, and
	 * its enabled state follows the format table in fillWith.
	 */
	protected MsButton formatEditieren;


	/**
	 * Konstruktoren
	 */
	public EinKuvertiermaterialPanel()
	{
	}

	public EinKuvertiermaterialPanel(MsFrame parent)
	{

		// Runs the empty default constructor first, then sets parent and size before
		// initComponents builds the fields and finishes with fill().
		this();

		this.parent = parent;
		setInitialSize(770,260);

		initComponents();
	} // Konstruktor EinKuvertiermaterialPanel


	public void enableButtonsDespiteOfBlocking()
	{
	    // Only this button is touched; all other controls keep their current enabled state.
	    lieferinformation.setEnabled(true);
	} // enableButtonsDespiteOfBlocking

	public void fillWith(ParameterHashtable data)
	{
		// The base class fills the generated fields first, so the format table already holds its
		// rows when the checks below read it.
		super.fillWith(data);

		einkaufsMaterial = data.getObjectId("einkaufsMaterialId");

		// Editing and deleting need a format row, so both buttons are disabled when the table is
		// empty; a material with zero formats gets both greyed out.
		formatEditieren.setEnabled(!kuvertiermaterialienformate.getTheData().isEmpty());
		format_löschen.setEnabled(!kuvertiermaterialienformate.getTheData().isEmpty());
	} // fillWith


	public String[] getFillDataDescription()
	{
		// Pairs of type name and key; unlike the store description, it also carries the choice
		// lists, the format table and the purchasing material id.
		return new String[]{
			"String", "kurznameKuvertiermaterial",
			"String", "nameKuvertiermaterial",
			"NamedObjectId", "statusLogischesMaterial",
			"NamedObjectIds", "alleStatiLogischesMaterial",
			"NamedObjectId", "prioritaetVorbelegungKalkulation",
			"NamedObjectIds", "allePrioritaeten",
			"NamedObjectId", "kuvertiermaterialienformate",
			"NamedObjectIds", "alleKuvertiermaterialienformate",
			"ObjectId", "einkaufsMaterialId"
		};
	} // getFillDataDescription


	public ParameterHashtable getInput()
	{
		// Only the four editable values are returned; the format table is changed through its own
		// buttons, not through this input.
		ParameterHashtable output = new ParameterHashtable(getStoreDataDescription());

		output.putString("kurznameKuvertiermaterial", kurznameKuvertiermaterial.getValue());
		output.putString("nameKuvertiermaterial", nameKuvertiermaterial.getValue());
		output.putNamedObjectId("statusLogischesMaterial", statusLogischesMaterial.getValue());
		output.putNamedObjectId("prioritaetVorbelegungKalkulation", prioritaetVorbelegungKalkulation.getValue());

		return output;
	} // getInput

	public MsTable getKuvertiermaterialienTable()
	{
		return getSpezifikationKuvertiermaterialFrame().getKuvertiermaterialienPanel().getControlBox();
	} // getKuvertiermaterialienTable

	public ObjectId getObjectIdForButton(MsButton button)
	{
		if (button == this.lieferinformation)
		{
			// Asks the frame for fresh data built from the current input and the selected format,
			// and takes the "lieferinformation" id from the answer; a row must be selected in the
			// format table.
			return getFrame().getNewData(getInput(), kuvertiermaterialienformate.getValue().getObjectId()).getObjectId("lieferinformation");
		} // if lieferinformation
		else if ((button == this.neues_Format) || (button == this.format_löschen))
		{
			// Auswahl aus der Kuvertiermaterialien-Tabelle des Frames
			return getKuvertiermaterialienTable().getValue().getObjectId();
		} // if neues_Format
		else if (button == this.formatEditieren)
		{
			// Editing uses the row selected in this panel's own format table, not the frame's
			// table.
			return kuvertiermaterialienformate.getValue().getObjectId();
		} // if formatEditieren
		else
		{
			return super.getObjectIdForButton(button);
		} // else
	} // getObjectIdForButton

	public SpezifikationKuvertiermaterialFrame getSpezifikationKuvertiermaterialFrame()
	{
		// Throws ClassCastException if the panel is placed in any other frame type.
		return (SpezifikationKuvertiermaterialFrame) getFrame();
	} // getSpezifikationKuvertiermaterialFrame

	public String[] getStoreDataDescription()
	{
		return new String[]{
			"String", "kurznameKuvertiermaterial",
			"String", "nameKuvertiermaterial",
			"NamedObjectId", "statusLogischesMaterial",
			"NamedObjectId", "prioritaetVorbelegungKalkulation"
		};
	} // getStoreDataDescription


	public MsTableColumns initColumns()
	{
		MsTableColumns col = new MsTableColumns();

		col.addColumn("Format","kuvertiermaterialienformat",24,"left");
		col.addColumn("Füllhöhe", "fuellhoeheKuvertiermaterial", 12, "left");
		col.addColumn("Gewicht", "gewichtKuvertiermaterial", 12, "left");

		return col;
	} // initColumns


	public void initComponents()
	{
	    setLayout(null);
	    newBorder("");
	    skipLine();
	    // Column widths are set again before each group of fields, so each call only shapes the
	    // components created after it.
	    setColumnPixelWidth(new int[] {100,180,100,100,100,100});

	    kurznameKuvertiermaterial = newText("Kurzname");
	    nameKuvertiermaterial = newText("Name");

	    setColumnPixelWidth(new int[] {100,180,100,100,100,100});

	    statusLogischesMaterial = newDropDownList("Status");

	    setColumnPixelWidth(new int[] {100,110,100,100,100,100});

	    prioritaetVorbelegungKalkulation = newDropDownList("Priorität");

	    setColumnPixelWidth(new int[] {470,260,100,100,100,100});

	    setColumnTop(1);

	    kuvertiermaterialienformate = newTable(1,5,initColumns());
	    // Single selection makes getValue yield one format row, which the edit, delete and
	    // Lieferinformation actions read.
	    kuvertiermaterialienformate.singleSelection();

	    skipLine();

	    setColumnPixelWidth(new int[] {510,200,100,100,100,100});

	    formatEditieren = newButton("Format editieren","PackformatBearbeiten");
	    neues_Format = newButton("neues Packformat","NeuesPackformatKuvertiermaterial");
	    format_löschen = newButton("Format löschen","loeschen");
	    lieferinformation = newButton("Lieferinformation","EinkaufLieferinformationsdaten");

	    // Loads the components only after all of them have been created.
	    fill();
	}


	public static void main(String args[])
	{
		// Standalone start for trying the mask in a plain MsFrame.
		MsFrame frame = new MsFrame();

		EinKuvertiermaterialPanel dummy = new EinKuvertiermaterialPanel(frame);

		System.out.println("Dummy: " + dummy.toString());

		frame.addPanel(dummy);
		frame.start();
	} // main

	public void actionPerformed(Object objekt)
	{
		// Ausgewähltes Format löschen
		if (objekt == this.format_löschen.getJComponent()) {
			// Deletes the format selected in this panel's own table through the frame, passing the
			// text "Format" along with its id.
			getSpezifikationKuvertiermaterialFrame().deleteObject(kuvertiermaterialienformate.getValue().getObjectId(), "Format");
		} // if format_löschen
		else {
			super.actionPerformed(objekt);
		} // else
	} // actionPerformed

}	// class
