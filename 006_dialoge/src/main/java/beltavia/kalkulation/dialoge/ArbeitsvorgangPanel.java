/*
 * Builds and drives an input panel for one work step. initComponents lays out labelled fields,
 * dropdowns and buttons on a column grid. fillWith populates them from a ParameterHashtable, using
 * the keys listed in getFillDataDescription, and then applies the enabling rules. actionPerformed
 * sends button clicks to the hosting frame. A change of format or output medium makes the frame
 * fetch new page data, and that data goes back through fillWith, so the enabling rules run again.
 * The material and workplace buttons use dialog names that exist only after fillWith has run once.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.ArbeitsvorgangPanelGenerated;
import beltavia.system.MsAbstractComboBox;
import beltavia.system.MsAbstractTextField;
import beltavia.system.MsBoolean;
import beltavia.system.MsButton;
import beltavia.system.MsComboBox;
import beltavia.system.MsComponent;
import beltavia.system.MsFrame;
import beltavia.system.MsJButton;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

public class ArbeitsvorgangPanel
extends ArbeitsvorgangPanelGenerated {
  protected MsBoolean queryZeichenProSeite;
  protected MsButton showApl;
  protected MsButton showEntwicklung;
  /**
   * Name of the dialog the material button opens. fillWith sets it from the "materialDialog"
   * entry, and it is null before the first fill.
   */
  protected String materialDialog;
  /**
   * Name of the dialog the workplace button opens. fillWith sets it from the "aplDialog" entry.
   */
  protected String aplDialog;


  public ArbeitsvorgangPanel() {
  }

  /**
   * Records the owning frame and sets a 780x284 initial size before building the components. The
   * no-arg constructor does none of this.
   */
  public ArbeitsvorgangPanel(MsFrame parent) {
    this();
    this.parent = parent;
    this.setInitialSize(780, 284);
    initComponents();
  }

  /**
   * Matches the event source by identity against each control's underlying component. Any source
   * not matched here goes to the generated superclass.
   */
  public void actionPerformed(Object source){
    if(source == ((MsAbstractComboBox)verarbeitungsFormat).getJComponent()){
      // Reloads the panel with data the frame derives for the changed format, going through
      // fillWith so the flags and enabled states are recomputed.
      fillWithNewData(getFrame().getNewPageData(this, "verarbeitungsFormat"));
    }else if(source == ((MsAbstractComboBox)ausgabeMedium).getJComponent()){
      fillWithNewData(getFrame().getNewPageData(this, "ausgabeMedium"));
    }else if(source == material.getJComponent()){
      // Passes a fixed object id to the material dialog, not the page object.
      getFrame().buttonClicked(this, materialDialog, new ObjectId("alleMaterialien:1"));
    }else if(source == showApl.getJComponent()){
      getFrame().buttonClicked(this, aplDialog, getFrame().getThePageObject());
    }else if(source == showEntwicklung.getJComponent()){
      // The action name comes from the clicked button (set in initComponents), and the object is
      // the id of the workplace currently selected in the development dropdown.
      getFrame().buttonClicked(this, ((MsJButton)source).getActionForButton(),
                               ((MsComboBox)entwicklungsArbeitsplatz).getValue().getObjectId());
    }else{
      super.actionPerformed(source);
    }
  }

  /**
   * Re-enables only the material button and leaves every other control as fillWith set it.
   */
  public void enableButtonsDespiteOfBlocking(){
    ((MsComponent)material).setEnabled(true);
  }

  /**
   * The superclass fills the values first, so the isEmpty checks below see the new contents.
   */
  public void fillWith(ParameterHashtable hashtable) {
    super.fillWith(hashtable);
    ((MsAbstractComboBox)arbeitsvorgangsParameter).queryDisableIfEmpty();

    this.materialDialog = hashtable.getString("materialDialog").get();
    this.aplDialog = hashtable.getString("aplDialog").get();
    // The two flags decide whether characters-per-page and format are editable. For example,
    // queryFormat=false locks the format combo box even if it holds a value.
    boolean zeichenProSeiteEnabled = hashtable.getBoolean("queryZeichenProSeite").get();
    boolean formatEnabled = hashtable.getBoolean("queryFormat").get();

    ((MsAbstractTextField)this.zeichenProSeite).setEnabled(zeichenProSeiteEnabled);
    ((MsAbstractComboBox)this.verarbeitungsFormat).setEnabled(formatEnabled);

    ((MsAbstractComboBox)ausgabeMedium).queryDisableIfEmpty();
    ((MsAbstractComboBox)logischesMaterial).queryDisableIfEmpty();
    ((MsComponent)this.material).setEnabled(!((MsAbstractComboBox)logischesMaterial).isEmpty());
    ((MsAbstractComboBox)entwicklungsArbeitsplatz).queryDisableIfEmpty();
    ((MsComponent)showEntwicklung).setEnabled(!((MsAbstractComboBox)entwicklungsArbeitsplatz).isEmpty());
  }

  public void fillWithNewData(ParameterHashtable hashtable){
    fillWith(hashtable);
  }

  /**
   * Alternating type/key pairs: an even index holds the value type and the following odd index
   * holds the hashtable key.
   */
  public String[] getFillDataDescription(){
    return new String[]{
      "Integer", "anzahlArbeitsvorgaenge",
      "String", "arbeitsvorgang",
      "NamedObjectId", "arbeitsvorgangsParameter",
      "NamedObjectIds", "alleWerteDesImKontextAktivenParameters",
      "NamedObjectId", "gruppe",
      "NamedObjectIds", "alleVorstufengruppen",
      "NamedObjectId", "qualitaetsstufen",
      "NamedObjectIds", "alleQualitaetsstufen",
      "Format", "verarbeitungsFormat",
      "Integer", "zeichenProSeite",
      "NamedObjectId", "ausgabeMedium",
      "NamedObjectIds", "alleAusgabemedien",
      "NamedObjectId", "logischesMaterial",
      "NamedObjectIds", "alleLogischenMaterialienDerDurchDenAarbeitsvorgangBestimmtenKategorie",
      "NamedObjectId", "entwicklungsArbeitsplatz",
      "NamedObjectIds", "alleEntsprechendMaterialZulaessigenEntwicklungsArbeitsplaetze",
      "NamedObjectId", "arbeitsplatz",
      "NamedObjectIds", "alleZulaessigenArbeitsplaetzeEntsprechendAVG",
      "Boolean", "autorenkorrektur",
      "Boolean", "queryZeichenProSeite",
      "Boolean", "queryFormat",
      "String", "materialDialog",
      "String", "aplDialog"
    };
  }


  /**
   * Components are placed by (column, row) against the widths below. Labels start in column 0, and
   * each button sits in column 3 on its dropdown's row.
   */
  public void initComponents() {
    setLayout(null);
    this.newBorder("");
    this.setColumnPixelWidth(new int[] {110, 200, 10, 100, 20, 60, 60, 100, 10, 100, 10, 100, 10});
    anzahlArbeitsvorgaenge = newInteger("Anzahl", 0, 0);
    arbeitsvorgang = newInfo("Arbeitsvorgang", 0, 1);
    arbeitsvorgangsParameter = newDropDownList("Typ", 0, 2);
    gruppe = newDropDownList("betrifft", 0, 3);
    qualitaetsstufen = newDropDownList("Qualität", 0, 4);
    verarbeitungsFormat = newFormatComboBox("Format", 0, 5, 1);
    zeichenProSeite = newInteger("Zeichen / Seite", 0, 6);
    ausgabeMedium = newDropDownList("Ausgabe auf", 0, 7);
    logischesMaterial = newDropDownList("Material", 0, 8);
    // Clicks on this button are routed to the dialog named by materialDialog.
    material = newButton("Material", "spezifikationEntsprechendLogischesMaterial", 3, 8);
    entwicklungsArbeitsplatz = newDropDownList("Entwicklung", 0, 9);
    // actionPerformed passes this action string to the frame when the button is clicked.
    showEntwicklung = newButton("Entwicklung", "KonventionelleVorstufeApls", 3, 9);
    arbeitsplatz = newDropDownList("Arbeitsplatz", 0, 10);
    showApl = newButton("Arbeitsplatz", "Apls", 3, 10);
    autorenkorrektur = newCheckBox("Autorenkorrektur", 0, 11);

    // Runs only after every component above exists.
    fill();
  }

  /**
   * Standalone launcher: creates a frame, adds an unfilled panel and starts it.
   */
  public static void main(String[] args) {
    MsFrame frame = new MsFrame();
    ArbeitsvorgangPanel panel = new ArbeitsvorgangPanel(frame);
    System.out.println("Dummy: " + panel.toString());
    frame.addPanel(panel);
    frame.start();
  }
}
