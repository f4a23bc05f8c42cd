/*
 * Bordered list panel with one list box labelled "Childs", whose table has a single left-aligned
 * "name" column. getInput returns an empty table and getStoreDataDescription an empty array, so
 * the panel contributes no values when data is read back or stored.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.VarianteTreeInfoPanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

/******************************************************************************
* VarianteTreeInfoPanel zeigt die Kinder eines Baumknotens in einer Liste.
*
 */
public class VarianteTreeInfoPanel extends VarianteTreeInfoPanelGenerated {

  /**
   * Konstruktor.
   */
  public VarianteTreeInfoPanel() {}
  
  /**
  * Konstruktor.
 * @param frame . 
  */
  public VarianteTreeInfoPanel(MsFrame frame) {
    // Stores the frame, sizes the panel to 396 by 240 and builds the controls.
    this();
    parent = frame;
    setInitialSize(396, 240);
    initComponents();
  }
  
  /**
   * Hauptprogramm.
  * @param args . 
   */
  public static void main (String[] args) {
  
     // Dummy
     MsFrame msFrame = new MsFrame();
     VarianteTreeInfoPanel mainPanel = new VarianteTreeInfoPanel(msFrame);
     System.out.println("Dummy: " + mainPanel);
     msFrame.addPanel(mainPanel);
     msFrame.start();
  }
  
  
  
  
  @Override
public void initComponents() {
    setLayout(null);
    newBorder("");
    setColumnPixelWidth(new int[]{100,150,100,100, 100, 100});
    name = newListBox("Childs", 20);
    fill();
  }
    
  //******************************************************************
  @Override
public MsTableColumns initColumns() {
    MsTableColumns mc = new MsTableColumns();
    mc.addColumn("name", "name", 32, "left");
    return mc;
  }
    
  //******************************************************************
  @Override
public ParameterHashtable getInput() {
    return new ParameterHashtable();
  }
    
  //******************************************************************
  @Override
public String[] getStoreDataDescription() {
    return new String[]{
      };
  }
 
  

} // Ende der Klasse
