/*
 * Models one call-off of an order position: a scheduled share of the position's quantity, with a
 * date, a delivery priority, a delivery address, four dated appointment entries and the delivery
 * positions booked against it. The parent object is always the order position, and
 * getAuftragsPosition loads it from the database before use, so nearly every quantity, address and
 * number is read through that parent. Dialog and page requests are dispatched by name to builders
 * that fill a ParameterHashtable and to store methods that write the values back and call
 * updateDatabase. The transient fields tempBestand and verfügbareMenge are filled by
 * queryGenugBestand and later read by tableName and the AsString helpers when delivery rows are
 * listed.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAnschrift;
import beltavia.system.MsDate;
import beltavia.system.MsDateRange;
import beltavia.system.MsInteger;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.verkauf.komponente.generated.ArtikelGenerated;
import beltavia.verkauf.komponente.generated.TwPositionGenerated;
import beltavia.verkauf.komponente.generated.VerkAbrufGenerated;
import beltavia.verkauf.komponente.generated.VerkAbrufTerminGenerated;
import beltavia.verkauf.komponente.generated.VerkKundeGenerated;
import beltavia.verkauf.komponente.generated.VerkTerminGenerated;
import beltavia.verkauf.komponente.generated.VerkTermineGenerated;
import beltavia.verkauf.komponente.generated.VerkaufGenerated;

/**
 * Adds behaviour to the generated base, which owns the persisted fields (_datum, _nummer, _menge,
 * _abrufTermine, _lieferPositionen and the others used here).
 */
public class VerkAbruf extends VerkAbrufGenerated {
	
