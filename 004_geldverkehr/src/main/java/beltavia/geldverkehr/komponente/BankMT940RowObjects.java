/*
 * Holds the parsed rows of one MT940 file as an ordered list and offers key lookups over them.
 * Rows are matched by key, either exactly through getKey().equals or case-insensitively through
 * indexOfKey. createRowObjectsForAlleBanken cuts the list into groups that each start at a row
 * with key 20, and query2OrMoreBanken reports whether such a row exists at all.
 */
package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.BankMT940RowObjectsGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsCollection;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;

public class BankMT940RowObjects extends BankMT940RowObjectsGenerated {
/**
 * BankMT940RowObjects constructor comment.
 */
public BankMT940RowObjects() {
    super();
}
/**
 * BankMT940RowObjects constructor comment.
 */
public BankMT940RowObjects(Integer id) {
    super(id);
}
/**
 * BankMT940RowObjects constructor comment.
 */
public BankMT940RowObjects(MsObject owner) {
    super(owner);
}
/**
 * Teilt die Rows an jedem Feld 20 in eigene BankMT940RowObjects auf.
 */
public MsCollection createRowObjectsForAlleBanken() {
	// Each row with key 20 opens a new group owned by this list's parent, and every following row
	// goes into the group opened last, so row order alone decides group membership.
	MsCollection 	bankMT940s       = new MsCollection();
	MsAbstractCollection bankRowObjects   = null;

	for ( int i = 0; i < this.size(); i++ ) {
		if ( this.get(i).getKey().equals("20") ) {
			bankRowObjects = new BankMT940RowObjects( this.parent() );
			bankMT940s.add( bankRowObjects );
		}
		bankRowObjects.add( this.get(i) );
	}
	return bankMT940s;
}
/**
 * get method comment.
 */
public MsString get(String key) {
	// Only the first row whose key matches, ignoring case, is used; a miss is reported through
	// printError and gives null.
	int index = indexOfKey( key );
	if ( index < 0 ) {
		MsSystem.printError( "BankMT940RowObject::get(String)::not found:" + key );
		return null;
	}
	return this.get(index).getValue();
}
/**
 * getAll method: Es wird ein MsString geliefert, da es mehrere Werte geben kann.
 */
public MsString getAll(String key) {
	String  result = "";
	for ( int i = 0; i < this.size(); i++ )
		if ( this.get(i).getKey().equals(key) )
			result += ( this.get(i).getValue() + " + " );
	// Matching values are joined with " + ", and the last three characters drop the trailing
	// separator, so values A and B give "A + B". With no match the result is still the empty
	// literal and null is returned.
	if ( result != "" ) {
		String trimmed = result.substring( 0, result.length()-3 );
		return new MsString( trimmed );
	}
	else
		return null;
}
/**
 * indexOf method comment.
 */
public int indexOfKey(String searchKey) {
	for ( int i = 0; i < this.size(); i++ )
		if (  this.get(i).getKey().get().equalsIgnoreCase( searchKey ) )
				return i;
	return -1;
}
/**
 * infoString method comment.
 */
public String infoString() {
    return super.infoString();
}
    /**
 * BankMT940RowObjects Test
 */
public static void main(String args[]) {
	BankMT940RowObjects bankMT940RowObjects = new BankMT940RowObjects();
	System.out.println("Dummy: " + bankMT940RowObjects.toString());
}
/**
 * query2OrMoreBanken() => true, sobald mindestens ein Feld 20 vorhanden ist
 */
public boolean query2OrMoreBanken() {
	int	maxSaetze = 0;

	for ( int i = 0; i < this.size(); i++ )
		if ( this.get(i).getKey().equals("20") ) maxSaetze++;

	if ( maxSaetze >= 1 )
		return true;
	else
		return false;
}
public String toString() {
    StringBuffer result = new StringBuffer();

	for (int i = 0; i < this.size(); i++)
		result.append( this.get(i).toString() );

	return result.toString();
}
}
