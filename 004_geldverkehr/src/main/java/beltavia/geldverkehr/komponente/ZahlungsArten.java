/*
 * Holds the payment types and finds each kind by a fixed numeric object id. Each named getter
 * passes its id to getID, which scans the list and falls back to getUndefined. Filter methods copy
 * matching entries into a new ZahlungsArten and leave this one unchanged. The import search
 * methods turn an order kind and a short code into an incoming or outgoing type.
 * getZahlungsArten(), getAnzahlungsArten's last fallback and the undefined filters use the shared
 * list from Geldverkehr.getInstance() rather than this one.
 */
package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.GeldverkehrGenerated;
import beltavia.geldverkehr.komponente.generated.ZahlungsArtGenerated;
import beltavia.geldverkehr.komponente.generated.ZahlungsArtenGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class ZahlungsArten extends ZahlungsArtenGenerated
{
	/**
	 * Object ids of the payment types that have named constants; the other getters pass ids 1 to
	 * 11 directly.
	 */
	protected static final int ÜBERWEISUNG_AUSGANG = 12;
	protected static final int ÜBERWEISUNG_EINGANG = 13;
	protected static final int UNDEFINED = 14;
	protected static final int VERRECHNUNG = 15;
	
/**
 * Constructor ZahlungsArten
 */
public ZahlungsArten() 
{
}

/**
 * Constructor ZahlungsArten
 */
public ZahlungsArten(Integer initialCap) 
{
	super (initialCap);
}

/**
 * Constructor ZahlungsArten
 */
public ZahlungsArten(MsObject owner) 
{
	super (owner);
}

/**
 * Debitor is checked before Kreditor, so an account with both flags gets the four incoming types.
 * Each of the four is looked up in this collection. Any one that is missing becomes the undefined
 * entry. An account that is neither gets the whole shared list, not this collection.
 */
public ZahlungsArten getAnzahlungsArten(AbstractPersonenKonto accountingAccount) {
	
	if (accountingAccount.isDebitor()) { // Debitor
		
		ZahlungsArten anzahlungsArten = new ZahlungsArten();
		anzahlungsArten.add(getÜberweisungEingang());
		anzahlungsArten.add(getScheckEingang());
		anzahlungsArten.add(getBarEingang());
		anzahlungsArten.add(getLastschriftEingang());
	    return anzahlungsArten;
	    
	} else if (accountingAccount.isKreditor()) { // Kreditor

		ZahlungsArten anzahlungsArten = new ZahlungsArten();
		anzahlungsArten.add(getÜberweisungAusgang());
		anzahlungsArten.add(getScheckAusgang());
		anzahlungsArten.add(getBarAusgang());
		anzahlungsArten.add(getLastschriftAusgang());
	    return anzahlungsArten;
	}
	
	return ((GeldverkehrGenerated)Geldverkehr.getInstance()).getZahlungsArten();
}

public ZahlungsArt getBarAusgang() 
{
    return getID(1);
}

public ZahlungsArt getBarEingang() 
{
	return getID(2);
}

public ZahlungsArt getBestandAusgang() {
    return getID(3);
}

public ZahlungsArt getBestandEingang() {
    return getID(4);
}

public ZahlungsArt getDauerauftragAusgang() 
{
    return getID(5);
}

public ZahlungsArt getDauerauftragEingang() 
{
	return getID(6);
}

/**
 * Compares each element's object id as an int and returns the first match, so duplicate ids
 * resolve to the earlier entry. For example, getScheckEingang passes 11.
 */
public ZahlungsArt getID(int id) {
	for (int i=0; i < size(); i++ ) {
		if (((ZahlungsArtenGenerated)this).get(i).getObjectId().getIdAsInt() == id)
			return ((ZahlungsArtenGenerated)this).get(i);
	}
	// Falling back to getUndefined means a missing id silently returns the id 14 entry or the last
	// element, so callers cannot tell a miss from a match.
	return getUndefined();
}

public ZahlungsArt getKreditkarteAusgang() 
{
	return getID(7);
}

public ZahlungsArt getLastschriftAusgang() 
{
    return getID(8);
}

public ZahlungsArt getLastschriftEingang() 
{
    return getID(9);
}

public ZahlungsArt getScheckAusgang() 
{
    return getID(10);
}

public ZahlungsArt getScheckEingang() 
{
	return getID(11);
}

public ZahlungsArt getÜberweisungAusgang() 
{
	return getID(ÜBERWEISUNG_AUSGANG);
}

public ZahlungsArt getÜberweisungEingang() 
{
    return getID(ÜBERWEISUNG_EINGANG);
}

/**
 * Liefert die Zahlungsart mit der Id 14, sonst die letzte der Liste.
 */
public ZahlungsArt getUndefined() {
	for (int i=0; i < size(); i++ ) {
		if (((ZahlungsArtenGenerated)this).get(i).getObjectId().getIdAsInt() == UNDEFINED)
			return ((ZahlungsArtenGenerated)this).get(i);
	}
	// Only reached when no entry has id 14; on an empty collection the result depends on what
	// last() returns for no elements.
	return last();
}

public ZahlungsArt getVerrechnung() {
    return getID(VERRECHNUNG);
}

public ZahlungsArten getZahlungsArten() {
	return ((GeldverkehrGenerated)Geldverkehr.getInstance()).getZahlungsArten();
}

/**
 * Matching ignores case. "bank" keeps the entries whose isForBank flag is true, and "kasse" keeps
 * those where it is false. Any other string returns this same collection rather than a copy. A
 * null art throws NullPointerException.
 */
public ZahlungsArten getZahlungsArten(String art) {
	
	if (art.equalsIgnoreCase("bank")) {

		ZahlungsArten neueZahlungsarten = new ZahlungsArten();
		for (int i=0; i<size(); i++) {
			if (((ZahlungsArtGenerated)((ZahlungsArtenGenerated)this).get(i)).getIsForBank().get())
				neueZahlungsarten.add(((ZahlungsArtenGenerated)this).get(i));
		}
		return neueZahlungsarten;
	}
	
	else if (art.equalsIgnoreCase("kasse")) {

		ZahlungsArten neueZahlungsarten = new ZahlungsArten();
		for (int i=0; i<size(); i++) {
			if ( ! ((ZahlungsArtGenerated)((ZahlungsArtenGenerated)this).get(i)).getIsForBank().get())
				neueZahlungsarten.add(((ZahlungsArtenGenerated)this).get(i));
		}
		return neueZahlungsarten;
	}
	
	return this;
}

public ZahlungsArten getZahlungsArtenOhneUndefined() {
	
	// The undefined entry comes from the shared list, not from this one, so it is removed here
	// only if equals matches that shared object.
	ZahlungsArt UNDEFINED = ((GeldverkehrGenerated)Geldverkehr.getInstance()).getZahlungsArten().getUndefined();
	ZahlungsArten neueZahlungsarten = new ZahlungsArten();
	for (int i=0; i<size(); i++) {
		if (! ((MsObject)((ZahlungsArtenGenerated)this).get(i)).equals(UNDEFINED)) {
			neueZahlungsarten.add(((ZahlungsArtenGenerated)this).get(i));
		}
	}
	return neueZahlungsarten;
}

public String infoString() {
	
	return super.infoString();
}

/**
 * Prints an empty collection through its MsObject reference.
 */
public static void main(String[] args) {
	ZahlungsArten owner = new ZahlungsArten();
	MsObject dummy;
	dummy = owner;
	System.out.println("Dummy: "+dummy.toString());
}

/**
 * Order kinds are compared case-sensitively. rechnung, eingangsgutschrift and provisionsgutschrift
 * give incoming types. rechnungsgutschrift, eingangsrechnung and abrechnung give outgoing ones. An
 * unknown kind also gives incoming.
 */
public ZahlungsArt searchForImport(String zahlungsArt, String auftragsArt) {
	
	if (auftragsArt.equals("rechnung")) {
		//vom Kunden
		return searchForImportEingang(zahlungsArt);
		
	} else if (auftragsArt.equals("rechnungsgutschrift")) {
		//an den Kunden
		return searchForImportAusgang(zahlungsArt);
		
	} else if (auftragsArt.equals("eingangsrechnung")) {
		//vom Lieferanten
		return searchForImportAusgang(zahlungsArt);
		
	} else if (auftragsArt.equals("eingangsgutschrift")) {
		//vom Lieferanten
		return searchForImportEingang(zahlungsArt);
		
	} else if (auftragsArt.equals("abrechnung")) {
		return searchForImportAusgang(zahlungsArt);
		
	} else if (auftragsArt.equals("provisionsgutschrift")) {
		return searchForImportEingang(zahlungsArt);
	}
	return searchForImportEingang(zahlungsArt);
}

public ZahlungsArt searchForImport(String zahlungsArt, boolean eingang) {

	if (eingang) {	
		return searchForImportEingang(zahlungsArt);
	}
	
	return searchForImportAusgang(zahlungsArt);
}
	
public ZahlungsArt searchForImportAusgang(String zahlungsArt) {

	// The codes ignore case, so "s" gives the outgoing cheque type. Any other code gives the
	// undefined entry.
	if (zahlungsArt.equalsIgnoreCase("ÜW")) {
		return getÜberweisungAusgang();
	}
	else if (zahlungsArt.equalsIgnoreCase("S")) {
		return getScheckAusgang();
	}
	return getUndefined();
}

public ZahlungsArt searchForImportEingang(String zahlungsArt) {

	if (zahlungsArt.equalsIgnoreCase("ÜW")) {
		return getÜberweisungEingang();
	}
	else if (zahlungsArt.equalsIgnoreCase("S")) {
		return getScheckEingang();
	}
	return getUndefined();
}

/**
 * Matches on the value of getString, ignoring case. Unlike getID, a miss logs an error and returns
 * null, so callers must check the result.
 */
public ZahlungsArt searchZahlungsArt(String name) {

	for (int i=0; i<size(); i++) {
		if (((ZahlungsArtGenerated)((ZahlungsArtenGenerated)this).get(i)).getString().get().equalsIgnoreCase(name))
			return ((ZahlungsArtenGenerated)this).get(i);
	}
	MsSystem.printError("ZahlungsArten::getZahlungsArt(name):"+
	                                      "keine Zahlungart gefunden: "+name);
	return null;
}

/**
 * True keeps the Bestand in and out types and false removes them. Both branches drop the undefined
 * entry.
 */
public ZahlungsArten getZahlungsArtenOhneUndefined(boolean mitBestand) {

	if (mitBestand) {
		return getZahlungsArtenOhneUndefined();
	}
	else {
		return getZahlungsArtenOhneUndefinedUndOhneBestand();
	}
}

/**
 * Keeps an entry only if all three tests pass: it is not the shared undefined object, not an
 * outgoing Bestand type and not an incoming one.
 */
public ZahlungsArten getZahlungsArtenOhneUndefinedUndOhneBestand() {

	ZahlungsArt UNDEFINED = ((GeldverkehrGenerated)Geldverkehr.getInstance()).getZahlungsArten().getUndefined();
	ZahlungsArten neueZahlungsarten = new ZahlungsArten();
	for (int i=0; i<size(); i++) {
		ZahlungsArt standardZahlungsArt = ((ZahlungsArtenGenerated)this).get(i);
		if (! ((MsObject)standardZahlungsArt).equals(UNDEFINED)
		&& !  standardZahlungsArt.isBestandAusgang()
		&& !  standardZahlungsArt.isBestandEingang()) {

			neueZahlungsarten.add(((ZahlungsArtenGenerated)this).get(i));
		}
	}
	return neueZahlungsarten;
}

}
