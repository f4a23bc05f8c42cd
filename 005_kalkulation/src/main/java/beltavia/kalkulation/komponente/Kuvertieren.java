/*
 * A calculation step that reports a fixed index, takes its materials from the calculation's
 * Kuvertiermaterialien, creates no product parts and starts with a count of one.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.KuvertierenGenerated;
import beltavia.system.MsObject;

public class Kuvertieren extends KuvertierenGenerated {

	protected static final int AVG = 127;
public Kuvertieren() {
	super();
}
public Kuvertieren(Integer id) {
	super(id);
}
public Kuvertieren(MsObject parent) {
	super(parent);
	Kalkulation.getKalkulation().getDatabase().addObject(this); 
}
/**
 * Adds the object to the database before linking it to the given product part or aggregate.
 */
public Kuvertieren(MsObject parent, AbstractProduktteil p) {
	super(parent);
	Kalkulation.getKalkulation().getDatabase().addObject(this); 
	setProduktteileOderAggregat(p);
}
public int _avgIndex() {
	return AVG;
}
public boolean createsProduktteile() {
	return false;
}
public AbstractMaterialien getMaterialienEntsprechendAvg() {
	return Kalkulation.getInstance().getAlleMaterialien().getKuvertiermaterialien();

}
public MsObject getSqlParent() {
	return parent();
}
public String infoString() {
	return super.infoString();
}
public static void main(String[] args) {
	
	MsObject a = new Kuvertieren();
	
	System.out.println("Dummy: " + a.toString()); //$NON-NLS-1$
}
/**
 * The count of one is set after the superclass setup runs, so it replaces any count set there.
 */
public void initialize() {
	super.initialize();
	setAnzahl(1);
}
}
