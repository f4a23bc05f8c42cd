package beltavia.kalkulation.komponente;

import beltavia.system.MsObject;

/**
 * EndlosDigital
 */
public class EndlosDigital extends Endlos
{
  /**
   * Erzeugt ein EndlosDigital
   */
  public EndlosDigital()
  {
  }

  /**
   * Load Constructor
   */
  public EndlosDigital(Integer id)
  {
    super(id);
  }

  /**
   * Erzeugt ein EndlosDigital mit Parent
   */
  public EndlosDigital(MsObject parent)
  {
    // The inherited constructor sets the name through the overridden getTheName(), giving
    // "EndlosDigital".
    super(parent);
  }

  /**
   * getTheName
   */
  public String getTheName()
  {
    return "EndlosDigital";
  }

  /**
   * EndlosDigital=6
   */
  public int getTheObjectId()
  {
    // Distinct from Endlos's id 2 so both variants are told apart.
    return 6;
  }

  /*
   * isEndlos
   */
  public boolean isEndlos()
  {
    // Reports false so it is not treated as plain Endlos; isEndlosDigital identifies it instead.
    return false;
  }

  /*
   * isEndlosDigital
   */
  public boolean isEndlosDigital()
  {
    return true;
  }

}
