/*
 * Models one node of a material tree for the post-calculation, with its parent being the
 * Nachkalkulation object (root level), a MaterialKategorie, or another material. Every
 * parent-taking constructor registers the node with the database and fills in a calculation id,
 * name, own cost centre and optional stock-part id. The cost centre is resolved by walking up the
 * parent chain while a node's own cost centre is the null placeholder. Frame names select helpers
 * that build or store ParameterHashtables, including XML trees limited to two levels below a node.
 * Text descriptions are built recursively by prefixing each ancestor's name.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.komponente.generated.KostenstelleGenerated;
import beltavia.nachkalkulation.komponente.generated.MaterialKategorieGenerated;
import beltavia.nachkalkulation.komponente.generated.NachkalkulationGenerated;
import beltavia.nachkalkulation.komponente.generated.NachkalkulationmaterialGenerated;
import beltavia.nachkalkulation.komponente.generated.NachkalkulationmaterialienGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAbstractObject;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

public class Nachkalkulationmaterial extends NachkalkulationmaterialGenerated {
	/**
	 * Cached root material node, shared by all instances; filled lazily by
	 * getNachkalkulationmaterialRoot and compared against in getBeschreibungOhneKategorie.
	 */
	protected static Nachkalkulationmaterial nachkalkulationmaterialRoot;

	public Nachkalkulationmaterial(){
	}

	public Nachkalkulationmaterial(Integer id) {
		super(id);
	}

	/**
	 * The parent is set before the node is added to the database, and the other properties are set
	 * after that. Unlike the category- and material-based constructors, this one sets neither an
	 * own cost centre nor a material category.
	 */
	public Nachkalkulationmaterial(Nachkalkulation nachkalkulation,ObjectId id, MsString name) {
		this();
		this.setParent(nachkalkulation);
		MsSystem.getDatabase().addObject(this);
		this.setKalkulationsMaterialId(id);
		this.setName(name);
	}
	public Nachkalkulationmaterial(MaterialKategorie materialKategorie,ObjectId kalkulationsMaterialId, MsString name) {
		this();
		this.setParent(materialKategorie);
		MsSystem.getDatabase().addObject(this);
		this.setKalkulationsMaterialId(kalkulationsMaterialId);
		this.setName(name);
		this.setEigeneKostenstelle(Nachkalkulation.getInstance().getKostenstelleUnbestimmt());
		this.setMaterialKategorie(materialKategorie);
	}

	public Nachkalkulationmaterial(MaterialKategorie materialKategorie,ObjectId kalkulationsMaterialId, MsString name, ObjectId lagerteilId) {
		this();
		this.setParent(materialKategorie);
		MsSystem.getDatabase().addObject(this);
		this.setKalkulationsMaterialId(kalkulationsMaterialId);
		this.setName(name);
		this.setEigeneKostenstelle(Nachkalkulation.getInstance().getKostenstelleUnbestimmt());
		this.setMaterialKategorie(materialKategorie);
		this.setLagerteilId(lagerteilId);
	}

	/**
	 * The calculation id is taken from the category's own calculation id instead of being passed
	 * in.
	 */
	public Nachkalkulationmaterial(Nachkalkulationmaterial parent,MaterialKategorie materialKategorie, MsString name) {
		this();
		this.setParent(parent);
		MsSystem.getDatabase().addObject(this);
		this.setKalkulationsMaterialId(materialKategorie.getKalkulationsId());
		this.setName(name);
		this.setEigeneKostenstelle(Nachkalkulation.getInstance().getKostenstelleUnbestimmt());
		this.setMaterialKategorie(materialKategorie);
	}

	public Nachkalkulationmaterial(Nachkalkulationmaterial parent,MaterialKategorie materialKategorie,ObjectId kalkulationsMaterialId, MsString name) {
		this();
		this.setParent(parent);
		MsSystem.getDatabase().addObject(this);
		this.setKalkulationsMaterialId(kalkulationsMaterialId);
		this.setName(name);
		this.setEigeneKostenstelle(Nachkalkulation.getInstance().getKostenstelleUnbestimmt());
		this.setMaterialKategorie(materialKategorie);
	}

	public Nachkalkulationmaterial(Nachkalkulationmaterial parent,MaterialKategorie materialKategorie,ObjectId kalkulationsMaterialId, MsString name,
								   ObjectId internerId) {
		this();
		this.setParent(parent);
		MsSystem.getDatabase().addObject(this);
		this.setKalkulationsMaterialId(kalkulationsMaterialId);
		this.setName(name);
		this.setEigeneKostenstelle(Nachkalkulation.getInstance().getKostenstelleUnbestimmt());
		this.setMaterialKategorie(materialKategorie);
		this.setLagerteilId(internerId);
	}


	/**
	 * Despite its name, the first parameter is the parent material; the new node inherits that
	 * parent's material category.
	 */
	public Nachkalkulationmaterial(Nachkalkulationmaterial materialKategorie, ObjectId kalkId,MsString name) {
		this();
		this.setParent(materialKategorie);
		MsSystem.getDatabase().addObject(this);
		this.setKalkulationsMaterialId(kalkId);
		this.setName(name);
		this.setEigeneKostenstelle(Nachkalkulation.getInstance().getKostenstelleUnbestimmt());
		this.setMaterialKategorie(materialKategorie.getMaterialKategorie());
	}

	public Nachkalkulationmaterial(Nachkalkulationmaterial materialKategorie, ObjectId kalkId, MsString name,
								   ObjectId internerId) {
		this();
		this.setParent(materialKategorie);
		MsSystem.getDatabase().addObject(this);
		this.setKalkulationsMaterialId(kalkId);
		this.setName(name);
		this.setEigeneKostenstelle(Nachkalkulation.getInstance().getKostenstelleUnbestimmt());
		this.setMaterialKategorie(materialKategorie.getMaterialKategorie());
		this.setLagerteilId(internerId);
	}

	/**
	 * No name is set here, only ids, the default 'unbestimmt' cost centre and the inherited
	 * category.
	 */
	public Nachkalkulationmaterial(Nachkalkulationmaterial materialKategorie, ObjectId kalkId, ObjectId lagerteilId) {
		this();
		this.setParent(materialKategorie);
		MsSystem.getDatabase().addObject(this);
		this.setKalkulationsMaterialId(kalkId);
		this.setEigeneKostenstelle(Nachkalkulation.getInstance().getKostenstelleUnbestimmt());
		this.setMaterialKategorie(materialKategorie.getMaterialKategorie());
		this.setLagerteilId(lagerteilId);
	}

	/**
	 * The name is the text content of the given XML element.
	 */
	public Nachkalkulationmaterial(Nachkalkulationmaterial materialKategorie, ObjectId lkId, XmlElement xmlMaterialPos,
								   ObjectId lagerteilId) {
		this();
		this.setParent(materialKategorie);
		MsSystem.getDatabase().addObject(this);
		this.setKalkulationsMaterialId(lkId);
		this.setName(xmlMaterialPos.getText());
		this.setEigeneKostenstelle(Nachkalkulation.getInstance().getKostenstelleUnbestimmt());
		this.setMaterialKategorie(materialKategorie.getMaterialKategorie());
		this.setLagerteilId(lagerteilId);
	}

	/**
	 * Only the parent and the database registration are done; all other properties are left to the
	 * setters.
	 */
	public Nachkalkulationmaterial(MsObject parent) {
		this();
		this.setParent(parent);
		MsSystem.getDatabase().addObject(this);
	}

	/**
	 * Baue ENDLICH rekursiv für die neue Java Ausgabemethode eine 2 Level Ausgabe des Baumes auf
	 */
	public void append2LevelsAsXmlTo(int depth,XmlElement treeElement) {
		// Callers start at depth 0, so this node (depth 0) and its children (depth 1) are written.
		// The grandchildren's call arrives with depth 2 and returns at once, giving exactly two
		// levels.
		if ( depth > 1 ) {
			return;
		}
		XmlElement mat = new XmlElement("material");
		treeElement.addXmlElement(mat);
		mat.addXmlElement(new XmlElement("name",""+this.getName().toString()));
		mat.addXmlElement(new XmlElement("objectId",""+this.asObjectIdString().toString()));
		this.getChildren().append2LevelsAsXmlTo(depth+1,mat);
	}

	/**
	 * Baue ENDLICH rekursiv für die neue Java Ausgabemethode eine unbegrenzte Ausgabe des Baumes auf
	 */
	public void appendAsXmlTo(XmlElement root) {
		XmlElement mat = new XmlElement("material");
		root.addXmlElement(mat);
		mat.addXmlElement(new XmlElement("name",""+this.getName().toString()));
		mat.addXmlElement(new XmlElement("objectId",""+this.asObjectIdString().toString()));
		// Recurses through the children collection without a depth check, so the whole subtree is
		// written.
		this.getChildren().appendAsXmlTo(mat);
	}

	/**
	 * Haengt fuer "getMaterialBaumFuerNK" einen Knoten mit Nachkalkulations- und Kalkulations-Id an
	 */
	public void appendAsXmlTo(XmlElement xmlBaum, String function) {
		// Any other function name adds nothing to the tree.
		if ( function.equalsIgnoreCase("getMaterialBaumFuerNK") ) {
			XmlElement child = new XmlElement("oneNode");
			child.addXmlElement("nachkalkNode", this.getObjectId().toString());
			child.addXmlElement("kalkNode", this.getKalkulationsMaterialId().toString());
			xmlBaum.addXmlElement(child);
		}
	}

	/**
	 * Each ancestor in the cost-centre walk of getKostenstelleEigeneOderVomParent is entered
	 * through this method.
	 */
	public Kostenstelle calcTheKostenstelle() {
		return getKostenstelle();
	}

	/**
	 * Die Eigenschaften (z.B. Name) eines existierenden Materials werden gesetzt
	 */
	public void fillParameterFrom(XmlElement xmlElementMaterial) {
		// Only the name is taken over, and the element must contain a "name" child.
		this.setName(xmlElementMaterial.getChild("name").getText());
		MsSystem.println("");
	}

	/**
	 * Ausgabe des Materials, das so aufgebaut wird. Nach der Struktur: Kategorie, Spez, Papiereigenschaften
	 */
	public String getBeschreibung() {
		// The root node yields "" and each lower level appends " name,". For root R, child A and
		// grandchild B, A gives " A," and B gives " A, B,".
		if ( this.isRoot() ) {
			return "";
		}
		else {
			return getParentMaterial().getBeschreibung()+" "+this.getName().get()+",";
		}
	}
	public String getBeschreibungOhneKategorie() {
		if ( this.isRoot() ) {
			return "";
		}
		else {
			// Works like getBeschreibung, except that a node whose parent is the cached root node
			// contributes "" and stops the recursion, unless its id is 2. For root R, child K (id
			// 5) and grandchild M, K gives "" and M gives " M,".
			if ( this.getIdAsInt() == 2 || !(this.getParentMaterial().equals(getNachkalkulationmaterialRoot())) ) {
				return getParentMaterial().getBeschreibungOhneKategorie()+" "+this.getName().get()+",";
			}
			else {
				return "";
			}
		}
	}

	/**
	 * Alle Kinder ausser dem ersten
	 */
	public Nachkalkulationmaterialien getChildrenOhneUnbestimmt() {
		Nachkalkulationmaterialien mats = new Nachkalkulationmaterialien();
		// Starts at index 1, so the first child is skipped; with zero or one children the result
		// is empty.
		for ( int i=1 ; i < this.getChildren().size() ; i++ ) {
			mats.add(this.getChildren().get(i));
		}
		return mats;
	}

	/**
	 * Hole die Kostenstelle: Wenn in this keine, Gehe hoch
	 */
	public Kostenstelle getKostenstelle() {
		return this.getKostenstelleEigeneOderVomParent();
	}

	public NamedObjectId getKostenstelleAsNamedObjectId(){
		// Uses only the own cost centre, with no fallback to the parent; when there is none, an
		// empty NamedObjectId is returned.
		if ( this.getEigeneKostenstelle() != null ) {
			return this.getEigeneKostenstelle().asNamedObjectId();
		}
		else {
			return new NamedObjectId();
		}
	}

	public Kostenstelle getKostenstelleEigeneOderVomParent() {
		// Delegates upward only for a non-root node that is not its own parent and whose own cost
		// centre is the null placeholder. The recursion therefore ends at the first ancestor with
		// a real cost centre or at the root node, which returns its own.
		if ( !(this.isRoot()) && !this.parent.equals(this) && this.getEigeneKostenstelle().isKostenstelleNull() ) {
			return this.getParentMaterial().calcTheKostenstelle();
		}
		else {
			return this.getEigeneKostenstelle();
		}
	}

	public String getKostenstellegetNameAsString() {
		// Reads the own cost centre only, and tests isEmpty rather than isKostenstelleNull.
		if ( this.getEigeneKostenstelle().isEmpty() ) {
			return "";
		}
		else
		{
			return this.getEigeneKostenstelle().getName().toString();
		}
	}

	public String getKostenstellegetNummerAsString() {
		if ( this.getEigeneKostenstelle().isEmpty() ) {
			return "";
		}
		else
		{
			return this.getEigeneKostenstelle().getNummer().toString();
		}
	}

	/**
	 * Liefert das Material selbst.
	 */
	public Nachkalkulationmaterial getMaterialObject() {
		return this;
	}

	public static Nachkalkulationmaterial getNachkalkulationmaterialRoot() {
		// The first call looks up the object with id "Nachkalkulationmaterial:1"; later calls
		// return the cached reference.
		if ( nachkalkulationmaterialRoot == null )
		{
			nachkalkulationmaterialRoot = (Nachkalkulationmaterial)Nachkalkulation.getNachkalkulation().getTheObject("Nachkalkulationmaterial:1");
		}
		return nachkalkulationmaterialRoot;
	}

	public ParameterHashtable getNewDataFor(String frame,ParameterHashtable hashtable) {
		// Frame names are compared ignoring case, and an unknown frame gets an empty table.
		if ( frame.equalsIgnoreCase("NachkalkulationMaterialKostenstellenframe") ) {
			return getTheDataForNachkalkulationMaterialKostenstellen(hashtable);
		}
		else if ( frame.equalsIgnoreCase("NachkalkulationMaterialienBaumFrame") ) {
			return getTheDataForNachkalkulationMaterialienBaum(hashtable);
		}
		else
		{
			return new ParameterHashtable();
		}
	}

	public Nachkalkulationmaterial getParentMaterial() {
		// The parent is loaded before the cast. For a root node the parent is the Nachkalkulation
		// object and the cast would throw, which is why the recursive callers test isRoot first.
		MsSystem.getDatabase().queryLoadObject(parent());
		return (Nachkalkulationmaterial)parent();
	}

	public String getSpezifikation() {
		return this.getName().get();
	}

	public MsObject getSqlParent() {
		return parent();
	}

	public ParameterHashtable getTheDataFor(String frame) {
		// Every other frame is handled by the generated superclass.
		if ( frame.equalsIgnoreCase("NachkalkulationMaterialKostenstelleZuordnenFrame") ) {
			return getTheDataForNachkalkulationMaterialKostenstelleZuordnen();
		}
		else
		{
			return super.getTheDataFor(frame);
		}
	}

	/**
	 * Hole zum Material alles, was man fuer das Tree Frame braucht.
	 */
	public ParameterHashtable getTheDataForNachkalkulationMaterialienBaum(ParameterHashtable hashTable) {
		// The table is declared as type/key pairs. The tree is built for the material whose id
		// arrives under "material", not necessarily for this node.
		ParameterHashtable retval = new ParameterHashtable(new String[]{
				"XmlElement","tree"
		});

		Nachkalkulationmaterial material = (Nachkalkulationmaterial) hashTable.getTheObjectFromObjectId("material");
		retval.putXmlElement("tree",material.materialien2LevelsAsXml());
		return retval;
	}

	public ParameterHashtable getTheDataForNachkalkulationMaterialKostenstellen(ParameterHashtable hashTable) {
		ParameterHashtable retval = new ParameterHashtable(new String[]{
				"String","kostenstelle",
				"String","bezeichnung",
				"XmlElement","tree"
		});

		// The tree comes from the material passed in, while the cost-centre fields below describe
		// this node.
		Nachkalkulationmaterial material = (Nachkalkulationmaterial) hashTable.getTheObjectFromObjectId("material");
		retval.putXmlElement("tree",material.materialien2LevelsAsXml());

		// With the placeholder as own cost centre, number and name are resolved through the parent
		// chain; otherwise the own cost centre is shown.
		if ( this.getEigeneKostenstelle().isKostenstelleNull() ) {
			retval.putString("kostenstelle",this.getKostenstelleEigeneOderVomParent().getNummer().toString());
			retval.putString("bezeichnung",this.getKostenstelleEigeneOderVomParent().getName());
		}
		else {
			retval.putString("kostenstelle",this.getEigeneKostenstelle().getNummer().toString());
			retval.putString("bezeichnung",this.getEigeneKostenstelle().getName());
		}
		return retval;
	}

	/**
	 * Hole die Daten für NachkalkulationMaterialKostenstelleZuordnenFrame:
	 */
	public ParameterHashtable getTheDataForNachkalkulationMaterialKostenstelleZuordnen() {
		ParameterHashtable result = new ParameterHashtable(new String[] {
				"String","bemerkung",
				"NamedObjectIds","alleKostenstellen",
				"NamedObjectId","kostenstelle"
		});

		result.putString("bemerkung", this.getBeschreibung());
		NamedObjectId kostenstelle = this.getKostenstelleAsNamedObjectId();

		// Puts the list of all cost centres, labelled via "getKostenstellenNummer", together with
		// this node's own selection, so the frame can preselect it. The selection is empty when
		// the node has no own cost centre.
		result.putNamedObjectIdsAndId("alleKostenstellen","kostenstelle",((Nachkalkulation.getInstance()).getKostenstellen()).asNamedObjectIds("getKostenstellenNummer"),kostenstelle);
		return result;
	}

	public boolean hasLagerteil() {
		// A missing id and an id of 0 both count as no stock part.
		if ( (this.getLagerteilId() == null) || (this.getLagerteilId().getIdAsInt() == 0) ) {
			return false;
		}
		else {
			return true;
		}
	}

	public String infoString() {
		return this.getBeschreibungOhneKategorie();
	}

	public boolean isRealMaterial() {
		// A node counts as a real material only when it has both a category and a stock part.
		if ( this.getMaterialKategorie() != null && this.hasLagerteil()) {
			return true;
		}
		else
		{
			return false;
		}
	}

	public boolean isRealMaterial(MaterialKategorie materialKategorie) {
		if ( this.getMaterialKategorie() == null ) {
			return false;
		}
		else if ( this.getMaterialKategorie().equals(materialKategorie) && this.getLagerteilId() != null && this.getLagerteilId().getIdAsInt() != 0 ) {
			return true;
		}
		else {
			return false;
		}
	}

	public boolean isRoot() {
		// The parent is loaded from the database before the type check. A node is root when its
		// parent is the Nachkalkulation object rather than a material or category.
		MsSystem.getDatabase().queryLoadObject(parent());
		return parent() instanceof Nachkalkulation;
	}

	/**
	 * Creates an empty instance and prints it.
	 */
	public static void main(String[] args) {
		MsObject nachkalkulationmaterial = new Nachkalkulationmaterial();
		System.out.println("Dummy: "+nachkalkulationmaterial.toString());
	}

	public XmlElement materialien2LevelsAsXml() {
		// The wrapper element always carries the fixed name "Materialstamm" with this node's
		// object id, whatever the node's own name.
		XmlElement retval = new XmlElement("Material");
		retval.addXmlElement(new XmlElement("name","Materialstamm"));
		retval.addXmlElement(new XmlElement("objectId",""+this.asObjectIdString().toString()));

		// The root node lists its children without the first one, bubble-sorted; a paper category
		// lists its children sorted; any other node lists them unsorted. Each branch starts at
		// depth 0, so children and grandchildren are included.
		if ( this.isRoot() ) {
			Nachkalkulationmaterialien mats = this.getChildrenOhneUnbestimmt();
			mats = (Nachkalkulationmaterialien) mats.bubbleSort();
			mats.append2LevelsAsXmlTo(0,retval);

		}
		else if ( this.getMaterialKategorie().isPapier() ) {
			Nachkalkulationmaterialien mats = (Nachkalkulationmaterialien) this.getChildren().sort();
			mats.append2LevelsAsXmlTo(0,retval);
		}
		else {
			this.getChildren().append2LevelsAsXmlTo(0,retval);
		}
		return retval;
	}

	public void showMaterialBaum() {
		// Debug output: the node, then its own and resolved cost centre, then recursively all
		// children.
		MsSystem.println(this.getName()+" "+this.getKalkulationsMaterialId()+" parent: "+this.parent().infoString());
		MsSystem.println(this.getEigeneKostenstelle()+"  "+this.calcTheKostenstelle());
		getChildren().showMaterialBaum();
	}

	public void storeTheDataFor(String frame,ParameterHashtable hashtable) {
		// Only this frame is stored; any other frame name is ignored.
		if ( frame.equalsIgnoreCase("NachkalkulationMaterialKostenstelleZuordnenFrame") ) {
			storeTheDataForNachkalkulationMaterialKostenstelleZuordnen(hashtable);
		}
	}

	public void storeTheDataForNachkalkulationMaterialKostenstelleZuordnen(ParameterHashtable hashtable) {
		// The selected cost centre becomes the own cost centre and is written to the database
		// immediately.
		this.setEigeneKostenstelle((Kostenstelle)hashtable.getTheObjectFromNamedObjectId("kostenstelle"));
		this.updateDatabase();
	}

	/**
	 * Gebe am Material die Kostenstelle zurück, also entweder sich selbst oder die vom Parent
	 */
	public XmlElement out_getInfo() {
		// Returns a "daten" element holding one "data" entry with the object id and the resolved
		// cost centre as "number and name". If anything throws, the stack trace is logged and the
		// element is returned without that entry.
		XmlElement theData = new XmlElement("daten");
		XmlElement data = new XmlElement("data");
		try {
			data.addXmlElement(new XmlElement("objectId",this.createObjectId().toString()));
			data.addXmlElement(new XmlElement("name",""+this.getKostenstelle().getNummerAndNameAsString()));
			theData.addXmlElement(data);
			this.getKostenstelle();
		}
		catch(Exception exception) {
			MsSystem.printStackTrace(exception,"out_getInfo");
		}
		return theData;
	}

	public MsObject removeObject(MsObject object) {
		// Both child operations delegate to the children collection; removeObject returns its
		// argument.
		getChildren().removeObject(object);
		return object;
	}

	public void addObject(MsObject object)
	{
		getChildren().addObject(object);
	}

	public boolean queryDelete(XmlMessage response) {
		// Deletion is allowed only if neither materialsolldata nor materialistdata has an entry
		// whose material column holds this node's object id.
		if (((MsKomponentenObject)Nachkalkulation.getNachkalkulation()).getDatabase().hasEntry("materialsolldata", "material", this.getObjectId().toString()) == false &&
				((MsKomponentenObject)Nachkalkulation.getNachkalkulation()).getDatabase().hasEntry("materialistdata", "material", this.getObjectId().toString()) == false) {
			return true;
		}
		else {
			return false;
		}
	}

	public String tableName(){
		// The table name is the name prefixed with "Vorkalkulation: ".
		return "Vorkalkulation: "+getName();
	}

}
