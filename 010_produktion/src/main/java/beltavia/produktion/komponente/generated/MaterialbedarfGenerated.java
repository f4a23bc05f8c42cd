/*
 * Holds one Materialbedarf record as twelve persistent fields: a Material reference, two MsMenge
 * values, three ObjectIds, three MsBoolean flags, an MsDate, an MsString and a
 * MaterialbedarfStatus reference. The no-argument constructor gives each value field a fresh
 * wrapper, and the id and parent constructors run it first. The Material and status references
 * start null until their setters store one. The two reference getters pass their field through the
 * database's queryLoadObject before returning it, while value getters return the wrapper directly.
 * childs() and ivars() extend the superclass's lists with every field, so a new field belongs in
 * both.
 */
package beltavia.produktion.komponente.generated;

public abstract class MaterialbedarfGenerated extends beltavia.produktion.komponente.AbstractProduktionsObject
{

    /**
     * No constructor assigns this, so it stays null until setMaterial is called.
     */
    protected beltavia.produktion.komponente.Material _material;
    protected beltavia.system.MsMenge _menge;
    protected beltavia.system.ObjectId _reservierungsid;
    protected beltavia.system.MsBoolean _chargenrein;
    /**
     * Likewise null until setStatus, and read through the database the same way as getMaterial.
     */
    protected beltavia.produktion.komponente.MaterialbedarfStatus _status;
    protected beltavia.system.MsDate _bereitstellung;
    protected beltavia.system.MsString _bemerkung;
    protected beltavia.system.MsMenge _reservierteMenge;
    protected beltavia.system.MsBoolean _queryAngefordert;
    protected beltavia.system.ObjectId _anfragebezug;
    protected beltavia.system.ObjectId _erwarteteKundenlieferung;
    protected beltavia.system.MsBoolean _isGelöscht;

    /**
     * Each value field gets its own empty wrapper here, so the plain-value setters below can call
     * set right away; _material and _status are left out.
     */
    public MaterialbedarfGenerated()
    {

        _menge = new beltavia.system.MsMenge();
        _reservierungsid = new beltavia.system.ObjectId();
        _chargenrein = new beltavia.system.MsBoolean();
        _bereitstellung = new beltavia.system.MsDate();
        _bemerkung = new beltavia.system.MsString();
        _reservierteMenge = new beltavia.system.MsMenge();
        _queryAngefordert = new beltavia.system.MsBoolean();
        _anfragebezug = new beltavia.system.ObjectId();
        _erwarteteKundenlieferung = new beltavia.system.ObjectId();
        _isGelöscht = new beltavia.system.MsBoolean();
    }

    public MaterialbedarfGenerated(Integer id)
    {
        // Runs the no-argument constructor first, so the wrappers exist before the id is set.
        this();
        setId(id);
    }

    public MaterialbedarfGenerated(beltavia.system.MsObject parent)
    {
        this();
        setParent(parent);
    }

    public beltavia.produktion.komponente.Material getMaterial()
    {
        // The field goes to the database before every return, so callers get it after
        // queryLoadObject has run on it; setMaterial stores the reference without that step.
        beltavia.system.MsSystem.getDatabase().queryLoadObject(_material);
        return _material;
    }

    public void setMaterial(beltavia.produktion.komponente.Material theMaterial)
    {
        _material = theMaterial;
    }

    public beltavia.system.MsMenge getMenge()
    {
        return _menge;
    }

    public void setMenge(beltavia.system.MsMenge theMenge)
    {
        _menge = theMenge;
    }

    public beltavia.system.ObjectId getReservierungsid()
    {
        return _reservierungsid;
    }

    public void setReservierungsid(beltavia.system.ObjectId theReservierungsid)
    {
        _reservierungsid = theReservierungsid;
    }

    public beltavia.system.MsBoolean getChargenrein()
    {
        return _chargenrein;
    }

    /**
     * Replaces the wrapper itself, so the caller's object becomes the field and a later
     * setChargenrein(boolean) writes into that same shared object.
     */
    public void setChargenrein(beltavia.system.MsBoolean theChargenrein)
    {
        _chargenrein = theChargenrein;
    }

    /**
     * Writes into the current wrapper instead of replacing it; if the MsBoolean overload was given
     * null first, this throws a NullPointerException.
     */
    public void setChargenrein(Boolean value)
    {
        _chargenrein.set(value);
    }

    public void setChargenrein(boolean value)
    {
        _chargenrein.set(value);
    }

    public beltavia.produktion.komponente.MaterialbedarfStatus getStatus()
    {
        beltavia.system.MsSystem.getDatabase().queryLoadObject(_status);
        return _status;
    }

    public void setStatus(beltavia.produktion.komponente.MaterialbedarfStatus theStatus)
    {
        _status = theStatus;
    }

    public beltavia.system.MsDate getBereitstellung()
    {
        return _bereitstellung;
    }

    public void setBereitstellung(beltavia.system.MsDate theBereitstellung)
    {
        _bereitstellung = theBereitstellung;
    }

