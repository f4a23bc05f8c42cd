/*
 * Gives MsTelefonNummer three constructors: a plain one, one that passes an id to setId, and one
 * that passes a parent to setParent; infoString stays with the superclass.
 */
package beltavia.provision.komponente.generated;

import beltavia.system.MsObject;
import beltavia.system.MsTelefonNummer;

abstract public class ProviTelefonNummerGenerated extends MsTelefonNummer
{

    public ProviTelefonNummerGenerated()               { super(); }
    public ProviTelefonNummerGenerated(Integer id)     { super(); setId(id); }
    public ProviTelefonNummerGenerated(MsObject parent){ super(); setParent(parent); }

    @Override
    public String infoString()
    {
        return super.infoString();
    }
}
