/*
 * Represents one sheet-paper format node in the material tree: an MsFormat plus a collection of
 * BogenPapier children, at most one per Laufrichtung when they are made through queryCreatePapier.
 * The parent is treated as a BogenPapierFarbe: it is loaded from the database before use and
 * supplies the specification text. Format arithmetic, such as factors, differences and ordering,
 * is handed on to the MsFormat. Most XML output builds a "Format" element and then lets the paper
 * collection add its children. UI frames are served by name through getTheDataFor and
 * storeTheDataFor, and import creates one or two papers depending on the Laufrichtung code.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.PapierFormatGenerated;
import beltavia.system.FormatUndLaufrichtung;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAbstractObject;
import beltavia.system.MsBoolean;
import beltavia.system.MsFormat;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public class PapierFormat
/*	Reihenfolge nach Zahlenangaben */
extends PapierFormatGenerated {
	/**
	 * Added to an imported object id after the Schmalbahn paper is registered, so that a Breitbahn
	 * paper from the same element gets a different import key, for example 36 and 100036.
	 */
	private static final int ID_OFFSET = 100000;
public PapierFormat () {
	super();
}
public PapierFormat (Integer pObjectId) {
	super (pObjectId);
}
/**
 * Registers the new node with the calculation database after the parent is set.
 */
public PapierFormat (MsObject pParent) {
	this();
	// AbstractMaterialObject - Struktur
	setParent(pParent);
	// MsKomponentenObject - Struktur
	Kalkulation.getKalkulation().getDatabase().addObject(this);
}
/**
 * The format is set only after the object is registered with the database.
 */
public PapierFormat (MsObject pParent, MsFormat pFormat) {
	this();
	setParent(pParent);
	Kalkulation.getKalkulation().getDatabase().addObject(this);
	setFormat(pFormat);
}
public void addAllePapiere(MsAbstractCollection pPapiere) {
	pPapiere.addAll (getPapiere());
	}
/**
 * Emits only at levels 0 and 1, and passes level+1 to the papers, so a call at level 0 lists this
 * format and its papers while deeper levels produce nothing.
 */
public void append2LevelsAsXmlTo (int pLevel, XmlElement pEl) {
	if (pLevel>1) return;
	XmlElement elFormat = new XmlElement ("Format", infoString());
	pEl.addXmlElement(elFormat);
	elFormat.addXmlElement(new XmlElement( "objectId", this.asObjectIdString()));
	elFormat.addXmlElement(new XmlElement( "parameter", this.tableName()));
	elFormat.addXmlElement(new XmlElement( "benutzt", "" + queryInUse()));
 	getPapiere().append2LevelsAsXmlTo (pLevel+1, elFormat);
	}
/**
 * Same as the two-argument form, but the flag is handed through to the paper collection.
 */
public void append2LevelsAsXmlTo (int pLevel, XmlElement pEl, boolean pGenPapier) {
	if (pLevel>1) return;
	XmlElement elFormat = new XmlElement ("Format", infoString());
	pEl.addXmlElement(elFormat);
	elFormat.addXmlElement(new XmlElement( "objectId", this.asObjectIdString()));
	elFormat.addXmlElement(new XmlElement( "parameter", this.tableName()));
	elFormat.addXmlElement(new XmlElement( "benutzt", "" + queryInUse()));
 	((AbstractMaterialien) getPapiere()).append2LevelsAsXmlTo (pLevel+1, elFormat, pGenPapier);
	}
/**
 * Writes nothing unless AlleMaterialien reports this format as in use, so unused formats stay out
 * of the purchasing tree.
 */
public void appendAsXmlForEinkaufTo (XmlElement pEl) {
	if (!AlleMaterialien.queryMaterialInUse(this)) return;
	XmlElement elFormat = new XmlElement ("Format");
	pEl.addXmlElement(elFormat);
	elFormat.addXmlElement(new XmlElement( "objectId", this.asObjectIdString()));
	elFormat.addXmlElement(new XmlElement( "nodeId", getParentEinkaufMaterialString()));
	elFormat.addXmlElement(
		new XmlElement(
			"parameter", 
			getFormat().infoString()));
			getPapiere().appendAsXmlForEinkaufTo (elFormat);
	}
public void appendAsXmlForNachkalkulationTo (XmlElement pEl) {
	XmlElement elFormat = new XmlElement ("Format");
	pEl.addXmlElement(elFormat);
	elFormat.addXmlElement(new XmlElement( "objectId", this.asObjectIdString()));
	elFormat.addXmlElement(new XmlElement( "nodeId", getParentEinkaufMaterialString()));
	elFormat.addXmlElement(
		new XmlElement
			("parameter", 
			getFormat().infoString()));
	if (getObjectId().toString().equals("PapierFormat:36")) MsSystem.println("dfd");
	((AbstractMaterialien)getPapiere()).appendAsXmlForNachkalkulationTo (elFormat);
	}
public void appendAsXmlTo (XmlElement pEl) {
	XmlElement elFormat = new XmlElement ("Format", getFormat().toString());
	pEl.addXmlElement(elFormat);
	elFormat.addXmlElement(new XmlElement( "objectId", this.asObjectIdString()));
	elFormat.addXmlElement(new XmlElement( "parameter", this.tableName()));
 	getPapiere().appendAsXmlTo (elFormat);
	}
/**
 * The parameter string is the format's own info text, without the "|" padding used by tableName.
 */
public String asParameterString() {
	return getFormat().infoString();
	}
public int calcFaktor (FormatUndLaufrichtung pFormatUndLaufrichtung) {
	return getFormat().calcFaktor(pFormatUndLaufrichtung.getFormat());
	}
public int calcFaktor (MsFormat pFormat) {
	return getFormat().calcFaktor(pFormat);
	}
	
/**
 * Registers the new paper under the key "Lieferformat:" plus this node's id, with this format node
 * as the stored item.
 */
public void createImportedPapier (Laufrichtung pLaufrichtung) {
	BogenPapier p = new BogenPapier (this, pLaufrichtung);
	getPapiere().add(p);
	Kalkulation.getKalkulation().getImportData().getTable("Papierformat").addItem
	("Lieferformat:" + getIdAsInt(), this);
	
}

/**
 * The key comes from pID.toString() at the time of the call, so a later setId on the same ObjectId
 * does not change a key already added.
 */
public void createImportedPapier (Laufrichtung pLaufrichtung, MaterialStatus pStatus, ObjectId pID) {
	BogenPapier p = new BogenPapier (this, pLaufrichtung, pStatus);
	getPapiere().add(p);		
	Kalkulation.getKalkulation().getImportData().getTable("Papierformat").addItem
	(pID.toString(), p);
	
}



public ObjectId getEinkaufsMaterialNode() {
	return ((AbstractMaterialObject)parent()).getEinkaufsMaterial();
	}
/*	Alle End-Objekte ( nicht Nodes )
 */
public AbstractMaterialien getMaterialLeaves() { 
	return getPapiere().getMaterialLeaves();
	}
/*	Alle End-Objekte außer Lagerteil 
*/
public AbstractMaterialien getMaterialLeavesWithoutLagerteil() { 
	return getPapiere().getMaterialLeavesWithoutLagerteil();
	}
/*	Alle Zwischen-Nodes außer Lagerteil 
*/
public AbstractMaterialien getMaterialNodesWithoutLagerteil() { 
	// This node is included only when its Lagerteil is the default; the papers' own nodes are
	// always appended after it.
	Materialien materialien = new Materialien();
	if (queryLagerTeilIsDefault()) materialien.add(this);
	materialien.addAll(getPapiere().getMaterialNodesWithoutLagerteil());
	return materialien;
	}
public String getNodeSpezifikation() {
	if (getFormat() == null) return "";
	return getFormat().infoString();
	}
/**
 * The parent is loaded before the cast. A parent that is not a BogenPapierFarbe makes the cast
 * throw.
 */
public AbstractPapierFarbe getPapierFarbe() {
	Kalkulation.getKalkulation().getDatabase().queryLoadObject((MsObject) parent());
	return ((BogenPapierFarbe)parent());
	}
/*	parameter = "Bogenware (Farbe) Papierspezifikation Format" */
public String getSpezifikation() {
	// Each getPapierFarbe call reloads the parent; any missing part gives an empty string instead
	// of "null" text.
	if (getPapierFarbe() == null) return "";
	if (getPapierFarbe().getSpezifikation() == null) return "";
	if (getFormat() ==null) return "";
	return getPapierFarbe().getSpezifikation() + " " + getFormat();
	}

public MsObject getSqlParent() {
	return (MsObject)parent();
	}
/**
 * Frame names are matched without regard to case, and any other name falls through to the
 * superclass.
 */
public ParameterHashtable getTheDataFor (String pNamedObject) {
	MsSystem.println("PapierFormat - getTheDataFor: " + pNamedObject);
	if (pNamedObject.equalsIgnoreCase("NeueLaufrichtungFrame"))
		return getTheDataForNeueLaufrichtung();
	else 
	if (pNamedObject.equalsIgnoreCase("BogenPapierFormatBearbeitenFrame"))
		return getTheDataForBogenPapierFormatBearbeiten();
	else 
	if (pNamedObject.equalsIgnoreCase("LieferformatHinzufuegenFrame"))
		return Kalkulation.getInstance().getParameter().getTheDataForLieferformatHinzufuegen();
	else
		return super.getTheDataFor(pNamedObject);
	}
/**
 * Offers only the delivery formats of the colour that are still unused. It preselects the entry
 * whose text matches the current format, or else the first entry.
 */
public ParameterHashtable getTheDataForBogenPapierFormatBearbeiten() {
	ParameterHashtable hashtable = 
		new ParameterHashtable (new String [] {
			"NamedObjectIds", "papierformate", 
			"NamedObjectId", "papierformat"});
	NamedObjectIds namedObjectIds = 
		getPapierFarbe().getVorbelegungLieferformateNotUsed().asNamedObjectIds();
	hashtable.putNamedObjectIds ("papierformate", namedObjectIds);
	NamedObjectId namedObjectId = namedObjectIds.first();
	int aktuell = namedObjectIds.searchIndexOf(getFormat().toString());
	if (aktuell >= 0)
		namedObjectId = namedObjectIds.get(aktuell);
	hashtable.putNamedObjectId ("papierformat", namedObjectId);
	return hashtable;
	}
/**
 * The new-Laufrichtung frame always opens with "unbestimmt" selected.
 */
public ParameterHashtable getTheDataForNeueLaufrichtung() {
	ParameterHashtable hashtable = 
		new ParameterHashtable (new String [] {
			"Boolean", "laufrichtungBB", 
			"Boolean", "laufrichtungSB", 
			"Boolean", "laufrichtungUnbestimmt"});
	hashtable.putBoolean ("laufrichtungBB", new MsBoolean (false));
	hashtable.putBoolean ("laufrichtungSB", new MsBoolean (false));
	hashtable.putBoolean ("laufrichtungUnbestimmt", new MsBoolean (true));
	return hashtable;
	}
/**
 * Codes "SB" and "BB" each create one paper and "BS" creates both. An empty string creates an
 * unbestimmt paper, and any other value creates none.
 */
public void importData (ImportedData pData, XmlElement pElement) {
	setFormat(pElement.queryGetFormatInMM("Format"));
	String s = pElement.getValue("Laufrichtung");
	if (s.equals("SB") || s.equals("BS")) 	
		createImportedPapier (Kalkulation.getKalkulation().getBereicheParameter().getLaufrichtungen().getSchmalbahn());
	if (s.equals("BB") || s.equals("BS")) 	
		createImportedPapier (Kalkulation.getKalkulation().getBereicheParameter().getLaufrichtungen().getBreitbahn());
	if (s.equals("")) 	
		createImportedPapier (Kalkulation.getKalkulation().getBereicheParameter().getLaufrichtungen().getUnbestimmt());		
	}
/**
 * This form uses the codes "S", "B" and "BS". For "BS" the shared ObjectId is shifted by ID_OFFSET
 * between the two calls, so the Schmalbahn paper is keyed with the original id and the Breitbahn
 * paper with id + ID_OFFSET.
 */
public void importData (ImportedData pData, XmlElement pElement, MaterialStatus pStatus) {
	setFormat(pElement.queryGetFormatInMM("Format"));
	String s = pElement.getValue("Laufrichtung");
	ObjectId o = pElement.getObjectId("objectId");
	if (s.equals("S") || s.equals("BS")) {
		createImportedPapier (Kalkulation.getKalkulation().getBereicheParameter().getLaufrichtungen().getSchmalbahn(),pStatus, o);
		o.setId(o.getIdAsInt() + ID_OFFSET);
		}

	if (s.equals("B") || s.equals("BS")) 	
		createImportedPapier (Kalkulation.getKalkulation().getBereicheParameter().getLaufrichtungen().getBreitbahn(), pStatus, o);
	if (s.equals("")) 	
		createImportedPapier (Kalkulation.getKalkulation().getBereicheParameter().getLaufrichtungen().getUnbestimmt(), pStatus, o);		
	}
/**
 * The format text is passed through MaterialStatus.queryModify together with whether any paper
 * below is in use.
 */
public String infoString() {
	return MaterialStatus.queryModify(queryOneChildUsed(), getFormat().toString());
	}
public void loadAll() {
	this.getPapiere().loadAll();
	}
public static void main (String[] s) {
	MsObject papierformat = new PapierFormat ();
	System.out.println("Dummy: " 
	 + papierformat.toString());	 	  	  	 		
	}
public String masseneingabeXmlFileName () {
	return "PapierFormat";
	}
/**
 * Returns the existing paper with an equal Laufrichtung, if there is one. Otherwise it adds a new
 * paper with the "benutzt" status, so repeated calls do not create duplicates.
 */
public AbstractPapier queryCreatePapier (Laufrichtung pLaufrichtung) {
	BogenPapiere papiere = getPapiere();
	int len = papiere.size();
	for (int i = 0; i < len; i++) {
		if (papiere.get(i).getLaufrichtung().equals(pLaufrichtung)) 
			return papiere.get(i);
		}
	BogenPapier papier = new BogenPapier(this, pLaufrichtung, Kalkulation.getKalkulation().getAlleMaterialstati().getBenutzt());
	getPapiere().add(papier);
	return papier;
	}
public void setBenutzt() {
	((AbstractPapiere)getPapiere()).setBenutzt();
	}
public void show() {
	MsSystem.println("Papierformat: " + getFormat());
	getPapiere().show();
	}

public void storeTheDataFor (String pNamedObject, ParameterHashtable pHashtable) {
	MsSystem.println("PapierFormat storeTheDataFor: " 
		+ pNamedObject);
	if (pNamedObject.equalsIgnoreCase("NeueLaufrichtungFrame"))
		storeTheDataForNeueLaufrichtung(pHashtable);
	else
	if (pNamedObject.equalsIgnoreCase("LieferformatHinzufuegenFrame"))
		
		Kalkulation.getInstance().getParameter().
			storeTheDataForLieferformateHinzufügen(pHashtable);
	else
	if (pNamedObject.equalsIgnoreCase("BogenPapierFormatBearbeitenFrame"))
		storeTheDataForBogenPapierFormatBearbeiten(pHashtable);
	else
		super.storeTheDataFor(pNamedObject, pHashtable);
	}
public void storeTheDataForBogenPapierFormatBearbeiten (ParameterHashtable pHashtable) {
	setFormat (((VorbelegungLieferformat)pHashtable.getTheObjectFromNamedObjectId("papierformat")).getFormat()); 
	updateDatabase();
	Kalkulation.getKalkulation().out_sendMessagesWgUpdateNode(this);
	}
/**
 * If several flags are set, BB wins over SB and SB wins over unbestimmt. If none are set,
 * unbestimmt is used.
 */
public void storeTheDataForNeueLaufrichtung (ParameterHashtable pHashtable) {
	boolean bb = pHashtable.getBoolean("laufrichtungBB").get();
	boolean sb = pHashtable.getBoolean("laufrichtungSB").get();
	boolean unbestimmt = pHashtable.getBoolean("laufrichtungUnbestimmt").get();
	Laufrichtung laufrichtung = null;
	if (bb)
		laufrichtung = Laufrichtung.LaufrichtungBB();
	else
	if (sb)
		laufrichtung = Laufrichtung.LaufrichtungSB();
	else
		laufrichtung = Laufrichtung.LaufrichtungUnbestimmt();
	// May return an existing paper. The new-node message is sent in either case.
	AbstractPapier papier = queryCreatePapier (laufrichtung);
	// Neues Papier bei Lager, Einkauf, Produktion und Nachkalk anmelden
	Kalkulation.getKalkulation().out_sendMessagesWgNeuerNode(papier);
	}
/**
 * The format text followed by five "|" separators.
 */
public String tableName() {
	return "" + getFormat()+"|||||";
}
public String getSpezifikationOhneFormat() {
	if (getPapierFarbe() == null) return "";
	if (getPapierFarbe().getSpezifikation() == null) return "";
	return getPapierFarbe().getSpezifikation();
	}
/**
 * Builds the same element as appendAsXmlTo without recursing into the papers, and returns it so
 * the caller can attach children.
 */
public XmlElement appendTreeTo (XmlElement pElement) {
	XmlElement elN = new XmlElement ("Format", getFormat().toString());
	pElement.addXmlElement(elN);
	elN.addXmlElement(new XmlElement( "objectId", this.asObjectIdString()));
	elN.addXmlElement(new XmlElement( "parameter", this.tableName()));
	elN.addXmlElement(new XmlElement( "benutzt", "" + queryInUse()));
	return elN;
}
public boolean queryOneChildUsed () {
	return ((AbstractPapiere)getPapiere()).queryOneChildUsed();
	}
public int calcDifferenceTo (MsFormat pFormat) {
	return getFormat().calcDifferenceTo(pFormat);
	}
public AbstractPapier getNewLieferformatFor (AbstractPapier pBogenPapier) {
	return getPapiere().getNewLieferformatFor(pBogenPapier);
	}
public void addObject (MsObject pObject) {
	getPapiere().add(pObject);
	}
public MsObject removeObject (MsObject pObject) {
	return getPapiere().removeObject(pObject);
	}
/**
 * Orders formats by comparing their MsFormat values.
 */
public int compareTo (PapierFormat pObject) {
	return getFormat().compareTo(pObject.getFormat());
	}
public int compareTo (MsAbstractObject pObject) {
	if (pObject instanceof PapierFormat)
		return compareTo ((PapierFormat)pObject);
	else
		return super.compareTo(pObject);
	}
/**
 * The child is initialized before it is added to the papers.
 */
public AbstractMaterialObject createChild() {
	BogenPapier papier = new BogenPapier(this);
	papier.initialize();
	getPapiere().add(papier);
	return papier;
	}
}
