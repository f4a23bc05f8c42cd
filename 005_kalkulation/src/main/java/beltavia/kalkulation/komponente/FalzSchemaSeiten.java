/*
 * Turns a fold scheme's page slots into concrete page numbers for one side of a sheet. Each
 * element computes its own page with calcSeite from the first page, the side and the last page.
 * The fill variants either write those numbers into an array or hand them, with each element's
 * orientation code, to a helper page collection. For back sides, that helper collection is
 * mirrored once all entries are in.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.FalzSchemaSeitenGenerated;
import beltavia.system.MsObject;

public class FalzSchemaSeiten extends FalzSchemaSeitenGenerated
{
  public FalzSchemaSeiten()
  {
    super();
  }

  public FalzSchemaSeiten(Integer id)
  {
    super(id);
  }

  public FalzSchemaSeiten(MsObject parent)
  {
    super(parent);
  }

  public static void main(String[] args)
  {
    MsObject dummy = new FalzSchemaSeiten();
    System.out.println("Dummy: " + dummy.toString());
  }

  public String infoString()
  {
    return super.infoString();
  }

  /**
   * Slot i of pages receives element i's number, so pages needs at least size() entries.
   */
  public void fill(int[] pages, int first, boolean frontSide, int lastPage)
  {
    for (int i=0; i < size(); i++)
    {
      pages[i] = get(i).calcSeite(first, frontSide, lastPage);
    }
  }

  public void fill(FalzSchemaHilfsSeiten shs, int first, boolean frontSide, int lastPage)
  {
    for (int i=0; i < size(); i++)
    {
      shs.addSeite(get(i), get(i).calcSeite(first, frontSide, lastPage), frontSide, get(i).getOrientierungAsInt());
    }
    // Mirroring happens after the loop so it covers the whole back side rather than a partial set.
    if (!frontSide)
    {
      shs.mirrorX();
    }
  }

  public void fill(FalzSchemaHilfsSeiten shs, int first, boolean frontSide, int lastPage, int orientation)
  {
    for (int i=0; i < size(); i++)
    {
      shs.addSeite(get(i), get(i).calcSeite(first, frontSide, lastPage), frontSide, get(i).getOrientierungAsInt());
    }
    if (!frontSide)
    {
      // Orientation codes of 4 and above mirror the back side along Y; lower codes mirror along X
      // like the four-argument fill.
      if (orientation >= 4)
      {
        shs.mirrorY();
      }
      else
      {
        shs.mirrorX();
      }
    }
  }
}
