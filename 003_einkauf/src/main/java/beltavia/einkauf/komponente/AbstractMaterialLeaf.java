/*
 * Implements the leaf level of the purchasing material tree, which is a material that carries its
 * own delivery information (Lieferinformationen) and has no child materials. Dialog code reaches
 * it through getTheDataFor, storeTheDataFor and deleteObject, which pick a handler from the dialog
 * name and return or consume ParameterHashtables. The XML methods write a Material element with
 * its short name and object id, then delegate to either the full Lieferinformationen collection or
 * the subset for one supplier. The field newLieferinformation links the calls: storing a new
 * Lieferinformation records it, and the next Lieferinformationsdaten query uses it as the selected
 * entry and then clears it.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.AbstractMaterialLeafGenerated;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

public abstract class AbstractMaterialLeaf extends AbstractMaterialLeafGenerated {


	/**
	 * Holds the Lieferinformation created by the last storeTheDataForNeueLieferinformation call
	 * with withIncrement true. Each getTheDataForEinkaufLieferinformationsdaten variant reads it
	 * once and resets it to null, so only the first query after creation preselects the new entry.
	 */
	protected EinkLieferinformation newLieferinformation;
	

// Constructors
	public AbstractMaterialLeaf(){
			super();
}

	public AbstractMaterialLeaf(java.lang.Integer id)		{
			this();
			setId(id);
		}

	public AbstractMaterialLeaf(MsObject parent)		{
			this();
			setParent(parent);
		}
/**
 * Add the XML representation of the material and the total price for a specific &lt;i&gt;Menge&lt;/i&gt; to the
 * &lt;i&gt;XmlElement&lt;/i&gt;.
 *
 * @param xmlElement beltavia.system.xmlmessages.XmlElement
 * @param menge beltavia.system.MsMenge
 */
public void addMaterialKostenAsXmlTo(final XmlElement xmlElement, final MsMenge menge) {

	// The category gets menge before the active Lieferinformation adds the cost XML, so the price
	// is computed on the unit the category settles on.
	getKategorie().correctMengenEinheit(menge);
	getLieferinformationen().getActive().addMaterialKostenAsXmlTo(xmlElement, menge);
}
public void append2LevelsAsXmlTo(int treeLevel, XmlElement xmlElement, AbstractMaterialLeaf materialLeaf) {

	// Only levels 0 and 1 produce output. For example, level 2 returns at once and adds nothing to
	// xmlElement.
	if (treeLevel > 1) {
		return;
	}

	XmlElement mLeafElement = 
			new XmlElement("Material", ((AbstractMaterial)this).getShortName().get());
	xmlElement.addXmlElement(mLeafElement);
	mLeafElement.addXmlElement("objectId", asObjectIdString());
	getLieferinformationen().appendAsXmlTo(mLeafElement);
}
public void append2LevelsAsXmlTo(int treeLevel, XmlElement xmlElement, EinkLieferant lieferant) {

	if (treeLevel > 1) {
		return;
	}

	XmlElement mLeafElement = 
			new XmlElement("Material", ((AbstractMaterial)this).getShortName().get());
	xmlElement.addXmlElement(mLeafElement);
	mLeafElement.addXmlElement("objectId", asObjectIdString());
	// Only the Lieferinformationen for this supplier are written under the Material element, not
	// the full collection.
	getLieferinformationenFor(lieferant).appendAsXmlTo(mLeafElement);
}
public void appendAsXmlTo(XmlElement xmlElement) {

	XmlElement mLeafElement = 
			new XmlElement("Material", ((AbstractMaterial)this).getShortName().get());
	xmlElement.addXmlElement(mLeafElement);
	mLeafElement.addXmlElement("objectId", asObjectIdString());
	getLieferinformationen().appendAsXmlTo(mLeafElement);
}
public void appendAsXmlTo(XmlElement xmlElement, AbstractMaterialLeaf materialLeaf) {

	XmlElement mLeafElement = 
			new XmlElement("Material", ((AbstractMaterial)this).getShortName().get());
	xmlElement.addXmlElement(mLeafElement);
	mLeafElement.addXmlElement("objectId", asObjectIdString());
	getLieferinformationen().appendAsXmlTo(mLeafElement);
}
public void appendAsXmlTo(XmlElement xmlElement, EinkLieferant lieferant) {

	XmlElement mLeafElement = 
			new XmlElement("Material", ((AbstractMaterial)this).getShortName().get());
	xmlElement.addXmlElement(mLeafElement);
	mLeafElement.addXmlElement("objectId", asObjectIdString());
	getLieferinformationenFor(lieferant).appendAsXmlTo(mLeafElement);
}
public int compare(MsMenge menge1, MsMenge menge2) {

	// Orders two quantities by their Anzahl alone. For example, Anzahl 3 against 5 gives a
	// negative result, and equal counts give 0 whatever the units.
	return menge1.getAnzahl().compareTo(menge2.getAnzahl());

}
public void fillFrom(Kategorie kategorie, ObjectId kalkMaterialId, XmlElement xmlElement, ObjectId lagerTeilId) {

	// All links and the name are set first, so the single updateDatabase call at the end persists
	// the complete state.
	setKategorie(kategorie);
	setKalkMaterial(kalkMaterialId);
	setLagerTeil(lagerTeilId);
	fillParameterFrom(xmlElement);
	updateDatabase();

}
public void fillParameterFrom(XmlElement xmlElement) {
 
	/*
	 * Wenn xmlElement keine Subelemente hat, ist es bereits der Value des
	 * "Parameters", sonst geht man ein Level tiefer.
	 */
	if(xmlElement.getChildren().size() == 0)
		setName(xmlElement.getText());
	else
		setName(xmlElement.getChild(0).getText());

}
@Override
public ObjectId getKalkMaterialId() {
	return getKalkMaterial();
}
public EinkLieferinformationen getLieferinformationenFor(EinkLieferant lieferant) {
	return getLieferinformationen().getLieferinformationenFor(lieferant);
}
public EinkLieferinformationen getLieferinformationenFor(ObjectId lieferantId) {
	return getLieferinformationen().getLieferinformationenFor(lieferantId);
}
public ParameterHashtable getNewDataForEinkaufLieferinformationenNachMaterialSuchen(ParameterHashtable parameter) {

	// The "material" entry of the parameter must resolve to an AbstractMaterial, otherwise the
	// cast fails.
	AbstractMaterial material = 
			(AbstractMaterial) parameter.getTheObjectFromObjectId("material");
	
	ParameterHashtable dataHash =
			new ParameterHashtable(
					new String[] {"XmlElement", "tree"});

	XmlElement xmlElement = new XmlElement("tree");
	// Starts at level 0 and passes this leaf as the reference material.
	material.append2LevelsAsXmlTo(0, xmlElement, this);
	dataHash.putXmlElement("tree", xmlElement);

	return dataHash;
}

