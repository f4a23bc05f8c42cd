/*
 * Panel built on SortenRollenpapierePanelGenerated: the parent-taking constructor stores the
 * parent frame, sizes the panel to 360 by 130 and adds a control box on a null layout. initColumns
 * supplies the table columns, and main shows the panel alone in a new MsFrame.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.SortenRollenpapierePanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;

public class SortenRollenpapierePanel extends SortenRollenpapierePanelGenerated {

  //**** Konstruktor mit Angabe des Parents zum Erzeugen dieses Panels
  public SortenRollenpapierePanel(MsFrame parent) {
    super();
    this.parent = parent;
    setInitialSize(360, 130);
    initComponents();
  }

  //**** Konstruktor ohne Parent
  public SortenRollenpapierePanel() {
    super();
  }

  public static void main(String args[]) {
    MsFrame aParent = new MsFrame();
    SortenRollenpapierePanel itsPanel = new SortenRollenpapierePanel(aParent);
    System.out.println("Dummy: " + itsPanel.toString());
    aParent.addPanel(itsPanel);
    aParent.start();
  }

  //**** Erzeugen der GUI Elemente des Dialogs
  @Override
  public void initComponents() {
    setLayout(null);
    initControlBox(5);

  }

  /**
   * Builds a new column set on each call: Kategorie is bound to papierkategorie with width 24,
   * Sorte to papiersortenbezeichnung with width 40, and both are left-aligned.
   */
  public MsTableColumns initColumns() {
    MsTableColumns theResult = new MsTableColumns();
    theResult.addColumn("Kategorie", "papierkategorie", 24, "left");
    theResult.addColumn("Sorte", "papiersortenbezeichnung", 40, "left");
    return theResult;
  }
}
