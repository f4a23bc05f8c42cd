/*
 * Typed list of customer cash-discount entries. get casts each stored element to VerkKundenSkonto
 * and loads it through the sales database, first and last map to indexes 0 and size() - 1, and
 * getElementTyp reports "VerkKundenSkonto".
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.AbstractVerkaufsObjects;

public abstract class VerkKundenSkontiGenerated extends AbstractVerkaufsObjects {
//constructors
	public VerkKundenSkontiGenerated ( ) {
		}
	public VerkKundenSkontiGenerated ( Integer id ) {
		this();
		setId(id);
		}
	public VerkKundenSkontiGenerated ( MsObject parent_ ) {
		this();
		setParent(parent_);
		}
//operations from Object
	public String infoString ( ) {
		return super.infoString();
	}
//helper methods
	public beltavia.verkauf.komponente.VerkKundenSkonto get ( int idx ) {
		// The database load runs on every access, not only the first, so repeated get calls on one
		// index repeat the query.
		beltavia.verkauf.komponente.VerkKundenSkonto e = (beltavia.verkauf.komponente.VerkKundenSkonto) elements.get(idx);
		beltavia.verkauf.komponente.Verkauf.getVerkauf().getDatabase().queryLoadObject(e);
		return e;
		}
	public beltavia.verkauf.komponente.VerkKundenSkonto first ( ) {
		return get(0);
		}
	public beltavia.verkauf.komponente.VerkKundenSkonto last ( ) {
		// Here, with size() of 3, this reads index 2, and with size() of 0 it asks elements.get
		// for index -1.
		return get(size() - 1);
		}
//immutable elements
	public String getElementTyp ( ) { return "VerkKundenSkonto"; }
}
