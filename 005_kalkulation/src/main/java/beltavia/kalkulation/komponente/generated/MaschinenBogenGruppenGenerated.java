/*
 * Adds no state to AbstractBereich: it supplies three constructors, where the id and parent ones
 * run the no-argument one first and then assign their value, plus an infoString that returns the
 * superclass's text.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractBereich;
import beltavia.system.MsObject;

/**
 * Superclass for Class          MaschinenBogenGruppen.
 * @see beltavia.kalkulation.komponente.MaschinenBogenGruppen
 */
public abstract class MaschinenBogenGruppenGenerated
        extends
            AbstractBereich
{
    public
    MaschinenBogenGruppenGenerated()
    {
    }

    public
    MaschinenBogenGruppenGenerated (Integer id)
    {
        this();
        setId(id);
    }

    public
    MaschinenBogenGruppenGenerated ( MsObject parent)
    {
        this();
        setParent(parent);
    }
    
    public String infoString()
    {
       return super.infoString();
    }
}