    public beltavia.system.MsString getBemerkung()
    {
        return _bemerkung;
    }

    public void setBemerkung(beltavia.system.MsString theBemerkung)
    {
        _bemerkung = theBemerkung;
    }

    /**
     * Same in-place update as setChargenrein(Boolean): the String goes into whichever MsString is
     * currently held.
     */
    public void setBemerkung(String value)
    {
        _bemerkung.set(value);
    }

    public beltavia.system.MsMenge getReservierteMenge()
    {
        return _reservierteMenge;
    }

    public void setReservierteMenge(beltavia.system.MsMenge theReservierteMenge)
    {
        _reservierteMenge = theReservierteMenge;
    }

    public beltavia.system.MsBoolean getQueryAngefordert()
    {
        return _queryAngefordert;
    }

    public void setQueryAngefordert(beltavia.system.MsBoolean theQueryAngefordert)
    {
        _queryAngefordert = theQueryAngefordert;
    }

    public void setQueryAngefordert(Boolean value)
    {
        _queryAngefordert.set(value);
    }

    public void setQueryAngefordert(boolean value)
    {
        _queryAngefordert.set(value);
    }

    public beltavia.system.ObjectId getAnfragebezug()
    {
        return _anfragebezug;
    }

    public void setAnfragebezug(beltavia.system.ObjectId theAnfragebezug)
    {
        _anfragebezug = theAnfragebezug;
    }

    public beltavia.system.ObjectId getErwarteteKundenlieferung()
    {
        return _erwarteteKundenlieferung;
    }

    public void setErwarteteKundenlieferung(beltavia.system.ObjectId theErwarteteKundenlieferung)
    {
        _erwarteteKundenlieferung = theErwarteteKundenlieferung;
    }

    public beltavia.system.MsBoolean getIsGelöscht()
    {
        return _isGelöscht;
    }

    public void setIsGelöscht(beltavia.system.MsBoolean theIsGelöscht)
    {
        _isGelöscht = theIsGelöscht;
    }

    public void setIsGelöscht(Boolean value)
    {
        _isGelöscht.set(value);
    }

    public void setIsGelöscht(boolean value)
    {
        _isGelöscht.set(value);
    }

    /**
     * Appends all twelve fields under capitalized names after the superclass's entries, in
     * declaration order; a still-null _material or _status is added as null.
     */
    public beltavia.system.MsChilds childs()
    {
        beltavia.system.MsChilds childs = super.childs();

        childs.add("Material", _material);
        childs.add("Menge", _menge);
        childs.add("Reservierungsid", _reservierungsid);
        childs.add("Chargenrein", _chargenrein);
        childs.add("Status", _status);
        childs.add("Bereitstellung", _bereitstellung);
        childs.add("Bemerkung", _bemerkung);
        childs.add("ReservierteMenge", _reservierteMenge);
        childs.add("QueryAngefordert", _queryAngefordert);
        childs.add("Anfragebezug", _anfragebezug);
        childs.add("ErwarteteKundenlieferung", _erwarteteKundenlieferung);
        childs.add("IsGelöscht", _isGelöscht);

        return childs;
    }

    /**
     * Registers each field by fully qualified type name and lower-case field name, one entry for
     * each childs() entry in the same order; keep the two lists in step when a field changes.
     */
    public beltavia.system.MsIvars ivars()
    {
        beltavia.system.MsIvars ivars = super.ivars();

        ivars.add("beltavia.produktion.komponente.Material", "material");
        ivars.add("beltavia.system.MsMenge", "menge");
        ivars.add("beltavia.system.ObjectId", "reservierungsid");
        ivars.add("beltavia.system.MsBoolean", "chargenrein");
        ivars.add("beltavia.produktion.komponente.MaterialbedarfStatus", "status");
        ivars.add("beltavia.system.MsDate", "bereitstellung");
        ivars.add("beltavia.system.MsString", "bemerkung");
        ivars.add("beltavia.system.MsMenge", "reservierteMenge");
        ivars.add("beltavia.system.MsBoolean", "queryAngefordert");
        ivars.add("beltavia.system.ObjectId", "anfragebezug");
        ivars.add("beltavia.system.ObjectId", "erwarteteKundenlieferung");
        ivars.add("beltavia.system.MsBoolean", "isGelöscht");

        return ivars;
    }

    /**
     * Adds nothing to the superclass import; none of the fields above is read from the XML element
     * in this override.
     */
    public void importData(beltavia.system.ImportedData importedData, beltavia.system.xmlmessages.XmlElement xmlElement)
    {
        super.importData(importedData, xmlElement);

    }

    /**
     * Delegates unchanged to the superclass, as do the two methods below.
     */
    public beltavia.system.NamedObjectIds getAlleFelder()
    {
        return super.getAlleFelder();
    }

    public String getAsListenElement(beltavia.system.schickimicki.ListenElement listenElement)
    {
        return super.getAsListenElement(listenElement);
    }

    public String infoString()
    {
        return super.infoString();
    }
}
