/*
 * Builds a fixed form of drop-down lists, combo boxes, info widgets and integer fields on an
 * MsPanel, and moves its values in and out through ParameterHashtable objects. initComponents
 * creates every widget into the protected fields, and fillWith and getInput then read and write
 * those same fields, so the widgets must exist before either is called; only the constructor
 * taking an MsFrame runs initComponents. Two string arrays describe the data as type-and-key
 * entries: getFillDataDescription for loading and getStoreDataDescription for saving, and getInput
 * builds its result from the latter. After the first five lists, the fields repeat as three
 * identical groups, each made of two drop-downs, a combo box, an info area, an info field and an
 * integer field.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.IntTextField;
import beltavia.system.MsAbstractComboBox;
import beltavia.system.MsComboBox;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoArea;
import beltavia.system.MsInfoField;
import beltavia.system.MsLabel;
import beltavia.system.MsPanel;
import beltavia.system.MsStaticField;
import beltavia.system.MsTextArea;
import beltavia.system.ParameterHashtable;

/**
 * Widget fields are protected, so subclasses can reach them; each is assigned once in
 * initComponents and stays null until then.
 */
public class FarbenDerMaschinenbogengruppePanelGenerated extends MsPanel {
  protected MsDropDownList maschinenbogengruppe;  // Maschinenbogengruppe
  /**
   * This field and the next are created with the "von" and "bis" strings, and fillWith loads each
   * from its own option-list key, so their choices can differ.
   */
  protected MsDropDownList bogenInnerhalbDerMaschinenbogengruppe;  // BogenInnerhalbDerMaschinenbogengruppe
  protected MsDropDownList bogenInnerhalbDerMaschinenbogengruppe1;  // BogenInnerhalbDerMaschinenbogengruppe1
  protected MsDropDownList bogenseite;  // Bogenseite
  protected MsDropDownList motive;  // Motive
  protected MsDropDownList artDerAuswahl1;  // ArtDerAuswahl1
  /**
   * Start of the first of three colour groups; the second starts at artDerAuswahl2 and the third
   * at artDerAuswahl3.
   */
  protected MsDropDownList farbfaecher1;  // Farbfaecher
  protected MsComboBox farbe1;  // Farbe1
  protected MsInfoArea farbdarstellung1;  // Farbdarstellung1
  protected MsInfoField farbbezeichnung1;  // Farbbezeichnung1
  /**
   * The percentage fields of groups two and three are druckfarbenDichte1 and druckfarbenDichte2,
   * so their suffix is one lower than the other fields of the same group.
   */
  protected IntTextField druckfarbenDichte;  // DruckfarbenDichte
  protected MsDropDownList artDerAuswahl2;  // ArtDerAuswahl2
  protected MsDropDownList farbfaecher2;  // Farbfaecher2
  protected MsComboBox farbe2;  // Farbe2
  protected MsInfoArea farbdarstellung2;  // Farbdarstellung2
  protected MsInfoField farbbezeichnung2;  // Farbbezeichnung2
  protected IntTextField druckfarbenDichte1;  // DruckfarbenDichte1
  protected MsDropDownList artDerAuswahl3;  // ArtDerAuswahl3
  protected MsDropDownList farbfaecher3;  // Farbfaecher3
  protected MsComboBox farbe3;  // Farbe3
  protected MsInfoArea farbdarstellung3;  // Farbdarstellung3
  protected MsInfoField farbbezeichnung3;  // Farbbezeichnung3
  protected IntTextField druckfarbenDichte2;  // DruckfarbenDichte2

  /**
   * Leaves parent unset and builds no widgets, so every widget field stays null until
   * initComponents is called separately.
   */
  public FarbenDerMaschinenbogengruppePanelGenerated() {
  }

  /**
   * Stores the frame, sets the initial size to 396 by 240 and only then builds the widgets, so
   * parent is already assigned while initComponents and its closing fill call run.
   */
  public FarbenDerMaschinenbogengruppePanelGenerated(MsFrame parent) {
    this();
    this.parent=parent;
    setInitialSize(396, 240);
    initComponents();
  }

  /**
   * Standalone start: creates a bare MsFrame, lets the constructor build the panel for it, adds
   * the panel and starts the frame.
   */
  public static void main(String[] args) {
    MsFrame f=new MsFrame();
    FarbenDerMaschinenbogengruppePanelGenerated p=new FarbenDerMaschinenbogengruppePanelGenerated(f);
    // Writes the panel's toString to standard output with a "Dummy: " prefix before the frame is
    // shown.
    System.out.println("Dummy: " + p.toString());
    f.addPanel(p);
    f.start();
  }

