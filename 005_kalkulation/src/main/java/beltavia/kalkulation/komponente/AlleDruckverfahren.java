/*
 * Holds the printing processes (Druckverfahren) at fixed positions and resolves them by position
 * constant, name, id or class name. Each lookup below that finds no match returns the entry at
 * position 0, which is BOGENOFFSET by the constants, instead of null.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AlleDruckverfahrenGenerated;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectId;

public class AlleDruckverfahren extends AlleDruckverfahrenGenerated
{
    /**
     * Positions in the collection; get(...) with these values assumes the processes are stored in
     * this order.
     */
    protected static final int BOGENOFFSET   = 0;
    protected static final int ENDLOS        = 1;
    protected static final int BOGENDIGITAL  = 2;
    protected static final int ENDLOSDIGITAL = 3;
    protected static final int SONSTIGES     = 4;
    protected static final int VORSTUFE      = 5;

    public AlleDruckverfahren()
    {
        super();
    }

    /**
     * Chains through this() so that construction runs like the default constructor before the id
     * is set.
     */
    public AlleDruckverfahren(Integer id)
    {
        this();
        setId(id);
    }

    public AlleDruckverfahren(MsObject parent)
    {
        this();
        setParent(parent);
    }

    public Druckverfahren getBogenDigital()
    {
        return get(BOGENDIGITAL);
    }

    public Druckverfahren getBogenoffset()
    {
        return get(BOGENOFFSET);
    }

    public Druckverfahren getDruckverfahrenFor(String theName)
    {
        // Only "Endlos", "Sonstiges" and "Vorstufe" are recognised, ignoring case. Any other name,
        // digital processes included, returns the sheet-fed offset entry.
        if (theName.equalsIgnoreCase("Endlos"))
            return get(ENDLOS);
        else if (theName.equalsIgnoreCase("Sonstiges"))
            return get(SONSTIGES);
        else if (theName.equalsIgnoreCase("Vorstufe"))
            return get(VORSTUFE);
        else
            return get(BOGENOFFSET);
    }

    public Druckverfahren getEndlos()
    {
        return get(ENDLOS);
    }

    public Druckverfahren getEndlosDigital()
    {
        return get(ENDLOSDIGITAL);
    }

    public Druckverfahren getSonstiges()
    {
        return get(SONSTIGES);
    }

    public Druckverfahren getVorstufe()
    {
        return get(VORSTUFE);
    }

    public String infoString()
    {
        return super.infoString();
    }

    public static void main(String[] argv)
    {
        MsObject dummy = new AlleDruckverfahren();
        System.out.println(new StringBuffer().append("Dummy: ").append(dummy.toString()).toString());
    }

    public Druckverfahren search(String name)
    {
        // The first process whose name matches, ignoring case, wins.
        for (int i = 0; i < this.size(); i++)
            if (get(i).getName().get().equalsIgnoreCase(name))
                return get(i);
        return get(0);
    }

    public Druckverfahren searchId(MsInteger id)
    {
        // The ids are compared with equals, and the loop returns the first match.
        for (int i = 0; i < this.size(); i++)
            if (get(i).getId().equals(id))
                return get(i);
        return get(0);
    }

    public Druckverfahren searchId(NamedObjectId druckverfahrenName)
    {
        // The process's short class name is compared with the name carried by the NamedObjectId,
        // ignoring case.
        for (int i = 0; i < this.size(); i++)
            if (get(i).getShortClassname().equalsIgnoreCase(druckverfahrenName.getName()))
                return get(i);
        return get(0);
    }
}
