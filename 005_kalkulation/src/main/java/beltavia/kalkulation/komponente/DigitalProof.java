/*
 * Configures a component with AVG 52 and routes its lookups through the Kalkulation singleton.
 * Materials come from the proof materials, and APLs come from the digital prepress set, filtered
 * by AVG, format and queryFremdarbeiten().
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.DigitalProofGenerated;
import beltavia.system.MsObject;

public class DigitalProof extends DigitalProofGenerated
{
  public DigitalProof()
  {
    this.setAvg(52);
  }

  public DigitalProof(Integer intValue)
  {
    super(intValue);
  }

  /**
   * this() runs first, so AVG 52 is set before the object is parented and registered; the Integer
   * constructor does neither.
   */
  public DigitalProof(MsObject parent)
  {
    this();
    setParent(parent);
    Kalkulation.getKalkulation().getDatabase().addObject(this);
  }

  public static void main(String args[])
  {
    DigitalProof dummy = new DigitalProof();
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

  public AbstractMaterialien getMaterialienEntsprechendAvg()
  {
    return Kalkulation.getInstance().getAlleMaterialien().getProofmaterialien();
  }

  public AbstractApls getAplsForAvg()
  {
    return Kalkulation.getInstance().getAlleApls().getDigitaleVorstufeApls().getAplsFor(this.getAvg(), this.getFormat(), queryFremdarbeiten());
  }

  public String getMaterialDialog()
  {
    return "SpezifikationProofmaterial";
  }

  /**
   * Hands out a new Apls instance on each call rather than one taken from Kalkulation.
   */
  public AbstractApls getEntwicklungsApls()
  {
    return new Apls();
  }
}
