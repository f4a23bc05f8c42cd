/*
 * AbstractPackmaterial subclass owning a PackFormate collection created with this as its parent.
 * setFormate refills that same collection from another one rather than replacing it. childs() and
 * ivars() add it under Formate and formate after the superclass entries.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractPackmaterial;
import beltavia.kalkulation.komponente.PackFormate;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;

public abstract  class PackmaterialGenerated extends AbstractPackmaterial
{
    /**
     * Created by the field initializer, so the collection exists even when no formats were ever
     * set.
     */
    protected PackFormate _formate = new PackFormate(this);


    public PackmaterialGenerated()
    {
	super();
    }

    public PackmaterialGenerated(Integer key)
    {
	this();
	setId(key);
    }

    public PackmaterialGenerated(MsObject parent)
    {
	this();
	setParent(parent);
    }

    public void setFormate(MsCollection collection)
    {
	_formate.fillFrom(collection);
    }
    public PackFormate getFormate()
    {
	return _formate;
    }
    public MsChilds childs()
    {
	MsChilds result = super.childs();

	result.add("Formate", _formate);

	return result;
    }
    public MsIvars ivars()
    {
	MsIvars result = super.ivars();

	result.add("beltavia.kalkulation.komponente.PackFormate", "formate");

	return result;
    }

    public String infoString() 
    {
	return super.infoString();
    }
}
