/*
 * AbstractPackmaterial subclass adding a gram weight and a PackfolienFormate collection owned by
 * this object. Both are exposed through accessors. Both are appended to the superclass childs()
 * and ivars() lists, the weight first and then the formats.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractPackmaterial;
import beltavia.kalkulation.komponente.PackfolienFormate;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;

public abstract  class PackfolieGenerated extends AbstractPackmaterial
{
    protected MsInteger _grammGewicht = new MsInteger();
    /**
     * Created with this as owner. setFormate fills this instance from the given collection instead
     * of swapping it.
     */
    protected PackfolienFormate _formate = new PackfolienFormate(this);


    public PackfolieGenerated()
    {
	super();
    }

    public PackfolieGenerated(Integer key)
    {
	this();
	setId(key);
    }

    public PackfolieGenerated(MsObject parent)
    {
	this();
	setParent(parent);
    }

    public MsInteger getGrammGewicht()
    {
	return _grammGewicht;
    }

    public void setGrammGewicht(MsInteger aInteger)
    {
	// Replaces the held MsInteger, so anyone holding the old object no longer sees later changes.
	// The Integer and int overloads instead set the value inside the current object.
	_grammGewicht = aInteger;
    }
    public void setGrammGewicht(Integer aInteger)
    {
	_grammGewicht.set(aInteger);
    }
    public void setGrammGewicht(int aInteger)
    {
	_grammGewicht.set(aInteger);
    }
    public void setFormate(MsCollection collection)
    {
	_formate.fillFrom(collection);
    }
    public PackfolienFormate getFormate()
    {
	return _formate;
    }
    public MsChilds childs()
    {
	MsChilds result = super.childs();

	result.add("GrammGewicht", _grammGewicht);
	result.add("Formate", _formate);

	return result;
    }
    public MsIvars ivars()
    {
	MsIvars result = super.ivars();

	result.add("beltavia.system.MsInteger", "grammGewicht");
	result.add("beltavia.kalkulation.komponente.PackfolienFormate", "formate");

	return result;
    }

    public String infoString() 
    {
	return super.infoString();
    }
}
