/*
 * Tree view of the paper hierarchy that loads its data lazily. Each node carries a query-data
 * flag. When a node whose flag is false is selected or expanded, getNewDataFor asks the frame for
 * that node's data, attaches the result and sets the flag. Selection also updates the frame's
 * buttons and detail panel. The root comes either from an XML file, where it is marked as loaded,
 * or from a server tree element, where it is not marked. parent must be a PapiereFrame.
 */
package beltavia.kalkulation.dialoge;

import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import beltavia.system.MsFrame;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.tree.Baum;
import beltavia.system.tree.TreeRenderer;
import beltavia.system.tree.XmlNode;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Panel zur Darstellung des Papierbaums.
 *
 */
public class PapierePanel extends Baum {

    public PapierePanel() {}

    public PapierePanel(MsFrame frame) {
        this();
        parent=frame;
        setInitialSize(320,460);
        showTree();
    }

    /**
     * Data is loaded before setChildren so that the detail panel sees the fetched children. neu is
     * enabled only for non-leaf nodes, while löschen and bearbeiten are always switched off on
     * selection.
     */
    public void childrenSelection(XmlNode node) {
        if (node.isQueryData() == false) {
            getNewDataFor((PapiereXmlNode)node);
        }
        getPapiereFrame().setLöschenEnabled(false);
        getPapiereFrame().setBearbeitenEnabled(false);
        getPapiereFrame().setNeuEnabled(node.isLeaf()==false);
        getPapiereFrame().setChildren(node);
    }

    /**
     * Works from the lead selection and does nothing when there is none. The new node is appended
     * last: with two children it goes in at index 2. The parent's path is then expanded so the new
     * node is visible.
     */
    public void createChild() {
        XmlNode selectedNode;
        TreePath selectionPath=tree.getLeadSelectionPath();
        TreeNode[] nodes;

        if (selectionPath != null) {
            selectedNode=new XmlNode();
            selectedNode=(XmlNode)selectionPath.getLastPathComponent();
            XmlNode child=new XmlNode("Child");
            treeModel.insertNodeInto(child,selectedNode,selectedNode.getChildCount());
            nodes=treeModel.getPathToRoot(selectedNode);
            tree.expandPath(new TreePath(nodes));
        }
    }

    public void createChild(XmlNode selectedNode) {
        TreeNode[] nodes;

        // This checks only that some selection exists. The new node goes under the passed node,
        // which need not be the selected one.
        if (tree.getLeadSelectionPath() != null) {
            XmlNode child=new XmlNode("Child");
            treeModel.insertNodeInto(child,selectedNode,selectedNode.getChildCount());
            nodes=treeModel.getPathToRoot(selectedNode);
            tree.expandPath(new TreePath(nodes));
        }
    }

    public void fillWith(ParameterHashtable data) {
        // Uses the first child of the tree element as the new root, so the answer must contain a
        // tree element with at least one child.
        setTree(data.getXmlElement("tree").getChildren().get(0));
    }

    public PapiereFrame getPapiereFrame() {
        return (PapiereFrame)parent;
    }

    /**
     * Reads the selection path, not the lead path, so it expects a node to be selected.
     */
    public XmlElement getSelectedElement() {
        return ((XmlNode)((TreePath)tree.getSelectionPath()).getLastPathComponent()).getXmlElement();
    }

    public ObjectId getSelectedObject() {
        return ((XmlNode)((TreePath)tree.getSelectionPath()).getLastPathComponent()).getTheObjectId();
    }

    public TreePath getSelectionPath() {
        return tree.getSelectionPath();
    }

    public void initCellRenderer() {
        tree.setCellRenderer(new TreeRenderer());
    }

    public void initComponents() {
        setLayout(null);
        newBorder("");
        setColumnPixelWidth(new int[]{100,150,100,100,100,100});
        fill();
    }

    public static void main(String[] args) {
        MsFrame mf=new MsFrame();
        mf.addPanel(new PapierePanel(mf));
        mf.start();
    }

    public void setSelectionPath(TreePath treePath) {
        tree.setSelectionPath(treePath);
    }

    public void setTree(String filename) {
        // The root loaded from the file is marked as already queried, so it is never fetched from
        // the server.
        root=new PapiereXmlNode(createNode(filename));
        treeModel.setRoot(root);
       ((XmlNode)root).setQueryData(true);
    }

    public void setTree(XmlElement child) {
        // A root built from server data is not marked here, so its query state is whatever
        // PapiereXmlNode gives it by default.
        root=new PapiereXmlNode(child);
        treeModel.setRoot(root);
    }

    /**
     * Sends the node's object id under the key material and attaches only the first child of the
     * first tree element in the answer. The flag is set afterwards, so later selections and
     * expansions of this node skip the request.
     */
    public void getNewDataFor(PapiereXmlNode node) {
        ParameterHashtable data;
        data=new ParameterHashtable(new String[]{"ObjectId","material"});
        data.putObjectId("material",((XmlNode)node).getTheObjectId());
        data=getFrame().getNewData(data);
        node.appendData(data.getXmlElement("tree").getChildren().get(0).getChild(0));
        ((XmlNode)node).setQueryData(true);
    }

    /**
     * Expanding a node loads missing children the same way selection does, but does not touch the
     * buttons or the detail panel.
     */
    public void treeExpanded(TreePath path) {
        XmlNode node=(XmlNode)path.getLastPathComponent();
        if (((PapiereXmlNode)node).isQueryData() == false) {
            getNewDataFor((PapiereXmlNode)node);
        }
    }
}
