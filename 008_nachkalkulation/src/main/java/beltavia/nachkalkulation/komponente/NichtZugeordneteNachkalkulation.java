/*
 * Represents a Nachkalkulation that belongs to no order. The number, order number, title and info
 * text are fixed values, and isAuftrag reports false. Imported XML is turned into Soll/Ist
 * activities and materials from its Taetigkeiten and Materialien children.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.komponente.generated.NichtZugeordneteNachkalkulationGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlElement;

public class NichtZugeordneteNachkalkulation extends NichtZugeordneteNachkalkulationGenerated {
    
    
    /*
     * dummyConstructor für den generator
     */
    public NichtZugeordneteNachkalkulation()  {
    }    
    /**
     * Sets only the id; the parent stays unset and the object is not added to the database.
     */
    public NichtZugeordneteNachkalkulation(java.lang.Integer id)  {
        this();        
        setId(id);
        
    }        
    public NichtZugeordneteNachkalkulation(MsObject parent)  {
        this();
        setParent(parent);
        // The parent is set before the object is added to the database, and getSqlParent later
        // returns that same parent.
        MsSystem.getDatabase().addObject(this);
    }
    
    @Override
    public MsString getAuftragsnummer() {
        return new MsString("nicht zugeordnet");
    }    
    public String getNummer() {
        // Unlike getAuftragsnummer, this text starts with a bar character.
        return "|nicht zugeordnet";
    }
    
    @Override
    public MsObject getSqlParent(){
        return (MsObject)parent();
    }

    @Override
    public MsString getTitel() {
        return new MsString("");
    }    
    @Override
    public void importData(ImportedData data, XmlElement element) {
        
        element.getChild(0);
        
        XmlElement taetigkeiten = element.getChild("Taetigkeiten");                
        XmlElement materialien = element.getChild("Materialien");        
        
        // All activity children are created first, then all material children, each in document
        // order.
        for (int i=0; i<taetigkeiten.getChildren().size();i++) {
            createSollIstTätigkeiten((XmlElement)taetigkeiten.getChildren().get(i));
        }
        
        for (int i=0; i<materialien.getChildren().size();i++) {
            createSollIstMaterialien((XmlElement)materialien.getChildren().get(i));
        }
        
        
        
        
    }
    

    
    @Override
    public java.lang.String infoString() {
        return "nicht zugeordnet";
    }

    

    @Override
            public boolean isAuftrag() {
        return false;
    }
                
    public static void main(String[] args) {
        beltavia.system.MsObject dummy = (beltavia.system.MsObject)new NichtZugeordneteNachkalkulation();
        System.out.println("Dummy: " + dummy.toString());
    }    
    
}
