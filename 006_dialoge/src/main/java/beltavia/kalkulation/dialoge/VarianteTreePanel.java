/*
 * Tree panel built on Baum that displays an XML tree of calculation objects. fillWith takes the
 * "tree" element from the parameters and passes its first child to setTree. setTree wraps that
 * child in VarianteTreeXmlNode nodes and installs the result as the model root. The constructor
 * calls showTree rather than initComponents. getInput and getStoreDataDescription return empty
 * results.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsFrame;
import beltavia.system.ParameterHashtable;
import beltavia.system.tree.Baum;
import beltavia.system.xmlmessages.XmlElement;

/******************************************************************************
* VarianteTreePanel zeigt die Objekte einer Kalkulation als Baum.
*
 */
public class VarianteTreePanel extends Baum {

  /**
  * Konstruktor.
  */
  public VarianteTreePanel() {}

  /**
  * Konstruktor.
  */
  public VarianteTreePanel(MsFrame frame) {
    this();
    parent = frame;
    // Stores the frame and sets the size to 360 by 455 before showTree runs.
    setInitialSize(360, 455);
    showTree();
  }

  //******************************************************************
  @Override
  public void fillWith(ParameterHashtable ph) {
    // Expects the "tree" element to have at least one child. Only its first child becomes the
    // root; the element itself and any further children are not shown.
    setTree((ph.getXmlElement("tree")).getChildren().get(0));
  }

  //******************************************************************
  @Override
  public ParameterHashtable getInput() {
    // Returns an empty table, so nothing is read back from the tree.
    return new ParameterHashtable();
  }

  //******************************************************************
  @Override
  public String[] getStoreDataDescription() {
    return new String[]{
         };
  }

  //******************************************************************
  @Override
  public void initComponents() {
    setLayout(null);
    newBorder("");
    setColumnPixelWidth(new int[]{100,150,100,100, 100, 100});
    fill();
  }


  //******************************************************************
  public static void main (String[] args) {
     // Dummy
     MsFrame msFrame = new MsFrame();
     VarianteTreePanel mainPanel = new VarianteTreePanel(msFrame);
     System.out.println("Dummy: " + mainPanel);
     msFrame.addPanel(mainPanel);
     msFrame.start();
  }

  /**
   * Assigns root on Baum before handing it to treeModel.setRoot, so both refer to the same node.
   * The whole subtree is built eagerly by the VarianteTreeXmlNode constructor.
   */
  @Override
  public void setTree(XmlElement x)
  {
	super.root = new VarianteTreeXmlNode(x);
    super.treeModel.setRoot(super.root);
  }  
} // Ende der Klasse
