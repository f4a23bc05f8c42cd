/*
 * Lists raw sheets in a table. The frame constructor records the parent, sizes the panel and
 * builds a control bar. initColumns maps six headings to data keys. fillWith does nothing with its
 * input, getStoreDataDescription names no stored keys, and topGap sets a top gap of 5.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.RohbogenPanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

/**
 * Darstellungs-Panel für Rohbogen-Informationen.
 * Die einzelnen Rohbögen werden hier in einem Dialog
 * Panel tabellarisch aufgelistet.
 */
public class RohbogenPanel
    extends RohbogenPanelGenerated {

  public RohbogenPanel() {
  }

  /**
   * Konstruktor für ein Aufklapp-Panel.
   * @param parentFrame the parent MsFrame
   */
  public RohbogenPanel(MsFrame parentFrame) {
    this();
    parent = parentFrame;
    setInitialSize(540, 150); //bei Bedarf anpassen
    initComponents();
  }

  /**
   * Dummy.
   * @param args the command line arguments
   */
  public static void main(String[] args) {
    MsFrame dummyParent = new MsFrame();
    RohbogenPanel dummyPanel = new RohbogenPanel(dummyParent);
    System.out.println("Dummy: " + dummyPanel.toString());
    dummyParent.addPanel(dummyPanel);
    dummyParent.start();
  }

  /**
   * The body is empty and does not call the superclass, so any data passed in is ignored.
   */
  public void fillWith(ParameterHashtable inputData) {
//{$MetaMS-initialDataHandlingStart}
//{$MetaMS-initialDataHandlingEnd}
  }

  public void initComponents() {
    //{$MetaMS-layoutSourceStart}
    setLayout(null);
    //Leiste
    initControlBox(6);
    //{$MetaMS-layoutSourceEnd}
  }

  public MsTableColumns initColumns() {
    MsTableColumns tableColumns = new MsTableColumns();
//{$MetaMS-queryTableDefinitionStart}

    tableColumns.addColumn("Maschinenbg",
                           "maschinenbogengruppenSpezifikation", 16, "left");

    tableColumns.addColumn("Papier", "papierspezifikationDerRohbogengruppe", 20,
                           "left");

    tableColumns.addColumn("Lieferformat", "lieferformat", 10, "left");

    tableColumns.addColumn("LR", "laufrichtungInBezugAufDasLieferformat", 3,
                           "left");

    tableColumns.addColumn("Druckformat", "drlieferformat", 10, "left");

    // Uses the addColumn variant that takes an int as its last argument instead of an alignment
    // string like the other columns.
    tableColumns.addColumn("Menge", "menge", 8,
                           101);

//{$MetaMS-queryTableDefinitionEnd}
    return tableColumns;
  }

  /**
   * Returns 5, where RohbogenInfoPanel returns 0.
   */
  public int topGap() {
    return 5;
  }

  /**
   * The empty array means this panel declares no store-data keys.
   */
  public String[] getStoreDataDescription() {
    return new String[] {};
  }
}
