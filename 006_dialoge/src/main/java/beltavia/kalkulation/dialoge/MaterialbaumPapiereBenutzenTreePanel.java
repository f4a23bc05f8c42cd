/*
 * Shows the paper material tree and loads children lazily. setTree builds the root from XML and
 * marks it loaded. The first time a node is expanded or selected, getNewDataFor asks the frame for
 * that node's subtree, appends it and sets queryData, so the fetch happens once per node.
 * Selecting a node also enables exactly one of the frame's "zufügen" and "nicht mehr benutzen"
 * buttons, based on the node's used flag. getNeueBenutzenNodes and getSelectedObject read the
 * current selection and return empty results when nothing is selected.
 */
package beltavia.kalkulation.dialoge;

import javax.swing.tree.TreePath;

import beltavia.system.MsFrame;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.tree.XmlNode;
import beltavia.system.xmlmessages.XmlElement;

public class MaterialbaumPapiereBenutzenTreePanel extends MaterialbaumPapiereTreePanel
            {
    public MaterialbaumPapiereBenutzenTreePanel()
        {
        super();
        }

    public MaterialbaumPapiereBenutzenTreePanel(MsFrame aParent)
        {
        this();

        parent = aParent;
        setInitialSize(310, 460);

        showTree();
        }
    
    public void childrenSelection(XmlNode selectedNode)
        {
        MaterialbaumPapiereBenutzenXmlNode    selectedMaterialbaumPapiereNode = (MaterialbaumPapiereBenutzenXmlNode)selectedNode;
        
        // The load comes first because appendData re-reads "benutzt", so the button states below
        // reflect the fresh data.
        if (!selectedNode.isQueryData()) getNewDataFor(selectedMaterialbaumPapiereNode);
        
        // An unused node enables only zufügen; a used node enables only nicht mehr benutzen.
        getMaterialbaumPapiereBenutzenFrame().setBenutzenEnabled(!selectedMaterialbaumPapiereNode.isUsed());
        getMaterialbaumPapiereBenutzenFrame().setNichtMehrBenutzenEnabled(selectedMaterialbaumPapiereNode.isUsed());
        }
    
    public MaterialbaumPapiereBenutzenFrame getMaterialbaumPapiereBenutzenFrame()
        {
        return (MaterialbaumPapiereBenutzenFrame)getFrame();
        }

    public MaterialbaumPapiereBenutzenXmlNodes getNeueBenutzenNodes()
        {
        MaterialbaumPapiereBenutzenXmlNodes    returnValue = new MaterialbaumPapiereBenutzenXmlNodes();
        MaterialbaumPapiereBenutzenXmlNode     selected;
        
        // With no selection the result is an empty list, never null.
        if (tree.getSelectionPath() == null) return returnValue;
        
        selected = (MaterialbaumPapiereBenutzenXmlNode)tree.getSelectionPath().getLastPathComponent();
        
        // Only children already in the tree are walked; nothing is fetched here.
        returnValue.addAll(selected.getNeueBenutzenNodes());
        
        return returnValue;
        }

    public void getNewDataFor(MaterialbaumPapiereBenutzenXmlNode selectedMaterialbaumPapiereNode)
        {
        ParameterHashtable    data;
        
        // Request pairs: type "ObjectId", name "material", holding the node's id.
        data = new ParameterHashtable(new String[]{"ObjectId", "material"});
        data.putObjectId("material", selectedMaterialbaumPapiereNode.getTheObjectId());
        // The node's own element sits at tree → first child → first child. appendData replaces the
        // node's children, so flags set on earlier child objects are not kept.
        selectedMaterialbaumPapiereNode.appendData(getFrame().getNewData(data).getXmlElement("tree").getChildren().get(0).getChild(0));
        // Set only after appending, so a failed fetch is tried again on the next expand or select.
        selectedMaterialbaumPapiereNode.setQueryData(true);
        }

    public ObjectId getSelectedObject()
        {
        // An empty ObjectId means no selection. The catch below also yields an empty id when the
        // last path component is not this node type.
        if (tree.getSelectionPath() == null) return new ObjectId();
        
        MaterialbaumPapiereBenutzenXmlNode     materialbaumPapiereNode;
        ObjectId    selectedObjectId;

        selectedObjectId = new ObjectId();
        
        try {
            materialbaumPapiereNode = (MaterialbaumPapiereBenutzenXmlNode)tree.getSelectionPath().getLastPathComponent();
            selectedObjectId = materialbaumPapiereNode.getTheObjectId();
            }
        catch (Exception ex) { MsSystem.printStackTrace(ex, "getSelectedObject"); }
        
        return selectedObjectId;
        }
    
    public void initCellRenderer()
        {
        tree.setCellRenderer(new MaterialbaumPapiereBenutzenTreeRenderer());
        }
    
    public void setTree(XmlElement tree)
        {
        this.root = new MaterialbaumPapiereBenutzenXmlNode(tree);
        treeModel.setRoot(this.root);
        // The root is built from the whole XML, so expanding it must not trigger a fetch.
        this.root.setQueryData(true);
        }

    public void treeExpanded(TreePath treePath)
        {
        XmlNode    node;

        node = (XmlNode)treePath.getLastPathComponent();
        // Same once-only lazy load as in childrenSelection, triggered by expansion.
        if (!((MaterialbaumPapiereBenutzenXmlNode)node).isQueryData()) getNewDataFor((MaterialbaumPapiereBenutzenXmlNode)node);
        }
    }
