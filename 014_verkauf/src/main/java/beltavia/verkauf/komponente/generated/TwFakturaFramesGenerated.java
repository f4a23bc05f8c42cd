package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.TwPositionenFrames;

/**
 * Adds no fields of its own. Every behavior comes from TwPositionenFrames.
 */
public abstract class TwFakturaFramesGenerated extends TwPositionenFrames
{
  /* Allgemeine Konstruktoren, Getter und Setter */

  public TwFakturaFramesGenerated()
  {
    super();
  }

  public TwFakturaFramesGenerated(Integer i_Id)
  {
    // this() runs first so the base class is set up before the id is set.
    this();
    setId(i_Id);
  }

  public TwFakturaFramesGenerated(MsObject i_Parent)
  {
    this();
    setParent(i_Parent);
  }

  /* Generierte Methoden */

  /** Liefert Objektwerte und Objektstruktur als lesbaren String. */
  @Override
  public String infoString()
  {
    /*** infoString: */
    return  super.infoString();
  }
}
