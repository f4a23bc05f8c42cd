/*
 * Records the outflow that fulfils a reservation for production. The Vorgang id is looked up in
 * the Lager as a ReservierungWgProduktion, and the displayed title is read from that reservation
 * instead of the stored field. Both full constructors use the shared order of parent,
 * createBewegung, database registration, then fields and places. The production variant also
 * stores a production id and stamps the Lager's current day date. historieItem subtracts the
 * quantity from both stock and expected outflow.
 */
package beltavia.lager.komponente;

import beltavia.lager.komponente.generated.AbgangWgReservierungGenerated;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.ObjectId;

public class AbgangWgReservierung extends AbgangWgReservierungGenerated
{
	public AbgangWgReservierung()
	{
	  super();
	}

	public AbgangWgReservierung(Integer idNumber)
	{
	  super(idNumber);
	}

	public AbgangWgReservierung(MsObject anObject)
	{
	  super(anObject);
	}

	public static void main(String args[])
	{
	  AbgangWgReservierung dummyObject = new AbgangWgReservierung();
	  // Wraps the new object's id in a NamedObjectId and prints that wrapper's infoString.
	  NamedObjectId id = new NamedObjectId(dummyObject.getObjectId());
	  System.out.println(new StringBuffer("Id: ").append(id.infoString()).toString());
	}

	public String infoString()
	{
	  return super.infoString();
	}

	public HistorieItem historieItem(HistorieItem i)
	{
	  HistorieItem sum = new HistorieItem(i, getDate());
	  sum.subBestand(getMenge());
	  // Unlike AbgangWgMehrbedarf, the same quantity is also taken off the expected outflow.
	  sum.subErwarteterAbgang(getMenge());
	  return sum;
	}

	public AbgangWgReservierung(MsObject aParent
	                            , ObjectId planId
	                            , MsString planBezeichnung
	                            , MsMenge menge
	                            , LagerPlue4tzeUndMengen plaetzeUndMengen)
	{
	  this();
	  setParent(aParent);
	  createBewegung();
	  MsSystem.getDatabase().addObject(this);
	  setAusgangsMenge(menge);
	  setVorgang(planId);
	  // The stored title is shadowed by getVorgangBezeichnung below. Because of that,
	  // getVorgangBezeichnungForBewegungen shows the reservation's title, not planBezeichnung.
	  setVorgangBezeichnung(planBezeichnung);
	  setPlätzeUndMengen(plaetzeUndMengen);
	  plaetzeUndMengen.parentForAllElements(this);
	}

	public String getAbgangstyp()
	{
	  return "Reservierung";
	}

	public String getVorgangBezeichnungForBewegungen()
	{
	  return new StringBuffer("Abgang wegen Reservierung: ").append(getVorgangBezeichnung()).toString();
	  
	}
	
	public boolean isAbgangReservierungBewegung()
	{
		return true;
	}
	
	public String getVorgangsTyp()
	{
	  return "wg. AbgangReservierung";
	}

	public ReservierungWgProduktion getReservierung()
	{
	  // The cast throws ClassCastException if the Vorgang id resolves to another type. A null
	  // lookup result passes the cast but fails in getVorgangBezeichnung.
	  return (ReservierungWgProduktion)Lager.getInstance().getTheObject(getVorgang());
	}

	// Die Bezeichnung wird von der zugehoerigen Reservierung uebernommen
	public MsString getVorgangBezeichnung()
	{
	  return getReservierung().getVorgangBezeichnung();
	}

	public AbgangWgReservierung(MsObject aParent
	  , ObjectId idofPlan
	  , MsString planBezeichnung
	  , MsMenge anzahl
	  , LagerPlue4tzeUndMengen plaetzeUndMengen
	  , ObjectId idofProduktionsauftrag)
	  {
	    this();
	    setParent(aParent);
	    createBewegung();
	    MsSystem.getDatabase().addObject(this);
	    setAusgangsMenge(anzahl);
	    setVorgang(idofPlan);
	    setVorgangBezeichnung(planBezeichnung);
	    setProduktionsId(idofProduktionsauftrag);
	    setPlätzeUndMengen(plaetzeUndMengen);
	    // Only this constructor sets a date, taking the Lager's current day date; the
	    // five-argument constructor sets none.
	    setDate( Lager.getInstance().getTagesDatum() );
	    
	    plaetzeUndMengen.parentForAllElements(this);
	  }

	public ObjectId getProduktionsAuftragId()
	{
		return getProduktionsId();
	}

	public boolean hasProduktionsAuftrag()
	{
		// This returns true whether or not a production id was set, whereas AbgangWgAuslieferung
		// checks the id.
		return true;
	}
	
	@Override
	public String getTyp()
	{
		return "Abgang wg. Reservierung";
	}
}
