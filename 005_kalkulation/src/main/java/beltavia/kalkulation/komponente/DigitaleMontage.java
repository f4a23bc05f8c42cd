/*
 * Configures a montage component with AVG 77 whose cost items use the digital prepress APLs for
 * its AVG, format and queryFremdarbeiten(). createAvgItems() first adds setup and execution items,
 * then a second pair for part mounting when getParameter() is positive.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.DigitaleMontageGenerated;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class DigitaleMontage extends DigitaleMontageGenerated
{

  public DigitaleMontage()
  {
    this.setAvg(77);
  }

  public DigitaleMontage(Integer intValue)
  {
    super(intValue);
  }

  public DigitaleMontage(MsObject parent)
  {
    this();
    setParent(parent);
    Kalkulation.getKalkulation().getDatabase().addObject(this);
  }

  public static void main(String args[])
  {
    DigitaleMontage dummy = new DigitaleMontage();
    System.out.println("Dummy: " + dummy.toString());
  }

  public MsObject getSqlParent()
  {
    return parent();
  }

  public String infoString()
  {
    return super.infoString();
  }

  public String getBezugsgroesseAnzahlTeile()
  {
    return "pro Montage";
  }

  public AbstractApls getAplsForAvg()
  {
    return Kalkulation.getInstance().getAlleApls().getDigitaleVorstufeApls().
            getAplsFor(this.getAvg(), this.getFormat(), queryFremdarbeiten());
  }

  /**
   * Returns the plain int held in _anzahl.
   */
  public int calcAnzahl()
  {
    return getAnzahl().get();
  }

  public AvgItems createAvgItems()
  {
    AvgItems items = new AvgItems();
    try
    {
      items.addAvgItem(createAvgItemRüsten());
      items.addAvgItem(createAvgItemAusführen());
      // A positive parameter adds one setup for part mounting and an execution quantity of
      // parameter times anzahl; for example, parameter 3 and anzahl 2 give 6.
      if (getParameter().get() > 0)
      {
        items.addAvgItem(createAvgItemRüsten(1, getAplsForAvg().getLeistungDescriptions().searchId(LeistungDescription.getTeileMontieren())));
        items.addAvgItem(createAvgItemAusführen(getParameter().get() * this.getAnzahl().get(), getAplsForAvg().getLeistungDescriptions().searchId(LeistungDescription.getTeileMontieren())));
      }
    } catch(Exception e) { MsSystem.printStackTrace(e, "createAvgItems"); }

    // After a caught exception, which is logged through MsSystem.printStackTrace, this holds only
    // the items added before the failure.
    return items;
  }

  /**
   * Returns the field itself, so callers get the same MsInteger instance the component holds.
   */
  public MsInteger getAnzahl()
  {
    return _anzahl;
  }
  
  public String getAplDialog()
  {
    return Kalkulation.getInstance().getAlleApls().getDigitaleVorstufeApls().getAplDialog();
  }
}
