package beltavia.geldverkehr.komponente;

import java.util.StringTokenizer;

import beltavia.geldverkehr.komponente.generated.BankMT940RowObjectGenerated;
import beltavia.geldverkehr.komponente.generated.GeldverkehrGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsDate;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;

public class BankMT940RowObject extends BankMT940RowObjectGenerated {
	protected boolean querySwift = true;
	protected String auszugNummer = null;
/**
 * BankMT940RowObject constructor comment.
 */
public BankMT940RowObject() {
    super();
}
/**
 * BankMT940RowObject constructor comment.
 */
public BankMT940RowObject(BankMT940File aParent, String aKey, String aValue) {
    super.parent( aParent );
    this.setKey( aKey );
    this.setValue( aValue );
}
/**
 * BankMT940RowObject constructor comment.
 */
public BankMT940RowObject(BankMT940RowObjects aParent, String zeile) {
    this( aParent );
    this.setKey( new MsString() );
    this.setValue( new MsString() );

	fillFrom( zeile );
}
/**
 * BankMT940RowObject constructor comment.
 */
public BankMT940RowObject(BankMT940RowObjects aParent, String aKey, String aValue) {
    super.parent( aParent );
    this.setKey( aKey );
    this.setValue( aValue );
}
public BankMT940RowObject(beltavia.system.MsObject parent) {
	super(parent);
}
public void addLine(String line) {
}
/**
 * fillFrom method comment.
 */
public void fillFrom( String line ) {
	// Splitting on ':' breaks a value that contains colons; the loop below joins fields 3 and up
	// back onto fields[2], e.g. ":86:a:b" gives key "86" and value "a:b".
	String[] fields = MsSystem.asSubstrings(':', line);

	// Lines with fewer than three fields leave key and value as empty strings.
	if ( fields.length < 3 )
		return;

	for (int i = 3; i < fields.length; i++)
		fields[2] += ( ":" + fields[i] );

	// A key of "NS" marks a non-Swift row: the first two characters of the value become the key
	// and the rest the value, e.g. ":NS:22abc" gives key "22" and value "abc".
	querySwift = !fields[1].equals("NS");

	if (querySwift) {
		this.setKey(fields[1]);
		this.setValue(fields[2]);
	}
	else {
		this.setKey(fields[2].substring(0, 2));
		this.setValue(fields[2].substring(2, fields[2].length()));
	}
}
/**
 * getAmount method comment.
 */
public MsAmount getAmount() {
	return new MsAmount( getBetrag(), getBankMT940File().getCurrency() );
}
/**
 * @return String
 */
public String getAuszugNummer() {
	return auszugNummer;
}
/**
 * getBankMT940File method comment.
 */
public BankMT940File getBankMT940File() {

	return (BankMT940File)this.parent();
}
/**
 * getBankVorfallCode method comment.
 */
public BankVorfallCode getBankVorfallCode() {
	GeldverkehrGenerated	geldverkehr = this.getBankMT940File().getBankKonto().getGeldverkehr();
	// The first three characters of the value are the lookup code; a value shorter than three
	// characters throws.
	String		code        = this.getValue().get().substring(0, 3);

	return geldverkehr.getBankVorfallCodes().getBankVorfallCodeWith( code );
}
/**
 * getBelegnummer method comment.
 */
public MsString getBelegnummer() {
	return this.getBankMT940File().getAuszugNummer();
}
/**
 * getBetrag method comment.
 * Satz 61: Betrag nach Datum steht ...
 */
public MsFixedDecimal getBetrag() {
    // The amount lies between the debit/credit mark and the first "N"; a trailing non-digit is
    // dropped before parsing.
    String value = this.getKey().substring( getSollHabenKennungPos()+1, getNKennungPos() );

	if ( !Character.isDigit(value.charAt(value.length()-1)) )
		value = value.substring( 0, value.length()-1 );

	return new MsFixedDecimal( value );
}
/**
 * getDate method comment.
 */
public MsDate getDate() {
	return this.getBankMT940File().getDate();
}
/**
 * getNKennungPos method comment.
 */
public int getNKennungPos() {
    return this.getKey().get().indexOf( "N" );
}
/**
 * geSollHabenKennung method comment.
 */
public String getSollHabenKennung() {
    // Only the first 12 characters are searched, and a "D" at index 0 does not count, so a key
    // shorter than 12 characters throws.
    if ( this.getKey().get().substring(0, 12).indexOf( "D" ) > 0 )
		return "D";
	else
		return "C";
}
/**
 * getSollHabenKennung method comment.
 */
public int getSollHabenKennungPos() {
    String value = this.getKey().get().substring(0, 12);

    int c = value.indexOf( "D" );
    int d = value.indexOf( "C" );

    // The later of "D" and "C" wins; if neither occurs, c stays -1 and the position check reads
    // index 0.
    c = Math.max( c, d );

    // folgt auf die Kennung ein Buchstabe, gehoert er noch zur Kennung
    if ( Character.getNumericValue(value.charAt(c+1)) > 9 )
		c++;

	return c;
}
/**
 * getSqlParent method comment.
 */
public MsObject getSqlParent() {
	return this.parent();
}
/**
 * getString method comment.
 */
public java.lang.String getString() {
	return this.getValue().get();
}
/**
 * getVerwendungszweck method comment.
 * Verwendungszweck aus den Feldern 20 - 29 und 60 - 69.
 */
public MsString getVerwendungszweck() {
 	StringBuffer verwendungszweck = new StringBuffer();
	String s=this.getValue().get();
	String v;

		// Verwendungszweck ist mit speziellem Zeichen getaggt
        String tag = s.substring(3, 4);
		StringTokenizer tokenizer = new StringTokenizer(s, tag);

		while ( tokenizer.hasMoreTokens() ) {
			v  = tokenizer.nextToken();

			// Feld 20 - 29 oder Feld 60 - 69
			if ( !v.startsWith("2") && !v.startsWith("6") )
				continue;

			v = v.substring( 2, v.length() );

			verwendungszweck.append( v + "\n");
		}

    return new MsString( verwendungszweck.toString() );
}
/**
 * Verwendungszweck aus dem ersten Feld, das mit dem angegebenen Praefix beginnt.
 */
public String getVerwendungszweck( String five ) {
	String s = this.getValue().get();

	// Verwendungszweck ist mit speziellem Zeichen getaggt
    String tag = s.substring(3, 4);
	StringTokenizer tokenizer = new StringTokenizer(s, tag);

	while ( tokenizer.hasMoreTokens() ) {
		s  = tokenizer.nextToken();
		if ( !s.startsWith(five) )
			continue;

		// Only the first subfield with the prefix counts; an empty string means none was found.
		return s.substring( 2, s.length() );
	}
	return "";
}
/**
 * get ZahlungsArt method comment.
 */
public ZahlungsArt getZahlungsArt() {
    GeldverkehrGenerated geldverkehr = this.getBankMT940File().getBankKonto().getGeldverkehr();

	String	dtacode = this.getValue().get().substring( 0, 3 );

	return geldverkehr.getGvCodes().getZahlungsArtFor( dtacode );
}
/**
 * infoString method comment.
 */
public String infoString() {
    return super.infoString();
}
/**
 * isBewegung method comment.
 */
public boolean isBewegung() {
	return this.getKey().get().equalsIgnoreCase( "61" );
}
/**
 * isDebit method comment.
 */
public boolean isDebit() {
	return getSollHabenKennung().equalsIgnoreCase( "D" );
}
/**
 * isKredit method comment.
 */
public boolean isKredit() {
	return getSollHabenKennung().equalsIgnoreCase( "C" );
}
public static void main(String[] args) {
	BankMT940RowObject bankMT940RowObject = new BankMT940RowObject();
System.out.println("Dummy: " + bankMT940RowObject.toString());
}
void newMethod() {}
/**
 * @param string
 */
public void setAuszugNummer(String string) {
	auszugNummer = string;
}
/**
 * toString method comment.
 */
public java.lang.String toString() {
    return "Key: " + this.getKey() + "  -   Value: " + this.getValue() + "\n";
}
}
