/*
 * Holds the shipping settings of an order proposal as five references to other purchasing objects:
 * VersandArt, Ansprechpartner, Fax, Email and Anschrift. Each getter passes its field to the
 * purchasing database's queryLoadObject before returning it, while each setter only stores the
 * reference. childs() and ivars() extend the lists built by the superclass with the same five
 * fields in the same order, so the field set is described in two parallel places that must be kept
 * in step.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObject;
import beltavia.einkauf.komponente.Bestellvorschlue4geVersandArt;
import beltavia.einkauf.komponente.EinkAnschrift;
import beltavia.einkauf.komponente.EinkAnsprechpartner;
import beltavia.einkauf.komponente.EinkEMail;
import beltavia.einkauf.komponente.EinkFaxNummer;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

abstract public class Bestellvorschlue4geVersandGenerated extends AbstractEinkaufObject
{
    /**
     * None of the five reference fields has an initializer, so each one is null until its setter
     * is called.
     */
    protected Bestellvorschlue4geVersandArt _versandArt;
    protected EinkAnsprechpartner _ansprechpartner;
    protected EinkFaxNummer _fax;
    protected EinkEMail _email;
    protected EinkAnschrift _anschrift;

    public Bestellvorschlue4geVersandGenerated()
    {
        super();
    }

    /**
     * Chains to the no-argument constructor first, so the superclass setup runs before the id is
     * assigned.
     */
    public Bestellvorschlue4geVersandGenerated(Integer identity)
    {
        this();
        setId(identity);
    }

    /**
     * The parent is set only after the no-argument setup has run.
     */
    public Bestellvorschlue4geVersandGenerated(MsObject parent_Object)
    {
        this();
        setParent(parent_Object);
    }

    /**
     * Every call, not only the first, hands _versandArt to queryLoadObject before returning it.
     * The other four getters follow the same order.
     */
    public Bestellvorschlue4geVersandArt getVersandArt()
    {
        Einkauf.getEinkauf().getDatabase().queryLoadObject(_versandArt);
        return _versandArt;
    }

    /**
     * Makes no database call; the stored reference reaches queryLoadObject on the next
     * getVersandArt.
     */
    public void setVersandArt(Bestellvorschlue4geVersandArt theVersandArt)
    {
        _versandArt = theVersandArt;
    }

    public EinkAnsprechpartner getAnsprechpartner()
    {
        Einkauf.getEinkauf().getDatabase().queryLoadObject(_ansprechpartner);
        return _ansprechpartner;
    }

    public void setAnsprechpartner(EinkAnsprechpartner theAnsprechpartner)
    {
        _ansprechpartner = theAnsprechpartner;
    }

    public EinkFaxNummer getFax()
    {
        Einkauf.getEinkauf().getDatabase().queryLoadObject(_fax);
        return _fax;
    }

    public void setFax(EinkFaxNummer theFax)
    {
        _fax = theFax;
    }

    public EinkEMail getEmail()
    {
        Einkauf.getEinkauf().getDatabase().queryLoadObject(_email);
        return _email;
    }

    public void setEmail(EinkEMail theEmail)
    {
        _email = theEmail;
    }

    public EinkAnschrift getAnschrift()
    {
        Einkauf.getEinkauf().getDatabase().queryLoadObject(_anschrift);
        return _anschrift;
    }

    public void setAnschrift(EinkAnschrift theAnschrift)
    {
        _anschrift = theAnschrift;
    }

    /**
     * Appends the five references after the superclass entries, using the names shown. A field
     * that is still null is passed to add as it is.
     */
    public MsChilds childs()
    {
        MsChilds childs = super.childs();
        childs.add("VersandArt", _versandArt);
        childs.add("Ansprechpartner", _ansprechpartner);
        childs.add("Fax", _fax);
        childs.add("Email", _email);
        childs.add("Anschrift", _anschrift);
        return childs;
    }

    /**
     * Records each field by its fully qualified type name and by its field name without the
     * leading underscore, in the same order as childs(). A new field needs an entry in both
     * methods.
     */
    public MsIvars ivars()
    {
        MsIvars ivars = super.ivars();
        ivars.add("beltavia.einkauf.komponente.Bestellvorschlue4geVersandArt","versandArt");
        ivars.add("beltavia.einkauf.komponente.EinkAnsprechpartner","ansprechpartner");
        ivars.add("beltavia.einkauf.komponente.EinkFaxNummer","fax");
        ivars.add("beltavia.einkauf.komponente.EinkEMail","email");
        ivars.add("beltavia.einkauf.komponente.EinkAnschrift","anschrift");
        return ivars;
    }

    /**
     * Adds nothing to the superclass import; this override does not read the five references from
     * the XmlElement itself.
     */
    public void importData(ImportedData importedData, XmlElement object)
    {
        super.importData(importedData,object);
    }

    public NamedObjectIds getAlleFelder()
    {
        return super.getAlleFelder();
    }

    public String getAsListenElement( ListenElement element )
    {
        return super.getAsListenElement(element);
    }

    public String infoString()
    {
        return super.infoString();
    }

}
