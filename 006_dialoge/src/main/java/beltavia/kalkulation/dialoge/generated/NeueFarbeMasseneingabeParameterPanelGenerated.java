/*
 * Edits three material parameters, a consumption in g/qm and two effort choices, in a panel that
 * exchanges its data through ParameterHashtable. The constructor sets the parent and size and then
 * calls initComponents, which creates the widgets and ends with fill. fillWith copies a received
 * table into the widgets, and getInput copies the widget values back out. The two description
 * methods list alternating type names and keys: one for the data the panel receives and one for
 * what it returns.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.kalkulation.dialoge.MaterialMasseneingabeParameterPanel;
import beltavia.system.IntTextField;
import beltavia.system.MsComboBox;
import beltavia.system.MsFrame;
import beltavia.system.ParameterHashtable;

public class NeueFarbeMasseneingabeParameterPanelGenerated
    extends MaterialMasseneingabeParameterPanel {
  protected IntTextField verbrauch;
  protected MsComboBox waschaufwand;
  protected MsComboBox farbwaschAufwand;

  public NeueFarbeMasseneingabeParameterPanelGenerated() {
  }

  public NeueFarbeMasseneingabeParameterPanelGenerated(MsFrame super_frame_) {
    this();
    parent = super_frame_;
    setInitialSize(396, 240);
    initComponents();
  }

  public void fillWith(ParameterHashtable hashtable) {
    verbrauch.setValue(hashtable.getInteger("Verbrauch"));
    // Each combo box gets its choice list before its selected id is set.
    waschaufwand.contents(hashtable.getNamedObjectIds("alleWaschaufwaende"));
    waschaufwand.setValue(hashtable.getNamedObjectId("Waschaufwand"));
    farbwaschAufwand.contents(hashtable.getNamedObjectIds(
        "alleFarbwaschaufwaende"));
    farbwaschAufwand.setValue(hashtable.getNamedObjectId("FarbwaschAufwand"));
  }

  /**
   * Five type-key pairs. The two NamedObjectIds entries carry the choice lists, which are read in
   * but not returned.
   */
  public String[] getFillDataDescription() {
    String[] res = {"Integer", "verbrauch",
                   "NamedObjectId", "waschaufwand",
                   "NamedObjectIds", "alleWaschaufwaende",
                   "NamedObjectId", "farbwaschAufwand",
                   "NamedObjectIds", "alleFarbwaschaufwaende"};
    return res;
  }

  public ParameterHashtable getInput() {
    // The table is built from the store description, so the three put calls below use exactly its
    // three keys.
    ParameterHashtable data = new ParameterHashtable(getStoreDataDescription());
    data.putInteger("verbrauch", verbrauch.getValue());
    data.putNamedObjectId("waschaufwand", waschaufwand.getValue());
    data.putNamedObjectId("farbwaschAufwand", farbwaschAufwand.getValue());
    return data;
  }

  public String[] getStoreDataDescription() {
    String[] res = {"Integer", "verbrauch",
                   "NamedObjectId", "waschaufwand",
                   "NamedObjectId", "farbwaschAufwand"};
    return res;
  }

  public void initComponents() {
    setLayout(null);
    newBorder("");
    setColumnPixelWidth(new int[] {100, 150, 100, 100, 100, 100});
    verbrauch = newIntegerField("Verbrauch g/qm");
    waschaufwand = newComboBox("Waschaufwand");
    farbwaschAufwand = newComboBox("Farbw.aufwand");
    // fill runs last, after all three fields are assigned, because fillWith dereferences every one
    // of them.
    fill();
  }

  public static void main(String[] args) {
    MsFrame app = new MsFrame();
    NeueFarbeMasseneingabeParameterPanelGenerated p = new
        NeueFarbeMasseneingabeParameterPanelGenerated(app);
    System.out.println("Dummy: " + p.toString());
    app.addPanel(p);
    app.start();
  }
}
