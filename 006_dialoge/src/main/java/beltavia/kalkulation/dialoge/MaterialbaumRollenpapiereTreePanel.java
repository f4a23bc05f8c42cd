/*
 * Tree panel for Rollenpapiere whose only change is setTree, which builds the root as a
 * MaterialbaumRollenpapiereXmlNode so the whole tree is made of Rollenpapiere nodes.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsFrame;
import beltavia.system.tree.XmlNode;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Panel für die Baumansicht der Rollenpapiere.
 */
public class MaterialbaumRollenpapiereTreePanel extends MaterialbaumPapiereTreePanel {
public MaterialbaumRollenpapiereTreePanel() {
	super();
}
public MaterialbaumRollenpapiereTreePanel(MsFrame parent) {
	super(parent);
}
public void setTree(XmlElement element) {
	root = new MaterialbaumRollenpapiereXmlNode(element);
	treeModel.setRoot(root);
	((XmlNode) root).setQueryData(true);
	getMaterialbaumPapiereFrame().setChildren((XmlNode) root);
}
}
