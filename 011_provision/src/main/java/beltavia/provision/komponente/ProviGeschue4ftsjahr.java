/*
 * Represents a business year of the commission component, linked to a teamwork Geschue4ftsjahr and
 * owning a ProvisionVorgue4nge container and a ProviNummernKreise container. Parent-taking
 * constructors register the year with the system database before building those children. Two of
 * them also seed an "Abrechnung" range with mark "V" and a "Gutschrift" range with mark "T".
 * Number creation, last-number lookups and totals such as open amount, open invoices and turnover
 * are delegated to these children.
 */
package beltavia.provision.komponente;

import beltavia.system.MsAmount;
import beltavia.system.MsBoolean;
import beltavia.system.MsFound;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.teamwork.komponente.Geschue4ftsjahr;
import beltavia.teamwork.komponente.Teamwork;

public class ProviGeschue4ftsjahr
	extends beltavia.provision.komponente.generated.ProviGeschue4ftsjahrGenerated  {

public ProviGeschue4ftsjahr() {
	super();
	_isGelöscht = new MsBoolean(false);
}

public ProviGeschue4ftsjahr( Integer index ) {
        // Creates only the number ranges; the Vorgänge container is left to initVorgänge.
        super( index );
	_nummernKreise = new ProviNummernKreise( this );
}

/**
 * Eigentliche Initialisierungsroutine zum Setzen der Objektspezifischen Parentbeziehungen
 */
public ProviGeschue4ftsjahr( beltavia.system.MsObject vaterObj) {
	this();
	this.setParent(vaterObj);
	MsSystem.getDatabase().addObject((MsObject)this);

	// The child containers are built only after this year has its parent and is registered with
	// the database.
	_vorgänge = new ProvisionVorgue4nge( this );

	_nummernKreise = new ProviNummernKreise( this );
	getNummernKreise().newItem("Abrechnung", "V");
	getNummernKreise().newItem("Gutschrift", "T");
}

public ProviNummer createNeueAbrechnungsNummer() {
	return this.getNummernKreise().getAbrechnungsNummernKreis().createNeueNummer();
}


public ProviNummer createNeueGutschriftsNummer() {
	return this.getNummernKreise().getGutschriftsNummernKreis().createNeueNummer();
}

public MsFound detectVorgang( String vorgang ) {
	return getNummernKreise().detectVorgang( vorgang );
}

public ProviAbrechnungen getAbrechnungen() {
	return getVorgänge().getAbrechnungen();
}

public MsInteger getAnzahlOffeneRechnungen() {
	return getAbrechnungen().getAnzahlOffeneRechnungen();
}

public ProviGutschriften getGutschriften() {
	return getVorgänge().getGutschriften();
}

/**
 * A name that detectVorgang does not find is reported through MsSystem.error and yields 0 instead
 * of a range's last number.
 */
public MsInteger getLastNumber( String vorgang ) {
	MsFound found = detectVorgang( vorgang );
	if ( !found.notNil() ) {
		MsSystem.error("TwGeschäftsjahr - getLastNumber: Vorgang not found: " + vorgang );
		return new MsInteger( 0 );
	}
	return ((ProviNummernKreis) found.result() ).getLetzteNummer();
}

/**
 * Passes the last number's text to the firm's formatString with width 5 and fill character "0" and
 * puts the range mark in front; an unknown name is reported and yields an empty string.
 */
public String getLastNumberAsString( String vorgang ) {
	MsFound found = detectVorgang( vorgang );
	if ( !found.notNil() ) {
		MsSystem.error("ProviGeschäftsjahr - getLastNumber: Vorgang not found: " + vorgang );
		return "";
	}
	
	ProviNummernKreis nummernKreis = (ProviNummernKreis) found.result();
	String kennzeichen = nummernKreis.getKennzeichen().get();

	return kennzeichen +
		   Provision.getProvision().getFirma().formatString( nummernKreis.getLetzteNummer().toString(), 5, "0");

}

public MsAmount getOffenerBetrag() {
	return getAbrechnungen().getOffenerBetrag();
}

public beltavia.system.MsObject getSqlParent() {
    return parent();
}

/**
 * Loads the linked year through the Teamwork component's own database before returning it, since
 * that object belongs to the other component.
 */
public Geschue4ftsjahr getTeamworkGeschäftsjahr() {
	((MsKomponentenObject) Teamwork.getTeamwork()).getDatabase().queryLoadObject(_teamworkGeschäftsjahr);
	return _teamworkGeschäftsjahr;
}

public MsAmount getUmsatzSumme() {
	return getAbrechnungen().getUmsatzSumme();
}

public String infoString() {
        return super.infoString();
}

/**
 * Replaces the number ranges with a new empty container; no default ranges are seeded here.
 */
public void initNummernKreise() {
	_nummernKreise = new ProviNummernKreise( this );
}
public void initVorgänge() {
        _vorgänge = new ProvisionVorgue4nge( this );
}

public static void main(String[] args) {
        ProviGeschue4ftsjahr dummyObject = 
        new ProviGeschue4ftsjahr();
        System.out.println("Dummy: " + dummyObject.toString());
}
void newMethod() {

}

/**
 * Builds a year under ProviStammdaten: the teamwork year is linked right after registration, then
 * both containers and the two default ranges are created.
 */
public ProviGeschue4ftsjahr( ProviStammdaten stammdaten, Geschue4ftsjahr gj  ) {
	this();
	this.setParent(stammdaten);
	MsSystem.getDatabase().addObject((MsObject)this);

	this.setTeamworkGeschäftsjahr(gj);

	_vorgänge = new ProvisionVorgue4nge( this );
	_nummernKreise = new ProviNummernKreise( this );

	getNummernKreise().newItem("Abrechnung", "V");
	getNummernKreise().newItem("Gutschrift", "T");
}

/**
 * Creates both containers but seeds no number ranges, unlike the ProviStammdaten and single-parent
 * constructors; the teamwork year is linked last.
 */
public ProviGeschue4ftsjahr(MsObject vaterObj, Geschue4ftsjahr gj  ) {
	this();
	this.setParent(vaterObj);
	MsSystem.getDatabase().addObject((MsObject)this);

	_vorgänge = new ProvisionVorgue4nge( this );
	_nummernKreise = new ProviNummernKreise( this );

	this.setTeamworkGeschäftsjahr(gj);
}

/**
 * Import variants pass the given import mark to the range's import numbering instead of its normal
 * next-number path.
 */
public ProviNummer createNeueAbrechnungsNummerForImport(String importKennzeichenDerDateiname) {
	return this.getNummernKreise().getAbrechnungsNummernKreis().createNeueNummerForImport(importKennzeichenDerDateiname);
}

public ProviNummer createNeueGutschriftsNummerForImport(String importKennzeichenDerDateiname) {
	return this.getNummernKreise().getGutschriftsNummernKreis().createNeueNummerForImport(importKennzeichenDerDateiname);
}

}
