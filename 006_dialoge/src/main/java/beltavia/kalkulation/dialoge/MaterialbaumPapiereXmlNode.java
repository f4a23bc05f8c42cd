/*
 * Tree node for paper material XML elements; its level is recognised by substrings in its object
 * id name: Kategorie, Sorte, Grammatur, Farbe, Format or Laufrichtung. queryDropTarget uses these
 * tests to accept as a target only a node of the level that follows in that order. The label joins
 * the element name and its text, and appendData is empty here, so subclasses decide how fetched
 * data is attached.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.tree.XmlNode;
import beltavia.system.xmlmessages.XmlElement;

public class MaterialbaumPapiereXmlNode extends XmlNode {
public MaterialbaumPapiereXmlNode() {
	super();
}
public MaterialbaumPapiereXmlNode(Object object) {
	super(object);
}
public MaterialbaumPapiereXmlNode(Object userObject, boolean allowsChildren) {
	super(userObject, allowsChildren);
}
/**	
 *  MaterialbaumXmlNode constructor comment.
 */
public MaterialbaumPapiereXmlNode(beltavia.system.xmlmessages.XmlElement element) {
	super(element);
}
public void appendData(beltavia.system.xmlmessages.XmlElement xmlElement) {
}
/**
 * Whether the node is a leaf depends on its current child count, so a node that has not been
 * loaded yet shows as a leaf.
 */
public boolean isLeaf() {
	if (getChildCount() == 0) {
		return true;
	} else {
		return false;
	}
}
public boolean isTextLeaf() {
	return true;
}
public String toString() {
	// The label has the form "<element name> - <text>"; it is null when there is no user object.
	if (userObject == null) {
		return null;
	} else {
		String text = ((beltavia.system.xmlmessages.XmlElement) userObject).getText();
		return ((beltavia.system.xmlmessages.XmlElement) userObject).getElement().getName() + " - " + text;
	}
}
public XmlNode createNewNode(XmlElement element) {
	return new MaterialbaumPapiereXmlNode(element);
}
public boolean isFarbe() {
	// The match is case-sensitive and may occur anywhere in the name, so "PapierFarbe" matches and
	// "farbe" does not.
	if (getTheObjectId().getName().indexOf("Farbe") >= 0) {
		return true;
	} else {
		return false;
	}
}
public boolean isFormat() {
	if (getTheObjectId().getName().indexOf("Format") >= 0) {
		return true;
	} else {
		return false;
	}
}
public boolean isGrammatur() {
	if (getTheObjectId().getName().indexOf("Grammatur") >= 0) {
		return true;
	} else {
		return false;
	}
}
public boolean isKategorie() {
	if (getTheObjectId().getName().indexOf("Kategorie") >= 0) {
		return true;
	} else {
		return false;
	}
}
public boolean isLaufrichtung() {
	// The Laufrichtung level is recognized by the substring "Papier", unless the name matches one
	// of the other levels, so a name like "RollenPapierKategorie" does not match.
	if (getTheObjectId().getName().indexOf("Papier") >= 0 && !isKategorie() && !isSorte() && !isGrammatur()
			&& !isFarbe() && !isFormat()) {
		return true;
	} else {
		return false;
	}
}
public boolean isSorte() {
	if (getTheObjectId().getName().indexOf("Sorte") >= 0) {
		return true;
	} else {
		return false;
	}
}
public boolean queryDropTarget(XmlNode target) {
	MaterialbaumPapiereXmlNode drop = (MaterialbaumPapiereXmlNode) target;
	// The tests run in this order, so a name containing both "Kategorie" and "Sorte" counts as
	// Kategorie. The target must be of this class. A Laufrichtung node has no valid target.
	if (isKategorie()) {
		return drop.isSorte();
	} else if (isSorte()) {
		return drop.isGrammatur();
	} else if (isGrammatur()) {
		return drop.isFarbe();
	} else if (isFarbe()) {
		return drop.isFormat();
	} else if (isFormat()) {
		return drop.isLaufrichtung();
	}
	return false;
}
/**
 * Returns the index of the first child element that becomes a tree node; the elements before it
 * are parameters. Two children give 2, so no child nodes. With three or more, a third child keyed
 * "benutzt" gives 3, otherwise 2.
 */
public int getIndexOfParameter(XmlElement xmlElement) {
	if (xmlElement.getChildren().size() < 3) {
		return xmlElement.getChildren().size();
	}
	if (xmlElement.getChildren().get(2).getKey().equals("benutzt")) {
		return 3;
	} else {
		return 2;
	}
}
}
