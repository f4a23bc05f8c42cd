/*
 * Keeps the sales-side business years of one parent, each linked to a teamwork business year. New
 * years are built with this collection's parent, so the year constructor registers them in the
 * database and creates their eight number ranges before they are added here. search finds the year
 * that belongs to a given teamwork year.
 */
package beltavia.verkauf.komponente;

import beltavia.verkauf.komponente.generated.VerkGeschue4ftsjahreGenerated;

import beltavia.system.MsObject;
import beltavia.teamwork.komponente.Geschue4ftsjahr;

/**
 * Class VerkGeschäftsjahre.
 */
public class VerkGeschue4ftsjahre extends VerkGeschue4ftsjahreGenerated {

  public VerkGeschue4ftsjahre() {
    super();
  }

  public VerkGeschue4ftsjahre(Integer id) {
    super(id);
  }

  public VerkGeschue4ftsjahre(MsObject parent) {
    super(parent);
  }

  public String infoString() {
    return super.infoString();
  }

  public static void main(String[] args) {
    MsObject dummy = new VerkGeschue4ftsjahre();
    System.out.println("Dummy: " + dummy.toString());
  }

  public VerkGeschue4ftsjahr newItem() {
    VerkGeschue4ftsjahr jahr = new VerkGeschue4ftsjahr(parent());
    add(jahr);
    return jahr;
  }

  public VerkGeschue4ftsjahr newItem(Geschue4ftsjahr geschjahr) {
    // The number ranges already exist at this point, because newItem() ran the parent constructor;
    // only the teamwork link is set afterwards.
    VerkGeschue4ftsjahr jahr = newItem();
    jahr.setTeamworkGeschäftsjahr(geschjahr);
    return jahr;
  }

  void newMethod() {
  }

  /**
   * Linear scan that returns the first year whose teamwork year equals the argument, or null if
   * none does; each comparison loads that year's teamwork object through the teamwork database.
   */
  public VerkGeschue4ftsjahr search(Geschue4ftsjahr twGeschjahr) {
    for (int i = 0; i < size(); i++) {
      if (get(i).getTeamworkGeschäftsjahr().equals(twGeschjahr)) {
        return get(i);
      }
    }
    return null;
  }
}
