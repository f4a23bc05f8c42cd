/*
 * Holds the collection of bookbinding workplaces, manual or digital. On top of the generated base
 * it adds only the name of its dialog, and the base class supplies everything else.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.BuBiAplsGenerated;
import beltavia.system.MsObject;

/**
Collection aller BuBi-Arbeitsplätze (Manuell oder Digital)
 */
public class BuBiApls extends BuBiAplsGenerated {
  public BuBiApls() { super();
  }
//----------------------------------------------------------------
  public BuBiApls(Integer aDbId) { super(aDbId);
  }
//----------------------------------------------------------------
  public BuBiApls(MsObject aParent) { super(aParent);
  }
//----------------------------------------------------------------
  public static void main(String args[]) {
    final MsObject x = new BuBiApls();
    System.out.println("Dummy: " + x.toString());
  }
//----------------------------------------------------------------
  public String infoString() { return super.infoString();
  }
//----------------------------------------------------------------
  public String getAplDialog() {
    return "BuBiApls";
  }
//----------------------------------------------------------------
}