  /**
   * Creates each widget with the panel's factory methods and casts the result to the field's
   * declared type; the fields assigned here are the ones fillWith and getInput use afterwards.
   */
  public void initComponents() {
    setLayout(null);
    newBorder("");
    // Six column widths in pixels, 650 in total: 150 for the second column and 100 for each of the
    // other five.
    setColumnPixelWidth(new int[] { 100, 150, 100, 100, 100, 100 });

    maschinenbogengruppe=(MsDropDownList)this.newDropDownList("betrifft");  // Maschinenbogengruppe
    bogenInnerhalbDerMaschinenbogengruppe=(MsDropDownList)this.newDropDownList("von");  // BogenInnerhalbDerMaschinenbogengruppe
    // Each appendNextField in this method is closed by a restorePosition after exactly one widget,
    // and the pairs are never nested; keep that balance when adding or moving a field.
    this.appendNextField();
    bogenInnerhalbDerMaschinenbogengruppe1=(MsDropDownList)this.newDropDownList("bis");  // BogenInnerhalbDerMaschinenbogengruppe1
    this.restorePosition();
    bogenseite=(MsDropDownList)this.newDropDownList("Seite");  // Bogenseite
    motive=(MsDropDownList)this.newDropDownList("Motive");  // Motive
    artDerAuswahl1=(MsDropDownList)this.newDropDownList("Farbauswahl");  // ArtDerAuswahl1
    farbfaecher1=(MsDropDownList)this.newDropDownList("Farbfächer");  // Farbfaecher
    // In each colour group, the combo box, the info area and the info field each sit inside their
    // own appendNextField/restorePosition pair, three pairs per group, while the selection-kind
    // list, the Farbfächer list and the percentage field are created outside any pair.
    this.appendNextField();
    farbe1=(MsComboBox)this.newComboBox("name: not found");  // Farbe1
    this.restorePosition();
    this.appendNextField();
    farbdarstellung1=(MsInfoArea)this.newInfoArea("name: not found", 1);  // Farbdarstellung1
    this.restorePosition();
    this.appendNextField();
    farbbezeichnung1=(MsInfoField)this.newInfoBasic();  // Farbbezeichnung1
    this.restorePosition();
    druckfarbenDichte=(IntTextField)this.newIntegerField("Druckfarben Dichte in %");  // DruckfarbenDichte
    artDerAuswahl2=(MsDropDownList)this.newDropDownList("Farbauswahl");  // ArtDerAuswahl2
    farbfaecher2=(MsDropDownList)this.newDropDownList("Farbfächer");  // Farbfaecher2
    this.appendNextField();
    farbe2=(MsComboBox)this.newComboBox("name: not found");  // Farbe2
    this.restorePosition();
    this.appendNextField();
    farbdarstellung2=(MsInfoArea)this.newInfoArea("name: not found", 1);  // Farbdarstellung2
    this.restorePosition();
    this.appendNextField();
    farbbezeichnung2=(MsInfoField)this.newInfoBasic();  // Farbbezeichnung2
    this.restorePosition();
    druckfarbenDichte1=(IntTextField)this.newIntegerField("Druckfarben Dichte in %");  // DruckfarbenDichte1
    artDerAuswahl3=(MsDropDownList)this.newDropDownList("Farbauswahl");  // ArtDerAuswahl3
    farbfaecher3=(MsDropDownList)this.newDropDownList("Farbfächer");  // Farbfaecher3
    this.appendNextField();
    farbe3=(MsComboBox)this.newComboBox("name: not found");  // Farbe3
    this.restorePosition();
    this.appendNextField();
    farbdarstellung3=(MsInfoArea)this.newInfoArea("name: not found", 1);  // Farbdarstellung3
    this.restorePosition();
    this.appendNextField();
    farbbezeichnung3=(MsInfoField)this.newInfoBasic();  // Farbbezeichnung3
    this.restorePosition();
    druckfarbenDichte2=(IntTextField)this.newIntegerField("Dichte in %");  // DruckfarbenDichte2
    // Runs last, once every field above has been assigned, so anything fill reaches through these
    // fields already exists.
    this.fill();
  }

