/*
 * Holds TerminArt entries at fixed positions. initTerminArten adds five labelled kinds in a set
 * order, and each named getter reads the element at the matching index constant. The getters
 * therefore expect that fill to have run first, with nothing inserted before these five.
 */
package beltavia.produktion.komponente;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;

public class TerminArten extends MsAbstractCollection
{
  /**
   * Indexes follow the add order in initTerminArten, so index 0 holds the entry labelled
   * Kundeneingang.
   */
  protected static final int UNTERLAGEN_HIER = 0;
  protected static final int KUNDENKORREKTUR = 1;
  protected static final int FREMDARBEITEN_ABGABE = 2;
  protected static final int FREMDARBEITEN_ANNAHME = 3;
  protected static final int AUSLIEFERN_AM = 4;


  /**
   *  Constructor for the TerminArten object
   */
  public TerminArten()
  {

  }

  public TerminArten(Integer oid)
  {
    super(oid);
  }

  public TerminArten(MsObject p)
  {
    super(p);
  }

  /**
         *  Constructor for the TerminArten object
         */
  public TerminArten(boolean init)
  {
    super(init);
  }

  /**
   * Casts the stored element straight to TerminArt without loading it first.
   */
  public TerminArt get(int index)
  {
    return (TerminArt)super.elements.get(index);
  }

  public TerminArt getAusliefernAm()
  {
    return get(AUSLIEFERN_AM);
  }

  public TerminArt getFremdarbeitenAbgabe()
  {
    return get(FREMDARBEITEN_ABGABE);
  }

  public TerminArt getFremdarbeitenAnnahme()
  {
    return get(FREMDARBEITEN_ANNAHME);
  }

  public TerminArt getKundenkorrektur()
  {
    return get(KUNDENKORREKTUR);
  }

  public TerminArt getUnterlagenHier()
  {
    return get(UNTERLAGEN_HIER);
  }

  public void initTerminArten()
  {
    add(new TerminArt(this,"Kundeneingang"));
    add(new TerminArt(this,"Kundenkorrektur"));
    add(new TerminArt(this,"Abgabe Fremdarbeiten"));
    add(new TerminArt(this,"Annahme Fremdarbeiten"));
    add(new TerminArt(this,"Ausliefern am"));
  }


}
