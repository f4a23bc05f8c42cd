/*
 * Holds the state of one production-order grouping in framework wrapper types: an ObjectId, a
 * total quantity, a collection of production orders and five MsBoolean flags. The abstract class
 * adds accessors and reports its fields to the framework twice. childs() maps capitalised names to
 * the live field objects, and ivars() pairs each fully qualified type name with a field name. Both
 * lists extend the superclass result, and the remaining overrides delegate unchanged.
 */
package beltavia.produktion.komponente.generated;

import beltavia.produktion.komponente.AbstractProduktionsObject;
import beltavia.produktion.komponente.AlleProduktionsauftraege;
import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Abstract, so only a concrete subclass can be instantiated; the fields are protected, so
 * subclasses can read or reassign them directly.
 */
public abstract class ProduktionsauftraegeFuerEineAuftragspositionGenerated extends AbstractProduktionsObject {

	/**
	 * Every field starts as a freshly constructed wrapper instead of null, so the getters return a
	 * usable object before any setter has run.
	 */
	protected ObjectId _auftragsposition = new ObjectId();
	protected MsMenge _gesammteMenge = new MsMenge();
	/**
	 * Built with this object passed in during field initialisation, which runs before any
	 * constructor body; no setter reassigns it.
	 */
	protected AlleProduktionsauftraege _produktionsauftraege = new AlleProduktionsauftraege(this);
	protected MsBoolean _chargenrein = new MsBoolean();
	protected MsBoolean _queryAuftragsbezogen = new MsBoolean();
	protected MsBoolean _queryPapier = new MsBoolean();
	protected MsBoolean _queryDruckfarben = new MsBoolean();
	protected MsBoolean _querySonstiges = new MsBoolean();

	public ProduktionsauftraegeFuerEineAuftragspositionGenerated() {
		super();
	}

	/**
	 * Chains through this(), so all field initialisers have run before setId is applied.
	 */
	public ProduktionsauftraegeFuerEineAuftragspositionGenerated(Integer id) {
		this();
		setId(id);
	}

	public ProduktionsauftraegeFuerEineAuftragspositionGenerated(MsObject parent) {
		this();
		setParent(parent);
	}

	public ObjectId getAuftragsposition() {
		return _auftragsposition;
	}

	/**
	 * Replaces the held object; a caller that kept the reference from getAuftragsposition still
	 * holds the old one.
	 */
	public void setAuftragsposition(ObjectId auftragsposition) {
		_auftragsposition = auftragsposition;
	}

	public MsMenge getGesammteMenge() {
		return _gesammteMenge;
	}

	public void setGesammteMenge(MsMenge gesammteMenge) {
		_gesammteMenge = gesammteMenge;
	}

	public void setProduktionsauftraege(MsCollection produktionsauftraege) {
		// Copies into the existing collection via fillFrom instead of assigning the argument, so
		// getProduktionsauftraege keeps returning the object created at construction.
		_produktionsauftraege.fillFrom(produktionsauftraege);
	}

	public AlleProduktionsauftraege getProduktionsauftraege() {
		return _produktionsauftraege;
	}

	public MsBoolean getChargenrein() {
		return _chargenrein;
	}

	/**
	 * Of the three overloads, only this one swaps the field object; the Boolean and boolean
	 * overloads write through set into the current object and keep its identity. The other four
	 * flags follow the same split.
	 */
	public void setChargenrein(MsBoolean chargenrein) {
		_chargenrein = chargenrein;
	}

	public void setChargenrein(Boolean chargenrein) {
		_chargenrein.set(chargenrein);
	}

	public void setChargenrein(boolean chargenrein) {
		_chargenrein.set(chargenrein);
	}

	public MsBoolean getQueryAuftragsbezogen() {
		return _queryAuftragsbezogen;
	}

	public void setQueryAuftragsbezogen(MsBoolean queryAuftragsbezogen) {
		_queryAuftragsbezogen = queryAuftragsbezogen;
	}

