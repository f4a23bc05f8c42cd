/*
 * Holds a collection of price lists with selectors that build a new EinkPreislisten or an
 * aggregate and leave this collection unchanged. The selectors filter by active status or by
 * supplier, or flatten the list prices and infos of every list. newItem creates a price list under
 * this collection's parent. The overload taking a supplier information moves that information's
 * list prices onto the new list.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkPreislistenGenerated;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;

public class EinkPreislisten extends EinkPreislistenGenerated {
  public EinkPreislisten() { }
  public EinkPreislisten(Integer id) {
    this();
    setId(id);
  }
  public EinkPreislisten(MsObject parent) {
    this();
    setParent(parent);
  }
  // selector
  public EinkPreislisten getActive() {
    final EinkPreislisten preislisten = new EinkPreislisten();
    for (int i = 0; i< size(); i++) {
      // A price list is kept only when both its own status and its supplier's status are active.
      if ((get(i).getStatus().isActive() && get(i).getLieferant().getStatus().isActive())) {
        preislisten.add(get(i));
      }
    }
    return preislisten;
  }
  public NamedObjectIds getInfos() {
    final NamedObjectIds infos = new NamedObjectIds();
    for (int i = 0; i< size(); i++) {
      infos.addAll(get(i).getInfos());
    }
    return infos;
  }
  public EinkListenPreiseMengen getListenPreise() {
    EinkListenPreiseMengen result = new EinkListenPreiseMengen();
    for (int i = 0; i< size(); i++) {
      result.addAll(get(i).getListenPreise());
    }
    return result;
  }

  public EinkPreislisten getPreislistenFor(final EinkLieferant lieferant) {
    EinkPreislisten result = new EinkPreislisten();
    for (int i = 0; i<size(); i++) {
      // This matches a single supplier by equals, while the overload below tests membership with
      // contains.
      if (get(i).getLieferant().equals(lieferant)) {
        result.add(get(i));
      }
    }
    return result;
  }
  public EinkPreislisten getPreislistenFor(final EinkLieferanten lieferanten) {
    EinkPreislisten result = new EinkPreislisten();
    for (int i = 0; i<size(); i++) {
      if (lieferanten.contains(get(i).getLieferant())) {
        result.add(get(i));
      }
    }
    return result;
  }
  public NamedObjectIds getPreislistenInfos() {
    NamedObjectIds result = new NamedObjectIds();
    for (int i = 0; i<size(); i++) {
      result.add(get(i).getInfo());
    }
    return result;
  }
  public String infoString() {
    return super.infoString();
  }
  /**
   * An empty collection also gives true. The result turns false as soon as any list has more than
   * a lone zero-priced entry.
   */
  public boolean isEmptyWithoutOnlyIsZero() {
    for (int i = 0; i < size(); i++) {
      if (!get(i).getListenPreiseWithoutOnlyIsZero().isEmpty() ) {
        return false;
      }
    }
    return true;
  }
  public static void main(String[] args) {
    MsObject obj  = new EinkPreislisten();
    System.out.println("Dummy: " + obj.toString());
  }
  public EinkPreisliste newItem () {
    // The price list constructor already registers the new list and gives it one list price.
    EinkPreisliste obj = new EinkPreisliste(parent());
    add(obj);
    return obj;
  }
  public EinkPreisliste newItem(final EinkLieferinformation lieferinformation) {
    EinkPreisliste obj = newItem();
    obj.setLieferant(lieferinformation.getLieferant());
    obj.setStatus(lieferinformation.getStatus());
    // The list price made by the constructor is removed from the database, so only the transferred
    // ones remain.
    obj.getListenPreise().removeAlsoFromDatabase();
    
    EinkListenPreiseMengen l_p_m = lieferinformation.getListenPreise() ;
    for (int i = 0; i<l_p_m.size() ; i++) {
      EinkListenPreisMenge e_l_p_m = l_p_m.get(i);      
      // Each list price is given the new price list as parent and saved before it is added, so the
      // entries are moved rather than duplicated.
      e_l_p_m.parent(obj);
      e_l_p_m.updateDatabase();
      obj.getListenPreise().add(e_l_p_m);
    }
    return obj;
  }
  void newMethod() {}
}