public ParameterHashtable getTheDataFor(final String dialogName) {

	MsSystem.println("AbstractMaterialLeaf getTheDataFor: " + dialogName);

	// Dispatches on the exact dialog name, and the two Lieferinformationsdaten frames share one
	// handler. Any name not listed here falls through to the superclass.
	if (	dialogName.equals("EinkaufKopieLieferinformationsdatenFrame") || 
			dialogName.equals("EinkaufLieferinformationsdatenFrame"))
		return getTheDataForEinkaufLieferinformationsdaten();
	else if(dialogName.equals("EinkaufLieferinformationenFrame"))
		return getKategorie().getTheDataForEinkaufLieferinformationen();
	else if(dialogName.equals("EinkaufLieferinformationenNachMaterialSuchenFrame"))
		return getTheDataForEinkaufLieferinformationenNachMaterialSuchen();
	else if(dialogName.equals("NeueLieferinformationFrame"))
		return getTheDataForNeueLieferinformation();
	else
		
		return super.getTheDataFor(dialogName);
}
public ParameterHashtable getTheDataForEinkaufArtikelnummerSuchen() {
	
	ParameterHashtable hashtable =
		new ParameterHashtable(
				new String[] {"NamedObjectIds",
							"ArtikelNummernDesLieferantenInDerKategorie",
							"NamedObjectId",
							"artikelnummer"});

	// Builds the list from each Lieferinformation's getArtikelNummerAsString value, and the
	// selection goes under the "artikelnummer" key.
	hashtable.putNamedObjectIdsAndId(
			"ArtikelNummernDesLieferantenInDerKategorie", 
			"artikelnummer", 
			getLieferinformationen().asNamedObjectIds("getArtikelNummerAsString"));

	
	return hashtable;
}
/**
 * Gets the data needed in order to fill a dialog
 * @return ParameterHashtable
 */
