/*
 * MaterialMasseneingabe subclass holding a format, a fixed-decimal füllhöhe and a format for
 * huellflaeche, each created empty at construction. The setters replace the held objects by
 * reference. childs() and ivars() list the three fields after the superclass entries.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.MaterialMasseneingabe;
import beltavia.system.MsChilds;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsFormat;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;

public abstract  class PackfolienMasseneingabeGenerated extends MaterialMasseneingabe
{
    protected MsFormat _format = new MsFormat();
    protected MsFixedDecimal _füllhöhe = new MsFixedDecimal();
    /**
     * Spelled huellflaeche here, so its childs key is Huellflaeche and its ivars name is
     * huellflaeche. This differs from the umlaut spelling used for füllhöhe in the same class.
     */
    protected MsFormat _huellflaeche = new MsFormat();


    public PackfolienMasseneingabeGenerated()
    {
	super();
    }

    public PackfolienMasseneingabeGenerated(Integer key)
    {
	this();
	setId(key);
    }

    public PackfolienMasseneingabeGenerated(MsObject parent)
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
    public MsFormat getHuellflaeche()
    {
	return _huellflaeche;
    }

    public void setHuellflaeche(MsFormat aFormat)
    {
	// Stores the given object itself, so changes made to it later are seen through
	// getHuellflaeche.
	_huellflaeche = aFormat;
    }
    public MsChilds childs()
    {
	MsChilds result = super.childs();

	result.add("Format", _format);
	result.add("Füllhöhe", _füllhöhe);
	result.add("Huellflaeche", _huellflaeche);

	return result;
    }
    public MsIvars ivars()
    {
	MsIvars result = super.ivars();

	result.add("beltavia.system.MsFormat", "format");
	result.add("beltavia.system.MsFixedDecimal", "füllhöhe");
	result.add("beltavia.system.MsFormat", "huellflaeche");

	return result;
    }

    public String infoString() 
    {
	return super.infoString();
    }
}
