/*
 * Edits the identification of a new colour: supplier, supplier's designation, colour number,
 * symbol colour and a status. Values come in through fillWith from a ParameterHashtable. They go
 * out through getInput as a new table keyed by the store description. initComponents creates the
 * five widgets and ends with fill, so the fields exist before any filling touches them. Three of
 * the selections come with a list of choices that is loaded but not written back.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.kalkulation.dialoge.MaterialMasseneingabeSpezifikationPanel;
import beltavia.system.MsComboBox;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsTextField;
import beltavia.system.ParameterHashtable;

public class NeueFarbeSpezifikationPanelGenerated
    extends MaterialMasseneingabeSpezifikationPanel {
  protected MsComboBox lieferant;
  protected MsTextField lieferantenbezeichnung;
  protected MsTextField farbnummer;
  protected MsComboBox symbolfarbe;
  protected MsDropDownList statusLogischesMaterial;

  public NeueFarbeSpezifikationPanelGenerated() {
  }

  public NeueFarbeSpezifikationPanelGenerated(MsFrame super_frame_) {
    this();
    parent = super_frame_;
    setInitialSize(396, 240);
    initComponents();
  }

  public void fillWith(ParameterHashtable hashtable) {
    // Each selectable field gets its choice list before its chosen id: supplier first, then symbol
    // colour, then status.
    lieferant.contents(hashtable.getNamedObjectIds("alleLieferanten"));
    lieferant.setValue(hashtable.getNamedObjectId("Lieferant"));
    lieferantenbezeichnung.setValue(hashtable.getString("Lieferantenbezeichnung"));
    farbnummer.setValue(hashtable.getString("Farbnummer"));
    symbolfarbe.contents(hashtable.getNamedObjectIds("alleSymbolfarben"));
    symbolfarbe.setValue(hashtable.getNamedObjectId("Symbolfarbe"));
    statusLogischesMaterial.contents(hashtable.getNamedObjectIds(
        "statiLogischesMaterial"));
    statusLogischesMaterial.setValue(hashtable.getNamedObjectId(
        "StatusLogischesMaterial"));
  }

  /**
   * Eight type-key pairs: five field values plus three NamedObjectIds lists that only feed the
   * choices.
   */
  public String[] getFillDataDescription() {
    String[] res = {"NamedObjectId", "lieferant",
                   "NamedObjectIds", "alleLieferanten",
                   "String", "lieferantenbezeichnung",
                   "String", "farbnummer",
                   "NamedObjectId", "symbolfarbe",
                   "NamedObjectIds", "alleSymbolfarben",
                   "NamedObjectId", "statusLogischesMaterial",
                   "NamedObjectIds", "statiLogischesMaterial"};
    return res;
  }

  public ParameterHashtable getInput() {
    // The store description has five pairs, the eight fill pairs minus the three lists. Each put
    // below writes one of these keys with the widget's current value.
    ParameterHashtable data = new ParameterHashtable(getStoreDataDescription());
    data.putNamedObjectId("lieferant", lieferant.getValue());
    data.putString("lieferantenbezeichnung", lieferantenbezeichnung.getValue());
    data.putString("farbnummer", farbnummer.getValue());
    data.putNamedObjectId("symbolfarbe", symbolfarbe.getValue());
    data.putNamedObjectId("statusLogischesMaterial",
                          statusLogischesMaterial.getValue());
    return data;
  }

  public String[] getStoreDataDescription() {
    String[] res = {"NamedObjectId", "lieferant",
                   "String", "lieferantenbezeichnung",
                   "String", "farbnummer",
                   "NamedObjectId", "symbolfarbe",
                   "NamedObjectId", "statusLogischesMaterial"};
    return res;
  }

  public void initComponents() {
    setLayout(null);
    newBorder("");
    setColumnPixelWidth(new int[] {100, 150, 100, 100, 100, 100});
    lieferant = newComboBox("Lieferant");
    lieferantenbezeichnung = newText("Lief.Bezeichnung");
    farbnummer = newText("Farbnummer");
    symbolfarbe = newComboBox("Symbolfarbe");
    // The status is a drop-down list rather than a combo box, but fillWith fills it the same way:
    // list first, then the chosen id.
    statusLogischesMaterial = newDropDownList("Status");
    fill();
  }

  public static void main(String[] args) {
    MsFrame app = new MsFrame();
    NeueFarbeSpezifikationPanelGenerated p = new
        NeueFarbeSpezifikationPanelGenerated(app);
    System.out.println("Dummy: " + p.toString());
    app.addPanel(p);
    app.start();
  }
}
