/*
 * Tree node for Rollenpapiere that builds its whole subtree at once from an XML element. The first
 * child element's text becomes the object id, and each child from getIndexOfParameter onward
 * becomes a child node in turn. appendData repeats the same parsing and replaces the children with
 * the fetched data.
 */
package beltavia.kalkulation.dialoge;

import java.util.Vector;

import beltavia.system.tree.XmlNode;
import beltavia.system.xmlmessages.XmlElement;

public class MaterialbaumRollenpapiereXmlNode extends beltavia.kalkulation.dialoge.MaterialbaumPapiereXmlNode {
public MaterialbaumRollenpapiereXmlNode() {
	super();
}
public MaterialbaumRollenpapiereXmlNode(Object object) {
	super(object);
}
public MaterialbaumRollenpapiereXmlNode(Object userObject, boolean allowsChildren) {
	super(userObject, allowsChildren);
}
/**	
 *  MaterialbaumXmlNode constructor comment.
 */
public MaterialbaumRollenpapiereXmlNode(beltavia.system.xmlmessages.XmlElement element) {
	super(element);
	// Children start as a new empty list, so whatever the superclass constructor left there is
	// replaced.
	children = new Vector<>();
	MaterialbaumPapiereXmlNode child;
	if (element.getChildren().size() > 0) {
		theObjectId = new beltavia.system.ObjectId(element.getChildren().get(0).getText());
	}
	// Example: five child elements with the third keyed "benutzt" start at index 3 and give two
	// child nodes.
	for (int i = getIndexOfParameter(element); i < element.getChildren().size(); i++) {
		child = new MaterialbaumRollenpapiereXmlNode(element.getChildren().get(i));
		children.add(child);
		child.setParent(this);
	}
}
public void appendData(beltavia.system.xmlmessages.XmlElement xmlElement) {
	// Old children are dropped rather than merged, so calling appendData twice does not duplicate
	// nodes.
	children = new Vector<>();
	MaterialbaumPapiereXmlNode child;
	if (xmlElement.getChildren().size() > 0) {
		theObjectId = new beltavia.system.ObjectId(xmlElement.getChildren().get(0).getText());
	}
	for (int i = getIndexOfParameter(xmlElement); i < xmlElement.getChildren().size(); i++) {
		child = new MaterialbaumRollenpapiereXmlNode(xmlElement.getChildren().get(i));
		children.add(child);
		child.setParent(this);
	}
}
public boolean isTextLeaf() {
	return (getXmlElement().getKey().startsWith("Rollenpapiere") || getXmlElement().getKey().startsWith("Kategorie") || getXmlElement().getKey().startsWith("Sorte") || getXmlElement().getKey().startsWith("Grammatur") || getXmlElement().getKey().startsWith("Farbe"));
}
}
