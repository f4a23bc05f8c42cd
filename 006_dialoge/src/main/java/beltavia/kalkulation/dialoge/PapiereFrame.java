/*
 * Main window for the paper hierarchy. initPanels puts a tree panel top left, a detail panel top
 * right and a button bar below, then loads the tree from an XML file. When the tree is selected,
 * it calls back into this frame. setChildren turns the children of a node into a list for the
 * detail panel, and the set…Enabled methods pass button states on to the button bar. New objects
 * are requested from the lagerverwaltung service under the selected tree object. When a child
 * dialog closes, the whole tree is rebuilt from freshly fetched data. The three panel fields stay
 * null until initPanels has run.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.PapiereFrameGenerated;
import beltavia.system.DialogManager;
import beltavia.system.MsFrame;
import beltavia.system.MsPanels;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.tree.XmlNode;

/**
 * Dialogframe zum Darstellen der Papiere-Hierarchie.
 */
public class PapiereFrame extends PapiereFrameGenerated {

    protected PapiereTeilePanel infoPanel;
    protected PapierePanel treePanel;
    protected PapiereFrameButtonsPanel buttonsPanel;

    public  PapiereFrame() {
       setInitialSize(798,580);
    }

    /**
     * The return value of getNewData is ignored and the tree is rebuilt from theData, so the
     * refresh works only if getNewData updates that field.
     */
    public void childDialogClosed(MsFrame frame) {
        getNewData(new ParameterHashtable());
        treePanel.fillWith(theData);
    }

    public void clearChildren() {
        infoPanel.clearPanel();
    }

    public void createChild() {
        XmlNode node = new XmlNode();
        treePanel.createChild(node);
    }

    /**
     * Appends a node labelled Child under the given node, and only when the tree has some
     * selection.
     */
    public void createChild(XmlNode node) {
        treePanel.createChild(node);
    }

    public void getInput(MsPanels panel, ParameterHashtable table) {}

    /**
     * The server is asked only when queryGetDataFromKomponente is true. Otherwise, or when the
     * request throws (the exception is only logged), an empty table is returned and the caller
     * then reads ObjectId from it.
     */
    public ParameterHashtable getNewObject(ObjectId criterionObjectId) {
        debugSendMessage("createNewObject");
        ParameterHashtable answer = new ParameterHashtable();
        if (queryGetDataFromKomponente()) {
            ParameterHashtable requestTable = new ParameterHashtable(new String[]{"ObjectId","parent"});
            requestTable.putObjectId("parent",criterionObjectId);
            try {
                answer = sendRequestAndWait("lagerverwaltung","createNewObject",requestTable);
            } catch (Exception e) {
                MsSystem.println("Exception: createNewObject");
            }
            MsSystem.println("LagerBewegungenFrame createNewData: answer is: "+theData);
        }
        return answer;
    }

    public ObjectId getObjectIdForNewObject() {
        // Returns the id of the object the server created under the selected node.
        ParameterHashtable answer = getNewObject(treePanel.getSelectedObject());
        return answer.getObjectId("ObjectId");
    }

    public ObjectId getSelectedObject() {
        return treePanel.getSelectedObject();
    }

    /**
     * Gives the same result as getSelectedObject: the object id of the selected tree node.
     */
    public ObjectId getTheLagerPlatz() {
        return treePanel.getSelectedObject();
    }

    public void initPanels() {
        addPanel(treePanel   = new PapierePanel(this),"NW");
        addPanel(infoPanel   = new PapiereTeilePanel(this),"NE");
        addFrameButtonPanel(buttonsPanel = new PapiereFrameButtonsPanel(this));
        calcPanelPositions();

        // PapierePanel.setTree(String) marks the root loaded from this file as already queried, so
        // selecting the root never triggers a server load.
        treePanel.setTree("C://work//bogenpapiere.xml");
    }

    public static void main(String[] args) {
        DialogManager dialogManager = new DialogManager("localhost","123","beltavia.kalkulation.dialoge.PapiereFrame","kalkulation:1");
        dialogManager.start();
    }

    public void setBearbeitenEnabled(boolean flag) {
        buttonsPanel.setBearbeitenEnabled(flag);
    }

    /**
     * Every child is cast to PapiereXmlNode, so any other node type fails with a
     * ClassCastException. Each child becomes one entry, named by createTableName, with its index i
     * and the tag Node. The detail panel's columns are chosen by the node's depth, and the first
     * entry is passed as the initial one. For example, three children give entries 0, 1 and 2, and
     * entry 0 is shown first.
     */
    public void setChildren(XmlNode node) {
        XmlNode child;
        NamedObjectIds namedObjectIds = new NamedObjectIds();
        if (!node.isLeaf()) {
            for (int i = 0; i < node.getChildCount(); i++) {
                child = (PapiereXmlNode)node.getChild(i);
                namedObjectIds.newItem(((PapiereXmlNode)child).createTableName(),i,"Node");
                MsSystem.println("KINDER: von NODE: "+node+" "+node.getChild(i));
            }
            // This guard keeps get(0) from being called on an empty list.
            if (namedObjectIds.size() > 0) {
                infoPanel.createTableColumns(node.getLevel());
                infoPanel.fillWith(namedObjectIds,namedObjectIds.get(0));
                MsSystem.println("BOGENPANEL");
            }
        } else {
             infoPanel.clearPanel();
        }
    }

    public void setL\u00f6schenEnabled(boolean flag) {
        buttonsPanel.setL\u00f6schenEnabled(flag);
    }

    public void setNeuEnabled(boolean flag) {
        buttonsPanel.setNeuEnabled(flag);
    }

    public void setTitle() {
        title="Papiere - Version: 1.1";
    }
}
