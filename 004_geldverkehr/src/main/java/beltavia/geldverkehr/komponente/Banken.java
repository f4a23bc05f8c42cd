/*
 * Holds the banks of the Geldverkehr and finds a bank by its BLZ. getBank and getBankForImport
 * both ask the database object registered as "Bank" in the global Geldverkehr, while getBankBinär
 * searches this list in memory, skipping entries whose BLZ equals "00000000".
 */
package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.database.SqlBank;
import beltavia.geldverkehr.komponente.generated.BankGenerated;
import beltavia.geldverkehr.komponente.generated.BankenGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class Banken extends BankenGenerated {
/**
 * Banken constructor comment.
 */
public Banken() {
    super();
}
/**
 * Banken constructor comment.
 */
public Banken(Integer id) {
    super(id);
}
/**
 * Banken constructor comment.
 */
public Banken(MsObject owner) {
    super(owner);
}
/**
 * infoString method comment.
 */
public String infoString() {
	return super.infoString();
}
    /**
 * Banken Test
 */
public static void main(String args[]) {
	Banken banken = new Banken();
	System.out.println("Dummy: " + banken.toString());
}
public int binsearch(int u, int[] a) {
    int l, m, h;
    l = 0;
    h = a.length-1;
    // Binary search over an ascending array: with a = {1, 3, 5} and u = 5, m = 1 moves l to 2,
    // then m = 2 matches and 2 is returned; no match gives -1.
    while (h >= l) {
        m = (l+h)/2;
        if (u == a[m]) return m;
        else if (u < a[m])  h = m-1;
        else  l = m+1;
    }
    return -1;
}
/**
 * getBank method comment.
 */
public Bank getBank(String aBlz) {
	return ((SqlBank)((MsKomponentenObject)Geldverkehr.getGeldverkehr()).getDatabase().search( "Bank" )).getBank( aBlz );
}
/**
 * getBank method comment.
 */
public Bank getBankBinär( String aBlz ) {
	// ohne BLZ wird die Default-Bank geliefert
	if ( aBlz.trim().equals("") )
		return getDefaultBank();

	Banken	banken = getExistierendeBanken();

	// The filtered list must be ascending by numeric BLZ, since each step compares BLZ values as
	// ints; a non-numeric aBlz makes Integer.parseInt throw NumberFormatException, and an entry
	// with an empty BLZ sends the search to the lower half.
	int min = 0;
	int max = banken.size()-1 ;

	while (max >= min) {
		MsSystem.println( "getBankBin\u00e4r re: " + max );
		int	m        = (min + max)/2;

		String s = ((BankGenerated)banken.get(m)).getBlz().get();

		if (s.equals(aBlz) )
			return banken.get(m);
		else
		if ( !s.equals("") && Integer.parseInt( aBlz ) >= Integer.parseInt( s ) )
			min = m + 1;
		else
			max = m - 1;
	}

	return null;
}
/**
 * getDefaultBank method comment.
 */
public Bank getDefaultBank() {
	return this.first();
}
/**
 * getExistierendeBanken method comment.
 */
public Banken getExistierendeBanken() {
	Banken	banken = new Banken();

	for (int i = 0; i < this.size(); i++)
		if ( !this.get(i).getBlz().equals( "00000000" ) )
			banken.add( this.get(i) );

	return banken;
}
/**
 * getBankForImport method comment.
 */
public Bank getBankForImport(String aBlz) {
	return ((SqlBank)((MsKomponentenObject)Geldverkehr.getGeldverkehr()).getDatabase().search( "Bank" )).getBank( aBlz );
}
}
