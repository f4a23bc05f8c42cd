/*
 * Typed list of paper tree nodes built on MsAbstractCollection, used to hold pending additions and
 * removals. It turns its entries into table ids in list order, removes entries by object id while
 * clearing their flags, and sets the nowUsed or delete flag on every current entry at once.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.tree.XmlNode;

public class MaterialbaumPapiereBenutzenXmlNodes
            extends MsAbstractCollection
            {
    public MaterialbaumPapiereBenutzenXmlNodes()
        {
        super();
        }

    public MaterialbaumPapiereBenutzenXmlNodes(Integer sizeOfVector)
        {
        super(sizeOfVector);
        }

    public MaterialbaumPapiereBenutzenXmlNodes(MsObject firstElement)
        {
        super(firstElement);
        }

    public MaterialbaumPapiereBenutzenXmlNodes(boolean testdataIfAvailable)
        {
        super(testdataIfAvailable);
        }

    public NamedObjectIds asTableIds()
        {
        NamedObjectIds    returnValue = new NamedObjectIds();
        
        // Row order follows list order, so row i is entry i.
        for (int i=0;i<size();i++) returnValue.addObject(((XmlNode)get(i)).asTableNamedObjectId());
                                   
        return returnValue;
        }
    
    /**
     * The cast throws ClassCastException if another element type was stored.
     */
    public MaterialbaumPapiereBenutzenXmlNode get(int i)           {return (MaterialbaumPapiereBenutzenXmlNode)elements.get(i); }
    
    public void removeNode(ObjectId objectId)
        {
        // After a remove the index is stepped back, so the element that moves into slot i is
        // checked as well.
        for (int i=0;i<size();i++)      if (get(i).getTheObjectId().equals(objectId)) {
                                            get(i).setNowUsed(false);
                                            get(i).setDelete(false);
                                            // Every entry with the id goes, including duplicates.
                                            // Example: [A, A, B] minus A: both A entries are
                                            // removed at i = 0 and [B] remains. Their flags are
                                            // reset first, so the nodes render by their plain used
                                            // state again.
                                            elements.remove(i);
                                            i--;
                                            }
        }
    
    public void removeNodes(NamedObjectIds namedObjectIds)
        {
        // Each id is removed independently; an id not in the list changes nothing.
        for (int i=0;i<namedObjectIds.size();i++)   removeNode(namedObjectIds.get(i).getObjectId());
        }
    
    /**
     * Affects only the entries currently in this list; activate calls it on the incoming list, not
     * the accumulated one.
     */
    public void setActivated(boolean activated)
        {
        for (int i=0;i<size();i++)  get(i).setNowUsed(activated);
        }
    
    public void setDeleted(boolean deleted)
        {
        for (int i=0;i<size();i++)  get(i).setDelete(deleted);
        }
    
    /**
     * Debug output: the collection's info string, then one "index: node" line per entry.
     */
    public void show()
        {
        MsSystem.println(infoString());
        for (int i=0;i<size();i++)   MsSystem.println(i + ": " + this.get(i).toString());
        }
    }
