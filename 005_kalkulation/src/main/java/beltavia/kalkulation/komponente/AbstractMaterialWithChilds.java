/*
 * A material node whose operations on children go through getMaterialChilds(): XML export, format
 * checks, best-fit search, minimum format, deletion and string output. In this class
 * getMaterialChilds() returns a new empty AbstractMaterialien, and the loops call it again on
 * every iteration. Requests for form data are routed by method name to Kalkulation.getInstance().
 * Storing goes through a mass-entry object created for getMaterialMasseneingabeClass(). The
 * priority falls back to the unbestimmt priority when unset and after import.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AbstractMaterialWithChildsGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsFormat;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public class AbstractMaterialWithChilds extends AbstractMaterialWithChildsGenerated {
	public AbstractMaterialWithChilds() {
		super();
	}

	/**
	 * Chains to the no-argument constructor and then sets the id, instead of passing the id to the
	 * superclass.
	 */
	public AbstractMaterialWithChilds(Integer anId) {
		this();
		setId(anId);
	}

	/**
	 * Sets the parent after construction; nothing is registered in the database here.
	 */
	public AbstractMaterialWithChilds(MsObject parentArg) {
		this();
		setParent(parentArg);
	}

	/**
	 * The children append themselves inside this element, so the Einkauf XML nests child materials
	 * under their parent node. No lagerTeilId is written for the node itself.
	 */
	public void appendAsXmlForEinkaufTo(XmlElement xmlElement) {
		XmlElement materialElement = new XmlElement("AbstractMaterial");
		xmlElement.addXmlElement(materialElement);
		materialElement.addXmlElement(new XmlElement("objectId", asObjectIdString()));
		materialElement.addXmlElement(new XmlElement("nodeId", getParentEinkaufMaterialString()));
		XmlElement parameterElement = new XmlElement("parameter");
		materialElement.addXmlElement(parameterElement);
		parameterElement.addXmlElement(new XmlElement("name", getSpezifikation()));
		getMaterialChilds().appendAsXmlForEinkaufTo(materialElement);
	}

	public void appendMaterialAsXmlTo(XmlElement xmlElement) {
		// The element name is the runtime short class name, so each subclass produces its own tag.
		XmlElement materialElement = new XmlElement(getShortClassName());
		xmlElement.addXmlElement(materialElement);
		materialElement.addXmlElement(new XmlElement("objectId", asObjectIdString()));
		materialElement.addXmlElement(new XmlElement("parameter", getSpezifikation()));
		materialElement.addXmlElement(new XmlElement("lagerTeilId", getLagerTeilString()));
	}

	public void appendMaterialienAsXmlTo(MaterialKategorie theMaterialKategorie, XmlElement xmlElement) {
		// Only the children are written; this node adds no element of its own.
		getMaterialChilds().appendMaterialienAsXmlTo(theMaterialKategorie, xmlElement);
	}

	public void appendMaterialienAsXmlTo(XmlElement xmlElement) {
		getMaterialChilds().appendMaterialienAsXmlTo(xmlElement);
	}

	/**
	 * Returns a new empty list on each call here, so isFormatOk is false and searchItem returns
	 * null unless a subclass supplies children.
	 */
	public AbstractMaterialien getMaterialChilds() {
		return new AbstractMaterialien();
	}

	/**
	 * Returns null here; the value is handed to createNeueMaterialMasseneingabe by
	 * storeTheDataFor.
	 */
	public Class getMaterialMasseneingabeClass() {
		return null;
	}

	public String getNameString() {
		if (getName() == null)
			return "";
		return getName().get();
	}

	public ParameterHashtable getTheDataFor(String methodName) {
		MsSystem.println("AbstractMaterialWithChilds - getTheDataFor: "+methodName);

		// The first match wins. NeuesFormat is a case-sensitive prefix test, so "NeuesFormatFrame"
		// matches, while the other names need an exact case-insensitive match. Both Packformat
		// frames share one data source, and any unmatched name goes to the superclass.
		if (methodName.startsWith("NeuesFormat"))
			return Kalkulation.getInstance().getTheDataForNeuesFormat();
		else if (methodName.equalsIgnoreCase("NeueBreiteFrame"))
			return Kalkulation.getInstance().getTheDataForNeueBreite();
		else if (methodName.equalsIgnoreCase("NeuerDurchmesserFrame"))
			return Kalkulation.getInstance().getTheDataForNeuerDurchmesser();
		else if (methodName.equalsIgnoreCase("NeuesMaxFuellformatFrame"))
			return Kalkulation.getInstance().getTheDataForNeuesMaxFuellformat();
		else if (methodName.equalsIgnoreCase("NeueBreiteFrame"))
			return Kalkulation.getInstance().getTheDataForNeueBreite();
		else if (methodName.equalsIgnoreCase("NeuesMaxFuellformatFrame"))
			return Kalkulation.getInstance().getTheDataForNeuesMaxFuellformat();
		else if (methodName.equalsIgnoreCase("NeuesPackformatPackmaterialFrame"))
			return Kalkulation.getInstance().getTheDataForNeuesPackformat();
		else if (methodName.equalsIgnoreCase("NeuesPackformatKuvertiermaterialFrame"))
			return Kalkulation.getInstance().getTheDataForNeuesPackformat();
		else if (methodName.equalsIgnoreCase("NeuerDurchmesserFrame"))
			return Kalkulation.getInstance().getTheDataForNeuerDurchmesser();
		return super.getTheDataFor(methodName);
	}

	public static void main(String[] args) {
		MsObject anObject = new AbstractMaterialWithChilds();
		System.out.println("Dummy: " + anObject.toString());
	}

	public void storeTheDataFor(String methodName, ParameterHashtable theParameterHashtable) {
		MsSystem.println("AbstractMaterialWithFormat - storeTheDataFor: "+methodName);
		// The method name is only logged; every call is stored through a newly created mass-entry
		// object for this node.
		Kalkulation.getInstance().createNeueMaterialMasseneingabe(getMaterialMasseneingabeClass(), this).storeTheDataForMasseneingabe(theParameterHashtable);
	}

	/**
	 * True as soon as one child accepts the format; with no children the result is false.
	 */
	public boolean isFormatOk(MsFormat theMsFormat) {
		for (int i = 0; i < getMaterialChilds().size(); i++)
			if (getMaterialChilds().getMaterial(i).isFormatOk(theMsFormat))
				return true;
		return false;
	}

	// picks the child whose format deviates least (non-negative deviation) from the wanted format
	public AbstractMaterialObject searchItem(MsFormat theFormatSoll) {
		AbstractMaterialien theMaterialChilds = getMaterialChilds();
		if (theMaterialChilds.isEmpty())
			return null;
		AbstractMaterialObject theItem = theMaterialChilds.getMaterial(0);
		// Starting at 10000 means a deviation of 10000 or more is never chosen. If no child has a
		// deviation in range 0 to 9999, the first child is returned.
		int bestDiff = 10000;
		for (int i = 0; i < theMaterialChilds.size(); i++) {
			int diff = theMaterialChilds.getMaterial(i).getFormat().calcAbweichung(theFormatSoll);
			// Negative deviations are skipped, and ties keep the earlier child because the test is
			// strict. For example, deviations -5, 30 and 12 pick the third child.
			if ((diff >= 0) && (diff < bestDiff)) {
				bestDiff = diff;
				theItem = theMaterialChilds.getMaterial(i);
			}
		}
		return theItem;
	}

	public void appendAsXmlForNachkalkulationTo(XmlElement xmlElement) {
		XmlElement materialElement = new XmlElement("AbstractMaterial");
		xmlElement.addXmlElement(materialElement);
		materialElement.addXmlElement(new XmlElement("objectId", asObjectIdString()));
		// nodeId here is the Einkauf material string of the parent chain, and parameter is a flat
		// text element; the children then append their Nachkalkulation elements inside this one.
		materialElement.addXmlElement(new XmlElement("nodeId", getParentEinkaufMaterialString()));
		materialElement.addXmlElement(new XmlElement("parameter", getSpezifikation()));
		getMaterialChilds().appendAsXmlForNachkalkulationTo(materialElement);
	}

	/**
	 * Leaves are the direct children at this level.
	 */
	public AbstractMaterialien getMaterialLeaves() {
		return getMaterialChilds();
	}

	public AbstractMaterialien getMaterialNodesWithoutLagerteil() {
		Materialien theResults = new Materialien();
		// This node is included only while its Lagerteil is still the default; the children's
		// matches are then added after it.
		if (queryLagerTeilIsDefault())
			theResults.add(this);
		theResults.addAll(getMaterialChilds().getMaterialNodesWithoutLagerteil());
		return theResults;
	}

	public Prioritaet getPriorität() {
		// An unset priority is replaced by the unbestimmt priority on first read and stored
		// through setPriorität.
		if (_priorität == null)
			setPriorität(Prioritaet.getUnbestimmtPrioritaet());
		return _priorität;
	}

	public void importData(ImportedData importData, XmlElement xmlElement) {
		super.importData(importData, xmlElement);
		// Runs after the superclass import, so whatever priority was present is replaced by the
		// unbestimmt one.
		setPriorität(Prioritaet.getUnbestimmtPrioritaet());
	}

	public void testData() {
		MsSystem.printError("Material: "+toString()+" - "+infoString());
		// Writes one error-output line per child, numbered from 0.
		for (int i = 0; i < getMaterialChilds().size(); i++)
			MsSystem.printError("Child: "+i+" - "+getMaterialChilds().getMaterial(i).toString()+" -"+getMaterialChilds().getMaterial(i).toString());
	}

	public MsFormat getMinFormat() {
		return getMaterialChilds().getMinFormat();
	}

	public boolean lowerOrEqualWithoutOrientation(MsFormat theFormat) {
		return getMaterialChilds().lowerOrEqualWithoutOrientation(theFormat);
	}

	public ParameterHashtable deleteObject(String methodname, ObjectId theObjectId) {
		// The object is looked up in the whole Kalkulation, not only among the children. The cast
		// to AbstractMaterialObject throws if it has another type.
		MsObject theObject = ((MsKomponentenObject)Kalkulation.getKalkulation()).getTheObject(theObjectId);
		// Deletion happens only if the object exists and agrees to be deleted. Delete messages are
		// sent before removal, and an empty table is returned in every case.
		if ((theObject != null) && ((AbstractMaterialObject)theObject).queryCanBeDeleted()) {
			((AbstractMaterialObject)theObject).sendDeleteMessages();
			getMaterialChilds().removeAlsoFromDatabase(theObject);
		}
		return new ParameterHashtable();
	}

	public boolean containsChild(AbstractMaterialObject theChild) {
		return getMaterialChilds().contains(theChild);
	}

	/**
	 * Child info strings are joined by four spaces, e.g. "A" and "B" give "A    B".
	 */
	public String getChildsAsString() {
		String ausgabe="";
		for (int i=0;i<getMaterialChilds().size();i++) {
			if ( i > 0 )
				ausgabe+="    ";
			ausgabe+=getMaterialChilds().getMaterial(i).infoString();
		}
		return ausgabe;
	}

	/**
	 * Name and children are separated by pipes, followed by nine more, e.g. name "X" with children
	 * "A", "B" gives "X|A    B|||||||||".
	 */
	public String tableName() {
		String ausgabe="";
		ausgabe+=getNameString();
		ausgabe+="|";
		ausgabe+=getChildsAsString();
		ausgabe+="|||||||||";
		return ausgabe;
	}
}
