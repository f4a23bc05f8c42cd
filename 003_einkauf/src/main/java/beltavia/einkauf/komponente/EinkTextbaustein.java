/*
 * Text block with a document, a variant, a header and a footer, serving several purchasing
 * dialogs. Requests arrive by frame name and are routed by string comparison to specific methods;
 * unknown names are logged and mostly answered with an empty ParameterHashtable. Page edits are
 * written into the default text block from Einkauf, and saving under a new name takes over its
 * header and footer. Deviating texts go into separate text blocks per position, or per order of a
 * category.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkTextbausteinGenerated;
import beltavia.einkauf.komponente.generated.TwTextbausteinGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsFound;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

public class EinkTextbaustein extends EinkTextbausteinGenerated {
	public final static int DEFAULT = 1;
public EinkTextbaustein() {
	super();
}
	public EinkTextbaustein(Integer _Id) {
		super(_Id);
	}
	/**
	 * @param obj beltavia.system.MsObject
	 */
	public EinkTextbaustein(MsObject obj) {
		// Only this constructor passes the text block to addObject on the Einkauf database; the
		// no-argument constructor used by copy does not.
		super(obj);
		((MsKomponentenObject) Einkauf.getEinkauf()).getDatabase().addObject(this);
	}
	/**
	 * Löscht das Objekt mit der Id objId
	 * 
	 * @param objId beltavia.system.ObjectId
	 */
	public ParameterHashtable deleteObject(
		String owner,
		ObjectId objId) {
		// For the edit frame, the id is resolved through Einkauf and the result, which must be an
		// EinkTextbaustein, is removed from the collection's database before the inherited delete
		// runs. Other owners get only the inherited delete.
		if (owner.equals("TextbausteineBearbeitenFrame")) {
			Einkauf.getEinkauf().getTextbausteine().removeFromDatabase(
				(EinkTextbaustein) (((MsKomponentenObject)
					Einkauf.getEinkauf()).getTheObject(
					objId)));
		}
		return super.deleteObject(owner, objId);
	}
	/**
	 * Ermittelt aktuelle Daten für das Frame 'frame'
	 */
	public ParameterHashtable getNewDataFor(
		String frame,
		ParameterHashtable params) {
		MsSystem.println("EinkTextbaustein getNewDataFor: " + frame);
		// Only the edit frame is served; any other name is logged with printError and gets an
		// empty table rather than an exception.
		if (frame.equals("TextbausteineBearbeitenFrame")) {
			return getNewDataForTextbausteineBearbeiten(params);
		} else {
			MsSystem.printError(
				"EinkTextbaustein getNewDataFor: Unknown Dialog: " + frame);
			return new ParameterHashtable();
		}
	}
	/**
	 * Speichert die Seitendaten im Default-Textbaustein und liefert dessen Id zurück
	 */
	public ParameterHashtable getNewDataForTextbausteineBearbeiten(ParameterHashtable params) {
		ParameterHashtable result =
			new ParameterHashtable(new String[] { "ObjectId", "textbaustein" });
		// The shared default text block is reused rather than a new one created. The document is
		// set before the page data is stored because that store ends in updateDatabase, so the
		// document change is part of that update.
		EinkTextbaustein newTb = Einkauf.getEinkauf().getTextbausteine().getDefaultObject();
		// kopiere das Dokument in den Default-Textbaustein
		newTb.setDokument(getDokument());
		// Speichere Daten der Seite in den Default-Textbaustein
		newTb.storeThePageDataForTextbausteineBearbeiten(params);
		result.putObjectId("textbaustein", newTb.getObjectId());
		return result;
	}
