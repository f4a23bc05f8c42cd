/*
 * Movement type that adds two amount fields and an ObjectId, all created by the no-argument
 * constructor, which the parent and id constructors call first. childs appends the three under
 * capitalized names after the superclass entries, and ivars registers them under lowercase names.
 * getAlleFelder, getAsListenElement, importData and infoString only forward to the superclass, so
 * these overrides add nothing for the three new fields.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.AbstractBewegung;
import beltavia.system.ImportedData;
import beltavia.system.MsAmount;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class BewegungGenerated extends AbstractBewegung {

	protected MsAmount _debiKrediVerrFordBetrag;

	protected MsAmount _debiKrediVerrVerbBetrag;

	protected ObjectId _buhaId;

	public BewegungGenerated() {
		_debiKrediVerrFordBetrag = new MsAmount();
		_debiKrediVerrVerbBetrag = new MsAmount();
		_buhaId = new ObjectId();
	}

	public BewegungGenerated(MsObject parent) {
		this();
		setParent(parent);
	}

	public BewegungGenerated(Integer id) {
		this();
		setId(id);
	}

	@Override
	public MsChilds childs() {
		MsChilds ret = super.childs();
		ret.add("DebiKrediVerrFordBetrag", _debiKrediVerrFordBetrag);
		ret.add("DebiKrediVerrVerbBetrag", _debiKrediVerrVerbBetrag);
		ret.add("BuhaId", _buhaId);
		return ret;
	}

	@Override
	public NamedObjectIds getAlleFelder() {
		return super.getAlleFelder();
	}

	@Override
	public String getAsListenElement(ListenElement element) {
		return super.getAsListenElement(element);
	}

	public ObjectId getBuhaId() {
		return _buhaId;
	}

	public MsAmount getDebiKrediVerrFordBetrag() {
		return _debiKrediVerrFordBetrag;
	}

	public MsAmount getDebiKrediVerrVerbBetrag() {
		return _debiKrediVerrVerbBetrag;
	}

	@Override
	public void importData(ImportedData importedData, XmlElement member) {
		// Forwards unchanged, so the two amounts and the ObjectId are not read from the XML
		// element here.
		super.importData(importedData, member);
	}

	@Override
	public String infoString() {
		return super.infoString();
	}

	@Override
	public MsIvars ivars() {
		MsIvars ret = super.ivars();
		ret.add("beltavia.system.MsAmount", "debiKrediVerrFordBetrag");
		ret.add("beltavia.system.MsAmount", "debiKrediVerrVerbBetrag");
		ret.add("beltavia.system.ObjectId", "buhaId");
		return ret;
	}

	/**
	 * These setters replace the instance outright, and there are no String or value overloads, so
	 * changing an amount in place means working on the object the getter returns.
	 */
	public void setBuhaId(ObjectId buhaId) {
		_buhaId = buhaId;
	}

	public void setDebiKrediVerrFordBetrag(MsAmount debiKrediVerrFordBetrag) {
		_debiKrediVerrFordBetrag = debiKrediVerrFordBetrag;
	}

	public void setDebiKrediVerrVerbBetrag(MsAmount debiKrediVerrVerbBetrag) {
		_debiKrediVerrVerbBetrag = debiKrediVerrVerbBetrag;
	}

}
