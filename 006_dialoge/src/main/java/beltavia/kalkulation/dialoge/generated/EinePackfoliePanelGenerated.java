/*
 * Builds a form for one pack-film record and moves its values in and out through
 * ParameterHashtable. The form holds a short name, a name, status and priority drop-downs, a list
 * of formats and three buttons. The frame constructor sizes the panel and runs initComponents,
 * which creates the widgets and ends with fill(). getFillDataDescription names what fillWith
 * reads, and getInput returns the user's entries under the names in getStoreDataDescription.
 * initColumns supplies one column definition.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsAbstractComboBox;
import beltavia.system.MsAbstractTextField;
import beltavia.system.MsButton;
import beltavia.system.MsComboBox;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsList;
import beltavia.system.MsPanel;
import beltavia.system.MsTableColumns;
import beltavia.system.MsTextField;
import beltavia.system.ParameterHashtable;

public class EinePackfoliePanelGenerated extends MsPanel {

  /**
   * All eight widgets stay null until initComponents assigns them, so fillWith and getInput need a
   * panel built by the frame constructor.
   */
  protected MsTextField kurznamePackfolie;
  protected MsTextField namePackfolie;
  protected MsDropDownList statusLogischesMaterial;
  protected MsDropDownList prioritaetVorbelegungKalkulation;
  protected MsList packfolienformate;
  protected MsButton neues_Format;
  protected MsButton format_löschen;
  protected MsButton lieferinformation;

  /**
   * Builds nothing; the frame constructor chains here and then does the construction.
   */
  public EinePackfoliePanelGenerated() {
  } // standard-Konstruktor

  /**
   * parent and the 396 x 240 initial size are set before initComponents, so both are in place
   * while the widgets are added.
   */
  public EinePackfoliePanelGenerated(MsFrame caller) {
    this();
    parent = caller;
    setInitialSize(396, 240);
    initComponents();
  } // Konstruktor aus einem Frame

  /**
   * creates a MsFrame and starts a EinePackfoliePanelGenerated in it
   */
  public static void main(String[] args) {
    // Runs the panel alone in a new frame, printing its toString before adding it and starting the
    // frame.
    MsFrame f = new MsFrame();
    EinePackfoliePanelGenerated p = new EinePackfoliePanelGenerated(f);
    System.out.println("Dummy: " + p.toString());
    f.addPanel(p);
    f.start();
  }

  public void initComponents() {
    // With no Swing layout manager, placement relies on the column widths below; the six widths
    // total 650 pixels.
    this.setLayout(null);

    /* Fenster-Titel und Spaltenbreite festlegen */
    newBorder("");
    this.setColumnPixelWidth(new int[] {100, 150, 100, 100, 100, 100});

    /* Fenster aufbauen */
    this.kurznamePackfolie = (MsTextField)newText("Kurzname");
    this.namePackfolie = (MsTextField)newText("Name");
    this.statusLogischesMaterial = (MsDropDownList)newDropDownList("Status");
    this.prioritaetVorbelegungKalkulation = (MsDropDownList)newDropDownList("Priorität");
    this.packfolienformate = (MsList)newListBox("Packfolienformate",5);
    // The second argument of newButton is a code name kept apart from the caption; the delete
    // button here and the one on the spiral panel both pass loeschen.
    this.neues_Format = (MsButton)newButton("neues Format","neuesMaxFuellformat");
    this.format_löschen = (MsButton)newButton("Format löschen","loeschen");
    this.lieferinformation = (MsButton)newButton("Lieferinformation","EInkaufLieferinformationenNachKategorieSuchen");
    // Called last, once every field that fillWith touches has been created.
    fill();
  }

  /**
    * in Annotation-Notation: *(String kurznamePackfolie;String namePackfolie;NamedObjectId statusLogischesMaterial[NamedObjectIds statiLogischesMaterial];NamedObjectId prioritaetVorbelegungKalkulation[NamedObjectIds allePrioritaeten];NamedObjectId packfolienformate[NamedObjectIds allePackfolienformate];)
    */
  public String[] getFillDataDescription() {
    // Flat array of type/name pairs, 8 pairs or 16 strings; each NamedObjectIds pair directly
    // follows the NamedObjectId it supplies options for, e.g. allePrioritaeten after
    // prioritaetVorbelegungKalkulation.
    return new String[] {
      "String", "kurznamePackfolie",
      "String", "namePackfolie",
      "NamedObjectId", "statusLogischesMaterial",
        "NamedObjectIds", "statiLogischesMaterial",
      "NamedObjectId", "prioritaetVorbelegungKalkulation",
        "NamedObjectIds", "allePrioritaeten",
      "NamedObjectId", "packfolienformate",
        "NamedObjectIds", "allePackfolienformate" };
    }

  /**
    * in Annotation-Notation: *(String kurznamePackfolie;String namePackfolie;NamedObjectId statusLogischesMaterial;NamedObjectId prioritaetVorbelegungKalkulation;NamedObjectId packfolienformate)
    */
  public String[] getStoreDataDescription() {
    // Only the five edited values, 10 strings; the three option lists are not sent back.
    return new String[] {
      "String", "kurznamePackfolie",
      "String", "namePackfolie",
      "NamedObjectId", "statusLogischesMaterial",
      "NamedObjectId", "prioritaetVorbelegungKalkulation",
      "NamedObjectId", "packfolienformate"  };
    }

  /**
   * Each selection widget gets its option list through contents() before its selected id through
   * setValue(); single values are read under keys with an upper-case first letter, option lists
   * under the exact names from getFillDataDescription.
   */
  public void fillWith(ParameterHashtable h) {
    ((MsAbstractTextField)this.kurznamePackfolie).setValue(h.getString("KurznamePackfolie"));
    ((MsAbstractTextField)this.namePackfolie).setValue(h.getString("NamePackfolie"));
    ((MsAbstractComboBox)this.statusLogischesMaterial).contents(h.getNamedObjectIds("statiLogischesMaterial"));
    ((MsAbstractComboBox)this.statusLogischesMaterial).setValue(h.getNamedObjectId("StatusLogischesMaterial"));
    ((MsAbstractComboBox)this.prioritaetVorbelegungKalkulation).contents(h.getNamedObjectIds("allePrioritaeten"));
    ((MsAbstractComboBox)this.prioritaetVorbelegungKalkulation).setValue(h.getNamedObjectId("PrioritaetVorbelegungKalkulation"));
    this.packfolienformate.contents(h.getNamedObjectIds("allePackfolienformate"));
    this.packfolienformate.setValue(h.getNamedObjectId("Packfolienformate"));

  } // fillWith()

  public ParameterHashtable getInput() {
    // The hashtable is built from the store description, so the keys put below must stay in step
    // with its five names.
    ParameterHashtable h = new ParameterHashtable(getStoreDataDescription());
    h.putString("kurznamePackfolie", this.kurznamePackfolie.getValue());
    h.putString("namePackfolie", this.namePackfolie.getValue());
    // The field is declared MsDropDownList but cast to MsComboBox, so the runtime object must be
    // both, or a ClassCastException follows.
    h.putNamedObjectId("statusLogischesMaterial", ((MsComboBox)(this.statusLogischesMaterial)).getValue());
    h.putNamedObjectId("prioritaetVorbelegungKalkulation", ((MsComboBox)(this.prioritaetVorbelegungKalkulation)).getValue());
    h.putNamedObjectId("packfolienformate", this.packfolienformate.getValue());
    return h;
  } // getInput()

  public MsTableColumns initColumns() {
    MsTableColumns columns = new MsTableColumns();
    // One left-aligned column with the header max. Füllformat, reading packfolienfuellformat,
    // width 24.
    columns.addColumn("max. Füllformat","packfolienfuellformat",24,"left");
    return columns;
  }

} // end class EinePackfoliePanelGenerated
