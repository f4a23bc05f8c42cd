package beltavia.lager.komponente;

import beltavia.system.MsObject;

public class LagerStati extends beltavia.lager.komponente.generated.LagerStatiGenerated {
	/**
	 * The places of the three statuses in the list, as LagerErststart creates them.
	 */
	protected final static int LIEFERBAR=0; 
	protected final static int NICHT_MEHR_LIEFERBAR=1; 
	protected final static int LÖSCHEN=2; 
/**
 * LagerStati constructor comment.
 */
public LagerStati() {
	super();
}
/**
 * LagerStati constructor comment.
 * @param id java.lang.Integer
 */
public LagerStati(Integer id) {
	super(id);
}
/**
 * LagerStati constructor comment.
 * @param parent beltavia.system.MsObject
 */
public LagerStati(beltavia.system.MsObject parent) {
	super(parent);
}
/**
 * 
 * @return beltavia.lager.komponente.LagerStatus
 */
public LagerStatus getLieferbar() {
	return get(LIEFERBAR);
}
/**
 * 
 * @return beltavia.lager.komponente.LagerStatus
 */
public LagerStatus getLöschen() {
	return get(LÖSCHEN);
}
/**
 * 
 * @return beltavia.lager.komponente.LagerStatus
 */
public LagerStatus getNichtMehrLieferbar() {
	return get(NICHT_MEHR_LIEFERBAR);
}
public String infoString() {
	return super.infoString();
}
public static void main(String[] args) {
	MsObject dummy=new LagerStati();
	System.out.println("Dummy: "+dummy.toString());

}
}
