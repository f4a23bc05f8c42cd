/*
 * Adds nothing to TwPreiseMengen. The constructors chain through the no-argument one before
 * setting an id or a parent, and infoString delegates.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.TwPreiseMengen;
import beltavia.system.MsObject;

abstract public class EinkAbstractPreiseMengenGenerated extends TwPreiseMengen
{

    public EinkAbstractPreiseMengenGenerated()
    {
        super();
    }

    public EinkAbstractPreiseMengenGenerated(Integer identity)
    {
        this();
        setId(identity);
    }

    public EinkAbstractPreiseMengenGenerated(MsObject parent_Object)
    {
        this();
        setParent(parent_Object);
    }

    public String infoString()
    {
        return super.infoString();
    }

}
