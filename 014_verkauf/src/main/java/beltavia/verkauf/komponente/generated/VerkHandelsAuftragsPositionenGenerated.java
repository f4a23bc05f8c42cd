/*
 * Typed collection of VerkHandelsAuftragsPosition elements on top of
 * VerkAbstractAuftragsPositionen. get casts the stored element and passes it to the Verkauf
 * database's queryLoadObject, and first and last reuse get, so they share its cast and database
 * step.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.VerkAbstractAuftragsPositionen;
import beltavia.verkauf.komponente.VerkHandelsAuftragsPosition;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkHandelsAuftragsPositionenGenerated extends VerkAbstractAuftragsPositionen
{
    public VerkHandelsAuftragsPositionenGenerated()
    {
    }
    public VerkHandelsAuftragsPositionenGenerated(Integer id)
    {
        this();

        this.setId(id);
    }
    public VerkHandelsAuftragsPositionenGenerated(MsObject parent)
    {
        super();

        this.setParent(parent);
    }

    // Zugriffsmethoden
    public VerkHandelsAuftragsPosition get(int index)
    {
        // An element of another position type in elements makes this cast throw
        // ClassCastException.
        VerkHandelsAuftragsPosition value = (VerkHandelsAuftragsPosition) elements.get(index);
        Verkauf.getVerkauf().getDatabase().queryLoadObject(value);
        return value;
    }
    public VerkHandelsAuftragsPosition first()
    {
        return get(0);
    }
    public VerkHandelsAuftragsPosition last()
    {
        // With no elements, size() - 1 is -1, and that index is handed to get.
        return get(size() - 1);
    }
    public String getElementTyp()
    {
        // Fixed type name that this collection reports for its elements.
        return "VerkHandelsAuftragsPosition";
    }

    // MsObject Methoden (2 Mal)
    public String infoString()
    {
        String result = super.infoString();

        return result;
    }
}
