/*
 * Turns an XmlElement into a tree of sheet-paper nodes. The text of the first child becomes the
 * node's object id. Each child from getIndexOfParameter onward becomes a child node of the same
 * class, linked back to this node, so the whole subtree is built recursively. appendData rebuilds
 * the children of an existing node from a new element in the same way.
 */
package beltavia.kalkulation.dialoge;

import java.util.Vector;

import beltavia.system.ObjectId;
import beltavia.system.tree.XmlNode;
import beltavia.system.xmlmessages.XmlElement;

public class MaterialbaumBogenpapiereXmlNode extends MaterialbaumPapiereXmlNode {
        public MaterialbaumBogenpapiereXmlNode() {
                super();
        }

        public MaterialbaumBogenpapiereXmlNode(Object data) {
                super(data);
        }

        public MaterialbaumBogenpapiereXmlNode(Object data, boolean querydata) {
                super(data,querydata);
        }

        public MaterialbaumBogenpapiereXmlNode(XmlElement _root) {
                super(_root);
                // The constructor replaces the children list, so any children set up by the
                // superclass constructor are dropped.
                children = new Vector();
                // An element without children keeps its previous object id and gets no child
                // nodes.
                if (_root.getChildren().size() > 0){
                        theObjectId = new ObjectId(_root.getChildren().get(0).getText());
                }
                for(int i = getIndexOfParameter(_root);i<_root.getChildren().size();i++){
                        XmlNode x = new MaterialbaumBogenpapiereXmlNode(_root.getChildren().get(i));
                        children.add(x);
                        x.setParent(this);
                }
        }

  public void appendData(XmlElement _root) {
    // Any previous children are discarded before the new element is read.
    children = new Vector();
    if (_root.getChildren().size() > 0){
      theObjectId = new ObjectId(_root.getChildren().get(0).getText());
    }
    for(int i = getIndexOfParameter(_root);i<_root.getChildren().size();i++){
      XmlNode x = new MaterialbaumBogenpapiereXmlNode(_root.getChildren().get(i));
      children.add(x);
      x.setParent(this);
    }
  }

  /**
   * A node counts as a text leaf when its element key starts with any of the six listed prefixes;
   * case matters.
   */
  public boolean isTextLeaf() {
    return getXmlElement().getKey().startsWith("Bogenpapiere")||
        getXmlElement().getKey().startsWith("Kategorie")||
        getXmlElement().getKey().startsWith("Sorte")||
        getXmlElement().getKey().startsWith("Grammatur")||
        getXmlElement().getKey().startsWith("Farbe")||
        getXmlElement().getKey().startsWith("Format");
  }
  /**
   * Only the exact names "BogenPapier" and "RollenPapier" mark the last level.
   */
  public boolean isLastLevel() {
  ObjectId ini1 = getTheObjectId();
  if (ini1.getName().equals("BogenPapier") || ini1.getName().equals("RollenPapier")) {
                 return true;

           }

          return false;
  }
}
