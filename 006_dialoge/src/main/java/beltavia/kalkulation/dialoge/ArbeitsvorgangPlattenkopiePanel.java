/*
 * Builds and drives an input panel for a plate-copy work step. fillWith loads values and the
 * material and workplace dialog names from a ParameterHashtable, then sets which controls are
 * enabled. getInput reads the editable controls back into a hashtable keyed by
 * getStoreDataDescription. The two getNewDataFor methods ask the frame for data tied to the
 * current sheet or sheet side, keep it in the inherited theData and refresh the forms dropdown
 * from it. Each fill disables the work-step count field, and only the "ändern" button unlocks it
 * again.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.ArbeitsvorgangPlattenkopiePanelGenerated;
import beltavia.system.MsAbstractComboBox;
import beltavia.system.MsAbstractTextField;
import beltavia.system.MsButton;
import beltavia.system.MsComboBox;
import beltavia.system.MsComponent;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsJButton;
import beltavia.system.MsLabel;
import beltavia.system.MsStaticField;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

public class ArbeitsvorgangPlattenkopiePanel
    extends ArbeitsvorgangPlattenkopiePanelGenerated {


  /**
   * Button that unlocks the count field that fillWith disables.
   */
  protected MsButton editAnzahl;
  protected MsButton showApl;
  /**
   * Dialog names set in fillWith. Both are null until the first fill, so the material and
   * workplace buttons depend on it.
   */
  protected String materialDialog;
  protected String aplDialog;
  protected MsButton showEntwicklung;

  public ArbeitsvorgangPlattenkopiePanel() {
  }

  /**
   * Records the owning frame and sets a 500x305 initial size before building the components.
   */
  public ArbeitsvorgangPlattenkopiePanel(MsFrame parent) {
    this();
    this.parent = parent;
    this.setInitialSize(500, 305);
    initComponents();
  }

  /**
   * Matches the event source by identity against each control's underlying component. Any source
   * not matched here goes to the superclass.
   */
  public void actionPerformed(Object source) {
    // Makes the count editable and moves focus to it. The next fillWith disables the field again.
    if (source == editAnzahl.getJComponent()) {
      ((MsAbstractTextField)this.anzahlArbeitsvorgang).setEnabled(true);
      ((MsComponent)this.anzahlArbeitsvorgang).grabFocus();
    }
    else if (source == material1.getJComponent()) {
      // Opens the material dialog with a fixed object id, not the page object.
      getFrame().buttonClicked(this, materialDialog, new ObjectId("alleMaterialien:1"));
    }
    else if (source == showApl.getJComponent()) {
      getFrame().buttonClicked(this, aplDialog, getFrame().getThePageObject());
    }
    else if (source == showEntwicklung.getJComponent()) {
      // The action name comes from the button itself, and the page object is passed rather than
      // the selected development machine.
      getFrame().buttonClicked(this, ((MsJButton)source).getActionForButton(),
                               getFrame().getThePageObject());
    }
    else {
      super.actionPerformed(source);
    }
  }

  /**
   * Re-enables only the material button.
   */
  public void enableButtonsDespiteOfBlocking() {
    ((MsComponent)this.material1).setEnabled(true);
  }

  /**
   * The superclass fills the values first, so the emptiness checks below see the new data.
   */
  public void fillWith(ParameterHashtable hashtable) {
    super.fillWith(hashtable);

    ( (MsAbstractTextField) anzahlArbeitsvorgang).setEnabled(false);
    ( (MsComponent) typauswahl).grabFocus();
    // The dialog names are read on every fill, so a new fill can change what the buttons open.
    materialDialog = hashtable.getString("materialDialog").get();
    aplDialog = hashtable.getString("aplDialog").get();

    ( (MsAbstractComboBox) typauswahl).queryDisableIfEmpty();
    ( (MsAbstractComboBox) ausgabemedium).queryDisableIfEmpty();
    ( (MsAbstractComboBox) material).queryDisableIfEmpty();
    ( (MsComponent) material1).setEnabled( ! ( (MsAbstractComboBox) material).
                                          isEmpty());
    ( (MsAbstractComboBox) filmentwicklungsMaschine).queryDisableIfEmpty() ;
    ( (MsComponent) showEntwicklung).setEnabled( ! ( (MsAbstractComboBox)
        filmentwicklungsMaschine).isEmpty());
    ( (MsComponent) showApl).setEnabled( ! ( (MsAbstractComboBox) arbeitsplatz).
                                        isEmpty());
    ( (MsAbstractTextField)materielleOderImmaterielleTeileProArbeitsvorgang).
        setEnabled( ! ( (MsLabel)bezugsgroesseAnzahlTeile).isEmpty());

  }

  /**
   * Alternating type/key pairs. This includes display-only entries and the option lists that
   * getInput never returns.
   */
  public String[] getFillDataDescription() {
    return new String[] {
        "String", "arbeitsvorgang",
        "Integer", "anzahlArbeitsvorgang",
        "NamedObjectId", "typauswahl",
        "NamedObjectIds", "alleTypen",
        "String", "maschinenbogengruppe",
        "String", "maschinenbogen",
        "String", "maschinenbogenseite",
        "NamedObjectId", "druckformen",
        "NamedObjectIds",
        "alleDurchDenVorangehendenKontextbestimmtenDruckformen",
        "NamedObjectId", "qualitaetsstufen",
        "NamedObjectIds", "alleQualitaetsstufen",
        "Format", "formatArbeitsvorgang",
        "Integer", "materielleOderImmaterielleTeileProArbeitsvorgang",
        "String", "bezugsgroesseAnzahlTeile",
        "NamedObjectId", "ausgabemedium",
        "NamedObjectIds", "ausgabemedien",
        "NamedObjectId", "material",
        "NamedObjectIds", "materialienEntsprechendAVG",
        "NamedObjectId", "filmentwicklungsMaschine",
        "NamedObjectIds", "filmentwicklungsmaschinen",
        "NamedObjectId", "arbeitsplatz",
        "NamedObjectIds", "arbeitsplatzFuerSelektiertenAVG",
        "Boolean", "queryAutorenkorrektur",
        "String", "materialDialog",
        "String", "aplDialog"
    };
  }

  /**
   * Writes exactly the eleven keys of getStoreDataDescription, in the same order. Each dropdown
   * contributes its selected NamedObjectId.
   */
  public ParameterHashtable getInput() {
    ParameterHashtable hashtable = new ParameterHashtable(getStoreDataDescription());

    hashtable.putInteger("anzahlArbeitsvorgang",
                         anzahlArbeitsvorgang.getValue());
    hashtable.putNamedObjectId("typauswahl",
                               ( (MsComboBox) typauswahl).getValue());
    hashtable.putNamedObjectId("druckformen",
                               ( (MsComboBox) druckformen).getValue());
    hashtable.putFormat("formatArbeitsvorgang",
                        formatArbeitsvorgang.getValue());
    hashtable.putNamedObjectId("qualitaetsstufen",
                               ( (MsComboBox) qualitaetsstufen).getValue());
    hashtable.putInteger("materielleOderImmaterielleTeileProArbeitsvorgang",
                         materielleOderImmaterielleTeileProArbeitsvorgang.
                         getValue());
    hashtable.putNamedObjectId("ausgabemedium",
                               ( (MsComboBox) ausgabemedium).getValue());
    hashtable.putNamedObjectId("material", ( (MsComboBox) material).getValue());
    hashtable.putNamedObjectId("filmentwicklungsMaschine",
                               ( (MsComboBox) filmentwicklungsMaschine).
                               getValue());
    hashtable.putNamedObjectId("arbeitsplatz",
                               ( (MsComboBox) arbeitsplatz).getValue());
    hashtable.putBoolean("queryAutorenkorrektur",
                         queryAutorenkorrektur.getValue());

    return hashtable;
  }

  /**
   * Fetches data for the "maschinenbogen" key into theData, then updates the side label and the
   * forms dropdown.
   */
  public void getNewDataForMaschinenBogen() {
    theData = getFrame().getNewData(this, "maschinenbogen");

    ( (MsStaticField)maschinenbogenseite).setValue(theData.getString(
        "Maschinenbogenseite"));

    ( (MsAbstractComboBox)druckformen).contents(theData.getNamedObjectIds(
        "alleDurchDenVorangehendenKontextbestimmtenDruckformen"));
    ( (MsAbstractComboBox)druckformen).setValue(theData.getNamedObjectId(
        "Druckformen"));

  }

  /**
   * Same refresh of the forms dropdown as for a sheet change, without touching the side label.
   */
  public void getNewDataForMaschinenBogenSeite() {
    theData = getFrame().getNewData(this, "maschinenbogenseite");

    ( (MsAbstractComboBox)druckformen).contents(theData.getNamedObjectIds(
        "alleDurchDenVorangehendenKontextbestimmtenDruckformen"));
    ( (MsAbstractComboBox)druckformen).setValue(theData.getNamedObjectId(
        "Druckformen"));

  }

  /**
   * Lists only the values the user can change. The fill keys for info fields, option lists and
   * dialog names are left out.
   */
  public String[] getStoreDataDescription() {
    return new String[] {
        "Integer", "anzahlArbeitsvorgang",
        "NamedObjectId", "typauswahl",
        "NamedObjectId", "druckformen",
        "NamedObjectId", "qualitaetsstufen",
        "Format", "formatArbeitsvorgang",
        "Integer", "materielleOderImmaterielleTeileProArbeitsvorgang",
        "NamedObjectId", "ausgabemedium",
        "NamedObjectId", "material",
        "NamedObjectId", "filmentwicklungsMaschine",
        "NamedObjectId", "arbeitsplatz",
        "Boolean", "queryAutorenkorrektur"
    };
  }

  /**
   * Places each component by (column, row). The top row holds the info field, the count field in
   * column 3 and its unlock button in column 5.
   */
  public void initComponents() {
    this.setLayout(null);
    this.newBorder("");
    this.setColumnPixelWidth(new int[] {
                             110, 180, 10, 50, 30, 75, 1, 1, 1});
    arbeitsvorgang = newInfo("Arbeitsvorgang");
    editAnzahl = newButton("ändern", 5, 0);
    anzahlArbeitsvorgang = newIntegerField("Anzahl", 3, 0);
    // The width set is replaced after the top row is built, and the rows from 1 on are added under
    // this second set.
    this.setColumnPixelWidth(new int[] {
                             110, 180, 10, 100, 50, 100, 100, 1, 1, 1});
    typauswahl = newDropDownList("Typ", 0, 1);
    maschinenbogengruppe = newInfo("Gruppe", 0, 2);
    maschinenbogen = newInfo("Bogen", 0, 3);
    maschinenbogenseite = newInfo("Seite", 0, 4);
    druckformen = newDropDownList("Formen", 0, 5);
    qualitaetsstufen = newDropDownList("Qualität", 0, 6);
    formatArbeitsvorgang = newFormatComboBox("Format", 0, 7, 1);
    materielleOderImmaterielleTeileProArbeitsvorgang = newIntegerField(
        "Anzahl Teile", 0, 8);
    // An unlabelled info field beside the part count. Its text decides in fillWith whether the
    // count is editable.
    bezugsgroesseAnzahlTeile = newInfo("", 2, 8);
    ausgabemedium = new MsDropDownList(this);
    material = newDropDownList("Material", 0, 9);
    // Clicks on this button open materialDialog.
    material1 = newButton("Material", "spezifikationLogischesMaterial", 3, 9);
    filmentwicklungsMaschine = newDropDownList("Entwicklung", 0, 10);
    showEntwicklung = newButton("Entwicklung", "KonventionelleVorstufeApls", 3, 10);
    arbeitsplatz = newDropDownList("Arbeitsplatz", 0, 11);
    showApl = newButton("Arbeitsplatz", "Apls", 3, 11);
    queryAutorenkorrektur = newCheckBox("Autorenkorrektur", 0, 12);

    // Runs only after every component above exists.
    fill();
  }

  /**
   * Standalone launcher: creates a frame, adds an unfilled panel and starts it.
   */
  public static void main(String[] args) {
    MsFrame frame = new MsFrame();
    ArbeitsvorgangPlattenkopiePanel panel = new
        ArbeitsvorgangPlattenkopiePanel(frame);
    System.out.println("Dummy: " + panel.toString());
    frame.addPanel(panel);
    frame.start();
  }

}
