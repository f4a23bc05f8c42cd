/*
 * AbstractMaterialFormat subclass with three fields: a format, a fixed-decimal füllhöhe and a
 * second format for hüllfläche. Each is created empty at construction, and the setters replace the
 * field objects by reference. childs() and ivars() append the three fields after the superclass
 * entries, in the same order.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractMaterialFormat;
import beltavia.system.MsChilds;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsFormat;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;

public abstract  class PackfolienFormatGenerated extends AbstractMaterialFormat
{
    protected MsFormat _format = new MsFormat();
    protected MsFixedDecimal _füllhöhe = new MsFixedDecimal();
    protected MsFormat _hüllfläche = new MsFormat();


    public PackfolienFormatGenerated()
    {
	super();
    }

    public PackfolienFormatGenerated(Integer key)
    {
	this();
	setId(key);
    }

    public PackfolienFormatGenerated(MsObject parent)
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
	// The passed object is stored itself, not copied, so later changes to it show through
	// getFüllhöhe.
	_füllhöhe = aFixedDecimal;
    }
    public MsFormat getHüllfläche()
    {
	return _hüllfläche;
    }

    public void setHüllfläche(MsFormat aFormat)
    {
	_hüllfläche = aFormat;
    }
    public MsChilds childs()
    {
	MsChilds result = super.childs();

	result.add("Format", _format);
	result.add("Füllhöhe", _füllhöhe);
	// The childs keys start upper-case while the ivars names below start lower-case. Both keep the
	// umlaut spelling of the field names.
	result.add("Hüllfläche", _hüllfläche);

	return result;
    }
    public MsIvars ivars()
    {
	MsIvars result = super.ivars();

	result.add("beltavia.system.MsFormat", "format");
	result.add("beltavia.system.MsFixedDecimal", "füllhöhe");
	result.add("beltavia.system.MsFormat", "hüllfläche");

	return result;
    }

    public String infoString() 
    {
	return super.infoString();
    }
}
