/*
 * VorsatzKleben is a calculation component for gluing endpapers, tied to the work-step index 145.
 * Every constructor chains to the no-arg one, so the index is set before the id, the parent or the
 * product part. The parent constructors register the object with the calculation's database, and
 * the product-part variant links the part afterwards.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.VorsatzKlebenGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public class VorsatzKleben extends VorsatzKlebenGenerated {
	/**
	 * Work-step index shared by setAvg in the constructor and by _avgIndex, so both report the
	 * same value.
	 */
	protected static final int AVG=145;

public VorsatzKleben() {
	super();
	setAvg(AVG);
}

public VorsatzKleben(Integer id) {
	// Chaining through this() rather than super(id) ensures setAvg runs before the id is set.
	this();
	setId(id);
}
public VorsatzKleben(MsObject parent){
	this();
	setParent(parent);
	((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);
}

public VorsatzKleben(MsObject parent, AbstractProduktteil produktteil){
	this(parent);
	setProduktteileOderAggregat(produktteil);
}
public int _avgIndex() {
	return AVG;
}
/**
 * Object for SQL-Tabellenname und SQL-Id abfragen
 */
public MsObject getSqlParent(){
	return parent();
}

public String infoString(){
	return super.infoString();
}

public static void main(String[] args) {
	MsObject dummy=new VorsatzKleben(); 
	System.out.println("Dummy: "+dummy.toString());
}
}
