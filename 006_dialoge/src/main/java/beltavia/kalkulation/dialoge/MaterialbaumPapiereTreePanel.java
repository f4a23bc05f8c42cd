/*
 * Shows a paper material tree, fills it from the "tree" XML element and keeps the buttons and info
 * panels of the owning MaterialbaumPapiereFrame in step with the selection. The constructor that
 * takes a frame sets the size and calls showTree, and the init methods create the model, the
 * drag-and-drop tree and the cell renderer. fillWith then builds a new root through setTree. When
 * a "selected" id is passed, fillWith calls showAllNodes and selects a path that starts at the
 * root's first child. getNewDataFor loads a node's data once, guarded by that node's query-data
 * flag. startObject, lagerTeil and lieferinformation keep state between calls and are read through
 * getters.
 */
package beltavia.kalkulation.dialoge;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import beltavia.system.MsFrame;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.tree.Baum;
import beltavia.system.tree.DnDJTree;
import beltavia.system.tree.TwnTreeModel;
import beltavia.system.tree.XmlNode;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Basisklasse für die im Materialbaum verwendeten TreePanels.
 */
public class MaterialbaumPapiereTreePanel extends Baum {
	/**
	 * Holds the id given under "selected" in fillWith, or null when there was none; appendPathTo
	 * stops descending when it reaches a child with this id.
	 */
	protected ObjectId startObject;
	/**
	 * Set from the "lagerTeil" entry by fillWithNewData and returned by getObjectIdLagerTeil.
	 */
	protected ObjectId lagerTeil;
	/**
	 * Set from the "lieferinformation" entry by fillWithNewData and returned by
	 * getObjectIdLieferinformation.
	 */
	protected ObjectId lieferinformation;
/**
 * MaterialbaumTreePanel constructor comment.
 */
public MaterialbaumPapiereTreePanel() {
	super();
}
/**
 * MaterialbaumTreePanel constructor comment.
 */
public MaterialbaumPapiereTreePanel(MsFrame parent) {
	this();
	this.parent = parent;
	setInitialSize(300, 460);
	showTree();
}
/**
 * Generiert ab Node einen Pfad, der jeweils über das erste Kind absteigt,
 * bis der Startknoten oder ein Knoten ohne Kinder erreicht ist.
 */
public TreePath appendPathTo(TreePath parentPath, TreeNode newNode) {
	TreePath newPath = parentPath.pathByAddingChild(newNode);
	if (newNode.getChildCount() > 0) {
		// Children are cast to XmlNode, so any other TreeNode child type throws
		// ClassCastException.
		XmlNode hnode = (XmlNode) newNode.getChildAt(0);
		// The method recurses only while the first child is not the start object and has children
		// of its own; otherwise that child is appended as the last element. Example: A's first
		// child B has children and B's first child C is a leaf, so the result is [..., A, B, C].
		// With startObject null the equals test is false, so the path runs down to a leaf.
		if (!hnode.getTheObjectId().equals(startObject) && ((DefaultMutableTreeNode) hnode).getChildCount() > 0) {
			newPath = appendPathTo(newPath, hnode);
		} else {
			newPath = newPath.pathByAddingChild(hnode);
		}
	}
	return newPath;
}
/**
 * Sets the frame's actions for the newly selected node; the node must be a
 * MaterialbaumBogenpapiereXmlNode or the cast fails.
 */
public void childrenSelection(XmlNode node) {
	MaterialbaumBogenpapiereXmlNode xmlNode = (MaterialbaumBogenpapiereXmlNode) node;
	getMaterialbaumPapiereFrame().setBearbeitenEnabled(true);
	String name = getSelectedObject().getBezeichnung();
	// Editing was enabled just above, but it is switched off again for the two top-level category
	// nodes; the name test ignores case.
	if ((name.equalsIgnoreCase("BogenPapierKategorien")) || (name.equalsIgnoreCase("RollenPapierKategorien"))) {
		getMaterialbaumPapiereFrame().setBearbeitenEnabled(false);
	}
	getMaterialbaumPapiereFrame().sendMessageGetInfo();
	// Deleting is allowed only for nodes with no children, so a branch must be emptied first.
	getMaterialbaumPapiereFrame().setLöschenEnabled(((DefaultMutableTreeNode) xmlNode).getChildCount() == 0);
	getMaterialbaumPapiereFrame().updateInfoPanel(getSelectedObject());
	getMaterialbaumPapiereFrame().setExterneDialogeEnabled(xmlNode.isLastLevel());
	getMaterialbaumPapiereFrame().setEinkaufDialogeEnabled();
	// New and the external dialogs exclude each other: the last level allows external dialogs, and
	// every other level allows creating children.
	getMaterialbaumPapiereFrame().setNeuEnabled(!xmlNode.isLastLevel());
	getMaterialbaumPapiereFrame().setChildren(xmlNode);
}
/**
 * createChild method comment.
 */
public void createChild() {
	// Appends a node labelled "Child" as the last child of the lead selection and expands the
	// parent so it is visible; without a lead selection nothing happens.
	TreePath treePath = ((JTree) tree).getLeadSelectionPath();
	if (treePath != null) {
		new XmlNode();
		XmlNode treeNode = (XmlNode) treePath.getLastPathComponent();
		XmlNode childNode = new XmlNode("Child");
		super.treeModel.insertNodeInto(childNode, treeNode, (treeNode).getChildCount());
		TreeNode[] path = treeModel.getPathToRoot(treeNode);
		((JTree) tree).expandPath(new TreePath(path));
	}
}
/**
 * createChild method comment.
 */
public void createChild(XmlNode xmlNode) {
	// Works like createChild(), but the new node goes under the given node; the lead selection is
	// needed only to pass the null check.
	TreePath treePath = ((JTree) tree).getLeadSelectionPath();
	if (treePath != null) {
		XmlNode childNode = new XmlNode("Child");
		super.treeModel.insertNodeInto(childNode, xmlNode, (xmlNode).getChildCount());
		TreeNode[] path = treeModel.getPathToRoot(xmlNode);
		((JTree) tree).expandPath(new TreePath(path));
	}
}
public void createPath(TreePath parentPath, TreeNode newNode) {
	parentPath.pathByAddingChild(newNode);
}
public void fillWith(ParameterHashtable ph) {
	// The tree data is expected under the first child of the "tree" element.
	XmlElement xmlTree = ph.getXmlElement("tree");
	setTree(xmlTree.getChildren().get(0));
	if (ph.containsKey("selected")) {
		showAllNodes(new TreePath(root));
		// The start object must be set before setSelectionPath, because appendPathTo reads it to
		// know where to stop.
		setStartObject(ph.getObjectId("selected"));
		setSelectionPath(getStartObject());
		getMaterialbaumPapiereFrame().sendMessageGetInfo();
	} else {
		// Without "selected" the start object is reset, so a stale id from an earlier fill is not
		// used.
		setStartObject(null);
	}
}
public MaterialbaumPapiereFrame getMaterialbaumPapiereFrame() {
	return (MaterialbaumPapiereFrame) getFrame();
}
/**
 * Asks the server for this node's data only while its query flag is false, so repeat calls do
 * nothing after the first successful one.
 */
public void getNewDataFor(MaterialbaumPapiereXmlNode node) {
	if (!node.isQueryData()) {
		// The flag is set before the request and cleared again if it fails, so the node is reloaded later.
		node.setQueryData(true);
		try {
			ParameterHashtable ph = new ParameterHashtable(new String[] { "ObjectId", "material" });
			ph.putObjectId("material", node.getTheObjectId());
			XmlElement xmlTree = getFrame().getNewData(ph).getXmlElement("tree");
			// The data comes from the first child of the first child of "tree". Any failure,
			// including a missing element, is logged and clears the flag.
			node.appendData(xmlTree.getChildren().get(0).getChild(0));
			node.setQueryData(true);
		} catch (Exception e) {
			node.setQueryData(false);
			MsSystem.println("Exception in: getNewDataFor - " + getClass());
		}
	}
}
/**
 * Overloads are chosen by the static type of the argument, so a call through an XmlNode-typed
 * reference lands here and loads nothing.
 */
public void getNewDataFor(XmlNode xmlNode) {
}
/**
 * Liefert die ObjectId des Lagerteils
 */
public ObjectId getObjectIdLagerTeil() {
	return lagerTeil;
}
/**
 * Liefert die ObjectId der Lieferinformation
 */
public ObjectId getObjectIdLieferinformation() {
	return lieferinformation;
}
/**
 * Precondition: a node is selected; with no selection getSelectionPath returns null.
 */
public XmlElement getSelectedElement() {
	return ((XmlNode) ((JTree) tree).getSelectionPath().getLastPathComponent()).getXmlElement();
}
public XmlNode getSelectedNode() {
	return (XmlNode) ((JTree) tree).getSelectionPath().getLastPathComponent();
}
/**
 * Returns an empty ObjectId instead of null when nothing is selected or the selection is not a
 * MaterialbaumPapiereXmlNode, so callers such as childrenSelection can call getBezeichnung without
 * a null check.
 */
public ObjectId getSelectedObject() {
	if (((JTree) tree).getSelectionPath() != null && ((JTree) tree).getSelectionPath().getLastPathComponent() instanceof MaterialbaumPapiereXmlNode) {
		return ((MaterialbaumPapiereXmlNode) ((JTree) tree).getSelectionPath().getLastPathComponent()).getTheObjectId();
	} else {
		return new ObjectId();
	}
}
public TreePath getSelectionPath() {
	return ((JTree) tree).getSelectionPath();
}
public void initCellRenderer() {
	((JTree) tree).setCellRenderer(new MaterialbaumBogenpapiereTreeRenderer());
}
public void initComponents() {
	this.setLayout(null);
	this.newBorder("");
	this.setColumnPixelWidth(new int[] { 100, 150, 100, 100, 100, 100 });
	fill();
}
public void initTreeModel() {
	treeModel = new TwnTreeModel(root, this);
}
public static void main(String[] arguments) {
}
public void setSelectionPath(TreePath path) {
	((JTree) tree).setSelectionPath(path);
}
/**
 * Selektiert den Pfad ab dem ersten Kind der Wurzel bis zum Startknoten
 */
public void setSelectionPath(ObjectId objectId) {
	TreePath newPath = new TreePath(root);
	// The root must have at least one child, or getChildAt throws; where the path stops depends on
	// startObject.
	newPath = appendPathTo(newPath, (TreeNode) root.getChildAt(0));
	setSelectionPath(newPath);
}
public void setTree(XmlElement element) {
	// The root is marked as queried so getNewDataFor never requests data for it; the frame then
	// receives the new root.
	root = new MaterialbaumPapiereXmlNode(element);
	treeModel.setRoot(root);
	((XmlNode) root).setQueryData(true);
	getMaterialbaumPapiereFrame().setChildren((XmlNode) root);
}
public void treeExpanded(TreePath path) {
}
public void fillWithNewData(ParameterHashtable info) {
	// If info is null, both ids keep their previous values.
	if (info != null) {
		lagerTeil = info.getObjectId("lagerTeil");
		lieferinformation = info.getObjectId("lieferinformation");
	}
}
public ObjectId getStartObject() {
	return startObject;
}
public void setStartObject(ObjectId startObject) {
	this.startObject = startObject;
}
/**
 * Erzeugt einen Knoten für das übergebene Element
 */
public XmlNode createNewNode(XmlElement element) {
	return new MaterialbaumBogenpapiereXmlNode(element);
}
public void initTree() {
	tree = new DnDJTree(treeModel, this);
}
public void out_moveNode(XmlNode sourceNode, XmlNode targetPrevNode, XmlNode targetDestNode) {
	// Passes the move on with the Kalkulation component added as the first argument.
	out_moveNode(MsObject.komponenteKalkulation(), sourceNode, targetPrevNode, targetDestNode);
}
public void setQueryDnDActive(boolean bb) {
	((DnDJTree) tree).setQueryDnDActive(bb);
}
}
