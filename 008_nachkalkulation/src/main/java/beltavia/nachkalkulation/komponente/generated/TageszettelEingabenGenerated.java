/*
 * Typed list of TageszettelEingabe objects on top of MsAbstractCollection: get casts the stored
 * element and passes it to queryLoadObject before returning it, and first and last both go through
 * get.
 */
package beltavia.nachkalkulation.komponente.generated;

import beltavia.nachkalkulation.komponente.TageszettelEingabe;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class TageszettelEingabenGenerated extends MsAbstractCollection
{

    public TageszettelEingabenGenerated ()
    {
    }

    public TageszettelEingabenGenerated (Integer id)
    {
        super (id);
    }

    public TageszettelEingabenGenerated (MsObject parent)
    {
        super (parent);
    }

    public TageszettelEingabe get (int idx)

    {
        // The cast throws ClassCastException if an element of another type was stored.
        TageszettelEingabe obj = (TageszettelEingabe) elements.
                                 get (idx);
        MsSystem.getDatabase ().queryLoadObject (obj);
        return obj;
    }

    public TageszettelEingabe first ()
    {
        return get (0);
    }

    public TageszettelEingabe last ()
    {
        // For size 3 this reads index 2; on an empty collection it asks for index -1.
        return get (size () - 1);
    }

    @Override
    public String getElementTyp ()
    {
        return "TageszettelEingabe";
    }

    @Override
    public String infoString ()
    {
        return super.infoString ();
    }

}
