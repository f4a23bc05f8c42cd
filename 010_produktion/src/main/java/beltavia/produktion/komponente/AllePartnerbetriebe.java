/*
 * Keeps a list of partner firms and answers two queries. One builds a new list holding only the
 * entries whose deleted flag is false, keeping their order. The other looks up the entry whose
 * Einklieferant equals a given ObjectId. A null id and an id shown as ":0" both map to the result
 * of Partnerbetrieb.getUnbestimmteInstance().
 */
package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.AllePartnerbetriebeGenerated;
import beltavia.system.MsObject;
import beltavia.system.ObjectId;

public class AllePartnerbetriebe extends AllePartnerbetriebeGenerated {

  public AllePartnerbetriebe() {
  }

  public AllePartnerbetriebe(Integer id) {
    super(id);
  }

  public AllePartnerbetriebe(MsObject parent) {
    super(parent);
  }

  public static void main(String[] args) {
    MsObject model = new AllePartnerbetriebe();
    System.out.println("Dummy: " +model.toString());
  }

  public String infoString() {
    return super.infoString();
  }

  /**
   * The order is kept. If no entry is undeleted, the result is an empty list rather than null.
   */
  public AllePartnerbetriebe getAlleNichtGelöschtePartnerbetriebe() {
    AllePartnerbetriebe ap = new AllePartnerbetriebe();

    for (int i = 0 ; i < size() ; i++) {
      if (this.get(i).getIsGelöscht().get() == false) {
        ap.add(this.get(i));
      }
    }

    return ap;
  }

  public Partnerbetrieb getThePartnerbetriebFor(final ObjectId id) {
    if( id == null)
      return Partnerbetrieb.getUnbestimmteInstance();
    
    // An id whose infoString is ":0" is handled exactly like a null id.
    if( id.infoString().equals(":0"))
      return Partnerbetrieb.getUnbestimmteInstance();
    
    for (int i = 0 ; i < size() ; i++) {
      if (this.get(i).getEinklieferant().equals(id) ) {
        return this.get(i);
      }
    }

    // A real id with no matching entry gives null, unlike the null or ":0" cases.
    return null;
  }

}
