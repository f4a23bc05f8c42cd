/*
 * Generated base of a paper colour material list that adds no state; its constructors only set an
 * id or pass a parent to the superclass constructor.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractMaterialien;
import beltavia.system.MsObject;

public abstract class PapierFarbenGenerated extends AbstractMaterialien
{
    public PapierFarbenGenerated()
    {
    }

    public PapierFarbenGenerated(Integer pId)
    {
        this();
        setId(pId);
    }

    public PapierFarbenGenerated(MsObject pParent)
    {
        super(pParent);
    }

    public String infoString()
    {
        return super.infoString();
    }
}
