/*
 * Abstract AbstractBereich subclass that adds no fields. It only supplies the no-argument, key and
 * parent constructors and returns the superclass infoString unchanged.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractBereich;
import beltavia.system.MsObject;

public abstract  class NutzenBogenGruppenGenerated extends AbstractBereich
{
    public NutzenBogenGruppenGenerated()
    {
	super();
    }

    public NutzenBogenGruppenGenerated(Integer key)
    {
	this();
	setId(key);
    }

    public NutzenBogenGruppenGenerated(MsObject parent)
    {
	this();
	setParent(parent);
    }

    public String infoString() 
    {
	return super.infoString();
    }
}
