/*
 * Holds the single decimal input of the roll-width dialog. initComponents creates the field and
 * then calls fill. fillWith writes a received value into the field. getInput packs the field's
 * current value into a ParameterHashtable built from the store description.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFixedDecimalField;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class RollenbreiteHinzufuegenPPanelGenerated extends MsPanel {
  public RollenbreiteHinzufuegenPPanelGenerated() {
    super();
  }

  public RollenbreiteHinzufuegenPPanelGenerated(MsFrame parent) {
    this();
    this.parent=parent;
    this.setInitialSize(396,240);
    initComponents();
  }

  public static void main(String args[]) {
    MsFrame frame= new MsFrame();
    RollenbreiteHinzufuegenPPanelGenerated panel= new RollenbreiteHinzufuegenPPanelGenerated(frame);
    System.out.println("Dummy: "+panel.toString());
    frame.addPanel(panel);
    frame.start();
  }

  public void initComponents() {

    this.setLayout(null);

    this.newBorder("");
    // Six column widths are set, while this panel places only one labelled field.
    this.setColumnPixelWidth(new int[]{100,150,100,100,100,100});
    rollenbreite= newFixedDecimal("Rollenbreite in cm");

    this.fill();
  }

  /**
   * Descriptions are flat arrays of alternating type tag and key. Here there is one pair: type
   * FixedDecimal under key rollenbreite. Filling and storing use the same pair.
   */
  public String[] getFillDataDescription() {
    String[] description= {"FixedDecimal", "rollenbreite"};
    return description;
  }

  public String[] getStoreDataDescription() {
    String[] description= {"FixedDecimal", "rollenbreite"};
    return description;
  }

  public void fillWith(ParameterHashtable fillData) {
    rollenbreite.setValue(fillData.getFixedDecimal("Rollenbreite"));
  }

  /**
   * The table is built from the store description, and the value goes in under that description's
   * key, rollenbreite.
   */
  public ParameterHashtable getInput() {
    ParameterHashtable input= new ParameterHashtable(this.getStoreDataDescription());
    input.putFixedDecimal("rollenbreite", rollenbreite.getValue());
    return input;
  }

  protected MsFixedDecimalField rollenbreite;
}
