/*
 * Builds the print-settings page of the digital-print calculation: four drop-down lists, one
 * integer field for the allowance sheets, and four read-only info fields. The frame constructor
 * sets the parent and size, then initComponents creates the widgets and calls fill() to lay them
 * out. fillWith loads each list's choices and selection and the info texts from a
 * ParameterHashtable. getInput returns only the five editable values, under the names that
 * getStoreDataDescription lists. The description methods describe that data as flat string arrays
 * of type and name pairs.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.IntTextField;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class DigitalDruckKalkulationDruckPanelGenerated extends MsPanel {

	//MsDropDownList
	protected MsDropDownList falzschema,
		druckmaschine,
		drucknutzen,
		druckverfahren;

	//IntTextField
	protected IntTextField zuschussBogen	;

	//MsInfoField
	protected MsInfoField falzformat,
		druckformat,
		druckgaenge,
		druckzeit	;

  /**
   * Leaves every widget field null, so fillWith and getInput can only be used after initComponents
   * has run.
   */
  public DigitalDruckKalkulationDruckPanelGenerated() {
  }

  /**
   * Parent and initial size are set before initComponents, because that method ends with fill(),
   * which draws the layout.
   */
  public DigitalDruckKalkulationDruckPanelGenerated(MsFrame f) {
    this();
    parent = f;
    setInitialSize(396, 240);
    initComponents();
  }

  /**
   * Shows this panel on its own: it is added to a new empty frame, which is then started.
   */
  public static void main(String[] args) {
    MsFrame f = new MsFrame();
    DigitalDruckKalkulationDruckPanelGenerated p = new DigitalDruckKalkulationDruckPanelGenerated(f);
    System.out.println("Dummy: " + p.toString());
    f.addPanel(p);
    f.start();
  }


  public void initComponents() {

    setLayout(null);

    // ca. Breiten eintragen - nicht vergessen: Anzahl muss Anzahl der Spalten aufspannen
    int[] widthes = {100, 150, 100, 100, 100, 100};

    newBorder("");
    // Six column widths of 100, 150, 100, 100, 100 and 100 pixels, which add up to 650.
    setColumnPixelWidth(widthes);
    //hier muss das generierte	Panel	erzeugt	werden:

		//Bereich DruckDaten--------------------------------------------------
		falzschema = newDropDownList("Falzschema");

		//Bereich Maschine----------------------------------------------------
		druckmaschine = newDropDownList("druckmaschine");
		drucknutzen = newDropDownList("drucknutzen");
		druckverfahren = newDropDownList("Druckverfahren");

		//Bereich Druck-------------------------------------------------------
		zuschussBogen = newIntegerField("ZuschussBogen");

		falzformat = newInfo("falzformat");
		druckformat = newInfo("druckformat");
		druckgaenge = newInfo("druckgaenge");
		druckzeit = newInfo("druckzeit");


    //hier muss fill() aufgerufen werden,
		//damit das Layout gezeichnet wird:

    fill();
  }

	/**
	 * Pairs are read as type then name. Each drop-down takes two pairs: its current id, then the
	 * list of all ids. The integer field and the four info fields take one pair each, which gives
	 * 26 strings.
	 */
	public String[] getFillDataDescription() {
		return new String[] {
			//Bereich DruckDaten--------------------------------------------------
			"NamedObjectId",		"falzschema",				"NamedObjectIds",		"alleFalzschemata",

			//Bereich Maschine----------------------------------------------------
			"NamedObjectId",		"druckmaschine",		"NamedObjectIds",		"alleDruckmaschinen",
			"NamedObjectId",		"drucknutzen",			"NamedObjectIds",		"alleDrucknutzen",
			"NamedObjectId",		"druckverfahren",		"NamedObjectIds",		"alleDruckverfahren",

			//Bereich Druck-------------------------------------------------------
			"Integer",					"zuschussBogen",

			"String",				"falzformat",
			"String",				"druckformat",
			"String",				"druckgaenge",
			"String",				"druckzeit"

		};
	}


	/**
	 * Lists only the five editable values as ten strings. The four info fields are shown but never
	 * returned.
	 */
	public String[] getStoreDataDescription() {
		return new String[] {

			//Bereich DruckDaten--------------------------------------------------
			"NamedObjectId",	"falzschema",

			//Bereich Maschine----------------------------------------------------
			"NamedObjectId",	"druckmaschine",
			"NamedObjectId",	"drucknutzen",
			"NamedObjectId",	"druckverfahren",

			//Bereich Druck-------------------------------------------------------
			"Integer",		"zuschussBogen",

		};
	}


	/**
	 * Each list is given its choices with contents before setValue sets its current entry. The
	 * info fields only get text to display.
	 */
	public void fillWith(ParameterHashtable pht) {

		//Bereich DruckDaten--------------------------------------------------
		falzschema.contents(pht.getNamedObjectIds("alleFalzschemata"));
		falzschema.setValue(pht.getNamedObjectId("Falzschema"));

		//Bereich Maschine----------------------------------------------------
		druckmaschine.contents(pht.getNamedObjectIds("alleDruckmaschinen"));
		druckmaschine.setValue(pht.getNamedObjectId("Druckmaschine"));
		drucknutzen.contents(pht.getNamedObjectIds("alleDrucknutzen"));
		drucknutzen.setValue(pht.getNamedObjectId("Drucknutzen"));
		druckverfahren.contents(pht.getNamedObjectIds("alleDruckverfahren"));
		druckverfahren.setValue(pht.getNamedObjectId("Druckverfahren"));

		//Bereich Druck-------------------------------------------------------
		zuschussBogen.setValue(pht.getInteger("ZuschussBogen"));

		falzformat.setValue(pht.getString("Falzformat"));
		druckformat.setValue(pht.getString("Druckformat"));
		druckgaenge.setValue(pht.getString("Druckgaenge"));
		druckzeit.setValue(pht.getString("Druckzeit"));

	}

	/**
	 * The hashtable is built from the store description, and each editable widget's value is then
	 * put under the same lower-case name that the description uses.
	 */
	public ParameterHashtable getInput() {
		ParameterHashtable pht = new ParameterHashtable(getStoreDataDescription());
		pht.putNamedObjectId("falzschema", falzschema.getValue());
		pht.putNamedObjectId("druckmaschine", druckmaschine.getValue());
		pht.putNamedObjectId("drucknutzen", drucknutzen.getValue());
		pht.putNamedObjectId("druckverfahren", druckverfahren.getValue());
		pht.putInteger("zuschussBogen", zuschussBogen.getValue());
		return pht;
	}


	/**
	 * thePageName is ignored. The result covers the same 26 strings as getFillDataDescription,
	 * whatever page is asked for.
	 */
	public ParameterHashtable getThePageDataFor(String thePageName) {
		//keine Spezialbehandlung, für alle Seiten dieselbe Beschreibung
		return new ParameterHashtable(new String[] {
			"NamedObjectId",		"falzschema",				"NamedObjectIds",		"alleFalzschemata",
			"NamedObjectId",		"druckmaschine",		"NamedObjectIds",		"alleDruckmaschinen",
			"NamedObjectId",		"drucknutzen",			"NamedObjectIds",		"alleDrucknutzen",
			"NamedObjectId",		"druckverfahren",		"NamedObjectIds",		"alleDruckverfahren",
			"Integer",					"zuschussBogen",
			"String",				"falzformat",
			"String",				"druckformat",
			"String",				"druckgaenge",
			"String",				"druckzeit"
		});
	}

	/**
	 * Returns the given hashtable unchanged, so no page-specific conversion takes place when
	 * storing.
	 */
	public ParameterHashtable storeThePageDataFor(String thePageName,ParameterHashtable pht) {
		return pht;
	}

}
