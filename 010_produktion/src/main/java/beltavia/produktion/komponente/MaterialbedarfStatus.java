/*
 * Represents the status of a material demand, identified by one of four fixed ids. The static
 * getters fetch the shared predefined instance from Produktion under the key
 * MaterialbedarfStatus:<id>. The query methods answer by comparing the object's own id with those
 * constants, so status identity rests on the id alone.
 */
package beltavia.produktion.komponente;

import beltavia.system.MsObject;

/**
 * Steht hier, was mit dem Materialbedarf passiert.
 */
public class MaterialbedarfStatus extends beltavia.produktion.komponente.generated.MaterialbedarfStatusGenerated
{
	protected static final int EINKAUFEN = 1;
	protected static final int KUNDE_STELLT_MATERIAL = 2;
	protected static final int IGNORIEREN = 3;	
	protected static final int RESERVIERT = 4;
	
public MaterialbedarfStatus()
{
	super();
}
public MaterialbedarfStatus(Integer id)
{
	super(id);
}
public MaterialbedarfStatus(MsObject parent)
{
	this();
	setParent(parent);
	Produktion.getProduktion().getDatabase().addObject(this);
}
public static MaterialbedarfStatus getEingekauftStatus()
{
	// Example: EINKAUFEN is 1, so the lookup key is MaterialbedarfStatus:1.
	return (MaterialbedarfStatus)Produktion.getInstance().getTheObject("MaterialbedarfStatus:" + EINKAUFEN);
}
public static MaterialbedarfStatus getGestelltStatus()
{
	return (MaterialbedarfStatus)Produktion.getInstance().getTheObject("MaterialbedarfStatus:" + KUNDE_STELLT_MATERIAL);
}
public static MaterialbedarfStatus getIgnorierenStatus()
{
	return (MaterialbedarfStatus)Produktion.getInstance().getTheObject("MaterialbedarfStatus:" + IGNORIEREN);
}
public static MaterialbedarfStatus getReserviertStatus()
{
	return (MaterialbedarfStatus)Produktion.getInstance().getTheObject("MaterialbedarfStatus:" + RESERVIERT);
}
/**
 * Liefert das Objekt zurück, das im SQL der Parent-Objektname ist.
 */
public MsObject getSqlParent()
{
	return parent();
}
public String infoString()
{
	// The display text is the status's own stored value.
	return getStatus().get();
}
/**
 * Diese Methode ist für Testzwecke da ...
 */
public static void main(String[] args)
{
	MsObject muster = new MaterialbedarfStatus();
	System.out.println("Dummy: "+muster.toString());

}
public boolean queryEingekauft()
{
	// Only three ids have a query method; a Reserviert status with id 4 answers false to all of
	// them.
	if (getIdAsInt()==EINKAUFEN) return true;
	else return false;
}
public boolean queryGestellt()
{
	if (getIdAsInt()==KUNDE_STELLT_MATERIAL) return true;
	else return false;
}
public boolean queryIgnorieren()
{
	if (getIdAsInt()==IGNORIEREN) return true;
	else return false;
}
}
