/*
 * Adds no fields or behaviour to EinkAbstractPreiseMengen. The three constructors only chain to
 * it, and the id and parent variants set their value after the no-argument setup.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.EinkAbstractPreiseMengen;
import beltavia.system.MsObject;

abstract public class EinkAbstractAngebotsPreiseMengenGenerated extends EinkAbstractPreiseMengen
{

    public EinkAbstractAngebotsPreiseMengenGenerated()
    {
        super();
    }

    public EinkAbstractAngebotsPreiseMengenGenerated(Integer identity)
    {
        this();
        setId(identity);
    }

    public EinkAbstractAngebotsPreiseMengenGenerated(MsObject parent_Object)
    {
        this();
        setParent(parent_Object);
    }

    public String infoString()
    {
        return super.infoString();
    }

}
