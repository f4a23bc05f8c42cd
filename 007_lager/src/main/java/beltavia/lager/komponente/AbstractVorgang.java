/*
 * A base for stock transactions whose parent object is a part: it supplies defaults that
 * subclasses override. Most type queries return false, quantities return an empty MsMenge, and XML
 * appends return an empty element. Transactions sort ascending by date. Requests for part-level
 * frames are forwarded to the parent LagerTeil, which getLagerTeil loads from the database on
 * every call. The two tableName variants build pipe-separated row texts for tables.
 */
package beltavia.lager.komponente;

import beltavia.lager.komponente.generated.AbstractVorgangGenerated;
import beltavia.system.MsBoolean;
import beltavia.system.MsDate;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public abstract class AbstractVorgang extends AbstractVorgangGenerated implements Comparable
{

public AbstractVorgang()
{
	super();
}

public void loadAll()
{

}

public AbstractVorgang( Integer vId )
{
	super(vId);
}


public AbstractVorgang( MsObject vParent )
{
	super(vParent);
}


public XmlElement appendAbgängeAsXmlTo( XmlElement vRootElement, String vVon  )
{
	// Returns a fresh empty element and leaves vRootElement unchanged; the same holds for
	// appendZugaengeAsXmlTo.
	return new XmlElement();
}


public XmlElement appendZugaengeAsXmlTo( XmlElement vRootElement, String vVon  )
{
	return new XmlElement();
}


public NamedObjectId asTableNamedObjectId( )
{
	// Pairs the row text with this object's id so that a table row can be mapped back to the
	// transaction.
	return new NamedObjectId( tableName(), createObjectId() );
}


/**
	sortiert aufsteigend nach Datum
*/
public int compareTo( Object vOtherVorgang )
{
	// The argument is cast, so a non-AbstractVorgang throws ClassCastException. Equal dates
	// compare as 0.
	return getDate().compareTo( ((AbstractVorgang)vOtherVorgang).getDate() );
}


/**
 * Typed overload with the same date ordering; sorting through the raw Comparable uses the Object
 * version above.
 */
public int compareTo( AbstractVorgang vOtherVorgang )
{
	return getDate().compareTo( vOtherVorgang.getDate() );
}


public void createBewegung( )
{
	// Registers this transaction, together with its part, in the movement list of the Lager
	// singleton.
	Lager.getInstance().getBewegungen().addBewegung( this, getLagerTeil() );
}


public MsMenge getAnzahlAbgerufen()
{
	// Empty default; AbstractZugang returns its full quantity for getAnzahlGeliefert.
	return new MsMenge();
}


public MsMenge getAnzahlGeliefert()
{
	return new MsMenge() ;
}


public Bestellung getBestellung()
{
	// Default null, so callers must handle transactions without an order.
	return null;
}


public MsBoolean getIsGelöscht()
{
	return new MsBoolean( false ) ;
}


public LagerItem getLagerItem()
{
	// Casts the parent without loading it, unlike getLagerTeil.
	return (LagerItem)parent(); 
}


public LagerTeil getLagerTeil()
{
	// The parent is loaded through the database before the cast, so its fields are available. This
	// query runs on each call, and many methods call getLagerTeil several times.
	MsSystem.getDatabase().queryLoadObject( parent() );

	return (LagerTeil)parent(); 
}


public MsString getLagerteilSpezifikation()
{
	return getLagerTeil().getSpezifikation();
}


public MsMenge getMenge()
{
	// By default the quantity of a transaction is its outgoing quantity; tableName and
	// AbstractZugang rely on this.
	return getAusgangsMenge();
}


public MsMenge getNochGeblieben()
{
	// Empty default. AbstractReservierung compares entered withdrawals against this value, and the
	// movement row shows it.
	return new MsMenge() ;
}


public MsString getSpezifikation()
{
	// Returns the part's name, whereas getLagerteilSpezifikation returns the part's specification;
	// rows often show both.
	return getLagerTeil().getName();
}


public ParameterHashtable getTheDataFor( String vFrameName )
{
	MsSystem.println( "AbstractVorgang getTheDataFor: "+ vFrameName );

	// Part-level frames are answered by the LagerTeil, two of them through dedicated methods
	// instead of the generic getTheDataFor.
	if( vFrameName.equalsIgnoreCase("LagerTeilFrame") )
	{
		return getLagerTeil().getTheDataFor( vFrameName );
	}

	if( vFrameName.equalsIgnoreCase("EinLagerteilFrame") )
	{
		return getLagerTeil().getTheDataFor( vFrameName );
	}

	if( vFrameName.equalsIgnoreCase("LagerteilBestandskorrekturFrame") )
	{
		return getLagerTeil().getTheDataForLagerteilBestandKorrektur();
	}

	if( vFrameName.equalsIgnoreCase("LagerBewegungenEinLagerteilFrame") )
	{
		return getLagerTeil().getTheDataForLagerBewegungen();
	}

	if( vFrameName.equalsIgnoreCase("LagerReservierungenFrame") )
	{
		return getLagerTeil().getTheDataFor( vFrameName );
	}

	return super.getTheDataFor( vFrameName );
}


public ParameterHashtable getThePageDataFor( String vFrameName )
{
	MsSystem.println( "AbstractVorgang getThePageDataFor: "+ vFrameName );

	if( vFrameName.equalsIgnoreCase("LagerTeilFrame") )
	{
		return getLagerTeil().getThePageDataFor( vFrameName );
	}

	// Any other frame goes to the superclass's getThePageDataFor.
	return super.getThePageDataFor( vFrameName );
}


public String getTypInfoString()
{
	// Defaults to the short class name; AbstractReservierung replaces it with a fixed string.
	return typString();
}


public String getZugangstyp()
{
	return "AbstractTyp";
}


public HistorieItem historieItem( HistorieItem vHistorieItem  )
{
	// Carries the previous item forward to this date without any quantity change; subclasses add
	// their own effect.
	return new HistorieItem( vHistorieItem,getDate() );
}


public String infoString()
{
	// Yields, for example, "<short class name> am: <date>, <quantity info>".
	return getShortClassname() + " am: " + getDate() + ", " + getAusgangsMenge().infoString() ;
}


/**
 * All type flags from here on default to false; a subclass overrides the one that applies, as
 * AbstractZugang does with isZugang.
 */
public boolean isAbgang ()
{
	return false;
}


public boolean isAbgangReservierungBewegung ()
{
	return false;
}


public boolean isAbgangWgRetoure ()
{
	return false;
}


public boolean isBestandsAufnahme()
{
	return false;
}


public boolean isBestellung ()
{
	return false;
}


public boolean isBestellungBewegung ()
{
	return false;
}


public boolean isBewegAbgangWgMehrbedarf ()
{
	return false;
}


public boolean isBewegAbgangWgretoure()
{
	return false;
}


public boolean isBewegAusserordentlicherAbgang()
{
	return false;
}


public boolean isBewegAusserordentlicherZugang()
{
	return false;
}


public boolean isBewegZugangWgBestellungen ()
{
	return false;
}


public boolean isBewegZugangWgEigenproduktion()
{
	return false;
}


public boolean isBewegZugangWgMinderbedarf ()
{
	return false;
}


public boolean isBewegZugangWgRetoure()
{
	return false;
}


public boolean isChargenReservierung ()
{
	return false;
}


public boolean isErfolgteBewegung()
{
	return false;
}


public boolean isErwarteteKundenlieferung()
{
	return false;
}


public boolean isErwarteteProduktion ()
{
	return false;
}


public boolean isKundenlieferung ()
{
	return false;
}


public boolean isReservierung()
{
	return false;
}


public boolean isReservProduktion()
{
	return false;
}


public boolean isReservVerkauf()
{
	return false;
}


public boolean isZugang()
{
	return false;
}


public boolean isZugangWgKundenlieferung ()
{
	return false;
}


public boolean isZugangWgRetoure ()
{
	return false;
}


public boolean queryChargenReservierung( MsDate vDate )
{
	return false;
}


public boolean queryChargeReservieren()
{
	return false;
}


/**
 * No-op by default, as is setIsGelöscht, so getIsGelöscht keeps returning false.
 */
public void set( MsMenge vMenge, MsDate vDate, ObjectId vVorgang )
{

}


public void setIsGelöscht( boolean vValue )
{

}


public String tableName()
{
	// Row order is type text, part name, quantity, unit and date, each followed by "|".
	StringBuffer zInfoStringBuffer = new StringBuffer();

	zInfoStringBuffer.append( getTypInfoString() );
	zInfoStringBuffer.append("|");
	zInfoStringBuffer.append( getSpezifikation() );
	zInfoStringBuffer.append("|");

	zInfoStringBuffer.append( getMenge().mengeString() );
	zInfoStringBuffer.append("|");

	zInfoStringBuffer.append( getMenge().getEinheit() );
	zInfoStringBuffer.append("|");

	zInfoStringBuffer.append( getDate() );
	zInfoStringBuffer.append("|");

	return zInfoStringBuffer.toString();
}


public String typString()
{
	return getShortClassname();
}


public boolean getAlleBewegAbgangWgAuslieferung()
{
	return false;
}


public ParameterHashtable getNewDataFor( String vFrameName, ParameterHashtable vParameter )
{
	// Both movement frames are answered by the part's movement list. Any other name gets an empty
	// table, not the superclass result.
	if( vFrameName.equalsIgnoreCase("lagerbewegungenframe") )
	{
		return getLagerTeil().getBewegungen().getNewDataForLagerBewegungen( vParameter );
	}

	if( vFrameName.equalsIgnoreCase("LagerBewegungenEinLagerteilFrame") )
	{
		return getLagerTeil().getBewegungen().getNewDataForLagerBewegungen( vParameter );
	}

	return new ParameterHashtable();
}


public String getTyp()
{
	return "Abstract";
}


public ObjectId getProduktionsId()
{
	return null;
}


public String tableName( String vTableTitle  )
{
	// The movement-list row holds type, designation, remaining quantity and date, without a
	// trailing pipe. Other titles fall through to the superclass.
	if( vTableTitle.equalsIgnoreCase("alleLagerteilBewegungen") )
	{
		StringBuffer zStringBuffer = new StringBuffer();

		zStringBuffer.append(getTyp());
		zStringBuffer.append("|");
		zStringBuffer.append(getVorgangBezeichnung());
		zStringBuffer.append("|");
		zStringBuffer.append(getNochGeblieben().mengeString());
		zStringBuffer.append("|");
		zStringBuffer.append(getDate().toString());

		return zStringBuffer.toString();
	}

	return super.tableName( vTableTitle );
}


public boolean hasIsGelöscht()
{
	// Reports support for a deletion flag even though the defaults here never set or keep it.
	return true;
}


public boolean isAuftragsbezogen()
{
	return false;
}


public boolean isChargenrein()
{
	return false;
}

}
