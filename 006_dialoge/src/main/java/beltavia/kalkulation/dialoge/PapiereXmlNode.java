/*
 * Tree node built from an XML element in which the first child holds the node's object id, the
 * second its parameter text, and every later child becomes a nested PapiereXmlNode built the same
 * way. One constructor call therefore turns a whole element subtree into a node tree. appendData
 * refills an existing node from an element that has no parameter child, and isLeaf ends expansion
 * at elements keyed Laufrichtung.
 */
package beltavia.kalkulation.dialoge;

import java.util.Vector;

import beltavia.system.ObjectId;
import beltavia.system.tree.XmlNode;
import beltavia.system.xmlmessages.XmlElement;

public class PapiereXmlNode extends XmlNode {

  protected String parameter;

  public
  PapiereXmlNode() {
    super();
  }

  public
  PapiereXmlNode(Object userObject) {
    super(userObject);
  }

  public
  PapiereXmlNode(Object userObject, boolean allowsChildren) {
    super(userObject,allowsChildren);
  }

  public
  PapiereXmlNode(XmlElement xmle){
    super(xmle);
    // The children vector is replaced, and child nodes start at index 2 of the element, because
    // index 0 is the id and index 1 the parameter.
    this.children    = new Vector();
    if (xmle.getChildren().size()>0) {
      super.theObjectId = new ObjectId(xmle.getChildren().get(0).getText());
      this.parameter    = ((beltavia.system.xmlmessages.XmlElement)xmle.getChildren().get(1)).getText();

    }
    for (int i=2;i<xmle.getChildren().size();i++){
      XmlNode node = (XmlNode) new PapiereXmlNode(xmle.getChildren().get(i));
      children.add(node);
      node.setParent( this );
    }
  }

  public String
  createTableName() {
    // Example: parameter A4 gives |A4| | | | |.
    return "|"+getParameter()+"| | | | |";
  }

  public PapiereXmlNode
  getPapierChild(int i) {
    return (PapiereXmlNode) getChild(i);
  }

/**
   * Returns the parameter.
   * @return String
   */
  public String getParameter() {
    return parameter;
  }

  /**
   * Leaf status depends only on the element key, compared case-insensitively, not on how many
   * children were built.
   */
  public boolean isLeaf() {
    return( this.getXmlElement().getKey().equalsIgnoreCase( "Laufrichtung") );
  }

  /**
   * Sets the parameter.
   * @param parameter The parameter to set
   */
  public void setParameter(String parameter) {
    this.parameter = parameter;
  }

  public
  void appendData(beltavia.system.xmlmessages.XmlElement xmle) {
    // Existing children are discarded; with no parameter child here, nested nodes start at index 1
    // and parameter keeps its previous value.
    this.children    = new Vector();
    if (xmle.getChildren().size()>0) {
      super.theObjectId = new ObjectId(xmle.getChildren().get(0).getText());
    }
    for (int i=1;i<xmle.getChildren().size();i++){
      XmlNode node = (XmlNode) new PapiereXmlNode(xmle.getChildren().get(i));
      children.add(node);
      node.setParent( this );
    }
  }

}
