/*
 * Shows three radio buttons, BB, SB and unbestimmt, and exchanges each one as a Boolean. fillWith
 * sets them from a received ParameterHashtable, and getInput returns their states under the keys
 * of the store description. initComponents creates the buttons and then calls fill. The fill and
 * store descriptions are identical because there are no choice lists to load.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsRadioButton;
import beltavia.system.ParameterHashtable;

public class NeueLaufrichtungPanelGenerated
    extends
      MsPanel {
  protected MsRadioButton laufrichtungBB;
  protected MsRadioButton laufrichtungSB;
  protected MsRadioButton laufrichtungUnbestimmt;

  public NeueLaufrichtungPanelGenerated() {
  }

  public NeueLaufrichtungPanelGenerated(
      MsFrame super_frame_) {
    this();
    parent = super_frame_;
    initComponents();
    setInitialSize(396, 240);
  }

  public static void main(String[] args) {
    MsFrame app = new MsFrame();
    NeueLaufrichtungPanelGenerated p =
        new NeueLaufrichtungPanelGenerated(app);
    System.out.println("Dummy: " + p.toString());
    app.addPanel(p);
    app.start();
  }

  public void initComponents() {
    setLayout(null);
    newBorder("");
    setColumnPixelWidth(new int[] {100, 150, 100, 100, 100, 100});
    laufrichtungBB = newRadioButton("BB");
    laufrichtungSB = newRadioButton("SB");
    laufrichtungUnbestimmt = newRadioButton("unbestimmt");
    fill();
  }

  public String[] getFillDataDescription() {
    String[] res =
        {"Boolean",
         "laufrichtungBB",
         "Boolean",
         "laufrichtungSB",
         "Boolean",
         "laufrichtungUnbestimmt"};
    return res;
  }

  public String[] getStoreDataDescription() {
    String[] res =
        {"Boolean",
         "laufrichtungBB",
         "Boolean",
         "laufrichtungSB",
         "Boolean",
         "laufrichtungUnbestimmt"};
    return res;
  }

  public void fillWith(ParameterHashtable hashtable) {
    // Each button takes its value from its own key, independently of the other two.
    laufrichtungBB.setValue(hashtable.getBoolean("LaufrichtungBB"));
    laufrichtungSB.setValue(hashtable.getBoolean("LaufrichtungSB"));
    laufrichtungUnbestimmt.setValue(hashtable
        .getBoolean("LaufrichtungUnbestimmt"));
  }

  public ParameterHashtable getInput() {
    // The result holds three Booleans, one for each button's current state, under the lowercase
    // keys of the store description.
    ParameterHashtable data = new ParameterHashtable(getStoreDataDescription());
    data.putBoolean("laufrichtungBB", laufrichtungBB.getValue());
    data.putBoolean("laufrichtungSB", laufrichtungSB.getValue());
    data.putBoolean("laufrichtungUnbestimmt", laufrichtungUnbestimmt
        .getValue());
    return data;
  }
}
