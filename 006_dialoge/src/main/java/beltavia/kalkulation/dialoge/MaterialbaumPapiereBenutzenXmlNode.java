/*
 * Tree node for one element of the paper material tree, carrying three flags: used (read from the
 * element's "benutzt" value), nowUsed (marked to add) and delete (marked to stop using). The
 * constructor and appendData both read the object id from the first child element, read the flag,
 * and turn each child from index 3 onward into a child node, recursively. getNeueBenutzenNodes
 * gathers the unmarked paper leaves under a node. tableName and toString give the text shown in
 * the info table and the tree.
 */
package beltavia.kalkulation.dialoge;

import java.util.Vector;

import beltavia.system.ObjectId;
import beltavia.system.tree.XmlNode;
import beltavia.system.xmlmessages.XmlElement;

public class MaterialbaumPapiereBenutzenXmlNode extends XmlNode
            {
    /**
     * used comes from the server data; nowUsed and delete change only through the setters.
     */
    protected boolean            used = false, nowUsed = false, delete = false;

    public MaterialbaumPapiereBenutzenXmlNode()
        {
        super();
        }

    public MaterialbaumPapiereBenutzenXmlNode(Object userObject)
        {
        super(userObject);
        }

    public MaterialbaumPapiereBenutzenXmlNode(Object userObject, boolean allowsChildren)
        {
        super(userObject, allowsChildren);
        }
    
    public MaterialbaumPapiereBenutzenXmlNode(XmlElement xmlElement)
        {
        super(xmlElement);
        
        XmlElement  child;
        XmlNode     node;

        // A fresh Vector, so a rebuilt node never keeps older children.
        this.children = new Vector();
        
        // With no children, theObjectId stays as the superclass left it.
        if (xmlElement.getChildren().size()>0) {
            child = xmlElement.getChildren().get(0);
            this.theObjectId   = new ObjectId(child.getText());
            }
        
        used = ((Boolean)xmlElement.queryGetBoolean("benutzt").get()).booleanValue();
        
        // Children 0 to 2 never become nodes. Example: an element with 5 children yields 2 child
        // nodes, taken from indexes 3 and 4.
        for (int i=3;i<xmlElement.getChildren().size();i++) {
            child = xmlElement.getChildren().get(i);
            node  = new MaterialbaumPapiereBenutzenXmlNode(child); 
            this.children.add(node);
            node.setParent(this);
            }
        }
    
    /**
     * Same steps as the XmlElement constructor, applied to an existing node. Its nowUsed and
     * delete flags survive, but its children are replaced.
     */
    public void appendData(XmlElement xmlElement)
        {
        XmlElement  child;

        XmlNode     node;

        this.children = new Vector();
        
        if (xmlElement.getChildren().size()>0) {
            child = xmlElement.getChildren().get(0);
            this.theObjectId   = new ObjectId(child.getText());
            }
        
        used = ((Boolean)xmlElement.queryGetBoolean("benutzt").get()).booleanValue();
        
        for (int i=3;i<xmlElement.getChildren().size();i++) {
            child = xmlElement.getChildren().get(i);
            node  = new MaterialbaumPapiereBenutzenXmlNode(child); 
            this.children.add(node);
            node.setParent(this);
            }
        }
    
    /**
     * A paper leaf not yet marked nowUsed returns itself; a marked leaf returns nothing; any other
     * node returns the union over its children. Example: a group with papers A (nowUsed) and B
     * gives [B]. Leaves flagged used or delete are still included.
     */
    public MaterialbaumPapiereBenutzenXmlNodes getNeueBenutzenNodes()
        {
        MaterialbaumPapiereBenutzenXmlNodes    returnValue = new MaterialbaumPapiereBenutzenXmlNodes();
        
        if (isLeaf() && !nowUsed) {
            returnValue.add(this);
            return returnValue;
            }
        
        for (int i=0;i<getChildCount();i++) returnValue.addAll(((MaterialbaumPapiereBenutzenXmlNode)getChild(i)).getNeueBenutzenNodes());
        
        return returnValue;
        }
    
    public boolean isDelete()
        {
        return delete;
        }

    /**
     * Leaf status depends only on a key starting with "Papier", not on whether the node has
     * children.
     */
    public boolean isLeaf()
        {
        return getXmlElement().getKey().startsWith("Papier");   
        }

    public boolean isNowUsed()
        {
        return nowUsed;
        }

    /**
     * True for the grouping levels above the papers.
     */
    public boolean isTextLeaf()
        {
        return getXmlElement().getKey().startsWith("Bogenpapiere") ||
               getXmlElement().getKey().startsWith("Kategorie") ||
               getXmlElement().getKey().startsWith("Sorte") ||
               getXmlElement().getKey().startsWith("Grammatur") ||
               getXmlElement().getKey().startsWith("Farbe") ||
               getXmlElement().getKey().startsWith("Format");
        }

    public boolean isUsed()
        {
        return used;
        }

    public void setDelete(boolean delete)
        {
        this.delete = delete;
        }

    public void setNowUsed(boolean nowUsed)
        {
        this.nowUsed = nowUsed;
        }

    public void setUsed(boolean used)
        {
        this.used = used;
        }

    /**
     * Builds "status|text". delete is checked after nowUsed and wins. Example: a nowUsed node
     * gives "zufügen|<text>"; an unflagged node gives "aktiv|<text>".
     */
    public String tableName()
        {
        String    returnValue = "aktiv";
        
        if (nowUsed) returnValue = "zufügen";
        if (delete)  returnValue = "nicht mehr benutzen";
        
        if (userObject == null) returnValue += "|??? null";
        else {
            returnValue += "|" + getXmlElement().getText();
            }
        return returnValue;   
        }

    public String toString()
        {
        String   s;

        // toString returns null when there is no userObject; otherwise it returns "elementName -
        // text".
        if (this.userObject == null) return null;

        s = ((XmlElement)this.userObject).getText();
        return  ((XmlElement)this.userObject).getElement().getName() + " - " + s;
        }
}
