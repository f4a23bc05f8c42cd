/*
 * A stock reservation on a part that records its expected withdrawal in the part history and
 * serves and stores the data of the reservation frames. Frame names are matched ignoring case.
 * Part-level frames are forwarded to the owning LagerTeil, and unknown names go to the superclass.
 * Entering a withdrawal runs through storeTheDataForLagerAbgangMengeÄndern, which splits off any
 * excess as an AbgangWgMehrbedarf. It then calls one of the abgangRegistrieren overloads that
 * subclasses implement and finally persists with updateDatabase.
 */
package beltavia.lager.komponente;

import beltavia.lager.komponente.generated.AbstractReservierungGenerated;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;

public abstract class AbstractReservierung extends AbstractReservierungGenerated
{

public AbstractReservierung()
{
	super();
}


public AbstractReservierung( Integer vId )
{
	super(vId);
}


public AbstractReservierung( MsObject vParent )
{
	super(vParent);
}


public String infoString()
{
	return super.infoString();
}


/**
	fügt die erwartete Abgang Menge dem HistorieItem
*/
public HistorieItem historieItem( HistorieItem vHistorieItem  )
{
	// The new item starts from the previous one at this reservation's date. The reservation adds
	// only an expected withdrawal, not a stock change.
	HistorieItem zHistorieItem = new HistorieItem( vHistorieItem,getDate() );
	zHistorieItem.addErwarteterAbgang( getAusgangsMenge() );

	return zHistorieItem;
}


public ParameterHashtable getLagervorgangData()
{
	MsSystem.println("AbstractReservierung getLagervorgangData");
	// Type/key pairs are declared in display order. Every quantity below reuses only the count of
	// its source and pairs it with the unit of getAusgangsMenge, so no unit conversion happens
	// here.
	ParameterHashtable zParamHash = new ParameterHashtable( 
		new String[] {
			"String", "spezifikation",
			"Menge", "mengeneinheit",
			"Menge", "mengeneinheit1",
			"String", "summeReservierungen",
			"Menge", "mengeneinheit2",
			"Datum", "bereitstellungsdatum",
			"String", "produktionsauftragsnummer"
		} );

	HistorieItem zItem;
	// The part's current history item supplies the ordered amount shown as mengeneinheit2.
	zItem = getLagerTeil().getHistorieItem();

	zParamHash.putString("spezifikation", getLagerteilSpezifikation());
	zParamHash.putMenge("mengeneinheit", new MsMenge( getLagerTeil().createBestand().getAnzahl(), getAusgangsMenge().getEinheit() ));
	zParamHash.putMenge("mengeneinheit1", getAusgangsMenge() );
	// summeReservierungen is declared as String, so the quantity is stored as its String.valueOf
	// text.
	zParamHash.putString("summeReservierungen", String.valueOf( new MsMenge(getLagerTeil().getSummeReservierungen().getAnzahl(), getAusgangsMenge().getEinheit() )));
	zParamHash.putMenge("mengeneinheit2", new MsMenge( zItem.getBestellt().getAnzahl(), getAusgangsMenge().getEinheit() ));
	zParamHash.putDatum("bereitstellungsdatum", getDate());
	zParamHash.putString("produktionsauftragsnummer", getVorgangBezeichnung());

	return zParamHash;
}


public ParameterHashtable getTheDataFor( String vFrameName )
{
	if( vFrameName.equalsIgnoreCase("lagerreservierungsdatenframe") ) return 	getLagervorgangData();

	// This frame and the two following ones belong to the part, so they are answered by the parent
	// LagerTeil rather than by this reservation.
	if( vFrameName.equalsIgnoreCase("LagerReservierungenFrame") ) return getLagerTeil().getTheDataFor( vFrameName );

	if( vFrameName.equalsIgnoreCase("LagerBewegungenFrame") )  return getLagerTeil().getTheDataFor( vFrameName );

	if( vFrameName.equalsIgnoreCase("LagerteilBestandskorrekturFrame") )  return getLagerTeil().getTheDataFor( vFrameName );

	return super.getTheDataFor( vFrameName );
}


public String getTypInfoString()
{
	return "wg.Reservierung";
}


public boolean isReservierung()
{
	return true;
}


public void storeTheDataFor( String vFrameName, ParameterHashtable vParameter )
{
	// Each matched branch returns, so exactly one handler runs per frame name, with the superclass
	// as fallback.
	if( vFrameName.equalsIgnoreCase("lagerreservierungsdatenframe") )
	{
		storeTheDataForLagerReservierungsdaten( vParameter );
		return;
	}

	if( vFrameName.equalsIgnoreCase("lagerabgangmengeaendernframe") )
	{
		storeTheDataForLagerAbgangMengeÄndern( vParameter );
		return;
	}

	if( vFrameName.equalsIgnoreCase("EinLagerteilFrame") )
	{
		getLagerTeil().storeTheDataFor( vFrameName, vParameter );
		return;
	}

	if( vFrameName.equalsIgnoreCase("LagerReservierungenFrame") )
	{
		getLagerTeil().storeTheDataFor( vFrameName, vParameter );
		return;
	}

	if( vFrameName.equalsIgnoreCase("LagerBewegungenFrame") )
	{
		getLagerTeil().storeTheDataFor( vFrameName, vParameter );
		return;
	}
	super.storeTheDataFor( vFrameName, vParameter );
}


public String tableName()
{
	// Builds a pipe-separated row of designation, part specification, count, date and unit. Each
	// field is followed by "|", so the row ends with a pipe.
	StringBuffer zInfoStringBuffer = new StringBuffer();
	zInfoStringBuffer.append(getVorgangBezeichnung());
	zInfoStringBuffer.append("|");

	zInfoStringBuffer.append(getLagerteilSpezifikation());
	zInfoStringBuffer.append("|");

	zInfoStringBuffer.append(getAusgangsMenge().anzahlString());
	zInfoStringBuffer.append("|");

	zInfoStringBuffer.append(getDate());
	zInfoStringBuffer.append("|");

	zInfoStringBuffer.append(getAusgangsMenge().getEinheit());
	zInfoStringBuffer.append("|");

	return zInfoStringBuffer.toString();
}


/**
 * Subclasses decide how a plain withdrawal is booked against the reservation.
 */
public abstract void abgangRegistrieren();


/**
 * Receives the withdrawn quantity and the reservation's total quantity (getMenge) from
 * storeTheDataForLagerAbgangMengeÄndern.
 */
public abstract void abgangRegistrieren( MsMenge abgangsMenge, MsMenge theMengeReservierung );


public void createAbgangWgMehrbedarf( )
{}


public void createAbgangWgMehrbedarf( MsMenge theMehrMenge )
{
	// The part computes the storage places and quantities the extra amount is taken from. The
	// created object is not kept in a variable here.
	new AbgangWgMehrbedarf(
														getLagerTeil(),
														createObjectId(),
														new MsString( getVorgangBezeichnung() ),
														theMehrMenge,
														getLagerTeil().calcLagerPlätzeUndMengenForAbgang( theMehrMenge )
														);
}


public void storeTheDataForLagerAbgangMengeÄndern( ParameterHashtable vParameter )
{
	MsMenge zAbgangsMenge = new MsMenge( vParameter.getMenge( "entnommeneMenge" ) );

	// When the remaining amount is lower than the entered one, the difference becomes extra
	// demand. For example, with 8 remaining and 10 entered, sub gives 2 for AbgangWgMehrbedarf and
	// 8 is registered against the reservation.
	if( getNochGeblieben().lower( zAbgangsMenge ) )
	{
		createAbgangWgMehrbedarf( MsMenge.sub(zAbgangsMenge, getNochGeblieben() ) );
		abgangRegistrieren(getNochGeblieben(), getMenge() );
	}
	else
	{
		// The frame's flag "wasTunMitReservierung" chooses the overload. True passes the
		// reservation quantity along; false uses the one-argument version, which is empty here
		// unless overridden.
		if( vParameter.getBoolean( "wasTunMitReservierung" ).get() )
		{
			abgangRegistrieren(zAbgangsMenge, getMenge() );
		}
		else
		{
			abgangRegistrieren(zAbgangsMenge);
		}
	}
	// Runs after every branch, so the changes of each case are persisted.
	updateDatabase();
}


public void storeTheDataForLagerReservierungsdaten( ParameterHashtable vParameter )
{
	// Only the provision date is taken from this frame.
	setDate(vParameter.getDatum("bereitstellungsdatum") );
	updateDatabase();
}


public String getTyp()
{
	return "Reservierung";
}


public boolean isChargenrein()
{
	// Reads the stored flag, replacing the constant false of AbstractVorgang.
	return getIsChargenrein().get();
}


/**
 * Empty default, reached when "wasTunMitReservierung" is false.
 */
public void abgangRegistrieren( MsMenge vMenge )
{

}

}
