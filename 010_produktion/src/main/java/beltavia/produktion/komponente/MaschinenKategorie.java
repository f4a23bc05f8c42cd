/*
 * Represents one machine category whose numeric id decides its kind: each is-method compares
 * getIdAsInt() with one of the fixed ids 1 to 10. A category also builds its VorkalkApl entries
 * from XML. Each apl is added to the category, gets a cluster in the category's department, and is
 * handed back keyed by its apl id.
 */
package beltavia.produktion.komponente;

import beltavia.system.CreatedObject;
import beltavia.system.CreatedObjects;
import beltavia.system.MsObject;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;

public class MaschinenKategorie extends beltavia.produktion.komponente.generated.MaschinenKategorieGenerated
{
	/**
	 * Fixed ids of the known categories. A category whose id lies outside 1 to 10 answers false to
	 * every is-method.
	 */
	protected static final int BOGENOFFSET = 1;
	protected static final int ENDLOS = 2;
	protected static final int FALZEN = 3;
	protected static final int VORSCHNEIDEN = 4;
	protected static final int KONVENTIONELLE_VORSTUFE = 5;
	protected static final int DIGITALE_VORSTUFE = 6;
	protected static final int MONTAGE = 7;
	protected static final int WEITERVERARBEITUNG = 8;
	protected static final int BUBI = 9;
	protected static final int VERSAND = 10;

public MaschinenKategorie()
{
	super();
}
public MaschinenKategorie(Integer id)
{
	super(id);
}
public MaschinenKategorie(MsObject parent, String name, ObjectId kalkulationsId)
{
	this();
	setParent(parent);
	// The object is registered with the production database right after its parent is set and
	// before its name and calculation id are filled in.
	Produktion.getProduktion().getDatabase().addObject(this);
	
	setName(name);
	setKalkulationsId(kalkulationsId);
}
/**
 * Builds one VorkalkApl from the "name" and "aplID" children, adds it to this category and creates
 * a cluster for it in the department that belongs to this category.
 */
public CreatedObject createVorkalkApl(XmlElement element)
{
	String aplName = element.getChild("name").getText();
	// The aplID text becomes the ObjectId of the new apl and also keys the returned CreatedObject.
	ObjectId aplId = new ObjectId( element.getChild("aplID").getText() );
	
	VorkalkApl apl = new VorkalkApl(this, aplName, aplId);
	getVorkalkApls().add(apl);

	//Cluster anlegen
	Produktion.getProduktion().getAbteilungen().getAbteilungFor(this)
		.createCluster(apl);
	
	return new CreatedObject(aplId, apl);
	
}
public CreatedObjects createVorkalkApls(XmlElement element)
{
	CreatedObjects result = new CreatedObjects();
	// Skips the first two children and turns each later child into one apl via createVorkalkApl.
	// An element with two or fewer children yields an empty result; with five children, children
	// 2, 3 and 4 are created in that order.
	for (int i = 2; i < element.getChildren().size(); ++i)
		result.add( createVorkalkApl(element.getChildren().get(i)));
	return result;
}
public String getNameString()
{
	// Returns an empty string instead of failing when no name is set, as infoString below does.
	if (getName() == null) return "";
	return getName().get();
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
		if (getName() == null) return "";
		return getName().get();
	}
public boolean isBogenoffset()
{
	// Example: a category with id 1 is Bogenoffset, and one with id 9 is BuBi.
	if (getIdAsInt() == BOGENOFFSET) return true;
	else return false;
}
public boolean isBuBi()
{
	if (getIdAsInt() == BUBI) return true;
	else return false;
}
public boolean isDigitaleVorstufe()
{
	if (getIdAsInt() == DIGITALE_VORSTUFE) return true;
	else return false;
}
public boolean isEndlos()
{
	if (getIdAsInt() == ENDLOS) return true;
	else return false;
}
public boolean isFalzen()
{
	if (getIdAsInt() == FALZEN) return true;
	else return false;
}
public boolean isKonventionelleVorstufe()
{
	if (getIdAsInt() == KONVENTIONELLE_VORSTUFE) return true;
	else return false;
}
public boolean isMontage()
{
	if (getIdAsInt() == MONTAGE) return true;
	else return false;
}
public boolean isVersand()
{
	if (getIdAsInt() == VERSAND) return true;
	else return false;
}
public boolean isVorschneiden()
{
	if (getIdAsInt() == VORSCHNEIDEN) return true;
	else return false;
}
public boolean isWeiterverarbeitung()
{
	if (getIdAsInt() == WEITERVERARBEITUNG) return true;
	else return false;
}
/**
 * Diese Methode ist für Testzwecke da ...
 */
public static void main(String[] args)
{
	MsObject muster = new MaschinenKategorie();
	System.out.println("Dummy: "+muster.toString());

}
}
