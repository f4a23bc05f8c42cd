/*
 * Builds a panel for choosing a machine-sheet group and two before/after options, and moves their
 * values to and from a ParameterHashtable. The constructor sets the parent and a 396 by 240 size,
 * then creates a drop-down list and two radio buttons before calling fill(). The fill description
 * carries one more entry than the store description: the list of selectable ids. fillWith loads
 * that list as the drop-down contents and then selects the stored id. getInput returns only the
 * selection and the two flags.
 */
package beltavia.kalkulation.dialoge.generated;

import java.awt.Component;

import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsRadioButton;
import beltavia.system.ParameterHashtable;

public class NeueDruckarbeitPanelGenerated extends MsPanel {
  protected MsDropDownList maschinenbogengruppe;
  protected MsRadioButton davor;
  protected MsRadioButton dahinter;

  public NeueDruckarbeitPanelGenerated() {
  }

  public NeueDruckarbeitPanelGenerated(MsFrame frame) {
    this();
    parent = frame;
    setInitialSize(396, 240);
    initComponents();
  }

  public static void main(String[] args) {
    MsFrame frame = new MsFrame();
    NeueDruckarbeitPanelGenerated panel = new NeueDruckarbeitPanelGenerated(frame);
    System.out.println("Dummy: " + ((Component)panel).toString());
    frame.addPanel(panel);
    frame.start();
  }

  public void initComponents() {
    setLayout(null);
    newBorder("");
    setColumnPixelWidth(new int[] {100, 150, 100, 100, 100, 100});
    maschinenbogengruppe = newDropDownList("Maschinenbogengruppe");
    // davor and dahinter are two separate radio buttons, and each is stored as its own Boolean.
    davor = newRadioButton("davor");
    dahinter = newRadioButton("dahinter");
    fill();
  }

  public String[] getFillDataDescription() {
    // Four type/key pairs, where "maschinenbogengruppen" (NamedObjectIds) supplies the drop-down
    // choices rather than a stored value.
    return new String[] {"NamedObjectId", "maschinenbogengruppe", "NamedObjectIds",
"maschinenbogengruppen", "Boolean", "davor", "Boolean", "dahinter"};
  }

  public String[] getStoreDataDescription() {
    // Three pairs: the choice list is only read, never written back.
    return new String[] {"NamedObjectId", "maschinenbogengruppe", "Boolean",
"davor", "Boolean", "dahinter" };
  }

  public void fillWith(ParameterHashtable data) {
    // Loads the choices before setValue so the stored id is applied to a list that already holds
    // the loaded entries.
    maschinenbogengruppe.contents(data.getNamedObjectIds("maschinenbogengruppen"));
    maschinenbogengruppe.setValue(data.getNamedObjectId("Maschinenbogengruppe"));
    davor.setValue(data.getBoolean("Davor"));
    dahinter.setValue(data.getBoolean("Dahinter"));
  }

  public ParameterHashtable getInput() {
    ParameterHashtable result = new ParameterHashtable(getStoreDataDescription());
    // Stores the selected NamedObjectId under the lower-case key from the store description.
    result.putNamedObjectId("maschinenbogengruppe", maschinenbogengruppe.getValue());
    result.putBoolean("davor", davor.getValue());
    result.putBoolean("dahinter", dahinter.getValue());
    return result;
  }
}
