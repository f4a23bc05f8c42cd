/*
 * A single number range entry for purchasing. Created with a parent, it registers itself with the
 * Einkauf database, and getSqlParent reports that parent.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkNummernKreisGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public class EinkNummernKreis extends EinkNummernKreisGenerated
{
public EinkNummernKreis()
{
    super();
}
public EinkNummernKreis(Integer anId)
{
    super(anId);
}
/**
 * Only this constructor registers the object; the no-argument and id constructors do not.
 */
public EinkNummernKreis(MsObject aParent)
{
    super(aParent);
    ((MsKomponentenObject)Einkauf.getEinkauf()).getDatabase().addObject(this);
}
public static void main(String args[])
{
    MsObject aObject;
    aObject = new EinkNummernKreis();
    System.out.println("Dummy: "+aObject.toString());
}
public MsObject getSqlParent()
{
    return this.parent();
}
public String infoString() {
    return super.infoString();
}
void newMethod()
{
    
}
}
