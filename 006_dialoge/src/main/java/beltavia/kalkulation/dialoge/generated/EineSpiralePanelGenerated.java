/*
 * Builds the form for one spiral record: a short name, a name, status and priority drop-downs, a
 * list of spiral parameters and three buttons. The frame constructor sizes the panel and runs
 * initComponents, which creates the widgets and finishes with fill(). fillWith loads option lists
 * and current values from a ParameterHashtable, and getInput returns the entries keyed by the
 * names in getStoreDataDescription. getFillDataDescription lists what fillWith reads, and
 * initColumns defines one list column.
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

public class EineSpiralePanelGenerated extends MsPanel {

  /**
   * Each widget field is null until initComponents runs; on a panel made only with the no-argument
   * constructor, fillWith and getInput fail with a NullPointerException.
   */
  protected MsTextField kurznameSpirale;
  protected MsTextField nameSpirale;
  protected MsDropDownList statusLogischesMaterial;
  protected MsDropDownList prioritaetVorbelegungKalkulation;
  protected MsList spiralenparameter;
  protected MsButton neuer_Durchm_;
  protected MsButton durchm__löschen;
  protected MsButton lieferinformation;

  /**
   * Creates an empty panel; no widgets, size or parent are set here.
   */
  public EineSpiralePanelGenerated() {
  } // standard-Konstruktor

  /**
   * parent and the 396 x 240 size are set before initComponents so they are already in place while
   * the widgets are added.
   */
  public EineSpiralePanelGenerated(MsFrame caller) {
    this();
    parent = caller;
    setInitialSize(396, 240);
    initComponents();
  } // Konstruktor aus einem Frame

  /**
   * creates a MsFrame and starts a EineSpiralePanelGenerated in it
   */
  public static void main(String[] args) {
    // Standalone launcher: a new frame hosts the panel, the panel's toString is printed, then the
    // panel is added and the frame started.
    MsFrame f = new MsFrame();
    EineSpiralePanelGenerated p = new EineSpiralePanelGenerated(f);
    System.out.println("Dummy: " + p.toString());
    f.addPanel(p);
    f.start();
  }

  public void initComponents() {
    // Without a layout manager, placement follows the column widths set below: six columns of 100
    // pixels each, except 150 for the second.
    this.setLayout(null);

    /* Fenster-Titel und Spaltenbreite festlegen */
    newBorder("");
    this.setColumnPixelWidth(new int[] {100, 150, 100, 100, 100, 100});

    /* Fenster aufbauen */
    this.kurznameSpirale = (MsTextField)newText("Kurzname");
    this.nameSpirale = (MsTextField)newText("Name");
    this.statusLogischesMaterial = (MsDropDownList)newDropDownList("Status");
    this.prioritaetVorbelegungKalkulation = (MsDropDownList)newDropDownList("Priorität");
    this.spiralenparameter = (MsList)newListBox("Spiralenparameter",5);
    // The code name neuerDurchmesser differs from the pack-film panel's neuesMaxFuellformat, while
    // loeschen and the delivery-information name match it.
    this.neuer_Durchm_ = (MsButton)newButton("neuer Durchm.","neuerDurchmesser");
    this.durchm__löschen = (MsButton)newButton("Durchm. löschen","loeschen");
    this.lieferinformation = (MsButton)newButton("Lieferinformation","EInkaufLieferinformationenNachKategorieSuchen");
    // Last step, after all eight widgets exist.
    fill();
  }

  /**
    * in Annotation-Notation: *(String kurznameSpirale;String nameSpirale;NamedObjectId statusLogischesMaterial[NamedObjectIds AlleStatiLogischesMaterial];NamedObjectId prioritaetVorbelegungKalkulation[NamedObjectIds allePrioritaeten];NamedObjectId spiralenparameter[NamedObjectIds alleSpiralenparameter];)
    */
  public String[] getFillDataDescription() {
    // Eight type/name pairs, 16 strings, each option-list pair right after its selection pair. The
    // status options are named AlleStatiLogischesMaterial with a capital A, unlike
    // statiLogischesMaterial on the pack-film panel, and fillWith uses the same spelling.
    return new String[] {
      "String", "kurznameSpirale",
      "String", "nameSpirale",
      "NamedObjectId", "statusLogischesMaterial",
        "NamedObjectIds", "AlleStatiLogischesMaterial",
      "NamedObjectId", "prioritaetVorbelegungKalkulation",
        "NamedObjectIds", "allePrioritaeten",
      "NamedObjectId", "spiralenparameter",
        "NamedObjectIds", "alleSpiralenparameter" };
    }

  /**
    * in Annotation-Notation: *(String kurznameSpirale;String nameSpirale;NamedObjectId statusLogischesMaterial;NamedObjectId prioritaetVorbelegungKalkulation;NamedObjectId spiralenparameter)
    */
  public String[] getStoreDataDescription() {
    // Five pairs, the values getInput returns; the option lists are left out.
    return new String[] {
      "String", "kurznameSpirale",
      "String", "nameSpirale",
      "NamedObjectId", "statusLogischesMaterial",
      "NamedObjectId", "prioritaetVorbelegungKalkulation",
      "NamedObjectId", "spiralenparameter"  };
    }

  /**
   * Options come before the selection for each drop-down and for the list; single values come from
   * keys with a capitalized first letter, e.g. KurznameSpirale for kurznameSpirale.
   */
  public void fillWith(ParameterHashtable h) {
    ((MsAbstractTextField)this.kurznameSpirale).setValue(h.getString("KurznameSpirale"));
    ((MsAbstractTextField)this.nameSpirale).setValue(h.getString("NameSpirale"));
    ((MsAbstractComboBox)this.statusLogischesMaterial).contents(h.getNamedObjectIds("AlleStatiLogischesMaterial"));
    ((MsAbstractComboBox)this.statusLogischesMaterial).setValue(h.getNamedObjectId("StatusLogischesMaterial"));
    ((MsAbstractComboBox)this.prioritaetVorbelegungKalkulation).contents(h.getNamedObjectIds("allePrioritaeten"));
    ((MsAbstractComboBox)this.prioritaetVorbelegungKalkulation).setValue(h.getNamedObjectId("PrioritaetVorbelegungKalkulation"));
    this.spiralenparameter.contents(h.getNamedObjectIds("alleSpiralenparameter"));
    this.spiralenparameter.setValue(h.getNamedObjectId("Spiralenparameter"));

  } // fillWith()

  public ParameterHashtable getInput() {
    // The keys put below must match the five store names the hashtable is built from.
    ParameterHashtable h = new ParameterHashtable(getStoreDataDescription());
    h.putString("kurznameSpirale", this.kurznameSpirale.getValue());
    h.putString("nameSpirale", this.nameSpirale.getValue());
    // The cast to MsComboBox on a field declared MsDropDownList only succeeds if the object is
    // both.
    h.putNamedObjectId("statusLogischesMaterial", ((MsComboBox)(this.statusLogischesMaterial)).getValue());
    h.putNamedObjectId("prioritaetVorbelegungKalkulation", ((MsComboBox)(this.prioritaetVorbelegungKalkulation)).getValue());
    h.putNamedObjectId("spiralenparameter", this.spiralenparameter.getValue());
    return h;
  } // getInput()

  public MsTableColumns initColumns() {
    MsTableColumns columns = new MsTableColumns();
    // A single left-aligned column, Parameter, over spiralenparameter, width 24.
    columns.addColumn("Parameter","spiralenparameter",24,"left");
    return columns;
  }

} // end class EineSpiralePanelGenerated