	/**
	 * Working stock figure shown in delivery lists; getTempBestand creates it at zero on first use
	 * and queryGenugBestand resets it to zero.
	 */
	protected MsMenge tempBestand ;
	/**
	 * Quantity available for this call, stored by queryGenugBestand; tableName compares the call's
	 * quantity against it to flag a shortfall.
	 */
	protected MsMenge verfügbareMenge ;
/**
 * Gives the value fields empty objects; it sets no parent and does not register with the database,
 * so getAuftragsPosition cannot be used on an object built only this way.
 */
public VerkAbruf () {
    super ();
    _datum = new MsDate ();
    _nummer = new MsInteger ();
    _menge = new MsMenge ();
    _lagerReservierung = new ObjectId() ;
}

/**
 * Passes the id to the base and creates an empty delivery-position collection; unlike the parent
 * constructor it creates no appointment entries and sets no defaults.
 */
public VerkAbruf (Integer id) {
    super (id);
    _lieferPositionen = new VerkLieferPositionen (this) ;
}

/**
 * The order matters: the parent must be set before the lines that call getAuftragsPosition, and
 * _abrufTermine must exist before createAbrufTermine appends to it. Priority defaults to the high
 * priority, the address to the first delivery address of the position's customer, and the number
 * is always 1.
 */
public VerkAbruf (MsObject parent) {
	this ();
	setParent (parent);
	MsSystem.getDatabase ().addObject (this);
	setIsGelöscht (false);
	_abrufTermine = new VerkAbrufTermine (this);
	_priorität = ((VerkaufGenerated)Verkauf.getVerkauf ()).getLieferPrioritäten ().getHoch ();
	setLieferAnschrift (getAuftragsPosition ().getKunde ().getAnschriften ().getAnschriftenFürLieferungen ().first ());
	_lieferPositionen = new VerkLieferPositionen (this);
	MsAbstractCollection termine = getAuftragsPosition ().getTermine () ;
	// With no appointments on the position, the date keeps the empty MsDate from the no-argument
	// constructor.
	if (! termine.isEmpty () ) {
		setDatum (((VerkTerminGenerated)((VerkTermineGenerated)getAuftragsPosition ().getTermine ()).last ()).getDatum ().copy ());
	}
	createAbrufTermine () ;
	setNummer (1);
}

/**
 * Dialog names are compared ignoring case, and each branch returns after writing its element. An
 * unknown dialog writes nothing.
 */
public void appendAsXmlTo (XmlElement currentElement, String dialog) {
	
	// Only calls without a production order (id null or 0) are listed; sollmenge here is this
	// call's own quantity.
	if (dialog.equalsIgnoreCase ("getBestaetigteAuftraege")) {
        if ((getProduktionsAuftragId() == null) || (getProduktionsAuftragId().getIdAsInt () == 0)) {
            XmlElement newElement = new XmlElement ("einAbruf");

            newElement.addXmlElement ("ID", this.getObjectId().toString());
            newElement.addXmlElement ("abrufenummer", this.getAbrufNummerAsString ());
            newElement.addXmlElement ("sollmenge", this.getMenge ().getAnzahl ().vorKommaString());

            XmlElement termine = new XmlElement ("termine");
            VerkAbrufTermin eingang = this.getAbrufTermine().getKundeneingang ();
            VerkAbrufTermin korrektur = this.getAbrufTermine().getKorrektur ();
            VerkAbrufTermin auslieferung = this.getAbrufTermine().getAuslieferung ();
            VerkAbrufTermin druckbeginn = this.getAbrufTermine().getDruckbeginn ();
            
            // Missing entries are skipped. Entries are written as eingang, korrektur, druckbeginn,
            // auslieferung, which differs from the creation order in createAbrufTermine.
            if (eingang != null) {
            	eingang.appendAsXmlTo (termine, "eingang");
            }
            if (korrektur != null) {
                korrektur.appendAsXmlTo (termine, "korrektur");
            }
            if (druckbeginn != null) {
                druckbeginn.appendAsXmlTo(termine, "druckbeginn");
            }
            if (auslieferung != null){
                auslieferung.appendAsXmlTo(termine, "auslieferung");
            }
            newElement.addXmlElement (termine);
            currentElement.addXmlElement (newElement);
        }
        
        return;
	}
	
	// Same output as the branch above, except that sollmenge is the whole position's quantity
	// rather than this call's.
	if (dialog.equalsIgnoreCase ("automatischGenerieren")) {
        if ((getProduktionsAuftragId() == null) || (getProduktionsAuftragId().getIdAsInt () == 0)) {
            XmlElement newElement = new XmlElement ("einAbruf");

            newElement.addXmlElement ("ID", this.getObjectId().toString());
            newElement.addXmlElement ("abrufenummer", this.getAbrufNummerAsString ());
            newElement.addXmlElement ("sollmenge", this.getAuftragsPosition().getMenge().getAnzahl ().vorKommaString());

            XmlElement termine = new XmlElement ("termine");
            VerkAbrufTermin eingang = this.getAbrufTermine().getKundeneingang ();
            VerkAbrufTermin korrektur = this.getAbrufTermine().getKorrektur ();
            VerkAbrufTermin auslieferung = this.getAbrufTermine().getAuslieferung ();
            VerkAbrufTermin druckbeginn = this.getAbrufTermine().getDruckbeginn ();
            
            if (eingang != null) {
            	eingang.appendAsXmlTo (termine, "eingang");
            }
            if (korrektur != null) {
                korrektur.appendAsXmlTo (termine, "korrektur");
            }
            if (druckbeginn != null) {
                druckbeginn.appendAsXmlTo(termine, "druckbeginn");
            }
            if (auslieferung != null){
                auslieferung.appendAsXmlTo(termine, "auslieferung");
            }
            newElement.addXmlElement (termine);
            currentElement.addXmlElement (newElement);
        }
        
        return;
	}
    // Emits a single produktion element carrying the production order id.
    if (dialog.equalsIgnoreCase ("removeErwarteteProduktionen")) {
        XmlElement newElement = new XmlElement ("produktion");
        newElement.addXmlElement ("produktion", this.getProduktionsAuftragId().toString());

        currentElement.addXmlElement (newElement);
        return;
    }

    // Writes the position id and its Lagerteil only when the position has one; otherwise nothing
    // is added.
    if (dialog.equalsIgnoreCase ("getBestaende")) {
        if (getAuftragsPosition().hasLagerteil()) {
            XmlElement newElement = new XmlElement ("lagerTeil");
            newElement.addXmlElement ("auftragsposId", this.getAuftragsPosition().getObjectId().toString());
            newElement.addXmlElement ("lagerteilId", this.getAuftragsPosition().getLagerTeil().toString());
            currentElement.addXmlElement (newElement);
        }
        return;
    }
    
    // Builds a tree node labelled "number - object id", lets the base append its data first, then
    // adds this call's fields and the two child collections. String.valueOf writes "null" for a
    // missing production id instead of failing.
    if (dialog.equalsIgnoreCase ("auftragTree")) {
        XmlElement newElement = new XmlElement ("Abruf", this.getNummer().toString() + " - " + this.createObjectId().toString() );
        currentElement.addXmlElement (newElement);

        super.appendAsXmlTo (newElement, dialog);

        newElement.addXmlElement ("Datum", this.getDatum().toString());
        newElement.addXmlElement ("Menge", this.getMenge().getAnzahl ().vorKommaString());
        newElement.addXmlElement ("Prioritaet", this.getPriorität().toString());
        newElement.addXmlElement ("LieferAnschrift", this.getLieferAnschrift ().objectName() + " - " + this.getLieferAnschrift().toString());
        newElement.addXmlElement ("LagerReservierung", this.getLagerReservierung ().toString() );
        newElement.addXmlElement ("ProduktionsAuftragId", String.valueOf (this.getProduktionsAuftragId()));
        newElement.addXmlElement ("IsGeloescht", this.getIsGelöscht().toString());

        this.getLieferPositionen().appendAsXmlTo (newElement, dialog, "LieferPositionen");
        this.getAbrufTermine().appendAsXmlTo (newElement, dialog, "AbrufTermine");
    }
}
/**
 * getGeliefert subtracts the returned quantity from menge and this adds it back. With menge 100
 * and 20 returned: 80 + 20 = 100.
 */
public MsMenge getAbgerufeneMenge () {
	return MsMenge.add (getGeliefert (),getRetourniertMenge ());
}
public String getAbrufNummer () {
	return "Abruf " + getNummer ();
}
/**
 * Searches the entries linearly for the first with the given kind; when none matches, newItem
 * creates one, so the store methods can fill all four kinds even for calls that lack an entry.
 */
public VerkAbrufTermin getAbrufTermin (VerkTerminArt termin) {
    // Get the corresponding AbrufTermin
    for (int i = 0; i < getAbrufTermine().size(); i++)
	if (getAbrufTermine().get (i).getArt().equals(termin))
	    return getAbrufTermine().get (i);
    // Create a completely new AbrufTermin because there is no one for
    //  this already.
    return getAbrufTermine().newItem (termin);
}
/**
 * Loads the parent from the database before the cast, so its fields are available; a parent of
 * another type throws ClassCastException.
 */
public VerkAbstractAuftragsPosition getAuftragsPosition () {
	(MsSystem.getDatabase ()).queryLoadObject (parent ());
	return (VerkAbstractAuftragsPosition)parent ();
}
/**
 * Derived from the call's quantity, not from the delivery positions; getGeliefertMenge below sums
 * the positions instead.
 */
public MsMenge getGeliefert () {
	return MsMenge.sub (getMenge (), getRetourniertMenge ());
}
public MsMenge getGeliefertMenge () {
	return getLieferPositionen ().getGeliefertMenge ();
}
public VerkKunde getKunde   () {
	return getAuftragsPosition ().getAuftrag ().getKunde ();
}
/**
 * Created lazily, so callers never see a missing collection even for objects built by the
 * no-argument constructor.
 */
public VerkLieferPositionen getLieferPositionen () {
    if (_lieferPositionen == null)
	setLieferPositionen(new VerkLieferPositionen (this));
    return (VerkLieferPositionen)_lieferPositionen;
}
/**
 * Headroom for this call: the position total minus what the other calls and returns already claim.
 * Example: position 1000, all calls 700 including this one's 300, 50 returned → 700 − 300 − 50 =
 * 350, so 1000 − 350 = 650. The parent must be a VerkAuftragsPosition here.
 */
public MsMenge getMaxAbrufmenge (MsMenge amount) {

    MsMenge bisherigeLieferungen = ((VerkAuftragsPosition) parent()).getAbrufe().getsummeMengeAlleAbrufe();
    MsMenge summeStornierungen = getAuftragsPosition().getRetourniertMenge();
    MsMenge mengeGesamt = ((VerkAbstractPosition)getAuftragsPosition()).getMenge();
 
    
    bisherigeLieferungen.sub (amount);
    bisherigeLieferungen.sub (summeStornierungen);
    
	return MsMenge.sub (mengeGesamt, bisherigeLieferungen);
}
public MsMenge getRetourniertMenge () {
	return getLieferPositionen ().getRetourniertMenge ();
}
/**
 * Returns the parent as held, without the database load that getAuftragsPosition performs.
 */
public MsObject getSqlParent () {
	return (MsObject ) parent () ;
}
public MsMenge getTempBestand () {
	if (tempBestand == null)
		tempBestand = new MsMenge (0);
	return tempBestand ;
}
/**
 * Names are matched case-sensitively here; anything else goes to the base class.
 */
public ParameterHashtable getTheDataFor (String dialog) {
	MsSystem.println ("VerkAbruf getTheDataFor: " + dialog);
	
	if (dialog.equals ("VerkaufGelieferteMengeAendernFrame"))
		return getTheDataForVerkaufGelieferteMengeAendern ();
	if (dialog.equals ("AbrufMengeAendernFrame"))
		return getTheDataForAbrufMengeAendern ();

	if (dialog.equals ("AnschriftenAuswählenFrame"))
		return getTheDataForAnschriftenAuswählen ();
	
	return super.getTheDataFor (dialog);
}
/**
 * The descriptor lists type/name pairs. The call's current quantity is passed as amount, so it
 * counts as available in maxAbrufmenge. The integer liefermenge keeps only the whole-number part.
 */
public ParameterHashtable getTheDataForAbrufMengeAendern () {
    ParameterHashtable hashtable = new ParameterHashtable (
    		new String[] {
		"Integer",	"liefermenge",
		"String",	"maxAbrufmenge",
		"String",	"summeBisherigeLieferungen",
		"String",	"bisherretournierteMengeAuftragspos",
		"String", "noch_zu_liefern",
		"String", "auftragsposMenge"
		});

	hashtable.putString  ("maxAbrufmenge", getMaxAbrufmenge(getMenge()).getAnzahl ().vorKommaString());
    hashtable.putInteger ("liefermenge", (int)getMenge ().getAnzahl ().getVorKomma ());
    hashtable.putString ("summeBisherigeLieferungen", getAuftragsPosition().summeBisherigeLieferungen().getAnzahl ().vorKommaString());
    hashtable.putString ("bisherretournierteMengeAuftragspos", getAuftragsPosition().getRetourniertMenge ().getAnzahl ().vorKommaString());
	hashtable.putString ("noch_zu_liefern", getAuftragsPosition().getAuftragsMenge().vorKommaString());
	hashtable.putString ("auftragsposMenge", getAuftragsPosition().getMenge ().getAnzahl ().vorKommaString());

	return hashtable;
}
/**
 * Requires the position to be a TwPosition for the position number.
 */
public ParameterHashtable getTheDataForVerkaufGelieferteMengeAendern () {
	ParameterHashtable hashtable = new ParameterHashtable (new String [] {"Integer","liefermenge","String","posnummer"});
	hashtable.putInteger ("liefermenge", (int)getMenge ().getAnzahl ().getVorKomma ());
	hashtable.putString  ("posnummer", ((TwPosition) getAuftragsPosition ()).getNummerAsString ());
	return hashtable;
}
/**
 * An unknown page is logged as an error and answered with an empty hashtable.
 */
public ParameterHashtable getThePageDataFor (String page) {
	MsSystem.println ("Verkabruf getThePageDataFor: " + page);
	
	if (page.equals ("VerkaufAuftragsdatenAbrufeFrame"))
		return getThePageDataForVerkaufAuftragsdatenAbrufe ();
	
	MsSystem.printError ("VerkAbruf getThePageDataFor: Unknown Dialog :" + page);
	return new ParameterHashtable ();
}
/**
 * Fills the call-off page: quantity, priority list and selection, promised date, the customer's
 * delivery addresses, the four appointments with remarks, and the delivered and cancelled totals.
 */
public ParameterHashtable getThePageDataForVerkaufAuftragsdatenAbrufe () {
	ParameterHashtable hashtable = new ParameterHashtable ( new String [] {
		"String",	"abgerufeneMenge",
		"NamedObjectIds",	"prioritaeten",		"NamedObjectId",	"prioritaet",
		"Datum",	"zugesagtesLieferdatumAbruf",
			"NamedObjectIds",	"lieferanschriften",		"NamedObjectId",	"lieferanschrift",
		"String",	"terminart",
		"String",	"termin",
		"String",	"bemerkungen",
		"Datum",	"kundeneingangstermin",
		"String",	"bemerkung",
		"Datum",	"korrekturtermin",
		"String",	"bemerkung1",
		"Datum",	"auslieferungstermin",
		"String",	"bemerkung2",
		"Datum",	"druckbeginn",
		"String",	"bemerkungDruckBeginn",
		"String",	"geliefert",
		"String",	"storniert",
		"NamedObjectId",	"kunde"
	});
	
	this.getNamedObjectId();
    int AbrufMenge = (int)this.getMenge ().getAnzahl ().getVorKomma ();

    hashtable.putString ("abgerufeneMenge", this.getMenge ().getAnzahl ().vorKommaString());
    // Fills both the list key and the selection key from the priority collection in one call.
    hashtable.putNamedObjectIdsAndId ("prioritaeten","prioritaet",((MsAbstractCollection)((VerkaufGenerated)Verkauf.getVerkauf ()).getLieferPrioritäten ()).asNamedObjectIds ());
	hashtable.putDatum ("zugesagtesLieferdatumAbruf",this.getDatum ());
		// The address list comes from the customer's delivery addresses, given the call's current
		// address.
		hashtable.putNamedObjectIds ("lieferanschriften", ((MsAbstractCollection)((VerkKundeGenerated)getKunde ()).getAnschriften ().getAnschriftenFürLieferungen (this.getLieferAnschrift())).asNamedObjectIds ());			
		hashtable.putNamedObjectId ("lieferanschrift", this.getLieferAnschrift ().asNamedObjectId());	
	// A missing entry is sent as an empty date and an empty remark, so the page always receives
	// every appointment key.
	VerkAbrufTerminGenerated eingang = this.getAbrufTermine ().getKundeneingang ();
	if (eingang != null) {
		hashtable.putDatum  ("kundeneingangstermin",eingang.getDatum ());
		hashtable.putString ("bemerkung",eingang.getBemerkungen ().get ());
	} else {
		hashtable.putDatum  ("kundeneingangstermin",new MsDate ());
		hashtable.putString ("bemerkung","");
	}
	VerkAbrufTerminGenerated korrektur = this.getAbrufTermine ().getKorrektur ();
	if (korrektur != null) {
		hashtable.putDatum  ("korrekturtermin",korrektur.getDatum ());
		hashtable.putString ("bemerkung1",korrektur.getBemerkungen ().get ());
	} else {
		hashtable.putDatum  ("korrekturtermin",new MsDate ());
		hashtable.putString ("bemerkung1","");
	}
	VerkAbrufTerminGenerated druckbeginn = this.getAbrufTermine ().getDruckbeginn ();
	if (druckbeginn != null) {
		hashtable.putDatum  ("druckbeginn",druckbeginn.getDatum ());
		hashtable.putString ("bemerkungDruckBeginn",druckbeginn.getBemerkungen ().get ());
	} else {
		hashtable.putDatum  ("druckbeginn",new MsDate ());
		hashtable.putString ("bemerkungDruckBeginn","");
	}
	VerkAbrufTerminGenerated auslieferung = this.getAbrufTermine ().getAuslieferung ();
	if (auslieferung != null) {
		hashtable.putDatum  ("auslieferungstermin",auslieferung.getDatum ());
		hashtable.putString ("bemerkung2",auslieferung.getBemerkungen ().get ());
	} else {
		hashtable.putDatum  ("auslieferungstermin",new MsDate ());
		hashtable.putString ("bemerkung2","");
	}
	// geliefert is summed from the delivery positions; storniert is the returned quantity.
	hashtable.putString ("geliefert", getGeliefertMenge ().getAnzahl ().vorKommaString());
	hashtable.putString ("storniert", getRetourniertMenge ().getAnzahl ().vorKommaString());
	hashtable.putNamedObjectId ("kunde", getKunde ().getNamedObjectId ());	
	return hashtable;
}
public String infoString() {
	return super.infoString ();
}
/**
 * Replaces the collection with a new empty one, dropping any positions held in memory.
 */
public void initLieferPositionen () {
    _lieferPositionen = new VerkLieferPositionen (this);
}
/**
 * Loads the appointment entries, delivery address and priority so they are available after this
 * call.
 */
public void loadAll () {
	this.getAbrufTermine ().loadAll ();
	this.getLieferAnschrift ().loadAll ();
	this.getPriorität ().loadAll ();
}
public static void main (String[] args) {
	
	VerkAbruf _abruf = new VerkAbruf ();
	System.out.println ("Dummy: " + _abruf.toString ());
}
/**
 * Both bounds are inclusive: a call dated exactly on either bound counts as inside.
 */
public boolean queryDateInRange (MsDate fromDate,MsDate toDate) {
	if (this.getDatum ().afterOrEquals (fromDate) && this.getDatum ().beforeOrEquals (toDate))
		return true;
	else
		return false;
}
/**
 * Always returns true. It resets tempBestand to zero and stores the given object as the available
 * quantity, which tableName and getVerfügbareMengeAsString read afterwards.
 */
public boolean queryGenugBestand (MsMenge verfügbareMenge)  {
tempBestand = new MsMenge (0);

setVerfügbareMenge (verfügbareMenge) ;

return true ;
}
/**
 * Subtracts the call's quantity from the given amount. Example: 100 available, menge 30 → 70
 * stored in both fields. With menge 130: the result is −30, and since 130 > 100 the available
 * quantity becomes the shortfall 30 and tempBestand 0. A result of exactly zero restores the old
 * amount. Every path returns true.
 */
public boolean queryGenugBestand_OLD (MsMenge verfügbareMenge)  {
	//Mit dem neuen aktuellen Lagerbestand Prüfen, ob Abruf gefahrlos erfüllt werden kann
	MsMenge obigeMenge  = getMenge ();
	MsMenge verfuegbareMenge_old = verfügbareMenge.copy();
	
	verfügbareMenge.sub (getMenge ());
	setTempBestand ( new MsMenge(verfügbareMenge) );	
	setVerfügbareMenge (new MsMenge(verfügbareMenge));
	
	if (verfügbareMenge.isZero()){
	    setVerfügbareMenge (new MsMenge (verfuegbareMenge_old));}
	
	getTempBestand();
	getVerfügbareMenge();
		
	if (verfügbareMenge.isGreaterOrEquals (new MsMenge (0)))
	    return true;
	else{
	    //Keine kumulierte Erinnerung mehr
	    if (obigeMenge.isGreater (verfuegbareMenge_old)){		        
        	    obigeMenge = this.getMenge().copy();		        
		    obigeMenge.sub (verfuegbareMenge_old);
			    
            	    setVerfügbareMenge (obigeMenge);
		    setTempBestand (new MsMenge (0));
		       }
	    return true;
	    }	
}
public void setTempBestand (MsMenge mengeTemp) {
	tempBestand = mengeTemp	;
}
public void setVerfügbareMenge (MsMenge verfügbare) {
	verfügbareMenge = verfügbare	;
}
/**
 * As in getTheDataFor, but the address dialog is matched ignoring case; other names go to the base
 * class.
 */
public void storeTheDataFor (String dialog,ParameterHashtable hashtable) {
	MsSystem.println ("VerkAbruf storeTheData: " + dialog);
	
	if (dialog.equals ("VerkaufGelieferteMengeAendernFrame")) {
		storeTheDataForVerkaufGelieferteMengeAendern (hashtable);
		return;
	}
	
	if (dialog.equals ("AbrufMengeAendernFrame")) {
		storeTheDataForAbrufMengeAendern (hashtable);
		return;
	}

	if (dialog.equalsIgnoreCase ("AnschriftenAuswählenFrame")) {
		storeTheDataForAnschriften (hashtable);
		return;
	}
	
	super.storeTheDataFor (dialog,hashtable);
}
/**
 * Replaces the quantity with a new MsMenge built from the entered integer, then saves.
 */
public void storeTheDataForAbrufMengeAendern (ParameterHashtable data) {
	this.setMenge (new MsMenge (data.getInteger ("liefermenge").toString())); 
	this.updateDatabase ();
}
/**
 * Changes the count inside the existing quantity object rather than replacing it, then saves.
 */
public void storeTheDataForVerkaufGelieferteMengeAendern (ParameterHashtable hashtable) {
	this.getMenge ().anzahl (hashtable.getInteger ("liefermenge").get ());
	this.updateDatabase ();
}
/**
 * An unknown page stores nothing and returns the default answer.
 */
public ParameterHashtable storeThePageDataFor (String page, ParameterHashtable data) {
	if (page.equalsIgnoreCase ("VerkaufAuftragsdatenAbrufeFrame"))
		return storeThePageDataForVerkaufAuftragsdatenAbrufe (data);

	return createAnswerForStoreThePageDataFor ();
}
/**
 * Sets priority and date, passes the date on to the position, sets the address, then fills the
 * four appointment kinds, creating any missing entry through getAbrufTermin. Each entry is saved
 * by its own updateDatabase call before the call itself is saved.
 */
public ParameterHashtable storeThePageDataForVerkaufAuftragsdatenAbrufe (ParameterHashtable data) {
	this.setPriorität ((VerkLieferPrioritue4t)data.getTheObjectFromNamedObjectId ("prioritaet"));
	MsDate datum = data.getDatum ("zugesagtesLieferdatumAbruf");
	this.setDatum (datum);
	getAuftragsPosition ().querySetLieferdatum (datum);
	this.setLieferAnschrift((VerkAnschrift) data.getTheObjectFromNamedObjectId ("lieferanschrift"));
	
	VerkAbrufTermin kundeneingang = getAbrufTermin (((VerkaufGenerated) Verkauf.getVerkauf ()).getTerminArten ().getKundeneingang ());
	kundeneingang.setDatum (data.getDatum ("kundeneingangstermin"));
	kundeneingang.setBemerkungen (data.getString("bemerkung"));
	
	VerkAbrufTermin korrektur = getAbrufTermin (((VerkaufGenerated) Verkauf.getVerkauf ()).getTerminArten ().getKorrektur ());
	korrektur.setDatum (data.getDatum ("korrekturtermin"));
	korrektur.setBemerkungen (data.getString("bemerkung1"));
	
	VerkAbrufTermin auslieferung = getAbrufTermin (((VerkaufGenerated) Verkauf.getVerkauf ()).getTerminArten ().getAuslieferung ());
	auslieferung.setDatum (data.getDatum ("auslieferungstermin"));
	auslieferung.setBemerkungen (data.getString("bemerkung2"));
	
	VerkAbrufTermin druckbeginn = getAbrufTermin (((VerkaufGenerated) Verkauf.getVerkauf ()).getTerminArten ().getDruckbeginn ());
	druckbeginn.setDatum (data.getDatum ("druckbeginn"));
	druckbeginn.setBemerkungen (data.getString("bemerkungDruckBeginn"));
	
	kundeneingang.updateDatabase ();
	korrektur.updateDatabase ();
	auslieferung.updateDatabase ();
	druckbeginn.updateDatabase ();
	
	this.updateDatabase ();
	
	return createAnswerForStoreThePageDataFor ("VerkaufAuftragsdatenAbrufe");
}
/**
 * Builds one pipe-separated table row for the named table; an unknown name is logged and answered
 * with infoString.
 */
public String tableName (String tableName) {
	
	if (tableName.equals ("VerkaufAuftragsdatenAbrufe"))
		return (getAbrufNummer () + "|" + 
				getMenge ().getAnzahl ().vorKommaString () + "|" +
				getDatum () + "|" +
				getLieferPositionen().getGeliefertMenge().getAnzahl ().vorKommaString()
				);
	
	// When the quantity exceeds the available amount the quantity cell is marked, e.g. menge 50
	// with 40 available gives "!! 50 >". An exception is printed and then falls through to the
	// error log and infoString.
	if (tableName.equals ("VerkaufLieferungAnlegen")) {
	    try {
		String einKommastellenString = getMenge().getAnzahl().vorKommaString();
		    if (getMenge().isGreater( getVerfügbareMenge()) ) {
			einKommastellenString = "!! " + einKommastellenString +" >";
		    }
		
		return (getAbrufNummerAsString()                                    +"|"+
			((TwPositionGenerated) getAuftragsPosition()).getBezeichnung ().get() +"|"+
			getDatum().toString()                                         +"|"+
			getAuftragsPosition().getRestMenge().getAnzahl().vorKommaString()+"|" +
			einKommastellenString							+"|"+
			getVerfügbareMengeAsString()
			);
	    } catch (Exception e) {MsSystem.printStackTrace(e); }
	}
	
	MsSystem.printError ("VerkAbrufe - tableName: " + tableName);
	return super.infoString ();
}
/**
 * True while the call's quantity exceeds the delivered sum: 100 against 60 → true, 100 against 100
 * → false.
 */
public boolean queryRestMenge () {
	if (this.getMenge ().isGreater (getLieferPositionen ().calcSumme ()) )
		return true ;
	else 
		return false ;
}
/**
 * Marks the call as deleted and saves it; the object itself stays in place.
 */
public void deleteItem () {
	this.setIsGelöscht (true);
	this.updateDatabase ();
}
void newMethod () {
}
/**
 * Header data for a production order, collected from the position, its order, the contact person
 * and the clerk; auflage is this call's quantity and preis is always the literal 1000.
 */
public XmlElement out_getKopfdatenProduktionsauftrag () {

	XmlElement _xmlOut = new XmlElement ("daten");

	XmlElement _data = new XmlElement ("data");
	_data.addXmlElement (new XmlElement("kunde",this.getAuftragsPosition().getAuftrag().getKunde().getName().get()));
	_data.addXmlElement (new XmlElement("auftragsnummer",this.getAuftragsPosition().getAuftrag().getNummerAsString()));
	_data.addXmlElement (new XmlElement("titel",this.getAuftragsPosition().getBezeichnungAsString()));
	_data.addXmlElement (new XmlElement("besteller",this.getAuftragsPosition().getAuftrag().getAnsprechPartner().getNameAsString()));
	_data.addXmlElement (new XmlElement("bestellTyp",this.getAuftragsPosition().getAuftrag().getKontaktArt().getString().get()));
	_data.addXmlElement (new XmlElement("bestellDatum",this.getAuftragsPosition().getAuftrag().getDatum().toString()));
	_data.addXmlElement (new XmlElement("telefon",this.getAuftragsPosition().getAuftrag().getAnsprechPartner().getTelefonAsString()));
	_data.addXmlElement (new XmlElement("fax",this.getAuftragsPosition().getAuftrag().getAnsprechPartner().getFaxAsString()));
	_data.addXmlElement (new XmlElement("sachbearbeiter",this.getAuftragsPosition().getAuftrag().getSachbearbeiter().getName().get()));
	_data.addXmlElement (new XmlElement("auflage",this.getMenge ().getAnzahl ().vorKommaString()));

        _data.addXmlElement (new XmlElement("preis","1000" ));
        
	_xmlOut.addXmlElement (_data);
    
	return (_xmlOut);
}
/**
 * Appends four entries in the order Kundeneingang, Korrektur, Auslieferung, Druckbeginn, setting
 * each kind through last() right after the add. storeThePageDataForVerkaufAuftragsdatenAbrufeOLd
 * relies on indices 0 to 2 following this order. Calling it again appends further entries, and
 * getAbrufTermin then returns the first match.
 */
public void createAbrufTermine () {
	
	getAbrufTermine ().add (new VerkAbrufTermin(this));
	getAbrufTermine ().last ().setArt (((VerkaufGenerated)Verkauf.getVerkauf ()).getTerminArten ().getKundeneingang ());
	
	getAbrufTermine ().add (new VerkAbrufTermin(this));
	getAbrufTermine ().last ().setArt (((VerkaufGenerated)Verkauf.getVerkauf ()).getTerminArten ().getKorrektur ());
	
	getAbrufTermine ().add (new VerkAbrufTermin(this));
	getAbrufTermine ().last ().setArt (((VerkaufGenerated)Verkauf.getVerkauf ()).getTerminArten ().getAuslieferung ());
	
	getAbrufTermine ().add (new VerkAbrufTermin(this));
	getAbrufTermine ().last ().setArt (((VerkaufGenerated)Verkauf.getVerkauf ()).getTerminArten ().getDruckbeginn ());
	
}
/**
 * Position number, a dash and the call number, e.g. position "12" and call 3 give "12-3".
 */
public String getAbrufNummerAsString () {
	return getAuftragsPosition().getNummerAsString (true) +"-"+ getNummer ();
}
/**
 * Uses the delivered sum from the delivery positions, not getGeliefert.
 */
public MsMenge getRestMengeDesAbrufs () {
	return  MsMenge.sub (getMenge (), getGeliefertMenge ());
}
/**
 * Shown only for positions with hasProdVar; others show " --".
 */
public String getTempBestandAsString () {
	
	if ( ((VerkAbstractPosition)getAuftragsPosition ()).hasProdVar() ) 	
		return ( "" + getTempBestand ().getAnzahl ().getVorKomma() ); 
	else
		return " --";}
/**
 * Index 0 and −1 (the call is not in the outstanding list) both fall through and show the figure.
 */
public String getVerfügbareMengeAsString () {

	// only the first outstanding Abruf shows the quantity, the following ones show a ditto mark
	if (((MsAbstractCollection) getAuftragsPosition ().getZuLieferndeAbrufe() ).indexOf(this) > 0){
		return "  \" " ;
	}

	if ( ((VerkAbstractPosition)getAuftragsPosition ()).hasProdVar() ) 
		return getVerfügbareMenge ().getAnzahl ().vorKommaString ();
	else 
		return " --" ;}
/**
 * True when the collection is null or empty.
 */
public boolean hasKeineLieferposition() {
	
	if ( getLieferPositionen () != null && ((MsAbstractCollection)getLieferPositionen ()).size () != 0 )
		return false;
	else
		return true;
	}
/**
 * True as soon as any delivered quantity is booked.
 */
public boolean queryTeilweiseProduziert() {
 return	getLieferPositionen().calcSumme().isNotZero();
 }
/**
 * True when the delivered sum reaches the call's quantity, so nothing remains (see queryRestMenge).
 */
public boolean queryVollständigProduziert() {
	// The exact complement of queryRestMenge; deliveries above the quantity (100 against 120) also
	// count as complete.
	if (this.getMenge ().isGreater (getLieferPositionen ().calcSumme ()) )
		return false ;
	else 
		return true ;
	}
/**
 * Writes appointments by index 0 to 2, assuming the creation order, and also overwrites the
 * quantity; the Druckbeginn entry at index 3 is not touched.
 */
public ParameterHashtable storeThePageDataForVerkaufAuftragsdatenAbrufeOLd (ParameterHashtable data) {
	this.setMenge (new MsMenge (data.getMenge ("abgerufeneMenge")));
	this.setPriorität ((VerkLieferPrioritue4t)data.getTheObjectFromNamedObjectId ("prioritaet"));
	this.setDatum (data.getDatum ("zugesagtesLieferdatumAbruf"));
	this.setLieferAnschrift((VerkAnschrift) data.getTheObjectFromNamedObjectId ("lieferanschrift"));
	this.getAbrufTermine ().get (0).setDatum (data.getDatum ("kundeneingangstermin"));
	this.getAbrufTermine ().get (0).setBemerkungen (data.getString("bemerkung"));
	this.getAbrufTermine ().get (1).setDatum (data.getDatum ("korrekturtermin"));
	this.getAbrufTermine ().get (1).setBemerkungen (data.getString("bemerkung1"));
	this.getAbrufTermine ().get (2).setDatum (data.getDatum ("auslieferungstermin"));
	this.getAbrufTermine ().get (2).setBemerkungen (data.getString("bemerkung2"));
	this.getAbrufTermine ().get (0).updateDatabase();
	this.getAbrufTermine ().get (1).updateDatabase();
	this.getAbrufTermine ().get (2).updateDatabase();
	this.updateDatabase ();
	return createAnswerForStoreThePageDataFor ("VerkaufAuftragsdatenAbrufe");
}
/**
 * Non-trade orders take the Lagerteil from the position; trade orders take the Lagerteil id of the
 * position's article.
 */
public ObjectId getLagerteilOld() {

    if ( !((AbstractVerkaufsObject)getAuftragsPosition()).isHandelsauftrag() )		//!isHandelsauftrag 
        return getAuftragsPosition().getLagerTeil();
    return ((ArtikelGenerated) getAuftragsPosition().getArtikel()).getLagerTeilId();
}
/**
 * Gathers the entries whose date equals the given one into a new collection created without a
 * parent; an empty result is an empty collection.
 */
public VerkAbrufTermine getAbrufTermineFor	(MsDate datum) {
	
	VerkAbrufTermine collection = new VerkAbrufTermine () ;
	for (int i = 0; i < ((VerkAbrufGenerated)this).getAbrufTermine ().size (); i++) {
		if ( ((VerkAbrufTerminGenerated)((VerkAbrufGenerated)this).getAbrufTermine ().get (i)).getDatum ().equals (datum) )
			collection.add ( ((VerkAbrufGenerated)this).getAbrufTermine ().get (i) ) ;
	}
	return collection ;
}
/**
 * Same as above, selecting by range.dateWithin.
 */
public VerkAbrufTermine getAbrufTermineFor	(MsDateRange range) {
	
	VerkAbrufTermine collection = new VerkAbrufTermine () ;
	for (int i = 0; i < ((VerkAbrufGenerated)this).getAbrufTermine ().size (); i++) {
		if (range.dateWithin (((VerkAbrufTerminGenerated)((VerkAbrufGenerated)this).getAbrufTermine ().get (i)).getDatum () ) )
			collection.add ( ((VerkAbrufGenerated)this).getAbrufTermine ().get (i) ) ;
	}
	return collection ;
}
/**
 * True only for ids above 1, so ids 0 and 1 both count as having no production order.
 */
public boolean hasProduktionsAuftrag() {
    
    if ( (getProduktionsAuftragId() != null) && (getProduktionsAuftragId().getIdAsInt() > 1) )
        return true;
    else
        return false;
}
/**
 * Equals the call's outstanding remainder.
 */
public MsMenge calcVerfügbareMenge() {
    return getRestMengeDesAbrufs();
}
public MsMenge getVerfügbareMenge() {
	if (verfügbareMenge == null)
		verfügbareMenge = new MsMenge (0);
	
	return verfügbareMenge ;
}
/**
 * For the address dialog, a new address is first created in the customer's address list, then the
 * dialog data is returned for the message.
 */
public ParameterHashtable createNewObject (XmlMessage message) {
	
	if (message.getDialog ().equals ("AnschriftenAuswählenFrame")) {
		getKunde ().getAnschriften ().newItem (this) ;
	}
	
	return getTheDataFor (message);
}
/**
 * The address dialog is titled with the customer's name and " - Lieferschein"; other dialogs use
 * the base title.
 */
public String getFrameTitleFor (String dialog) {
	
	if (dialog.equalsIgnoreCase ("AnschriftenAuswählenFrame")) {
		return getKunde ().getName () + " - Lieferschein" ;
	}
	
	return super.getFrameTitleFor (dialog) ;
}
/**
 * Offers all of the customer's addresses, not only delivery addresses, with the current delivery
 * address selected.
 */
public ParameterHashtable getTheDataForAnschriftenAuswählen () {

	ParameterHashtable   hashtable = new ParameterHashtable (
			new String [] {"NamedObjectIds","anschriften",    "NamedObjectId","anschrift"   });
	
	hashtable.putNamedObjectIds ("anschriften",      ((MsAbstractCollection)getKunde ().getAnschriften ()).asTableIds ());
	hashtable.putNamedObjectId  ("anschrift",        getLieferAnschrift ().asNamedObjectId ());

	return hashtable;
}
	/**
	 * Sets the chosen address, saves, and logs the id and the address's first name line.
	 */
	public void storeTheDataForAnschriften (ParameterHashtable data) {	
		VerkAnschrift anschrift = ((VerkAnschrift)data.getTheObjectFromNamedObjectId ("anschrift"));
		
		setLieferAnschrift (anschrift);
		
		updateDatabase () ;
		MsSystem.println ("***** VerkAbruf storeTheDataForAnschriften: " + getObjectId () + " - " + ((MsAnschrift)getLieferAnschrift ()).getName1 ());
	}

}
