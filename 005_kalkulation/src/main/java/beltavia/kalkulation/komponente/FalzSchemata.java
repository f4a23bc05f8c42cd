/*
 * Holds the available fold schemes at fixed positions and picks one for a page count. The named
 * constants are indices into this collection, so the direct lookups depend on that order. Searches
 * test whether a page count is a multiple of twice a scheme's anzahlSeiten, since a scheme counts
 * one side only, and fall back to first(). calcFalzSchemaFor takes the page count from the first
 * point's Y and limits it by what the print machines allow per folding sheet.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsFormat;
import beltavia.system.MsObject;
import beltavia.system.MsPoints;
import beltavia.system.MsSystem;

public class FalzSchemata extends beltavia.kalkulation.komponente.generated.FalzSchemataGenerated
{
  protected static final int PLANO = 0;
  protected static final int PARALLEL_MITTENFALZ = 1;
  protected static final int VIERBRUCH = 12;
  protected static final int ZWEIBRUCH_WICKELFALZ = 13;
  protected static final int DREIBRUCH_WICKELFALZ = 14;
  protected static final int ALTARFALZ = 15;
  protected static final int VIERBRUCH_WICKELFALZ = 19;

  public FalzSchemata()
  {
    super();
  }

  public FalzSchemata(Integer id)
  {
    super(id);
  }

  public FalzSchemata(MsObject parent)
  {
    super(parent);
  }

  /**
   * Halves maxPages with integer division until the value fits into anzahlSeiten, so the first
   * value of the halving sequence that is not above it wins. For example, anzahlSeiten 12 with
   * maxPages 32 tries 32, then 16, then returns 8. When nothing of 2 or more fits, 2 is returned.
   */
  public int calcMaxSeiten(int anzahlSeiten, int maxPages)
  {
    int exponent = maxPages;
    while (exponent >= 2)
    {
      if (anzahlSeiten >= exponent)
      {
        return exponent;
      }
      else
      {
        exponent = exponent / 2;
      }
    }
    return 2;
  }

  public FalzSchema getPlano()
  {
    return get(PLANO);
  }

  public String infoString()
  {
    return super.infoString();
  }

  public static void main(String[] args)
  {
    MsObject dummy = new FalzSchemata();
    System.out.println("Dummy: " + dummy.toString());
  }

  /**
   * Names are compared ignoring blanks and case. An unknown name is logged and answered with the
   * first scheme, never null.
   */
  public FalzSchema searchForImport(String name)
  {
    String nameWithoutBlanks = MsSystem.stringWithoutBlanks(name);
    for (int c = 0; c < size(); c++)
    {
      if (get(c).getName().getWithoutBlanks().equalsIgnoreCase(nameWithoutBlanks))
      {
        return get(c);
      }
    }
    MsSystem.printError("FalzSchemata  searchForImport - Unknown: " + name);
    return this.first();
  }

  /**
   * Walks down from VIERBRUCH, so higher indices win. A scheme matches when it is active and
   * anzahlSeiten divides evenly by twice its pages; a scheme with 4 pages per side matches 8, 16
   * or 24.
   */
  public FalzSchema searchSchema(int anzahlSeiten)
  {
    for (int i=VIERBRUCH; i >= 0; i--)
    {
      if ((get(i).getStatus().isAktiv()) && ((anzahlSeiten % (get(i).anzahlSeiten() * 2)) == 0) )
      {
        return get(i);
      }
    }
    return first();
  }

  /**
   * Page counts 2, 4, 6, 8 and 10 map straight to fixed positions without checking the active
   * status. Other counts use the same downward search as searchSchema(int).
   */
  public FalzSchema searchSchemaForFaltblatt(int anzahlSeiten)
  {
    debugNochmalÜberprüfen();
    if (anzahlSeiten == 2)
    {
      return get(PLANO);
    }
    else if (anzahlSeiten == 4)
    {
      return get(PARALLEL_MITTENFALZ);
    }
    else if (anzahlSeiten == 6)
    {
      return get(ZWEIBRUCH_WICKELFALZ);
    }
    else if (anzahlSeiten == 8)
    {
      return get(DREIBRUCH_WICKELFALZ);
    }
    else if (anzahlSeiten == 10)
    {
      return get(VIERBRUCH_WICKELFALZ);
    }
    else
    {
      // vom höchsten Index abwärts das erste aktive, passende Schema suchen
      for (int i=VIERBRUCH; i >= 0; i--)
      {
        if ((get(i).getStatus().isAktiv()) && ((anzahlSeiten % (get(i).anzahlSeiten() * 2)) == 0) )
        {
          return get(i);
        }
      }
      return first();
    }
  }

  /**
   * The test is the reverse of searchSchema(int): twice the scheme's pages must be a multiple of
   * anzahlSeiten, scanning upward from index 0. paperFormat is not consulted, and null comes back
   * when nothing matches.
   */
  public FalzSchema searchSchema(int anzahlSeiten, MsFormat paperFormat)
  {
    debugDummyImplementation();
    FalzSchema schema = null;
    for (int i=0; i < size(); i++)
    {
      if ((get(i).getStatus().isAktiv()) && (((get(i).anzahlSeiten() * 2) % anzahlSeiten) == 0) )
      {
        return get(i);
      }
    }
    return schema;
  }

  public FalzSchema getParallellMittenfalz()
  {
    return get(PARALLEL_MITTENFALZ);
  }

  public FalzSchema calcFalzSchemaFor(MsPoints points, FalzBogenGruppen falzBogenGruppen, MsFormat papierformat, MsFormat produktformat)
  {
    FalzSchema schema;
    // Without points there is no page count, so the first scheme is used.
    if (points.isEmpty())
    {
      schema = this.first();
    }
    else if ((points.get(0).getY() % 12 == 0) && (! papierformat.queryRoughlyDin()))
    {
      schema = searchSchema(12, papierformat);
    }
    else
    {
      // Otherwise the count is capped by the machines' maximum pages per folding sheet for this
      // paper and product format.
      schema = searchSchema(calcMaxSeiten(points.get(0).getY(), falzBogenGruppen.getKomponente().getDruckmaschinen().calcMaxSeitenProFalzbogen(papierformat, produktformat)));
    }
    return schema;
  }
}
