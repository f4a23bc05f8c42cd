/*
 * Holds money movements and selects, sums or searches them. Both filters cast every element to
 * GeldBewegung and keep only active ones (status true) that have no payments. The credit-card
 * variant also requires the given person account and no credit-card statement. Results are new
 * lists without a parent. getGesamtBetrag adds up the decimal value of each amount, and
 * queryAuszug looks for a document number.
 */
package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.AbstractBewegungGenerated;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsObject;
import beltavia.system.MsString;

public class Bewegungen
	extends beltavia.geldverkehr.komponente.generated.BewegungenGenerated
{
	// -----------------------------------------------------------------------
	//	Konstruktoren
	// -----------------------------------------------------------------------

	public
	Bewegungen()
	{

	}

	public
	Bewegungen(Integer id)
	{
		super( id );
	}

	public
	Bewegungen(MsObject parent)
	{
		super( parent );
	}

	// -----------------------------------------------------------------------
	//  Methoden
	// -----------------------------------------------------------------------

	public
	Bewegungen
	getBewegungenFürKreditkartenAbrechnung(AbstractPersonenKonto konto)
	{
		/**
		 * Liefert alle aktiven Bewegungen fuer dieses Personenkonto, die weder
		 * eine Kreditkartenabrechnung noch Zahlungen haben.
		 */

		GeldBewegung neu;
		Bewegungen bewegungen = new Bewegungen();

		for (int i = 0; i < Bewegungen.super.size(); i++)
		{
			// An element that is not a GeldBewegung makes this cast throw ClassCastException.
			neu = (GeldBewegung) Bewegungen.super.get( i );

			// The account is compared with ==, so only the very same object matches, not an equal
			// copy.
			if( ((AbstractBewegungGenerated) neu).getPersonenKonto() == konto
				&& ((AbstractBewegungGenerated) neu).getStatus().get()
				&& !neu.hasKreditkartenAbrechnung() && !neu.hasZahlungen() )
			{
				bewegungen.add( Bewegungen.super.get( i ) );
			}
		}

		return bewegungen;
	}

	public
	Bewegungen
	getBewegungenNichtZugeordnet()
	{
		GeldBewegung neu;
		Bewegungen bewegungen = new Bewegungen();

		for (int i = 0; i < Bewegungen.super.size(); i++)
		{
			neu = (GeldBewegung) Bewegungen.super.get( i );

			if( !neu.hasZahlungen() && ((AbstractBewegungGenerated) neu).getStatus().get() )
			{
				bewegungen.add( Bewegungen.super.get( i ) );
			}
		}

		return bewegungen;
	}

	public
	MsFixedDecimal
	getGesamtBetrag()
	{
		MsFixedDecimal summe = new MsFixedDecimal();
		for (int i = 0; i < size(); i++)
		{
			// Sums the decimal value inside each amount into an MsFixedDecimal; an empty list
			// yields new MsFixedDecimal().
			summe.add( get( i ).getBetrag().getBetrag() );
		}

		return summe;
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
		Bewegungen obj = new Bewegungen();
		System.out.println( "Dummy: " + obj.toString() );
	}

	public boolean
	queryAuszug(MsString belegNummer)
	{
		for (int i = 0; i < size(); i++)
		{
			// True at the first movement whose Belegnummer equals the argument; false when none or
			// the list is empty.
			if( get( i ).getBelegNummer().equals( belegNummer ) )
				return true;
		}

		return false;
	}
}
