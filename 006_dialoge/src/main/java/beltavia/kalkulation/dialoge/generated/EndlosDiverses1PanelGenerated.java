/*
 * Builds a settings form with three print-plate drop-downs, a maximum paper-roll diameter in cm,
 * and four integer quality levels given as a percentage of the maximum possible output. Each group
 * sits under an info-field heading. The frame constructor sizes the panel and runs initComponents,
 * which creates the widgets and ends with fill(). fillWith pushes option lists, values and heading
 * texts in from a ParameterHashtable, and getInput collects them into a hashtable built from
 * getStoreDataDescription. The four quality fields are positioned relative to each other with
 * appendNextField and restorePosition.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.IntTextField;
import beltavia.system.MsAbstractComboBox;
import beltavia.system.MsComboBox;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFixedDecimalField;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.MsLabel;
import beltavia.system.MsPanel;
import beltavia.system.MsStaticField;
import beltavia.system.ParameterHashtable;

public class EndlosDiverses1PanelGenerated extends MsPanel {

  /**
   * Ten widgets, all null until initComponents; the two MsInfoField headings only display text
   * that fillWith sets.
   */
  protected MsInfoField titelDruckplatten;
  protected MsDropDownList positivDruckplatte;
  protected MsDropDownList einseitigeNegativDruckplatte;
  protected MsDropDownList computerToPlateDruckplatte;
  protected MsFixedDecimalField maximalerPapierrollendurchmesser;
  protected MsInfoField titelQualitaet;
  protected IntTextField qualitaetsstufeEinfach;
  protected IntTextField qualitaetsstufeNormal;
  protected IntTextField qualitaetsstufeHoch;
  protected IntTextField qualitaetsstufeSehrHoch;

  /**
   * No widgets, size or parent are set here.
   */
  public EndlosDiverses1PanelGenerated() {
  } // standard-Konstruktor

  /**
   * Sets parent and the 396 x 240 size, then builds and fills the widgets.
   */
  public EndlosDiverses1PanelGenerated(MsFrame caller) {
    this();
    parent = caller;
    setInitialSize(396, 240);
    initComponents();
  } // Konstruktor aus einem Frame

  /**
   * creates a MsFrame and starts a EndlosDiverses1PanelGenerated in it
   */
  public static void main(String[] args) {
    // Shows the panel alone in a new frame after printing its toString.
    MsFrame f = new MsFrame();
    EndlosDiverses1PanelGenerated p = new EndlosDiverses1PanelGenerated(f);
    System.out.println("Dummy: " + p.toString());
    f.addPanel(p);
    f.start();
  }

  public void initComponents() {
    // Null layout: placement relies on the six column widths below, 650 pixels in total.
    this.setLayout(null);

    /* Fenster-Titel und Spaltenbreite festlegen */
    newBorder("");
    this.setColumnPixelWidth(new int[] {100, 150, 100, 100, 100, 100});

    /* Fenster aufbauen */
    this.titelDruckplatten = (MsInfoField)newInfo("Druckplatten");
    this.positivDruckplatte = (MsDropDownList)newDropDownList("positiv");
    this.einseitigeNegativDruckplatte = (MsDropDownList)newDropDownList("negativ");
    this.computerToPlateDruckplatte = (MsDropDownList)newDropDownList("CtP");
    this.maximalerPapierrollendurchmesser = (MsFixedDecimalField)newFixedDecimal("max. Papierrollendurchmesser cm");
    this.titelQualitaet = (MsInfoField)newInfo("Qualitätsstufen in % der max. möglichen Leistung");
    // einfach is placed normally; each of the next three is created between an appendNextField
    // call and a restorePosition call, so keep each field and its pair together when reordering.
    this.qualitaetsstufeEinfach = (IntTextField)newIntegerField("einfach");
      appendNextField();
      this.qualitaetsstufeNormal = (IntTextField)newIntegerField("normal");
      restorePosition();
      appendNextField();
      this.qualitaetsstufeHoch = (IntTextField)newIntegerField("hoch");
      restorePosition();
      appendNextField();
      this.qualitaetsstufeSehrHoch = (IntTextField)newIntegerField("sehr hoch");
      restorePosition();

    fill();
  }

  /**
    * in Annotation-Notation: *(String titelDruckplatten;NamedObjectId positivDruckplatte[NamedObjectIds allePositivDruckplatten];NamedObjectId einseitigeNegativDruckplatte[NamedObjectIds alleEinseitigennegativDruckplatten];NamedObjectId computerToPlateDruckplatte[NamedObjectIds alleComputerToPlateDruckplatten];FixedDecimal maximalerPapierrollendurchmesser;String titelQualitaet;+(Integer qualitaetsstufeEinfach;Integer qualitaetsstufeNormal;Integer qualitaetsstufeHoch;Integer qualitaetsstufeSehrHoch;);)
    */
  public String[] getFillDataDescription() {
    // 13 pairs, 26 strings: ten values plus three option lists, each list following the drop-down
    // it serves. The annotation groups the four integers with +( ), but the array lists them as
    // plain pairs.
    return new String[] {
      "String", "titelDruckplatten",
      "NamedObjectId", "positivDruckplatte",
        "NamedObjectIds", "allePositivDruckplatten",
      "NamedObjectId", "einseitigeNegativDruckplatte",
        "NamedObjectIds", "alleEinseitigennegativDruckplatten",
      "NamedObjectId", "computerToPlateDruckplatte",
        "NamedObjectIds", "alleComputerToPlateDruckplatten",
      "FixedDecimal", "maximalerPapierrollendurchmesser",
      "String", "titelQualitaet",
      "Integer", "qualitaetsstufeEinfach",
      "Integer", "qualitaetsstufeNormal",
      "Integer", "qualitaetsstufeHoch",
      "Integer", "qualitaetsstufeSehrHoch" };
    }

  /**
    * in Annotation-Notation: *(NamedObjectId positivDruckplatte;NamedObjectId einseitigeNegativDruckplatte;NamedObjectId computerToPlateDruckplatte;FixedDecimal maximalerPapierrollendurchmesser;Integer qualitaetsstufeEinfach;Integer qualitaetsstufeNormal;Integer qualitaetsstufeHoch;Integer qualitaetsstufeSehrHoch)
    */
  public String[] getStoreDataDescription() {
    // Eight pairs; the two heading strings and the three option lists are not part of the stored
    // data.
    return new String[] {
      "NamedObjectId", "positivDruckplatte",
      "NamedObjectId", "einseitigeNegativDruckplatte",
      "NamedObjectId", "computerToPlateDruckplatte",
      "FixedDecimal", "maximalerPapierrollendurchmesser",
      "Integer", "qualitaetsstufeEinfach",
      "Integer", "qualitaetsstufeNormal",
      "Integer", "qualitaetsstufeHoch",
      "Integer", "qualitaetsstufeSehrHoch"  };
    }

  /**
   * Headings are set through MsStaticField and each drop-down gets its options before its
   * selection. The diameter and quality values are read by type, with getFixedDecimal and
   * getInteger, under capitalized keys such as QualitaetsstufeHoch.
   */
  public void fillWith(ParameterHashtable h) {
    ((MsStaticField)this.titelDruckplatten).setValue(h.getString("TitelDruckplatten"));
    ((MsAbstractComboBox)this.positivDruckplatte).contents(h.getNamedObjectIds("allePositivDruckplatten"));
    ((MsAbstractComboBox)this.positivDruckplatte).setValue(h.getNamedObjectId("PositivDruckplatte"));
    ((MsAbstractComboBox)this.einseitigeNegativDruckplatte).contents(h.getNamedObjectIds("alleEinseitigennegativDruckplatten"));
    ((MsAbstractComboBox)this.einseitigeNegativDruckplatte).setValue(h.getNamedObjectId("EinseitigeNegativDruckplatte"));
    ((MsAbstractComboBox)this.computerToPlateDruckplatte).contents(h.getNamedObjectIds("alleComputerToPlateDruckplatten"));
    ((MsAbstractComboBox)this.computerToPlateDruckplatte).setValue(h.getNamedObjectId("ComputerToPlateDruckplatte"));
    this.maximalerPapierrollendurchmesser.setValue(h.getFixedDecimal("MaximalerPapierrollendurchmesser"));
    ((MsStaticField)this.titelQualitaet).setValue(h.getString("TitelQualitaet"));
    this.qualitaetsstufeEinfach.setValue(h.getInteger("QualitaetsstufeEinfach"));
    this.qualitaetsstufeNormal.setValue(h.getInteger("QualitaetsstufeNormal"));
    this.qualitaetsstufeHoch.setValue(h.getInteger("QualitaetsstufeHoch"));
    this.qualitaetsstufeSehrHoch.setValue(h.getInteger("QualitaetsstufeSehrHoch"));

  } // fillWith()

  public ParameterHashtable getInput() {
    ParameterHashtable h = new ParameterHashtable(getStoreDataDescription());
    // The headings are read back through an MsLabel cast, so the info fields must also be MsLabel
    // instances at runtime.
    h.putString("titelDruckplatten", ((MsLabel)(this.titelDruckplatten)).getValue());
    h.putNamedObjectId("positivDruckplatte", ((MsComboBox)(this.positivDruckplatte)).getValue());
    h.putNamedObjectId("einseitigeNegativDruckplatte", ((MsComboBox)(this.einseitigeNegativDruckplatte)).getValue());
    h.putNamedObjectId("computerToPlateDruckplatte", ((MsComboBox)(this.computerToPlateDruckplatte)).getValue());
    h.putFixedDecimal("maximalerPapierrollendurchmesser", this.maximalerPapierrollendurchmesser.getValue());
    h.putString("titelQualitaet", ((MsLabel)(this.titelQualitaet)).getValue());
    // The four percentages are copied as Integer values in the order einfach, normal, hoch, sehr
    // hoch, the same order as the store description.
    h.putInteger("qualitaetsstufeEinfach", this.qualitaetsstufeEinfach.getValue());
    h.putInteger("qualitaetsstufeNormal", this.qualitaetsstufeNormal.getValue());
    h.putInteger("qualitaetsstufeHoch", this.qualitaetsstufeHoch.getValue());
    h.putInteger("qualitaetsstufeSehrHoch", this.qualitaetsstufeSehrHoch.getValue());
    return h;
  } // getInput()

} // end class EndlosDiverses1PanelGenerated
