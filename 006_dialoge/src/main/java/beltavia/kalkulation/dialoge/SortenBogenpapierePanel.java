/*
 * Control panel for the sheet paper sort window: initColumns defines the table columns and
 * initComponents sets up the control box.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.SortenBogenpapierePanelGenerated;
import beltavia.system.MsCheckBox;
import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;

public class SortenBogenpapierePanel extends SortenBogenpapierePanelGenerated {

  protected MsCheckBox queryDigital;

  public SortenBogenpapierePanel(){
    super();
  }
  /**
   * The parent is set before initComponents runs; the no-argument constructor does neither.
   */
  public SortenBogenpapierePanel(MsFrame parent){
    this();
    this.parent = parent;

    setInitialSize(360,130);

    initComponents();

  }

  /**
   * Two left-aligned columns: Kategorie, bound to papierkategorie with width 24, and Sorte, bound
   * to papiersortenbezeichnung with width 40.
   */
  public MsTableColumns initColumns(){
    MsTableColumns columns = new MsTableColumns();
    columns.addColumn("Kategorie", "papierkategorie", 24, "left");
    columns.addColumn("Sorte", "papiersortenbezeichnung", 40, "left");
    return columns;
  }


  public void initComponents(){
    setLayout(null);

    initControlBox(5);
  }

  public static void main(String[] s) {
    MsFrame frame = new MsFrame();
    SortenBogenpapierePanel dummy = new SortenBogenpapierePanel(frame);
    System.out.println("Dummy: " + dummy.toString());
    frame.addPanel(dummy);
    frame.start();
  }
}
