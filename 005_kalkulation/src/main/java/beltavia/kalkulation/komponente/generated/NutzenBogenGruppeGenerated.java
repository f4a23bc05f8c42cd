/*
 * Declares the stored fields of an indexed area object: a source object, a collection of bogen
 * instances, two formats and an arrangement. Each field has accessors, and reading the source
 * first asks the current Kalkulation's database to load it. childs() and ivars() extend the
 * superclass lists with the same five fields in the same order. childs() adds name and value
 * pairs, and ivars() adds type and field-name pairs.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractBereichObject;
import beltavia.kalkulation.komponente.AbstractBereichObjectWithIndex;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.MBogenInstances;
import beltavia.system.MsAnordnung;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsFormat;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;

public abstract  class NutzenBogenGruppeGenerated extends AbstractBereichObjectWithIndex
{
    protected AbstractBereichObject _theSource;
    /**
     * Created with this as its owner, so the collection exists from construction on. setInstances
     * refills this same object rather than replacing it.
     */
    protected MBogenInstances _instances = new MBogenInstances(this);
    protected MsFormat _format = new MsFormat();
    protected MsAnordnung _nutzen = new MsAnordnung();
    protected MsFormat _zielFormat = new MsFormat();


    public NutzenBogenGruppeGenerated()
    {
	super();
    }

    public NutzenBogenGruppeGenerated(Integer key)
    {
	// Chaining to this() runs the no-argument constructor first and then assigns the key. The
	// parent constructor below does the same with setParent.
	this();
	setId(key);
    }

    public NutzenBogenGruppeGenerated(MsObject parent)
    {
	this();
	setParent(parent);
    }

    public AbstractBereichObject getTheSource()
    {
	// The load request runs on every call, before the reference is returned. setTheSource only
	// stores the reference and triggers no load.
	Kalkulation.getKalkulation().getDatabase().queryLoadObject(_theSource);
	return _theSource;
    }
    public void setTheSource(AbstractBereichObject anObject)
    {
	_theSource = anObject;
    }
    public void setInstances(MsCollection collection)
    {
	_instances.fillFrom(collection);
    }
    public MBogenInstances getInstances()
    {
	return _instances;
    }
    public MsFormat getFormat()
    {
	return _format;
    }

    public void setFormat(MsFormat aFormat)
    {
	_format = aFormat;
    }
    public MsAnordnung getNutzen()
    {
	return _nutzen;
    }

    public void setNutzen(MsAnordnung aAnordnung)
    {
	_nutzen = aAnordnung;
    }
    public MsFormat getZielFormat()
    {
	return _zielFormat;
    }

    public void setZielFormat(MsFormat aFormat)
    {
	_zielFormat = aFormat;
    }
    public MsChilds childs()
    {
	MsChilds result = super.childs();

	result.add("TheSource", _theSource);
	result.add("Instances", _instances);
	result.add("Format", _format);
	result.add("Nutzen", _nutzen);
	result.add("ZielFormat", _zielFormat);

	return result;
    }
    public MsIvars ivars()
    {
	MsIvars result = super.ivars();

	result.add("beltavia.kalkulation.komponente.AbstractBereichObject", "theSource");
	result.add("beltavia.kalkulation.komponente.MBogenInstances", "instances");
	result.add("beltavia.system.MsFormat", "format");
	result.add("beltavia.system.MsAnordnung", "nutzen");
	result.add("beltavia.system.MsFormat", "zielFormat");

	return result;
    }

    public String infoString() 
    {
	return super.infoString();
    }
}
