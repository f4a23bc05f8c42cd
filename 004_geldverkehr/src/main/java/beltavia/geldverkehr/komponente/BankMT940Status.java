package beltavia.geldverkehr.komponente;

import beltavia.system.MsObject;

public class BankMT940Status extends MsObject {
	/**
	 * One shared list for the whole class, built when the class loads; setStati swaps it for every
	 * caller.
	 */
	protected static beltavia.geldverkehr.komponente.BankMT940Stati stati = new beltavia.geldverkehr.komponente.BankMT940Stati();
	protected String name;
/**
 * BankMT940Status constructor comment.
 */
public BankMT940Status() {
    super();
}
/**
 * BankMT940Status constructor comment.
 */
public BankMT940Status(int id) {
    super(id);
}
/**
 * BankMT940Status constructor comment.
 */
public BankMT940Status(Integer id) {
    super(id);
}
/**
 * BankMT940Status constructor comment.
 */
public BankMT940Status(MsObject parent) {
    super(parent);
}
/**
 * BankMT940Status constructor comment.
 */
public BankMT940Status(MsObject parent, String aName) {
    this(parent);

	setName(aName);
}
public BankMT940Status(boolean unique) {
	super( unique );
}
/**
 * getEingelesen method comment.
 */
public static BankMT940Status getEingelesen() {
	return stati.getEingelesen();
}
/**
 * getEvtlEingelesen method comment.
 */
public static BankMT940Status getEvtlEingelesen() {
	return stati.getEvtlEingelesen();
}
/**
 * getKeinKonto method comment.
 */
public static BankMT940Status getKeinKonto() {
	return stati.getKeinKonto();
}
/**
 * getKontoVorhanden method comment.
 */
public static BankMT940Status getKontoVorhanden() {
	return stati.getKontoVorhanden();
}
/**
 * getName method comment.
 */
public String getName() {
	return name;
}
/**
 * getNichtEingelesen method comment.
 */
public static BankMT940Status getNichtEingelesen() {
	return stati.getNichtEingelesen();
}
/**
 * getStati method comment.
 */
public beltavia.geldverkehr.komponente.BankMT940Stati getStati() {
	return stati;
}
/**
 * setName method comment.
 */
public void setName(String name) {
	this.name = name;
}
/**
 * setStati method comment.
 */
public void setStati(beltavia.geldverkehr.komponente.BankMT940Stati stati) {
	// The instance setter replaces the static list, which affects all statuses.
	BankMT940Status.stati = stati;
}
}
