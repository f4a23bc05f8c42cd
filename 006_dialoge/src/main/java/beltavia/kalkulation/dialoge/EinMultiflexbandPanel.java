/*
 * Edit mask for a multiflex band with short name, name, status and priority fields and a
 * Lieferinformation button. fillWith loads the values listed in getFillDataDescription and keeps
 * the purchasing material id. getObjectIdForButton hands out that id for the Lieferinformation
 * button. getInput returns only the four editable values of getStoreDataDescription.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.EinMultiflexbandPanelGenerated;
import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

/**
 * Diese Klasse stellt die Eingabemaske für Multiflexband bereit.
 * 
 * @see beltavia.system.ObjectId
 * @see beltavia.system.MsPanel
 * 
 */
public class EinMultiflexbandPanel extends EinMultiflexbandPanelGenerated
{
	/**
	 * Stays null until fillWith has run, so the Lieferinformation button yields null before the
	 * first fill.
	 */
	protected ObjectId einkaufsMaterial;

	/**
	 * Konstruktoren
	 */
	public EinMultiflexbandPanel()
	{
	}

	public EinMultiflexbandPanel(MsFrame parent)
	{

		this();

		this.parent = parent;
		setInitialSize(770,160);

		initComponents();
	} // Konstruktor EinMultiflexbandPanel


	public void enableButtonsDespiteOfBlocking()
	{
	    // Only the Lieferinformation button is enabled here; the other controls keep their state.
	    lieferinformation.setEnabled(true);
	} // enableButtonsDespiteOfBlocking

	public void fillWith(ParameterHashtable data)
	{
		super.fillWith(data);
		// Kept so that getObjectIdForButton can return it later without another request.
		einkaufsMaterial = data.getObjectId("einkaufsMaterialId");
	} // fillWith


	public String[] getFillDataDescription()
	{
		// Pairs of type name and key; the extra entries supply the status and priority choice
		// lists and the purchasing material id.
		return new String[]{
			"String", "kurznameMultiflexband",
			"String", "nameMultiflexband",
			"NamedObjectId", "statusLogischesMaterial",
			"NamedObjectIds", "statiLogischesMaterial",
			"NamedObjectId", "prioritaetVorbelegungKalkulation",
			"NamedObjectIds", "allePrioritaeten",
			"ObjectId", "einkaufsMaterialId"
		};
	} // getFillDataDescription


	public ParameterHashtable getInput()
	{
		// Only the four values of the store description are written; choice lists and the
		// purchasing id are not sent back.
		ParameterHashtable output = new ParameterHashtable(getStoreDataDescription());

		output.putString("kurznameMultiflexband", kurznameMultiflexband.getValue());
		output.putString("nameMultiflexband", nameMultiflexband.getValue());
		output.putNamedObjectId("statusLogischesMaterial", statusLogischesMaterial.getValue());
		output.putNamedObjectId("prioritaetVorbelegungKalkulation", prioritaetVorbelegungKalkulation.getValue());

		return output;
	} // getInput

	public ObjectId getObjectIdForButton(MsButton button)
	{
		// The id stored by fillWith is returned directly, with no request to the frame, unlike the
		// format-based masks.
		if (button == this.lieferinformation)
			return einkaufsMaterial;
		else
			return super.getObjectIdForButton(button);
	} // getObjectIdForButton

	public String[] getStoreDataDescription()
	{
		return new String[]{
			"String", "kurznameMultiflexband",
			"String", "nameMultiflexband",
			"NamedObjectId", "statusLogischesMaterial",
			"NamedObjectId", "prioritaetVorbelegungKalkulation"
		};
	} // getStoreDataDescription


	public void initComponents()
	{
		setLayout(null);
		newBorder("");
		skipLine();

		setColumnPixelWidth(new int[] {100,180,100,100,100,100});

		kurznameMultiflexband = newText("Kurzname");
		nameMultiflexband = newText("Name");

		setColumnPixelWidth(new int[] {100,180,100,100,100,100});

		statusLogischesMaterial = newDropDownList("Status");

		setColumnPixelWidth(new int[] {100,110,100,100,100,100});

		prioritaetVorbelegungKalkulation = newDropDownList("Priorität");

		setColumnPixelWidth(new int[] {580,150,100,100,100,100});

		setColumnTop(1);

		skipLine();

		MsButton dummyButton = new MsButton();

		skipLine();
		lieferinformation = newButton("Lieferinformation", "EinkaufLieferinformationsdaten");

		// Loads the components only after all of them, including the button, have been created.
		fill();
	}


	public static void main(String args[])
	{
		// Standalone start for trying the mask in a plain MsFrame.
		MsFrame frame = new MsFrame();

		EinMultiflexbandPanel dummy = new EinMultiflexbandPanel(frame);

		System.out.println("Dummy: " + dummy.toString());

		frame.addPanel(dummy);
		frame.start();
	} // main

}	// class
