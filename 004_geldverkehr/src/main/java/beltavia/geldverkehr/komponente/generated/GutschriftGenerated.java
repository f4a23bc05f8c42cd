/*
 * Abstract business-event type that holds a KontoID, a GutschriftNr and a link to an OffenerPosten
 * on top of AbstractGeschue4ftsVorfallMitGuthabenVerrechnung. childs and ivars append these three
 * fields to the parent's listings, in the same order; the other overrides pass straight through.
 * The no-arg constructor, which the other constructors run first, creates the two value fields
 * empty. The OffenerPosten link stays null until setOffenerPosten is called.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.AbstractGeschue4ftsVorfallMitGuthabenVerrechnung;
import beltavia.geldverkehr.komponente.OffenerPosten;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class GutschriftGenerated extends AbstractGeschue4ftsVorfallMitGuthabenVerrechnung {


	protected ObjectId _kontoID;
	protected MsString _gutschriftNr;
	/**
	 * No constructor creates this link; getOffenerPosten loads it through the system database on
	 * every read.
	 */
	protected OffenerPosten _offenerPosten;

	public GutschriftGenerated() {

		super();

		_kontoID = new ObjectId();
		_gutschriftNr = new MsString();
	}

	public GutschriftGenerated(Integer aId) {

		this();
		
		setId(aId);
	}


	public GutschriftGenerated(MsObject aParent) {

		this();

		setParent(aParent);
	}

	public MsChilds childs() {

		MsChilds res;

		res = super.childs();
		res.add("KontoID", _kontoID);
		res.add("GutschriftNr", _gutschriftNr);
		res.add("OffenerPosten", _offenerPosten);
		return res;
	}

	public NamedObjectIds getAlleFelder() { 

		return super.getAlleFelder(); 
	}

	public String getAsListenElement(ListenElement aListenElement) { 

		return super.getAsListenElement(aListenElement); 
	}

	public MsString getGutschriftNr() {

		return _gutschriftNr;
	}

	public ObjectId getKontoID() {

		return _kontoID;
	}

	public OffenerPosten getOffenerPosten() {

		// Uses MsSystem's database, unlike the loading getters in KasseGenerated and
		// KreditkarteGenerated, which use the Geldverkehr component's database.
		MsSystem.getDatabase().queryLoadObject(_offenerPosten);
		return _offenerPosten;
	}

	public void importData(ImportedData aImportedData, XmlElement aNode) {

		super.importData(aImportedData, aNode);
	}

	public String infoString() {

		return super.infoString();
	}

	public MsIvars ivars() {

		MsIvars res;

		res = super.ivars();
		res.add("beltavia.system.ObjectId", "kontoID");
		res.add("beltavia.system.MsString", "gutschriftNr");
		res.add("beltavia.geldverkehr.komponente.OffenerPosten", "offenerPosten");
		return res;
	}

	/**
	 * Replaces the held object, so the caller's MsString becomes this field; if null is passed, a
	 * later setGutschriftNr(String) has no object to write into.
	 */
	public void setGutschriftNr(MsString aGutschriftNr) {

		_gutschriftNr = aGutschriftNr;
	}

	/**
	 * Writes into the existing MsString instead of replacing it.
	 */
	public void setGutschriftNr(String aVal) {

		_gutschriftNr.set(aVal);
	}

	public void setKontoID(ObjectId aKontoID) {

		_kontoID = aKontoID;
	}

	public void setOffenerPosten(OffenerPosten aOffenerPosten) {

		_offenerPosten = aOffenerPosten;
	}

}
