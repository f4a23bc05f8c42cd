/*
 * Typed collection of VerkGutschriftsPosition elements on top of TwGutschriftsPositionen. get
 * casts the stored element and passes it to the Verkauf database's queryLoadObject, and first and
 * last go through get.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.TwGutschriftsPositionen;
import beltavia.verkauf.komponente.VerkGutschriftsPosition;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkGutschriftsPositionenGenerated extends TwGutschriftsPositionen
{
    public VerkGutschriftsPositionenGenerated()
    {
    }
    public VerkGutschriftsPositionenGenerated(Integer id)
    {
        this();

        this.setId(id);
    }
    public VerkGutschriftsPositionenGenerated(MsObject parent)
    {
        super();

        this.setParent(parent);
    }

    // Zugriffsmethoden
    public VerkGutschriftsPosition get(int index)
    {
        // Any element that is not a VerkGutschriftsPosition makes this cast throw
        // ClassCastException.
        VerkGutschriftsPosition value = (VerkGutschriftsPosition) elements.get(index);
        Verkauf.getVerkauf().getDatabase().queryLoadObject(value);
        return value;
    }
    public VerkGutschriftsPosition first()
    {
        return get(0);
    }
    public VerkGutschriftsPosition last()
    {
        // On an empty collection this asks get for index -1, since size() is 0.
        return get(size() - 1);
    }
    public String getElementTyp()
    {
        // Fixed type name that this collection reports for its elements.
        return "VerkGutschriftsPosition";
    }

    // MsObject Methoden (2 Mal)
    public String infoString()
    {
        String result = super.infoString();

        return result;
    }
}
