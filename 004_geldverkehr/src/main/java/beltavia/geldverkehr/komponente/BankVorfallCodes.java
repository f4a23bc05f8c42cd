/*
 * Holds the bank transaction codes of a Geldverkehr and resolves a code string or a payment type
 * to an entry. Both lookups scan linearly and fall back to the entry stored under UNDEFINED in the
 * parent, so the parent must be a Geldverkehr.
 */
package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.BankVorfallCodesGenerated;
import beltavia.system.MsObject;

public class BankVorfallCodes extends BankVorfallCodesGenerated {
	public static final String UNDEFINED = "bankvorfallcode:15";

/**
 * BankVorfallCodes constructor comment.
 */
public BankVorfallCodes() {
    super();
}
/**
 * BankVorfallCodes constructor comment.
 */
public BankVorfallCodes(Integer id) {
    super(id);
}
/**
 * BankVorfallCodes constructor comment.
 */
public BankVorfallCodes(MsObject parent) {
    super(parent);
}
/**
 * getBankVorfallCodeWith method comment.
 */
public BankVorfallCode getBankVorfallCodeWith(String code) {
	BankVorfallCode bankVorfallCode = new BankVorfallCode();
	// The search runs over the parent Geldverkehr's code list, starts from the undefined entry and
	// stops at the first code equal to the given string.
	BankVorfallCode result          = getGeldverkehr().getBankVorfallCodes().getUndefined();

	for ( int i = 0; i < getGeldverkehr().getBankVorfallCodes().size(); i++ )
		if ( getGeldverkehr().getBankVorfallCodes().get(i).getCode().equals(code) ) {
			result = getGeldverkehr().getBankVorfallCodes().get(i);
			break;
		}

	// result can only be null here when getUndefined returned null and no code matched; then
	// getUndefined is asked once more.
	if ( result == null )
		return getGeldverkehr().getBankVorfallCodes().getUndefined();
	else
		return result;
}
/**
 * getDATAEinreichungLastschriftenCode.
 */
public BankVorfallCode getDATAEinreichungLastschriftenCode() {
	// These pick entries by list position, not by id.
	return this.get(10);
}
/**
 * getDATAEinreichungÜberweisungCode.
 */
public BankVorfallCode getDATAEinreichungÜberweisungCode() {
	return this.get(9);
}
/**
 * getGeldverkehr method comment.
 */
public Geldverkehr getGeldverkehr() {
	return (Geldverkehr)parent();
}
/**
 * getUndefined method comment.
 */
public BankVorfallCode getUndefined() {
	return (BankVorfallCode)((Geldverkehr)parent()).getTheObject(UNDEFINED);
}
public String infoString() {
    return super.infoString();
}
    /**
 * BankVorfallCodes Test
 */
public static void main(String args[]) {
	BankVorfallCodes bankVorfallCodes = new BankVorfallCodes();
	System.out.println("Dummy: " + bankVorfallCodes.toString());
}
public BankVorfallCode getCodeWith( ZahlungsArt zahlungsArt ) {
	BankVorfallCode code = getUndefined();

	for ( int i = 0; i < this.size(); i++ )
		if ( this.get(i).getZahlungsArt().equals(zahlungsArt) )
			return this.get(i);

    return code;
}
}
