/*
 * Base for processes that live under a Produktionsauftrag, which is their parent. The display text
 * comes from the subclass's getArbeitsbereichName. queryFremd asks the order's Fremdarbeiten
 * whether this process is external. getStatus reads from the Produktion singleton.
 */
package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.AbstractProzessGenerated;
import beltavia.produktion.komponente.generated.AlleProduktionsstatiGenerated;
import beltavia.produktion.komponente.generated.ProduktionGenerated;
import beltavia.system.MsObject;

abstract public class AbstractProzess
  extends AbstractProzessGenerated {

  /**
   * Für den Kontext auf Prozessebene.
   */
  protected AlleMaterialbedarfe alleMaterialbedarfe;

  public AbstractProzess() {
  }

  public AbstractProzess(Integer id) {
    super(id);
  }

  public AbstractProzess(MsObject parent) {
    super(parent);
  }


  public AlleMaterialbedarfe getAlleMaterialbedarfe() {
    return alleMaterialbedarfe;
  }


  public String infoString()
  {
    return getArbeitsbereichName();
  }

  abstract public String getArbeitsbereichName();

  abstract public String getPartnerName();

  public boolean queryFremd()
  {
    return getProduktionsauftrag().getAlleFremdarbeiten().queryProzessFremd(this);
  }


  public Produktionsauftrag getProduktionsauftrag() {
    // The parent is cast, so a process placed under any other object type throws
    // ClassCastException here and in queryFremd.
    return (Produktionsauftrag) parent();
  }

  public AbstractProzess getAbstractProzess()
  {
    return this;
  }

 public Produktionsstatus getStatus()
  {
    // The status is not stored per process; every process returns the first entry of the global
    // status list.
    return
      (
        (AlleProduktionsstatiGenerated)
        ((ProduktionGenerated)Produktion.getProduktion()).getAlleProduktionsstati()
      ).first();

  }

  public String infoStringForNetzplan() {
    return infoString();
  }

}
