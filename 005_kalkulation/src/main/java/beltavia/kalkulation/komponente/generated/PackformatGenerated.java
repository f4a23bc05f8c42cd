/*
 * AbstractMaterialFormat subclass with a format, a fixed-decimal füllhöhe and an integer gram
 * weight, each created empty when the object is built. Accessors expose the field objects
 * directly. childs() and ivars() append the three fields after the superclass entries, in the
 * order format, füllhöhe, grammGewicht.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractMaterialFormat;
import beltavia.system.MsChilds;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsFormat;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;

public abstract  class PackformatGenerated extends AbstractMaterialFormat
{
    protected MsFormat _format = new MsFormat();
    protected MsFixedDecimal _füllhöhe = new MsFixedDecimal();
    protected MsInteger _grammGewicht = new MsInteger();


    public PackformatGenerated()
    {
	super();
    }

    public PackformatGenerated(Integer key)
    {
	this();
	setId(key);
    }

    public PackformatGenerated(MsObject parent)
    {
	this();
	setParent(parent);
    }

    public MsFormat getFormat()
    {
	return _format;
    }

    public void setFormat(MsFormat aFormat)
    {
	_format = aFormat;
    }
    public MsFixedDecimal getFüllhöhe()
    {
	return _füllhöhe;
    }

    public void setFüllhöhe(MsFixedDecimal aFixedDecimal)
    {
	_füllhöhe = aFixedDecimal;
    }
    public MsInteger getGrammGewicht()
    {
	return _grammGewicht;
    }

    public void setGrammGewicht(MsInteger aInteger)
    {
	// Swaps in a different MsInteger object. Code that kept the previous one from getGrammGewicht
	// keeps the old value.
	_grammGewicht = aInteger;
    }
    public void setGrammGewicht(Integer aInteger)
    {
	// Writes into the current MsInteger instead of replacing it, so references already handed out
	// see the new value; for example, setGrammGewicht(80) shows as 80 through them.
	_grammGewicht.set(aInteger);
    }
    public void setGrammGewicht(int aInteger)
    {
	_grammGewicht.set(aInteger);
    }
    public MsChilds childs()
    {
	MsChilds result = super.childs();

	result.add("Format", _format);
	result.add("Füllhöhe", _füllhöhe);
	result.add("GrammGewicht", _grammGewicht);

	return result;
    }
    public MsIvars ivars()
    {
	MsIvars result = super.ivars();

	result.add("beltavia.system.MsFormat", "format");
	result.add("beltavia.system.MsFixedDecimal", "füllhöhe");
	result.add("beltavia.system.MsInteger", "grammGewicht");

	return result;
    }

    public String infoString() 
    {
	return super.infoString();
    }
}
