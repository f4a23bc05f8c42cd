/*
 * Abstract base for a fan of print materials that passes most work to the material set a subclass
 * supplies through getDruckStoffe. It writes itself to XML in three shapes: a FarbFaecher element,
 * and AbstractMaterial elements for purchasing and for post-calculation. Each shape nests the
 * material set's own output inside it. It also fills and stores the FarbfaecherFrame dialog page,
 * and lists its non-deleted materials sorted, optionally with element 0 of the full set placed
 * first.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.DruckStoffFue4cherGenerated;
import beltavia.kalkulation.komponente.generated.KalkulationGenerated;
import beltavia.system.MsCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

/**
 * modified od object DruckStoffFaecherText
 * od parts: specialf
 *		  Farbfaecher
 *	    baseMaterial
 */
// od: MsMethodSignature: ( nameObject ) priorDisplay: 3
public abstract class DruckStoffFue4cher 
	extends DruckStoffFue4cherGenerated 
{
/*od classMethods*/
/*od protectedData*/
/*od publicConstructors*/
	public DruckStoffFue4cher() 
	{
		super();
	}

	public DruckStoffFue4cher(Integer anInternInteger) // internal used
	{
		super(anInternInteger);
	}

	public DruckStoffFue4cher(MsObject aParent) 
	{
		super(aParent);
	}

/*od methods*/
	public void appendAsXmlTo(XmlElement dataElement)
	{
		// The element's text is the name's value. The material set appends its own XML inside this
		// new element, not inside dataElement.
		XmlElement element = new XmlElement("FarbFaecher", getName().get());
		dataElement.addXmlElement(element);
		element.addXmlElement(new XmlElement("objectId", asObjectIdString()));
		getDruckStoffe().appendAsXmlTo(element);
	}

	public void appendMaterialienAsXmlTo(XmlElement dataElement)
	{
		getDruckStoffe().appendMaterialienAsXmlTo(dataElement);
	}

	public abstract AbstractDruckStoffe getDruckStoffe();

	public String infoString()
	{
		return getName().get();
	}

	public void initDruckStoffe()
	{
		// This default body only reports an error; subclasses that need initialization must
		// override it.
		MsSystem.printError(
			"DruckStoffFächer initDruckstoffe - abstrakte Methode muss implementiert werden!");
	}
	public AlleMaterialien getAlleMaterialien()
	{
		// Reaches the shared material list through the object returned by
		// Kalkulation.getKalkulation, cast to its generated base class.
		return ((KalkulationGenerated)Kalkulation.getKalkulation()).getAlleMaterialien();
	}
	public ParameterHashtable getThePageDataFor(String className)
	{
		MsSystem.println("DruckStoffFächer - getThePageDataFor: " + className);
		// The dialog name is matched ignoring case; any other name falls through to the
		// superclass.
		if(className.equalsIgnoreCase("FarbfaecherFrame"))
			return getThePageDataForFarbfaecher();
		else
			return super.getThePageDataFor(className);
	}

	public ParameterHashtable getThePageDataForFarbfaecher() 
	{
		MsSystem.println("DruckStoffFächer - getThePageDataForFarbfaecher");
		ParameterHashtable dataTable =
			new ParameterHashtable(
				new String[] {
					"String", "kurznameFarbfaecher",
					"String", "nameFarbfaecher",
					"Boolean", "druckfarben",
					"Boolean", "drucklacke" });

		dataTable.putString("kurznameFarbfaecher", getKurzName());
		dataTable.putString("nameFarbfaecher", getName());

		// The two flags are always opposite: when queryFarbFächer returns true, druckfarben is
		// true and drucklacke false, and the reverse when it returns false.
		dataTable.putBoolean("druckfarben", queryFarbFächer());
		dataTable.putBoolean("drucklacke", !queryFarbFächer());

		return dataTable;
	}

	public ParameterHashtable storeThePageDataFor(String dialogName, ParameterHashtable theHashtable) {
		MsSystem.println("DruckStoffFächer - storeThePageDataFor: "  + dialogName);
		// An unknown dialog name is reported as an error, yet a normal answer table is still
		// returned.
		if (dialogName.equalsIgnoreCase("FarbfaecherFrame")) {

			return storeThePageDataForFarbfaecher(theHashtable);
		} else {
			MsSystem.printError("Dialog not found: " + dialogName);
		}
		return createAnswerForStoreThePageDataFor();
	}

	public ParameterHashtable storeThePageDataForFarbfaecher(ParameterHashtable theHashtable) {
		MsSystem.println("DruckStoffFächer - storeThePageDataForFarbfaecher");
		// Only the short name and the name are written back. The two flags shown on the page come
		// from queryFarbFächer and are not read from the table.
		setKurzName(theHashtable.getString("kurznameFarbfaecher"));
		setName(theHashtable.getString("nameFarbfaecher"));
		this.updateDatabase();
		return createAnswerForStoreThePageDataFor();
	}

	public abstract boolean queryFarbFächer();

	// for einkauf
	public void appendAsXmlForEinkaufTo(XmlElement dataElement)
	{
		XmlElement materialElement = new XmlElement("AbstractMaterial");
		dataElement.addXmlElement(materialElement);
		materialElement.addXmlElement(new XmlElement("objectId", asObjectIdString()));
		// nodeId holds the string from getParentEinkaufMaterialString and parameter holds the
		// name. The material set then appends its purchasing entries inside this element.
		materialElement.addXmlElement(
			new XmlElement("nodeId", getParentEinkaufMaterialString()));
		materialElement.addXmlElement(new XmlElement("parameter", getName().get()));
		getDruckStoffe().appendAsXmlForEinkaufTo(materialElement);
	}

	public void appendMaterialienAsXmlTo(
		MaterialKategorie aFormatMaterial,
		XmlElement dataElement)
	{
		getDruckStoffe().appendMaterialienAsXmlTo(aFormatMaterial, dataElement);
	}
	public MaterialKategorie getMaterialKategorie()
	{
		// Requires the parent to be a MaterialKategorie; any other parent makes this cast, and so
		// getParentName, throw ClassCastException.
		return (MaterialKategorie) parent();
	}
	public String getParentName()
	{
		return getMaterialKategorie().getName().infoString();
	}
	public MsCollection getDruckStoffeUndMakros()
	{
		// A fresh collection is filled from the non-deleted materials and sorted, so callers can
		// change it without touching the material set.
		MsCollection allDruckStoffe = new MsCollection();
		allDruckStoffe.addAll(getDruckStoffeOhneGelöschte());
		allDruckStoffe.sort();
		return allDruckStoffe;
	}
	public abstract boolean isDefault(AbstractDruckStoff aDruckstoff);

	// nachkal
	public void appendAsXmlForNachkalkulationTo(XmlElement dataElement)
	{
		XmlElement materialElement = new XmlElement("AbstractMaterial");
		dataElement.addXmlElement(materialElement);
		materialElement.addXmlElement(new XmlElement("objectId", asObjectIdString()));
		materialElement.addXmlElement(
			new XmlElement("nodeId", getParentEinkaufMaterialString()));
		materialElement.addXmlElement(new XmlElement("parameter", getName().get()));
		getDruckStoffe().appendAsXmlForNachkalkulationTo(materialElement);
	}

	public AbstractMaterialien getMaterialLeaves()
	{
		return getDruckStoffe().getMaterialLeaves();
	}

	public AbstractMaterialien getMaterialNodesWithoutLagerteil()
	{
		Materialien withoutLagerTeil = new Materialien();
		// This fan itself is listed only when queryLagerTeilIsDefault holds; the material set's
		// own nodes are always appended after it.
		if (queryLagerTeilIsDefault())
			withoutLagerTeil.add(this);
		withoutLagerTeil.addAll(getDruckStoffe().getMaterialNodesWithoutLagerteil());
		return withoutLagerTeil;
	}

	public abstract AbstractDruckStoffe getDruckStoffeOhneGelöschte();

	public boolean queryCanBeDeleted()
	{
		// Deletable only while the material set holds at most one entry, which includes an empty
		// set.
		if (getDruckStoffe().size() <= 1)
			return true;
		else 
			return false;
	}
	public abstract AbstractDruckStoffe getDruckStoffeOhneDefault();
	public MsCollection getDruckStoffeUndMakrosMitDefault()
	{
		MsCollection allDruckStoffe = getDruckStoffeUndMakros();
		// Element 0 of the full material set is inserted after sorting, so it stays first: a
		// sorted list [B, C] with element 0 A gives [A, B, C].
		allDruckStoffe.insertObject(0, getDruckStoffe().getDruckStoff(0));
		return allDruckStoffe;
	}
	
	public AbstractDruckStoffe getLacke()
	{
		return getDruckStoffe().getLacke();
	}

}
