/*
 * Captures a new paper category: a text field labelled Kategorie and a drop-down labelled
 * Oberflächen. fillWith loads both widgets from a ParameterHashtable. getInput returns a new table
 * built from the store description. initComponents creates both widgets before it calls fill.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsTextField;
import beltavia.system.ParameterHashtable;

public class NeuePapierKategoriePanelGenerated
    extends
      MsPanel {
  protected MsTextField papierkategorie;
  protected MsDropDownList vorderUndRueckSeiteGleichOderUngleich;

  public NeuePapierKategoriePanelGenerated() {
  }

  public NeuePapierKategoriePanelGenerated(
      MsFrame super_frame_) {
    this();
    parent = super_frame_;
    setInitialSize(396, 240);
    initComponents();
  }

  public static void main(String[] args) {
    MsFrame app = new MsFrame();
    NeuePapierKategoriePanelGenerated p =
        new NeuePapierKategoriePanelGenerated(app);
    System.out.println("Dummy: " + p.toString());
    app.addPanel(p);
    app.start();
  }

  public void initComponents() {
    setLayout(null);
    newBorder("");
    setColumnPixelWidth(new int[] {100, 150, 100, 100, 100, 100});
    papierkategorie = newText("Kategorie");
    vorderUndRueckSeiteGleichOderUngleich = newDropDownList("Oberflächen");
    fill();
  }

  /**
   * Three pairs. The third, gleichOderUngleich, is the choice list and is left out of the store
   * description.
   */
  public String[] getFillDataDescription() {
    String[] res =
        {"String",
         "papierkategorie",
         "NamedObjectId",
         "vorderUndRueckSeiteGleichOderUngleich",
         "NamedObjectIds",
         "gleichOderUngleich"};
    return res;
  }

  public String[] getStoreDataDescription() {
    String[] res =
        {"String",
         "papierkategorie",
         "NamedObjectId",
         "vorderUndRueckSeiteGleichOderUngleich"};
    return res;
  }

  public void fillWith(ParameterHashtable hashtable) {
    papierkategorie.setValue(hashtable.getString("Papierkategorie"));
    // The options are loaded before the selected id, so the drop-down already holds its choices
    // when the value is set.
    vorderUndRueckSeiteGleichOderUngleich.contents(hashtable
        .getNamedObjectIds("gleichOderUngleich"));
    vorderUndRueckSeiteGleichOderUngleich.setValue(hashtable
        .getNamedObjectId("VorderUndRueckSeiteGleichOderUngleich"));
  }

  public ParameterHashtable getInput() {
    // Two pairs go out: the category text and the chosen id, both under the keys from
    // getStoreDataDescription.
    ParameterHashtable data = new ParameterHashtable(getStoreDataDescription());
    data.putString("papierkategorie", papierkategorie.getValue());
    data.putNamedObjectId("vorderUndRueckSeiteGleichOderUngleich",
                          vorderUndRueckSeiteGleichOderUngleich.getValue());
    return data;
  }
}
