/*
 * Holds extra working state for a production order on top of ProduktionsauftragGenerated: query
 * flags, an Abrufenummer, an XmlElement, a position id and a Gesammtmenge, plus child collections
 * that are created lazily. Constructors can leave the order unattached, attach it to a parent, or
 * register it in the Produktion database and then fill order fields. tableName turns the order
 * into a pipe-separated row, and the view name passed in picks the layout. For one view, the row
 * includes the date read from the first entry of the delivery collection.
 */
package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.AuslieferungGenerated;
import beltavia.produktion.komponente.generated.ProduktionsauftragGenerated;
import beltavia.system.MsDate;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;

public class HilfsProduktionsauftrag extends ProduktionsauftragGenerated {

    //	Hat den Produktionsauftrag Charge Puffer freiabgrufen (true) oder nicht ?
	protected boolean queryChargenrein;
	
	/**
	 * Starts false, like every boolean field here, and changes only through
	 * setQueryAuftragsbezogen; within this class only isQueryAuftragsbezogen reads it.
	 */
	protected boolean queryAuftragsbezogen;
	
	//Sind Papier-Bestellungen in Puffer Chargenrein vorhanden?
	protected boolean queryPapier;
	
	//Sind Farb-Bestellungen in Puffer Chargenrein vorhanden?
	protected boolean queryDruckfarben;
	
	/**
	 * Starts false; within this class it is written only by setQuerySonstiges and read only by
	 * isQuerySonstiges.
	 */
	protected boolean querySonstiges;

/**
 * Kept as given, with no parsing or copying; getAbrufElement hands back the same reference that
 * setAbrufElement stored.
 */
private XmlElement _abrufElement;
    public XmlElement getAbrufElement() {
        return _abrufElement;
    }

    public void setAbrufElement(XmlElement abrufElement) {
        _abrufElement = abrufElement;
    }

    //Identifikationsnummer aus der Auftragsbestätigung
    
    private MsString abrufenummer;
	public MsString getAbrufenummer() {
		return abrufenummer;
	}

	public void setAbrufenummer(MsString abrufenummer) {
		this.abrufenummer = abrufenummer;
	}

	/**
	 * Builds the process, Aussenbeziehung and Gruppen collections up front with this order passed
	 * as their owner. The other collections are left null until their getters create them.
	 */
	public HilfsProduktionsauftrag()
    {
        _alleProduktionsprozesse = new AlleProduktionsprozesse(this);
        _alleAussenbeziehungen = new AlleAussenbeziehungen(this);
        _alleGruppen = new AlleGruppen(this);
    }

    /**
     * Runs the no-arg constructor first, so the three owned collections exist before the parent
     * link is set.
     */
    public HilfsProduktionsauftrag(MsObject parent)
    {
        this();
        setParent(parent);
    }

    public HilfsProduktionsauftrag(ObjectId lagerTeilId, ObjectId verkartikelId, MsString titel, MsDate fertigstellungstermin, MsMenge sollMenge)
    {
        this();
        // Registers the new order in the database from Produktion.getProduktion() before any field
        // is filled in.
        Produktion.getProduktion().getDatabase().addObject(this);
        setLagerTeilId(lagerTeilId);
        setVerkartikel(verkartikelId);
        setTitel(titel);
        setFertigstellungstermin(fertigstellungstermin);
        setSollMenge(sollMenge);
    }

    /**
     * Registers the order the same way as the other database constructor. It fills order-entry
     * fields such as Abruf, the Kalkulation ids, Auftragsnummer and Kunde. Verkartikel and
     * Fertigstellungstermin are not set here.
     */
    public HilfsProduktionsauftrag(ObjectId abruf, ObjectId lagerTeilId, ObjectId kalkulationsid, ObjectId nachkalkulationsid, MsMenge sollMenge, MsString auftragsnummer, MsString titel, MsString kunde)
    {
        this();
        Produktion.getProduktion().getDatabase().addObject(this);
        setAbruf(abruf);
        setKalkulationsid(kalkulationsid);
        setSollMenge(sollMenge);
        setAuftragsnummer(auftragsnummer);
        setTitel(titel);
        setKunde(kunde);
        setLagerTeilId(lagerTeilId);
        setNachkalkulationsid(nachkalkulationsid);
    }

    /**
     * Goes through the getter, so the add still works if the Aussenbeziehungen field is null at
     * that point.
     */
    public void addAlleAussenbeziehungen(MsObject aussenbeziehung)
    {
        getAlleAussenbeziehungen().addObject(aussenbeziehung);
    }

    public AlleAuslieferungen getAlleAuslieferungen()
    {
        // Created on first access with the no-arg constructor, so, unlike the collections built in
        // the constructor, it gets no owner reference. Later calls return the same instance; the
        // getters below follow the same pattern.
        if(_alleAuslieferungen == null)
            _alleAuslieferungen = new AlleAuslieferungen();
        return _alleAuslieferungen;
    }

    public AlleAussenbeziehungen getAlleAussenbeziehungen()
    {
        if(_alleAussenbeziehungen == null)
            _alleAussenbeziehungen = new AlleAussenbeziehungen();
        return _alleAussenbeziehungen;
    }

    public AlleFremdarbeitAbgaben getAlleFremdarbeitAbgaben()
    {
        if(_alleFremdarbeitAbgaben == null)
            _alleFremdarbeitAbgaben = new AlleFremdarbeitAbgaben();
        return _alleFremdarbeitAbgaben;
    }

    public AlleFremdarbeitAnnahmen getAlleFremdarbeitAnnahmen()
    {
        if(_alleFremdarbeitAnnahmen == null)
            _alleFremdarbeitAnnahmen = new AlleFremdarbeitAnnahmen();
        return _alleFremdarbeitAnnahmen;
    }

