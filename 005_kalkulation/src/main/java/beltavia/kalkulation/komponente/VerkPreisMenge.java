/*
 * Links one sales price quantity to a precalculation and a product variant, using ids read from
 * XML. It also keeps two flags, used and wrong parent, and optionally the resolved Variante
 * object. Only flagged entries are written back as XML.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;

public class VerkPreisMenge extends MsObject
{
    protected ObjectId verkPreisMenge;
    protected ObjectId vorkalkulation;
    protected ObjectId variante;
    protected boolean queryUsed = false;
    protected boolean queryWrongParent = false;
    
    /**
     * Resolved variant object; stays null until setKalkVariante is called.
     */
    protected Variante kalkVariante ;

    public VerkPreisMenge()
    {
        super();
    }
    public VerkPreisMenge (int id_)
    {
        super( id_);
    }

    public VerkPreisMenge (Integer id_)
    {
        super( id_);
    }

    public VerkPreisMenge (MsObject parent_)
    {
        super( parent_);
    }
    
    public VerkPreisMenge (boolean questionMark)
    {
        super( questionMark);
    }

    public void appendAsXmlTo (XmlElement parent)
    {
        // Entries with neither flag set write nothing at all.
        if (!(queryUsed || queryWrongParent))
        {
            return;
        }
        
        XmlElement xml1 = parent.appendXmlElement("VerkPreisMenge");
        
        xml1.addXmlElement("verkaufID", ""+verkPreisMenge);
        if (kalkVariante != null)
        {
            // Writes the resolved variant's id text, or an empty element when none is resolved.
            xml1.addXmlElement("variante", ""+kalkVariante.getObjectId().infoString());
        }
        else
        {
            xml1.addXmlElement("variante", "");
        }
    }
    
    public void fillFrom (XmlElement xml)
    {
        // Reads the tags "verkaufID", "kalkulation" and "prodVar", whereas appendAsXmlTo writes
        // only "verkaufID" and "variante".
        verkPreisMenge = xml.queryGetObjectId("verkaufID");
        vorkalkulation = xml.queryGetObjectId("kalkulation");
        variante = xml.queryGetObjectId("prodVar");
    }
    
    public Variante getKalkVariante()
    {
        return kalkVariante;
    }
    
    public ObjectId getVariante()
    {
        return variante;
    }
    
    public ObjectId getVerkPreisMenge()
    {
        return verkPreisMenge;
    }
    
    public ObjectId getVorkalkulation()
    {
        return vorkalkulation;
    }
    
    public String infoString()
    {
        return "PreisMenge: "+verkPreisMenge+" Vorkalkulation: "+
                vorkalkulation+" Variante: "+variante
                +" queryUsed: "+queryUsed;
    }
    
    public boolean isQueryUsed()
    {
        return queryUsed;
    }
    
    public boolean isQueryWrongParent()
    {
        return queryWrongParent;
    }
    
    void newMethod() 
    {
    }
    public boolean queryUsed()
    {
        return queryUsed;
    }
    
    public boolean queryWrongParent()
    {
        return queryWrongParent;
    }
    
    public void setKalkVariante(Variante var)
    {
        // Null is accepted: it only prints a line and then clears the variant.
        if (var == null)
        {
            MsSystem.println("df");
        }
        kalkVariante = var;
    }
    
    public void setQueryUsed(boolean b)
    {
        queryUsed = b;
    }
    
    public void setQueryWrongParent(boolean b)
    {
        queryWrongParent = b;
    }
    
    public void setVariante(ObjectId objectId)
    {
        variante = objectId;
    }
    
    public void setVerkPreisMenge(ObjectId objectId)
    {
        verkPreisMenge = objectId;
    }
    
}
