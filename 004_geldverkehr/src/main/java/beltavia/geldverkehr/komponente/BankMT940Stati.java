/*
 * Builds a fixed list of five import statuses for MT940 files and hands them out by position. The
 * index constants address the entries in the order initStati adds them, so both must change
 * together. BankMT940Status keeps one shared instance made with the no-argument constructor and
 * exposes its entries through static getters.
 */
package beltavia.geldverkehr.komponente;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;

public class BankMT940Stati extends MsAbstractCollection {

	protected static final int KEIN_KONTO      = 0;
	protected static final int EINGELESEN      = 1;
	protected static final int NICHT_EINGELESEN= 2;
	protected static final int EVTL_EINGELESEN = 3;
	protected static final int KONTO_VORHANDEN = 4;
/**
 * BankMT940Stati constructor comment.
 */
public BankMT940Stati() {
    super();
    // Only this constructor fills the list; instances from the other constructors hold no statuses
    // until initStati runs, and the named getters index straight into that list.
    initStati();
}
/**
 * BankMT940Stati constructor comment.
 */
public BankMT940Stati(Integer id) {
    super(id);
}
/**
 * BankMT940Stati constructor comment.
 */
public BankMT940Stati(MsObject parent) {
    super(parent);
}
public BankMT940Stati(boolean unique) {
	super( unique );
}
/**
 * get method comment.
 */
public BankMT940Status get(int index) {
	return (BankMT940Status)elements.get(index);
}
/**
 * getEingelesen method comment.
 */
public BankMT940Status getEingelesen() {
	return this.get(EINGELESEN);
}
/**
 * getEvtlEingelesen method comment.
 */
public BankMT940Status getEvtlEingelesen() {
	return this.get(EVTL_EINGELESEN);
}
/**
 * getKeinKonto method comment.
 */
public BankMT940Status getKeinKonto() {
	return this.get(KEIN_KONTO);
}
public BankMT940Status getKontoVorhanden() {
	return this.get(KONTO_VORHANDEN);
}
/**
 * getNichtEingelesen method comment.
 */
public BankMT940Status getNichtEingelesen() {
	return this.get(NICHT_EINGELESEN);
}
/**
 * initStati method comment.
 */
public void initStati() {
    // The order here must match KEIN_KONTO through KONTO_VORHANDEN, 0 to 4.
    this.add( new BankMT940Status( this, "unbekanntes Konto!" ) );
    this.add( new BankMT940Status( this, "eingelesen" ) );
    this.add( new BankMT940Status( this, "nicht eingelesen" ) );
    this.add( new BankMT940Status( this, "evtl. eingelesen" ) );
    this.add( new BankMT940Status( this, "Konto vorhanden" ) );
}
void newMethod() {}
}
