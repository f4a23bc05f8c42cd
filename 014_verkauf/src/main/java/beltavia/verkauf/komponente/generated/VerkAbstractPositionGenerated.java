/*
 * Holds the sales-position data on top of TwPreisPosition: the marking, the VerkErluf6sGruppe and
 * VerkErluf6sBereich references, the costing id and the dates. The three reference getters have
 * the Verkauf component's database load the object before returning it. The costing id and the
 * dates are instead created on first read. childs and ivars extend the superclass lists with the
 * same five fields in the same order, and the other overrides only delegate.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.TwPreisPosition;
import beltavia.verkauf.komponente.VerkErluf6sBereich;
import beltavia.verkauf.komponente.VerkErluf6sGruppe;
import beltavia.verkauf.komponente.VerkPositionKennzeichnung;
import beltavia.verkauf.komponente.VerkTermine;
import beltavia.verkauf.komponente.Verkauf;

/**
 * Base of the sales positions (offer, order, sample order, request): marking, revenue group and
 * area, the id of the costing (Vorkalkulation) in the Kalkulation component and the dates.
 */
public abstract class VerkAbstractPositionGenerated extends TwPreisPosition {
	// Klassenvariablen
	protected VerkPositionKennzeichnung _kennzeichnung;

	protected VerkErluf6sGruppe _erlösGruppe;

	protected VerkErluf6sBereich _erlösBereich;

	protected ObjectId _vorkalkulationsId;

	protected VerkTermine _termine;

	public VerkAbstractPositionGenerated() {
	}

	/**
	 * Runs this() first so any field setup is done before the id is set; the parent constructor
	 * keeps the same order.
	 */
	public VerkAbstractPositionGenerated(Integer id) {
		this();
		this.setId(id);
	}

	public VerkAbstractPositionGenerated(MsObject parent) {
		this();
		setParent(parent);
	}

	public VerkPositionKennzeichnung getKennzeichnung() {
		// Loads the referenced marking through the component's database on every call, so the
		// object returned is filled even if only its reference was read; getErlösGruppe and
		// getErlösBereich work the same way.
		Verkauf.getVerkauf().getDatabase().queryLoadObject(_kennzeichnung);
		return _kennzeichnung;
	}

	public void setKennzeichnung(VerkPositionKennzeichnung value) {
		_kennzeichnung = value;
	}

	public VerkErluf6sGruppe getErlösGruppe() {
		Verkauf.getVerkauf().getDatabase().queryLoadObject(_erlösGruppe);
		return _erlösGruppe;
	}

	public void setErlösGruppe(VerkErluf6sGruppe value) {
		_erlösGruppe = value;
	}

	public VerkErluf6sBereich getErlösBereich() {
		Verkauf.getVerkauf().getDatabase().queryLoadObject(_erlösBereich);
		return _erlösBereich;
	}

	public void setErlösBereich(VerkErluf6sBereich value) {
		_erlösBereich = value;
	}

	/**
	 * The costing lives in another component, so only its id is kept (never loaded here).
	 */
	public ObjectId getVorkalkulationsId() {
		// A position whose costing was never assigned returns a new, empty ObjectId here instead
		// of null.
		if (_vorkalkulationsId == null)
			_vorkalkulationsId = new ObjectId();
		return _vorkalkulationsId;
	}

	public void setVorkalkulationsId(ObjectId value) {
		_vorkalkulationsId = value;
	}

	public VerkTermine getTermine() {
		// On first read the collection is made with this position as its owner.
		if (_termine == null)
			_termine = new VerkTermine(this);
		return _termine;
	}

	/**
	 * Fills the existing collection (created here when a constructor did not make it yet).
	 */
	public void setTermine(MsAbstractCollection termine) {
		getTermine().fillFrom(termine);
	}

	public MsChilds childs() {
		// Uses the fields directly rather than the getters, so nothing is loaded or created here,
		// and a costing id or dates never read are passed as null.
		MsChilds result = super.childs();
		result.add("Kennzeichnung", _kennzeichnung);
		result.add("ErlösGruppe", _erlösGruppe);
		result.add("ErlösBereich", _erlösBereich);
		result.add("VorkalkulationsId", _vorkalkulationsId);
		result.add("Termine", _termine);
		return result;
	}

	public MsIvars ivars() {
		// Each entry pairs a class name with the field name in lower case, while childs uses upper
		// case; a new field needs an entry in both lists, in the same position.
		MsIvars result = super.ivars();
		result.add("beltavia.verkauf.komponente.VerkPositionKennzeichnung", "kennzeichnung");
		result.add("beltavia.verkauf.komponente.VerkErluf6sGruppe", "erlösGruppe");
		result.add("beltavia.verkauf.komponente.VerkErluf6sBereich", "erlösBereich");
		result.add("beltavia.system.ObjectId", "vorkalkulationsId");
		result.add("beltavia.verkauf.komponente.VerkTermine", "termine");
		return result;
	}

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
