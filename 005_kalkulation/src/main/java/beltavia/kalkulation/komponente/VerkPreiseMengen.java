/*
 * A collection of sales price quantities filled from XML that finds entries sharing a variant
 * across different precalculations, marks them used and resolves their new variants. It can emit
 * the used entries as repaired XML or list every flagged entry.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;

public class VerkPreiseMengen extends MsAbstractCollection
{
    
    public VerkPreiseMengen ()
    {
        super();
    }
    
    public VerkPreiseMengen (Integer id_)
    {
        super(id_);
    }
    
    public VerkPreiseMengen (MsObject parent_)
    {
        super(parent_);
    }
    
    public VerkPreiseMengen (boolean questionMark)
    {
        super( questionMark);
    }
    
    /**
     * Returns the first entry with the same variant id but a different precalculation; for
     * example, entries (variant 5, precalc 1) and (variant 5, precalc 2) asked with precalc 1 and
     * variant 5 give the second entry. Null means no conflict.
     */
    public VerkPreisMenge alreadyUsed (ObjectId vorkal, ObjectId varId)
    {
        for (int i=0;i<this.size();i++)
        {
            if (get(i).getVariante().equals(varId) &&
                !get(i).getVorkalkulation().equals(vorkal))
            {
                return get(i);
            }
        }
        return null;
    }
    
    public XmlElement createRepairedAsXml ()
    {
        XmlElement result = new XmlElement("preiseMengen");
        
        for (int i=0;i<this.size();i++)
        {
            // Only used entries are written; entries flagged only as wrong parent are left out
            // here.
            if (get(i).queryUsed())
            {
                get(i).appendAsXmlTo(result);
            }
        }
        return result;
    }
    
    public void fillFrom (XmlElement xml)
    {
        for (int i=0;i<xml.getChildren().size();i++)
        {
            // Each XML child becomes one entry parented to this collection; it is added first,
            // then filled through last().
            this.add(new VerkPreisMenge(this));
            this.last().fillFrom(xml.getChild(i));
        }
    }
    
    public VerkPreisMenge get(int index)
    {
        return (VerkPreisMenge)elements.get(index);
    }
    
    public VerkPreiseMengen getVpmWithErrors()
    {
        // The new collection holds the same entry objects, not copies, so flag changes show in
        // both.
        VerkPreiseMengen result = new VerkPreiseMengen();
        for (int i=0;i<size();i++)
        {
            if(get(i).queryUsed() || get(i).queryWrongParent())
            {
                result.add(get(i));
                
            }
        }
        return result;
    }
    
    public VerkPreisMenge last()
    {
        // On an empty collection this asks for index -1.
        return get(size()-1);
    }
    
    void newMethod() 
    {
        
    }
    
    public void setNewVarianten(RepairedVarianten varianten) 
    {
        for (int i=0;i<size();i++)
        {
            if (get(i).queryUsed())
            {
                // Entries that already have a resolved variant keep it; only used, unresolved ones
                // are looked up.
                if (get(i).getKalkVariante() == null)
                {
                    Variante vari = varianten.searchNewVarianteFor(get(i).getVariante(),get(i).getVorkalkulation());
                    
                    get(i).setKalkVariante(vari);
                }
        }
        }        
    }

    /**
     * Markiert vpm und jeden vorherigen Eintrag mit gleicher Variante,
     * aber anderer Vorkalkulation, als benutzt.
     */
    public void setUsed(VerkPreisMenge vpm ) 
    {
        int index = this.indexOf(vpm);
        // Only entries before vpm are compared, so for (variant 5, precalc 1) then (variant 5,
        // precalc 2), calling this with the second marks both, while calling it with the first
        // marks none.
        for (int i=0;i<index;i++)
        {
            if (
                    get(i).getVariante().equals(vpm.getVariante()) &&
                    !get(i).getVorkalkulation().equals(vpm.getVorkalkulation()))
            {
                vpm.setQueryUsed(true);
                get(i).setQueryUsed(true);
            }
        }
    }
}
