/*
 * Builds a DTA file from a leading A record, a list of C records and a closing E record, which the
 * constructor creates with this object as their parent. getString joins the three parts in that
 * order. getAsXmlElement writes the same order, adding a header line and empty separator entries
 * around the C records. toDigits turns an amount into a digit string with exactly two fraction
 * digits and no separator.
 */
package beltavia.geldverkehr.komponente;

import beltavia.system.MsAmount;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class DTA
	extends beltavia.geldverkehr.komponente.generated.DTAGenerated
{
	// -----------------------------------------------------------------------
	//	Konstruktoren
	// -----------------------------------------------------------------------

	public
	DTA()
	{
		_saetzeC = new DTASaetze( this );
		_vorsatzA = new DTA_A( this );
		_nachsatzE = new DTA_E( this );
	}

	public
	DTA(Bestand parent)
	{
		this();
		setParent( parent );
	}

	public
	DTA(MsObject parent)
	{
		this();
		setParent( parent );
	}

	// -----------------------------------------------------------------------
	//  Methoden
	// -----------------------------------------------------------------------

	public XmlElement
	getAsXmlElement()
	{
		XmlElement xml = new XmlElement( "DTA-Datei" );
		XmlElement datei = xml.appendXmlElement( "DTA-Datei", "DTA-Datei mit "
			+ getSaetzeC().size() + " Buchungen" );
		getVorsatzA().appendAsXmlTo( datei );
		// Empty entries act as blank separators in the XML listing.
		datei.addXmlElement( "", "" );
		datei.addXmlElement( "Header", DTA_C.getStringForXmlHeader() );
		getSaetzeC().appendAsXmlTo( datei );
		datei.addXmlElement( "", "" );
		getNachsatzE().appendAsXmlTo( datei );

		return xml;
	}

	public
	Bestand
	getBestand()
	{
		// The cast throws unless the parent is a Bestand, as the Bestand constructor sets it.
		return (Bestand) parent();
	}

	public
	String
	getString()
	{
		StringBuffer buf = new StringBuffer();
		buf.append( getVorsatzA().getString() );
		buf.append( getSaetzeC().getString() );
		buf.append( getNachsatzE().getString() );

		return buf.toString();
	}

	public
	String
	infoString()
	{
		return super.infoString();
	}

	public
	static void
	main(String[] args)
	{
		new DTA();

		System.out.println( "dta: " + toDigits( new MsAmount( "208,8" ) ) );
	}

	public static String
	toDigits(MsAmount betrag)
	{
		betrag.getBetrag().toString();
		String vk = "" + betrag.getBetrag().getVorKomma();
		String nk = "" + betrag.getBetrag().getNachKomma();
		// When the amount has two decimal digits and the fraction prints as one digit, a zero is
		// put in front, e.g. vk "12" and nk "5" give "1205".
		if( betrag.getBetrag().getDigits() == 2 && nk.length() == 1 )
			nk = "0" + nk;
		// Longer fractions are cut to two digits without rounding, e.g. "125" becomes "12".
		if( nk.length() > 2 )
			nk = nk.substring( 0, 2 );
		// Short fractions not handled above are padded at the end, e.g. vk "208" and nk "8" give
		// "20880".
		while (nk.length() < 2)
			nk += "0";

		return vk + nk;
	}
}
