/*
 * A concrete montage component that looks up its related data through the Kalkulation singleton:
 * the matching montage Apls for its Avg, format and Fremdarbeiten, the film materials, and the
 * montage Apl dialog. Constructing it with a parent also registers it with the database, which the
 * other constructors do not do.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AbstractMontageGenerated;
import beltavia.system.MsObject;

public class AbstractMontage extends AbstractMontageGenerated
{
  public AbstractMontage()
  {
    super();
  }
  
  public AbstractMontage(Integer id)
  {
    super(id);
  }
  
  public AbstractMontage(MsObject parent)
  {
    super(parent);
    Kalkulation.getKalkulation().getDatabase().addObject(this);
  }

  /* ----------------------------------------------------------------------------------------------------
   * Methoden zur Verwaltung
   * ----------------------------------------------------------------------------------------------------
   */
  
  public static void main(String argv[])
  {
    AbstractMontage dummy = new AbstractMontage();
    System.out.println("Dummy: "+dummy.toString());
  }
  
  public MsObject getSqlParent()
  {
    // The SQL parent is simply the tree parent.
    return parent();
  }

  /* ----------------------------------------------------------------------------------------------------
   * Methoden zur Anzeige
   * ----------------------------------------------------------------------------------------------------
   */

  public String infoString()
  {
    return super.infoString();
  }
  
  public AbstractApls getAplsForAvg()
  {
    // All three selection keys come from this montage, so a change of Avg, format or Fremdarbeiten
    // changes which Apls are returned.
    AbstractApls apls = Kalkulation.getInstance().getAlleApls().getMontageApls().getAplsFor(getAvg(), getFormat(), queryFremdarbeiten());
    return apls;
  }

  public AbstractMaterialien getMaterialienEntsprechendAvg()
  {
    // Returns the film materials whatever the Avg is.
    return Kalkulation.getInstance().getAlleMaterialien().getFilme();
  }
  
  public String getAplDialog()
  {
    return Kalkulation.getInstance().getAlleApls().getMontageApls().getAplDialog();
  }
}
