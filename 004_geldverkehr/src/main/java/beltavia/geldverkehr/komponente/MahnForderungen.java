/*
 * Collects dunning claims and derives filtered collections from them under the same parent. Each
 * access through getMahnforderung loads the element from the system database before returning it.
 * The filters rely on the claims' own level and payment checks.
 */
package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.MahnForderungenGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class MahnForderungen extends MahnForderungenGenerated {

  public MahnForderungen() {
  }

  public MahnForderungen(Integer id) {
    this();
    setId(id);
  }

  public MahnForderungen(MsObject parent) {
    this();
    setParent(parent);
  }

  public String infoString() {
    return super.infoString();
  }

  public MahnForderungen getOffeneMahnForderungen() {
    // Keeps claims that have a position at its highest level and are not yet paid.
    MahnForderungen offene = new MahnForderungen(parent());
    for (int i = 0; i < size(); i++) {
      if (getMahnforderung(i).queryOneMaxMahnstufe()) {
        if (!getMahnforderung(i).isBezahlt().get()) {
          offene.add(getMahnforderung(i));
        }
      }
    }
    return offene;
  }

  public MahnForderungen getAktiveMahnForderungen() {
    // Like the open filter but without the payment check.
    MahnForderungen aktive = new MahnForderungen(parent());
    for (int i = 0; i < size(); i++) {
      if (getMahnforderung(i).queryOneMaxMahnstufe()) {
        aktive.add(getMahnforderung(i));
      }
    }
    return aktive;
  }

  public MahnForderung getMahnforderung(int i) {
    MahnForderung mahnforderung = (MahnForderung) elements.get(i);
    // Loading on access ensures the claim's data is present before callers read it.
    MsSystem.getDatabase().queryLoadObject(mahnforderung);
    return mahnforderung;
  }

  public static void main(String[] args) {
     MahnForderungen mahnforderungen = new MahnForderungen();
     System.out.println("Dummy: "+mahnforderungen.toString());
  }
  
  public boolean queryMaxMahnstufe(MahnPosition mahnPosition) {
    // Only the claim that owns the position is checked: a position at level 2 whose claim reaches
    // level 3 yields false, while a claim whose highest level is 2 yields true.
    int max_stufe = mahnPosition.getMahnstufe().get();
    for (int i = 0; i < size(); i++) {
      if (get(i).equals(mahnPosition.getMahnForderung())) {
        if (getMahnforderung(i).getMaxMahnstufe().get() > max_stufe) return false;
      }
    }
    return true;
  }

}
