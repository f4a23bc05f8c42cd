/*
 * Models one cost center of the post-calculation. Each constructor chains to the no-argument one
 * first; most then set the parent, register the object with the database and fill status and
 * department from the collections of the Nachkalkulation singleton. Two frames exchange data with
 * it through ParameterHashtable objects. NachkalkulationKostenstellenFrame reads its fields
 * through getThePageDataFor and writes them back through storeThePageDataFor, which ends in
 * updateDatabase. ArbeitsplätzeZuordnenFrame moves workplaces to or away from this cost center.
 * Field names given by getAlleFelder and getAlleFelderForSortierung are resolved again by name in
 * getAsListenElement and getAsSortierungsObject, so the two sides must use the same strings.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.komponente.generated.AbteilungGenerated;
import beltavia.nachkalkulation.komponente.generated.AbteilungenGenerated;
import beltavia.nachkalkulation.komponente.generated.ArbeitsplaetzeGenerated;
import beltavia.nachkalkulation.komponente.generated.ArbeitsplatzGenerated;
import beltavia.nachkalkulation.komponente.generated.KostenstelleGenerated;
import beltavia.nachkalkulation.komponente.generated.KostenstellenStatiGenerated;
import beltavia.nachkalkulation.komponente.generated.NachkalkulationGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAbstractObject;
import beltavia.system.MsAmount;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.MsTime;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.schickimicki.SortierfolgenElement;
import beltavia.system.xmlmessages.XmlElement;

public class Kostenstelle extends KostenstelleGenerated
{
	
	/**
	 * Does not itself call addObject, set a parent or set any field; every other constructor here
	 * starts with this call.
	 */
	public Kostenstelle ()
	{
		super ();
	}
	
	/**
	 * Sets only the id: no parent, no database registration, no status or department.
	 */
	public Kostenstelle (Integer i)
	{
		this ();
		setId (i);
	}
	public Kostenstelle (MsObject parent)
	{
		// Defaults status and department to the first entries of the singleton's collections,
		// after the object has been added to the database.
		this ();
		setParent (parent);
		MsSystem.getDatabase ().addObject (this);
		setStatus (Nachkalkulation.getInstance().getKostenstellenStati().first());
		setAbteilung(Nachkalkulation.getInstance().getAbteilungen().first());
	}
		
	public Kostenstelle (MsObject parent, int nummer, MsString name, KostenstellenStatus status)
	{
		this ();
		setParent (parent);
		// The number passed in becomes the id via setId, not the Nummer field, and it is set
		// before the object is added to the database.
		setId (nummer);
		MsSystem.getDatabase ().addObject (this);
		setName (name);
		setStatus (status);
		setAbteilung(Nachkalkulation.getInstance().getAbteilungen().first());
	}
	
	public Kostenstelle (MsObject parent, MsString name)
	{
		this ();
		setParent (parent);
		MsSystem.getDatabase ().addObject (this);
		setName (name);
		setStatus (Nachkalkulation.getInstance().getKostenstellenStati().first());
		setAbteilung(Nachkalkulation.getInstance().getAbteilungen().first());
	}
	
	public Kostenstelle (MsObject parent, MsString name, KostenstellenStatus status)
	{
		this ();
		setParent (parent);
		MsSystem.getDatabase ().addObject (this);
		setName (name);
		setStatus (status);
		setAbteilung(Nachkalkulation.getInstance().getAbteilungen().first());
	}
	
	/**
	 * @param parent
	 * @param name
	 * @param nummer
	 * @param status
	 * @param abteilung
	 * @param stundensatz
	 * @param planlaufzeit
	 */
	public Kostenstelle (MsObject parent, MsString name, MsInteger nummer, MsString status, MsString abteilung, MsFixedDecimal stundensatz, MsTime planlaufzeit)
	{
		this ();
		setParent (parent);
		MsSystem.getDatabase ().addObject (this);
		setName (name);
		setNummer(nummer);
		// Status and department are looked up by their text, and the hourly rate is wrapped as an
		// amount with the currency "Euro".
		setStatus (Nachkalkulation.getInstance().getKostenstellenStati().searchStatus(status));
		setAbteilung(Nachkalkulation.getInstance().searchAbteilung(abteilung));
		setStundensatz(new MsAmount (stundensatz, "Euro"));
		setPlanlaufzeit(planlaufzeit);
	}
	
	/**
	 * @param parent
	 * @param name
	 * @param status
	 * @param abteilung
	 */
	public Kostenstelle (MsObject parent, MsString name, MsString status, MsString abteilung)
	{
		this ();
		setParent (parent);
		MsSystem.getDatabase ().addObject (this);
		setName (name);
		// Unlike the seven-argument form, this one leaves Stundensatz and Planlaufzeit unset.
		setStatus (Nachkalkulation.getInstance().getKostenstellenStati().searchStatus(status));
		setAbteilung(Nachkalkulation.getInstance().searchAbteilung(abteilung));
	}
	
	public Kostenstelle (MsObject parent, MsString name, MsString status, MsString abteilung, MsFixedDecimal stundensatz, MsTime planlaufzeit)
	{
		// Same steps as the seven-argument constructor except that no Nummer is set.
		this ();
		setParent (parent);
		MsSystem.getDatabase ().addObject (this);
		setName (name);
		setStatus (Nachkalkulation.getInstance().getKostenstellenStati().searchStatus(status));
		setAbteilung(Nachkalkulation.getInstance().searchAbteilung(abteilung));
		setStundensatz(new MsAmount (stundensatz, "Euro"));
		setPlanlaufzeit(planlaufzeit);
	}
	
	public int compareTo (MsObject other)
	{
		// Any object of another type makes this cost center count as greater; between cost centers
		// the order follows Nummer.
		if (! (other instanceof Kostenstelle))
		{
			return 1;
		}
		return (getNummer ()).compareTo (((Kostenstelle) other).getNummer ());
		
	}
	
	/**
	 * Verfügbare Felder:
	 * Feld Anzeigeform
	 * Bezeichnung FeldLinksbündig
	 * Status FeldLinksbündig
	 * Nummer FeldRechtsbündig
	 * Abteilung FeldLinksbündig
	 * Stundensatz FeldRechtsbündig
	 * Planlaufzeit FeldLinksbündig
	 * @return NamedObjectIds
	 */
	public NamedObjectIds getAlleFelder ()
	{
		// The third argument gives the column position; each name here must match a branch in
		// getAsListenElement.
		NamedObjectIds alleFelder = new NamedObjectIds ();
		alleFelder.newItem ("Bezeichnung", "FeldLinksbündig", 1);
		alleFelder.newItem ("Status", "FeldLinksbündig", 2);
		alleFelder.newItem ("Nummer", "FeldRechtsbündig", 3);
		alleFelder.newItem ("Abteilung", "FeldLinksbündig", 4);
		alleFelder.newItem ("Stundensatz", "FeldRechtsbündig", 5);
		alleFelder.newItem ("Planlaufzeit", "FeldLinksbündig", 6);
		return alleFelder;
	}

	/**
	 * Verfügbare Felder:
	 * Feld Anzeigeform
	 * Status FeldLinksbündig
	 * Bezeichnung FeldLinksbündig
	 * Nummer FeldRechtsbündig
	 * Abteilung FeldLinksbündig
	 * @return NamedObjectIds
	 */
	public NamedObjectIds getAlleFelderForSortierung ()
	{
		// Offers only four of the list fields for sorting; each name must match a branch in
		// getAsSortierungsObject, or it falls through to super.
		NamedObjectIds alleFelder = new NamedObjectIds ();
		alleFelder.newItem ("Status", "FeldLinksbündig", 1);
		alleFelder.newItem ("Bezeichnung", "FeldLinksbündig", 2);
		alleFelder.newItem ("Nummer", "FeldRechtsbündig", 3);
		alleFelder.newItem ("Abteilung", "FeldLinksbündig", 4);
		return alleFelder;
	}
		
	public String getAsListenElement (ListenElement feld)
	{
		// Field names match case-insensitively; a name with no branch here yields "????".
		if (feld.getName ().get ().equalsIgnoreCase ("Bezeichnung"))
		{
			return getName ().get (); 
		}
		if (feld.getName ().get ().equalsIgnoreCase ("Status"))
		{
			return getStatus().infoString(); 
		}
		if (feld.getName ().get ().equalsIgnoreCase ("Nummer"))
		{
			return getNummer().toString(); 
		}
		if (feld.getName ().get ().equalsIgnoreCase ("Abteilung"))
		{
			return getAbteilung().infoString(); 
		}
		if (feld.getName ().get ().equalsIgnoreCase ("Stundensatz"))
		{
			return getStundensatz().toString(); 
		}
		if (feld.getName ().get ().equalsIgnoreCase ("Planlaufzeit"))
		{
			return getPlanlaufzeit().infoString(); 
		}
		return "????";
	}

	/**
	 * Gibt die gesamte Angabe der Kostenstelle wieder, z.B. 1111|1111: Kostenstelle
	 * @return String
	 */
	public String getKostenstellenNummer()
	{
		String returnK = "";
		// For the default cost center with id 1 and name "Ohne", the result is "|Ohne"; for Nummer
		// 4711 and name "Lager" it is "4711|4711: Lager".
		if (getIdAsInt() == 1)
		{
			returnK = "|" + getName().get();
		}
		else
		{
			returnK = getNummer().toString() + "|" + getNummerAndNameAsString();
		}
		return returnK;
	}
	
	/**
	 * @return MsAbstractCollection die bestimmten Kostenstellen der Nachkalkulation
	 */
	public MsAbstractCollection getListenObject ()
	{
		return Nachkalkulation.getInstance().getKostenstellenBestimmt();
	}
	
	@Override
	public MsObject getSqlParent()
	{
		return parent();
	}
	
	/**
	 * Für das Frame ArbeitsplätzeZuordnenFrame
	 */
	public ParameterHashtable getTheDataFor (String frameName)
	{
		// Every other frame name is answered by the superclass.
		if (frameName.equalsIgnoreCase ("ArbeitsplätzeZuordnenFrame"))
		{
			return getTheDataForArbeitsplätzeZuordnen();
		}
		return super.getTheDataFor (frameName);
	}
		
	/**
	 * Für das Frame NachkalkulationKostenstellenFrame
	 */
	public ParameterHashtable getThePageDataFor (String frameName)
	{
		if (frameName.equalsIgnoreCase ("NachkalkulationKostenstellenFrame"))
		{
			return getThePageDataForNachkalkulationKostenstellen();
		}
		else {return super.getTheDataFor (frameName); }
	}

	public ParameterHashtable getThePageDataForNachkalkulationKostenstellen()
	{
		// The keys filled here are the ones storeThePageDataForNachkalkulationKostenstellen reads
		// back, so renaming one side breaks the round trip.
		ParameterHashtable data = new ParameterHashtable (new String[]
		               {"Integer", "kostenstellennummer",
				        "String", "kostenstellenbezeichnung",
                        "NamedObjectIds", "kostenstellenstati",
						"NamedObjectId", "kostenstellenStatus",
                        "NamedObjectIds", "alleAbteilungen",
						"NamedObjectId", "kostenstellenAbteilung",
                        "NamedObjectIds", "alleNochNichtZugeordnetenArbeitsplaetze",
                        "NamedObjectId", "kostenstellenArbeitsplatz",
                        "Amount", "stundensatzNachkalkulation",
                        "Time", "planlaufzeitStunden",
                        "Time", "planlaufzeitMinuten",
                        "NamedObjectIds", "alleArbeitsplaetzeDerKostenstelle",
                        "NamedObjectId", "arbeitsplaetzeDerKostenstelle"});
		data.putInteger ("kostenstellennummer", getNummer());
		data.putString ("kostenstellenbezeichnung", getName());
		data.putNamedObjectIds ("kostenstellenstati", (((MsAbstractCollection)Nachkalkulation.getInstance().getKostenstellenStati()).asNamedObjectIds()));
		data.putNamedObjectId ("kostenstellenStatus", getStatus().asNamedObjectId());
        data.putNamedObjectIds ("alleAbteilungen", ((MsAbstractCollection)Nachkalkulation.getInstance().getAbteilungen()).asNamedObjectIds());
		data.putNamedObjectId ("kostenstellenAbteilung", getAbteilung().asNamedObjectId());
		data.putAmount ("stundensatzNachkalkulation", getStundensatz ());
		// The whole Planlaufzeit travels under the hours key and is read back from that same key.
		data.putTime ("planlaufzeitStunden", getPlanlaufzeit ());
		// Stores the workplaces linked to this cost center as a list together with its selected
		// entry.
		data.putNamedObjectIdsAndId ("alleArbeitsplaetzeDerKostenstelle", "arbeitsplaetzeDerKostenstelle",Nachkalkulation.getInstance().getArbeitsplaetzeForKostenstelle(this));
		return data;
	}

	public void importData (ImportedData data, XmlElement kostenstelle)
	{
		// The object is registered and gets the singleton as its parent before any field is filled
		// from the XML element.
		MsSystem.getDatabase ().addObject (this);
        setParent(Nachkalkulation.getNachkalkulation());
        setNummer(kostenstelle.queryGetInteger("Nummer"));
        setName(kostenstelle.queryGetString("Name"));
        // Status text goes through searchStatus; the department name goes through
        // searchAbteilungForImport rather than searchAbteilung.
        setStatus(Nachkalkulation.getNachkalkulation().getKostenstellenStati().searchStatus(kostenstelle.getValue("Status")));
        String abteilungName = kostenstelle.getValue("Abteilung");
        setAbteilung(Nachkalkulation.getNachkalkulation().getAbteilungen().searchAbteilungForImport(abteilungName));
        MsFixedDecimal stundensatzDecimal = new MsFixedDecimal(); 
        MsTime time = new MsTime();
        setStundensatz(kostenstelle.queryGetAmount("Stundensatz"));
        setPlanlaufzeit(kostenstelle.queryGetTime("Planlaufzeit"));
        // The cost center joins the singleton's Kostenstellen collection only after all its fields
        // are set.
        Nachkalkulation.getNachkalkulation().getKostenstellen().add(this);
        
	}
	
	public String infoString ()
	{
		// Gives, for example, "4711: Lager".
		return getNummer() + ": " + getName().get();
	}

	/**
	 * True wenn default Kostenstelle (id = 1)
	 * @return boolean
	 */
    public boolean isKostenstelleNull()
    {
    	// The same id test also marks the default in getKostenstellenNummer and in
    	// Kostenstellen.getDefaultKostenstelle.
    	if (getIdAsInt() == 1)
    	{
    		return true;
    	}
    	else
    	{
    		return false;
    	}
    }
    
	public static void main (String args[])
	{
		// Prints one cost center built with the bare constructor, so it has no parent, status or
		// department.
		MsObject dummy = new Kostenstelle ();
		System.out.println ("Dummy: " + dummy.toString ());
	
	}

	public void storeTheDataFor (String frameName,
								 ParameterHashtable data)
	{
		// The workplace assignment runs first; the superclass store then runs for this frame as
		// well as for all others.
		if (frameName.equalsIgnoreCase ("ArbeitsplätzeZuordnenFrame"))
		{
			storeTheDataForArbeitsplätzeZuordnen (data);
		}
		super.storeTheDataFor (frameName, data);
	}
	
	public ParameterHashtable  storeThePageDataFor (String frameName,
											        ParameterHashtable answer)
	{
		// Any other frame gets only the standard answer, without storing anything.
		if (frameName.equalsIgnoreCase ("NachkalkulationKostenstellenFrame"))
		{
			return storeThePageDataKostenstellen (answer);
		}
		else { return createAnswerForStoreThePageDataFor (); }
	}

	public void storeThePageDataForNachkalkulationKostenstellen (ParameterHashtable data)
	{
		// Reads the keys written by getThePageDataForNachkalkulationKostenstellen; the casts
		// expect the objects behind the selected ids to be a status and a department.
		setNummer (data.getInteger ("kostenstellennummer"));
		setName (data.getString ("kostenstellenbezeichnung"));
		setStatus ( (KostenstellenStatus) data.getTheObjectFromNamedObjectId ("kostenstellenStatus"));
		setAbteilung ( (Abteilung) data.getTheObjectFromNamedObjectId ("kostenstellenAbteilung"));
		setStundensatz (data.getAmount ("stundensatzNachkalkulation"));
		setPlanlaufzeit (data.getTime ("planlaufzeitStunden"));
        // Persists all changed fields at once, after every setter has run.
        this.updateDatabase ();
	}

	public ParameterHashtable storeThePageDataKostenstellen (ParameterHashtable answer)
	{
		storeThePageDataForNachkalkulationKostenstellen(answer);
		return createAnswerForStoreThePageDataFor();
	}
	
	/**
	 * @return String Nummer, Name, Status, Abteilung und Stundensatz, jeweils mit "|" abgeschlossen
	 */
	public String tableName ()
	{
		String temp = "";
		try
		{
			// If any part throws, for example a missing department, the error is printed and the
			// empty string is returned, because temp is assigned only after the whole expression
			// succeeds.
			temp = getNummer() + "|" + getName() + "|"  + getStatus() + "|"  + getAbteilung().getName() + "|"  + getStundensatz().toStringWithoutCurrency() + "|" ;
		}
		catch (Exception e)
		{MsSystem.printStackTrace(e, "tableName");}
		return temp;
	}
	
	/**
	 * Vergleicht mit der geladenen Kostenstelle zur NamedObjectId
	 * @param other
	 * @return boolean
	 */
	public boolean queryKostenstelle (NamedObjectId other)
	{
		// Resolves the id to the object already loaded; if that object is not a Kostenstelle, the
		// cast throws ClassCastException.
		Kostenstelle otherKostenstelle = (Kostenstelle) MsAbstractObject.getTheLoadedObject(other.getObjectId());
		return this.equals(otherKostenstelle);
	}


	/*
	 * Anzeigeart für den KostenstellenNamen
	 */
	public String getNummerAndNameAsString()
	{
		String tempNummer = getNummer().toString();
		// Gives "4711: Lager" for Nummer 4711 and name "Lager".
		return tempNummer + ": " + getName().get();
	}
	
	/*
	 * Anzeige der Kostenstelle für Fremdkosten
	 */
	public String getKostenstellenNummerForFremdKosten()
	{
		// Concatenates the name object itself, so its text comes from toString rather than get().
		return getNummer().toString() + ": "  + getName();
	}
	
	/*
	 * Ermittlung des Sortierelements
	 */
	public MsAbstractObject getAsSortierungsObject (SortierfolgenElement feld)
	{
		// A department sorts by its name; field names not matched here go to the superclass.
		if (feld.getName ().get ().equalsIgnoreCase ("Status"))
		{
			return getStatus(); 
		}
		if (feld.getName ().get ().equalsIgnoreCase ("Bezeichnung"))
		{
			return getName(); 
		}
		if (feld.getName ().get ().equalsIgnoreCase ("Nummer"))
		{
			return getNummer(); 
		}
		if (feld.getName ().get ().equalsIgnoreCase ("Abteilung"))
		{
			return getAbteilung().getName(); 
		}
		return super.getAsSortierungsObject (feld);
	}
	
	public ParameterHashtable getTheDataForArbeitsplätzeZuordnen()
	{
		ParameterHashtable data = new ParameterHashtable (new String[]{"NamedObjectIds", "aktuellzugeordneteArbeitsplaetze",
                                                                       "NamedObjectIds", "moeglicheArbeitsplaetze"});
		// Offers the workplaces now assigned to this cost center alongside those not yet assigned
		// to any.
		data.putNamedObjectIds ("aktuellzugeordneteArbeitsplaetze", Nachkalkulation.getNachkalkulation().getArbeitsplaetze().getZugeordneteArbeitsplätze(this).asNamedObjectIds());
		data.putNamedObjectIds ("moeglicheArbeitsplaetze", Nachkalkulation.getNachkalkulation().getArbeitsplaetze().getNichtZugeordneteArbeitsplätze().asNamedObjectIds());
		return data;
	}
	
	public void storeTheDataForArbeitsplätzeZuordnen (ParameterHashtable data)
	{
		// Kostenstelle auf default
		Arbeitsplaetze zugeordneteArbeitsplaetze = Nachkalkulation.getNachkalkulation().getArbeitsplaetze().getZugeordneteArbeitsplätze(this);
		// First returns every workplace currently on this cost center to the default cost center
		// and saves it. This has to come before the loop below, because running it afterwards
		// would detach the workplaces that were just assigned.
		for (int i = 0; i < zugeordneteArbeitsplaetze.size(); i++)
		{
			zugeordneteArbeitsplaetze.get(i).setKostenstelle(Nachkalkulation.getNachkalkulation().getKostenstellen().getDefaultKostenstelle());
			zugeordneteArbeitsplaetze.get(i).updateDatabase();
		}
		
		Arbeitsplaetze tempArbeitsplatzListe = new Arbeitsplaetze();
		// The chosen workplaces come back as named ids from the frame's answer.
		tempArbeitsplatzListe.addAll(data.getTheObjectsFromNamedObjectIds("aktuellzugeordneteArbeitsplaetze"));
		// Aktuell zugeordnete Arbeitsplätze erhalten aktuelle Kostenstelle
		for (int i = 0; i < tempArbeitsplatzListe.size(); i++)
		{
			// Each chosen workplace gets this cost center and is saved one at a time.
			tempArbeitsplatzListe.get(i).setKostenstelle(this);
			tempArbeitsplatzListe.get(i).updateDatabase();
		}
		
	}
	
}
