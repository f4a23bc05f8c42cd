/*
 * Models one step of a commission scale: an amount limit paired with a percentage, owned by a
 * parent that getParentEmpfänger treats as a ProviEmpfue4nger. Constructors that take a parent set
 * it, register the step with the system database and optionally fill it from explicit values or
 * from XML. Page-data methods exchange the "grenzbetrag"/"provisionssatz" pair with two windows.
 * Storing writes the values, persists the step and flags the parent recipient's scale as changed.
 * compareTo orders steps by their amount limit.
 */
package beltavia.provision.komponente;

import beltavia.system.MsAmount;
import beltavia.system.MsBoolean;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsObject;
import beltavia.system.MsProzent;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public class ProviBetragProzent
	extends beltavia.provision.komponente.generated.ProviBetragProzentGenerated {

/**
 * Starts with an empty amount, an empty percentage and a not-deleted flag, so getters return
 * objects before any value is set; the Integer constructor leaves these fields to the superclass.
 */
public ProviBetragProzent() {
    	super();
	_betrag = new MsAmount();
	_prozent = new MsProzent();
	_isGelöscht = new MsBoolean(false);
}

public ProviBetragProzent( Integer index ) {
        super( index );
}
/**
 * Sets the parent first and only then registers with the system database; the other parent-taking
 * constructors keep the same order before filling in values.
 */
public ProviBetragProzent(MsObject obj ) {
	this();
	this.setParent(obj);
	MsSystem.getDatabase().addObject((MsObject)this);
}

public ProviBetragProzent(MsObject obj, MsAmount bis, MsFixedDecimal prozent) {
	this();
	this.setParent(obj);
	MsSystem.getDatabase().addObject((MsObject)this);
	this.setBetrag(bis);
	this.setProzent(prozent);
}

/**
 * The limit comes from the "bisZu" element and the rate from "provisionsSatz", read through the
 * XML element's typed query methods.
 */
public ProviBetragProzent(MsObject obj, XmlElement xml) {
	this();
	this.setParent(obj);
	MsSystem.getDatabase().addObject((MsObject)this);
	this.setBetrag(xml.queryGetAmount("bisZu"));
	this.setProzent(xml.queryGetFixedDecimal("provisionsSatz"));
}

/**
 * Any object that is not a ProviBetragProzent sorts as smaller than this step (result 1); two
 * steps compare by limit, so a step with limit 1000 sorts before one with 5000.
 */
public int compareTo( MsObject second ) {
	if ( !(second instanceof ProviBetragProzent) )
		return 1;
	ProviBetragProzent secondBetragProzent = (ProviBetragProzent) second;
        return getBetrag().compareTo(secondBetragProzent.getBetrag());
}

/**
 * The copy receives the limit and rate but no parent, and it is not registered with the database.
 */
public ProviBetragProzent copy() {
	ProviBetragProzent copy = new ProviBetragProzent();
	copy.setBetrag(getBetrag());
	copy.setProzent(getProzent());
	return copy;
}

/**
 * The cast throws ClassCastException when the loaded parent is not a ProviEmpfue4nger.
 */
public ProviEmpfue4nger getParentEmpfänger() {
	// damit Parent immer gesetzt ist:
	MsSystem.getDatabase().queryLoadObject(parent());
	return (ProviEmpfue4nger) parent();
}

public beltavia.system.MsObject getSqlParent() {
	return parent();
}

/**
 * Window names are matched ignoring case; an unknown window gets an empty table.
 */
public ParameterHashtable getThePageDataFor(String windowName) {
	if ( windowName.equalsIgnoreCase("ProvisionsstaffelFrame") )
	 	return getThePageDataForProvisionsstaffel();
	if ( windowName.equalsIgnoreCase("ProvisionNeuerEmpfaengerFrame") )
	 	return getThePageDataForProvisionNeuerEmpfaenger();
	return new ParameterHashtable();
}

/**
 * For the new-recipient window the fields start blank instead of showing this step's current
 * values.
 */
public ParameterHashtable getThePageDataForProvisionNeuerEmpfaenger() {
	ParameterHashtable attributes = new ParameterHashtable(
		new String [] {
			"Amount", "grenzbetrag",
			"FixedDecimal", "provisionssatz"});

	attributes.putAmount( "grenzbetrag", new MsAmount());
	attributes.putFixedDecimal( "provisionssatz", new MsFixedDecimal());
	return attributes;
}

public ParameterHashtable getThePageDataForProvisionsstaffel() {
	ParameterHashtable attributes = new ParameterHashtable(
		new String [] {
			"Amount", "grenzbetrag",
			"FixedDecimal", "provisionssatz"});

	attributes.putAmount( "grenzbetrag", getBetrag());
	attributes.putFixedDecimal( "provisionssatz", getProzent());
	return attributes;
}

public String infoString() {
        return super.infoString();
}

public static void main(String[] args) {
        ProviBetragProzent dummyObject = 
        new ProviBetragProzent();
        System.out.println("Dummy: " + dummyObject.toString());
}
void newMethod() {

}

/**
 * Both known windows are stored through the same scale path; an unknown window stores nothing and
 * gets only the standard answer.
 */
public ParameterHashtable storeThePageDataFor(
		String windowName,
		ParameterHashtable attributesToSet) {

        if ( windowName.equalsIgnoreCase("ProvisionsstaffelFrame") )
                return storeThePageDataForStaffel(attributesToSet);
        if ( windowName.equalsIgnoreCase("ProvisionNeuerEmpfaengerFrame") )
                return storeThePageDataForStaffel(attributesToSet);
        return createAnswerForStoreThePageDataFor();
}
/**
 * Values are set first, then persisted with updateDatabase, and only then is the parent recipient
 * flagged through setQueryChangedStaffel; the rate is wrapped into a new MsProzent built from the
 * submitted fixed decimal.
 */
public void storeThePageDataForProvisionsstaffel(ParameterHashtable attributesToSet) {
	setBetrag(attributesToSet.getAmount("grenzbetrag"));
	getBetrag().getBetrag().trim();
	setProzent(new MsProzent(attributesToSet.getFixedDecimal("provisionssatz")));
	updateDatabase();
	getParentEmpfänger().setQueryChangedStaffel(true);
}

public ParameterHashtable storeThePageDataForStaffel(ParameterHashtable attributesToSet) {
        storeThePageDataForProvisionsstaffel(attributesToSet);
	return createAnswerForStoreThePageDataFor();
}

/**
 * Joins the string forms of limit and rate with "|", giving for example "limit|rate".
 */
public String tableName() {
    return getBetrag().toString() + "|" + getProzent().toString();
}

}