public ParameterHashtable getTheDataForEinkaufLieferinformationenNachMaterialSuchen() {

	// The category builds the tree, with this leaf as the reference.
	ParameterHashtable dataHash =
			new ParameterHashtable(
					new String[] {"XmlElement", "tree"});

	dataHash.putXmlElement("tree", materialien2LevelsAsXml());
	return dataHash;
}
public ParameterHashtable getTheDataForEinkaufLieferinformationsdaten() {

	// The string array lists pairs of type and key, so this table declares four entries:
	// lagerteil, lieferinformationen, lieferinformation and spezifikation.
	ParameterHashtable dataHash =
			new ParameterHashtable(
					new String[] {
						"ObjectId", "lagerteil",
						"NamedObjectIds", "lieferinformationen",
						"NamedObjectId", "lieferinformation",
						"String", "spezifikation"});

	dataHash.putObjectId("lagerteil", getLagerTeil());

	// With no freshly created Lieferinformation, the list and its selected id are filled together
	// by putNamedObjectIdsAndId. Otherwise the list and the selection are set separately so that
	// the new entry is selected.
	if(newLieferinformation == null)
		dataHash.putNamedObjectIdsAndId(
				"lieferinformationen", 
				"lieferinformation", 
				getLieferinformationen().asTableIds(
						"Lieferinformationsdaten"));
	else {
		dataHash.putNamedObjectIds(
				"lieferinformationen", 
				getLieferinformationen().asTableIds(
						"Lieferinformationsdaten"));
		dataHash.putNamedObjectId(
				"lieferinformation", 
				newLieferinformation.asTableNamedObjectId(
						"Lieferinformationsdaten"));
		// Cleared after one use, so later queries fall back to the default selection.
		newLieferinformation = null;
	}
	dataHash.putString("spezifikation", getName());
	return dataHash;
}
public ParameterHashtable getTheDataForEinkaufLieferinformationsdaten(
		EinkLieferinformation lieferinformation) {

	ParameterHashtable dataHash =
			new ParameterHashtable(
					new String[] {
						"ObjectId", "lagerteil",
						"NamedObjectIds", "lieferinformationen",
						"NamedObjectId", "lieferinformation",
						"String", "spezifikation"});

	
	dataHash.putObjectId("lagerteil", getLagerTeil());
	dataHash.putNamedObjectIds(
			"lieferinformationen", 
			getLieferinformationen().asTableIds(
					"Lieferinformationsdaten"));
	// The caller's lieferinformation is selected only when no new one is pending, and a pending
	// new one takes precedence.
	if(newLieferinformation == null)
		dataHash.putNamedObjectId(
				"lieferinformation", 
				lieferinformation.asTableNamedObjectId(
						"Lieferinformationsdaten"));
	else {
		dataHash.putNamedObjectId(
				"lieferinformation", 
				newLieferinformation.asTableNamedObjectId(
						"Lieferinformationsdaten"));
		newLieferinformation = null;
	}
	
	dataHash.putString("spezifikation", getName());
	return dataHash;
}
public ParameterHashtable getTheDataForEinkaufLieferinformationsdatenFor(
		EinkLieferant lieferant,
		EinkLieferinformation lieferinformation) {

	ParameterHashtable dataHash =
			new ParameterHashtable(
					new String[] {
						"ObjectId", "lagerteil",
						"NamedObjectIds", "lieferinformationen",
						"NamedObjectId", "lieferinformation",
						"String", "spezifikation"});

	
	dataHash.putObjectId("lagerteil", getLagerTeil());
	dataHash.putNamedObjectIds(
			"lieferinformationen", 
			getLieferinformationenFor(lieferant).asTableIds(
					"Lieferinformationsdaten"));
	if(newLieferinformation == null)
		dataHash.putNamedObjectId(
				"lieferinformation", 
				lieferinformation.asTableNamedObjectId(
						"Lieferinformationsdaten"));
	else {
		dataHash.putNamedObjectId(
				"lieferinformation", 
				newLieferinformation.asTableNamedObjectId(
						"Lieferinformationsdaten"));
		newLieferinformation = null;
	}
	
	dataHash.putString("spezifikation", getName());
	return dataHash;
}
/**
 * Daten für eine neue Lieferinformation beim ersten Lieferanten der sortierten Liste.
 * @return ParameterHashtable
 */
public ParameterHashtable getTheDataForNeueLieferinformation() {

	// Uses the first supplier in Einkauf's sorted supplier list as the default target.
	EinkLieferant lieferant = Einkauf.getEinkauf().getLieferantenSorted().first();
	return getTheDataForNeueLieferinformation(lieferant);
}
public ParameterHashtable getTheDataForNeueLieferinformation(EinkLieferant lieferant) {

	return 
			getTheDataForNeueLieferinformation(
					lieferant, 
					getKategorie());

}
/**
 * Die Daten werden von der Default-Lieferinformation der Kategorie geholt.
 * @param lieferant beltavia.einkauf.komponente.EinkLieferant
 * @param kategorie beltavia.einkauf.komponente.Kategorie
 * @return ParameterHashtable
 */
