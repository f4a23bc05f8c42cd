/*
 * Holds a name string, an AbstractApls reference and a LeistungDescriptions collection on top of
 * AbstractKalkulationsObject, and reports all three to the framework through childs and ivars. The
 * no-argument constructor creates the LeistungDescriptions collection with this object as owner.
 * _apls is left null here until a subclass's initApls assigns it. The id and parent constructors
 * chain through the no-argument one, so the collection setup is done before the id or parent is
 * set.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractApls;
import beltavia.kalkulation.komponente.AbstractKalkulationsObject;
import beltavia.kalkulation.komponente.LeistungDescriptions;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;

/**
 * Superclass for Class          Maschinenkategorie.
 * @see beltavia.kalkulation.komponente.Maschinenkategorie
 */
public abstract class MaschinenkategorieGenerated
        extends
            AbstractKalkulationsObject
{
    /**
     * Zusatzbezeichnung der Maschine zur Unterscheidung des Einsatzbereichs.
     */
    protected MsString _name = new MsString();
    /**
     * Stays null in this class until a subclass's initApls assigns it; setApls and childs use
     * whatever it holds at call time.
     */
    protected AbstractApls _apls;
    protected LeistungDescriptions _leistungDescriptions;

    public
    MaschinenkategorieGenerated()
    {
        super();
        // Created right away with this object as parent, so setLeistungDescriptions can fill it
        // without any further setup.
        _leistungDescriptions = new LeistungDescriptions(this);
    }

    public
    MaschinenkategorieGenerated (Integer id)
    {
        this();
        setId(id);
    }

    public
    MaschinenkategorieGenerated ( MsObject parent)
    {
        this();
        setParent(parent);
    }

    public
    MsString getName ()
    {
        return _name;
    }

    public
    void setName ( MsString newVar)
    {
        // Replaces the reference, whereas the String overload writes into the existing MsString; a
        // childs list built earlier keeps pointing at the old object after this call.
        _name = newVar;
    }

    public
    void setName ( String newVar)
    {
        _name.set(newVar);
    }

    abstract public void initApls();

    public void setApls(MsAbstractCollection aColl)
    {
        // Copies the entries of aColl into the existing _apls through fillFrom, so initApls must
        // have run first; before that, _apls is null here.
        _apls.fillFrom(aColl);
    }

    public void setLeistungDescriptions(MsCollection aColl)
    {
        _leistungDescriptions.fillFrom(aColl);
    }

    public LeistungDescriptions getLeistungDescriptions()
    {
        return _leistungDescriptions;
    }

    public MsChilds
    childs()
    {
        MsChilds cl = super.childs();
        // Entries come after the superclass's and follow the same field order as ivars below.
        cl.add("Name", _name);
        cl.add("Apls", _apls);
        cl.add("LeistungDescriptions", _leistungDescriptions);
        return cl;
    }

    public MsIvars
    ivars()
    {
        MsIvars iv = super.ivars();
        iv.add("beltavia.system.MsString", "name");
        iv.add("beltavia.kalkulation.komponente.AbstractApls", "apls");
        iv.add("beltavia.kalkulation.komponente.LeistungDescriptions", "leistungDescriptions");
        return iv;
    }

    public String infoString()
    {
       return super.infoString();
    }
}
