/*
 * Frame titled "Objekte der Kalkulation" that shows the objects of a calculation as a tree, with a
 * button row below. initPanels adds the tree panel and the buttons, computes their positions and
 * then loads the data, in that order. storeTheData accepts without saving anything. printXML
 * writes the "tree" element of the loaded data to a temporary file and opens that file in a
 * browser.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.VarianteTreeFrameGenerated;
import beltavia.system.BrowserControl;
import beltavia.system.DialogManager;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;

public class VarianteTreeFrame extends VarianteTreeFrameGenerated {
  
  protected VarianteTreePanel treePanel;

  /**
   * Only sets the size; panels are added later in initPanels.
   */
  public VarianteTreeFrame() {
    setInitialSize(398, 580);
  }
  //******************************************************************
  public void initPanels() {
    // Keeps the tree panel in treePanel while adding it under the "NW" key.
    addPanel(treePanel = new VarianteTreePanel(this),"NW");
    addFrameButtonPanel(new VarianteTreeFrameButtonsPanel(this));
    /******************************************************************/
    calcPanelPositions();
    /******************************************************************/
    getTheData();      
  }
    
  //******************************************************************
  public static void main(String[] args) {
    // Starts this frame through a DialogManager with the literal host, code, class name and object
    // argument shown.
    DialogManager dM = new DialogManager("localhost","123","beltavia.kalkulation.dialoge.VarianteTreeFrame","variante:12");
    dM.start();
  }
    
  @Override
  public void setTitle() {
	title = "Objekte der Kalkulation";
  }
  
  //******************************************************************
  public boolean storeTheData(ParameterHashtable ph) {
    return true;
  }
  
  /**
   * Needs theData loaded by getTheData. The name tempXml.xml is used both for writing the file and
   * for building the path, so the two must stay in step.
   */
  public void printXML()
  {
	theData.getXmlElement("tree")
		.createFileToTemp("tempXml.xml");
	
	BrowserControl.displayURL(MsSystem.getTempDir() + "tempXml.xml");		
  }
  
} // Ende der Klasse
