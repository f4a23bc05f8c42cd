/*
 * Collects dunning positions and offers the checks and aggregates the claim uses: removability,
 * positions at their highest level, the position with the highest level and the total amount.
 */
package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.MahnPositionenGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsObject;

public class MahnPositionen extends MahnPositionenGenerated {

  public MahnPositionen() {
  }

  public MahnPositionen(Integer id) {
    this();
    setId(id);
  }

  public MahnPositionen(MsObject parent) {
    this();
    setParent(parent);
  }

  public String infoString() {
    return super.infoString();
  }

  public boolean queryRemovable() {
    // An empty collection counts as removable.
    for (int i = 0; i < size(); i++) {
      if (!get(i).queryRemovable()) {
        return false;
      }
    }
    return true;
  }
  
  public MahnPositionen getAktivePositionen() {
    // The result shares this collection's parent.
    MahnPositionen aktive = new MahnPositionen(parent());
    for (int i = 0; i < size(); i++) {
      if (get(i).queryMaxMahnstufe()) {
        aktive.add(get(i));
      }
    }
    return aktive;
  }
  
  public MahnPosition getPositionMaxMahnstufe() {
    if (isEmpty()) return null;
    MahnPosition max = get(0);
    // Only a strictly higher level replaces the current maximum, so with levels 1, 3, 3 the
    // position at index 1 is returned.
    for (int i = 1; i < size(); i++) {
      if (get(i).getMahnstufe().get() > max.getMahnstufe().get()) {
        max = get(i);
      }
    }
    return max;
  }
  
  public MsAmount getGesamtAmount() {
    // Starts from zero, so an empty collection totals 0.
    MsAmount gesamtbetrag = new MsAmount(0);
    for (int i = 0; i < size(); i++) gesamtbetrag.add(get(i).getBetrag());
    return gesamtbetrag;
  }

  public static void main(String[] args) {
     MahnPositionen mahnpositionen = new MahnPositionen();
     System.out.println("Dummy: "+mahnpositionen.toString());
  }

}
