/*
 * A single position status. Created with a parent, it registers itself with the Einkauf database
 * and names that parent as its SQL parent.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkPosStatusGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public class EinkPosStatus extends EinkPosStatusGenerated
{
public EinkPosStatus()
{
    super();
}
public EinkPosStatus(Integer anId)
{
    super(anId);
}
/**
 * Only this constructor adds the object to the database.
 */
public EinkPosStatus(MsObject aParent)
{
    super(aParent);
    ((MsKomponentenObject)Einkauf.getEinkauf()).getDatabase().addObject(this);
}
public static void main(String args[])
{
    MsObject aObject;
    aObject = new EinkPosStatus();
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
