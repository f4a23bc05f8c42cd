/*
 * A movement type whose kind is decided by comparing it with the designated types in the shared
 * list of the Geldverkehr instance. Each is-method fetches one type from BewegungsTypen and tests
 * it with equals. The parent constructor also registers the new object with the Geldverkehr
 * database, so it needs that instance to exist.
 */
package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.GeldverkehrGenerated;
import beltavia.system.MsObject;

public class BewegungsTyp
	extends beltavia.geldverkehr.komponente.generated.BewegungsTypGenerated
{
	// -----------------------------------------------------------------------
	//	Konstruktoren
	// -----------------------------------------------------------------------

	public
	BewegungsTyp()
	{

	}

	public
	BewegungsTyp(Integer id)
	{
		this();
		setId( id );
	}

	public
	BewegungsTyp(MsObject parent)
	{
		this();
		setParent( parent );
		// Only this constructor registers with the database; the id constructor just sets the id.
		Geldverkehr.getGeldverkehr().getDatabase().addObject( this );
	}

	// -----------------------------------------------------------------------
	//  Methoden
	// -----------------------------------------------------------------------

	public
	static void
	main(String[] args)
	{
		BewegungsTyp obj = new BewegungsTyp();
		System.out.println( "Dummy: " + obj.toString() );
	}

	public
	MsObject
	getSqlParent()
	{
		return parent();
	}

	public String
	infoString()
	{
		// Shows the type's name instead of the inherited info text.
		return getName().get();
	}

	public boolean
	isRückzahlung()
	{
		// If no type with id 4 exists, getRückzahlung returns the undefined type, so that type
		// would then count as a repayment.
		return (equals( ((GeldverkehrGenerated) Geldverkehr.getInstance()).getBewegungsTypen().getRückzahlung() ));
	}

	public boolean
	isZahlungfürOffenenPosten()
	{
		return (equals( ((GeldverkehrGenerated) Geldverkehr.getInstance()).getBewegungsTypen().getZahlungfürOffenenPosten() ));
	}

	public boolean
	isAcontozahlung()
	{
		return (equals( ((GeldverkehrGenerated) Geldverkehr.getInstance()).getBewegungsTypen().getAcontozahlung() ));
	}

}
