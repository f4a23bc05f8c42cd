/*
 * Builds the colours page of the digital-print calculation as three identical rows numbered 1 to
 * 3. Each row has a sheet, a side, a slot and a colour selection plus a coverage integer. The
 * frame constructor sets the parent and size, then initComponents creates all fifteen widgets in
 * row order and calls fill() to lay them out. fillWith loads each list's choices and current entry
 * from a ParameterHashtable. getInput returns all fifteen values under the names in
 * getStoreDataDescription. The page-data methods use one fixed description whatever the page name.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.IntTextField;
import beltavia.system.MsComboBox;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

/**
 * The numeric suffix ties each widget to its row. Widgets with the same suffix are read and
 * written together in every method below.
 */
public class DigitalDruckKalkulationFarbenPanelGenerated extends MsPanel {

	//MsComboBox
	protected MsComboBox blatt1;
	//MsDropDownList
	protected MsDropDownList seite1,
		faecher1,
		farbe1;
	//IntTextField
	protected IntTextField deckung1;
	//MsComboBox
	protected MsComboBox blatt2;
	//MsDropDownList
	protected MsDropDownList seite2,
		faecher2,
		farbe2;
	//IntTextField
	protected IntTextField deckung2;
	//MsComboBox
	protected MsComboBox blatt3;
	//MsDropDownList
	protected MsDropDownList seite3,
		faecher3,
		farbe3;
	//IntTextField
	protected IntTextField deckung3;

  /**
   * Creates no widgets, so all fifteen fields stay null until initComponents runs.
   */
  public DigitalDruckKalkulationFarbenPanelGenerated() {
  }

  /**
   * Parent and initial size are set before initComponents, whose final fill() call draws the
   * layout.
   */
  public DigitalDruckKalkulationFarbenPanelGenerated(MsFrame f) {
    this();
    parent = f;
    setInitialSize(396, 240);
    initComponents();
  }

  /**
   * Shows this panel alone in a new frame, for previewing it without the rest of the calculation.
   */
  public static void main(String[] args) {
    MsFrame f = new MsFrame();
    DigitalDruckKalkulationFarbenPanelGenerated p = new DigitalDruckKalkulationFarbenPanelGenerated(f);
    System.out.println("Dummy: " + p.toString());
    f.addPanel(p);
    f.start();
  }

