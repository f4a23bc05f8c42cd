/*
 * Combines one info field and two text fields, all exchanged as strings, with one bearbeiten
 * button. The fill description covers all three values, while the store description covers only
 * the two text fields. getInput reads each field's current value as a string and writes it into a
 * table built from that store description.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.MsPanel;
import beltavia.system.MsTextField;
import beltavia.system.ParameterHashtable;

public class RollenpapierGrammaturPanelGenerated extends MsPanel {
  public RollenpapierGrammaturPanelGenerated() {
    super();
  }

  public RollenpapierGrammaturPanelGenerated(MsFrame parent) {
    this();
    this.parent=parent;
    this.setInitialSize(396,240);
    initComponents();
  }

  public static void main(String args[]) {
    MsFrame frame= new MsFrame();
    RollenpapierGrammaturPanelGenerated panel= new RollenpapierGrammaturPanelGenerated(frame);
    System.out.println("Dummy: "+panel.toString());
    frame.addPanel(panel);
    frame.start();
  }

  public void initComponents() {

    this.setLayout(null);

    this.newBorder("");
    this.setColumnPixelWidth(new int[]{100,150,100,100,100,100});
    // In this class, this field's value is set only by fillWith. Nothing here edits it.
    grammaturEntsprechendSelektiertemBestimmtenPapier= newInfo("Grammaturbedingte Erschwernisse");

    druckerschwernis= newText("Druckerschwernis in %");

    falzerschwernis= newText("Falzerschwernis in %");

    // There is one button for both text fields. Its command is ErschwernisseBearbeiten.
    bearbeiten= newButton("bearbeiten", "ErschwernisseBearbeiten");

    this.fill();
  }

  public String[] getFillDataDescription() {
    // Three String pairs in the order the fields are created.
    String[] description= {"String", "grammaturEntsprechendSelektiertemBestimmtenPapier", "String", "druckerschwernis", "String", "falzerschwernis"};
    return description;
  }

  public String[] getStoreDataDescription() {
    // Two String pairs. The info field's pair from the fill description is left out.
    String[] description= {"String", "druckerschwernis", "String", "falzerschwernis"};
    return description;
  }

  public void fillWith(ParameterHashtable fillData) {
    grammaturEntsprechendSelektiertemBestimmtenPapier.setValue(fillData.getString("GrammaturEntsprechendSelektiertemBestimmtenPapier"));

    druckerschwernis.setValue(fillData.getString("Druckerschwernis"));

    falzerschwernis.setValue(fillData.getString("Falzerschwernis"));
  }

  /**
   * The three values are written in field order, each under its field's name as key.
   */
  public ParameterHashtable getInput() {
    ParameterHashtable input= new ParameterHashtable(this.getStoreDataDescription());
    input.putString("grammaturEntsprechendSelektiertemBestimmtenPapier", grammaturEntsprechendSelektiertemBestimmtenPapier.getValue());
    input.putString("druckerschwernis", druckerschwernis.getValue());
    input.putString("falzerschwernis", falzerschwernis.getValue());
    return input;
  }

    protected MsInfoField grammaturEntsprechendSelektiertemBestimmtenPapier;
    protected MsTextField druckerschwernis;
    protected MsTextField falzerschwernis;
    protected MsButton bearbeiten;
}
