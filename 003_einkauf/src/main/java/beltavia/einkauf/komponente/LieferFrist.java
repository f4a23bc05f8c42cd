/*
 * Delivery period object. Built with a parent, it registers itself in the Einkauf database and
 * reports that parent as its SQL parent. Its display name is the value of its Name field.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.LieferFristGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public class LieferFrist extends LieferFristGenerated
{
  public LieferFrist()
  {
    super();
  }

  public LieferFrist(final Integer i)
  {
    super(i);
  }

  public LieferFrist(final MsObject parent)
  {
    super(parent);
    ((MsKomponentenObject) Einkauf.getEinkauf()).getDatabase()
        .addObject(this);
  }

  public static void main(final String[] ps)
  {
    final MsObject mainObject = new LieferFrist();
    System.out.println("Dummy: " + mainObject.toString());
  }

  public MsObject getSqlParent()
  {
    return parent();
  }

  @Override
  public String infoString()
  {
    return super.infoString();
  }

  void newMethod()
  {
  }

  @Override
  public String objectName()
  {
    return getName().get();
  }

}
