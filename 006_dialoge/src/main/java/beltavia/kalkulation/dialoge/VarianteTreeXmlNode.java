/*
 * Tree node that mirrors an XmlElement. The element constructor recursively wraps each child
 * element as a child node, links it back as its parent, and takes the object id from the first
 * child's text.
 */
package beltavia.kalkulation.dialoge;

import java.util.Vector;

import beltavia.system.ObjectId;
import beltavia.system.tree.XmlNode;
import beltavia.system.xmlmessages.XmlElement;

public class VarianteTreeXmlNode extends XmlNode {

	public VarianteTreeXmlNode()
	{
		super();
	}	
	
	public VarianteTreeXmlNode(Object object)
	{
		super(object);
	}

	public VarianteTreeXmlNode(Object object, boolean isLeaf) {
		super(object, isLeaf);
	}

	public VarianteTreeXmlNode(XmlElement element) {
	  super(element);
	  children = new Vector<javax.swing.tree.TreeNode>();
	
	  if (element.getChildren().size() > 0) {
	    theObjectId = new ObjectId((element.getChildren().get(0)).getText());
	  }
	
	  for (int i = 0; i < (element.getChildren()).size(); i++) {
		XmlNode p = new VarianteTreeXmlNode(element.getChildren().get(i));
	    children.add(p);
	    p.setParent(this);
	  }
	}
}
