/*
 * Keeps a list of production processes. It offers insertion without duplicates and a sum of
 * planned times. It also filters by work area and start date or date range, collects the work
 * areas involved, and schedules by writing one start date to every process. The filters return new
 * lists in index order and leave this list unchanged. einplanen changes and persists each element.
 */
package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.AlleProduktionsprozesseGenerated;
import beltavia.system.MsDate;
import beltavia.system.MsDateRange;
import beltavia.system.MsObject;
import beltavia.system.MsTime;

public class AlleProduktionsprozesse extends AlleProduktionsprozesseGenerated {

  public AlleProduktionsprozesse() {
  }

  public AlleProduktionsprozesse(Integer id) {
    super(id);
  }

  public AlleProduktionsprozesse(MsObject parent) {
    super(parent);
  }

  public static void main(String[] args) {
    final MsObject model = new beltavia.produktion.komponente.AlleProduktionsprozesse();
    System.out.println("Dummy: " +model.toString());
  }

  public String infoString() {
    return super.infoString();
  }

  /**
   * Skips p when indexOf already finds it, so repeated calls with the same process keep a single
   * entry. The check scans the whole list.
   */
  public void queryAdd(Produktionsprozess p) {
    if (this.indexOf(p) >= 0)
      return;

    add(p);
  }

  /**
   * Starts from a new MsTime and adds each process's planned duration to it. An empty list returns
   * the fresh MsTime unchanged.
   */
  public MsTime calcTimeSoll() {
    MsTime time = new MsTime();

    for (int i = 0 ; i < size() ; i++) {
      time.add(this.get(i).getZeitbedarfSoll());
    }

    return time;
  }

  /**
   * Keeps only processes in work area a whose start date equals d. d is the receiver of equals, so
   * it must be non-null.
   */
  public AlleProduktionsprozesse getProduktionsProzesse(final Arbeitsbereich a,final MsDate d) {
    AlleProduktionsprozesse aps = new AlleProduktionsprozesse();

    for (int i = 0 ; i < size() ; i++) {
      if ( this.get(i).getArbeitsbereich().equals(a) && d.equals(this.get(i).getStartDatum())) {
        aps.add(this.get(i));
      }
    }

    return aps;
  }

  /**
   * Same work-area test as above, but the start date is checked with dr.dateWithin. That method
   * decides whether the range ends count.
   */
  public AlleProduktionsprozesse getProduktionsProzesse(final Arbeitsbereich a,final MsDateRange dr) {
    AlleProduktionsprozesse aps = new AlleProduktionsprozesse();

    for (int i = 0 ; i < size() ; i++) {
      if ( this.get(i).getArbeitsbereich().equals(a) && dr.dateWithin(this.get(i).getStartDatum())) {
        aps.add(this.get(i));
      }
    }

    return aps;
  }

  public AlleProduktionsprozesse getProduktionsProzesse(final MsDateRange dr) {
    AlleProduktionsprozesse aps = new AlleProduktionsprozesse();

    for (int i = 0 ; i < size() ; i++) {
      if ( dr.dateWithin(this.get(i).getStartDatum())) {
        aps.add(this.get(i));
      }
    }

    return aps;
  }

  /**
   * Work areas are collected in first-seen order through AlleArbeitsbereiche.queryAdd.
   */
  public AlleArbeitsbereiche getAlleArbeitsbereiche() {
    AlleArbeitsbereiche aas = new AlleArbeitsbereiche();

    for (int i = 0 ; i < size() ; i++) {
      aas.queryAdd(this.get(i).getArbeitsbereich());
    }

    return aas;
  }

  /**
   * Sets and saves one process at a time. If a save fails partway, the processes before it are
   * already stored with the new date.
   */
  public void einplanen(final MsDate date) {
    for (int i = 0 ; i < size() ; i++) {
      this.get(i).setStartDatum(date);
      this.get(i).updateDatabase();
    }
  }
}
