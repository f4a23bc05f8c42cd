/*
 * Typed collection of AbstractKomponente elements built directly on MsAbstractCollection. get
 * casts the element and has the current Kalkulation's database load it. first and last delegate to
 * get, and getElementTyp reports the abstract base type name.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKomponente;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class KomponentenGenerated extends MsAbstractCollection
{
    
    public KomponentenGenerated()
    {
        super();
    }

    public KomponentenGenerated(Integer id)
    {
        this();
        this.setId(id);
    }

    public KomponentenGenerated(MsObject parent)
    {
        this();
        this.setParent(parent);
    }
    public AbstractKomponente get(int i)
    {
        // Reads super.elements explicitly. Any stored element that is not an AbstractKomponente
        // makes this cast throw.
        AbstractKomponente msComponente = (AbstractKomponente)super.elements.get(i);
        ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(msComponente);
        return msComponente;
    }
    public AbstractKomponente first()
    {
        return this.get(0);
    }
    public AbstractKomponente last()
    {
        // For an empty collection size()-1 is -1, and that index goes to get.
        return this.get(this.size()-1);
    }
    
    
    public String getElementTyp()
    {
        return "AbstractKomponente";
    }

    public String infoString()
    {
        return super.infoString();
    }
}