  /**
   * Flat array read in groups: a list widget takes four strings ("NamedObjectId", field key,
   * "NamedObjectIds", key of its option list), and a text or number field takes two (type, key).
   * With 14 list widgets and 9 plain fields, that is 14*4 + 9*2 = 74 strings; the three colour
   * groups share the option-list keys alleAuswahlarten, alleFarbfaecher and alleFarbenDesFaechers.
   */
  public String[] getFillDataDescription() {
    return new String[] {
        "NamedObjectId", "maschinenbogengruppe", "NamedObjectIds", "alleMaschinenbogengruppen",  //Maschinenbogengruppe
        "NamedObjectId", "bogenInnerhalbDerMaschinenbogengruppe", "NamedObjectIds", "alleBogennummernDerMaschinenbogengruppe",  //BogenInnerhalbDerMaschinenbogengruppe
        "NamedObjectId", "bogenInnerhalbDerMaschinenbogengruppe1", "NamedObjectIds", "alleBogennummernDerMaschinenbogengruppeGroesserBis",  //BogenInnerhalbDerMaschinenbogengruppe1
        "NamedObjectId", "bogenseite", "NamedObjectIds", "alleBogenseiten",  //Bogenseite
        "NamedObjectId", "motive", "NamedObjectIds", "alleMotive",  //Motive
        "NamedObjectId", "artDerAuswahl1", "NamedObjectIds", "alleAuswahlarten",  //ArtDerAuswahl1
        "NamedObjectId", "farbfaecher1", "NamedObjectIds", "alleFarbfaecher",  //Farbfaecher
        "NamedObjectId", "farbe1", "NamedObjectIds", "alleFarbenDesFaechers",  //Farbe1
            "String", "farbdarstellung1",  //Farbdarstellung1
            "String", "farbbezeichnung1",  //Farbbezeichnung1
            "Integer", "druckfarbenDichte",  //DruckfarbenDichte
        "NamedObjectId", "artDerAuswahl2", "NamedObjectIds", "alleAuswahlarten",  //ArtDerAuswahl2
        "NamedObjectId", "farbfaecher2", "NamedObjectIds", "alleFarbfaecher",  //Farbfaecher2
        "NamedObjectId", "farbe2", "NamedObjectIds", "alleFarbenDesFaechers",  //Farbe2
            "String", "farbdarstellung2",  //Farbdarstellung2
            "String", "farbbezeichnung2",  //Farbbezeichnung2
            "Integer", "druckfarbenDichte1",  //DruckfarbenDichte1
        "NamedObjectId", "artDerAuswahl3", "NamedObjectIds", "alleAuswahlarten",  //ArtDerAuswahl3
        "NamedObjectId", "farbfaecher3", "NamedObjectIds", "alleFarbfaecher",  //Farbfaecher3
        "NamedObjectId", "farbe3", "NamedObjectIds", "alleFarbenDesFaechers",  //Farbe3
            "String", "farbdarstellung3",  //Farbdarstellung3
            "String", "farbbezeichnung3",  //Farbbezeichnung3
            "Integer", "druckfarbenDichte2"  //DruckfarbenDichte2
      };
  }

  /**
   * Type-and-key pairs only, without option lists: 20 pairs or 40 strings, made of the 14 list
   * selections, three Farbdarstellung strings and three percentage integers.
   */
  public String[] getStoreDataDescription() {
    return new String[] {
            "NamedObjectId", "maschinenbogengruppe",  //Maschinenbogengruppe
            "NamedObjectId", "bogenInnerhalbDerMaschinenbogengruppe",  //BogenInnerhalbDerMaschinenbogengruppe
            "NamedObjectId", "bogenInnerhalbDerMaschinenbogengruppe1",  //BogenInnerhalbDerMaschinenbogengruppe1
            "NamedObjectId", "bogenseite",  //Bogenseite
            "NamedObjectId", "motive",  //Motive
            "NamedObjectId", "artDerAuswahl1",  //ArtDerAuswahl1
            "NamedObjectId", "farbfaecher1",  //Farbfaecher
            "NamedObjectId", "farbe1",  //Farbe1
            "String", "farbdarstellung1",  //Farbdarstellung1
            "Integer", "druckfarbenDichte",  //DruckfarbenDichte
            "NamedObjectId", "artDerAuswahl2",  //ArtDerAuswahl2
            "NamedObjectId", "farbfaecher2",  //Farbfaecher2
            "NamedObjectId", "farbe2",  //Farbe2
            "String", "farbdarstellung2",  //Farbdarstellung2
            "Integer", "druckfarbenDichte1",  //DruckfarbenDichte1
            "NamedObjectId", "artDerAuswahl3",  //ArtDerAuswahl3
            "NamedObjectId", "farbfaecher3",  //Farbfaecher3
            "NamedObjectId", "farbe3",  //Farbe3
            "String", "farbdarstellung3",  //Farbdarstellung3
            "Integer", "druckfarbenDichte2"  //DruckfarbenDichte2
      };
  }