public ParameterHashtable getTheDataForNeueLieferinformation(
					EinkLieferant lieferant,
					Kategorie kategorie) {

	// Delegates to the category's default Lieferinformation, passing the material name as a plain
	// string, so the new record starts from the category defaults.
	return 
			kategorie.getDefaultLieferinformation().getTheDataForNeueLieferinformation(
					lieferant, 
					kategorie, 
					getName().get());

}
public String getTypName() {

	return "Leaf";
}
public boolean hasLieferinformationenFor(EinkLieferant lieferant) {
	return getLieferinformationen().hasLieferinformationenFor(lieferant);
}
/**
 * Test, ob das Material &lt;i&gt;materialLeaf&lt;/i&gt; dieses Material ist.
 *
 * @return boolean
 * @param materialLeaf beltavia.einkauf.komponente.AbstractMaterialLeaf
 */
@Override
public boolean hasMaterialienFor(AbstractMaterialLeaf materialLeaf) {

	// A leaf contains only itself, so the test is equality with this object.
	return this.equals(materialLeaf);
}
/**
 * Test, ob das Material Lieferinformationen für den &lt;i&gt;Lieferant&lt;/i&gt;
 * hat.
 * @return boolean
 * @param lieferant beltavia.einkauf.komponente.EinkLieferant
 */
public boolean hasMaterialienFor(EinkLieferant lieferant) {

	return hasLieferinformationenFor(lieferant);
}
public String infoString() {

	return "Leaf: " + getName().get();
}
@Override
public boolean isLeaf() {

	return true;
}
public void loadAll() {

}
/**
 * Gibt die Materialien, die Leaf Nodes sind auf 2 Ebenen über &lt;i&gt;this&lt;/i&gt;
 * (also Kategorie, Container, Leafs).
 *
 * @return Struktur der Materialien
 */
public XmlElement materialien2LevelsAsXml() {

	return
			getKategorie().materialien2LevelsAsXml(this);
}
/**
 * Gibt die XML-Struktur aller Materialien
 * @return XmlElement 
 */
public XmlElement materialienAsXml() {

	return
			getKategorie().materialienAsXml(this);
}
void newMethod() {

}
/**
 * Ein leerer Name wird durch "namenlos" ersetzt.
 * @param str
 */
@Override
public void setName(String str) {

	// Only the empty string is replaced, and null is passed on unchanged because "".equals(null)
	// is false.
	if("".equals(str))
		super.setName("namenlos");
	else
		super.setName(str);
}
public void storeTheDataForEinkaufArtikelnummerSuchen(
		ParameterHashtable dataHashTable) {

	// Both store handlers ignore this leaf's own data and pass the table to the default Anfrage
	// for calculation from the used Anfragen.
	getVerwendeteAnfragen().getDefaultAnfrageFürKalkulation().
			storeTheDataForEinkaufArtikelnummerSuchen(dataHashTable);
}
public void storeTheDataForEinkaufLieferinformationenNachMaterialSuchen(
		ParameterHashtable dataHashTable) {

	getVerwendeteAnfragen().getDefaultAnfrageFürKalkulation().
			storeTheDataForEinkaufLieferinformationenNachMaterialSuchen(dataHashTable);
}
public void testMaterial() {

	// Only reports the problem through MsSystem.printError, and processing continues.
	if(getLieferinformationen().isEmpty())
		MsSystem.printError(
				"MaterialUsed - testMaterial: keine Lieferinformationen: "
				+ this.toString() + " " 
				+ getName() + " "
				+ getKalkMaterial().toString());

}
/**
 * Entfernt die Lieferinformation aus der eigenen Kollektion und aus der
 * des Lieferanten, danach folgt die Standardbehandlung.
 * @param dialogName java.lang.String
 * @param objectId ObjectId
 * @return ParameterHashtable
 */
