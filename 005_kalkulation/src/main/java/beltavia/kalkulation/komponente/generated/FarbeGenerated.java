/*
 * Declares an abstract colour type that extends Lack with two yes/no flags and a collection of
 * base colours. All three fields are created with the object, so their getters return holders that
 * can be changed in place. childs() and ivars() add the three fields after whatever Lack
 * registers, and the import, field-list, list-element and info methods only delegate to the
 * superclass.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.BasisFarben;
import beltavia.kalkulation.komponente.Lack;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class FarbeGenerated extends Lack {

	//MsObject DB Felder


	protected MsBoolean _queryMischen = new MsBoolean();
	/**
	 * Created with this object as its constructor argument and then filled in place by
	 * setBasisFarben, never replaced.
	 */
	protected BasisFarben _basisFarben = new BasisFarben(this);
	protected MsBoolean _queryLack = new MsBoolean();


	public FarbeGenerated() {};



	public FarbeGenerated(Integer id) {
		this();
		this.setId(id);
	}

	public FarbeGenerated(MsObject vater) {
		this();
		this.setParent(vater);
	}



	public MsBoolean getQueryMischen() {
		return _queryMischen;
	}

	/**
	 * Replacing the holder detaches it from any code that kept the old one; the Boolean and
	 * boolean overloads write into the existing holder instead.
	 */
	public void setQueryMischen(MsBoolean queryMischen) {
		_queryMischen = queryMischen;
	}

	public void setQueryMischen(Boolean queryMischen) {
		_queryMischen.set(queryMischen);;
	}

	public void setQueryMischen(boolean queryMischen) {
		_queryMischen.set(queryMischen);;
	}

	/**
	 * Fills the existing collection from the argument, so the reference returned earlier by
	 * getBasisFarben keeps seeing the new contents.
	 */
	public void setBasisFarben(MsCollection objekt) {
		((MsAbstractCollection) _basisFarben).fillFrom(objekt);
	}

	public BasisFarben getBasisFarben() {
		return _basisFarben;
	}

	public MsBoolean getQueryLack() {
		return _queryLack;
	}

	public void setQueryLack(MsBoolean queryLack) {
		_queryLack = queryLack;
	}

	public void setQueryLack(Boolean queryLack) {
		_queryLack.set(queryLack);;
	}

	public void setQueryLack(boolean queryLack) {
		_queryLack.set(queryLack);;
	}



	/**
	 * Keys match the accessor names without prefix; the superclass children come first, then these
	 * three in declaration order.
	 */
	public MsChilds childs() {
		MsChilds childs = super.childs();
		childs.add("QueryMischen",_queryMischen);
		childs.add("BasisFarben",_basisFarben);
		childs.add("QueryLack",_queryLack);
		return childs;
	}

	/**
	 * Type names are fully qualified and field names lack the leading underscore; both must match
	 * the fields declared above.
	 */
	public beltavia.system.MsIvars ivars() {
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.system.MsBoolean","queryMischen");
		ivars.add("beltavia.kalkulation.komponente.BasisFarben","basisFarben");
		ivars.add("beltavia.system.MsBoolean","queryLack");
		return ivars;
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

	/** used to show Infos about an object */
	public String infoString() {
		return super.infoString();
	}

}