	/**
	 * For each row, the four lists are handled first and the coverage value last. Each list gets
	 * its choices from the "alle…" key for that row before setValue sets its entry. For example,
	 * row 1's colour list reads alleFarben1 and then Farbe1.
	 */
	public void fillWith(ParameterHashtable pht) {
		blatt1.contents(pht.getNamedObjectIds("alleBlaetter1"));
		blatt1.setValue(pht.getNamedObjectId("Blatt1"));
		seite1.contents(pht.getNamedObjectIds("alleSeiten1"));
		seite1.setValue(pht.getNamedObjectId("Seite1"));
		faecher1.contents(pht.getNamedObjectIds("alleFaecher1"));
		faecher1.setValue(pht.getNamedObjectId("Faecher1"));
		farbe1.contents(pht.getNamedObjectIds("alleFarben1"));
		farbe1.setValue(pht.getNamedObjectId("Farbe1"));
		deckung1.setValue(pht.getInteger("Deckung1"));
		// Row 2 repeats row 1's sequence with suffix 2.
		blatt2.contents(pht.getNamedObjectIds("alleBlaetter2"));
		blatt2.setValue(pht.getNamedObjectId("Blatt2"));
		seite2.contents(pht.getNamedObjectIds("alleSeiten2"));
		seite2.setValue(pht.getNamedObjectId("Seite2"));
		faecher2.contents(pht.getNamedObjectIds("alleFaecher2"));
		faecher2.setValue(pht.getNamedObjectId("Faecher2"));
		farbe2.contents(pht.getNamedObjectIds("alleFarben2"));
		farbe2.setValue(pht.getNamedObjectId("Farbe2"));
		deckung2.setValue(pht.getInteger("Deckung2"));
		// Row 3 repeats the sequence with suffix 3.
		blatt3.contents(pht.getNamedObjectIds("alleBlaetter3"));
		blatt3.setValue(pht.getNamedObjectId("Blatt3"));
		seite3.contents(pht.getNamedObjectIds("alleSeiten3"));
		seite3.setValue(pht.getNamedObjectId("Seite3"));
		faecher3.contents(pht.getNamedObjectIds("alleFaecher3"));
		faecher3.setValue(pht.getNamedObjectId("Faecher3"));
		farbe3.contents(pht.getNamedObjectIds("alleFarben3"));
		farbe3.setValue(pht.getNamedObjectId("Farbe3"));
		deckung3.setValue(pht.getInteger("Deckung3"));
	}
	/**
	 * Each row takes four pairs per list (its id and the list of all ids), which is 16 strings,
	 * plus one Integer pair. That gives 18 strings per row and 54 in total.
	 */
	public String[] getFillDataDescription() {
		return new String[] {
				"NamedObjectId", "blatt1", "NamedObjectIds", "alleBlaetter1",
				"NamedObjectId", "seite1", "NamedObjectIds", "alleSeiten1", //handledByAbstractComboBox
				"NamedObjectId", "faecher1", "NamedObjectIds", "alleFaecher1", //handledByAbstractComboBox
				"NamedObjectId", "farbe1", "NamedObjectIds", "alleFarben1", //handledByAbstractComboBox
				"Integer", "deckung1", //handledByIntTextField
				"NamedObjectId", "blatt2", "NamedObjectIds", "alleBlaetter2",
				"NamedObjectId", "seite2", "NamedObjectIds", "alleSeiten2", //handledByAbstractComboBox
				"NamedObjectId", "faecher2", "NamedObjectIds", "alleFaecher2", //handledByAbstractComboBox
				"NamedObjectId", "farbe2", "NamedObjectIds", "alleFarben2", //handledByAbstractComboBox
				"Integer", "deckung2", //handledByIntTextField
				"NamedObjectId", "blatt3", "NamedObjectIds", "alleBlaetter3",
				"NamedObjectId", "seite3", "NamedObjectIds", "alleSeiten3", //handledByAbstractComboBox
				"NamedObjectId", "faecher3", "NamedObjectIds", "alleFaecher3", //handledByAbstractComboBox
				"NamedObjectId", "farbe3", "NamedObjectIds", "alleFarben3", //handledByAbstractComboBox
				"Integer", "deckung3" //handledByIntTextField
		};
	}


	/**
	 * Reads each widget's current value back into a hashtable built from the store description.
	 * The keys match the lower-case names listed there, so fifteen values are returned.
	 */
	public ParameterHashtable getInput() {
		ParameterHashtable pht = new ParameterHashtable(getStoreDataDescription());
		pht.putNamedObjectId("blatt1",this.blatt1.getValue());
		pht.putNamedObjectId("seite1",this.seite1.getValue());
		pht.putNamedObjectId("faecher1",this.faecher1.getValue());
		pht.putNamedObjectId("farbe1",this.farbe1.getValue());
		pht.putInteger("deckung1",this.deckung1.getValue());
		pht.putNamedObjectId("blatt2",this.blatt2.getValue());
		pht.putNamedObjectId("seite2",this.seite2.getValue());
		pht.putNamedObjectId("faecher2",this.faecher2.getValue());
		pht.putNamedObjectId("farbe2",this.farbe2.getValue());
		pht.putInteger("deckung2",this.deckung2.getValue());
		pht.putNamedObjectId("blatt3",this.blatt3.getValue());
		pht.putNamedObjectId("seite3",this.seite3.getValue());
		pht.putNamedObjectId("faecher3",this.faecher3.getValue());
		pht.putNamedObjectId("farbe3",this.farbe3.getValue());
		pht.putInteger("deckung3",this.deckung3.getValue());
		return pht;
	}


