/*
 * Models a single position of a request. The parent constructor marks it not deleted, creates its
 * description object and registers it with the Einkauf database. Follow-up positions and the
 * description are new objects with this position as their owner. The category is taken from the
 * supplier, which is reached through the frame that holds the position. ivars supplies concrete
 * class names for the folgePositionen, kategorie and beschreibung fields.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkAnfragePositionGenerated;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public class EinkAnfragePosition extends EinkAnfragePositionGenerated
{
    public EinkAnfragePosition()
    {
        super();
    }

    public EinkAnfragePosition(Integer integer)
    {
        super(integer);
    }

    public EinkAnfragePosition(MsObject p)
    {
        super(p);
        setIsGelöscht(false);
        // The description is created before the object is added to the database, so it is
        // registered with its description already set.
        initBeschreibung();
        ((MsKomponentenObject)Einkauf.getEinkauf()).getDatabase().addObject(this);
    }

    public static void main(String[] args)
    {
        EinkAnfragePosition dummy = new EinkAnfragePosition();
        System.out.println("Dummy: " + dummy.toString());
    }

    public String infoString()
    {
        return super.infoString();
    }

    public EinkFolgePositionen getFolgePositionen()
    {
        return (EinkFolgePositionen) _folgePositionen;
    }

    public void initFolgePositionen()
    {
    	_folgePositionen = new EinkFolgePositionen(this);
    }

    public void initKategorie()
    {
        // Uses the supplier's first category, so getLieferant() must already work at this point;
        // see the frame requirement below.
        _kategorie = getLieferant().getKategorien().first();
    }
    
    public void initStatus()
    {
    }
    
    public MsIvars ivars()
    {
        MsIvars ivars = super.ivars();
        ivars.exchange(
                "beltavia.einkauf.komponente.EinkFolgePositionen",
                "folgePositionen");
        ivars.exchange("beltavia.einkauf.komponente.Kategorie", "kategorie");
        ivars.exchange("beltavia.einkauf.komponente.EinkBeschreibung",
                "beschreibung");
        return ivars;
    }

    void newMethod()
    {
    }

    public void initBeschreibung()
    {
        _beschreibung = new EinkBeschreibung(this);

    }

    public EinkLieferant getLieferant()
    {
        // Precondition: getFrame() must return an EinkAbstractPositionenFrame, otherwise the cast
        // throws ClassCastException.
        return ((EinkAbstractPositionenFrame) getFrame()).getLieferant();
    }

    public void initAusgangsPosition1()
    {
    }
}
