/*
 * Holds a list of Bestand entries and answers questions about them. It can filter them by kind of
 * payment, by amount, or by whether a money movement is attached, and it can sum or search through
 * each entry's own query methods. Each filter puts the matching entries into a fresh Bestue4nde
 * rather than returning this one. setBackBestand undoes the link between a Bestand and its money
 * movement: it first takes each payment off its open item and only then clears the movement.
 */
package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.BestandGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class Bestue4nde
	extends beltavia.geldverkehr.komponente.generated.Bestue4ndeGenerated
{
	// -----------------------------------------------------------------------
	//	Konstruktoren
	// -----------------------------------------------------------------------

	public
	Bestue4nde()
	{

	}

	public
	Bestue4nde(Integer iId)
	{
		super( iId );
	}

	public
	Bestue4nde(MsObject obj)
	{
		super( obj );
	}

	// -----------------------------------------------------------------------
	//	Methoden
	// -----------------------------------------------------------------------

	public
	Bestue4nde
	getBestandAcontoZahlungen()
	{
		// The result is created with this list as its parent, unlike
		// getNichtZugeordneteBeständeNichtGelöscht, which builds one without a parent.
		Bestue4nde best = new Bestue4nde( this );
		for (int i = 0; i < size(); i++)
		{
			AbstractBestand bestand = get( i );
			if( bestand.isBestandAcontoZahlung() )
			{
				best.add( bestand );
			}
		}

		return best;
	}

	public
	Bestue4nde
	getBestandRückZahlungen()
	{
		Bestue4nde best = new Bestue4nde( this );
		for (int i = 0; i < size(); i++)
		{
			AbstractBestand bestand = get( i );
			if( bestand.isBestandRückzahlung() )
			{
				best.add( bestand );
			}
		}

		return best;
	}

	public
	Bestue4nde
	getBestandZahlungen()
	{
		Bestue4nde best = new Bestue4nde( this );
		for (int i = 0; i < size(); i++)
		{
			AbstractBestand bestand = get( i );
			if( bestand.isBestandZahlung() )
			{
				best.add( bestand );
			}
		}

		return best;
	}

	public
	Geschue4ftsVorfue4lle
	getGeschäftsVorfälle()
	{
		Geschue4ftsVorfue4lle ops = new Geschue4ftsVorfue4lle();
		for (int i = 0; i < size(); i++)
		{
			// Gathers the business events of every entry, in list order, into one collection.
			ops.addAll( get( i ).getGeschäftsVorfälle() );
		}
		return ops;
	}

	public
	Bestue4nde
	getMöglicheBestände(MsAmount betrag)
	{
		Bestue4nde bestände = new Bestue4nde( this );
		for (int i = 0; i < size(); i++)
		{
			BestandGenerated bestand = get( i );
			// A zero amount matches every entry, so passing new MsAmount(0) returns all of them;
			// any other amount keeps only entries whose Betrag equals it.
			if( bestand.getBetrag().equals( betrag ) || betrag.equals( new MsAmount(
				0 ) ) )
				bestände.add( bestand );
		}
		return bestände;
	}

	public
	Bestue4nde
	getNichtZugeordneteBeständeNichtGelöscht()
	{
		Bestue4nde bestände = new Bestue4nde();
		// The loop starts at index 1: Geldverkehr's list holds the default Bestand ("no Bestand")
		// at place 0, which getBeständeNichtZugeordnet skips as well.
		for (int i = 1; i < size(); i++)
		{
			if( !get( i ).getIsGelöscht().get() )
			{
				// Only entries that have no money movement are kept. The
				// result has no parent.
				if( get( i ).getGeldBewegung() == null )
					bestände.add( get( i ) );
			}
		}

		return bestände;
	}

	public boolean
	hasAbstractBewegung(AbstractBewegung himmel)
	{
		for (int i = 0; i < size(); i++)
		{
			// Stops at the first entry that reports the movement; an empty list gives false.
			if( get( i ).hasAbstractBewegung( himmel ) )
			{
				return true;
			}
		}

		return false;
	}

	public boolean
	hasBestand(Bestand bestand)
	{
		for (int i = 0; i < size(); i++)
		{
			// Compares with equals on the entries themselves rather than asking each entry, as the
			// other has-methods do.
			if( get( i ).equals( bestand ) )
				return true;
		}

		return false;
	}

	public boolean
	hasGeschäftsvorfall(AbstractGeschue4ftsVorfall vorfall)
	{
		for (int i = 0; i < size(); i++)
		{
			if( get( i ).hasGeschäftsvorfall( vorfall ) )
			{
				return true;
			}
		}

		return false;
	}

	public String
	infoString()
	{
		return super.infoString();
	}

	public
	static void
	main(String[] args)
	{
		new Bestue4nde();
	}

	public void
	setBackBestand(Bestand nextBestand)
	{
		try
		{
			// Walks the payments from last to first, so the indices still to visit stay valid if
			// removing a payment also shrinks this list; the casts require each event to be an
			// OffenerPosten and each payment a Zahlung.
			for (int i = nextBestand.getGeldBewegung().getZahlungen().size() - 1; i >= 0; i--)
			{
				((OffenerPosten) nextBestand.getGeldBewegung().getZahlungen().get( i ).getGeschäftsVorfall()).removeZahlung(
					(Zahlung) nextBestand.getGeldBewegung().getZahlungen().get( i ) );
			}

			// The movement is cleared only after every payment was removed; if any step throws,
			// this line is skipped and the Bestand keeps its movement.
			nextBestand.setGeldBewegung( null );
		}
		catch (Exception e)
		{
			// Any exception, including a Bestand without a movement, is logged here and not passed
			// on to the caller.
			MsSystem.printStackTrace( e, "setBackBestand" );
		}
	}

	public MsAmount
	getBestandsAmount(AbstractGeschue4ftsVorfall vorfall)
	{

		MsAmount summe = new MsAmount();

		for (int i = 0; i < size(); i++)
		{
			// Adds each entry's amount for the given event into a fresh MsAmount, so an empty list
			// yields new MsAmount().
			summe.add( get( i ).getBestandsAmount( vorfall ) );
		}

		return summe;
	}
}
