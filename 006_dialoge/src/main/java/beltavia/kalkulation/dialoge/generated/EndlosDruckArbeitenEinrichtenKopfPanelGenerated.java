/*
 * Builds a header form with a quality combo box and two info fields labelled Gesamt Einrichtzeit
 * and incl.Erschwernis. The frame constructor sizes the panel and runs initComponents, which ends
 * with fill(). fillWith loads the quality options, the selection and both info texts from a
 * ParameterHashtable, and getInput returns the quality choice.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsAbstractComboBox;
import beltavia.system.MsComboBox;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.MsLabel;
import beltavia.system.MsPanel;
import beltavia.system.MsStaticField;
import beltavia.system.ParameterHashtable;

public class EndlosDruckArbeitenEinrichtenKopfPanelGenerated extends MsPanel {

  /**
   * Only qualität takes input; the two info fields show text set by fillWith.
   */
  protected MsComboBox qualität;
  protected MsInfoField geamsteinrichtzeit;
  protected MsInfoField inclErschwernis;

  public EndlosDruckArbeitenEinrichtenKopfPanelGenerated() {
  } // standard-Konstruktor

  public EndlosDruckArbeitenEinrichtenKopfPanelGenerated(MsFrame caller) {
    this();
    parent = caller;
    setInitialSize(396, 240);
    initComponents();
  } // Konstruktor aus einem Frame

  /**
   * creates a MsFrame and starts a EndlosDruckArbeitenEinrichtenKopfPanelGenerated in it
   */
  public static void main(String[] args) {
    MsFrame f = new MsFrame();
    EndlosDruckArbeitenEinrichtenKopfPanelGenerated p = new EndlosDruckArbeitenEinrichtenKopfPanelGenerated(f);
    System.out.println("Dummy: " + p.toString());
    f.addPanel(p);
    f.start();
  }

  public void initComponents() {
    this.setLayout(null);

    /* Fenster-Titel und Spaltenbreite festlegen */
    newBorder("");
    this.setColumnPixelWidth(new int[] {100, 150, 100, 100, 100, 100});

    /* Fenster aufbauen */
    this.qualität = (MsComboBox)newComboBox("Qualität");
    this.geamsteinrichtzeit = (MsInfoField)newInfo("Gesamt Einrichtzeit");
    this.inclErschwernis = (MsInfoField)newInfo("incl.Erschwernis");
    fill();
  }

  /**
    * in Annotation-Notation: *(NamedObjectId qualität[NamedObjectIds alleQualitäten];String geamsteinrichtzeit;String inclErschwernis;)
    */
  public String[] getFillDataDescription() {
    // Four pairs, 8 strings; alleQualitäten follows qualität as its option list.
    return new String[] {
      "NamedObjectId", "qualität",
        "NamedObjectIds", "alleQualitäten",
      "String", "geamsteinrichtzeit",
      "String", "inclErschwernis" };
    }

  /**
    * in Annotation-Notation: *(NamedObjectId qualität)
    */
  public String[] getStoreDataDescription() {
    // Only the quality selection is listed for storing; the info fields are display-only.
    return new String[] {
      "NamedObjectId", "qualität"  };
    }

  /**
   * Options are set before the selection; the info texts use the keys Geamsteinrichtzeit and
   * InclErschwernis.
   */
  public void fillWith(ParameterHashtable h) {
    ((MsAbstractComboBox)this.qualität).contents(h.getNamedObjectIds("alleQualitäten"));
    ((MsAbstractComboBox)this.qualität).setValue(h.getNamedObjectId("Qualität"));
    ((MsStaticField)this.geamsteinrichtzeit).setValue(h.getString("Geamsteinrichtzeit"));
    ((MsStaticField)this.inclErschwernis).setValue(h.getString("InclErschwernis"));

  } // fillWith()

  public ParameterHashtable getInput() {
    ParameterHashtable h = new ParameterHashtable(getStoreDataDescription());
    h.putNamedObjectId("qualität", this.qualität.getValue());
    // The info texts are read through an MsLabel cast, so the info fields must also be MsLabel
    // instances at runtime.
    h.putString("geamsteinrichtzeit", ((MsLabel)(this.geamsteinrichtzeit)).getValue());
    h.putString("inclErschwernis", ((MsLabel)(this.inclErschwernis)).getValue());
    return h;
  } // getInput()

} // end class EndlosDruckArbeitenEinrichtenKopfPanelGenerated
