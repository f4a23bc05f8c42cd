/*
 * Builds an input panel for a material with short and long names, status and priority drop-downs,
 * a list of formats and three buttons, all created in initComponents. fillWith loads the option
 * lists and selections from a ParameterHashtable. getInput copies the five widget values into a
 * table shaped by getStoreDataDescription, and initColumns describes the list's single column. The
 * widgets exist only after the MsFrame constructor has run initComponents.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsList;
import beltavia.system.MsPanel;
import beltavia.system.MsTableColumns;
import beltavia.system.MsTextField;
import beltavia.system.ParameterHashtable;

public class EinGummituchPanelGenerated extends MsPanel {
  /**
   * Every widget field is null until initComponents assigns it through the MsFrame constructor.
   */
  protected MsTextField kurznameGummituch;
  protected MsTextField nameGummituch;
  protected MsDropDownList statusLogischesMaterial;
  protected MsDropDownList prioritaetVorbelegungKalkulation;
  protected MsList gummituchformate;
  protected MsButton neues_Format;
  protected MsButton format_löschen;
  protected MsButton lieferinformation;

  /**
   * Creates no widgets; only the MsFrame constructor builds them.
   */
  public EinGummituchPanelGenerated() {
  }

  /**
   * Sets the parent and the 396 by 240 starting size, then creates the widgets.
   */
  public EinGummituchPanelGenerated(MsFrame parent) {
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
    EinGummituchPanelGenerated dummy = new EinGummituchPanelGenerated(frame);
    System.out.println("Dummy: " + dummy.toString());
    frame.addPanel(dummy);
    frame.start();

  }

  public void initComponents() {

        setLayout(null);

        newBorder("");
        setColumnPixelWidth(new int[] {100, 150, 100, 100, 100, 100});

        kurznameGummituch  			 = (MsTextField)newText("Kurzname");
        nameGummituch  				 = (MsTextField)newText("Name");
        statusLogischesMaterial  		 = (MsDropDownList)newDropDownList("Status");
        prioritaetVorbelegungKalkulation 	 = (MsDropDownList)newDropDownList("Priorität");
        // Options come from alleGummituchformate in fillWith; getInput keeps only the selected id.
        gummituchformate  			 = (MsList)newListBox("Gummituchformate", 5);
        neues_Format  		 		 = (MsButton)newButton("neues Format", "NeuesFormat");
        format_löschen  		 	 = (MsButton)newButton("Format löschen", "loeschen");
        lieferinformation  			 = (MsButton)newButton("Lieferinformation", "EInkaufLieferinformationenNachKategorieSuchen");

    // Runs after all eight widgets exist, so fillWith can reach each of them.
    fill();

  }

  /**
   * 16 entries make 8 type/name pairs: five widget values plus three option-list keys.
   */
  public String[] getFillDataDescription() {

    return new String[] {
      "String", "kurznameGummituch", "String", "nameGummituch",
      "NamedObjectId", "statusLogischesMaterial", "NamedObjectIds",
      "statiLogischesMaterial", "NamedObjectId", "prioritaetVorbelegungKalkulation", "NamedObjectIds",
      "prioritaeten", "NamedObjectId", "gummituchformate", "NamedObjectIds",
      "alleGummituchformate",
    };
  }


  /**
   * 10 entries, so 5 pairs, one for each value-holding widget; the buttons have none.
   */
  public String[] getStoreDataDescription() {

    return new String[] {
      "String", "kurznameGummituch", "String", "nameGummituch",
      "NamedObjectId", "statusLogischesMaterial", "NamedObjectId", "prioritaetVorbelegungKalkulation",
      "NamedObjectId", "gummituchformate",
    };
  }

  /**
   * Each list gets its options through contents before setValue selects an id.
   */
  public void fillWith(ParameterHashtable theData) {

    kurznameGummituch.setValue(theData.getString("KurznameGummituch"));
    nameGummituch.setValue(theData.getString("NameGummituch"));
    statusLogischesMaterial.contents(theData.getNamedObjectIds("statiLogischesMaterial"));
    statusLogischesMaterial.setValue(theData.getNamedObjectId("StatusLogischesMaterial"));
    prioritaetVorbelegungKalkulation.contents(theData.getNamedObjectIds("prioritaeten"));
    prioritaetVorbelegungKalkulation.setValue(theData.getNamedObjectId("PrioritaetVorbelegungKalkulation"));
    gummituchformate.contents(theData.getNamedObjectIds("alleGummituchformate"));
    gummituchformate.setValue(theData.getNamedObjectId("Gummituchformate"));
  }

  public ParameterHashtable getInput() {

    ParameterHashtable input = new ParameterHashtable(getStoreDataDescription());
    input.putString("kurznameGummituch", kurznameGummituch.getValue());
    input.putString("nameGummituch", nameGummituch.getValue());
    input.putNamedObjectId("statusLogischesMaterial", statusLogischesMaterial.getValue());
    input.putNamedObjectId("prioritaetVorbelegungKalkulation", prioritaetVorbelegungKalkulation.getValue());
    input.putNamedObjectId("gummituchformate", gummituchformate.getValue());

    return input;
  }

	/**
	 * One column titled Formate, bound to gummituchformate, with width 12 and left alignment.
	 */
	public MsTableColumns initColumns() {

		MsTableColumns columns = new MsTableColumns();

    columns.addColumn("Formate",  "gummituchformate", 12, "left");

		return columns;

	}

}
