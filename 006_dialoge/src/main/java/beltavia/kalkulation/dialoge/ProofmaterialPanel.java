/*
 * Defines a table panel for proof materials. The frame constructor records the parent frame, sets
 * the initial size and builds a control bar. initColumns describes two columns, each pairing a
 * heading with a data key, and getInput contributes no initial data.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.ProofmaterialPanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class ProofmaterialPanel
    extends ProofmaterialPanelGenerated {

  public ProofmaterialPanel() {
  }

  /**
   * Konstruktor für ein Aufklapp-Panel.
   * @param parentFrame the parent MsFrame
   */
  public ProofmaterialPanel(MsFrame parentFrame) {
    // The no-argument constructor has an empty body, so only this constructor sets the size and
    // builds the control bar.
    this();
    parent = parentFrame;
    setInitialSize(800, 140); //bei Bedarf anpassen
    initComponents();
  }

  /**
   * Dummy.
   * @param args the command line arguments
   */
  public static void main(String[] args) {
    // Starts the panel on its own inside a new frame.
    MsFrame dummyParent = new MsFrame();
    ProofmaterialPanel dummyPanel = new ProofmaterialPanel(dummyParent);
    System.out.println("Dummy: " + dummyPanel.toString());
    dummyParent.addPanel(dummyPanel);
    dummyParent.start();
  }

  public void initComponents() {
    //{$MetaMS-layoutSourceStart}
    setLayout(null);
    //Leiste
    initControlBox(5);
    //{$MetaMS-layoutSourceEnd}
  }

  public MsTableColumns initColumns() {
    MsTableColumns tableColumns = new MsTableColumns();
//{$MetaMS-queryTableDefinitionStart}

    tableColumns.addColumn("Bezeichnung", "proofmaterialienbezeichnung", 24,
                           "left");

    tableColumns.addColumn("Formate", "formate", 48,
                           "left");

//{$MetaMS-queryTableDefinitionEnd}
    return tableColumns;
  }

  /**
   * Returns a new, empty table on every call, because nothing is defined between the markers.
   */
  public ParameterHashtable getInput() {
    ParameterHashtable initialData = new ParameterHashtable();
//{$MetaMS-initialDataDefinitionStart}
//{$MetaMS-initialDataDefinitionEnd}
    return initialData;
  }
}
