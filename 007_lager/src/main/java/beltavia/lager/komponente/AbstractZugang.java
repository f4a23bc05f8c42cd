/*
 * A stock receipt of a part that books its quantity into the part history as stock and removes it
 * from the expected receipts. It serves the data of the receipt frames and builds the rows of the
 * movement list. Storage places come from getPlätzeUndMengen. A receipt tied to an order links
 * back to the purchasing transaction through getVorgangVonEinkauf.
 */
package beltavia.lager.komponente;

import beltavia.lager.komponente.generated.AbstractZugangGenerated;
import beltavia.lager.komponente.generated.LagerPlatzUndMengeGenerated;
import beltavia.system.MsDate;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

public abstract class AbstractZugang extends AbstractZugangGenerated
{

public AbstractZugang()
{
	super();
}


public AbstractZugang( Integer vId )
{
	super(vId);
}


public AbstractZugang( MsObject vParent )
{
	super(vParent);
}


public String infoString()
{
	return super.infoString();
}


/**
	bucht die Menge als Bestand und zieht sie vom erwarteten Zugang ab
*/
public HistorieItem historieItem( HistorieItem vHistorieItem  )
{
	// The receipt moves its quantity from expected to actual stock. For example, stock 20 with 5
	// expected and a receipt of 5 gives stock 25 with 0 expected.
	HistorieItem zHistorieItem = new HistorieItem( vHistorieItem,getDate() );
	zHistorieItem.addBestand( getMenge() );
	zHistorieItem.subErwarteterZugang( getMenge() );
	return zHistorieItem;
}


public boolean isZugang()
{
	return true;
}


public String getAbgangDate()
{
	// A receipt has no outgoing date, so the movement row shows this dash filler in that column.
	return "  -------------- ";
}


public MsMenge getAnzahlGeliefert()
{
	// A receipt counts its full quantity as delivered.
	return getMenge();
}


public ParameterHashtable getTheDataFor( String vFrameName )
{
	// Receipt frames are answered here; all other names go to AbstractVorgang, which forwards
	// part-level frames.
	if( vFrameName.equalsIgnoreCase("LagerZugangsdatenFrame") )
	{
		return getTheDataForZugangsdaten();
	}

	if( vFrameName.equalsIgnoreCase("LagerAusserordentlicherZugangFrame") )
	{
		return getTheDataForAusserordentlicherZugang();
	}

	if( vFrameName.equalsIgnoreCase("lagerbewegunganzeigenFrame") )
	{
		return getTheDataForLagerBewegungAnzeigen();
	}

	return super.getTheDataFor( vFrameName );
}


public ParameterHashtable getTheDataForAusserordentlicherZugang()
{
	ParameterHashtable zParamHash = new ParameterHashtable( 
		new String[] {
			"String", "spezifikation",
			"Menge", "mengeneinheit",
			"String", "bemerkung"
		} );

	zParamHash.putString("spezifikation", getLagerteilSpezifikation());
	// The receipt's outgoing quantity is shown as its amount, matching getMenge.
	zParamHash.putMenge("mengeneinheit", getAusgangsMenge() );
	zParamHash.putString("bemerkung", getBemerkung());

	return zParamHash;
}


public ParameterHashtable getTheDataForZugangsdaten()
{
	MsSystem.println("AbstractZugang: getTheDataForZugangsdaten");
	// Declares eleven keys. titelLagerplaetze is declared but not filled below.
	ParameterHashtable zParamHash = new ParameterHashtable( 
		new String[] {
			"String", "spezifikation",
			"Menge", "zugangsmenge",
			"String", "zugangstyp",
			"String", "vorgangsnummer",
			"String", "zugangsdatum",
			"String", "retourniert",
			"String", "titelLagerplaetze",
			"NamedObjectId", "lagerplaetze",
			"NamedObjectIds", "alleLagerplaetze",
			"ObjectId", "lieferposition",
			"boolean", "isZugangWgBestellung"
		} );

	zParamHash.putString("spezifikation", getLagerteilSpezifikation());
	zParamHash.putMenge("zugangsmenge", getAusgangsMenge() );
	zParamHash.putString("zugangstyp", getZugangstyp() );
	zParamHash.putString("vorgangsnummer", getVorgangBezeichnung() );
	zParamHash.putString("zugangsdatum", getDate().toString() );
	zParamHash.putString("retourniert", getAnzahlAbgangWgRetoure().toString() );
	// Fills both the list of all storage places and the selected-place key from the same table
	// ids.
	zParamHash.putNamedObjectIdsAndId("alleLagerplaetze","lagerplaetze", getPlätzeUndMengen().asTableIds() );
	// Stays an empty ObjectId unless this receipt comes from an order.
	zParamHash.putObjectId("lieferposition", getVorgangVonEinkauf() );
	zParamHash.putBoolean("isZugangWgBestellung", isBestellungBewegung() );

	return zParamHash;
}


public abstract String getVorgangBezeichnungForBewegungen();


public MsDate getZugangAbgangDate()
{
	return getZugangDate();
}


public MsDate getZugangDate()
{
	return getDate();
}


public String tableName( String vTableTitle  )
{
	// The row for "alleLagerbewegungen" holds part name, specification, quantity, receipt date and
	// the dash filler, each followed by "|".
	if( vTableTitle.equalsIgnoreCase("alleLagerbewegungen") )
	{
		if( getLagerTeil().getIdAsInt() == 167 )
		{
			MsSystem.println("");
		}

		StringBuffer zStringBuffer = new StringBuffer();
		zStringBuffer.append( getSpezifikation() );
		zStringBuffer.append("|");
		zStringBuffer.append( getLagerteilSpezifikation() );
		zStringBuffer.append("|");
		zStringBuffer.append( getMenge().mengeString() );
		zStringBuffer.append("|");
		zStringBuffer.append( getZugangDate() );
		zStringBuffer.append("|");
		zStringBuffer.append( getAbgangDate() );
		zStringBuffer.append("|");
		return zStringBuffer.toString();
	}

	return super.tableName( vTableTitle );
}


public MsString getChargennummer()
{
	// Only the first storage place is consulted, so the batch of any other place is not reflected.
	return ((LagerPlatzUndMengeGenerated)getPlätzeUndMengen().first()).getLagerItem().getChargenNummer() ;
}


public MsMenge getMengeRetouniert()
{
	// Quantity minus the sum of returns; for example, 10 received and 3 returned gives 7.
	return MsMenge.sub( getMenge(), getSummeAbgangWgRetoure() ) ;

}


public ParameterHashtable getNewDataFor( String vFrameName, ParameterHashtable vParameter )
{
	MsSystem.println( "Lager - getNewDataFor: "+ vFrameName );
	if( vFrameName.equalsIgnoreCase("lagerzugangsdatenframe") )
	{
		return getNewDataForZugangsdaten( vParameter );
	}

	return super.getNewDataFor( vFrameName, vParameter );
}


public ParameterHashtable getNewDataForZugangsdaten( ParameterHashtable vParameter )
{
	// A smaller refresh of the receipt frame that only resends the returned count and the storage
	// places.
	ParameterHashtable zParamHash = new ParameterHashtable( 
		new String[] {
			"String", "retourniert",
			"NamedObjectId", "lagerplaetze",
			"NamedObjectIds", "alleLagerplaetze"
		} );

	zParamHash.putString("retourniert", getAnzahlAbgangWgRetoure().toString() );
	zParamHash.putNamedObjectIdsAndId("alleLagerplaetze","lagerplaetze", getPlätzeUndMengen().asTableIds() );
	return zParamHash;
}


public ObjectId getVorgangVonEinkauf()
{
	// Receipts from an order return their linked transaction; all others get a new empty ObjectId
	// rather than null.
	if( isBestellungBewegung() )
	{
		return getVorgang();
	}
	return new ObjectId();
}

}