	/**
	 * Only the current values are stored: four id pairs and one Integer pair per row, which is ten
	 * strings per row and thirty in total. The lists of all choices are not included.
	 */
	public String[] getStoreDataDescription() {
		return new String[] {
				"NamedObjectId", "blatt1", //handledByMsComboBox
				"NamedObjectId", "seite1", //handledByAbstractComboBox
				"NamedObjectId", "faecher1", //handledByAbstractComboBox
				"NamedObjectId", "farbe1", //handledByAbstractComboBox
				"Integer", "deckung1", //handledByIntTextField
				"NamedObjectId", "blatt2", //handledByMsComboBox
				"NamedObjectId", "seite2", //handledByAbstractComboBox
				"NamedObjectId", "faecher2", //handledByAbstractComboBox
				"NamedObjectId", "farbe2", //handledByAbstractComboBox
				"Integer", "deckung2", //handledByIntTextField
				"NamedObjectId", "blatt3", //handledByMsComboBox
				"NamedObjectId", "seite3", //handledByAbstractComboBox
				"NamedObjectId", "faecher3", //handledByAbstractComboBox
				"NamedObjectId", "farbe3", //handledByAbstractComboBox
				"Integer", "deckung3" //handledByIntTextField
		};
	}


	/**
	 * thePageName is ignored. The array returned is the same 54 strings as getFillDataDescription,
	 * so both must be changed together when a widget is added.
	 */
	public ParameterHashtable getThePageDataFor(String thePageName) {
		//keine Spezialbehandlung, für alle Seiten dieselbe Beschreibung
		return new ParameterHashtable(new String[] {
				"NamedObjectId", "blatt1", "NamedObjectIds", "alleBlaetter1",
				"NamedObjectId", "seite1", "NamedObjectIds", "alleSeiten1",
				"NamedObjectId", "faecher1", "NamedObjectIds", "alleFaecher1",
				"NamedObjectId", "farbe1", "NamedObjectIds", "alleFarben1",
				"Integer", "deckung1",
				"NamedObjectId", "blatt2", "NamedObjectIds", "alleBlaetter2",
				"NamedObjectId", "seite2", "NamedObjectIds", "alleSeiten2",
				"NamedObjectId", "faecher2", "NamedObjectIds", "alleFaecher2",
				"NamedObjectId", "farbe2", "NamedObjectIds", "alleFarben2",
				"Integer", "deckung2",
				"NamedObjectId", "blatt3", "NamedObjectIds", "alleBlaetter3",
				"NamedObjectId", "seite3", "NamedObjectIds", "alleSeiten3",
				"NamedObjectId", "faecher3", "NamedObjectIds", "alleFaecher3",
				"NamedObjectId", "farbe3", "NamedObjectIds", "alleFarben3",
				"Integer", "deckung3"
		});
	}

	/**
	 * Returns the given hashtable unchanged, so nothing page-specific happens when storing.
	 */
	public ParameterHashtable storeThePageDataFor(String thePageName,ParameterHashtable pht) {
		return pht;
	}

  /**
   * Must run before fillWith or getInput, because it is the only place the fifteen widget fields
   * are assigned.
   */
  public void initComponents() {

    setLayout(null);

    // ca. Breiten eintragen - nicht vergessen: Anzahl muss Anzahl der Spalten aufspannen
    int[] widthes = {100, 150, 100, 100, 100, 100};

    // An empty border title, then six column widths that add up to 650 pixels for the grid that
    // fill() lays out.
    newBorder("");
    setColumnPixelWidth(widthes);
    //hier muss das generierte	Panel	erzeugt	werden:

  	blatt1 = newDropDownList("blatt1");
  	seite1 = newDropDownList("seite1");
  	faecher1 = newDropDownList("faecher1");
  	farbe1 = newDropDownList("farbe1");
  	deckung1 = newIntegerField("deckung1");
  	// Row 2's widgets are created right after row 1's, in the same order.
  	blatt2 = newDropDownList("blatt2");
  	seite2 = newDropDownList("seite2");
  	faecher2 = newDropDownList("faecher2");
  	farbe2 = newDropDownList("farbe2");
  	deckung2 = newIntegerField("deckung2");
  	// Row 3 completes the fifteen widgets, before fill() draws them.
  	blatt3 = newDropDownList("blatt3");
  	seite3 = newDropDownList("seite3");
  	faecher3 = newDropDownList("faecher3");
  	farbe3 = newDropDownList("farbe3");
  	deckung3 = newIntegerField("deckung3");

    //hier muss fill() aufgerufen werden,
		//damit das Layout gezeichnet wird:

    fill();
  }

}
