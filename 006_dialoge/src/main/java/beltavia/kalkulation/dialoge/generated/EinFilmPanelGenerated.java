/*
 * Builds an input panel for a film material, with short and long names, status and priority
 * drop-downs, three pairs of radio buttons, a list of film formats and three buttons, all created
 * in initComponents. fillWith loads the option lists and current values from a ParameterHashtable.
 * getInput writes the widget values back into a new table shaped by getStoreDataDescription. The
 * format list carries a single selected id in both directions, and initColumns describes its one
 * display column. The widgets exist only after the MsFrame constructor has run initComponents.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsList;
import beltavia.system.MsPanel;
import beltavia.system.MsRadioButton;
import beltavia.system.MsTableColumns;
import beltavia.system.MsTextField;
import beltavia.system.ParameterHashtable;

public class EinFilmPanelGenerated extends MsPanel {
  /**
   * Every widget field is null until initComponents assigns it, which only the MsFrame constructor
   * triggers.
   */
  protected MsTextField kurznameFilm;
  protected MsTextField nameFilm;
  protected MsDropDownList statusLogischesMaterial;
  protected MsDropDownList prioritaetVorbelegungKalkulation;
  /**
   * Three pairs of radio buttons; each of the six keeps its own Boolean in fillWith and getInput,
   * so no code here ties the two buttons of a pair together.
   */
  protected MsRadioButton queryProoffilm;
  protected MsRadioButton queryProoffilm1;
  protected MsRadioButton queryFilm;
  protected MsRadioButton queryFilm1;
  protected MsRadioButton queryDirektpositiv;
  protected MsRadioButton queryFilm2;
  protected MsList filmformate;
  protected MsButton neues_Format;
  protected MsButton format_löschen;
  protected MsButton lieferinformation;

  /**
   * Creates no widgets; the MsFrame constructor is the one that builds them.
   */
  public EinFilmPanelGenerated() {
  }

  /**
   * Sets the parent and the 396 by 240 starting size before initComponents creates the widgets.
   */
  public EinFilmPanelGenerated(MsFrame parent) {
    this();
    this.parent = parent;
    setInitialSize(396, 240);
    initComponents();
  }

  /**
   * Shows the panel alone in a fresh MsFrame after printing its toString.
   */
  public static void main(String args[]) {

    MsFrame frame = new MsFrame();
    EinFilmPanelGenerated dummy = new EinFilmPanelGenerated(frame);
    System.out.println("Dummy: " + dummy.toString());
    frame.addPanel(dummy);
    frame.start();

  }

  public void initComponents() {

        setLayout(null);

        newBorder("");
        setColumnPixelWidth(new int[] {100, 150, 100, 100, 100, 100});

        kurznameFilm  			 = (MsTextField)newText("Kurzname");
        nameFilm  			 = (MsTextField)newText("Name");
        statusLogischesMaterial  	 = (MsDropDownList)newDropDownList("Status");
        prioritaetVorbelegungKalkulation = (MsDropDownList)newDropDownList("Priorität");
        queryProoffilm  		 = (MsRadioButton)newRadioButton("Proof");
        // The second button of each pair is created between appendNextField and restorePosition,
        // and all three pairs follow this pattern.
        appendNextField();
        queryProoffilm1  		 = (MsRadioButton)newRadioButton("nicht Proof");
        restorePosition();
        queryFilm  			 = (MsRadioButton)newRadioButton("Film");
        appendNextField();
        queryFilm1  			 = (MsRadioButton)newRadioButton("Fotopapier");
        restorePosition();
        queryDirektpositiv  		 = (MsRadioButton)newRadioButton("direkt positiv Film");
        appendNextField();
        queryFilm2  			 = (MsRadioButton)newRadioButton("anderer Film");
        restorePosition();
        // The list's options come from alleFilmformate in fillWith; only its selected id reaches
        // getInput.
        filmformate  			 = (MsList)newListBox("Filmformate", 5);
        // Each button gets a label and a second name string; the delete and delivery-information
        // buttons use the same second strings as the other material panel.
        neues_Format  		 	 = (MsButton)newButton("neues Format", "NeuesFilmformat");
        format_löschen  		 = (MsButton)newButton("Format löschen", "loeschen");
        lieferinformation  		 = (MsButton)newButton("Lieferinformation", "EInkaufLieferinformationenNachKategorieSuchen");

    // Runs after every widget exists, so fillWith can reach each field.
    fill();

  }

  /**
   * 28 entries make 14 type/name pairs: 11 widget values plus the option keys of the two
   * drop-downs and the format list.
   */
  public String[] getFillDataDescription() {

    return new String[] {
      "String", "kurznameFilm", "String", "nameFilm",
      "NamedObjectId", "statusLogischesMaterial", "NamedObjectIds",
      "statiLogischesMaterial", "NamedObjectId", "prioritaetVorbelegungKalkulation", "NamedObjectIds",
      "prioritaeten", "Boolean", "queryProoffilm",
      "Boolean", "queryProoffilm1", "Boolean", "queryFilm",
      "Boolean", "queryFilm1", "Boolean", "queryDirektpositiv",
      "Boolean", "queryFilm2", "NamedObjectId", "filmformate",
      "NamedObjectIds", "alleFilmformate",
    };
  }


  /**
   * 22 entries, so 11 pairs, one for each value-holding widget; the three buttons have no entry.
   */
  public String[] getStoreDataDescription() {

    return new String[] {
      "String", "kurznameFilm", "String", "nameFilm",
      "NamedObjectId", "statusLogischesMaterial", "NamedObjectId", "prioritaetVorbelegungKalkulation",
      "Boolean", "queryProoffilm", "Boolean", "queryProoffilm1",
      "Boolean", "queryFilm", "Boolean", "queryFilm1",
      "Boolean", "queryDirektpositiv", "Boolean", "queryFilm2",
      "NamedObjectId", "filmformate",
    };
  }

  /**
   * Option lists load before selections for both drop-downs and the format list; each radio button
   * reads its own Boolean.
   */
  public void fillWith(ParameterHashtable theData) {

    kurznameFilm.setValue(theData.getString("KurznameFilm"));
    nameFilm.setValue(theData.getString("NameFilm"));
    statusLogischesMaterial.contents(theData.getNamedObjectIds("statiLogischesMaterial"));
    statusLogischesMaterial.setValue(theData.getNamedObjectId("StatusLogischesMaterial"));
    prioritaetVorbelegungKalkulation.contents(theData.getNamedObjectIds("prioritaeten"));
    prioritaetVorbelegungKalkulation.setValue(theData.getNamedObjectId("PrioritaetVorbelegungKalkulation"));
    queryProoffilm.setValue(theData.getBoolean("QueryProoffilm"));
    queryProoffilm1.setValue(theData.getBoolean("QueryProoffilm1"));
    queryFilm.setValue(theData.getBoolean("QueryFilm"));
    queryFilm1.setValue(theData.getBoolean("QueryFilm1"));
    queryDirektpositiv.setValue(theData.getBoolean("QueryDirektpositiv"));
    queryFilm2.setValue(theData.getBoolean("QueryFilm2"));
    filmformate.contents(theData.getNamedObjectIds("alleFilmformate"));
    filmformate.setValue(theData.getNamedObjectId("Filmformate"));
  }

  /**
   * Builds the result on the 11-pair store layout; the format list adds one id, not its options.
   */
  public ParameterHashtable getInput() {

    ParameterHashtable input = new ParameterHashtable(getStoreDataDescription());
    input.putString("kurznameFilm", kurznameFilm.getValue());
    input.putString("nameFilm", nameFilm.getValue());
    input.putNamedObjectId("statusLogischesMaterial", statusLogischesMaterial.getValue());
    input.putNamedObjectId("prioritaetVorbelegungKalkulation", prioritaetVorbelegungKalkulation.getValue());
    input.putBoolean("queryProoffilm", queryProoffilm.getValue());
    input.putBoolean("queryProoffilm1", queryProoffilm1.getValue());
    input.putBoolean("queryFilm", queryFilm.getValue());
    input.putBoolean("queryFilm1", queryFilm1.getValue());
    input.putBoolean("queryDirektpositiv", queryDirektpositiv.getValue());
    input.putBoolean("queryFilm2", queryFilm2.getValue());
    input.putNamedObjectId("filmformate", filmformate.getValue());

    return input;
  }

	/**
	 * One column titled Filmformate, bound to the key filmformate, with width 24 and left
	 * alignment.
	 */
	public MsTableColumns initColumns() {

		MsTableColumns columns = new MsTableColumns();

    columns.addColumn("Filmformate",  "filmformate", 24, "left");

		return columns;

	}

}
