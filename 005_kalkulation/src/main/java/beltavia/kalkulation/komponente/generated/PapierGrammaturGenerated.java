/*
 * Generated base of a paper grammage material object holding the grammage, printing and folding
 * difficulty values, a volume, two ObjectId references, and a colours collection that a subclass
 * supplies. The no-argument constructor creates every field except the colours collection, which
 * stays null until an implementation of the abstract initFarben assigns it. The id and parent
 * constructors run the no-argument one first. childs and ivars report all seven fields in the same
 * order.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractFarbenEinesPapiers;
import beltavia.kalkulation.komponente.AbstractMaterialObject;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsChilds;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.ObjectId;

public abstract class PapierGrammaturGenerated extends AbstractMaterialObject
{
    protected MsInteger _grammatur;
    protected MsInteger _DruckErschwernis;
    protected MsInteger _FalzErschwernis;
    /**
     * Not created in the constructor; it is null until initFarben sets it, and childs reports
     * whatever it holds at call time.
     */
    protected AbstractFarbenEinesPapiers _farben;
    protected MsFixedDecimal _volumen;

    protected ObjectId _einkaufsMaterial;

    protected ObjectId _nachkalkulationsMaterial;

    public PapierGrammaturGenerated()
    {
        _grammatur = new MsInteger();
        _DruckErschwernis = new MsInteger();
        _FalzErschwernis = new MsInteger();
        _volumen = new MsFixedDecimal();
        _einkaufsMaterial = new ObjectId();
        _nachkalkulationsMaterial = new ObjectId();
    }

    public PapierGrammaturGenerated(Integer pId)
    {
        this();
        setId(pId);
    }

    public PapierGrammaturGenerated(MsObject pParent)
    {
        this();
        setParent(pParent);
    }

    public MsInteger getGrammatur()
    {
        return _grammatur;
    }

    /**
     * Replaces the held MsInteger, whereas the Integer and int overloads below write into the
     * current one; a caller keeping the result of getGrammatur sees later set calls but not a
     * later replacement.
     */
    public void setGrammatur(MsInteger pGrammatur)
    {
        _grammatur = pGrammatur;
    }

    /**
     * Writes into the MsInteger held now, so if the MsInteger overload has stored null, this
     * throws a NullPointerException.
     */
    public void setGrammatur(Integer pGrammatur)
    {
        _grammatur.set(pGrammatur);
    }

    public void setGrammatur(int pGrammatur)
    {
        _grammatur.set(pGrammatur);
    }

    public MsInteger getDruckErschwernis()
    {
        return _DruckErschwernis;
    }

    /**
     * Same pattern as the grammage setters: this overload swaps the object, and the next two
     * change the value of the object held at that moment.
     */
    public void setDruckErschwernis(MsInteger pDruckErschwernis)
    {
        _DruckErschwernis = pDruckErschwernis;
    }

    public void setDruckErschwernis(Integer pDruckErschwernis)
    {
        _DruckErschwernis.set(pDruckErschwernis);
    }

    public void setDruckErschwernis(int pDruckErschwernis)
    {
        _DruckErschwernis.set(pDruckErschwernis);
    }

    public MsInteger getFalzErschwernis()
    {
        return _FalzErschwernis;
    }

    public void setFalzErschwernis(MsInteger pFalzErschwernis)
    {
        _FalzErschwernis = pFalzErschwernis;
    }

    public void setFalzErschwernis(Integer pFalzErschwernis)
    {
        _FalzErschwernis.set(pFalzErschwernis);
    }

    public void setFalzErschwernis(int pFalzErschwernis)
    {
        _FalzErschwernis.set(pFalzErschwernis);
    }

    /**
     * Implementations must assign _farben, because setFarben calls fillFrom on it and throws a
     * NullPointerException while it is still null.
     */
    public abstract void initFarben();

    public void setFarben(MsAbstractCollection pFarben)
    {
        // Fills the existing colours collection rather than replacing it, so initFarben has to
        // have run before this is called.
        _farben.fillFrom(pFarben);
    }

    public MsFixedDecimal getVolumen()
    {
        return _volumen;
    }

    /**
     * Volume has only this replacing setter; there is no overload here that writes a plain number
     * into the held object.
     */
    public void setVolumen(MsFixedDecimal pVolumen)
    {
        _volumen = pVolumen;
    }

    public ObjectId getEinkaufsMaterial()
    {
        return _einkaufsMaterial;
    }

    public void setEinkaufsMaterial(ObjectId pEinkaufsMaterial)
    {
        _einkaufsMaterial = pEinkaufsMaterial;
    }

    public ObjectId getNachkalkulationsMaterial()
    {
        return _nachkalkulationsMaterial;
    }

    public void setNachkalkulationsMaterial(ObjectId pNachkalkulationsMaterial)
    {
        _nachkalkulationsMaterial = pNachkalkulationsMaterial;
    }

    public MsChilds childs()
    {
        // Each field gets one entry, in the same order as the field names listed in ivars below.
        MsChilds myChilds = super.childs();
        myChilds.add("Grammatur", _grammatur);
        myChilds.add("DruckErschwernis", _DruckErschwernis);
        myChilds.add("FalzErschwernis", _FalzErschwernis);
        myChilds.add("Farben", _farben);
        myChilds.add("Volumen", _volumen);
        myChilds.add("EinkaufsMaterial", _einkaufsMaterial);
        myChilds.add("NachkalkulationsMaterial", _nachkalkulationsMaterial);
        return myChilds;
    }

    public MsIvars ivars()
    {
        MsIvars myIvars = super.ivars();
        myIvars.add("beltavia.system.MsInteger", "grammatur");
        myIvars.add("beltavia.system.MsInteger", "DruckErschwernis");
        myIvars.add("beltavia.system.MsInteger", "FalzErschwernis");
        myIvars.add("beltavia.kalkulation.komponente.AbstractFarbenEinesPapiers", "farben");
        myIvars.add("beltavia.system.MsFixedDecimal", "volumen");
        myIvars.add("beltavia.system.ObjectId", "einkaufsMaterial");
        myIvars.add("beltavia.system.ObjectId", "nachkalkulationsMaterial");
        return myIvars;
    }

    public String infoString()
    {
        return super.infoString();
    }
}
