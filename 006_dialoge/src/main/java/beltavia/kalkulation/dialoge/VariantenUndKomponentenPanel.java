/*
 * Table panel listing variants with their print process, product group, component and assignment
 * in five left-aligned columns. It is filled from four named entries: a variant id, the variants
 * and components, an order number string, and the used variants. initComponents only sets up the
 * control box, and setAllEnabled switches that box on or off as a whole.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.VariantenUndKomponentenPanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;

public class VariantenUndKomponentenPanel extends VariantenUndKomponentenPanelGenerated {  
  
  public VariantenUndKomponentenPanel() {}
  
  /**
   * Stores the frame, sizes the panel to 795 by 180 and builds the controls.
   */
  public VariantenUndKomponentenPanel(MsFrame v) {
    this();
    parent = v;
    setInitialSize(795, 180);
    initComponents();
  }
  
  public static void main(String[] args) {
    MsFrame msFrame = new MsFrame();
    VariantenUndKomponentenPanel mainPanel = new VariantenUndKomponentenPanel(msFrame);
    System.out.println("Dummy: " + mainPanel);
    msFrame.addPanel(mainPanel);
    msFrame.start();
  }
  
  @Override
  public void initComponents() {
    setLayout(null);
    initControlBox(7);
  }
  
  //******************************************************************
  @Override
  public String[] getFillDataDescription() {
    return  new String[]{"NamedObjectId",     "variante",
                         "NamedObjectIds",       "variantenUndKomponenten",
                         "String",               "auftragsnummer",
                         "NamedObjectIds",       "usedVarianten"
                };
  }
  
  //******************************************************************
  @Override
  public MsTableColumns initColumns() {
    // The variant title column is 40 wide; every other column is 20 wide.
    MsTableColumns mc = new MsTableColumns();
    mc.addColumn("Variante",     "variantenTitel", 40, "left");
    mc.addColumn("Druckverfahren", "druckverfahren", 20, "left");
    mc.addColumn("Produktgruppe", "produktgruppe", 20, "left");
    mc.addColumn("Komponente", "komponente", 20, "left");
    mc.addColumn("Zugeordnet", "zugeordnet", 20, "left");
    return mc;
  }
  
  /**
   * Affects only the control box, not the panel's other components.
   */
  public void setAllEnabled(boolean onOff) {
	  controlBox.setEnabled(onOff); 
  }
} // Ende der Klasse