	public void setQueryAuftragsbezogen(Boolean queryAuftragsbezogen) {
		_queryAuftragsbezogen.set(queryAuftragsbezogen);
	}

	public void setQueryAuftragsbezogen(boolean queryAuftragsbezogen) {
		_queryAuftragsbezogen.set(queryAuftragsbezogen);
	}

	public MsBoolean getQueryPapier() {
		return _queryPapier;
	}

	public void setQueryPapier(MsBoolean queryPapier) {
		_queryPapier = queryPapier;
	}

	public void setQueryPapier(Boolean queryPapier) {
		_queryPapier.set(queryPapier);
	}

	public void setQueryPapier(boolean queryPapier) {
		_queryPapier.set(queryPapier);
	}

	public MsBoolean getQueryDruckfarben() {
		return _queryDruckfarben;
	}

	public void setQueryDruckfarben(MsBoolean queryDruckfarben) {
		_queryDruckfarben = queryDruckfarben;
	}

	public void setQueryDruckfarben(Boolean queryDruckfarben) {
		_queryDruckfarben.set(queryDruckfarben);
	}

	public void setQueryDruckfarben(boolean queryDruckfarben) {
		_queryDruckfarben.set(queryDruckfarben);
	}

	public MsBoolean getQuerySonstiges() {
		return _querySonstiges;
	}

	public void setQuerySonstiges(MsBoolean querySonstiges) {
		_querySonstiges = querySonstiges;
	}

	public void setQuerySonstiges(Boolean querySonstiges) {
		_querySonstiges.set(querySonstiges);
	}

	public void setQuerySonstiges(boolean querySonstiges) {
		_querySonstiges.set(querySonstiges);
	}

	// produce: childs ==========================

	@Override
	public MsChilds childs() {
		// Appends to the superclass list one entry per field in declaration order, keyed by the
		// capitalised field name and holding the field object current at call time.
		MsChilds childs = super.childs();

		childs.add("Auftragsposition", _auftragsposition);
		childs.add("GesammteMenge", _gesammteMenge);
		childs.add("Produktionsauftraege", _produktionsauftraege);
		childs.add("Chargenrein", _chargenrein);
		childs.add("QueryAuftragsbezogen", _queryAuftragsbezogen);
		childs.add("QueryPapier", _queryPapier);
		childs.add("QueryDruckfarben", _queryDruckfarben);
		childs.add("QuerySonstiges", _querySonstiges);
		
		return childs;
	}

	// produce: ivars ===========================

	@Override
	public MsIvars ivars() {
		// Each entry pairs the declared type's fully qualified class name with the field name
		// without its underscore; renaming or retyping a field means updating its string here too.
		MsIvars ivars = super.ivars();

		ivars.add("beltavia.system.ObjectId", "auftragsposition");
		ivars.add("beltavia.system.MsMenge", "gesammteMenge");
		ivars.add("beltavia.produktion.komponente.AlleProduktionsauftraege", "produktionsauftraege");
		ivars.add("beltavia.system.MsBoolean", "chargenrein");
		ivars.add("beltavia.system.MsBoolean", "queryAuftragsbezogen");
		ivars.add("beltavia.system.MsBoolean", "queryPapier");
		ivars.add("beltavia.system.MsBoolean", "queryDruckfarben");
		ivars.add("beltavia.system.MsBoolean", "querySonstiges");
		
		return ivars;
	}

	// produce: other stuff =====================

	@Override
	public void importData(ImportedData importedData, XmlElement parent) {
		// Delegates unchanged to the superclass, as do the three overrides below.
		super.importData(importedData, parent);
	}

	@Override
	public NamedObjectIds getAlleFelder() {
		return super.getAlleFelder();
	}

	@Override
	public String getAsListenElement(ListenElement listenElement) {
		return super.getAsListenElement(listenElement);
	}
	
	@Override
	public String infoString() {
		return super.infoString();
	}
	
}
