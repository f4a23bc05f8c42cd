/*
 * Models a request whose positions are kept in _positionen. initPositionen sets that field to a
 * list owned by the request. Only the parent constructor registers the request with the Einkauf
 * component's database, after marking it not deleted and giving it a number. ivars hands the
 * concrete positions class name to the inherited field description.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkAnfrageGenerated;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public class EinkAnfrage extends EinkAnfrageGenerated
{
    public EinkAnfrage()
    {
        super();
    }

    public EinkAnfrage(Integer integer)
    {
        super(integer);
    }

    public EinkAnfrage(MsObject p)
    {
        super(p);
        // The flag and the number are set before addObject, so the object is registered with them
        // already in place.
        setIsGelöscht(false);
        initNummer();
        ((MsKomponentenObject)Einkauf.getEinkauf()).getDatabase().addObject(this);
    }

    public static void main(String[] args)
    {
        EinkAnfrage dummy = new EinkAnfrage();
        System.out.println("Dummy: " + dummy.toString());
    }

    public String infoString()
    {
        return super.infoString();
    }

    public EinkAnfragePositionen getPositionen()
    {
        return (EinkAnfragePositionen) _positionen;
    }

    public String getVorgangName()
    {
        return "Anfrage";
    }

    public void initPositionen()
    {
        _positionen = new EinkAnfragePositionen(this);
    }

    public MsIvars ivars()
    {
        MsIvars ivars = super.ivars();
        // Passes the concrete class name and the field name positionen to exchange on the
        // inherited description.
        ivars.exchange("beltavia.einkauf.komponente.EinkAnfragePositionen",
                "positionen");
        return ivars;
    }

    void newMethod()
    {
    }

}
