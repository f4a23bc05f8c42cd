/*
 * Builds the specification part of the roll-paper mass-entry form on top of
 * MaterialMasseneingabeSpezifikationPanel. It has a Lieferant combo box, two drop-down lists each
 * followed by a neu button, and a Lief.Bezeichnung text field. fillWith loads each list's choices
 * before selecting its current id. getInput returns three ids and one string. queryComplete
 * reports the form complete once the text field holds something.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.kalkulation.dialoge.MaterialMasseneingabeSpezifikationPanel;
import beltavia.system.MsButton;
import beltavia.system.MsComboBox;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsTextField;
import beltavia.system.ParameterHashtable;

public class RollenpapierMasseneingabeSpezifikationPanelGenerated extends MaterialMasseneingabeSpezifikationPanel {
  public RollenpapierMasseneingabeSpezifikationPanelGenerated() {
    super();
  }

  public RollenpapierMasseneingabeSpezifikationPanelGenerated(MsFrame parent) {
    this();
    this.parent=parent;
    this.setInitialSize(396,240);
    initComponents();
  }

  public static void main(String args[]) {
    MsFrame frame= new MsFrame();
    RollenpapierMasseneingabeSpezifikationPanelGenerated panel= new RollenpapierMasseneingabeSpezifikationPanelGenerated(frame);
    System.out.println("Dummy: "+panel.toString());
    frame.addPanel(panel);
    frame.start();
  }

  public void initComponents() {

    this.setLayout(null);

    this.newBorder("");
    this.setColumnPixelWidth(new int[]{100,150,100,100,100,100});
    lieferant= newComboBox("Lieferant");

    papierKategorie= newDropDownList("Kategorie");
    // appendNextField before a button and restorePosition after it enclose each
    // drop-down-plus-button pair. Both pairs in this form follow that pattern.
    this.appendNextField();
    // The two buttons share the label neu, so they are kept apart as neu and neu1 and by their
    // commands KategorieBogenpapier and NeuePapierSorte.
    neu= newButton("neu", "KategorieBogenpapier");

    this.restorePosition();
    papiersorten= newDropDownList("Sorte");
    this.appendNextField();
    neu1= newButton("neu", "NeuePapierSorte");

    this.restorePosition();
    lieferantenbezeichnung= newText("Lief.Bezeichnung");

    this.fill();
  }

  public String[] getFillDataDescription() {
    // Seven pairs. Each of the three lists has its id pair followed by its choices pair, and the
    // string for the text field comes last.
    String[] description= {"NamedObjectId", "lieferant", "NamedObjectIds", "alleLieferanten", "NamedObjectId", "papierKategorie", "NamedObjectIds", "papierKategorien", "NamedObjectId", "papiersorten", "NamedObjectIds", "allePapiersorten", "String", "lieferantenbezeichnung"};
    return description;
  }

  public String[] getStoreDataDescription() {
    // Four pairs: the three selections and the text. No choice lists are stored.
    String[] description= {"NamedObjectId", "lieferant", "NamedObjectId", "papierKategorie", "NamedObjectId", "papiersorten", "String", "lieferantenbezeichnung"};
    return description;
  }

  /**
   * Each list gets its choices before its selection. Reversing a pair would set a value on a list
   * whose entries are not yet loaded.
   */
  public void fillWith(ParameterHashtable fillData) {
    lieferant.contents(fillData.getNamedObjectIds("alleLieferanten"));

    lieferant.setValue(fillData.getNamedObjectId("Lieferant"));

    papierKategorie.contents(fillData.getNamedObjectIds("papierKategorien"));

    papierKategorie.setValue(fillData.getNamedObjectId("PapierKategorie"));

    papiersorten.contents(fillData.getNamedObjectIds("allePapiersorten"));

    papiersorten.setValue(fillData.getNamedObjectId("Papiersorten"));

    lieferantenbezeichnung.setValue(fillData.getString("Lieferantenbezeichnung"));
  }

  public ParameterHashtable getInput() {
    ParameterHashtable input= new ParameterHashtable(this.getStoreDataDescription());
    input.putNamedObjectId("lieferant", lieferant.getValue());
    input.putNamedObjectId("papierKategorie", papierKategorie.getValue());
    input.putNamedObjectId("papiersorten", papiersorten.getValue());
    input.putString("lieferantenbezeichnung", lieferantenbezeichnung.getValue());
    return input;
  }

  /**
   * Only the text field decides completeness. The three selections are not checked, so empty
   * selections still count as complete.
   */
  public boolean queryComplete() {
    return lieferantenbezeichnung.isNotEmpty();
  }

  protected MsComboBox lieferant;
  protected MsDropDownList papierKategorie;
  protected MsButton neu;
  protected MsDropDownList papiersorten;
  protected MsButton neu1;
  protected MsTextField lieferantenbezeichnung;
}
