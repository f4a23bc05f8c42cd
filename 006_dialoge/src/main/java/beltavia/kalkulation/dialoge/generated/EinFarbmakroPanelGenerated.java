/*
 * Builds an input panel for a colour macro: a fan-deck selection, a macro name and four
 * colour/percentage pairs, created in initComponents in the same order the description arrays list
 * them. Data comes in through fillWith, which loads each drop-down's option list and its selected
 * id from a ParameterHashtable. Data goes out through getInput, which copies every widget's
 * current value into a new table shaped by getStoreDataDescription. The fill layout adds the
 * option-list keys to the store layout, and getThePageDataFor returns a table built on that fill
 * layout. The widgets exist only after the MsFrame constructor has run initComponents.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsDropDownList;
import beltavia.system.MsFixedDecimalField;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsTextField;
import beltavia.system.ParameterHashtable;

public class EinFarbmakroPanelGenerated extends MsPanel {
  /**
   * Every widget field is assigned once, in initComponents, and stays null if only the no-argument
   * constructor runs; fillWith and getInput dereference all ten, so they need the MsFrame
   * constructor first.
   */
  protected MsDropDownList zugeordneterFarbfaecher;
  protected MsTextField makroname;
  protected MsDropDownList ersteEinzelfarbe;
  protected MsFixedDecimalField prozentanteilAnMakro;
  protected MsDropDownList zweiteEinzelfarbe;
  protected MsFixedDecimalField prozentanteilAnMakro1;
  protected MsDropDownList zweiteEinzelfarbe1;
  protected MsFixedDecimalField prozentanteilAnMakro2;
  protected MsDropDownList vierteEinzelfarbe;
  protected MsFixedDecimalField prozentanteilAnMakro3;

  /**
   * Creates no widgets; only the MsFrame constructor below calls initComponents.
   */
  public EinFarbmakroPanelGenerated() {
  }

  /**
   * Sets the inherited parent and the starting size of 396 by 240 before any widget is created, so
   * initComponents runs with both already in place.
   */
  public EinFarbmakroPanelGenerated(MsFrame parent) {
    this();
    this.parent = parent;
    setInitialSize(396, 240);
    initComponents();
  }

  /**
   * Shows the panel on its own: builds a fresh MsFrame, prints the panel's toString, adds the
   * panel to the frame and starts the frame.
   */
  public static void main(String args[]) {

    MsFrame frame = new MsFrame();
    EinFarbmakroPanelGenerated dummy = new EinFarbmakroPanelGenerated(frame);
    System.out.println("Dummy: " + dummy.toString());
    frame.addPanel(dummy);
    frame.start();

  }

  public void initComponents() {

        setLayout(null);

        newBorder("");
        // Six column widths: the second column is 150 and the other five are 100.
        setColumnPixelWidth(new int[] {100, 150, 100, 100, 100, 100});

        zugeordneterFarbfaecher  	 = (MsDropDownList)newDropDownList("Farbfächer");
        makroname  			 = (MsTextField)newText("Makroname");
        ersteEinzelfarbe  		 = (MsDropDownList)newDropDownList("1. Einzelfarbe");
        // Each percentage field is created between appendNextField and restorePosition, right
        // after its colour list; all four pairs follow this bracket, so a new colour slot should
        // keep it.
        appendNextField();
        prozentanteilAnMakro  		 = (MsFixedDecimalField)newFixedDecimal("Anteil in %");
        restorePosition();
        zweiteEinzelfarbe  		 = (MsDropDownList)newDropDownList("2. Einzelfarbe");
        appendNextField();
        prozentanteilAnMakro1  		 = (MsFixedDecimalField)newFixedDecimal("Anteil in %");
        restorePosition();
        zweiteEinzelfarbe1  		 = (MsDropDownList)newDropDownList("3. Einzelfarbe");
        appendNextField();
        prozentanteilAnMakro2  		 = (MsFixedDecimalField)newFixedDecimal("Anteil in %");
        restorePosition();
        vierteEinzelfarbe  		 = (MsDropDownList)newDropDownList("4. Einzelfarbe");
        appendNextField();
        prozentanteilAnMakro3  		 = (MsFixedDecimalField)newFixedDecimal("Anteil in %");
        restorePosition();

    // Runs last, after all ten fields are assigned, so anything it reaches can use them.
    fill();

  }

  /**
   * Flat type/name pairs, read two at a time: 30 entries give 15 pairs, which are the ten widget
   * values plus one option-list key for each of the five drop-downs.
   */
  public String[] getFillDataDescription() {

    return new String[] {
      "NamedObjectId", "zugeordneterFarbfaecher", "NamedObjectIds",
      "alleFarbfaecher", "String", "makroname",
      "NamedObjectId", "ersteEinzelfarbe", "NamedObjectIds",
      "farbnummernDesAktuellenFaechers", "FixedDecimal", "prozentanteilAnMakro",
      "NamedObjectId", "zweiteEinzelfarbe", "NamedObjectIds",
      "farbnummernDesAKtuellenFaechers", "FixedDecimal", "prozentanteilAnMakro1",
      "NamedObjectId", "zweiteEinzelfarbe1", "NamedObjectIds",
      "farbnummernDesAKtuellenFaechers", "FixedDecimal", "prozentanteilAnMakro2",
      "NamedObjectId", "vierteEinzelfarbe", "NamedObjectIds",
      "farbnummernDesAKtuellenFaechers", "FixedDecimal", "prozentanteilAnMakro3",
    };
  }


  /**
   * Same pair layout, but holding only the widget values: 20 entries, so one pair per field;
   * getInput uses it to shape its result.
   */
  public String[] getStoreDataDescription() {

    return new String[] {
      "NamedObjectId", "zugeordneterFarbfaecher", "String", "makroname",
      "NamedObjectId", "ersteEinzelfarbe", "FixedDecimal", "prozentanteilAnMakro",
      "NamedObjectId", "zweiteEinzelfarbe", "FixedDecimal", "prozentanteilAnMakro1",
      "NamedObjectId", "zweiteEinzelfarbe1", "FixedDecimal", "prozentanteilAnMakro2",
      "NamedObjectId", "vierteEinzelfarbe", "FixedDecimal", "prozentanteilAnMakro3",
    };
  }

  /**
   * Each drop-down gets its option list through contents before setValue picks the selected id;
   * the four colour lists take their options from colour-number keys, not from the fan-deck list.
   */
  public void fillWith(ParameterHashtable theData) {

    zugeordneterFarbfaecher.contents(theData.getNamedObjectIds("alleFarbfaecher"));
    zugeordneterFarbfaecher.setValue(theData.getNamedObjectId("ZugeordneterFarbfaecher"));
    makroname.setValue(theData.getString("Makroname"));
    ersteEinzelfarbe.contents(theData.getNamedObjectIds("farbnummernDesAktuellenFaechers"));
    ersteEinzelfarbe.setValue(theData.getNamedObjectId("ErsteEinzelfarbe"));
    prozentanteilAnMakro.setValue(theData.getFixedDecimal("ProzentanteilAnMakro"));
    zweiteEinzelfarbe.contents(theData.getNamedObjectIds("farbnummernDesAKtuellenFaechers"));
    zweiteEinzelfarbe.setValue(theData.getNamedObjectId("ZweiteEinzelfarbe"));
    prozentanteilAnMakro1.setValue(theData.getFixedDecimal("ProzentanteilAnMakro1"));
    zweiteEinzelfarbe1.contents(theData.getNamedObjectIds("farbnummernDesAKtuellenFaechers"));
    zweiteEinzelfarbe1.setValue(theData.getNamedObjectId("ZweiteEinzelfarbe1"));
    prozentanteilAnMakro2.setValue(theData.getFixedDecimal("ProzentanteilAnMakro2"));
    vierteEinzelfarbe.contents(theData.getNamedObjectIds("farbnummernDesAKtuellenFaechers"));
    vierteEinzelfarbe.setValue(theData.getNamedObjectId("VierteEinzelfarbe"));
    prozentanteilAnMakro3.setValue(theData.getFixedDecimal("ProzentanteilAnMakro3"));
  }

  /**
   * Copies each widget's current value under the lowercase field name from the store layout; the
   * four percentages are stored as entered, and no step relates them to each other.
   */
  public ParameterHashtable getInput() {

    ParameterHashtable input = new ParameterHashtable(getStoreDataDescription());
    input.putNamedObjectId("zugeordneterFarbfaecher", zugeordneterFarbfaecher.getValue());
    input.putString("makroname", makroname.getValue());
    input.putNamedObjectId("ersteEinzelfarbe", ersteEinzelfarbe.getValue());
    input.putFixedDecimal("prozentanteilAnMakro", prozentanteilAnMakro.getValue());
    input.putNamedObjectId("zweiteEinzelfarbe", zweiteEinzelfarbe.getValue());
    input.putFixedDecimal("prozentanteilAnMakro1", prozentanteilAnMakro1.getValue());
    input.putNamedObjectId("zweiteEinzelfarbe1", zweiteEinzelfarbe1.getValue());
    input.putFixedDecimal("prozentanteilAnMakro2", prozentanteilAnMakro2.getValue());
    input.putNamedObjectId("vierteEinzelfarbe", vierteEinzelfarbe.getValue());
    input.putFixedDecimal("prozentanteilAnMakro3", prozentanteilAnMakro3.getValue());

    return input;
  }

  /**
   * Ignores pageName and always returns a new table built on the same 15 type/name pairs as
   * getFillDataDescription.
   */
  public ParameterHashtable getThePageDataFor(String pageName) {

    return new ParameterHashtable(new String[] {
      "NamedObjectId", "zugeordneterFarbfaecher", "NamedObjectIds",
      "alleFarbfaecher", "String", "makroname",
      "NamedObjectId", "ersteEinzelfarbe", "NamedObjectIds",
      "farbnummernDesAktuellenFaechers", "FixedDecimal", "prozentanteilAnMakro",
      "NamedObjectId", "zweiteEinzelfarbe", "NamedObjectIds",
      "farbnummernDesAKtuellenFaechers", "FixedDecimal", "prozentanteilAnMakro1",
      "NamedObjectId", "zweiteEinzelfarbe1", "NamedObjectIds",
      "farbnummernDesAKtuellenFaechers", "FixedDecimal", "prozentanteilAnMakro2",
      "NamedObjectId", "vierteEinzelfarbe", "NamedObjectIds",
      "farbnummernDesAKtuellenFaechers", "FixedDecimal", "prozentanteilAnMakro3",
   });
  }

    public void storeThePageDataFor(String pageName, ParameterHashtable pageData) {

    }

}
