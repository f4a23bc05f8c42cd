package beltavia.produktion.komponente;

import beltavia.system.MsObject;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlMessage;

public class Material extends beltavia.produktion.komponente.generated.MaterialGenerated {
	/**
	 * Flag that is only read and written through its getter and setter; it starts as false.
	 */
	private boolean queryWeiterGefordertet = false;
public Material()
{
	super();
}
public Material(Integer id)
{
	super(id);
}
/**
 * Registers the new object with the database right after the parent is set.
 */
public Material(MsObject parent)
{
	this();
	setParent(parent);
	Produktion.getProduktion().getDatabase().addObject(this);
}
public Material(
	MsObject parent, 
	String bezeichnung, 
	ObjectId kalkulationsId, 
	ObjectId lagerteilId
)
{
	this();
	setParent(parent);
	Produktion.getProduktion().getDatabase().addObject(this);
	
	setBezeichnung(bezeichnung);
	setKalkulationsId(kalkulationsId);
	setLagerteilId(lagerteilId);
}
public String getBezeichnungString()
{
	if (getBezeichnung() == null) return "";
	else return getBezeichnung().get();
}
/**
 * Liefert die Materialkategorie zurück,
 * zu der dieses Material gehört.
 */
public Materialkategorie getMaterialkategorie() 
{
	// The parent is cast to Materialkategorie, so a Material must hang below a material category;
	// the category is loaded before it is returned.
	Materialkategorie kat = (Materialkategorie)parent();
	Produktion.getProduktion().getDatabase().queryLoadObject(
		kat
	);
	return kat;
}
public String getMaterialkategorieString()
{
	// Each call to getMaterialkategorie() loads the category again, so this method loads it twice.
	if (getMaterialkategorie() == null) return "";
	return getMaterialkategorie().infoString();
}
/**
 * Liefert das Objekt zurück, das im SQL der Parent-Objektname ist.
 */
public MsObject getSqlParent()
{
	return parent();
}
/**
 * Like getBezeichnungString(), this returns an empty string for a missing description.
 */
public String infoString()
{
	return getBezeichnungString();
}
/**
 * Diese Methode ist für Testzwecke da ...
 */
public static void main(String[] args)
{
	MsObject muster = new Material();
	System.out.println("Dummy: "+muster.toString());

}
/**
 * Das Material darf nicht gelöscht werden,
 * solange noch ein Materialbedarf darauf verweist.
 */
public boolean queryDelete(XmlMessage xmlMessage)
{
	// Any row in "materialbedarf" whose "material" column holds this object's id blocks the
	// delete.
	if ( Produktion.getProduktion().getDatabase().hasEntry(
		"materialbedarf",
		"material",
		getObjectId().toString() 
	) ) return false;

	return true;
}
public boolean queryWeiterGefordertet()
{
	return queryWeiterGefordertet;
}
public void setQueryWeiterGefordertet(boolean aQueryWeiterGefordertet)
{
	queryWeiterGefordertet = aQueryWeiterGefordertet;
}
}
