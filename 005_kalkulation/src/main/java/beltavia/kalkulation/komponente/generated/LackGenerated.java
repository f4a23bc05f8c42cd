/*
 * Adds one Prioritaet reference to the AbstractDruckStoff base and registers it in the inherited
 * child and field listings, under the key "Priorität" and the field name "priorität".
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractDruckStoff;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.Prioritaet;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class LackGenerated extends AbstractDruckStoff {

	/**
	 * No constructor sets this field, so it stays null until setPriorität is called.
	 */
	protected	Prioritaet			_priorität;

	public LackGenerated() {
	}

	public LackGenerated(Integer id) {
		this();
		this.setId(id);
	}

	public LackGenerated(MsObject parent) {
		this();
		this.setParent(parent);
	}

	/**
	 * Passes the field to queryLoadObject on the database of the shared Kalkulation, then returns
	 * it.
	 */
	public Prioritaet		getPriorität()
	{
		((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(_priorität);
		return _priorität;
	}

	public void		setPriorität(Prioritaet value)
	{
		_priorität = value;
	}

	public MsChilds	childs()
	{
		MsChilds h=super.childs();
		h.add("Priorität",_priorität);
		return h;
	}

	public MsIvars	ivars()
	{
		MsIvars h=super.ivars();
		h.add("beltavia.kalkulation.komponente.Prioritaet","priorität");
		return h;
	}

	public String infoString() {
		return super.infoString();
	}
}
