/*
 * Holds the shared state of a frame of positions in the sales module: a positions collection, a
 * number, a date, a clerk, a contact person, a contact kind, an address, a selection status and a
 * deleted flag. Getters for the referenced business objects first pass the held object to the
 * Verkauf database's queryLoadObject, while the date and the flag are returned directly. childs
 * and ivars report the nine fields to the persistence layer after what the superclass lists.
 * Subclasses must supply initPositionen, and the positions collection has to exist before
 * setPositionen is used.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsDate;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.teamwork.komponente.Mitarbeiter;
import beltavia.verkauf.komponente.AbstractVerkaufsObject;
import beltavia.verkauf.komponente.SelectionStatus;
import beltavia.verkauf.komponente.TwPositionen;
import beltavia.verkauf.komponente.VerkAnschrift;
import beltavia.verkauf.komponente.VerkAnsprechpartner;
import beltavia.verkauf.komponente.VerkKontaktArt;
import beltavia.verkauf.komponente.VerkNummer;
import beltavia.verkauf.komponente.Verkauf;

public abstract class TwPositionenFrameGenerated extends AbstractVerkaufsObject {
	// Klassenvariablen
	protected TwPositionen _positionen;

	protected VerkNummer _nummer;

	protected MsDate _datum;

	protected Mitarbeiter _sachbearbeiter;

	protected VerkAnsprechpartner _ansprechPartner;

	protected VerkKontaktArt _kontaktArt;

	protected VerkAnschrift _anschrift;

	protected SelectionStatus _selectionStatus;

	protected MsBoolean _isGelöscht;

	/**
	 * Only the date and the deleted flag are created here. All reference fields and the positions
	 * collection stay null until a setter or initPositionen assigns them.
	 */
	public TwPositionenFrameGenerated() {

		_datum = new MsDate();
		_isGelöscht = new MsBoolean();
	}

	public TwPositionenFrameGenerated(Integer id) {
		// Delegates to the no-argument constructor first, so the default date and flag exist
		// before the id is set.
		this();
		this.setId(id);
	}

	public TwPositionenFrameGenerated(MsObject parent) {
		this();
		setParent(parent);
	}

	public abstract void initPositionen();

	/**
	 * Copies the entries of the given collection into the existing positions collection rather
	 * than replacing it. _positionen must therefore already be set, for example by initPositionen.
	 */
	public void setPositionen(MsAbstractCollection positionen) {
		_positionen.fillFrom(positionen);
	}

	/**
	 * Each lazily loaded getter passes the current field to queryLoadObject on every call. The
	 * field itself is never reassigned, so the same reference is returned, possibly null if no
	 * setter ran.
	 */
	public VerkNummer getNummer() {
		Verkauf.getVerkauf().getDatabase().queryLoadObject(_nummer);
		return _nummer;
	}

	public void setNummer(VerkNummer value) {
		_nummer = value;
	}

	public MsDate getDatum() {
		return _datum;
	}

	public void setDatum(MsDate value) {
		_datum = value;
	}

	public Mitarbeiter getSachbearbeiter() {
		Verkauf.getVerkauf().getDatabase().queryLoadObject(_sachbearbeiter);
		return _sachbearbeiter;
	}

	public void setSachbearbeiter(Mitarbeiter value) {
		_sachbearbeiter = value;
	}

	public VerkAnsprechpartner getAnsprechPartner() {
		Verkauf.getVerkauf().getDatabase().queryLoadObject(_ansprechPartner);
		return _ansprechPartner;
	}

	public void setAnsprechPartner(VerkAnsprechpartner value) {
		_ansprechPartner = value;
	}

	public VerkKontaktArt getKontaktArt() {
		Verkauf.getVerkauf().getDatabase().queryLoadObject(_kontaktArt);
		return _kontaktArt;
	}

	public void setKontaktArt(VerkKontaktArt value) {
		_kontaktArt = value;
	}

	public VerkAnschrift getAnschrift() {
		Verkauf.getVerkauf().getDatabase().queryLoadObject(_anschrift);
		return _anschrift;
	}

	public void setAnschrift(VerkAnschrift value) {
		_anschrift = value;
	}

	public SelectionStatus getSelectionStatus() {
		Verkauf.getVerkauf().getDatabase().queryLoadObject(_selectionStatus);
		return _selectionStatus;
	}

	public void setSelectionStatus(SelectionStatus value) {
		_selectionStatus = value;
	}

	public MsBoolean getIsGelöscht() {
		return _isGelöscht;
	}

	/**
	 * Replaces the held flag object, whereas the Boolean and boolean overloads write into the
	 * current one. After setIsGelöscht(x), a later setIsGelöscht(true) therefore changes x itself.
	 */
	public void setIsGelöscht(MsBoolean value) {
		_isGelöscht = value;
	}

	public void setIsGelöscht(Boolean value) {
		_isGelöscht.set(value);
	}

	public void setIsGelöscht(boolean value) {
		_isGelöscht.set(value);
	}

	/**
	 * Appends the nine fields of this level, each under a capitalised name, to the children
	 * collected by the superclass.
	 */
	public MsChilds childs() {
		MsChilds result = super.childs();
		result.add("Positionen", _positionen);
		result.add("Nummer", _nummer);
		result.add("Datum", _datum);
		result.add("Sachbearbeiter", _sachbearbeiter);
		result.add("AnsprechPartner", _ansprechPartner);
		result.add("KontaktArt", _kontaktArt);
		result.add("Anschrift", _anschrift);
		result.add("SelectionStatus", _selectionStatus);
		result.add("IsGelöscht", _isGelöscht);
		return result;
	}

	/**
	 * Registers the same nine fields in the same order, each as its fully qualified type name
	 * paired with the field name without its leading underscore.
	 */
	public MsIvars ivars() {
		MsIvars result = super.ivars();
		result.add("beltavia.verkauf.komponente.TwPositionen", "positionen");
		result.add("beltavia.verkauf.komponente.VerkNummer", "nummer");
		result.add("beltavia.system.MsDate", "datum");
		result.add("beltavia.teamwork.komponente.Mitarbeiter", "sachbearbeiter");
		result.add("beltavia.verkauf.komponente.VerkAnsprechpartner", "ansprechPartner");
		result.add("beltavia.verkauf.komponente.VerkKontaktArt", "kontaktArt");
		result.add("beltavia.verkauf.komponente.VerkAnschrift", "anschrift");
		result.add("beltavia.verkauf.komponente.SelectionStatus", "selectionStatus");
		result.add("beltavia.system.MsBoolean", "isGelöscht");
		return result;
	}

	/**
	 * importData, getAlleFelder, getAsListenElement and infoString only forward to the superclass
	 * and add nothing of this level.
	 */
	public void importData(ImportedData importedData, XmlElement xmlElement) {
		super.importData(importedData, xmlElement);
	}

	public NamedObjectIds getAlleFelder() {
		return super.getAlleFelder();
	}

	public String getAsListenElement(ListenElement listenElement) {
		return super.getAsListenElement(listenElement);
	}

	public String infoString() {
		return super.infoString();
	}
}
