/*
 * Groups a quantity, an MsFormat and an MsInteger Zuschuss into one MsObject, filled either by the
 * three-argument constructor or by the individual setters; getSqlParent returns whatever parent()
 * holds.
 */
package beltavia.produktion.komponente;

import beltavia.system.MsFormat;
import beltavia.system.MsInteger;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;

public class HilfsVerarbeitungsMenge extends MsObject
{

    public HilfsVerarbeitungsMenge()
    {
    }

    public HilfsVerarbeitungsMenge(MsMenge menge, MsFormat format, MsInteger zuschuss)
    {
        this();
        setMenge(menge);
        setFormat(format);
        setZuschuss(zuschuss);
    }

    public MsFormat getFormat()
    {
        return _format;
    }

    public MsMenge getMenge()
    {
        return _menge;
    }

    public MsObject getSqlParent()
    {
        return parent();
    }

    public MsInteger getZuschuss()
    {
        return _zuschuss;
    }

    public String infoString()
    {
        return super.infoString();
    }

    /**
     * Manual check that prints "Dummy: " followed by the toString of a new VerarbeitungsMenge.
     */
    public static void main(String args[])
    {
        MsObject dummy = new VerarbeitungsMenge();
        System.out.println((new StringBuffer()).append("Dummy: ").append(dummy.toString()).toString());
    }

    public void setFormat(MsFormat format)
    {
        _format = format;
    }

    public void setMenge(MsMenge menge)
    {
        _menge = menge;
    }

    public void setZuschuss(MsInteger zuschuss)
    {
        _zuschuss = zuschuss;
    }

    /**
     * All three are stored by reference exactly as passed in and stay null until a setter or the
     * full constructor assigns them.
     */
    protected MsMenge _menge;
    protected MsFormat _format;
    protected MsInteger _zuschuss;
}