    public AlleGruppen getAlleGruppen()
    {
        if(_alleGruppen == null)
            _alleGruppen = new AlleGruppen();
        return _alleGruppen;
    }

    public AlleKundeneingaenge getAlleKundeneingaenge()
    {
        if(_alleKundeneingaenge == null)
            _alleKundeneingaenge = new AlleKundeneingaenge();
        return _alleKundeneingaenge;
    }

    public AlleKundenkorrekturen getAlleKundenkorrekturen()
    {
        if(_alleKundenkorrekturen == null)
            _alleKundenkorrekturen = new AlleKundenkorrekturen();
        return _alleKundenkorrekturen;
    }

    public AlleProduktionsprozesse getAlleProduktionsprozesse()
    {
        if(_alleProduktionsprozesse == null)
            _alleProduktionsprozesse = new AlleProduktionsprozesse();
        return _alleProduktionsprozesse;
    }

    public ObjectId getAuftragspositionsid() {
		return auftragspositionsid;
	}

	public MsDate getAusliefernTermin()
    {
        // Uses the Lieferdatum of the first delivery. With no deliveries it returns a new MsDate
        // built from an empty string instead of null.
        if(!getAlleAuslieferungen().isEmpty())
        {
            return ((AuslieferungGenerated)getAlleAuslieferungen().first()).getLieferdatum();
        } else
        {
            return new MsDate("");
        }
    }

    public MsMenge getGesammtmenge()
    {
        return gesammtmenge;
    }

    /**
     * Casts parent(); if the parent is any other type this throws ClassCastException.
     */
    public Produktion getParent()
    {
        return (Produktion)parent();
    }

	/**
	 * Relies on getAuftragsnummer() returning a non-null value; otherwise calling get() on it
	 * throws.
	 */
	public String infoString()
    {
        return getAuftragsnummer().get();
    }

    //Hat der Auftrag Charge frei abgerufen?
   public boolean isQueryChargenrein() {
		return queryChargenrein;
	}

	public boolean isQueryAuftragsbezogen() {
		return queryAuftragsbezogen;
	}

	public boolean isQueryPapier() {
		return queryPapier;
	}

	public boolean isQueryDruckfarben() {
		return queryDruckfarben;
	}
	
	public boolean isQuerySonstiges() {
		return querySonstiges;
	}

    private ObjectId auftragspositionsid;
    private MsMenge gesammtmenge;

     public void setQueryChargenrein(boolean queryChargenrein) {
		this.queryChargenrein = queryChargenrein;
	}

	public void setQueryAuftragsbezogen(boolean queryAuftragsbezogen) {
		this.queryAuftragsbezogen = queryAuftragsbezogen;
	}

	public void setQueryPapier(boolean queryPapier) {
		this.queryPapier = queryPapier;
	}

	public void setQueryDruckfarben(boolean queryDruckfarben) {
		this.queryDruckfarben = queryDruckfarben;
	}
	
	public void setQuerySonstiges(boolean querySonstiges){
		this.querySonstiges = querySonstiges;
	}

	public void setAuftragspositionsid(ObjectId auftragspositionsid) {
		this.auftragspositionsid = auftragspositionsid;
	}

    public void setGesammtmenge(MsMenge gesammtmenge)
    {
        this.gesammtmenge = gesammtmenge;
    }

    /**
     * Manual check that builds a plain Produktionsauftrag and prints "Dummy: " followed by its
     * toString.
     */
    public static void main(String args[])
    {
        MsObject dummy = new Produktionsauftrag();
        System.out.println((new StringBuffer()).append("Dummy: ").append(dummy.toString()).toString());
    }	
	
    /**
     * Builds one row for the view named t, matching the name exactly and case-sensitively, so t
     * must not be null. StringBuffer.append(Object) writes an unset field as "null". For example,
     * in the NeueAuftraegeAnlegen layout an order without an Abrufenummer gives a row that starts
     * with "null|" and then the Titel.
     */
    public String tableName(String t)
    {
        if(t.equals("NeueAuftraegeAnlegen"))
        {
            StringBuffer stringbuffer = new StringBuffer();
            stringbuffer.append(getAbrufenummer());
            stringbuffer.append("|");
            stringbuffer.append(getTitel());
            stringbuffer.append("|");
            stringbuffer.append(getAusliefernTermin());
            stringbuffer.append("|");
            stringbuffer.append(getSollMenge());
            stringbuffer.append("|");
            stringbuffer.append(getGesammtmenge());
            return stringbuffer.toString();
        }
        // This view shows Titel and SollMenge, then the Fertigstellungstermin passed through
        // Aussenbeziehung.datumFormatter instead of its raw toString.
        if(t.equals("ProduktionsvorschlaegeBearbeiten"))
        {
            StringBuffer stringbuffer1 = new StringBuffer();
            stringbuffer1.append(getTitel());
            stringbuffer1.append("|");
            stringbuffer1.append(getSollMenge());
            stringbuffer1.append("|");
            stringbuffer1.append(Aussenbeziehung.datumFormatter(getFertigstellungstermin()));
            return stringbuffer1.toString();
        } else
        {
            // Any other view name, including an unknown one, falls back to
            // Auftragsnummer|Titel|SollMenge|Fertigstellungstermin, with the date written through
            // its own toString.
            StringBuffer stringbuffer2 = new StringBuffer();
            stringbuffer2.append(getAuftragsnummer());
            stringbuffer2.append("|");
            stringbuffer2.append(getTitel());
            stringbuffer2.append("|");
            stringbuffer2.append(getSollMenge());
            stringbuffer2.append("|");
            stringbuffer2.append(getFertigstellungstermin());
            return stringbuffer2.toString();
        }
    }


}
