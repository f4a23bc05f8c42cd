/*
 * Records a stock outflow caused by a delivery, registers it with the database and attaches the
 * storage-place quantities it draws from. The full constructors all run in the same order: set the
 * parent, call createBewegung, register with MsSystem's database, then copy the Vorgang id, title,
 * date and quantity, and hand over the places collection through parentForAllElements.
 * appendAbgängeAsXmlTo adds a different XML block depending on the message name.
 * hasProduktionsAuftrag tells callers whether the production id holds a real value.
 */
package beltavia.lager.komponente;

import beltavia.lager.komponente.generated.AbgangWgAuslieferungGenerated;
import beltavia.system.MsDate;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Stock outflow caused by a delivery; reports a production order only when one was set.
 */
public class AbgangWgAuslieferung extends AbgangWgAuslieferungGenerated
{
  public AbgangWgAuslieferung()
  {
    super();
  }

  public AbgangWgAuslieferung(Integer idNumber)
  {
    super(idNumber);
  }

  public AbgangWgAuslieferung(MsObject anObject)
  {
    super(anObject);
    // Only this copying constructor registers the new object with the database; the no-argument
    // and id constructors do not.
    MsSystem.getDatabase().addObject(this);
  }

  public AbgangWgAuslieferung(MsObject aParent
                        , ObjectId idOfVorgang
                        , MsString vorgangtitel
                        , MsDate vorgangsdatum
                        , MsMenge anzahl
                        , LagerPlue4tzeUndMengen plaetzeUndMengen)
  {
    this();
    setParent(aParent);
    // Registration happens after the parent is set and createBewegung runs, but before any field
    // setter; every full constructor of the outflow classes keeps this order.
    createBewegung();
    MsSystem.getDatabase().addObject(this);
    setVorgang(idOfVorgang);
    setVorgangBezeichnung(vorgangtitel);
    setDate(vorgangsdatum);
    setAusgangsMenge(anzahl);
    setPlätzeUndMengen(plaetzeUndMengen);
    // This runs only after the object is already registered, so a null plaetzeUndMengen throws
    // NullPointerException at this point.
    plaetzeUndMengen.parentForAllElements(this);
  }
  
  public AbgangWgAuslieferung(MsObject aParent
  , ObjectId idOfVorgang
  , MsString vorgangtitel
  , MsDate vorgangsdatum
  , MsMenge anzahl
  , LagerPlue4tzeUndMengen plaetzeUndMengen
  , ObjectId idOfProduktion)
{
this();
setParent(aParent);
createBewegung();
MsSystem.getDatabase().addObject(this);
setVorgang(idOfVorgang);
setVorgangBezeichnung(vorgangtitel);
setDate(vorgangsdatum);
setAusgangsMenge(anzahl);
setPlätzeUndMengen(plaetzeUndMengen);
plaetzeUndMengen.parentForAllElements(this);
// The production id is set last, after the places collection has been attached.
setProduktionsId(idOfProduktion);
}

public XmlElement appendAbgängeAsXmlTo(final XmlElement element, final String messageName)
{
	 // Message names are matched ignoring case. A name that matches neither branch leaves element
	 // unchanged and still returns it.
	 if (messageName.equalsIgnoreCase("createAbgaengeWgLieferungVerkauf")) 
	    {
	    	// The wrapper and one of its children share the name "lagerId". The child holds this
	    	// outflow's own object id, while "verkId" holds the Vorgang id.
	    	XmlElement lagerAbgaenge = new XmlElement("lagerId");
	    	element.addXmlElement(lagerAbgaenge);
	    	lagerAbgaenge.addXmlElement("verkId", getVorgang().toString());
	    	lagerAbgaenge.addXmlElement("lagerId", getObjectId().toString());
	    }
	    if (messageName.equalsIgnoreCase("createProduktionsauftragAusgeliefert")) 
	    {
	    	XmlElement abgangProduktion = new XmlElement("produktion");
	    	element.addXmlElement(abgangProduktion);
	    	abgangProduktion.addXmlElement("produktionsauftrag", getProduktionsId().toString());
	    	abgangProduktion.addXmlElement("menge", getAusgangsMenge().toString());
	    	abgangProduktion.addXmlElement("datum", getDate().toString());
	    	abgangProduktion.addXmlElement("titel", getVorgangBezeichnung().toString());
	    }
	return element;
}

public MsObject getSqlParent()
{
  return parent();
}


public String getVorgangBezeichnungForBewegungen()
{
  // For example, the title "V-12" gives "Abgang wegen Auslieferung: V-12".
  return new StringBuffer("Abgang wegen Auslieferung: ").append(getVorgangBezeichnung()).toString();
  
}

public String getVorgangsTyp()
{
  return "wg. Auslieferung";
}

public String infoString()
{
  return super.infoString();
}

public static void main(String args[])
{
  MsObject a = new AbgangWgAuslieferung();
  System.out.println(new StringBuffer("Dummy: ").append(a.toString()).toString());
}

public ObjectId getProduktionsAuftragId()
{
	return getProduktionsId();
}

/**
 * True only when a production id has been set; the constructors without one leave the empty
 * default id.
 */
public boolean hasProduktionsAuftrag()
{
	// The null check comes first, so isDefault is never called on a null id.
	return getProduktionsId() != null && !getProduktionsId().isDefault();
}



public boolean getAlleBewegAbgangWgAuslieferung() 
{
	return true;
}


@Override
public String getTyp()
{
	return "Abgang wg. Auslieferung";
}

@Override
public boolean hasIsGelöscht()
{
	// This outflow type reports that it has no deletion flag.
	return false;
}
}
