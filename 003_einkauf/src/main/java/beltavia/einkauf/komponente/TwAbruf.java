/*
 * Abstract base for a call-off (Abruf) position. Subclasses supply the delivered and returned
 * quantities. Deletion only sets a flag, which is saved at once. importData sets the date and
 * quantity from XML and clears the flag.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.TwAbrufGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public abstract class TwAbruf extends TwAbrufGenerated
{
    public TwAbruf()
	{
		super();
		// Only the no-argument constructor sets up the delivery positions; the id and owner
		// constructors pass straight to the superclass.
		initLieferPositionen();
	}
	public TwAbruf( Integer intId )
	{
		super( intId );
	}
	public TwAbruf( MsObject owner )
	{
		super( owner );
	}
	public String infoString()
	{
		return super.infoString();
	}
	public abstract MsMenge getGeliefertMenge();
	public abstract MsMenge getRetourniertMenge();
	/**
     * diese Abruf-Position ist mit einem LagerErwarteterVorgang verknuepft.
     */
    public boolean hasLagerErwarteterVorgang()
	{
		// An id of 0 on the linked object means no link exists.
		if( getLagerErwarteterVorgang().getIdAsInt() != 0 )
			return true;
		else
			return false;
	}
	void newMethod()
	{
	}
	public void deleteItem()
	{
		setIsGelöscht( true );
		updateDatabase();
	}
	public void importData( ImportedData ebayItemData, XmlElement dataElement )
	{
		setDatum( dataElement.getDate( "datum" ) );
		setMenge( dataElement.getMenge( "menge" ) );
		// Import clears the deleted flag, so a record that was deleted counts as active again; the
		// ImportedData argument is not read.
		setIsGelöscht( false );
	}
}