  /**
   * Loads each list widget in two steps, first its option list through contents and then its
   * selected id through setValue, before moving to the next widget; text and integer widgets take
   * a single setValue. The three colour groups read the same three option-list keys, so they offer
   * the same choices, while each group's selection comes from its own suffixed key. The casts to
   * MsAbstractComboBox, MsTextArea and MsStaticField require each field's object to be of that
   * type, or the call throws ClassCastException.
   */
  public void fillWith(ParameterHashtable param) {
    ((MsAbstractComboBox)maschinenbogengruppe).contents(param.getNamedObjectIds("alleMaschinenbogengruppen"));
    ((MsAbstractComboBox)maschinenbogengruppe).setValue(param.getNamedObjectId("Maschinenbogengruppe"));
    ((MsAbstractComboBox)bogenInnerhalbDerMaschinenbogengruppe).contents(param.getNamedObjectIds("alleBogennummernDerMaschinenbogengruppe"));
    ((MsAbstractComboBox)bogenInnerhalbDerMaschinenbogengruppe).setValue(param.getNamedObjectId("BogenInnerhalbDerMaschinenbogengruppe"));
    ((MsAbstractComboBox)bogenInnerhalbDerMaschinenbogengruppe1).contents(param.getNamedObjectIds("alleBogennummernDerMaschinenbogengruppeGroesserBis"));
    ((MsAbstractComboBox)bogenInnerhalbDerMaschinenbogengruppe1).setValue(param.getNamedObjectId("BogenInnerhalbDerMaschinenbogengruppe1"));
    ((MsAbstractComboBox)bogenseite).contents(param.getNamedObjectIds("alleBogenseiten"));
    ((MsAbstractComboBox)bogenseite).setValue(param.getNamedObjectId("Bogenseite"));
    ((MsAbstractComboBox)motive).contents(param.getNamedObjectIds("alleMotive"));
    ((MsAbstractComboBox)motive).setValue(param.getNamedObjectId("Motive"));
    ((MsAbstractComboBox)artDerAuswahl1).contents(param.getNamedObjectIds("alleAuswahlarten"));
    ((MsAbstractComboBox)artDerAuswahl1).setValue(param.getNamedObjectId("ArtDerAuswahl1"));
    ((MsAbstractComboBox)farbfaecher1).contents(param.getNamedObjectIds("alleFarbfaecher"));
    ((MsAbstractComboBox)farbfaecher1).setValue(param.getNamedObjectId("Farbfaecher1"));
    ((MsAbstractComboBox)farbe1).contents(param.getNamedObjectIds("alleFarbenDesFaechers"));
    ((MsAbstractComboBox)farbe1).setValue(param.getNamedObjectId("Farbe1"));
    ((MsTextArea)farbdarstellung1).setValue(param.getString("Farbdarstellung1"));
    ((MsStaticField)farbbezeichnung1).setValue(param.getString("Farbbezeichnung1"));
    // No cast is needed here, because the field is declared as IntTextField and takes getInteger's
    // result directly.
    druckfarbenDichte.setValue(param.getInteger("DruckfarbenDichte"));
    ((MsAbstractComboBox)artDerAuswahl2).contents(param.getNamedObjectIds("alleAuswahlarten"));
    ((MsAbstractComboBox)artDerAuswahl2).setValue(param.getNamedObjectId("ArtDerAuswahl2"));
    ((MsAbstractComboBox)farbfaecher2).contents(param.getNamedObjectIds("alleFarbfaecher"));
    ((MsAbstractComboBox)farbfaecher2).setValue(param.getNamedObjectId("Farbfaecher2"));
    ((MsAbstractComboBox)farbe2).contents(param.getNamedObjectIds("alleFarbenDesFaechers"));
    ((MsAbstractComboBox)farbe2).setValue(param.getNamedObjectId("Farbe2"));
    ((MsTextArea)farbdarstellung2).setValue(param.getString("Farbdarstellung2"));
    ((MsStaticField)farbbezeichnung2).setValue(param.getString("Farbbezeichnung2"));
    // Group two's percentage is read from the key with suffix 1, although its other keys, such as
    // ArtDerAuswahl2 and Farbe2, carry suffix 2.
    druckfarbenDichte1.setValue(param.getInteger("DruckfarbenDichte1"));
    ((MsAbstractComboBox)artDerAuswahl3).contents(param.getNamedObjectIds("alleAuswahlarten"));
    ((MsAbstractComboBox)artDerAuswahl3).setValue(param.getNamedObjectId("ArtDerAuswahl3"));
    ((MsAbstractComboBox)farbfaecher3).contents(param.getNamedObjectIds("alleFarbfaecher"));
    ((MsAbstractComboBox)farbfaecher3).setValue(param.getNamedObjectId("Farbfaecher3"));
    ((MsAbstractComboBox)farbe3).contents(param.getNamedObjectIds("alleFarbenDesFaechers"));
    ((MsAbstractComboBox)farbe3).setValue(param.getNamedObjectId("Farbe3"));
    ((MsTextArea)farbdarstellung3).setValue(param.getString("Farbdarstellung3"));
    ((MsStaticField)farbbezeichnung3).setValue(param.getString("Farbbezeichnung3"));
    // Likewise, group three's percentage uses suffix 2.
    druckfarbenDichte2.setValue(param.getInteger("DruckfarbenDichte2"));
  }

