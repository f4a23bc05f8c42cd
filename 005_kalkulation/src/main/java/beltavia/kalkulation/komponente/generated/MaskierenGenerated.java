/*
 * Adds nothing to VorstufeMitMaterial beyond three constructors, where the id and parent ones
 * chain through the no-argument one before setting their value, and an infoString that returns the
 * superclass's text.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.VorstufeMitMaterial;
import beltavia.system.MsObject;

/**
 * Superclass for Class          Maskieren.
 * @see beltavia.kalkulation.komponente.Maskieren
 */
public abstract class MaskierenGenerated
        extends
            VorstufeMitMaterial
{
    public
    MaskierenGenerated()
    {
    }

    public
    MaskierenGenerated (Integer id)
    {
        this();
        setId(id);
    }

    public
    MaskierenGenerated ( MsObject parent)
    {
        this();
        setParent(parent);
    }
    
    public String infoString()
    {
       return super.infoString();
    }
}
