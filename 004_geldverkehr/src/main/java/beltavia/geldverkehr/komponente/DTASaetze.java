/*
 * A list of DTA C records. getString joins each record's text in list order. The getSummeFeld
 * methods add up the amount, bank code and account number fields over all records and return the
 * total as decimal text, which is "0" for an empty list.
 */
package beltavia.geldverkehr.komponente;

import beltavia.system.MsInteger;
import beltavia.system.MsObject;

public class DTASaetze
	extends beltavia.geldverkehr.komponente.generated.DTASaetzeGenerated
{
	// -----------------------------------------------------------------------
	//	Konstruktoren
	// -----------------------------------------------------------------------

	public
	DTASaetze()
	{

	}

	public
	DTASaetze(MsObject parent)
	{
		this();
		setParent( parent );
	}

	// -----------------------------------------------------------------------
	//  Methoden
	// -----------------------------------------------------------------------

	public
	static void
	main(String[] args)
	{
		DTASaetze obj = new DTASaetze();
		System.out.println( "Dummy: " + obj.toString() );
	}

	public String
	infoString()
	{
		return super.infoString();
	}

	public
	String
	getString()
	{
		StringBuffer buf = new StringBuffer();
		for (int i = 0; i < size(); i++)
		{
			buf.append( get( i ).getString() );
		}
		return buf.toString();

	}

	public
	String
	getSummeFeld12_Euro()
	{
		long summe = 0;
		for (int i = 0; i < size(); i++)
		{
			// Each field is summed as a long, so large sums of amounts, bank codes or account numbers
			// do not overflow.
			summe += new MsInteger( get( i ).getEuroBetrag().getContent() ).get();
		}

		// Plain digits with no padding or sign formatting.
		return "" + summe;
	}

	public
	String
	getSummeFeld4_BLZ()
	{
		long summe = 0;
		for (int i = 0; i < size(); i++)
		{
			// Bank codes are parsed through MsInteger, the same way as the amount field.
			summe += new MsInteger( get( i ).getBlzEmpf().getContent() ).get();
		}

		return "" + summe;
	}

	public
	String
	getSummeFeld5_KntNr()
	{
		long summe = 0;
		for (int i = 0; i < size(); i++)
		{
			// Account numbers are trimmed and parsed with Long.parseLong, which throws
			// NumberFormatException on empty or non-digit content.
			summe += Long.parseLong( get( i ).getKontoNrEmpf().getContent().get().trim() );
		}

		return "" + summe;
	}
}