@Override
public ParameterHashtable deleteObject(String dialogName, ObjectId objectId) {

	// Extra cleanup runs only for the two Lieferinformationsdaten frames. Every dialog still
	// reaches the superclass deleteObject afterwards.
	if(	dialogName.equals("EinkaufKopieLieferinformationsdatenFrame") || 
		dialogName.equals("EinkaufLieferinformationsdatenFrame")) {
		
		EinkLieferinformation lieferinformation =
				(EinkLieferinformation) Einkauf.getEinkauf().getTheObject(objectId);
		
		// The entry is first removed from this material's collection and deleted. The supplier is
		// then read from the same object so the supplier's reference list can drop it too.
		getLieferinformationen().remove(lieferinformation);
		lieferinformation.deleteItem();
		
		EinkLieferant lieferant = lieferinformation.getLieferant();
		
		
		/*Es ist nur eine Referenz und keine Komposition von
		 * den Lieferanten auf die Preislisten.
		 */
		lieferant.getLieferinformationen().remove(lieferinformation);
	}

	return super.deleteObject(dialogName, objectId);

}
public void storeTheDataFor(String dialogName, ParameterHashtable dataHashTable) {

	MsSystem.println(	"AbstractMaterialLeaf storeTheDataFor: " + dialogName);

	// NeueLieferinformationFrame is the only dialog this method handles. It always stores with
	// withIncrement true, so the next Lieferinformationsdaten query selects the new entry. Any
	// other name is only logged.
	if(dialogName.equals("NeueLieferinformationFrame")) {
		
		
			storeTheDataForNeueLieferinformation(
						dataHashTable, 
						true);
	}else
		MsSystem.printError(
				"AbstractMaterialLeaf storeTheDataFor: Unknown Dialog: "
				+ dialogName);
}
/**
 * Test, ob Informationen über die Lieferung des Material besteht.
 * @return boolean
 */
public boolean hasLieferinformationen() {

	// True exactly when the Lieferinformationen collection is not empty.
	return (getLieferinformationen().isEmpty()) ? false : true;
}
/**
 * Test, ob Informationen über die Lieferung des Material besteht.
 * @return boolean
 */
public boolean hasMaterialien() {

	return hasLieferinformationen();
}
public ParameterHashtable getTheDataForEinkaufLieferinformationen() {

	ParameterHashtable hashtable =
			new ParameterHashtable(
							new String[] {
								"NamedObjectIds", "alleLieferinformationen",
								"NamedObjectId", "lieferinformationen"});
	
						// Both keys are filled from one table-id list, and the selection goes to
						// the list's last id.
						hashtable.putNamedObjectIdsAndLastId(
								"alleLieferinformationen",
								"lieferinformationen",
								getLieferinformationen().asTableIds("Lieferinformationen"));


	return hashtable;
}
public ParameterHashtable getTheDataForMaterialBearbeiten() {
	
	ParameterHashtable hashtable =
			new ParameterHashtable(
							new String[] { 
								"String", "kategorie", 
								"String", "materialbezeichnung"});
	
	hashtable.putString("kategorie", getKategorie().getName());
	hashtable.putString("materialbezeichnung", getName());
	return hashtable;
}
public void storeTheDataForMaterialBearbeiten(ParameterHashtable hashtable) {
	
	// Goes through setName, so an empty designation is stored as "namenlos" before the record is
	// written.
	setName(hashtable.getString("materialbezeichnung"));
	updateDatabase();	
}
/**
 * Legt eine neue Lieferinformation an und füllt sie aus der Hashtable;
 * bei withIncrement wird sie als neue Lieferinformation gemerkt.
 */
public void storeTheDataForNeueLieferinformation(
		ParameterHashtable hashtable,
		boolean withIncrement) {
	
	// The new item is created in this material's collection before it is filled, so it already
	// belongs to the collection when the data is stored.
	EinkLieferinformation lieferinformation =
			getLieferinformationen().newItem();

	lieferinformation.storeTheDataForNeueLieferinformation(hashtable);
	
	// Only with withIncrement is the new item remembered for the next Lieferinformationsdaten
	// query.
	if(withIncrement)
	newLieferinformation = lieferinformation;
}
public boolean queryDelete(XmlMessage xmlMessage) {

/*Ein Material kann bereits bei Anfragen oder Bestellungen Aufgetreten sei
 */
	if(
		(Einkauf.getEinkauf().getDatabase().hasEntry("einkangebotsposition","lieferinformation", getLieferinformationen()))||
		(Einkauf.getEinkauf().getDatabase().hasEntry("einkbestellposition","lieferinformation", getLieferinformationen()))

	);

	else
		return true;

	return false;
}
public MaterialUsed getMaterialUsed() {

	// The parent is loaded from the database before the cast, which throws if the parent is not a
	// MaterialUsed.
	Einkauf.getEinkauf().getDatabase().queryLoadObject(parent());
	return (MaterialUsed) parent();
}
public EinkPreislisten getPreislistenFor(final EinkLieferant lieferant) {

	// Paper categories use the price lists of the material parent reached through MaterialUsed,
	// and all other categories use the inherited lookup.
	if(getKategorie().isPapier())

		return 
				getMaterialUsed().getMaterialParent().getPreislisten()	.getPreislistenFor(lieferant);
	else
		return super.getPreislistenFor(lieferant);
}
public boolean getQueryKopie() {

	return false;
}
}
