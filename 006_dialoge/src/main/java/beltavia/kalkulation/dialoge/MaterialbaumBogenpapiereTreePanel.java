/*
 * Displays the sheet-paper material tree and builds each node as a
 * MaterialbaumBogenpapiereXmlNode. setTree installs the new root in the model, marks it for data
 * queries, and then passes it to the frame so that the frame can fill in the children.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsFrame;
import beltavia.system.tree.XmlNode;
import beltavia.system.xmlmessages.XmlElement;

public class MaterialbaumBogenpapiereTreePanel extends MaterialbaumPapiereTreePanel {

	public MaterialbaumBogenpapiereTreePanel() {
		super();
	}

	public MaterialbaumBogenpapiereTreePanel(MsFrame parent) {
		super(parent);
	}

	public void setTree(XmlElement tree){
				root = new MaterialbaumBogenpapiereXmlNode(tree);
				treeModel.setRoot(root);
				((XmlNode) root).setQueryData(true);
				getMaterialbaumPapiereFrame().setChildren(((XmlNode) root));

	}

}