public MsObject getSqlParent() {

	return parent();
	
}
public ParameterHashtable getTheDataFor(String dialog) {

	MsSystem.println("EinkTextbaustein getTheDataFor: " + dialog);
	// The edit frame is answered by Einkauf with this object. The new frame gets the document
	// field locked (false) and the save-as frame gets it enabled (true); other names fall through
	// to the superclass.
	if (dialog.equals("TextbausteineBearbeitenFrame")) {
		return Einkauf.getEinkauf().getTheDataForTextbausteineBearbeiten(this);
	} else if (dialog.equals("NeuerTextbausteinFrame")) {
		return getTheDataForTextbaustein(false);
	} else if (dialog.equals("TextbausteinSpeichernUnterFrame")) {
		return getTheDataForTextbaustein(true);
	} else
		return super.getTheDataFor(dialog);
}
public ParameterHashtable getThePageDataFor(String frame) {

	MsSystem.println("EinkTextbaustein getThePageDataFor: " + frame);
	// Edit and deviation frames share one page layout, so both read the same four strings.
	if (frame.equals("TextbausteineBearbeitenFrame")	|| frame.equals("TextbausteineAbweichungBearbeitenFrame"))
		return getThePageDataForTextbausteineBearbeiten();
	else {
		MsSystem.printError("EinkTextbaustein getThePageDataFor: Unknown Dialog: " + frame);
		return new ParameterHashtable();
	}
}
	/**
	 * Liest Daten des Textbausteins
	 */
	public ParameterHashtable getThePageDataForTextbausteineBearbeiten() {
		// The constructor array lists type and key in pairs; here there are four String entries.
		ParameterHashtable result =
			new ParameterHashtable(
				new String[] {
					"String",
					"dokument",
					"String",
					"variante",
					"String",
					"kopftext",
					"String",
					"fusstext" 	});
		
		result.putString("dokument", getDokument().getName());
		result.putString("variante", getVariante().getName());
		result.putString("kopftext", getKopf());
		result.putString("fusstext", getFuss());
		return result;
	}
	/**
	 * Sucht die Variante mit dem Namen key oder legt sie neu an
	 * 
	 * @param key beltavia.system.MsString
	 */
	public EinkTextbausteinVariante getVariante(beltavia.system.MsString key) {
		// Names are matched across all variants held by Einkauf, not only this block's. If none
		// matches, newItem creates, names and adds one. For example, the first call with
		// "abweichender Text" creates the variant, and later calls find it.
		EinkTextbausteinVarianten vars = Einkauf.getEinkauf().getTextbausteinVarianten();
		MsFound result = ((TwTextbausteinVarianten) vars).detectName(key.get());
		if (result.notNil()) {
			return (EinkTextbausteinVariante) result.result();
		} else {
			return vars.newItem(key);
		}
	}
	public String infoString() {
		return super.infoString();
	}
	public void initDokument() {
		_dokument = new EinkTextbausteinDokument(this);
	}
	public void initVariante() {
		_variante = new EinkTextbausteinVariante(this);
	}
	/**
	 * Ermittelt alle Zuordnungen zu anderen Objekten
	 */
	public beltavia.system.MsIvars ivars() {
		MsIvars iv = super.ivars();
		iv.exchange(
			"beltavia.einkauf.komponente.EinkTextbausteinDokument",
			"dokument");
		iv.exchange(
			"beltavia.einkauf.komponente.EinkTextbausteinVariante",
			"variante");
		return iv;
	}
	public static void main(String[] args) {
		MsObject obj = new EinkTextbaustein();
		System.out.println("Dummy: " + obj.toString());
	}
	void newMethod() {
	}
	public void storeTheDataFor(String dialog, ParameterHashtable data) {

		MsSystem.println("EinkTextbaustein storeTheData: " + dialog);
		// Unlike the other dispatchers this returns nothing, so an unknown dialog is only logged.
		if (dialog.equals("NeuerTextbausteinFrame"))
			Einkauf.getEinkauf().storeTheDataForTextbaustein(data);
		else if (dialog.equals("TextbausteinSpeichernUnterFrame"))
			storeTheDataForTextbausteinSpeichernUnter(data);
		else
			MsSystem.printError("EinkTextbaustein storeTheData: " + dialog + " - Dialog not found!");
	}
	/**
	 * Die Daten des neuen Textbausteins speichern
	 */
	public void storeTheDataForTextbaustein(ParameterHashtable ps) {
		// The document comes from the named object id chosen in the dialog and must be an
		// EinkTextbausteinDokument. The variant is looked up by the entered name and created if it
		// is new.
		setDokument((EinkTextbausteinDokument) ps.getTheObjectFromNamedObjectId("dokument"));
		setVariante(getVariante(ps.getString("variante")));
	}
	/**
	 * Legt einen neuen Textbaustein an und übernimmt Kopf und Fuss des Default-Textbausteins
	 */
	public void storeTheDataForTextbausteinSpeichernUnter(ParameterHashtable ps) {
		// Einkauf creates the new block from ps. It then takes header and footer from the default
		// block, which is where getNewDataForTextbausteineBearbeiten stored the page edits.
		TwTextbausteinGenerated newTb = Einkauf.getEinkauf().storeTheDataForTextbaustein(ps);
		EinkTextbaustein def = Einkauf.getEinkauf().getTextbausteine().getDefaultObject();
		newTb.setKopf(def.getKopf());
		newTb.setFuss(def.getFuss());
}
public ParameterHashtable storeThePageDataFor(String dialog, ParameterHashtable data) {

	MsSystem.println("EinkTextbaustein storeThePageDataFor: " + dialog);
	if (dialog.equals("TextbausteineBearbeitenFrame"))
		return storeThePageDataForTextbausteineBearbeiten(data);
	else if (dialog.equals("TextbausteineAbweichungBearbeitenFrame"))
		return storeThePageDataForTextbausteineAbweichungBearbeiten(data);
	else {
		MsSystem.printError("EinkTextbaustein storeThePageDataFor: Unknown Dialog :" + dialog);
		return new ParameterHashtable();
	}
}
	/**
	 * Speichert Daten des Textbausteins
	 */
	public ParameterHashtable storeThePageDataForTextbausteineBearbeiten(	ParameterHashtable ph) {
		// Header and footer are set before updateDatabase so the write includes them.
		setKopf(ph.getString("kopftext"));
		setFuss(ph.getString("fusstext"));
		updateDatabase();
		return createAnswerForStoreThePageDataFor();
	}
	/**
	 * Ermittelt die Daten für NeuerTextbausteinFrame bzw. TextbausteinSpeichernUnterFrame
	 */
	public ParameterHashtable getTheDataForTextbaustein(boolean changeable) {
		ParameterHashtable result =
			new ParameterHashtable(
				new String[] {
					"Boolean",
					"queryEnableDokument",
					"NamedObjectIds",
					"dokumente",
					"NamedObjectId",
					"dokument",
					"String",
					"variante" 	});
		// changeable only controls whether the dialog may change the document. dokumente lists
		// every document from Einkauf, and dokument marks this block's current one.
		result.putBoolean("queryEnableDokument", changeable);
		// Alle Dokumente einsetzen
		result.putNamedObjectIds("dokumente", 
			Einkauf.getEinkauf().
				getTextbausteinDokumente().
					asNamedObjectIds());
		// Dokument
		result.putNamedObjectId("dokument", 
			getDokument().asNamedObjectId());
		// Variante
		result.putString("variante", getVariante().getName());	
		return result;
	}
	// Liefert einen Textbaustein mit den gleichen Informationen
	public EinkTextbaustein copy() {
		// The copy is not passed to addObject. Document and variant are the same objects as in
		// this block, while header and footer go through copy().
		EinkTextbaustein result = new EinkTextbaustein();
		result.setDokument(getDokument());
		result.setVariante(getVariante());
		result.setKopf(getKopf().copy());
		result.setFuss(getFuss().copy());
		return result;
	}
	/**
	 * Abweichende Daten für TextbausteineBearbeitenFrame holen
	 */
	public ParameterHashtable getTheDataForTextbausteineAbweichungBearbeiten(TwPositionenFrame position) {
		// Ermittle die normalen Daten
		ParameterHashtable result = this.getTheDataForTextbausteineBearbeiten();
		// Ermittle abweichende Textbaustein
		MsObject obj = Einkauf.getEinkauf().getAbweichendeTextbausteine().search(position);
		// A deviating text block found for the position goes in front of the normal list: with
		// normal blocks A and B and deviation D, the list becomes D, A, B. Without one, the normal
		// data is returned unchanged.
		if (obj != null) {
			NamedObjectIds nids = new NamedObjectIds();
			nids.add(obj.asTableNamedObjectId());
			nids.addAll(result.getNamedObjectIds("alleTextbausteine"));
			result.putNamedObjectIds("alleTextbausteine", nids);
		}
		return result;
	}
	/**
	 * Daten für TextbausteineBearbeitenFrame holen
	 */
	public ParameterHashtable getTheDataForTextbausteineBearbeiten() {
		ParameterHashtable result =
			new ParameterHashtable(
				new String[] {
					"NamedObjectIds",
					"alleTextbausteine",
					"NamedObjectId",
					"alleTextbausteinObjekte" });
		MsAbstractCollection allte;
		// Only a request document selects the request list. Every other document, including
		// orders, statements or an unknown id, gets the order list; both lists exclude the default
		// block.
		if (((EinkTextbausteinDokument) getDokument()).isAnfrage())
			allte =
				Einkauf.getEinkauf().getAlleTextbausteineOhneDefault().getTextbausteineFürAnfragen();
		else
			allte =
				Einkauf.getEinkauf().getAlleTextbausteineOhneDefault().getTextbausteineFürBestellungen();
		result.putNamedObjectIds("alleTextbausteine", allte.
				asTableIds());
		result.putNamedObjectId("alleTextbausteinObjekte",
				    asNamedObjectId());
		return result;
	}
	/**
	 * Speichert abweichende Textbausteine für eine Position bzw. für alle Bestellungen einer Kategorie
	 */
	public ParameterHashtable storeThePageDataForTextbausteineAbweichungBearbeiten(	ParameterHashtable ph) {
		// The id must name a TwPosition, or otherwise a Kategorie, since anything else fails the
		// cast. A category stores the same header and footer for each of its orders; one with no
		// orders stores nothing but still gets an answer.
		MsObject obj = Einkauf.getEinkauf().getTheObject(ph.getObjectId("position"));
		// Ist obj keine TwPosition, handelt es sich um eine Kategorie
		if (!(obj instanceof TwPosition)) {
			EinkBestellungen bestellungen =	((Kategorie) obj).getBestellungen();
			for (int i = 0; i < bestellungen.size(); i++) {
				storeThePageDataForTextbausteineAbweichungBearbeiten(ph, bestellungen.get(i));
			}
		} else {
			storeThePageDataForTextbausteineAbweichungBearbeiten(ph, ((TwPosition) obj).getFrame());
		}
		return createAnswerForStoreThePageDataFor();
	}
	public void storeThePageDataForTextbausteineAbweichungBearbeiten(	ParameterHashtable ph,TwPositionenFrame position) {
		// queryNewItem supplies the deviating block for the target. It receives this block's
		// document and the shared variant "abweichender Text", and is then written with
		// updateDatabase.
		EinkTextbaustein tb = Einkauf.getEinkauf().getAbweichendeTextbausteine(). queryNewItem(position);
		// Dokument übernehmen
		tb.setDokument(getDokument());
		tb.setVariante(getVariante(new MsString("abweichender Text")));
		tb.storeThePageDataForTextbausteineBearbeiten(ph);
	}
}