  /**
   * Collects the current widget values into a new ParameterHashtable, one put per field, in field
   * declaration order, keyed by the field names such as "maschinenbogengruppe".
   */
  public ParameterHashtable getInput() {
    // The hashtable is built from getStoreDataDescription's 20 type-and-key pairs and then filled
    // by the puts below.
    ParameterHashtable param=new ParameterHashtable(getStoreDataDescription());
          // Drop-down fields are cast to MsComboBox to read their selected id.
          param.putNamedObjectId("maschinenbogengruppe", ((MsComboBox)maschinenbogengruppe).getValue());  // Maschinenbogengruppe
          param.putNamedObjectId("bogenInnerhalbDerMaschinenbogengruppe", ((MsComboBox)bogenInnerhalbDerMaschinenbogengruppe).getValue());  // BogenInnerhalbDerMaschinenbogengruppe
          param.putNamedObjectId("bogenInnerhalbDerMaschinenbogengruppe1", ((MsComboBox)bogenInnerhalbDerMaschinenbogengruppe1).getValue());  // BogenInnerhalbDerMaschinenbogengruppe1
          param.putNamedObjectId("bogenseite", ((MsComboBox)bogenseite).getValue());  // Bogenseite
          param.putNamedObjectId("motive", ((MsComboBox)motive).getValue());  // Motive
          param.putNamedObjectId("artDerAuswahl1", ((MsComboBox)artDerAuswahl1).getValue());  // ArtDerAuswahl1
          param.putNamedObjectId("farbfaecher1", ((MsComboBox)farbfaecher1).getValue());  // Farbfaecher
          // The farbe fields are declared as MsComboBox and need no cast.
          param.putNamedObjectId("farbe1", farbe1.getValue());  // Farbe1
          param.putString("farbdarstellung1", ((MsTextArea)farbdarstellung1).getValue());  // Farbdarstellung1
          // The info fields are read through an MsLabel cast and stored as strings.
          param.putString("farbbezeichnung1", ((MsLabel)farbbezeichnung1).getValue());  // Farbbezeichnung1
          param.putInteger("druckfarbenDichte", druckfarbenDichte.getValue());  // DruckfarbenDichte
          param.putNamedObjectId("artDerAuswahl2", ((MsComboBox)artDerAuswahl2).getValue());  // ArtDerAuswahl2
          param.putNamedObjectId("farbfaecher2", ((MsComboBox)farbfaecher2).getValue());  // Farbfaecher2
          param.putNamedObjectId("farbe2", farbe2.getValue());  // Farbe2
          param.putString("farbdarstellung2", ((MsTextArea)farbdarstellung2).getValue());  // Farbdarstellung2
          param.putString("farbbezeichnung2", ((MsLabel)farbbezeichnung2).getValue());  // Farbbezeichnung2
          param.putInteger("druckfarbenDichte1", druckfarbenDichte1.getValue());  // DruckfarbenDichte1
          param.putNamedObjectId("artDerAuswahl3", ((MsComboBox)artDerAuswahl3).getValue());  // ArtDerAuswahl3
          param.putNamedObjectId("farbfaecher3", ((MsComboBox)farbfaecher3).getValue());  // Farbfaecher3
          param.putNamedObjectId("farbe3", farbe3.getValue());  // Farbe3
          param.putString("farbdarstellung3", ((MsTextArea)farbdarstellung3).getValue());  // Farbdarstellung3
          param.putString("farbbezeichnung3", ((MsLabel)farbbezeichnung3).getValue());  // Farbbezeichnung3
          param.putInteger("druckfarbenDichte2", druckfarbenDichte2.getValue());  // DruckfarbenDichte2
      return param;
  }
}
