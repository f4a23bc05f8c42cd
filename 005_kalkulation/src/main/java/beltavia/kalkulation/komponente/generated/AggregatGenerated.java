/*
 * Generated base for a product part that owns a name and a Produktteile collection. The
 * no-argument constructor creates both, and the id and parent constructors call it first, so the
 * fields exist before setId or setParent run; childs and ivars append the two members to the
 * superclass lists.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractProduktteil;
import beltavia.kalkulation.komponente.Produktteile;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;

public abstract class AggregatGenerated extends AbstractProduktteil {

	protected MsString _name;
	protected Produktteile _produktteile;



	public AggregatGenerated() {

		_name = new MsString();
		_produktteile = new Produktteile(this);
	}

	public AggregatGenerated(Integer id) {

		this();
		setId(id);
	}

	public AggregatGenerated(MsObject parent) {

		this();
		setParent(parent);
	}

	public MsString getName() {

		return _name;
	}

	public void setName(MsString name) {

		this._name = name;
	}

	/**
	 * Writes into the current MsString rather than swapping it, so a reference taken from getName
	 * sees the change.
	 */
	public void setName(String name) {

		this._name.set(name);
	}

	/**
	 * Refills the owned collection through fillFrom, keeping the same instance that
	 * getProduktteile returns.
	 */
	public void setProduktteile(MsCollection collection) {

		_produktteile.fillFrom(collection);
	}

	public Produktteile getProduktteile() {

		return _produktteile;
	}

	public MsChilds childs() {

		MsChilds childs = super.childs();
		childs.add("Name", _name);
		childs.add("Produktteile", _produktteile);
		return childs;
	}

	public MsIvars ivars() {

		MsIvars ivars = super.ivars();
		ivars.add("beltavia.system.MsString", "name");
		ivars.add("beltavia.kalkulation.komponente.Produktteile", "produktteile");
		return ivars;
	}

	public String infoString() {

		return super.infoString();
	}
}
